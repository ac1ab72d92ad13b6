/*
 * Wraps the UserApi service in a repository. Each method fetches the service and forwards its
 * arguments to one UserApi call, either unchanged or with a few fixed values added, and returns
 * that call's result as it is. Every public method takes a continuation as its last argument and
 * passes it straight through, so results and failures come from UserApi, not from this class. The
 * class keeps no state between calls, and the only step all methods share is getApiService. Two
 * static bridges use a bit mask to fill in omitted optional arguments before calling their
 * instance counterparts.
 */
package app.api;

import androidx.compose.runtime.internal.StabilityInferred;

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

import app.http.ApiRetrofitFactory;

import o0o00.OooOO0O;

import o0ooOoo.p0;
import o0ooOoo.q0;

import o0oooo0.o0O00o00_2;
import o0oooo0.o0oOOo_2;

@StabilityInferred(parameters = 1)
public class ApiRepository2 {
    /**
     * Stability constant that goes with the StabilityInferred annotation on the class; no code in
     * this document reads it.
     */
    public static final int stable = 0;

    /**
     * Fetches the service from ApiRetrofitFactory.INSTANCE on every call instead of caching it, so
     * each request uses whatever service the factory holds at that moment. Every other method here
     * relies on this lookup.
     */
    public final UserApi getApiService() {
        return ApiRetrofitFactory.INSTANCE.getService();
    }

    /**
     * Takes no request arguments; like the other no-argument methods that follow, it only hands
     * the continuation to the matching UserApi call.
     */
    @q0
    public final Object authenticationInfo(@p0 OooOO0O<? super BaseResponse<AuthBean>> continuation) {
        return getApiService().authenticationInfoG2(continuation);
    }

    @q0
    public final Object refreshSession(@p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().addChatCard(continuation);
    }

    @q0
    public final Object getDefaultConfig(@p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().addSuperTop(continuation);
    }

    @q0
    public final Object authenticationAuditStatus2(@p0 OooOO0O<? super BaseResponse<AuthStateBean>> continuation) {
        return getApiService().authenticationAuditStatus(continuation);
    }

    @q0
    public final Object getBucketConfig2(@p0 OooOO0O<? super BaseResponse<BucketBean>> continuation) {
        return getApiService().getBucketConfig(continuation);
    }

    @q0
    public final Object getChatCard(@p0 OooOO0O<? super BaseResponse<ChatCardBean>> continuation) {
        return getApiService().getChatCards(continuation);
    }

    @q0
    public final Object getGold(@p0 OooOO0O<? super BaseResponse<GoldBean>> continuation) {
        return getApiService().getGoldInfo(continuation);
    }

    @q0
    public final Object getProps(@p0 OooOO0O<? super BaseResponse<PropsBean>> continuation) {
        return getApiService().getProps(continuation);
    }

    @q0
    public final Object getSuperTop(@p0 OooOO0O<? super BaseResponse<SuperTopBean>> continuation) {
        return getApiService().getSuperTop(continuation);
    }

    @q0
    public final Object getLiveToken(@p0 OooOO0O<? super BaseResponse<LiveTokenBean>> continuation) {
        return getApiService().getLivingToken(continuation);
    }

    @q0
    public final Object getUserInfo2(@p0 OooOO0O<? super BaseResponse<AccountBean>> continuation) {
        return getApiService().getUserInfo(continuation);
    }

    @q0
    public final Object invite2(@p0 OooOO0O<? super BaseResponse<InviteBean>> continuation) {
        return getApiService().invite(continuation);
    }

    @q0
    public final Object shareInfo2(@p0 OooOO0O<? super BaseResponse<ShareBean>> continuation) {
        return getApiService().shareInfo(continuation);
    }

    @q0
    public final Object getWorld(@p0 OooOO0O<? super BaseResponse<WorldBean>> continuation) {
        return getApiService().getWorld(continuation);
    }

