/*
 * Supplies the bottom tab layout as titled entries, each with an is_show flag, and answers queries
 * about it. get returns the same four-tab default in every branch, with each tab shown. Both
 * queries therefore always read that list, and save does nothing.
 */
package com.obroria.likes.model

import app.callback5.UserHelper
import java.io.Serializable

data class AppViewConfigBean(var home_bottom:MutableList<HomeBottomBean> = mutableListOf()):Serializable {

    companion object{
        private val TAG = AppViewConfigBean::class.java.simpleName

        private val DEFALUT_LIST = AppViewConfigBean(
            mutableListOf(
            HomeBottomBean("首页",1),
            HomeBottomBean("动态",1),
            HomeBottomBean("消息",1),
            HomeBottomBean("我的",1)
        ))

        /**
         * True only when a fourth entry exists and is shown.
         */
        fun showDatting():Boolean{
            get().home_bottom.forEachIndexed { index, homeBottomBean ->
                if (index == 3 && homeBottomBean.is_show == 1) {
                    return true
                }
            }
            return false
        }

        fun get(): AppViewConfigBean {
            return when {
                UserHelper.isAuditChannel() -> {
                    DEFALUT_LIST
                }
                UserHelper.isAuditMode() -> {
                    DEFALUT_LIST
                }
                else -> {
                    DEFALUT_LIST
                }
            }

        }

        fun save(it: AppViewConfigBean) { }

        // Position of the message tab among the shown tabs, -1 if it is hidden
        fun getMessageModePostion(): Int {
            val start = 0

            // Skips the last entry. With four tabs the loop covers indexes 0 to 2, and with fewer
            // than two tabs the loop never runs, giving -1.
            val end = get().home_bottom.size - 2

            var position = -1
            for (index in start..end) {
                when {
                    index == get().home_bottom.size - 2 && get().home_bottom[index].is_show == 0 -> {
                        return -1
                    }
                    get().home_bottom[index].is_show == 1 -> {
                        // Counting starts from -1, so the default list steps through 0, 1 and 2
                        // and returns 2.
                        position++
                    }
                }
            }
            return position
        }
    }
}
