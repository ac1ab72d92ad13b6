/*
 * Mutable result object passed back by plugin services, carrying a service name, a Bundle of
 * parameters, a version and a plugin ID.
 */
package app.report;

import android.os.Bundle;

public class PluginRequest {
    public String serviceName;
    public Bundle params;
    /**
     * Null unless set through the two-argument constructor or setVersion.
     */
    public Version version;
    public String pluginId;

    /**
     * Leaves every field null, and PluginManager returns such an instance when a product has no
     * providers.
     */
    public PluginRequest() {
    }

    /**
     * Params and pluginId stay null until their setters run.
     */
    public PluginRequest(String serviceName, Version version) {
        this.serviceName = serviceName;
        this.version = version;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Bundle getParams() {
        return params;
    }

    public Version getVersion() {
        return version;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    /**
     * Immutable version value whose major, minor and label are fixed at construction.
     */
    public static class Version {
        public final int major;
        public final int minor;
        public final String label;

        public Version(int major, int minor, String label) {
            this.major = major;
            this.minor = minor;
            this.label = label;
        }

        public int getMinor() {
            return minor;
        }

        public String getLabel() {
            return label;
        }

        public int getMajor() {
            return major;
        }
    }
}
