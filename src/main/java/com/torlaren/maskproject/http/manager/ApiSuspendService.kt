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

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.DELETE

/**
 * No member has a body, so nothing here enforces an order between calls, such as requesting a code
 * through sendSmsCode before a call that takes sms_code.
 */
interface ApiSuspendService {

    // base
    @PUT("config/agreement")
    suspend fun agreement(@Query("status") status: Int): BaseResponse<Any>

    /**
     * getBaseConfig, getBannerList, appViewConfig and getAppUpdate share the GET
     * annotation, while agreement and uploadLogFile use others. The annotation is part of each
     * call's contract and must match what the server expects for that path.
     */
    @GET("config/app")
    suspend fun getBaseConfig(): BaseResponse<BaseConfig>

    /**
     * mode is a free String passed under the key "mode", and the payload is a list of BannerBean.
     */
    @GET("index/banner_list")
    suspend fun getBannerList(@Query("mode") mode: String): BaseResponse<List<BannerBean>>

    /**
     * The whole log travels as one String argument under the key "log". Nothing here splits or
     * trims it.
     */
    @POST("pay/log")
    suspend fun uploadLogFile(@Query("log") log: String): BaseResponse<Any>

    @GET("config/tab")
    suspend fun appViewConfig(): BaseResponse<AppViewConfigBean>

    // base 2
    @GET("index/checkVersion")
    suspend fun getAppUpdate(): BaseResponse<AppUpdateBean>

