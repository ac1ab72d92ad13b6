/*
 * The base URL of a named service: the system property of that name (a setting, so that runs and
 * tests point it at their own server), empty when unset.
 */
package app.service;

public final class ServiceNameProvider {

    public static String getServiceName(String serviceName) {
        return System.getProperty(serviceName, "");
    }
}