    /**
     * The phone string is forwarded as given, with no format check or trimming, so an empty or
     * malformed number reaches checkPhone unchanged.
     */
    @q0
    public final Object checkPhone2(@o0O00o00_2("phone") @p0 String phone, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().checkPhone(phone, continuation);
    }

    /**
     * Forwards phone, action and encryptedString to UserApi.sendSmsCode in the same order; nothing
     * here builds or checks the encrypted string.
     */
    @q0
    public final Object verifyEncryptedPhone(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("action") @p0 String action, @o0O00o00_2("encrypted_string") @q0 String encryptedString, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().sendSmsCode(phone, action, encryptedString, continuation);
    }

    /**
     * Passes all six values to createAccountBySmsCode in declaration order. Swapping two of the
     * String parameters here would still compile and would send the wrong field; isFirst is a
     * plain int with no range check.
     */
    @q0
    public final Object registerByPhone(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("sms_code") @p0 String smsCode, @o0O00o00_2("platform") @p0 String platform, @o0O00o00_2("password") @p0 String password, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().createAccountBySmsCode(phone, smsCode, platform, password, ic, isFirst, continuation);
    }

    @q0
    public final Object loginByAccessToken(@o0O00o00_2("accessToken") @q0 String accessToken, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginByFastAuth(accessToken, ic, isFirst, continuation);
    }

    /**
     * Reuses createAccountBySmsCode with the platform fixed to "android", so callers supply no
     * platform or password of their own.
     */
    @q0
    public final Object loginByThirdParty(@p0 String phone, @p0 String smsCode, @p0 String ic, int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        // The phone value is also sent as the password field
        return getApiService().createAccountBySmsCode(phone, smsCode, "android", phone, ic, isFirst, continuation);
    }

    /**
     * The platform value "android" is fixed and placed first, ahead of the caller's arguments,
     * which keep their order: unionId, openId, accessToken, ic, isFirst.
     */
    @q0
    public final Object loginByWechat(@o0O00o00_2("unionid") @p0 String unionId, @o0O00o00_2("openid") @p0 String openId, @o0O00o00_2("access_token") @p0 String accessToken, @o0O00o00_2("ic") @p0 String ic, @o0O00o00_2("is_first") int isFirst, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginByWeChat("android", unionId, openId, accessToken, ic, isFirst, continuation);
    }

    @q0
    public final Object loginBySmsCode2(@o0O00o00_2("phone") @p0 String phone, @o0O00o00_2("sms_code") @p0 String smsCode, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginBySmsCode(phone, smsCode, continuation);
    }

    @q0
    public final Object logout2(@o0O00o00_2("is_normal") @p0 String isNormal, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().logout(isNormal, continuation);
    }

    @q0
    public final Object addToBlacklist2(@p0 String userId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().addToBlacklist(userId, continuation);
    }

    /**
     * page goes through unchanged and is neither clamped nor validated, so zero or negative values
     * reach broadcastList as given.
     */
    @q0
    public final Object broadcastList2(int page, @p0 OooOO0O<? super BaseResponse<List<DatingBroadcastBean>>> continuation) {
        return getApiService().broadcastList(page, continuation);
    }

    @q0
    public final Object careUserDelete2(@o0O00o00_2("care_user_id") @p0 String careUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().careUserDelete(careUserId, continuation);
    }

    @q0
    public final Object careUser2(@o0O00o00_2("care_user_id") @p0 String careUserId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().careUser(careUserId, continuation);
    }

    @q0
    public final Object checkCanInitiateChat2(@o0O00o00_2("to_user_id") @q0 String toUserId, @p0 OooOO0O<? super BaseResponse<ChatStatusBean>> continuation) {
        return getApiService().checkCanInitiateChat(toUserId, continuation);
    }

