// Stand-in for the Conviva SDK (com.conviva.api).
package com.conviva.api;

public class ConvivaException extends Exception {
    public ConvivaException(String message) { super(message); }
}