    // account
    @GET("user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<AccountBean>

    /**
     * phone and sms_code are both non-null here, unlike bindMobile, where they are nullable.
     * LoginAccountBean is also the payload of register, loginByWx, loginByFast and
     * perfectUserInfo.
     */
    @POST("user/loginBySmsCode")
    suspend fun loginBySmsCode(@Query("phone") phone: String, @Query("sms_code") smsCode: String): BaseResponse<LoginAccountBean>

    /**
     * Besides the phone and code, this sends a platform string and a password. All four are
     * non-null, so callers must supply every value.
     */
    @POST("register/createAccountBySmsCode")
    suspend fun register(@Query("phone") phone: String, @Query("sms_code") smsCode: String, @Query("platform") platform: String, @Query("password") password: String): BaseResponse<LoginAccountBean>

    /**
     * Sends four required strings under platform, unionid, openid and access_token. bindWx sends
     * the same access_token and openid keys, but without platform or unionid.
     */
    @POST("user/loginByWeiXin")
    suspend fun loginByWx(@Query("platform") platform: String, @Query("unionid") unionid: String, @Query("openid") openid: String, @Query("access_token") accessToken: String): BaseResponse<LoginAccountBean>

    /**
     * accessToken is nullable and is sent under the camel-case key "accessToken", unlike the
     * snake-case access_token that loginByWx uses. Changing either spelling changes what the
     * server receives.
     */
    @POST("user/loginByFastG3")
    suspend fun loginByFast(@Query("accessToken") accessToken: String?): BaseResponse<LoginAccountBean>

    /**
     * isNormal is a String rather than a Boolean, so the caller decides the exact text sent under
     * is_normal.
     */
    @POST("user/logout")
    suspend fun logout(@Query("is_normal") isNormal: String): BaseResponse<Any>

    /**
     * Both parameters are nullable. The key here is "mobile", while sendSmsCode uses "phone", so
     * the two names must not be swapped.
     */
    @POST("user/sendBindSmsCode")
    suspend fun sendBindSmsCode(@Query("mobile") mobile: String?, @Query("encrypted_string") encryptedString: String?): BaseResponse<Any>

    /**
     * Uses PUT rather than the POST of sendBindSmsCode, and returns a SettingMobileBean
     * instead of an untyped payload.
     */
    @PUT("user/bindMobile")
    suspend fun bindMobile(@Query("mobile") mobile: String?, @Query("sms_code") smsCode: String?): BaseResponse<SettingMobileBean>

    /**
     * ticket and randStr are nullable, so the call can carry only phone and action. action is
     * passed through exactly as given.
     */
    @POST("register/sendCode")
    suspend fun sendSmsCode(@Query("phone") phone: String, @Query("action") action: String, @Query("ticket") ticket: String?, @Query("randStr") randStr: String?): BaseResponse<Any>

    @POST("user/bindWe")
    suspend fun bindWx(@Query("access_token") accessToken: String, @Query("openid") openid: String): BaseResponse<Any>

    /**
     * This and the three paged lists after it each take a single Int page and return PersonBean
     * lists. The interface does not fix which page number comes first.
     */
    @GET("user/viewList")
    suspend fun viewList(@Query("page") page: Int): BaseResponse<List<PersonBean>>

    @GET("user/getRecentVisitor")
    suspend fun getRecentVisitor(@Query("page") page: Int): BaseResponse<List<PersonBean>>

    @GET("user/careMeList")
    suspend fun getCareMeList(@Query("page") page: Int): BaseResponse<List<PersonBean>>

    @GET("user/myCareList")
    suspend fun getMyCareList(@Query("page") page: Int): BaseResponse<List<PersonBean>>

    @POST("user/complain")
    @FormUrlEncoded
    suspend fun complain(@Query("content") content: String, @Query("contact_way") contactWay: String, @Field("photo_list[]") photoList: List<String>): BaseResponse<Any>

    @POST("user/suggestion")
    @FormUrlEncoded
    suspend fun suggestion(@Query("content") content: String, @Query("contact_way") contactWay: String, @Field("photo_list[]") photoList: List<String>): BaseResponse<Any>

    /**
     * Unlike complain, logOff uses PUT and sends no photos. remark may be null, but content
     * may not.
     */
    @PUT("user/logOff")
    suspend fun logOff(@Query("content") content: String, @Query("remark") remark: String? = null): BaseResponse<Any>

    @POST("user/feedback")
    @FormUrlEncoded
    suspend fun feedback(@Query("content") content: String, @Query("contact_way") contactWay: String, @Field("photo_list[]") photoList: List<String>): BaseResponse<Any>

    /**
     * The payload is typed Any, so it has no declared shape and callers must inspect it
     * themselves.
     */
    @GET("index/search_condition")
    suspend fun searchCondition(): BaseResponse<Any>

    /**
     * Nine arguments go out under separate keys. name, page and isBig are required, and the six
     * filter strings may be null. For example, a first page with no filters passes name, page and
     * isBig, with null for age, sex, annual_income, city, sort and has_wechat.
     */
    @GET("index/userList")
    suspend fun getHomePageData(@Query("name") name: String, @Query("page") page: Int, @Query("age") age: String?, @Query("sex") sex: String?, @Query("annual_income") annualIncome: String?, @Query("city") city: String?, @Query("sort") sort: String?, @Query("has_wechat") hasWechat: String?, @Query("is_big") isBig: Int): BaseResponse<List<PersonBean>>

    // im
    @GET("user/imToken")
    suspend fun refreshImToken(): BaseResponse<ImTokenBean>

    // welfare
    @GET("coupon/autoGift")
    suspend fun autoGift(): BaseResponse<CouponAutoGifBean>

    // pay
    @GET("pyed/type")
    suspend fun getPayType(@Query("type") type: String): BaseResponse<PayTypeBean>

    /**
     * Takes the same type key and returns the same PayTypeBean as getPayType, but on the pyed/info
     * path, so both variants stay callable side by side.
     */
    @GET("pyed/info")
    suspend fun getPayTypeNew(@Query("type") type: String): BaseResponse<PayTypeBean>

    /**
     * status is a String here, whereas agreement takes its status as an Int. They are separate
     * keys on different paths.
     */
    @GET("coupon/getCouponList")
    suspend fun getCouponList(@Query("status") status: String): BaseResponse<List<CouponBean>>

    /**
     * Identical to recharge except for the nullable coupon_id. Both send recg_id, pyed_way and
     * platform, and both return PayBean.
     */
    @POST("pyed/recgWithCoupon")
    suspend fun recgWithCoupon(@Query("recg_id") recgId: String, @Query("pyed_way") pyedWay: String, @Query("platform") platform: String, @Query("coupon_id") couponId: String?): BaseResponse<PayBean>

    @GET("pyed/experience")
    suspend fun experience(): BaseResponse<ExVipBean>

    @POST("pyed/recg")
    suspend fun recharge(@Query("recg_id") recgId: String, @Query("pyed_way") pyedWay: String, @Query("platform") platform: String): BaseResponse<PayBean>

    // user
    @PUT("user/updateUserSex")
    suspend fun updateUserSex(@Query("sex") sex: String): BaseResponse<Any>

    /**
     * All four arguments are nullable, and the result is a LoginAccountBean, the same type the
     * login calls return.
     */
    @PUT("user/perfectUserInfo")
    suspend fun perfectUserInfo(@Query("birthday") birthday: String?, @Query("location") location: String?, @Query("annual_income") annualIncome: String?, @Query("type") type: String?): BaseResponse<LoginAccountBean>

    /**
     * content is the only argument and it is required. The payload is untyped.
     */
    @POST("user/refreshFail")
    suspend fun refreshFail(@Query("content") content: String): BaseResponse<Any>

    /**
     * The target is a full https address rather than a relative path like most entries here. The
     * same form appears on dynamicDetail, the blacklist calls, broadcastList, both impression
     * calls and setResidentCity.
     */
    @PUT("https://api.service.example/api/user/setPrivacyAccess")
    suspend fun cloaking(@Query("status") status: Int): BaseResponse<Any>

    /**
     * avatar, nick, height and wechat are each nullable and sent under their own keys.
     */
    @PUT("user/supplementaryUserInfo")
    suspend fun supplementaryUserInfo(@Query("avatar") avatar: String?, @Query("nick") nick: String?, @Query("height") height: String?, @Query("wechat") wechat: String?): BaseResponse<Any>

    @PUT("user/updateUserProperty")
    suspend fun updateUserProperty(@Query("property") property: String): BaseResponse<Any>

    /**
     * videoAuthentication, videoAuthenticationG2 and videoAuthenticationNew all send auth_vod_url.
     * G2 sends a single auth_img_url string, while New sends images as a list under
     * "auth_img_url[]".
     */
    @POST("user/videoAuthentication")
    suspend fun videoAuthentication(@Query("auth_vod_url") authVodUrl: String): BaseResponse<Any>

    @POST("user/videoAuthenticationG2")
    suspend fun videoAuthenticationG2(@Query("auth_vod_url") authVodUrl: String?, @Query("avatar") avatar: String?, @Query("auth_img_url") authImgUrl: String?): BaseResponse<Any>

    /**
     * toUserId is required, and type and status are both Ints. The reply carries an AttentionBean.
     */
    @PUT("user/attention")
    suspend fun attention(@Query("to_user_id") toUserId: String, @Query("type") type: Int, @Query("status") status: Int): BaseResponse<AttentionBean>

    /**
     * is_do is nullable here, but userWechat, which uses the same key, declares it non-null.
     */
    @POST("user/exchange")
    suspend fun exchange(@Query("to_user_id") toUserId: String, @Query("is_do") isDo: String?): BaseResponse<Any>

    @GET("user/attentionList")
    suspend fun attentionList(@Query("page") page: Int): BaseResponse<List<AttentionInfoBean>>

    /**
     * Only target_user_id is required. content, type and the photo list sent under "photo_list[]"
     * may all be null.
     */
    @FormUrlEncoded
    @POST("user/reported")
    suspend fun reported(@Query("target_user_id") targetUserId: String, @Query("content") content: String?, @Query("type") type: String?, @Field("photo_list[]") photoList: List<String>?): BaseResponse<Any>

    /**
     * Pairs one required show_video_url string with a required list of images under
     * "show_image_url[]".
     */
    @FormUrlEncoded
    @POST("user/showVideo")
    suspend fun publishCoverVideo(@Query("show_video_url") showVideoUrl: String, @Field("show_image_url[]") showImageUrl: List<String>): BaseResponse<Any>

    /**
     * authImgUrl defaults to null, so callers may omit it. Its type is List<String?>?, so both the
     * list and its elements may be null.
     */
    @POST("user/identityAuthentication")
    @FormUrlEncoded
    suspend fun identityAuthentication(@Query("id_card") idCard: String, @Query("name") name: String, @Field("auth_img_url[]") authImgUrl: List<String?>? = null): BaseResponse<Any>

    /**
     * Every argument defaults to null, so a call can name only avatar, only the video URL or only
     * the image list.
     */
    @FormUrlEncoded
    @POST("user/videoAuthenticationNew")
    suspend fun videoAuthenticationNew(@Query("avatar") avatar: String? = null, @Query("auth_vod_url") authVodUrl: String? = null, @Field("auth_img_url[]") authImgUrl: List<String>? = null): BaseResponse<Any>

    @GET("user/specialAttention")
    suspend fun specialAttention(@Query("to_user_id") toUserId: String): BaseResponse<SpecialAttentionBean>

    /**
     * remark is non-null here, unlike the remark that logOff accepts. The call sends only
     * to_user_id and remark.
     */
    @PUT("user/updateNotes")
    suspend fun updateNotesUrl(@Query("to_user_id") toUserId: String, @Query("remark") remark: String): BaseResponse<Any>

    /**
     * Both to_user_id and is_do are required here, and the reply is a WxNumberBean.
     */
    @GET("user/userWechat")
    suspend fun userWechat(@Query("to_user_id") toUserId: String, @Query("is_do") isDo: String): BaseResponse<WxNumberBean>

    /**
     * deletePhoto and updateUserPhoto share the path user/photos. Only their annotations, DELETE
     * versus PUT, separate the image_key call from the photos[] list call.
     */
    @DELETE("user/photos")
    suspend fun deletePhoto(@Query("image_key") imageKey: String): BaseResponse<Any>

    @GET("user/invite")
    suspend fun invite(): BaseResponse<InviteBean>

    /**
     * inviteIncomeList and withdrawList are both paged by Int. Only inviteIncomeList has a typed
     * payload, a list of InviteRecordBean; withdrawList's is Any.
     */
    @GET("user/inviteIncomeList")
    suspend fun inviteIncomeList(@Query("page") page: Int): BaseResponse<List<InviteRecordBean>>

    @GET("user/withdrawInfo")
    suspend fun withdrawInfo(): BaseResponse<InviteWithdrawBean>

    @GET("user/withdrawList")
    suspend fun withdrawList(@Query("page") page: Int): BaseResponse<Any>

    @GET("user/shareInfo")
    suspend fun shareInfo(): BaseResponse<ShareBean>

    /**
     * hUserId is sent under h_user_id and may be null. visitorBrowseHomePage and visitorHomePage
     * use the same key and return the same PersonDetailBean from different paths.
     */
    @GET("user/homepageV")
    suspend fun getPersionDeatil(@Query("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    @GET("user/dataStatistics")
    suspend fun dataStatistics(): BaseResponse<DataStatisticsBean>

    /**
     * getLabel and updateLabel share the path user/label and differ only in annotation and
     * arguments.
     */
    @GET("user/label")
    suspend fun getLabel(): BaseResponse<List<LabelBean>>

    /**
     * The whole HashMap goes through QueryMap with no key string, so the entry keys come from
     * the caller's map rather than from this declaration.
     */
    @PUT("user/label")
    suspend fun updateLabel(@QueryMap labels: HashMap<String, String>): BaseResponse<Any>

    @GET("user/getEditInfo")
    suspend fun getEditInfo(): BaseResponse<EditInfoBean>

    /**
     * All twelve arguments default to null, so callers name only the fields they set. photos is an
     * Int under the key "photos", while photoList goes under the separate key "photos[]". sex is
     * an Int here, but updateUserSex sends it as a String.
     */
    @FormUrlEncoded
    @PUT("user/updateUserBaseInfo")
    suspend fun updateUserInfo(
        @Query("nick") nick: String? = null,
        @Query("avatar") avatar: String? = null,
        @Query("sex") sex: Int? = null,
        @Query("birthday") birthday: String? = null,
        @Query("location") location: String? = null,
        @Query("signature") signature: String? = null,
        @Query("photos") photos: Int? = null,
        @Field("photos[]") photoList: List<String>? = null,
        @Query("height") height: String? = null,
        @Query("profession") profession: String? = null,
        @Query("annual_income") annualIncome: String? = null,
        @Query("wechat") wechat: String? = null
    ): BaseResponse<AccountBean>

    @GET("user/getPhotoList")
    suspend fun getPhotoList(): BaseResponse<UserPhotoBean>

    /**
     * Both the list and its elements are nullable. This call shares user/photos with deletePhoto.
     */
    @FormUrlEncoded
    @PUT("user/photos")
    suspend fun updateUserPhoto(@Field("photos[]") photos: List<String?>?): BaseResponse<Any>

    @GET("user/check/photo")
    suspend fun checkPhoto(): BaseResponse<Any>

    /**
     * Despite the method name, the path is user/getCAMToken. It takes no arguments and returns a
     * BucketBean.
     */
    @POST("user/getCAMToken")
    suspend fun getBucketConfig(): BaseResponse<BucketBean>

    /**
     * toUserId may be null. The answer comes back as a ChatStatusBean.
     */
    @GET("user/checkCanInitiateChat")
    suspend fun checkCanInitiateChat(@Query("to_user_id") toUserId: String?): BaseResponse<ChatStatusBean>

    /**
     * location, city and address are three separate required strings. The payload type
     * LocationReponseBean is spelled exactly as it is declared.
     */
    @POST("user/refreshLocation")
    suspend fun refreshLocation(@Query("location") location: String, @Query("city") city: String, @Query("address") address: String): BaseResponse<LocationReponseBean>

    /**
     * amount is a String, so the caller decides its textual format.
     */
    @POST("user/withdraw")
    suspend fun withdraw(@Query("amount") amount: String): BaseResponse<Any>

    /**
     * Both account and real_name are nullable.
     */
    @PUT("user/withdrawAccount")
    suspend fun withdrawAccount(@Query("account") account: String?, @Query("real_name") realName: String?): BaseResponse<Any>

    @GET("visitor/info")
    suspend fun visitorBrowseHomePage(@Query("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    /**
     * key and to_user_id are both required, and the reply is a ShowVideoBean.
     */
    @GET("user/getShowVideo")
    suspend fun getShowVideo(@Query("key") key: String, @Query("to_user_id") toUserId: String): BaseResponse<ShowVideoBean>

    @GET("user/showVideoList")
    suspend fun showVideoList(): BaseResponse<List<CoverVideoPhotoBean>>

    /**
     * Uses the register/ prefix, like sendSmsCode and register, and returns an untyped payload.
     */
    @POST("register/isFreePhone")
    suspend fun checkPhone(@Query("phone") phone: String): BaseResponse<Any>

    /**
     * clearView and clearVisitor take no arguments and use DELETE on user/view and user/visit.
     * Those paths differ from the user/viewList and user/getRecentVisitor lists.
     */
    @DELETE("user/view")
    suspend fun clearView(): BaseResponse<Any>

    @DELETE("user/visit")
    suspend fun clearVisitor(): BaseResponse<Any>

    // visitor
    @GET("visitor/index")
    suspend fun visitorBrowseHome(@Query("page") page: Int): BaseResponse<List<PersonBean>>

    /**
     * Uses the same h_user_id key and PersonDetailBean payload as getPersionDeatil, but on the
     * visitor/homepage path.
     */
    @GET("visitor/homepage")
    suspend fun visitorHomePage(@Query("h_user_id") hUserId: String?): BaseResponse<PersonDetailBean>

    /**
     * sex is a required Int here, whereas visitorBrowseHome takes only the page.
     */
    @GET("visitor/home")
    suspend fun visitorHome(@Query("sex") sex: Int, @Query("page") page: Int): BaseResponse<List<PersonBean>>

    /**
     * hUserId is required here, unlike the nullable one in visitorHomePage.
     */
    @GET("visitor/dynamics_list")
    suspend fun visitorDynamics(@Query("h_user_id") hUserId: String, @Query("page") page: Int): BaseResponse<List<DynamicsBean>>


    // dynamics
    @POST("dynamics/praise")
    suspend fun dynamicsPraise(@Query("dynamics_id") dynamicsId: String): BaseResponse<Any>

    /**
     * dynamicsPraise and dynamicsPraiseDel send the same dynamics_id key to the same path and
     * differ only in annotation. newsPraise and newsPraiseDel do the same with tid on
     * travel/praise.
     */
    @DELETE("dynamics/praise")
    suspend fun dynamicsPraiseDel(@Query("dynamics_id") dynamicsId: String): BaseResponse<Any>

    @POST("travel/praise")
    suspend fun newsPraise(@Query("tid") tid: String): BaseResponse<Any>

    @DELETE("travel/praise")
    suspend fun newsPraiseDel(@Query("tid") tid: String): BaseResponse<Any>

    /**
     * careUser and careUserDelete use separate paths, careUser and cancelCareUser, with the same
     * care_user_id key.
     */
    @POST("user/careUser")
    suspend fun careUser(@Query("care_user_id") careUserId: String): BaseResponse<Any>

    @DELETE("user/cancelCareUser")
    suspend fun careUserDelete(@Query("care_user_id") careUserId: String): BaseResponse<Any>

    /**
     * datingId is a String here, while datingEnrollsList, datingDetail and datingAudit take it as
     * an Int. datingAudit also targets dating/enrolls, under PUT.
     */
    @POST("dating/enrolls")
    suspend fun datingEnrolls(@Query("dating_id") datingId: String): BaseResponse<Any>

    /**
     * Two dynamicsPublish overloads share the path and keys. Kotlin picks this one when no publish
     * city is passed, and the other adds a nullable publish_city.
     */
    @FormUrlEncoded
    @POST("dynamics/publish")
    suspend fun dynamicsPublish(@Query("content") content: String, @Field("photo_list[]") photoList: List<String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("dynamics/publish")
    suspend fun dynamicsPublish(@Query("content") content: String, @Field("photo_list[]") photoList: List<String>, @Query("publish_city") publishCity: String?): BaseResponse<Any>

    /**
     * Every argument is nullable, unlike the image-based dynamicsPublish, where content and the
     * photo list are required.
     */
    @POST("dynamics/video_publish")
    suspend fun dynamicsVideoPublish(@Query("content") content: String?, @Query("cover_url") coverUrl: String?, @Query("video_url") videoUrl: String?, @Query("publish_city") publishCity: String?): BaseResponse<Any>

    @DELETE("dynamics")
    suspend fun dynamicsDelete(@Query("dynamics_id") dynamicsId: String): BaseResponse<Any>

    /**
     * getDynamicsList and getDynamicsWorldList call the same path with different keys. This one
     * sends other_user_id and type, the other sends mode, and page is the only key both send.
     */
    @GET("dynamics/all_list")
    suspend fun getDynamicsList(@Query("page") page: Int, @Query("other_user_id") otherUserId: String?, @Query("type") type: Int?): BaseResponse<List<DynamicsBean>>

    @GET("dynamics/all_list")
    suspend fun getDynamicsWorldList(@Query("page") page: Int, @Query("mode") mode: String?): BaseResponse<List<DynamicsBean>>

    @GET("dynamics/care_list")
    suspend fun getDynamicsCareList(@Query("page") page: Int): BaseResponse<List<DynamicsBean>>

    @GET("dynamics/my_list")
    suspend fun dynamicsMyList(@Query("page") page: Int): BaseResponse<List<DynamicsBean>>

    /**
     * A full address again. The required dynamics_id selects a single DynamicsBean rather than a
     * list.
     */
    @GET("https://api.service.example/api/dynamics/info")
    suspend fun dynamicDetail(@Query("dynamics_id") dynamicsId: String): BaseResponse<DynamicsBean>

    @GET("dynamics/can_publish")
    suspend fun canPublish(): BaseResponse<Any>

    /**
     * addToBlacklist and removeFromBlacklist use full addresses, the same black_user_id key and
     * different annotations.
     */
    @POST("https://api.service.example/api/user/addToBlacklist")
    suspend fun addToBlacklist(@Query("black_user_id") blackUserId: String): BaseResponse<Any>

    @DELETE("https://api.service.example/api/user/removeFromBlacklist")
    suspend fun removeFromBlacklist(@Query("black_user_id") blackUserId: String): BaseResponse<Any>

    /**
     * blackHouse is paged by Int, while blackCard takes no arguments.
     */
    @GET("user/blackHouse")
    suspend fun blackHouse(@Query("page") page: Int): BaseResponse<List<BlackInfoBean>>

    @GET("user/blackCard")
    suspend fun blackCard(): BaseResponse<BlackCardBean>

    /**
     * status is a nullable String here.
     */
    @POST("user/setDistanceShow")
    suspend fun setDistanceShow(@Query("status") status: String?): BaseResponse<Any>

    // dating
    @FormUrlEncoded
    @POST("dating/publish")
    suspend fun datingPublish(@Query("place") place: String?, @Query("target") target: String?, @Query("date") date: String?, @Query("start_date") startDate: String?, @Query("activity_type") activityType: String?, @Query("activity_type_id") activityTypeId: String?, @Query("cost_type") costType: String?, @Query("wechat") wechat: String?, @Query("content") content: String?, @Field("photo_list[]") photoList: List<String?>?): BaseResponse<Any>

    /**
     * page and sex are required Ints. activity_type_id and place are nullable filters, keys that
     * datingPublish also sends.
     */
    @GET("dating/dating_list")
    suspend fun datingList(@Query("page") page: Int, @Query("sex") sex: Int, @Query("activity_type_id") activityTypeId: String?, @Query("place") place: String?): BaseResponse<List<DatingBean>>

    @GET("dating/datingStatistics")
    suspend fun datingStatistics(): BaseResponse<DatingStaticticsBean>

    @GET("dating/checkCanPublish")
    suspend fun datingCheckCanPublish(): BaseResponse<DatingPublishStatusBean>

    @GET("dating/my_dating_list")
    suspend fun datingMyList(@Query("page") page: Int): BaseResponse<List<DatingBean>>

    /**
     * The path uses engagement/ rather than dating/, though it returns DatingBean like the other
     * dating lists. otherUserId is required.
     */
    @GET("engagement/user_list")
    suspend fun datingOtherList(@Query("page") page: Int, @Query("other_user_id") otherUserId: String): BaseResponse<List<DatingBean>>

    @GET("dating/user_enrolls_list")
    suspend fun datingUserEnrollsList(@Query("page") page: Int): BaseResponse<List<DatingBean>>

    /**
     * Both page and dating_id are Ints, and the result is a list of DatingEnrollsBean rather than
     * DatingBean.
     */
    @GET("dating/dating_enrolls_list")
    suspend fun datingEnrollsList(@Query("page") page: Int, @Query("dating_id") datingId: Int): BaseResponse<List<DatingEnrollsBean>>

    /**
     * broadcastList uses a full address, unlike the other dating lists, which use relative paths.
     */
    @GET("https://api.service.example/api/dating/broadcast_list")
    suspend fun broadcastList(@Query("page") page: Int): BaseResponse<List<DatingBroadcastBean>>

    /**
     * datingDetail and datingUpdate share the path "dating". The update uses PUT and adds an
     * action string.
     */
    @GET("dating")
    suspend fun datingDetail(@Query("dating_id") datingId: Int): BaseResponse<DatingDetailBean>

    @PUT("dating")
    suspend fun datingUpdate(@Query("dating_id") datingId: Int, @Query("action") action: String): BaseResponse<Any>

    /**
     * Needs the dating_id, the id of the entry and an action string, all sent to dating/enrolls,
     * the same path datingEnrolls uses under another annotation.
     */
    @PUT("dating/enrolls")
    suspend fun datingAudit(@Query("dating_id") datingId: Int, @Query("id") id: Int, @Query("action") action: String): BaseResponse<Any>

    // travel
    @GET("travel/travel_list")
    suspend fun getNewsList(@Query("type") type: String?, @Query("page") page: Int): BaseResponse<List<NewsBean>>

    // user center
    @POST("https://api.service.example/api/user/impression")
    suspend fun setImpression(@Query("to_user_id") toUserId: String?, @Query("id") id: Int): BaseResponse<Any>

    /**
     * Uses the same full address as setImpression. The annotation, and the absence of an id, set
     * reading apart from setting.
     */
    @GET("https://api.service.example/api/user/impression")
    suspend fun impression(@Query("to_user_id") toUserId: String?): BaseResponse<List<ImpressionBean>>

    @GET("user/authenticationCenter")
    suspend fun authenticationCenter(): BaseResponse<AuthCenterBean>

    @GET("user/authenticationAuditStatus")
    suspend fun authenticationAuditStatus(): BaseResponse<AuthStateBean>

    /**
     * authenticationInfo and authenticationInfoG2 return different payload types, IdentityAuthBean
     * and AuthBean, so they are not interchangeable.
     */
    @GET("user/authenticationInfo")
    suspend fun authenticationInfo(): BaseResponse<IdentityAuthBean>

    @GET("user/authenticationInfoG2")
    suspend fun authenticationInfoG2(): BaseResponse<AuthBean>

    @GET("user/skip")
    suspend fun skipEditInfo(): BaseResponse<Any>

    /**
     * The cities go as a list under "citys[]", spelled as declared, to a full address.
     */
    @PUT("https://api.service.example/api/user/setResidentCity")
    @FormUrlEncoded
    suspend fun setResidentCity(@Field("citys[]") citys: List<String>): BaseResponse<Any>

    /**
     * teenOpen and teenClose send the same required pass key to different paths under different
     * annotations.
     */
    @PUT("user/tee/open")
    suspend fun teenOpen(@Query("pass") pass: String): BaseResponse<Any>

    @DELETE("user/tee/close")
    suspend fun teenClose(@Query("pass") pass: String): BaseResponse<Any>

    /**
     * search_user_id is required and names one user. userSimpleBatch covers several ids at once.
     */
    @GET("user/userSimpleInfo")
    suspend fun getUserSimpleInfo(@Query("search_user_id") searchUserId: String): BaseResponse<SimpleUserBean>

    @GET("user/userSimpleBatch")
    suspend fun userSimpleBatch(@Query("user_ids[]") userIds: List<String>): BaseResponse<List<SimpleUserBean>>

    /**
     * Has the same argument shape as userSimpleBatch and returns a list of SimpleUserStateBean.
     */
    @GET("user/userStatusBatch")
    suspend fun userStatusBatch(@Query("user_ids[]") userIds: List<String>): BaseResponse<List<SimpleUserStateBean>>

    /**
     * Takes no arguments. It reuses BannerBean like getBannerList, but sends no mode key.
     */
    @GET("user/punishmentBanner")
    suspend fun punishmentBanner(): BaseResponse<List<BannerBean>>
}
