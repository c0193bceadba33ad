// Stand-in for the comScore SDK (com.comscore): publisher settings.
package com.comscore;

public class PublisherConfiguration {
    final String publisherId;

    private PublisherConfiguration(String publisherId) { this.publisherId = publisherId; }

    public static class Builder {
        private String publisherId;
        public Builder publisherId(String id) { publisherId = id; return this; }
        /**
         * These three setters drop their values here; comScore's builder keeps them.
         */
        public Builder publisherSecret(String secret) { return this; }
        public Builder applicationName(String name) { return this; }
        public Builder secureTransmission(boolean secure) { return this; }
        public PublisherConfiguration build() { return new PublisherConfiguration(publisherId); }
    }
}
