/*
 * Exposes one compile-time switch that isEnabled returns unchanged, so editing ENABLED changes
 * every caller's answer.
 */
package app.config

/**
 * 功能开关配置
 */
class FeatureFlags {
    companion object {
        /**
         * 功能开关
         * true - 启用
         * false - 禁用
         */
        const val ENABLED = true
        
        /**
         * 检查功能是否启用
         * @return 如果功能已启用返回true，否则返回false
         */
        fun isEnabled(): Boolean {
            return ENABLED
        }
    }
}