    /**
     * content, contactWay and photoList are forwarded as given; an empty list is passed on rather
     * than dropped, and no photo data is produced here.
     */
    @q0
    public final Object complain2(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2("photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().complain(content, contactWay, photoList, continuation);
    }

    /**
     * Forwards all three values to recharge. Compare pay further down, which reaches the same call
     * but always supplies "android" as the platform.
     */
    @q0
    public final Object confirmPayment(@o0O00o00_2("recg_id") int rechargeId, @o0O00o00_2("pyed_way") @p0 String payWay, @o0O00o00_2("platform") @p0 String platform, @p0 OooOO0O<? super BaseResponse<PayBean>> continuation) {
        return getApiService().recharge(rechargeId, payWay, platform, continuation);
    }

    @q0
    public final Object datingDetail(@o0O00o00_2("dating_id") @p0 String datingId, @p0 OooOO0O<? super BaseResponse<DatingDetailBean>> continuation) {
        return getApiService().getDatingDetail(datingId, continuation);
    }

    @q0
    public final Object datingCheckCanPublish2(@p0 OooOO0O<? super BaseResponse<DatingPublishStatusBean>> continuation) {
        return getApiService().datingCheckCanPublish(continuation);
    }

    // Default-argument bridge: bit 2 of the mask leaves out the second argument
    public static Object datingEnrolls(ApiRepository2 repository, String datingId, String note, OooOO0O continuation, int mask, Object superMarker) {
        // A non-null superMarker marks a super call, which this bridge refuses by throwing before
        // any request is made; ordinary callers pass null.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: datingEnrolls");
        }
        // Only the bit with value 2 is tested: mask 2 or 3 replaces note with null, while mask 0
        // or 1 keeps the caller's note. datingId and the continuation always pass through.
        return repository.datingEnroll(datingId, (mask & 2) != 0 ? null : note, continuation);
    }

    /**
     * The note may be null, whether it comes from the caller or from the datingEnrolls bridge, and
     * it is forwarded to setDatingEnroll as it is.
     */
    @q0
    public final Object datingEnroll(@p0 String datingId, @q0 String note, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().setDatingEnroll(datingId, note, continuation);
    }

    /**
     * Both page and datingId are ints here, while other dating methods take the id as a String, so
     * a caller holding a String id must convert it before calling.
     */
    @q0
    public final Object datingEnrollsList2(@o0O00o00_2("page") int page, @o0O00o00_2("dating_id") int datingId, @p0 OooOO0O<? super BaseResponse<List<DatingEnrollsBean>>> continuation) {
        return getApiService().datingEnrollsList(page, datingId, continuation);
    }

    /**
     * activityTypeId and place are forwarded even when null, so any filtering by them is left to
     * datingList; page and sex are passed as plain ints without checks.
     */
    @q0
    public final Object datingList2(@o0O00o00_2("page") int page, @o0O00o00_2("sex") int sex, @o0O00o00_2("activity_type_id") @q0 String activityTypeId, @o0O00o00_2("place") @q0 String place, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingList(page, sex, activityTypeId, place, continuation);
    }

    @q0
    public final Object datingMyList2(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingMyList(page, continuation);
    }

    @q0
    public final Object datingOtherList2(@o0O00o00_2("page") int page, @o0O00o00_2("other_user_id") @p0 String otherUserId, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingOtherList(page, otherUserId, continuation);
    }

    /**
     * Forwards the ten publish fields to datingPublish in exactly this order. Because nine of them
     * are Strings, a reordering here or in UserApi would go unnoticed by the compiler.
     */
    @q0
    public final Object datingPublish2(@o0O00o00_2("place") @q0 String place, @o0O00o00_2("target") @q0 String target, @o0O00o00_2("date") @q0 String date, @o0O00o00_2("start_date") @q0 String startDate, @o0O00o00_2("activity_type") @q0 String activityType, @o0O00o00_2("activity_type_id") @q0 String activityTypeId, @o0O00o00_2("cost_type") @q0 String costType, @o0O00o00_2("wechat") @q0 String wechat, @o0O00o00_2("content") @q0 String content, @o0oOOo_2("photo_list[]") @q0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().datingPublish(place, target, date, startDate, activityType, activityTypeId, costType, wechat, content, photoList, continuation);
    }

