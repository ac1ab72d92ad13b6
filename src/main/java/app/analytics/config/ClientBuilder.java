/*
 * Collects the context, service name, app id and Settings needed to create an AnalyticsClient.
 * Each setter stores its argument and returns the same builder, so calls can be chained; the
 * fields are also public and can be assigned directly. Nothing is checked here, so any field left
 * unset reaches the client constructor as null.
 */
package app.analytics.config;

import android.content.Context;

import app.analytics.error.AnalyticsException;
import app.analytics.error.ReportException;

import app.analytics.log.Settings2;

/**
 * 参数配置
 */
public class ClientBuilder {
    public Context context;
    public String serviceName;
    public String appId;
    public Settings2 settings;

    /**
     * build
     *
     * @return AnalyticsClient
     */
    public AnalyticsClient build() throws ReportException, AnalyticsException {
        // Each call builds a new client from the current field values; any exception can come only
        // from that constructor.
        return new AnalyticsClient(context, serviceName, appId, settings);
    }

    /**
     * setContext
     *
     * @param context context
     * @return ClientBuilder
     */
    public ClientBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * setAppId
     *
     * @param appId appId
     * @return ClientBuilder
     */
    public ClientBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * setSettings
     *
     * @param settings settings
     * @return ClientBuilder
     */
    public ClientBuilder setSettings(Settings2 settings) {
        this.settings = settings;
        return this;
    }

    /**
     * setServiceName
     * @param serviceName serviceName
     * @return ClientBuilder
     */
    public ClientBuilder setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
