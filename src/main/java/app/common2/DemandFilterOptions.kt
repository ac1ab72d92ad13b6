/*
 * Companion-level option label lists, a scale factor, two text sizes and eight state codes shared
 * by all callers.
 */
package app.common2

class DemandFilterOptions {
    companion object {
        val fanRanges = arrayListOf<Any>("10W以下", "10-20W", "20-30W", "30-50W", "50-100W", "100W以上")
        /**
         * Same labels as fanRanges with "all" in front, so list indices differ by one; these
         * ArrayList<Any> values are mutable, so a change by one caller is seen by all.
         */
        val fanRangesWithAll = arrayListOf<Any>("全部", "10W以下", "10-20W", "20-30W", "30-50W", "50-100W", "100W以上")
        val industryOptions = arrayListOf<Any>("高富帅", "白富美", "萌妹子", "霸道总裁", "文艺青年", "大叔", "小鲜肉")
        val sceneOptions = arrayListOf<Any>("看电影", "约饭", "出去玩", "溜冰", "游乐园", "旅行")
        /**
         * Unlike its neighbours, a read-only List<String>.
         */
        val timeOptions = listOf("随时", "可商议", "具体时间")
        val paymentOptions = arrayListOf<Any>("企业创始人", "IT/互联网", "学生", "文化/艺术", "影视/娱乐", "金融", "医药/健康", "工业/制造业", "媒体/公关", "零售", "教育/科研", "其他")
        val sortOptions = arrayListOf<Any>("默认", "距离优先", "在线优先")
        val statusOptions = arrayListOf<Any>("AA", "我请客", "你买单")
        val statusOptions2 = arrayListOf<Any>("全部", "已完善")

        val scaleFactor = 1.5f
        val textSizeSmall = 18
        val textSizeCaption = 14

        /**
         * The state codes run consecutively from 0x111 to 0x118, so each is distinct.
         */
        val stateOpen = 0x111
        val stateAccepted = 0x112
        val stateDone = 0x113
        val stateCancelled = 0x114
        val stateExpired = 0x115
        val stateRejected = 0x116
        val stateReviewing = 0x117
        val stateClosed = 0x118
    }
}