    @q0
    public final Object datingStatistics2(@p0 OooOO0O<? super BaseResponse<DatingStaticticsBean>> continuation) {
        return getApiService().datingStatistics(continuation);
    }

    @q0
    public final Object datingUserEnrollsList2(@o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingUserEnrollsList(page, continuation);
    }

    @q0
    public final Object deleteDating(@p0 String datingId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().cancelDatingEnroll(datingId, continuation);
    }

    /**
     * Passes datingId, the enrollment id and the action string to updateDatingEnroll; action is
     * sent as received, with no check against a fixed set of values.
     */
    @q0
    public final Object handleDatingEnroll(@o0O00o00_2("dating_id") @p0 String datingId, @o0O00o00_2("id") @p0 String id, @o0O00o00_2("action") @p0 String action, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().updateDatingEnroll(datingId, id, action, continuation);
    }

    @q0
    public final Object updateDatingAction(@o0O00o00_2("dating_id") @p0 String datingId, @o0O00o00_2("action") @p0 String action, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().updateDatingStatus(datingId, action, continuation);
    }

    @q0
    public final Object updateDatingStatus(@q0 String first, @q0 String second, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().checkLiving(first, second, continuation);
    }

    @q0
    public final Object exchange2(@p0 String target, @q0 String remark, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().exchange(target, remark, continuation);
    }

    @q0
    public final Object feedback2(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2("photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().feedback(content, contactWay, photoList, continuation);
    }

    @q0
    public final Object getStatusByKey(@p0 String key, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().refreshLocation(key, continuation);
    }

    /**
     * getPersonDetail and getVisitorHomePage take the same userId and return the same
     * PersonDetailBean type, but they reach different UserApi calls: getPersionDeatil here and
     * visitorHomePage below.
     */
    @q0
    public final Object getPersonDetail(@o0O00o00_2("h_user_id") @q0 String userId, @p0 OooOO0O<? super BaseResponse<PersonDetailBean>> continuation) {
        return getApiService().getPersionDeatil(userId, continuation);
    }

    @q0
    public final Object getVisitorHomePage(@o0O00o00_2("h_user_id") @q0 String userId, @p0 OooOO0O<? super BaseResponse<PersonDetailBean>> continuation) {
        return getApiService().visitorHomePage(userId, continuation);
    }

    /**
     * Parameter order is sex then page, the reverse of the page-first order used by the list
     * methods above, so positional callers must keep the two ints apart.
     */
    @q0
    public final Object getVisitorList(@o0O00o00_2("sex") int sex, @o0O00o00_2("page") int page, @p0 OooOO0O<? super BaseResponse<List<PersonBean>>> continuation) {
        return getApiService().visitorHome(sex, page, continuation);
    }

    @q0
    public final Object getWxNumber(@o0O00o00_2("to_user_id") @p0 String toUserId, @p0 OooOO0O<? super BaseResponse<WxNumberBean>> continuation) {
        return getApiService().getWechatNumber(toUserId, continuation);
    }

    // Default-argument bridge: bit 4 of the mask leaves out the image list
    public static Object videoAuthenticationNew(ApiRepository2 repository, String avatar, String authVideoUrl, List list, OooOO0O continuation, int mask, Object superMarker) {
        // Same super-call guard as datingEnrolls: a non-null superMarker throws before the service
        // is touched.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoAuthenticationNew");
        }
        // Only the bit with value 4 is tested: mask 4 sends null for the image list, while mask 3
        // keeps the caller's list. avatar and authVideoUrl always pass through whatever other bits
        // are set.
        return repository.videoAuthenticationNew2(avatar, authVideoUrl, (mask & 4) != 0 ? null : list, continuation);
    }

