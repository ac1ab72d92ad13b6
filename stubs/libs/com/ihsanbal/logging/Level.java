/*
 * Stand-in for the LoggingInterceptor library (com.ihsanbal.logging), which no registry serves:
 * the one log level the app sets.
 */
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
