/*
 * Declares the user, login, feed, dating, gold and payment server calls as one interface of
 * annotated methods. Each method names a relative path or a full URL through one of four path
 * annotations: o0O00O0o_2, o0O00000_2, o0O00O_2 or oo00oO_2. Its Java arguments are bound to the
 * server keys written in o0O00o00_2 or o0oOOo_2. Every method takes a final OooOO0O parameter,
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

import o0o00.OooOO0O;

import o0ooOoo.p0;
import o0ooOoo.q0;

import o0oooo0.o0O00000_2;
import o0oooo0.o0O00O0o_2;
import o0oooo0.o0O00O_2;
import o0oooo0.o0O00o00_2;
import o0oooo0.o0_2;
import o0oooo0.o0oOOo_2;
import o0oooo0.oo00oO_2;

public interface UserApi {
    /**
     * toUserId is sent under to_user_id, the key that getWechatNumber, setMessageTop, exchange and
     * checkCanInitiateChat also use, so renaming that key means editing each of them.
     */
    @o0O00O0o_2("user/openChat")
    @q0
    Object openChat(@o0O00o00_2("to_user_id") @p0 String toUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * A relative path under pyed/, whereas getWorld below writes out a full URL.
     */
    @o0O00000_2("pyed/goldInfo")
    @q0
    Object getGoldInfo(@p0 OooOO0O<? super BaseResponse<GoldBean>> continuation);

    /**
     * One of several methods that give a full URL instead of a relative path; the others are
     * getSuperTop, getChatCards, getProps, impression, addToBlacklist, broadcastList and
     * dynamicDetail. A host change must edit every such literal.
     */
    @o0O00000_2("https://service.example/api/user/world")
    @q0
    Object getWorld(@p0 OooOO0O<? super BaseResponse<WorldBean>> continuation);

    /**
     * orderNo and nonceStr go out under these exact camel-case keys, unlike the snake_case keys
     * used almost everywhere else here.
     */
    @o0O00O0o_2("user/livingCheck")
    @q0
    Object checkLiving(@o0O00o00_2("orderNo") @q0 String orderNo, @o0O00o00_2("nonceStr") @q0 String nonceStr, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("user/living")
    @q0
    Object getLivingToken(@p0 OooOO0O<? super BaseResponse<LiveTokenBean>> continuation);

    /**
     * getSuperTop and addSuperTop share one URL and differ only by annotation: o0O00000_2 here and
     * o0O00O_2 below. getChatCards and addChatCard follow the same pairing.
     */
    @o0O00000_2("https://service.example/api/user/top")
    @q0
    Object getSuperTop(@p0 OooOO0O<? super BaseResponse<SuperTopBean>> continuation);

    @o0O00O_2("https://service.example/api/user/top")
    @q0
    Object addSuperTop(@p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("https://service.example/api/user/chat")
    @q0
    Object getChatCards(@p0 OooOO0O<? super BaseResponse<ChatCardBean>> continuation);

    /**
     * action is sent as a String under the key action; it is not taken from the int codes declared
     * elsewhere.
     */
    @o0O00O0o_2("register/sendCode")
    @q0
    Object sendSmsCode(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("action") @p0 String action, @o0O00o00_2("encrypted_string") @q0 String encryptedString, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Sends phone, sms_code, platform, password, ic and the int is_first, and yields the same
     * LoginAccountBean as the other login calls.
     */
    @o0O00O0o_2("register/createAccountBySmsCode")
    @q0
    Object createAccountBySmsCode(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("sms_code") @p0 String smsCode, @o0O00o00_2("platform") @p0 String platform, @o0O00o00_2("password") @p0 String password, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation);

    @o0O00000_2("user/userWechat")
    @q0
    Object getWechatNumber(@o0O00o00_2("to_user_id") @p0 String toUserId, @p0 OooOO0O<? super BaseResponse<WxNumberBean>> continuation);

    /**
     * The path ends in loginByFastG3 while the method is named loginByFastAuth, so match by path
     * when tracing server traffic. It shares ic and is_first with the register and other login
     * calls.
     */
    @o0O00O0o_2("user/loginByFastG3")
    @q0
    Object loginByFastAuth(@o0O00o00_2("accessToken") @q0 String accessToken, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation);

    @oo00oO_2("dating/enrollsCancel")
    @q0
    Object cancelDatingEnroll(@o0O00o00_2("dating_id") @p0 String datingId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * dating/enrolls is also declared in updateDatingEnroll, under o0O00O_2. This o0O00O0o_2
     * variant sends is_do instead of id and action, so the two differ only in annotation and key
     * set.
     */
    @o0O00O0o_2("dating/enrolls")
    @q0
    Object setDatingEnroll(@o0O00o00_2("dating_id") @p0 String datingId, @o0O00o00_2("is_do") @q0 String isDo, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Only to_user_id is sent; the call carries no on or off value of its own.
     */
    @o0O00O_2("message/top")
    @q0
    Object setMessageTop(@o0O00o00_2("to_user_id") @p0 String toUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Sends platform, unionid, openid and access_token together with ic and is_first, and yields
     * the same LoginAccountBean as the SMS login.
     */
    @o0O00O0o_2("user/loginByWeiXin")
    @q0
    Object loginByWeChat(@o0O00o00_2("platform") @p0 String platform, @o0O00o00_2("unionid") @p0 String unionid, @o0O00o00_2("openid") @p0 String openid, @o0O00o00_2("access_token") @p0 String accessToken, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation);

    @o0O00O_2("https://service.example/api/user/chat")
    @q0
    Object addChatCard(@p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * The bare path dating is shared with updateDatingStatus below. This method reads by
     * dating_id, while that one adds an action under o0O00O_2.
     */
    @o0O00000_2("dating")
    @q0
    Object getDatingDetail(@o0O00o00_2("dating_id") @p0 String datingId, @p0 OooOO0O<? super BaseResponse<DatingDetailBean>> continuation);

    /**
     * The Java provinceId is sent under the key province. All five values are Strings, so figures
     * such as annual_income travel as text.
     */
    @o0O00O_2("user/perfectUserInfo")
    @q0
    Object perfectUserInfo(@o0O00o00_2("birthday") @q0 String birthday, @o0O00o00_2("location") @q0 String location, @o0O00o00_2("province") @q0 String provinceId, @o0O00o00_2("annual_income") @q0 String annualIncome, @o0O00o00_2("type") @q0 String type, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation);

    @o0O00O_2("dating")
    @q0
    Object updateDatingStatus(@o0O00o00_2("dating_id") @p0 String datingId, @o0O00o00_2("action") @p0 String action, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * page is an int, but age, sex, annual_income, city and sort are Strings. A caller holding an
     * int sex code must therefore convert it, so that 2 becomes "2", before passing it.
     */
    @o0O00000_2("index/userList")
    @q0
    Object getUserList(@o0O00o00_2("name") @p0 String name, @o0O00o00_2("page") int page, @o0O00o00_2("age") @q0 String age, @o0O00o00_2("sex") @q0 String sex, @o0O00o00_2("annual_income") @q0 String annualIncome, @o0O00o00_2("city") @q0 String city, @o0O00o00_2("sort") @q0 String sort, @p0 OooOO0O<? super BaseResponse<List<PersonBean>>> continuation);

    @o0O00000_2("https://service.example/api/user/prop")
    @q0
    Object getProps(@p0 OooOO0O<? super BaseResponse<PropsBean>> continuation);

    @o0O00000_2("pyed/goldList")
    @q0
    Object getGoldList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<GoldUserRecordBean>>> continuation);

    /**
     * location is a single String; nothing here splits or checks its format, which the caller
     * decides.
     */
    @o0O00O0o_2("user/refreshLocation")
    @q0
    Object refreshLocation(@o0O00o00_2("location") @p0 String location, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * rechargeId goes out as an int under recg_id and payWay under pyed_way; the outcome comes
     * back as a PayBean.
     */
    @o0O00O0o_2("pyed/recg")
    @q0
    Object recharge(@o0O00o00_2("recg_id") int rechargeId, @o0O00o00_2("pyed_way") @p0 String payWay, @o0O00o00_2("platform") @p0 String platform, @p0 OooOO0O<? super BaseResponse<PayBean>> continuation);

    /**
     * The Java enrollId is sent under the key id, so the server sees dating_id, id and action.
     */
    @o0O00O_2("dating/enrolls")
    @q0
    Object updateDatingEnroll(@o0O00o00_2("dating_id") @p0 String datingId, @o0O00o00_2("id") @p0 String enrollId, @o0O00o00_2("action") @p0 String action, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * A full URL, with black_user_id as the only key.
     */
    @o0O00O0o_2("https://service.example/api/user/addToBlacklist")
    @q0
    Object addToBlacklist(@o0O00o00_2("black_user_id") @p0 String blackUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("user/authenticationAuditStatus")
    @q0
    Object authenticationAuditStatus(@p0 OooOO0O<? super BaseResponse<AuthStateBean>> continuation);

    @o0O00000_2("user/authenticationInfoG2")
    @q0
    Object authenticationInfoG2(@p0 OooOO0O<? super BaseResponse<AuthBean>> continuation);

    /**
     * Paged by an int page but fetched from a full URL, unlike the relative dating/ list paths
     * below.
     */
    @o0O00000_2("https://service.example/api/dating/broadcast_list")
    @q0
    Object broadcastList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DatingBroadcastBean>>> continuation);

    @o0O00000_2("dynamics/can_publish")
    @q0
    Object canPublish(@p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00O0o_2("user/careUser")
    @q0
    Object careUser(@o0O00o00_2("care_user_id") @p0 String careUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Pairs with careUser: the path and annotation differ, user/cancelCareUser under oo00oO_2, but
     * the key care_user_id is the same.
     */
    @oo00oO_2("user/cancelCareUser")
    @q0
    Object careUserDelete(@o0O00o00_2("care_user_id") @p0 String careUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("user/checkCanInitiateChat")
    @q0
    Object checkCanInitiateChat(@o0O00o00_2("to_user_id") @q0 String toUserId, @p0 OooOO0O<? super BaseResponse<ChatStatusBean>> continuation);

    @o0O00O0o_2("register/isFreePhone")
    @q0
    Object checkPhone(@o0O00o00_2("phone") @p0 String phone, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * o0_2 appears on every method here that sends a list through o0oOOo_2. complain, feedback and
     * suggestion share the same three keys and differ only in path. The list is bound under the
     * literal key photo_list[], brackets included.
     */
    @o0_2
    @o0O00O0o_2("user/complain")
    @q0
    Object complain(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2(value = "photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("dating/checkCanPublish")
    @q0
    Object datingCheckCanPublish(@p0 OooOO0O<? super BaseResponse<DatingPublishStatusBean>> continuation);

    /**
     * dating_id is an int here, while every other dating call takes it as a String, so a String id
     * "42" must be parsed to 42 before this call.
     */
    @o0O00000_2("dating/dating_enrolls_list")
    @q0
    Object datingEnrollsList(@o0O00o00_2("page") int page, @o0O00o00_2("dating_id") int datingId, @p0 OooOO0O<? super BaseResponse<List<DatingEnrollsBean>>> continuation);

    @o0O00000_2("dating/dating_list")
    @q0
    Object datingList(@o0O00o00_2("page") int page, @o0O00o00_2("sex") int sex, @o0O00o00_2("activity_type_id") @q0 String activityTypeId, @o0O00o00_2("place") @q0 String place, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation);

    @o0O00000_2("dating/my_dating_list")
    @q0
    Object datingMyList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation);

    /**
     * Same path as datingList, but it sends other_user_id instead of sex, activity_type_id and
     * place, so only the keys present tell the two calls apart.
     */
    @o0O00000_2("dating/dating_list")
    @q0
    Object datingOtherList(@o0O00o00_2("page") int page, @o0O00o00_2("other_user_id") @p0 String otherUserId, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation);

    /**
     * Ten values go out: nine String keys plus the photo_list[] list. date and start_date are
     * plain Strings, so their format is set by the caller, not here.
     */
    @o0_2
    @o0O00O0o_2("dating/publish")
    @q0
    Object datingPublish(@o0O00o00_2("place") @q0 String place, @o0O00o00_2("target") @q0 String target, @o0O00o00_2("date") @q0 String date, @o0O00o00_2("start_date") @q0 String startDate, @o0O00o00_2("activity_type") @q0 String activityType, @o0O00o00_2("activity_type_id") @q0 String activityTypeId, @o0O00o00_2("cost_type") @q0 String costType, @o0O00o00_2("wechat") @q0 String wechat, @o0O00o00_2("content") @q0 String content, @o0oOOo_2(value = "photo_list[]") @q0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("dating/datingStatistics")
    @q0
    Object datingStatistics(@p0 OooOO0O<? super BaseResponse<DatingStaticticsBean>> continuation);

    @o0O00000_2("dating/user_enrolls_list")
    @q0
    Object datingUserEnrollsList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation);

    @o0O00000_2("https://service.example/api/dynamics/info")
    @q0
    Object dynamicDetail(@o0O00o00_2("dynamics_id") @p0 String dynamicsId, @p0 OooOO0O<? super BaseResponse<DynamicsBean>> continuation);

    /**
     * The bare path dynamics is used only for this oo00oO_2 call; reading one item goes through
     * the full dynamics/info URL above.
     */
    @oo00oO_2("dynamics")
    @q0
    Object dynamicsDelete(@o0O00o00_2("dynamics_id") @p0 String dynamicsId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("dynamics/my_list")
    @q0
    Object dynamicsMyList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DynamicsBean>>> continuation);

    @o0O00O0o_2("dynamics/praise")
    @q0
    Object dynamicsPraise(@o0O00o00_2("dynamics_id") @p0 String dynamicsId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Same path as dynamicsPraise, told apart only by annotation: o0O00O0o_2 there and oo00oO_2
     * here.
     */
    @oo00oO_2("dynamics/praise")
    @q0
    Object dynamicsPraiseDel(@o0O00o00_2("dynamics_id") @p0 String dynamicsId, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0_2
    @o0O00O0o_2("dynamics/publish")
    @q0
    Object dynamicsPublish(@o0O00o00_2("content") @p0 String content, @o0oOOo_2(value = "photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * An overload of the method above that adds publish_city. Both send content and photo_list[],
     * so the choice only decides whether publish_city is included.
     */
    @o0_2
    @o0O00O0o_2("dynamics/publish")
    @q0
    Object dynamicsPublish(@o0O00o00_2("content") @p0 String content, @o0oOOo_2(value = "photo_list[]") @p0 List<String> photoList, @o0O00o00_2("publish_city") @q0 String publishCity, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Sends cover_url and video_url as plain Strings instead of a list, so neither o0_2 nor
     * o0oOOo_2 appears here.
     */
    @o0O00O0o_2("dynamics/video_publish")
    @q0
    Object dynamicsVideoPublish(@o0O00o00_2("content") @q0 String content, @o0O00o00_2("cover_url") @q0 String coverUrl, @o0O00o00_2("video_url") @q0 String videoUrl, @o0O00o00_2("publish_city") @q0 String publishCity, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00O0o_2("user/exchange")
    @q0
    Object exchange(@o0O00o00_2("to_user_id") @p0 String toUserId, @o0O00o00_2("is_do") @q0 String isDo, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0_2
    @o0O00O0o_2("user/feedback")
    @q0
    Object feedback(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2(value = "photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * The path is user/getCAMToken while the payload is a BucketBean; trace it by path, not by
     * method name.
     */
    @o0O00O0o_2("user/getCAMToken")
    @q0
    Object getBucketConfig(@p0 OooOO0O<? super BaseResponse<BucketBean>> continuation);

    @o0O00000_2("dynamics/care_list")
    @q0
    Object getDynamicsCareList(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DynamicsBean>>> continuation);

    /**
     * flag is a boxed Integer sent under the key type, so it can take null where the int page
     * cannot; otherUserId can narrow the list to one user.
     */
    @o0O00000_2("dynamics/all_list")
    @q0
    Object getDynamicsList(@o0O00o00_2("page") int page, @o0O00o00_2("other_user_id") @q0 String otherUserId, @o0O00o00_2("type") @q0 Integer flag, @p0 OooOO0O<? super BaseResponse<List<DynamicsBean>>> continuation);

    /**
     * Same key, h_user_id, and same PersonDetailBean payload as visitorHomePage below; the two
     * differ only in path.
     */
    @o0O00000_2("user/homepageV")
    @q0
    Object getPersionDeatil(@o0O00o00_2("h_user_id") @q0 String hUserId, @p0 OooOO0O<? super BaseResponse<PersonDetailBean>> continuation);

    @o0O00000_2("user/getUserInfo")
    @q0
    Object getUserInfo(@p0 OooOO0O<? super BaseResponse<AccountBean>> continuation);

    @o0O00000_2("https://service.example/api/user/impression")
    @q0
    Object impression(@o0O00o00_2("to_user_id") @q0 String toUserId, @p0 OooOO0O<? super BaseResponse<List<ImpressionBean>>> continuation);

    @o0O00000_2("user/invite")
    @q0
    Object invite(@p0 OooOO0O<? super BaseResponse<InviteBean>> continuation);

    @o0O00O0o_2("user/loginBySmsCode")
    @q0
    Object loginBySmsCode(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("sms_code") @p0 String smsCode, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation);

    /**
     * is_normal is a String, not a boolean, so the caller supplies its exact text.
     */
    @o0O00O0o_2("user/logout")
    @q0
    Object logout(@o0O00o00_2("is_normal") @p0 String isNormal, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Follows the content plus photo_list[] pattern of complain and feedback, and adds
     * target_user_id and type.
     */
    @o0_2
    @o0O00O0o_2("user/reported")
    @q0
    Object reported(@o0O00o00_2("target_user_id") @p0 String targetUserId, @o0O00o00_2("content") @q0 String content, @o0O00o00_2("type") @q0 String type, @o0oOOo_2(value = "photo_list[]") @q0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Same URL as impression above, but under o0O00O0o_2 instead of o0O00000_2; the Java parameter
     * type is sent under the key id.
     */
    @o0O00O0o_2("https://service.example/api/user/impression")
    @q0
    Object setImpression(@o0O00o00_2("to_user_id") @q0 String toUserId, @o0O00o00_2("id") int type, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    @o0O00000_2("user/shareInfo")
    @q0
    Object shareInfo(@p0 OooOO0O<? super BaseResponse<ShareBean>> continuation);

    @o0_2
    @o0O00O0o_2("user/suggestion")
    @q0
    Object suggestion(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2(value = "photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * The Java name is sent under nick; avatar and height keep their own names as keys.
     */
    @o0O00O_2("user/supplementaryUserInfo")
    @q0
    Object supplementaryUserInfo(@o0O00o00_2("avatar") @p0 String avatar, @o0O00o00_2("nick") @q0 String name, @o0O00o00_2("height") @q0 String height, @o0O00o00_2("wechat") @q0 String wechat, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * property is one opaque String, and any structure inside it is built by the caller.
     */
    @o0O00O_2("user/updateUserProperty")
    @q0
    Object updateUserProperty(@o0O00o00_2("property") @p0 String property, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * gender goes under sex as a String, whereas visitorHome below sends sex as an int.
     */
    @o0O00O_2("user/updateUserSex")
    @q0
    Object updateUserSex(@o0O00o00_2("sex") @p0 String gender, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * vodUrl is sent under auth_vod_url and images under auth_img_url[], the only list key here
     * besides photo_list[].
     */
    @o0_2
    @o0O00O0o_2("user/videoAuthenticationNew")
    @q0
    Object videoAuthenticationNew(@o0O00o00_2("avatar") @q0 String avatar, @o0O00o00_2("auth_vod_url") @q0 String vodUrl, @o0oOOo_2(value = "auth_img_url[]") @q0 List<String> images, @p0 OooOO0O<? super BaseResponse<Object>> continuation);

    /**
     * Takes gender before page, the reverse of the other paged calls, where page comes first;
     * swapping them at a call site still compiles because both are ints.
     */
    @o0O00000_2("visitor/home")
    @q0
    Object visitorHome(@o0O00o00_2("sex") int gender, @o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<PersonBean>>> continuation);

    @o0O00000_2("visitor/homepage")
    @q0
    Object visitorHomePage(@o0O00o00_2("h_user_id") @q0 String hUserId, @p0 OooOO0O<? super BaseResponse<PersonDetailBean>> continuation);

    final class DefaultArgs {
        /**
         * Passes the receiver, content, contactWay, photoList, continuation, mask and marker
         * unchanged to ApiServiceDefaultsKt.callWithDefaults and returns its result, so the
         * meaning of mask and marker lives there. Its content, contactWay and photoList shape
         * matches complain, feedback and suggestion.
         */
        public static Object callWithDefaults(UserApi receiver, String content, String contactWay, List photoList, OooOO0O continuation, int mask, Object marker) {
            return ApiServiceDefaultsKt.callWithDefaults(receiver, content, contactWay, photoList, continuation, mask, marker);
        }
    }
}