    @q0
    public final Object videoAuthenticationNew2(@o0O00o00_2("avatar") @q0 String avatar, @o0O00o00_2("auth_vod_url") @q0 String authVideoUrl, @o0oOOo_2("auth_img_url[]") @q0 List<String> authImageUrls, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().videoAuthenticationNew(avatar, authVideoUrl, authImageUrls, continuation);
    }

    @q0
    public final Object impression2(@q0 String userId, @p0 OooOO0O<? super BaseResponse<List<ImpressionBean>>> continuation) {
        return getApiService().impression(userId, continuation);
    }

    @q0
    public final Object lookupByString(@p0 String value, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().openChat(value, continuation);
    }

    /**
     * Fills the platform with "android", so pay(5, way, c) makes the same recharge call as
     * confirmPayment(5, way, "android", c).
     */
    @q0
    public final Object pay(int rechargeId, @p0 String payWay, @p0 OooOO0O<? super BaseResponse<PayBean>> continuation) {
        return getApiService().recharge(rechargeId, payWay, "android", continuation);
    }

    /**
     * All five profile fields are forwarded even when null, and the result is a LoginAccountBean,
     * the same type the login methods return.
     */
    @q0
    public final Object perfectUserInfo2(@o0O00o00_2("birthday") @q0 String birthday, @o0O00o00_2("location") @q0 String location, @o0O00o00_2("province") @q0 String province, @o0O00o00_2("annual_income") @q0 String annualIncome, @o0O00o00_2("type") @q0 String type, @p0 OooOO0O<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().perfectUserInfo(birthday, location, province, annualIncome, type, continuation);
    }

    @q0
    public final Object reportUser(@o0O00o00_2("target_user_id") @p0 String targetUserId, @o0O00o00_2("content") @q0 String content, @o0O00o00_2("type") @q0 String type, @o0oOOo_2("photo_list[]") @q0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().reported(targetUserId, content, type, photoList, continuation);
    }

    /**
     * impressionId is an int passed as received, with no check that it is positive or known;
     * userId may be null and is forwarded too.
     */
    @q0
    public final Object setImpression2(@q0 String userId, int impressionId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().setImpression(userId, impressionId, continuation);
    }

    /**
     * Pages through gold records by calling getGoldList with the page number unchanged.
     */
    @q0
    public final Object goldRecords(int page, @p0 OooOO0O<? super BaseResponse<List<GoldUserRecordBean>>> continuation) {
        return getApiService().getGoldList(page, continuation);
    }

    @q0
    public final Object removeFromBlacklist(@p0 String userId, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().setMessageTop(userId, continuation);
    }

    @q0
    public final Object suggestion2(@o0O00o00_2("content") @p0 String content, @o0O00o00_2("contact_way") @p0 String contactWay, @o0oOOo_2("photo_list[]") @p0 List<String> photoList, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().suggestion(content, contactWay, photoList, continuation);
    }

    /**
     * avatar is passed as received together with nick, height and wechat, which may be null; no
     * field gets a default here.
     */
    @q0
    public final Object supplementaryUserInfo2(@o0O00o00_2("avatar") @p0 String avatar, @o0O00o00_2("nick") @q0 String nick, @o0O00o00_2("height") @q0 String height, @o0O00o00_2("wechat") @q0 String wechat, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().supplementaryUserInfo(avatar, nick, height, wechat, continuation);
    }

    @q0
    public final Object updateUserProperty2(@o0O00o00_2("property") @p0 String property, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().updateUserProperty(property, continuation);
    }

    /**
     * sex is a String here but an int in datingList2 and getVisitorList, so callers holding the
     * int form convert it before calling.
     */
    @q0
    public final Object updateUserSex2(@o0O00o00_2("sex") @p0 String sex, @p0 OooOO0O<? super BaseResponse<Object>> continuation) {
        return getApiService().updateUserSex(sex, continuation);
    }
}
