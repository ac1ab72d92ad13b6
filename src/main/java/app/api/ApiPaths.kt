/*
 * Holds the server endpoint strings as compile-time constants on a companion object, read as
 * ApiPaths.NAME without creating an instance. Most values are relative paths made of a module
 * prefix and an action joined by a slash. A few, named with a _URL suffix, are full addresses that
 * already contain BASE_URL's text. The last two constants are a default page number and a timeout
 * rather than paths, and several names share one value, so either name reaches the same endpoint.
 */
package app.api

/**
 * API路径常量
 */
class ApiPaths {
    /**
     * Because these are const val, each value is inlined into the code that reads it, so a change
     * here only takes effect where that code is recompiled; only String and primitive literals are
     * allowed.
     */
    companion object {
        // 基础路径
        const val BASE_URL = "https://dating-app.example/api/"

        // 主要功能模块路径
        const val INDEX_USER_LIST = "index/userList"
        /**
         * Relative paths have no leading slash because BASE_URL already ends in one; a leading
         * slash here would give a double slash when the two are concatenated.
         */
        const val CONFIG_APP = "config/app"
        const val INDEX_SEARCH_CONDITION = "index/search_condition"  // 获取搜索条件配置
        const val INDEX_BANNER_LIST = "index/banner_list"  // 获取首页轮播图/广告位信息
        const val PYED_TYPE = "pyed/type"
        const val PYED_RECG = "pyed/recg"
        const val PYED_INFO = "pyed/info"
        const val PYED_GOLD_LIST = "pyed/goldList"
        const val MESSAGE_TOP = "message/top"

        // 用户相关
        const val USER_REFRESH_LOCATION = "user/refreshLocation"
        /**
         * G2, G3 and New appear inside the path text as well as in the names, so renaming a
         * constant leaves the request unchanged, while editing the string changes the endpoint.
         */
        const val USER_SUPPLEMENTARY_INFO = "user/supplementaryUserInfo"
        const val USER_VIDEO_AUTH_G2 = "user/videoAuthenticationG2"
        const val USER_AUTH_INFO_G2 = "user/authenticationInfoG2"
        const val USER_VIDEO_AUTH_NEW = "user/videoAuthenticationNew"
        const val USER_AUTH_AUDIT_STATUS = "user/authenticationAuditStatus"
        const val USER_LOGIN_BY_SMS = "user/loginBySmsCode" // 短信验证码登录
        const val USER_LOGIN_BY_FAST = "user/loginByFastG3" // 一键登录
        const val USER_GET_INFO = "user/getUserInfo" // 获取用户信息
        const val USER_PERFECT_INFO = "user/perfectUserInfo" // 完善用户信息
        const val USER_PHOTOS = "user/photos"
        const val USER_EXCHANGE = "user/exchange"
        const val USER_OPEN_CHAT = "user/openChat"
        const val USER_LIVING = "user/living"
        const val USER_LIVING_CHECK = "user/livingCheck"
        const val USER_LOGOUT = "user/logout"

        // 微信登录
        const val USER_LOGIN_BY_WEIXIN = "user/loginByWeiXin"
        /**
         * Uses the register prefix even though it is listed under the WeChat heading, because the
         * headings group constants by feature rather than by path prefix.
         */
        const val REGISTER_CREATE_ACCOUNT_BY_SMS = "register/createAccountBySmsCode"

        // 注册相关
        const val REGISTER_IS_FREE_PHONE = "register/isFreePhone"
        const val REGISTER_SEND_CODE = "register/sendCode"

        // 动态相关
        const val DYNAMICS = "dynamics"
        const val DYNAMICS_PUBLISH = "dynamics/publish" // 发布动态（图文）
        const val DYNAMICS_VIDEO_PUBLISH = "dynamics/video_publish" // 发布视频动态
        const val DYNAMICS_PRAISE = "dynamics/praise" // 动态点赞/取消点赞
        const val DYNAMICS_CARE_LIST = "dynamics/care_list" // 我的关注动态列表
        const val DYNAMICS_ALL_LIST = "dynamics/all_list" // 所有人动态列表
        const val DYNAMICS_MY_LIST = "dynamics/my_list" // 我的动态列表
        /**
         * This is a full address rather than a relative path, so it must not be prefixed with
         * BASE_URL. Since it repeats BASE_URL's text, a change of host has to be made here as
         * well.
         */
        const val DYNAMICS_INFO_URL = "https://dating-app.example/api/dynamics/info" // 获取动态详情

        // 约会相关
        const val DATING = "dating"
        /**
         * Paths mix snake_case and camelCase, for example dating_list beside datingStatistics, so
         * a spelling cannot be derived from the constant's name.
         */
        const val DATING_LIST = "dating/dating_list" // 聚会列表
        const val DATING_MY_LIST = "dating/my_dating_list" // 我的聚会列表
        const val DATING_PUBLISH = "dating/publish" // 发布约会
        const val DATING_ENROLLS = "dating/enrolls" // 我要报名（报名约会）
        const val DATING_STATISTICS = "dating/datingStatistics" // 约会数据统计
        const val DATING_ENROLLS_LIST = "dating/dating_enrolls_list" // 我要传达
        const val DATING_USER_ENROLLS_LIST = "dating/user_enrolls_list" // 我要参与
        const val DATING_CHECK_CAN_PUBLISH = "dating/checkCanPublish" // 校验是否可以发布约会
        const val DATING_BROADCAST_LIST_URL = "https://dating-app.example/api/dating/broadcast_list" // 直播聚会轮播直播列表

        // 语音相关
        const val VOICE = "voice"
        const val VOICE_LIST = "voice/voiceList" // 说说列表
        const val VOICE_MY_LIST = "voice/myVoiceList" // 我的说说列表
        const val VOICE_PUBLISH = "voice/publish" // 发布语音
        const val VOICE_PLAY = "voice/play" // 播放语音

        // IM相关
        const val USER_IM_TOKEN = "user/imToken" // 获取IM token

        // 用户信息完善
        const val USER_UPDATE_BASE_INFO = "user/updateUserBaseInfo" // 修改个人基础信息
        const val USER_UPDATE_SEX = "user/updateUserSex" // 修改用户性别
        /**
         * Holds the same value as USER_PHOTOS, so both names send requests to the same endpoint.
         */
        const val USER_PHOTO_LIST = "user/photos" // 个人相册列表
        // 实名视频相关
        const val USER_GET_CAM_TOKEN = "user/getCAMToken" // 获取CAM临时密钥
        const val USER_VIDEO_AUTH = "user/videoAuthentication" // 实名视频认证
        // 个人信息编辑
        const val USER_GET_EDIT_INFO = "user/getEditInfo" // 获取编辑信息
        const val USER_UPDATE_PROPERTY = "user/updateUserProperty" // 修改单个个人属性
        /**
         * Uses the dynamics prefix even though it is listed with profile editing, apart from
         * DYNAMICS_PUBLISH and the other dynamics paths.
         */
        const val DYNAMICS_CAN_PUBLISH = "dynamics/can_publish" // 验证是否有发布动态、视频权限
        // 主页相关
        const val USER_HOMEPAGE_V = "user/homepageV" // 获取新的主页信息（v接口）
        const val USER_CHECK_CAN_CHAT = "user/checkCanInitiateChat" // 校验自己是否能主动发起私聊

        // 关注相关
        const val USER_CARE = "user/careUser" // 关注用户
        const val USER_CANCEL_CARE = "user/cancelCareUser" // 取消关注用户
        const val USER_CARE_ME_LIST = "user/careMeList" // 谁关注我的列表
        const val USER_MY_CARE_LIST = "user/myCareList" // 我的关注列表
        const val USER_ATTENTION_LIST = "user/attentionList" // 关注列表

        // 访客相关
        const val USER_RECENT_VISITOR = "user/getRecentVisitor" // 最近访客列表
        /**
         * Visitor paths form their own module rather than sitting under user, even where an action
         * repeats a user one, as VISITOR_HOMEPAGE does beside USER_HOMEPAGE_V.
         */
        const val VISITOR_HOME = "visitor/home"
        const val VISITOR_INDEX = "visitor/index"

        /**
         * Has three segments, as do the tee paths further down; the slash inside the action is
         * part of the path.
         */
        const val USER_CHECK_PHOTO = "user/check/photo" // 检测照片合法性和相似性
        const val VISITOR_INFO = "visitor/info" // 访客信息

        const val USER_GET_SHOW_VIDEO = "user/getShowVideo" // 展示视频
        const val ENGAGEMENT_USER_LIST = "engagement/user_list" // 订婚列表

        // 用户反馈和投诉
        const val USER_FEEDBACK = "user/feedback" // 站内用户反馈
        const val USER_COMPLAIN = "user/complain" // 用户投诉
        const val USER_REPORTED = "user/reported"
        const val USER_UPDATE_NOTES = "user/updateNotes" // 修改备注
        const val USER_SIMPLE_INFO = "user/userSimpleInfo" // 查询用户个人简洁信息
        /**
         * Batch counterpart of USER_SIMPLE_INFO: one path serves a single user and the other
         * serves several users at once.
         */
        const val USER_SIMPLE_BATCH = "user/userSimpleBatch" // 批量查询用户简洁信息


        // 旅游相关
        const val TRAVEL_LIST = "travel/travel_list" // 旅游列表
        const val TRAVEL_PRAISE = "travel/praise" // 旅游点赞/取消点赞

        // 优惠券
        const val PYED_RECG_WITH_COUPON = "pyed/recgWithCoupon" // 充值获取体验金额（带优惠券）
        const val COUPON_LIST = "coupon/getCouponList" // 获取优惠券列表

        // 支付相关
        const val PAY_ALIPAY_NOTIFY = "pay/alipayNotify" // 支付宝支付回调
        const val PYED_GOLD_INFO = "pyed/goldInfo" // 获取枚举的充值
        const val USER_WITHDRAW_INFO = "user/withdrawInfo" // 提现信息
        const val USER_WITHDRAW = "user/withdraw" // 提现
        const val USER_WITHDRAW_ACCOUNT = "user/withdrawAccount" // 提现账号
        const val PAY_LOG = "pay/log" // 充值订单

        // 其他
        const val USER_WECHAT = "user/userWechat" // 查询微信
        const val INDEX_CHECK_VERSION = "index/checkVersion" // 验证版本
        const val USER_AUTH_INFO = "user/authenticationInfo" // 实名认证/身份认证信息提交

        const val VISITOR_DYNAMICS_LIST = "visitor/dynamics_list"
        const val VISITOR_HOMEPAGE = "visitor/homepage" // 主页信息

        // 意见反馈和建议相关
        const val USER_SUGGESTION = "user/suggestion" // 意见反馈和建议
        const val USER_VIEW_LIST = "user/viewList" // 查看更多数据（接口数据列表）
        const val USER_LABEL = "user/label" // 查询用户主页标签
        const val USER_IDENTITY_AUTH = "user/identityAuthentication" // 身份证认证
        const val USER_BIND_WECHAT = "user/bindWe" // 绑定微信
        const val USER_REFRESH_FAIL = "user/refreshFail" // 刷新失败记录

        const val USER_STATUS_BATCH = "user/userStatusBatch" // 批量获取用户状态
        const val DATING_ENROLLS_CANCEL = "dating/enrollsCancel" // 取消约会报名

        // 绑定手机号相关
        const val USER_SEND_BIND_SMS = "user/sendBindSmsCode" // 绑定手机号码前的验证码发送
        const val USER_BIND_MOBILE = "user/bindMobile" // 绑定手机号

        // 获取用户照片列表
        const val USER_GET_PHOTO_LIST = "user/getPhotoList" // 查询所有用户照片列表

        // 数据统计
        const val USER_DATA_STATISTICS = "user/dataStatistics" // 查询统计用户数据

        // 视频列表
        const val USER_SHOW_VIDEO_LIST = "user/showVideoList" // 查询用户的所有展示视频列表
        const val USER_SHOW_VIDEO = "user/showVideo" // 提交-提交用户的展示视频

        // 个人中心相关
        const val USER_SKIP = "user/skip" // 跳转主页自动记录访客
        const val USER_VISIT = "user/visit"
        const val CONFIG_TAB = "config/tab" // 底部tab信息获取

        // 浏览记录相关
        const val USER_VIEW = "user/view" // 添加浏览记录

        // 关注和动态相关
        const val USER_SPECIAL_ATTENTION = "user/specialAttention" // 特殊关注/取消关注
        /**
         * According to its note, this one path covers follow, unfollow and friend request, unlike
         * the separate USER_CARE and USER_CANCEL_CARE paths.
         */
        const val USER_ATTENTION = "user/attention" // 关注/取消关注/发起好友请求
        const val USER_BLACK_HOUSE = "user/blackHouse" // 我的小黑屋
        const val USER_PUNISHMENT_BANNER = "user/punishmentBanner" // 禁言和封号公告信息
        const val USER_LOG_OFF = "user/logOff" // 账号注销
        const val USER_INVITE_INCOME_LIST = "user/inviteIncomeList" // 邀请获得
        const val COUPON_AUTO_GIFT = "coupon/autoGift" // 获取赠送优惠券
        const val CONFIG_AGREEMENT = "config/agreement" // 获取协议
        const val PYED_EXPERIENCE = "pyed/experience" // 获取付费体验金
        const val USER_BLACK_CARD = "user/blackCard" // 我的黑卡
        const val COUPON_USABLE_LIST = "coupon/getCanUseCouponList" // 获取可用优惠券列表
        const val USER_WITHDRAW_LIST = "user/withdrawList" // 提现记录
        const val USER_INVITE = "user/invite" // 我的邀请链接
        const val USER_AUTH_CENTER = "user/authenticationCenter" // 我的认证
        /**
         * Same value as PYED_RECG, so the two constants are interchangeable.
         */
        const val PYED_RECG_ALT = "pyed/recg" // 充值获取体验金额
        const val USER_SHARE_INFO = "user/shareInfo" // 获取用户分享信息（海报）
        /**
         * Same value as USER_TOP_URL, and USER_CHAT_URL_ALT equals USER_CHAT_URL, so each pair
         * resolves to one endpoint.
         */
        const val USER_TOP_URL_ALT = "https://dating-app.example/api/user/top" // 将列表置顶功能
        const val USER_CHAT_URL_ALT = "https://dating-app.example/api/user/chat"
        /**
         * Open and close are two separate paths rather than a single toggle with a flag.
         */
        const val USER_TEE_OPEN = "user/tee/open" // 开启派对邀请模式
        const val USER_TEE_CLOSE = "user/tee/close" // 关闭派对邀请模式
        const val USER_WORLD_URL = "https://dating-app.example/api/user/world" // 开启世界公信
        const val USER_TOP_URL = "https://dating-app.example/api/user/top" // 将列表置顶功能
        const val USER_CHAT_URL = "https://dating-app.example/api/user/chat"
        const val USER_PROP_URL = "https://dating-app.example/api/user/prop"
        const val USER_IMPRESSION_URL = "https://dating-app.example/api/user/impression" // 修改印象开关
        const val USER_SET_RESIDENT_CITY_URL = "https://dating-app.example/api/user/setResidentCity" // 设置常驻城市
        /**
         * The settings here come in two forms: this one is relative to BASE_URL, while its
         * neighbours with the _URL suffix are full addresses, so callers must not treat them
         * alike.
         */
        const val USER_SET_DISTANCE_SHOW = "user/setDistanceShow" // 设置距离隐藏
        const val USER_SET_PRIVACY_ACCESS_URL = "https://dating-app.example/api/user/setPrivacyAccess" // 设置隐私权限
        const val USER_ADD_TO_BLACKLIST_URL = "https://dating-app.example/api/user/addToBlacklist" // 加入黑名单
        const val USER_REMOVE_FROM_BLACKLIST_URL = "https://dating-app.example/api/user/removeFromBlacklist" // 移除黑名单

        // 其他常量
        const val DEFAULT_PAGE = 0
        const val TIMEOUT_SECONDS = 30L
    }
}
