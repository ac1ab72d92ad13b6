/*
 * Declares the user, login, feed, dating, gold and payment server calls as one interface of
 * annotated methods. Each method names a relative path or a full URL through one of four path
 * annotations: POST, GET, PUT or DELETE. Its Java arguments are bound to the
 * server keys written in Query or Field. Every method takes a final Continuation parameter,
 * typed on the BaseResponse payload it yields, and declares Object as its return. No state is held
 * here; the nested DefaultArgs only hands a call on to ApiServiceDefaultsKt.
 */
package app.api;

import com.obroria.likes.model.AccountBean;
import com.obroria.likes.model.AuthBean;
import com.obroria.likes.model.AuthStateBean;
import com.obroria.likes.model.BaseResponse;
import com.obroria.likes.model.BucketBean;
import com.obroria.likes.model.ChatCardBean;
import com.obroria.likes.model.ChatStatusBean;
import com.obroria.likes.model.DatingBean;
import com.obroria.likes.model.DatingBroadcastBean;
import com.obroria.likes.model.DatingDetailBean;
import com.obroria.likes.model.DatingEnrollsBean;
import com.obroria.likes.model.DatingPublishStatusBean;
import com.obroria.likes.model.DatingStaticticsBean;
import com.obroria.likes.model.DynamicsBean;
import com.obroria.likes.model.GoldBean;
import com.obroria.likes.model.GoldUserRecordBean;
import com.obroria.likes.model.ImpressionBean;
import com.obroria.likes.model.InviteBean;
import com.obroria.likes.model.LiveTokenBean;
import com.obroria.likes.model.LoginAccountBean;
import com.obroria.likes.model.PayBean;
import com.obroria.likes.model.PersonBean;
import com.obroria.likes.model.PersonDetailBean;
import com.obroria.likes.model.PropsBean;
import com.obroria.likes.model.ShareBean;
import com.obroria.likes.model.SuperTopBean;
import com.obroria.likes.model.WorldBean;
import com.obroria.likes.model.WxNumberBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.DELETE;

