/*
 * Gson target for the environments feed. activeEnvironment stays as the raw string, and the nested
 * Environments object holds one Environment each under the keys int and prod. Callers choose
 * between them, and each getter returns null when its key is missing.
 */
package com.valdano.pga.rydercup.model.environment;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * The environments feed: {"activeEnvironment": "INT|PROD", "environments": {"int": {...}, "prod": {...}}}.
 */
public class EnvironmentCollection extends BaseModel {

    @SerializedName("activeEnvironment")
    private String activeEnvironment;

    @SerializedName("environments")
    private Environments environments;

    public String getActiveEnvironment() {
        return activeEnvironment;
    }

    public Environments getEnvironments() {
        return environments;
    }

    public static class Environments {

        /**
         * int is a Java keyword, so the field has another name and SerializedName maps the JSON
         * key to it.
         */
        @SerializedName("int")
        private Environment intEnvironment;

        @SerializedName("prod")
        private Environment prodEnvironment;

        public Environment getIntEnvironment() {
            return intEnvironment;
        }

        public Environment getProdEnvironment() {
            return prodEnvironment;
        }
    }
}
