/*
 * Declares, as one interface of suspend functions, the remote calls the app makes for
 * configuration, login and accounts, payments, profile edits, posts, dating events and user
 * lookups. Each function pairs one annotation that carries a path or full address with a parameter
 * annotation for each argument that carries its key string. Every result comes back wrapped in
 * BaseResponse, with the payload type as its argument. Several paths recur under different method
 * annotations, so the annotation, not the path alone, tells those operations apart. The interface
 * holds no state and no bodies, and callers must invoke its functions from a coroutine or another
 * suspend function.
 */
package com.torlaren.maskproject.http.manager

import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.AppUpdateBean
import com.obroria.likes.model.AppViewConfigBean
import com.obroria.likes.model.AttentionBean
import com.obroria.likes.model.AttentionInfoBean
import com.obroria.likes.model.AuthBean
import com.obroria.likes.model.AuthCenterBean
import com.obroria.likes.model.AuthStateBean
import com.obroria.likes.model.BannerBean
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.BlackCardBean
import com.obroria.likes.model.BlackInfoBean
import com.obroria.likes.model.BucketBean
import com.obroria.likes.model.ChatStatusBean
import com.obroria.likes.model.CouponAutoGifBean
import com.obroria.likes.model.CouponBean
import com.obroria.likes.model.CoverVideoPhotoBean
import com.obroria.likes.model.DataStatisticsBean
import com.obroria.likes.model.DatingBean
import com.obroria.likes.model.DatingBroadcastBean
import com.obroria.likes.model.DatingDetailBean
import com.obroria.likes.model.DatingEnrollsBean
import com.obroria.likes.model.DatingPublishStatusBean
import com.obroria.likes.model.DatingStaticticsBean
import com.obroria.likes.model.DynamicsBean
import com.obroria.likes.model.EditInfoBean
import com.obroria.likes.model.ExVipBean
import com.obroria.likes.model.IdentityAuthBean
import com.obroria.likes.model.ImTokenBean
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.InviteBean
import com.obroria.likes.model.InviteRecordBean
import com.obroria.likes.model.InviteWithdrawBean
import com.obroria.likes.model.LabelBean
import com.obroria.likes.model.LocationReponseBean
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.model.NewsBean
import com.obroria.likes.model.PayBean
import com.obroria.likes.model.PayTypeBean
import com.obroria.likes.model.PersonBean
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.SettingMobileBean
import com.obroria.likes.model.ShareBean
import com.obroria.likes.model.ShowVideoBean
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.model.SimpleUserStateBean
import com.obroria.likes.model.SpecialAttentionBean
import com.obroria.likes.model.UserPhotoBean
import com.obroria.likes.model.WxNumberBean

import retrofit2.http.GET as o0O00000_2
import retrofit2.http.POST as o0O00O0o_2
import retrofit2.http.PUT as o0O00O_2
import retrofit2.http.Query as o0O00o00_2
import retrofit2.http.QueryMap as o0O00oO0_2
import retrofit2.http.FormUrlEncoded as o0_2
import retrofit2.http.Field as o0oOOo_2
import retrofit2.http.DELETE as oo00oO_2

/**
 * No member has a body, so nothing here enforces an order between calls, such as requesting a code
 * through sendSmsCode before a call that takes sms_code.
 */
interface ApiSuspendService {

    // base
    @o0O00O_2("config/agreement")
    suspend fun agreement(@o0O00o00_2("status") status: Int): BaseResponse<Any>

    /**
     * getBaseConfig, getBannerList, appViewConfig and getAppUpdate share the o0O00000_2
     * annotation, while agreement and uploadLogFile use others. The annotation is part of each
     * call's contract and must match what the server expects for that path.
     */
    @o0O00000_2("config/app")
    suspend fun getBaseConfig(): BaseResponse<BaseConfig>

    /**
     * mode is a free String passed under the key "mode", and the payload is a list of BannerBean.
     */
    @o0O00000_2("index/banner_list")
    suspend fun getBannerList(@o0O00o00_2("mode") mode: String): BaseResponse<List<BannerBean>>

    /**
     * The whole log travels as one String argument under the key "log". Nothing here splits or
     * trims it.
     */
    @o0O00O0o_2("pay/log")
    suspend fun uploadLogFile(@o0O00o00_2("log") log: String): BaseResponse<Any>

    @o0O00000_2("config/tab")
    suspend fun appViewConfig(): BaseResponse<AppViewConfigBean>

    // base 2
    @o0O00000_2("index/checkVersion")
    suspend fun getAppUpdate(): BaseResponse<AppUpdateBean>

