/*
 * Stand-in for RongCloud's IMKit (not served; see README): the file plugin's type, which the app
 * only removes from the panel; the stand-in's panel never holds one.
 */
package io.rong.imkit.conversation.extension.component.plugin;

public abstract class FilePlugin implements IPluginModule {
}
