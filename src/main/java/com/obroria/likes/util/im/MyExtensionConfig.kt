/*
 * Builds the input panel's plugin list from the library defaults. It swaps the stock file and
 * image plugins for MyImagePlugin and adds WxPlugin when enabled (no WeChat exchanged yet).
 */
package com.obroria.likes.util.im

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imlib.model.Conversation

class MyExtensionConfig(val enable: Boolean): DefaultExtensionConfig() {
    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): MutableList<IPluginModule> {
        // The list from super is changed in place. Removal must run before the add, because
        // MyImagePlugin is itself an ImagePlugin and would otherwise be removed.
        val modules = super.getPluginModules(conversationType, targetId)
        // 过滤掉原有的 FilePlugin 和 ImagePlugin
        modules.removeAll { it is FilePlugin || it is ImagePlugin }
        // 添加自定义的 ImagePlugin
        modules.add(MyImagePlugin())
        if (enable) {
            modules.add(WxPlugin())
        }
        return modules
    }
}