    // account
    @o0O00000_2("user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<AccountBean>

    /**
     * phone and sms_code are both non-null here, unlike bindMobile, where they are nullable.
     * LoginAccountBean is also the payload of register, loginByWx, loginByFast and
     * perfectUserInfo.
     */
    @o0O00O0o_2("user/loginBySmsCode")
    suspend fun loginBySmsCode(@o0O00o00_2("phone") phone: String, @o0O00o00_2("sms_code") smsCode: String): BaseResponse<LoginAccountBean>

    /**
     * Besides the phone and code, this sends a platform string and a password. All four are
     * non-null, so callers must supply every value.
     */
    @o0O00O0o_2("register/createAccountBySmsCode")
    suspend fun register(@o0O00o00_2("phone") phone: String, @o0O00o00_2("sms_code") smsCode: String, @o0O00o00_2("platform") platform: String, @o0O00o00_2("password") password: String): BaseResponse<LoginAccountBean>

    /**
     * Sends four required strings under platform, unionid, openid and access_token. bindWx sends
     * the same access_token and openid keys, but without platform or unionid.
     */
    @o0O00O0o_2("user/loginByWeiXin")
    suspend fun loginByWx(@o0O00o00_2("platform") platform: String, @o0O00o00_2("unionid") unionid: String, @o0O00o00_2("openid") openid: String, @o0O00o00_2("access_token") accessToken: String): BaseResponse<LoginAccountBean>

    /**
     * accessToken is nullable and is sent under the camel-case key "accessToken", unlike the
     * snake-case access_token that loginByWx uses. Changing either spelling changes what the
     * server receives.
     */
    @o0O00O0o_2("user/loginByFastG3")
    suspend fun loginByFast(@o0O00o00_2("accessToken") accessToken: String?): BaseResponse<LoginAccountBean>

    /**
     * isNormal is a String rather than a Boolean, so the caller decides the exact text sent under
     * is_normal.
     */
    @o0O00O0o_2("user/logout")
    suspend fun logout(@o0O00o00_2("is_normal") isNormal: String): BaseResponse<Any>

    /**
     * Both parameters are nullable. The key here is "mobile", while sendSmsCode uses "phone", so
     * the two names must not be swapped.
     */
    @o0O00O0o_2("user/sendBindSmsCode")
    suspend fun sendBindSmsCode(@o0O00o00_2("mobile") mobile: String?, @o0O00o00_2("encrypted_string") encryptedString: String?): BaseResponse<Any>

    /**
     * Uses o0O00O_2 rather than the o0O00O0o_2 of sendBindSmsCode, and returns a SettingMobileBean
     * instead of an untyped payload.
     */
    @o0O00O_2("user/bindMobile")
    suspend fun bindMobile(@o0O00o00_2("mobile") mobile: String?, @o0O00o00_2("sms_code") smsCode: String?): BaseResponse<SettingMobileBean>

    /**
     * ticket and randStr are nullable, so the call can carry only phone and action. action is
     * passed through exactly as given.
     */
    @o0O00O0o_2("register/sendCode")
    suspend fun sendSmsCode(@o0O00o00_2("phone") phone: String, @o0O00o00_2("action") action: String, @o0O00o00_2("ticket") ticket: String?, @o0O00o00_2("randStr") randStr: String?): BaseResponse<Any>

    @o0O00O0o_2("user/bindWe")
    suspend fun bindWx(@o0O00o00_2("access_token") accessToken: String, @o0O00o00_2("openid") openid: String): BaseResponse<Any>

    /**
     * This and the three paged lists after it each take a single Int page and return PersonBean
     * lists. The interface does not fix which page number comes first.
     */
    @o0O00000_2("user/viewList")
    suspend fun viewList(@o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    @o0O00000_2("user/getRecentVisitor")
    suspend fun getRecentVisitor(@o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    @o0O00000_2("user/careMeList")
    suspend fun getCareMeList(@o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    @o0O00000_2("user/myCareList")
    suspend fun getMyCareList(@o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    @o0O00O0o_2("user/complain")
    @o0_2
    suspend fun complain(@o0O00o00_2("content") content: String, @o0O00o00_2("contact_way") contactWay: String, @o0oOOo_2("photo_list[]") photoList: List<String>): BaseResponse<Any>

    @o0O00O0o_2("user/suggestion")
    @o0_2
    suspend fun suggestion(@o0O00o00_2("content") content: String, @o0O00o00_2("contact_way") contactWay: String, @o0oOOo_2("photo_list[]") photoList: List<String>): BaseResponse<Any>

    /**
     * Unlike complain, logOff uses o0O00O_2 and sends no photos. remark may be null, but content
     * may not.
     */
    @o0O00O_2("user/logOff")
    suspend fun logOff(@o0O00o00_2("content") content: String, @o0O00o00_2("remark") remark: String? = null): BaseResponse<Any>

    @o0O00O0o_2("user/feedback")
    @o0_2
    suspend fun feedback(@o0O00o00_2("content") content: String, @o0O00o00_2("contact_way") contactWay: String, @o0oOOo_2("photo_list[]") photoList: List<String>): BaseResponse<Any>

    /**
     * The payload is typed Any, so it has no declared shape and callers must inspect it
     * themselves.
     */
    @o0O00000_2("index/search_condition")
    suspend fun searchCondition(): BaseResponse<Any>

    /**
     * Nine arguments go out under separate keys. name, page and isBig are required, and the six
     * filter strings may be null. For example, a first page with no filters passes name, page and
     * isBig, with null for age, sex, annual_income, city, sort and has_wechat.
     */
    @o0O00000_2("index/userList")
    suspend fun getHomePageData(@o0O00o00_2("name") name: String, @o0O00o00_2("page") page: Int, @o0O00o00_2("age") age: String?, @o0O00o00_2("sex") sex: String?, @o0O00o00_2("annual_income") annualIncome: String?, @o0O00o00_2("city") city: String?, @o0O00o00_2("sort") sort: String?, @o0O00o00_2("has_wechat") hasWechat: String?, @o0O00o00_2("is_big") isBig: Int): BaseResponse<List<PersonBean>>

    // im
    @o0O00000_2("user/imToken")
    suspend fun refreshImToken(): BaseResponse<ImTokenBean>

    // welfare
    @o0O00000_2("coupon/autoGift")
    suspend fun autoGift(): BaseResponse<CouponAutoGifBean>

    // pay
    @o0O00000_2("pyed/type")
    suspend fun getPayType(@o0O00o00_2("type") type: String): BaseResponse<PayTypeBean>

    /**
     * Takes the same type key and returns the same PayTypeBean as getPayType, but on the pyed/info
     * path, so both variants stay callable side by side.
     */
    @o0O00000_2("pyed/info")
    suspend fun getPayTypeNew(@o0O00o00_2("type") type: String): BaseResponse<PayTypeBean>

    /**
     * status is a String here, whereas agreement takes its status as an Int. They are separate
     * keys on different paths.
     */
    @o0O00000_2("coupon/getCouponList")
    suspend fun getCouponList(@o0O00o00_2("status") status: String): BaseResponse<List<CouponBean>>

    /**
     * Identical to recharge except for the nullable coupon_id. Both send recg_id, pyed_way and
     * platform, and both return PayBean.
     */
    @o0O00O0o_2("pyed/recgWithCoupon")
    suspend fun recgWithCoupon(@o0O00o00_2("recg_id") recgId: String, @o0O00o00_2("pyed_way") pyedWay: String, @o0O00o00_2("platform") platform: String, @o0O00o00_2("coupon_id") couponId: String?): BaseResponse<PayBean>

    @o0O00000_2("pyed/experience")
    suspend fun experience(): BaseResponse<ExVipBean>

    @o0O00O0o_2("pyed/recg")
    suspend fun recharge(@o0O00o00_2("recg_id") recgId: String, @o0O00o00_2("pyed_way") pyedWay: String, @o0O00o00_2("platform") platform: String): BaseResponse<PayBean>

    // user
    @o0O00O_2("user/updateUserSex")
    suspend fun updateUserSex(@o0O00o00_2("sex") sex: String): BaseResponse<Any>

    /**
     * All four arguments are nullable, and the result is a LoginAccountBean, the same type the
     * login calls return.
     */
    @o0O00O_2("user/perfectUserInfo")
    suspend fun perfectUserInfo(@o0O00o00_2("birthday") birthday: String?, @o0O00o00_2("location") location: String?, @o0O00o00_2("annual_income") annualIncome: String?, @o0O00o00_2("type") type: String?): BaseResponse<LoginAccountBean>

    /**
     * content is the only argument and it is required. The payload is untyped.
     */
    @o0O00O0o_2("user/refreshFail")
    suspend fun refreshFail(@o0O00o00_2("content") content: String): BaseResponse<Any>

    /**
     * The target is a full https address rather than a relative path like most entries here. The
     * same form appears on dynamicDetail, the blacklist calls, broadcastList, both impression
     * calls and setResidentCity.
     */
    @o0O00O_2("https://api.service.example/api/user/setPrivacyAccess")
    suspend fun cloaking(@o0O00o00_2("status") status: Int): BaseResponse<Any>

    /**
     * avatar, nick, height and wechat are each nullable and sent under their own keys.
     */
    @o0O00O_2("user/supplementaryUserInfo")
    suspend fun supplementaryUserInfo(@o0O00o00_2("avatar") avatar: String?, @o0O00o00_2("nick") nick: String?, @o0O00o00_2("height") height: String?, @o0O00o00_2("wechat") wechat: String?): BaseResponse<Any>

    @o0O00O_2("user/updateUserProperty")
    suspend fun updateUserProperty(@o0O00o00_2("property") property: String): BaseResponse<Any>

    /**
     * videoAuthentication, videoAuthenticationG2 and videoAuthenticationNew all send auth_vod_url.
     * G2 sends a single auth_img_url string, while New sends images as a list under
     * "auth_img_url[]".
     */
    @o0O00O0o_2("user/videoAuthentication")
    suspend fun videoAuthentication(@o0O00o00_2("auth_vod_url") authVodUrl: String): BaseResponse<Any>

    @o0O00O0o_2("user/videoAuthenticationG2")
    suspend fun videoAuthenticationG2(@o0O00o00_2("auth_vod_url") authVodUrl: String?, @o0O00o00_2("avatar") avatar: String?, @o0O00o00_2("auth_img_url") authImgUrl: String?): BaseResponse<Any>

    /**
     * toUserId is required, and type and status are both Ints. The reply carries an AttentionBean.
     */
    @o0O00O_2("user/attention")
    suspend fun attention(@o0O00o00_2("to_user_id") toUserId: String, @o0O00o00_2("type") type: Int, @o0O00o00_2("status") status: Int): BaseResponse<AttentionBean>

    /**
     * is_do is nullable here, but userWechat, which uses the same key, declares it non-null.
     */
    @o0O00O0o_2("user/exchange")
    suspend fun exchange(@o0O00o00_2("to_user_id") toUserId: String, @o0O00o00_2("is_do") isDo: String?): BaseResponse<Any>

    @o0O00000_2("user/attentionList")
    suspend fun attentionList(@o0O00o00_2("page") page: Int): BaseResponse<List<AttentionInfoBean>>

    /**
     * Only target_user_id is required. content, type and the photo list sent under "photo_list[]"
     * may all be null.
     */
    @o0_2
    @o0O00O0o_2("user/reported")
    suspend fun reported(@o0O00o00_2("target_user_id") targetUserId: String, @o0O00o00_2("content") content: String?, @o0O00o00_2("type") type: String?, @o0oOOo_2("photo_list[]") photoList: List<String>?): BaseResponse<Any>

    /**
     * Pairs one required show_video_url string with a required list of images under
     * "show_image_url[]".
     */
    @o0_2
    @o0O00O0o_2("user/showVideo")
    suspend fun publishCoverVideo(@o0O00o00_2("show_video_url") showVideoUrl: String, @o0oOOo_2("show_image_url[]") showImageUrl: List<String>): BaseResponse<Any>

    /**
     * authImgUrl defaults to null, so callers may omit it. Its type is List<String?>?, so both the
     * list and its elements may be null.
     */
    @o0O00O0o_2("user/identityAuthentication")
    @o0_2
    suspend fun identityAuthentication(@o0O00o00_2("id_card") idCard: String, @o0O00o00_2("name") name: String, @o0oOOo_2("auth_img_url[]") authImgUrl: List<String?>? = null): BaseResponse<Any>

    /**
     * Every argument defaults to null, so a call can name only avatar, only the video URL or only
     * the image list.
     */
    @o0_2
    @o0O00O0o_2("user/videoAuthenticationNew")
    suspend fun videoAuthenticationNew(@o0O00o00_2("avatar") avatar: String? = null, @o0O00o00_2("auth_vod_url") authVodUrl: String? = null, @o0oOOo_2("auth_img_url[]") authImgUrl: List<String>? = null): BaseResponse<Any>

    @o0O00000_2("user/specialAttention")
    suspend fun specialAttention(@o0O00o00_2("to_user_id") toUserId: String): BaseResponse<SpecialAttentionBean>

    /**
     * remark is non-null here, unlike the remark that logOff accepts. The call sends only
     * to_user_id and remark.
     */
    @o0O00O_2("user/updateNotes")
    suspend fun updateNotesUrl(@o0O00o00_2("to_user_id") toUserId: String, @o0O00o00_2("remark") remark: String): BaseResponse<Any>

    /**
     * Both to_user_id and is_do are required here, and the reply is a WxNumberBean.
     */
    @o0O00000_2("user/userWechat")
    suspend fun userWechat(@o0O00o00_2("to_user_id") toUserId: String, @o0O00o00_2("is_do") isDo: String): BaseResponse<WxNumberBean>

    /**
     * deletePhoto and updateUserPhoto share the path user/photos. Only their annotations, oo00oO_2
     * versus o0O00O_2, separate the image_key call from the photos[] list call.
     */
    @oo00oO_2("user/photos")
    suspend fun deletePhoto(@o0O00o00_2("image_key") imageKey: String): BaseResponse<Any>

    @o0O00000_2("user/invite")
    suspend fun invite(): BaseResponse<InviteBean>

    /**
     * inviteIncomeList and withdrawList are both paged by Int. Only inviteIncomeList has a typed
     * payload, a list of InviteRecordBean; withdrawList's is Any.
     */
    @o0O00000_2("user/inviteIncomeList")
    suspend fun inviteIncomeList(@o0O00o00_2("page") page: Int): BaseResponse<List<InviteRecordBean>>

    @o0O00000_2("user/withdrawInfo")
    suspend fun withdrawInfo(): BaseResponse<InviteWithdrawBean>

    @o0O00000_2("user/withdrawList")
    suspend fun withdrawList(@o0O00o00_2("page") page: Int): BaseResponse<Any>

    @o0O00000_2("user/shareInfo")
    suspend fun shareInfo(): BaseResponse<ShareBean>

    /**
     * hUserId is sent under h_user_id and may be null. visitorBrowseHomePage and visitorHomePage
     * use the same key and return the same PersonDetailBean from different paths.
     */
    @o0O00000_2("user/homepageV")
    suspend fun getPersionDeatil(@o0O00o00_2("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    @o0O00000_2("user/dataStatistics")
    suspend fun dataStatistics(): BaseResponse<DataStatisticsBean>

    /**
     * getLabel and updateLabel share the path user/label and differ only in annotation and
     * arguments.
     */
    @o0O00000_2("user/label")
    suspend fun getLabel(): BaseResponse<List<LabelBean>>

    /**
     * The whole HashMap goes through o0O00oO0_2 with no key string, so the entry keys come from
     * the caller's map rather than from this declaration.
     */
    @o0O00O_2("user/label")
    suspend fun updateLabel(@o0O00oO0_2 labels: HashMap<String, String>): BaseResponse<Any>

    @o0O00000_2("user/getEditInfo")
    suspend fun getEditInfo(): BaseResponse<EditInfoBean>

    /**
     * All twelve arguments default to null, so callers name only the fields they set. photos is an
     * Int under the key "photos", while photoList goes under the separate key "photos[]". sex is
     * an Int here, but updateUserSex sends it as a String.
     */
    @o0_2
    @o0O00O_2("user/updateUserBaseInfo")
    suspend fun updateUserInfo(
        @o0O00o00_2("nick") nick: String? = null,
        @o0O00o00_2("avatar") avatar: String? = null,
        @o0O00o00_2("sex") sex: Int? = null,
        @o0O00o00_2("birthday") birthday: String? = null,
        @o0O00o00_2("location") location: String? = null,
        @o0O00o00_2("signature") signature: String? = null,
        @o0O00o00_2("photos") photos: Int? = null,
        @o0oOOo_2("photos[]") photoList: List<String>? = null,
        @o0O00o00_2("height") height: String? = null,
        @o0O00o00_2("profession") profession: String? = null,
        @o0O00o00_2("annual_income") annualIncome: String? = null,
        @o0O00o00_2("wechat") wechat: String? = null
    ): BaseResponse<AccountBean>

    @o0O00000_2("user/getPhotoList")
    suspend fun getPhotoList(): BaseResponse<UserPhotoBean>

    /**
     * Both the list and its elements are nullable. This call shares user/photos with deletePhoto.
     */
    @o0_2
    @o0O00O_2("user/photos")
    suspend fun updateUserPhoto(@o0oOOo_2("photos[]") photos: List<String?>?): BaseResponse<Any>

    @o0O00000_2("user/check/photo")
    suspend fun checkPhoto(): BaseResponse<Any>

    /**
     * Despite the method name, the path is user/getCAMToken. It takes no arguments and returns a
     * BucketBean.
     */
    @o0O00O0o_2("user/getCAMToken")
    suspend fun getBucketConfig(): BaseResponse<BucketBean>

    /**
     * toUserId may be null. The answer comes back as a ChatStatusBean.
     */
    @o0O00000_2("user/checkCanInitiateChat")
    suspend fun checkCanInitiateChat(@o0O00o00_2("to_user_id") toUserId: String?): BaseResponse<ChatStatusBean>

    /**
     * location, city and address are three separate required strings. The payload type
     * LocationReponseBean is spelled exactly as it is declared.
     */
    @o0O00O0o_2("user/refreshLocation")
    suspend fun refreshLocation(@o0O00o00_2("location") location: String, @o0O00o00_2("city") city: String, @o0O00o00_2("address") address: String): BaseResponse<LocationReponseBean>

    /**
     * amount is a String, so the caller decides its textual format.
     */
    @o0O00O0o_2("user/withdraw")
    suspend fun withdraw(@o0O00o00_2("amount") amount: String): BaseResponse<Any>

    /**
     * Both account and real_name are nullable.
     */
    @o0O00O_2("user/withdrawAccount")
    suspend fun withdrawAccount(@o0O00o00_2("account") account: String?, @o0O00o00_2("real_name") realName: String?): BaseResponse<Any>

    @o0O00000_2("visitor/info")
    suspend fun visitorBrowseHomePage(@o0O00o00_2("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    /**
     * key and to_user_id are both required, and the reply is a ShowVideoBean.
     */
    @o0O00000_2("user/getShowVideo")
    suspend fun getShowVideo(@o0O00o00_2("key") key: String, @o0O00o00_2("to_user_id") toUserId: String): BaseResponse<ShowVideoBean>

    @o0O00000_2("user/showVideoList")
    suspend fun showVideoList(): BaseResponse<List<CoverVideoPhotoBean>>

    /**
     * Uses the register/ prefix, like sendSmsCode and register, and returns an untyped payload.
     */
    @o0O00O0o_2("register/isFreePhone")
    suspend fun checkPhone(@o0O00o00_2("phone") phone: String): BaseResponse<Any>

    /**
     * clearView and clearVisitor take no arguments and use oo00oO_2 on user/view and user/visit.
     * Those paths differ from the user/viewList and user/getRecentVisitor lists.
     */
    @oo00oO_2("user/view")
    suspend fun clearView(): BaseResponse<Any>

    @oo00oO_2("user/visit")
    suspend fun clearVisitor(): BaseResponse<Any>

    // visitor
    @o0O00000_2("visitor/index")
    suspend fun visitorBrowseHome(@o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    /**
     * Uses the same h_user_id key and PersonDetailBean payload as getPersionDeatil, but on the
     * visitor/homepage path.
     */
    @o0O00000_2("visitor/homepage")
    suspend fun visitorHomePage(@o0O00o00_2("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    /**
     * sex is a required Int here, whereas visitorBrowseHome takes only the page.
     */
    @o0O00000_2("visitor/home")
    suspend fun visitorHome(@o0O00o00_2("sex") sex: Int, @o0O00o00_2("page") page: Int): BaseResponse<List<PersonBean>>

    /**
     * hUserId is required here, unlike the nullable one in visitorHomePage.
     */
    @o0O00000_2("visitor/dynamics_list")
    suspend fun visitorDynamics(@o0O00o00_2("h_user_id") hUserId: String, @o0O00o00_2("page") page: Int): BaseResponse<List<DynamicsBean>>


    // dynamics
    @o0O00O0o_2("dynamics/praise")
    suspend fun dynamicsPraise(@o0O00o00_2("dynamics_id") dynamicsId: String): BaseResponse<Any>

    /**
     * dynamicsPraise and dynamicsPraiseDel send the same dynamics_id key to the same path and
     * differ only in annotation. newsPraise and newsPraiseDel do the same with tid on
     * travel/praise.
     */
    @oo00oO_2("dynamics/praise")
    suspend fun dynamicsPraiseDel(@o0O00o00_2("dynamics_id") dynamicsId: String): BaseResponse<Any>

    @o0O00O0o_2("travel/praise")
    suspend fun newsPraise(@o0O00o00_2("tid") tid: String): BaseResponse<Any>

    @oo00oO_2("travel/praise")
    suspend fun newsPraiseDel(@o0O00o00_2("tid") tid: String): BaseResponse<Any>

    /**
     * careUser and careUserDelete use separate paths, careUser and cancelCareUser, with the same
     * care_user_id key.
     */
    @o0O00O0o_2("user/careUser")
    suspend fun careUser(@o0O00o00_2("care_user_id") careUserId: String): BaseResponse<Any>

    @oo00oO_2("user/cancelCareUser")
    suspend fun careUserDelete(@o0O00o00_2("care_user_id") careUserId: String): BaseResponse<Any>

    /**
     * datingId is a String here, while datingEnrollsList, datingDetail and datingAudit take it as
     * an Int. datingAudit also targets dating/enrolls, under o0O00O_2.
     */
    @o0O00O0o_2("dating/enrolls")
    suspend fun datingEnrolls(@o0O00o00_2("dating_id") datingId: String): BaseResponse<Any>

    /**
     * Two dynamicsPublish overloads share the path and keys. Kotlin picks this one when no publish
     * city is passed, and the other adds a nullable publish_city.
     */
    @o0_2
    @o0O00O0o_2("dynamics/publish")
    suspend fun dynamicsPublish(@o0O00o00_2("content") content: String, @o0oOOo_2("photo_list[]") photoList: List<String>): BaseResponse<Any>

    @o0_2
    @o0O00O0o_2("dynamics/publish")
    suspend fun dynamicsPublish(@o0O00o00_2("content") content: String, @o0oOOo_2("photo_list[]") photoList: List<String>, @o0O00o00_2("publish_city") publishCity: String?): BaseResponse<Any>

    /**
     * Every argument is nullable, unlike the image-based dynamicsPublish, where content and the
     * photo list are required.
     */
    @o0O00O0o_2("dynamics/video_publish")
    suspend fun dynamicsVideoPublish(@o0O00o00_2("content") content: String?, @o0O00o00_2("cover_url") coverUrl: String?, @o0O00o00_2("video_url") videoUrl: String?, @o0O00o00_2("publish_city") publishCity: String?): BaseResponse<Any>

    @oo00oO_2("dynamics")
    suspend fun dynamicsDelete(@o0O00o00_2("dynamics_id") dynamicsId: String): BaseResponse<Any>

    /**
     * getDynamicsList and getDynamicsWorldList call the same path with different keys. This one
     * sends other_user_id and type, the other sends mode, and page is the only key both send.
     */
    @o0O00000_2("dynamics/all_list")
    suspend fun getDynamicsList(@o0O00o00_2("page") page: Int, @o0O00o00_2("other_user_id") otherUserId: String?, @o0O00o00_2("type") type: Int?): BaseResponse<List<DynamicsBean>>

    @o0O00000_2("dynamics/all_list")
    suspend fun getDynamicsWorldList(@o0O00o00_2("page") page: Int, @o0O00o00_2("mode") mode: String?): BaseResponse<List<DynamicsBean>>

    @o0O00000_2("dynamics/care_list")
    suspend fun getDynamicsCareList(@o0O00o00_2("page") page: Int): BaseResponse<List<DynamicsBean>>

    @o0O00000_2("dynamics/my_list")
    suspend fun dynamicsMyList(@o0O00o00_2("page") page: Int): BaseResponse<List<DynamicsBean>>

    /**
     * A full address again. The required dynamics_id selects a single DynamicsBean rather than a
     * list.
     */
    @o0O00000_2("https://api.service.example/api/dynamics/info")
    suspend fun dynamicDetail(@o0O00o00_2("dynamics_id") dynamicsId: String): BaseResponse<DynamicsBean>

    @o0O00000_2("dynamics/can_publish")
    suspend fun canPublish(): BaseResponse<Any>

    /**
     * addToBlacklist and removeFromBlacklist use full addresses, the same black_user_id key and
     * different annotations.
     */
    @o0O00O0o_2("https://api.service.example/api/user/addToBlacklist")
    suspend fun addToBlacklist(@o0O00o00_2("black_user_id") blackUserId: String): BaseResponse<Any>

    @oo00oO_2("https://api.service.example/api/user/removeFromBlacklist")
    suspend fun removeFromBlacklist(@o0O00o00_2("black_user_id") blackUserId: String): BaseResponse<Any>

    /**
     * blackHouse is paged by Int, while blackCard takes no arguments.
     */
    @o0O00000_2("user/blackHouse")
    suspend fun blackHouse(@o0O00o00_2("page") page: Int): BaseResponse<List<BlackInfoBean>>

    @o0O00000_2("user/blackCard")
    suspend fun blackCard(): BaseResponse<BlackCardBean>

    /**
     * status is a nullable String here.
     */
    @o0O00O0o_2("user/setDistanceShow")
    suspend fun setDistanceShow(@o0O00o00_2("status") status: String?): BaseResponse<Any>

    // dating
    @o0_2
    @o0O00O0o_2("dating/publish")
    suspend fun datingPublish(@o0O00o00_2("place") place: String?, @o0O00o00_2("target") target: String?, @o0O00o00_2("date") date: String?, @o0O00o00_2("start_date") startDate: String?, @o0O00o00_2("activity_type") activityType: String?, @o0O00o00_2("activity_type_id") activityTypeId: String?, @o0O00o00_2("cost_type") costType: String?, @o0O00o00_2("wechat") wechat: String?, @o0O00o00_2("content") content: String?, @o0oOOo_2("photo_list[]") photoList: List<String?>?): BaseResponse<Any>

    /**
     * page and sex are required Ints. activity_type_id and place are nullable filters, keys that
     * datingPublish also sends.
     */
    @o0O00000_2("dating/dating_list")
    suspend fun datingList(@o0O00o00_2("page") page: Int, @o0O00o00_2("sex") sex: Int, @o0O00o00_2("activity_type_id") activityTypeId: String?, @o0O00o00_2("place") place: String?): BaseResponse<List<DatingBean>>

    @o0O00000_2("dating/datingStatistics")
    suspend fun datingStatistics(): BaseResponse<DatingStaticticsBean>

    @o0O00000_2("dating/checkCanPublish")
    suspend fun datingCheckCanPublish(): BaseResponse<DatingPublishStatusBean>

    @o0O00000_2("dating/my_dating_list")
    suspend fun datingMyList(@o0O00o00_2("page") page: Int): BaseResponse<List<DatingBean>>

    /**
     * The path uses engagement/ rather than dating/, though it returns DatingBean like the other
     * dating lists. otherUserId is required.
     */
    @o0O00000_2("engagement/user_list")
    suspend fun datingOtherList(@o0O00o00_2("page") page: Int, @o0O00o00_2("other_user_id") otherUserId: String): BaseResponse<List<DatingBean>>

    @o0O00000_2("dating/user_enrolls_list")
    suspend fun datingUserEnrollsList(@o0O00o00_2("page") page: Int): BaseResponse<List<DatingBean>>

    /**
     * Both page and dating_id are Ints, and the result is a list of DatingEnrollsBean rather than
     * DatingBean.
     */
    @o0O00000_2("dating/dating_enrolls_list")
    suspend fun datingEnrollsList(@o0O00o00_2("page") page: Int, @o0O00o00_2("dating_id") datingId: Int): BaseResponse<List<DatingEnrollsBean>>

    /**
     * broadcastList uses a full address, unlike the other dating lists, which use relative paths.
     */
    @o0O00000_2("https://api.service.example/api/dating/broadcast_list")
    suspend fun broadcastList(@o0O00o00_2("page") page: Int): BaseResponse<List<DatingBroadcastBean>>

    /**
     * datingDetail and datingUpdate share the path "dating". The update uses o0O00O_2 and adds an
     * action string.
     */
    @o0O00000_2("dating")
    suspend fun datingDetail(@o0O00o00_2("dating_id") datingId: Int): BaseResponse<DatingDetailBean>

    @o0O00O_2("dating")
    suspend fun datingUpdate(@o0O00o00_2("dating_id") datingId: Int, @o0O00o00_2("action") action: String): BaseResponse<Any>

    /**
     * Needs the dating_id, the id of the entry and an action string, all sent to dating/enrolls,
     * the same path datingEnrolls uses under another annotation.
     */
    @o0O00O_2("dating/enrolls")
    suspend fun datingAudit(@o0O00o00_2("dating_id") datingId: Int, @o0O00o00_2("id") id: Int, @o0O00o00_2("action") action: String): BaseResponse<Any>

    // travel
    @o0O00000_2("travel/travel_list")
    suspend fun getNewsList(@o0O00o00_2("type") type: String?, @o0O00o00_2("page") page: Int): BaseResponse<List<NewsBean>>

    // user center
    @o0O00O0o_2("https://api.service.example/api/user/impression")
    suspend fun setImpression(@o0O00o00_2("to_user_id") toUserId: String?, @o0O00o00_2("id") id: Int): BaseResponse<Any>

    /**
     * Uses the same full address as setImpression. The annotation, and the absence of an id, set
     * reading apart from setting.
     */
    @o0O00000_2("https://api.service.example/api/user/impression")
    suspend fun impression(@o0O00o00_2("to_user_id") toUserId: String?): BaseResponse<List<ImpressionBean>>

    @o0O00000_2("user/authenticationCenter")
    suspend fun authenticationCenter(): BaseResponse<AuthCenterBean>

    @o0O00000_2("user/authenticationAuditStatus")
    suspend fun authenticationAuditStatus(): BaseResponse<AuthStateBean>

    /**
     * authenticationInfo and authenticationInfoG2 return different payload types, IdentityAuthBean
     * and AuthBean, so they are not interchangeable.
     */
    @o0O00000_2("user/authenticationInfo")
    suspend fun authenticationInfo(): BaseResponse<IdentityAuthBean>

    @o0O00000_2("user/authenticationInfoG2")
    suspend fun authenticationInfoG2(): BaseResponse<AuthBean>

    @o0O00000_2("user/skip")
    suspend fun skipEditInfo(): BaseResponse<Any>

    /**
     * The cities go as a list under "citys[]", spelled as declared, to a full address.
     */
    @o0O00O_2("https://api.service.example/api/user/setResidentCity")
    @o0_2
    suspend fun setResidentCity(@o0oOOo_2("citys[]") citys: List<String>): BaseResponse<Any>

    /**
     * teenOpen and teenClose send the same required pass key to different paths under different
     * annotations.
     */
    @o0O00O_2("user/tee/open")
    suspend fun teenOpen(@o0O00o00_2("pass") pass: String): BaseResponse<Any>

    @oo00oO_2("user/tee/close")
    suspend fun teenClose(@o0O00o00_2("pass") pass: String): BaseResponse<Any>

    /**
     * search_user_id is required and names one user. userSimpleBatch covers several ids at once.
     */
    @o0O00000_2("user/userSimpleInfo")
    suspend fun getUserSimpleInfo(@o0O00o00_2("search_user_id") searchUserId: String): BaseResponse<SimpleUserBean>

    @o0O00000_2("user/userSimpleBatch")
    suspend fun userSimpleBatch(@o0O00o00_2("user_ids[]") userIds: List<String>): BaseResponse<List<SimpleUserBean>>

    /**
     * Has the same argument shape as userSimpleBatch and returns a list of SimpleUserStateBean.
     */
    @o0O00000_2("user/userStatusBatch")
    suspend fun userStatusBatch(@o0O00o00_2("user_ids[]") userIds: List<String>): BaseResponse<List<SimpleUserStateBean>>

    /**
     * Takes no arguments. It reuses BannerBean like getBannerList, but sends no mode key.
     */
    @o0O00000_2("user/punishmentBanner")
    suspend fun punishmentBanner(): BaseResponse<List<BannerBean>>
}
