// Stand-in for the Conviva SDK (com.conviva.api).
package com.conviva.api;

public class SystemSettings {
    public enum LogLevel { DEBUG, ERROR }

    public LogLevel logLevel = LogLevel.ERROR;
    public boolean allowUncaughtExceptions;
}