public interface UserApi {
    /**
     * toUserId is sent under to_user_id, the key that getWechatNumber, setMessageTop, exchange and
     * checkCanInitiateChat also use, so renaming that key means editing each of them.
     */
    @POST("user/openChat")
    @Nullable
    Object openChat(@Query("to_user_id") @NonNull String toUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * A relative path under pyed/, whereas getWorld below writes out a full URL.
     */
    @GET("pyed/goldInfo")
    @Nullable
    Object getGoldInfo(@NonNull Continuation<? super BaseResponse<GoldBean>> continuation);

    /**
     * One of several methods that give a full URL instead of a relative path; the others are
     * getSuperTop, getChatCards, getProps, impression, addToBlacklist, broadcastList and
     * dynamicDetail. A host change must edit every such literal.
     */
    @GET("https://service.example/api/user/world")
    @Nullable
    Object getWorld(@NonNull Continuation<? super BaseResponse<WorldBean>> continuation);

    /**
     * orderNo and nonceStr go out under these exact camel-case keys, unlike the snake_case keys
     * used almost everywhere else here.
     */
    @POST("user/livingCheck")
    @Nullable
    Object checkLiving(@Query("orderNo") @Nullable String orderNo, @Query("nonceStr") @Nullable String nonceStr, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("user/living")
    @Nullable
    Object getLivingToken(@NonNull Continuation<? super BaseResponse<LiveTokenBean>> continuation);

    /**
     * getSuperTop and addSuperTop share one URL and differ only by annotation: GET here and
     * PUT below. getChatCards and addChatCard follow the same pairing.
     */
    @GET("https://service.example/api/user/top")
    @Nullable
    Object getSuperTop(@NonNull Continuation<? super BaseResponse<SuperTopBean>> continuation);

    @PUT("https://service.example/api/user/top")
    @Nullable
    Object addSuperTop(@NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("https://service.example/api/user/chat")
    @Nullable
    Object getChatCards(@NonNull Continuation<? super BaseResponse<ChatCardBean>> continuation);

    /**
     * action is sent as a String under the key action; it is not taken from the int codes declared
     * elsewhere.
     */
    @POST("register/sendCode")
    @Nullable
    Object sendSmsCode(@Query("phone") @NonNull String phone, @Query("action") @NonNull String action, @Query("encrypted_string") @Nullable String encryptedString, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Sends phone, sms_code, platform, password, ic and the int is_first, and yields the same
     * LoginAccountBean as the other login calls.
     */
    @POST("register/createAccountBySmsCode")
    @Nullable
    Object createAccountBySmsCode(@Query("phone") @NonNull String phone, @Query("sms_code") @NonNull String smsCode, @Query("platform") @NonNull String platform, @Query("password") @NonNull String password, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation);

    @GET("user/userWechat")
    @Nullable
    Object getWechatNumber(@Query("to_user_id") @NonNull String toUserId, @NonNull Continuation<? super BaseResponse<WxNumberBean>> continuation);

    /**
     * The path ends in loginByFastG3 while the method is named loginByFastAuth, so match by path
     * when tracing server traffic. It shares ic and is_first with the register and other login
     * calls.
     */
    @POST("user/loginByFastG3")
    @Nullable
    Object loginByFastAuth(@Query("accessToken") @Nullable String accessToken, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation);

    @DELETE("dating/enrollsCancel")
    @Nullable
    Object cancelDatingEnroll(@Query("dating_id") @NonNull String datingId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * dating/enrolls is also declared in updateDatingEnroll, under PUT. This POST
     * variant sends is_do instead of id and action, so the two differ only in annotation and key
     * set.
     */
    @POST("dating/enrolls")
    @Nullable
    Object setDatingEnroll(@Query("dating_id") @NonNull String datingId, @Query("is_do") @Nullable String isDo, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Only to_user_id is sent; the call carries no on or off value of its own.
     */
    @PUT("message/top")
    @Nullable
    Object setMessageTop(@Query("to_user_id") @NonNull String toUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Sends platform, unionid, openid and access_token together with ic and is_first, and yields
     * the same LoginAccountBean as the SMS login.
     */
    @POST("user/loginByWeiXin")
    @Nullable
    Object loginByWeChat(@Query("platform") @NonNull String platform, @Query("unionid") @NonNull String unionid, @Query("openid") @NonNull String openid, @Query("access_token") @NonNull String accessToken, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation);

    @PUT("https://service.example/api/user/chat")
    @Nullable
    Object addChatCard(@NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The bare path dating is shared with updateDatingStatus below. This method reads by
     * dating_id, while that one adds an action under PUT.
     */
    @GET("dating")
    @Nullable
    Object getDatingDetail(@Query("dating_id") @NonNull String datingId, @NonNull Continuation<? super BaseResponse<DatingDetailBean>> continuation);

    /**
     * The Java provinceId is sent under the key province. All five values are Strings, so figures
     * such as annual_income travel as text.
     */
    @PUT("user/perfectUserInfo")
    @Nullable
    Object perfectUserInfo(@Query("birthday") @Nullable String birthday, @Query("location") @Nullable String location, @Query("province") @Nullable String provinceId, @Query("annual_income") @Nullable String annualIncome, @Query("type") @Nullable String type, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation);

    @PUT("dating")
    @Nullable
    Object updateDatingStatus(@Query("dating_id") @NonNull String datingId, @Query("action") @NonNull String action, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * page is an int, but age, sex, annual_income, city and sort are Strings. A caller holding an
     * int sex code must therefore convert it, so that 2 becomes "2", before passing it.
     */
    @GET("index/userList")
    @Nullable
    Object getUserList(@Query("name") @NonNull String name, @Query("page") int page, @Query("age") @Nullable String age, @Query("sex") @Nullable String sex, @Query("annual_income") @Nullable String annualIncome, @Query("city") @Nullable String city, @Query("sort") @Nullable String sort, @NonNull Continuation<? super BaseResponse<List<PersonBean>>> continuation);

    @GET("https://service.example/api/user/prop")
    @Nullable
    Object getProps(@NonNull Continuation<? super BaseResponse<PropsBean>> continuation);

    @GET("pyed/goldList")
    @Nullable
    Object getGoldList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<GoldUserRecordBean>>> continuation);

    /**
     * location is a single String; nothing here splits or checks its format, which the caller
     * decides.
     */
    @POST("user/refreshLocation")
    @Nullable
    Object refreshLocation(@Query("location") @NonNull String location, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * rechargeId goes out as an int under recg_id and payWay under pyed_way; the outcome comes
     * back as a PayBean.
     */
    @POST("pyed/recg")
    @Nullable
    Object recharge(@Query("recg_id") int rechargeId, @Query("pyed_way") @NonNull String payWay, @Query("platform") @NonNull String platform, @NonNull Continuation<? super BaseResponse<PayBean>> continuation);

    /**
     * The Java enrollId is sent under the key id, so the server sees dating_id, id and action.
     */
    @PUT("dating/enrolls")
    @Nullable
    Object updateDatingEnroll(@Query("dating_id") @NonNull String datingId, @Query("id") @NonNull String enrollId, @Query("action") @NonNull String action, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * A full URL, with black_user_id as the only key.
     */
    @POST("https://service.example/api/user/addToBlacklist")
    @Nullable
    Object addToBlacklist(@Query("black_user_id") @NonNull String blackUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("user/authenticationAuditStatus")
    @Nullable
    Object authenticationAuditStatus(@NonNull Continuation<? super BaseResponse<AuthStateBean>> continuation);

    @GET("user/authenticationInfoG2")
    @Nullable
    Object authenticationInfoG2(@NonNull Continuation<? super BaseResponse<AuthBean>> continuation);

    /**
     * Paged by an int page but fetched from a full URL, unlike the relative dating/ list paths
     * below.
     */
    @GET("https://service.example/api/dating/broadcast_list")
    @Nullable
    Object broadcastList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DatingBroadcastBean>>> continuation);

    @GET("dynamics/can_publish")
    @Nullable
    Object canPublish(@NonNull Continuation<? super BaseResponse<Object>> continuation);

    @POST("user/careUser")
    @Nullable
    Object careUser(@Query("care_user_id") @NonNull String careUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Pairs with careUser: the path and annotation differ, user/cancelCareUser under DELETE, but
     * the key care_user_id is the same.
     */
    @DELETE("user/cancelCareUser")
    @Nullable
    Object careUserDelete(@Query("care_user_id") @NonNull String careUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("user/checkCanInitiateChat")
    @Nullable
    Object checkCanInitiateChat(@Query("to_user_id") @Nullable String toUserId, @NonNull Continuation<? super BaseResponse<ChatStatusBean>> continuation);

    @POST("register/isFreePhone")
    @Nullable
    Object checkPhone(@Query("phone") @NonNull String phone, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * FormUrlEncoded appears on every method here that sends a list through Field. complain, feedback and
     * suggestion share the same three keys and differ only in path. The list is bound under the
     * literal key photo_list[], brackets included.
     */
    @FormUrlEncoded
    @POST("user/complain")
    @Nullable
    Object complain(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field(value = "photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("dating/checkCanPublish")
    @Nullable
    Object datingCheckCanPublish(@NonNull Continuation<? super BaseResponse<DatingPublishStatusBean>> continuation);

    /**
     * dating_id is an int here, while every other dating call takes it as a String, so a String id
     * "42" must be parsed to 42 before this call.
     */
    @GET("dating/dating_enrolls_list")
    @Nullable
    Object datingEnrollsList(@Query("page") int page, @Query("dating_id") int datingId, @NonNull Continuation<? super BaseResponse<List<DatingEnrollsBean>>> continuation);

    @GET("dating/dating_list")
    @Nullable
    Object datingList(@Query("page") int page, @Query("sex") int sex, @Query("activity_type_id") @Nullable String activityTypeId, @Query("place") @Nullable String place, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation);

    @GET("dating/my_dating_list")
    @Nullable
    Object datingMyList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation);

    /**
     * Same path as datingList, but it sends other_user_id instead of sex, activity_type_id and
     * place, so only the keys present tell the two calls apart.
     */
    @GET("dating/dating_list")
    @Nullable
    Object datingOtherList(@Query("page") int page, @Query("other_user_id") @NonNull String otherUserId, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation);

    /**
     * Ten values go out: nine String keys plus the photo_list[] list. date and start_date are
     * plain Strings, so their format is set by the caller, not here.
     */
    @FormUrlEncoded
    @POST("dating/publish")
    @Nullable
    Object datingPublish(@Query("place") @Nullable String place, @Query("target") @Nullable String target, @Query("date") @Nullable String date, @Query("start_date") @Nullable String startDate, @Query("activity_type") @Nullable String activityType, @Query("activity_type_id") @Nullable String activityTypeId, @Query("cost_type") @Nullable String costType, @Query("wechat") @Nullable String wechat, @Query("content") @Nullable String content, @Field(value = "photo_list[]") @Nullable List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("dating/datingStatistics")
    @Nullable
    Object datingStatistics(@NonNull Continuation<? super BaseResponse<DatingStaticticsBean>> continuation);

    @GET("dating/user_enrolls_list")
    @Nullable
    Object datingUserEnrollsList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation);

    @GET("https://service.example/api/dynamics/info")
    @Nullable
    Object dynamicDetail(@Query("dynamics_id") @NonNull String dynamicsId, @NonNull Continuation<? super BaseResponse<DynamicsBean>> continuation);

    /**
     * The bare path dynamics is used only for this DELETE call; reading one item goes through
     * the full dynamics/info URL above.
     */
    @DELETE("dynamics")
    @Nullable
    Object dynamicsDelete(@Query("dynamics_id") @NonNull String dynamicsId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("dynamics/my_list")
    @Nullable
    Object dynamicsMyList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DynamicsBean>>> continuation);

    @POST("dynamics/praise")
    @Nullable
    Object dynamicsPraise(@Query("dynamics_id") @NonNull String dynamicsId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Same path as dynamicsPraise, told apart only by annotation: POST there and DELETE
     * here.
     */
    @DELETE("dynamics/praise")
    @Nullable
    Object dynamicsPraiseDel(@Query("dynamics_id") @NonNull String dynamicsId, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("dynamics/publish")
    @Nullable
    Object dynamicsPublish(@Query("content") @NonNull String content, @Field(value = "photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * An overload of the method above that adds publish_city. Both send content and photo_list[],
     * so the choice only decides whether publish_city is included.
     */
    @FormUrlEncoded
    @POST("dynamics/publish")
    @Nullable
    Object dynamicsPublish(@Query("content") @NonNull String content, @Field(value = "photo_list[]") @NonNull List<String> photoList, @Query("publish_city") @Nullable String publishCity, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Sends cover_url and video_url as plain Strings instead of a list, so neither FormUrlEncoded nor
     * Field appears here.
     */
    @POST("dynamics/video_publish")
    @Nullable
    Object dynamicsVideoPublish(@Query("content") @Nullable String content, @Query("cover_url") @Nullable String coverUrl, @Query("video_url") @Nullable String videoUrl, @Query("publish_city") @Nullable String publishCity, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @POST("user/exchange")
    @Nullable
    Object exchange(@Query("to_user_id") @NonNull String toUserId, @Query("is_do") @Nullable String isDo, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("user/feedback")
    @Nullable
    Object feedback(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field(value = "photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The path is user/getCAMToken while the payload is a BucketBean; trace it by path, not by
     * method name.
     */
    @POST("user/getCAMToken")
    @Nullable
    Object getBucketConfig(@NonNull Continuation<? super BaseResponse<BucketBean>> continuation);

    @GET("dynamics/care_list")
    @Nullable
    Object getDynamicsCareList(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DynamicsBean>>> continuation);

    /**
     * flag is a boxed Integer sent under the key type, so it can take null where the int page
     * cannot; otherUserId can narrow the list to one user.
     */
    @GET("dynamics/all_list")
    @Nullable
    Object getDynamicsList(@Query("page") int page, @Query("other_user_id") @Nullable String otherUserId, @Query("type") @Nullable Integer flag, @NonNull Continuation<? super BaseResponse<List<DynamicsBean>>> continuation);

    /**
     * Same key, h_user_id, and same PersonDetailBean payload as visitorHomePage below; the two
     * differ only in path.
     */
    @GET("user/homepageV")
    @Nullable
    Object getPersionDeatil(@Query("h_user_id") @Nullable String hUserId, @NonNull Continuation<? super BaseResponse<PersonDetailBean>> continuation);

    @GET("user/getUserInfo")
    @Nullable
    Object getUserInfo(@NonNull Continuation<? super BaseResponse<AccountBean>> continuation);

    @GET("https://service.example/api/user/impression")
    @Nullable
    Object impression(@Query("to_user_id") @Nullable String toUserId, @NonNull Continuation<? super BaseResponse<List<ImpressionBean>>> continuation);

    @GET("user/invite")
    @Nullable
    Object invite(@NonNull Continuation<? super BaseResponse<InviteBean>> continuation);

    @POST("user/loginBySmsCode")
    @Nullable
    Object loginBySmsCode(@Query("phone") @NonNull String phone, @Query("sms_code") @NonNull String smsCode, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation);

    /**
     * is_normal is a String, not a boolean, so the caller supplies its exact text.
     */
    @POST("user/logout")
    @Nullable
    Object logout(@Query("is_normal") @NonNull String isNormal, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Follows the content plus photo_list[] pattern of complain and feedback, and adds
     * target_user_id and type.
     */
    @FormUrlEncoded
    @POST("user/reported")
    @Nullable
    Object reported(@Query("target_user_id") @NonNull String targetUserId, @Query("content") @Nullable String content, @Query("type") @Nullable String type, @Field(value = "photo_list[]") @Nullable List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Same URL as impression above, but under POST instead of GET; the Java parameter
     * type is sent under the key id.
     */
    @POST("https://service.example/api/user/impression")
    @Nullable
    Object setImpression(@Query("to_user_id") @Nullable String toUserId, @Query("id") int type, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    @GET("user/shareInfo")
    @Nullable
    Object shareInfo(@NonNull Continuation<? super BaseResponse<ShareBean>> continuation);

    @FormUrlEncoded
    @POST("user/suggestion")
    @Nullable
    Object suggestion(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field(value = "photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The Java name is sent under nick; avatar and height keep their own names as keys.
     */
    @PUT("user/supplementaryUserInfo")
    @Nullable
    Object supplementaryUserInfo(@Query("avatar") @NonNull String avatar, @Query("nick") @Nullable String name, @Query("height") @Nullable String height, @Query("wechat") @Nullable String wechat, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * property is one opaque String, and any structure inside it is built by the caller.
     */
    @PUT("user/updateUserProperty")
    @Nullable
    Object updateUserProperty(@Query("property") @NonNull String property, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * gender goes under sex as a String, whereas visitorHome below sends sex as an int.
     */
    @PUT("user/updateUserSex")
    @Nullable
    Object updateUserSex(@Query("sex") @NonNull String gender, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * vodUrl is sent under auth_vod_url and images under auth_img_url[], the only list key here
     * besides photo_list[].
     */
    @FormUrlEncoded
    @POST("user/videoAuthenticationNew")
    @Nullable
    Object videoAuthenticationNew(@Query("avatar") @Nullable String avatar, @Query("auth_vod_url") @Nullable String vodUrl, @Field(value = "auth_img_url[]") @Nullable List<String> images, @NonNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Takes gender before page, the reverse of the other paged calls, where page comes first;
     * swapping them at a call site still compiles because both are ints.
     */
    @GET("visitor/home")
    @Nullable
    Object visitorHome(@Query("sex") int gender, @Query("page") int page, @NonNull Continuation<? super BaseResponse<List<PersonBean>>> continuation);

    @GET("visitor/homepage")
    @Nullable
    Object visitorHomePage(@Query("h_user_id") @Nullable String hUserId, @NonNull Continuation<? super BaseResponse<PersonDetailBean>> continuation);

    final class DefaultArgs {
        /**
         * Passes the receiver, content, contactWay, photoList, continuation, mask and marker
         * unchanged to ApiServiceDefaultsKt.videoAuthenticationNew and returns its result, so the
         * meaning of mask and marker lives there. Its content, contactWay and photoList shape
         * matches complain, feedback and suggestion.
         */
        public static Object callWithDefaults(UserApi receiver, String content, String contactWay, List photoList, Continuation continuation, int mask, Object marker) {
            return ApiServiceDefaultsKt.videoAuthenticationNew(receiver, content, contactWay, photoList, continuation, mask, marker);
        }
    }
}
