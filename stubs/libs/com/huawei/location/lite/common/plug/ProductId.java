/*
 * Stand-in for HMS location's product table (vendor SDK, not served): its Integer fields, each
 * annotated with the plugin classes of that product, are read by app.report.PluginServiceLoader.
 * No location plugin is installed on this host, so it lists none.
 */
package com.huawei.location.lite.common.plug;

public final class ProductId {
}
