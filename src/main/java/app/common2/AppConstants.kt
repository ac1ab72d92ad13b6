package app.common2

import account.ImServiceAccounts
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.model.ReportTypeBean

/**
 * Values the screens share: the web pages of the agreements and policies, the ids and avatars of
 * the two pinned chats (system notices and customer service), and the choices of a few sheets.
 * Several accessors carry names that don't tell their value; each comment says what it returns.
 */
class AppConstants {
    companion object {
        private const val PAGE_BASE = "https://www.app.example/pm/"

        /** IM user id of the system-notice chat. */
        const val TYPE_CODE_ONE = ImServiceAccounts.serviceAccountId

        /** IM user id of the customer-service chat. */
        const val TYPE_CODE_TWO = ImServiceAccounts.businessManagerId
        const val typeCodeOne = TYPE_CODE_ONE
        const val typeCodeTwo = TYPE_CODE_TWO

        @JvmField
        val systemAvatarUrl = PAGE_BASE + "img/system_avatar.png"

        @JvmField
        val serviceAvatarUrl = PAGE_BASE + "img/service_avatar.png"

        /** Sheet of the photo source: camera or album. */
        @JvmField
        val albumOnlyOptions = listOf("拍照", "从相册选择")

        /** Sheet with the album as its one choice. */
        @JvmField
        val reportBlockOptions = listOf("从相册选择")

        @JvmField
        val deleteOnlyOptions = listOf("删除")

        /** The system-notice chat id. */
        fun getTypeCodeTwo() = TYPE_CODE_ONE

        /** The customer-service chat id. */
        fun getCloseDeleteOptions() = TYPE_CODE_TWO

        /** The user agreement page. */
        fun getServiceAvatarUrl() = PAGE_BASE + "agreement.html"

        /** The privacy policy page. */
        fun getFakeWechatReportType() = PAGE_BASE + "privacy.html"

        /** The permissions page. */
        fun getGenderFilterOptions() = PAGE_BASE + "permissions.html"

        /** The policy-update page. */
        fun getCameraAlbumOptions() = PAGE_BASE + "update.html"

        fun getThirdPartySdkUrl() = PAGE_BASE + "sdk.html"

        fun getPersonalInfoUrl() = PAGE_BASE + "personal_info.html"

        fun getSharedInfoListUrl() = PAGE_BASE + "shared_info.html"

        fun getUserAgreemenUrlWithChannel() = getServiceAvatarUrl() + "?channel=" + DeviceUtil.channelName

        fun getPrivacyPolicyUrlWithChannel() = getFakeWechatReportType() + "?channel=" + DeviceUtil.channelName

        fun getReportTypes() = listOf(
            ReportTypeBean("色情低俗", 1), ReportTypeBean("骚扰谩骂", 2), ReportTypeBean("广告营销", 3),
            ReportTypeBean("诈骗", 4), ReportTypeBean("虚假资料", 5), ReportTypeBean("其他", 6)
        )
    }
}
