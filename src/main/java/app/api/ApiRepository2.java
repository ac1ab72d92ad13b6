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

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.http.Query;
import retrofit2.http.Field;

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
    @Nullable
    public final Object authenticationInfo(@NonNull Continuation<? super BaseResponse<AuthBean>> continuation) {
        return getApiService().authenticationInfoG2(continuation);
    }

    @Nullable
    public final Object refreshSession(@NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().addChatCard(continuation);
    }

    @Nullable
    public final Object getDefaultConfig(@NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().addSuperTop(continuation);
    }

    @Nullable
    public final Object authenticationAuditStatus2(@NonNull Continuation<? super BaseResponse<AuthStateBean>> continuation) {
        return getApiService().authenticationAuditStatus(continuation);
    }

    @Nullable
    public final Object getBucketConfig2(@NonNull Continuation<? super BaseResponse<BucketBean>> continuation) {
        return getApiService().getBucketConfig(continuation);
    }

    @Nullable
    public final Object getChatCard(@NonNull Continuation<? super BaseResponse<ChatCardBean>> continuation) {
        return getApiService().getChatCards(continuation);
    }

    @Nullable
    public final Object getGold(@NonNull Continuation<? super BaseResponse<GoldBean>> continuation) {
        return getApiService().getGoldInfo(continuation);
    }

    @Nullable
    public final Object getProps(@NonNull Continuation<? super BaseResponse<PropsBean>> continuation) {
        return getApiService().getProps(continuation);
    }

    @Nullable
    public final Object getSuperTop(@NonNull Continuation<? super BaseResponse<SuperTopBean>> continuation) {
        return getApiService().getSuperTop(continuation);
    }

    @Nullable
    public final Object getLiveToken(@NonNull Continuation<? super BaseResponse<LiveTokenBean>> continuation) {
        return getApiService().getLivingToken(continuation);
    }

    @Nullable
    public final Object getUserInfo2(@NonNull Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getApiService().getUserInfo(continuation);
    }

    @Nullable
    public final Object invite2(@NonNull Continuation<? super BaseResponse<InviteBean>> continuation) {
        return getApiService().invite(continuation);
    }

    @Nullable
    public final Object shareInfo2(@NonNull Continuation<? super BaseResponse<ShareBean>> continuation) {
        return getApiService().shareInfo(continuation);
    }

    @Nullable
    public final Object getWorld(@NonNull Continuation<? super BaseResponse<WorldBean>> continuation) {
        return getApiService().getWorld(continuation);
    }

    /**
     * The phone string is forwarded as given, with no format check or trimming, so an empty or
     * malformed number reaches checkPhone unchanged.
     */
    @Nullable
    public final Object checkPhone2(@Query("phone") @NonNull String phone, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().checkPhone(phone, continuation);
    }

    /**
     * Forwards phone, action and encryptedString to UserApi.sendSmsCode in the same order; nothing
     * here builds or checks the encrypted string.
     */
    @Nullable
    public final Object verifyEncryptedPhone(@Query("phone") @NonNull String phone, @Query("action") @NonNull String action, @Query("encrypted_string") @Nullable String encryptedString, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().sendSmsCode(phone, action, encryptedString, continuation);
    }

    /**
     * Passes all six values to createAccountBySmsCode in declaration order. Swapping two of the
     * String parameters here would still compile and would send the wrong field; isFirst is a
     * plain int with no range check.
     */
    @Nullable
    public final Object registerByPhone(@Query("phone") @NonNull String phone, @Query("sms_code") @NonNull String smsCode, @Query("platform") @NonNull String platform, @Query("password") @NonNull String password, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().createAccountBySmsCode(phone, smsCode, platform, password, ic, isFirst, continuation);
    }

    @Nullable
    public final Object loginByAccessToken(@Query("accessToken") @Nullable String accessToken, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginByFastAuth(accessToken, ic, isFirst, continuation);
    }

    /**
     * Reuses createAccountBySmsCode with the platform fixed to "android", so callers supply no
     * platform or password of their own.
     */
    @Nullable
    public final Object loginByThirdParty(@NonNull String phone, @NonNull String smsCode, @NonNull String ic, int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        // The phone value is also sent as the password field
        return getApiService().createAccountBySmsCode(phone, smsCode, "android", phone, ic, isFirst, continuation);
    }

    /**
     * The platform value "android" is fixed and placed first, ahead of the caller's arguments,
     * which keep their order: unionId, openId, accessToken, ic, isFirst.
     */
    @Nullable
    public final Object loginByWechat(@Query("unionid") @NonNull String unionId, @Query("openid") @NonNull String openId, @Query("access_token") @NonNull String accessToken, @Query("ic") @NonNull String ic, @Query("is_first") int isFirst, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginByWeChat("android", unionId, openId, accessToken, ic, isFirst, continuation);
    }

    @Nullable
    public final Object loginBySmsCode2(@Query("phone") @NonNull String phone, @Query("sms_code") @NonNull String smsCode, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().loginBySmsCode(phone, smsCode, continuation);
    }

    @Nullable
    public final Object logout2(@Query("is_normal") @NonNull String isNormal, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().logout(isNormal, continuation);
    }

    @Nullable
    public final Object addToBlacklist2(@NonNull String userId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().addToBlacklist(userId, continuation);
    }

    /**
     * page goes through unchanged and is neither clamped nor validated, so zero or negative values
     * reach broadcastList as given.
     */
    @Nullable
    public final Object broadcastList2(int page, @NonNull Continuation<? super BaseResponse<List<DatingBroadcastBean>>> continuation) {
        return getApiService().broadcastList(page, continuation);
    }

    @Nullable
    public final Object careUserDelete2(@Query("care_user_id") @NonNull String careUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().careUserDelete(careUserId, continuation);
    }

    @Nullable
    public final Object careUser2(@Query("care_user_id") @NonNull String careUserId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().careUser(careUserId, continuation);
    }

    @Nullable
    public final Object checkCanInitiateChat2(@Query("to_user_id") @Nullable String toUserId, @NonNull Continuation<? super BaseResponse<ChatStatusBean>> continuation) {
        return getApiService().checkCanInitiateChat(toUserId, continuation);
    }

    /**
     * content, contactWay and photoList are forwarded as given; an empty list is passed on rather
     * than dropped, and no photo data is produced here.
     */
    @Nullable
    public final Object complain2(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field("photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().complain(content, contactWay, photoList, continuation);
    }

    /**
     * Forwards all three values to recharge. Compare pay further down, which reaches the same call
     * but always supplies "android" as the platform.
     */
    @Nullable
    public final Object confirmPayment(@Query("recg_id") int rechargeId, @Query("pyed_way") @NonNull String payWay, @Query("platform") @NonNull String platform, @NonNull Continuation<? super BaseResponse<PayBean>> continuation) {
        return getApiService().recharge(rechargeId, payWay, platform, continuation);
    }

    @Nullable
    public final Object datingDetail(@Query("dating_id") @NonNull String datingId, @NonNull Continuation<? super BaseResponse<DatingDetailBean>> continuation) {
        return getApiService().getDatingDetail(datingId, continuation);
    }

    @Nullable
    public final Object datingCheckCanPublish2(@NonNull Continuation<? super BaseResponse<DatingPublishStatusBean>> continuation) {
        return getApiService().datingCheckCanPublish(continuation);
    }

    // Default-argument bridge: bit 2 of the mask leaves out the second argument
    public static Object datingEnrolls(ApiRepository2 repository, String datingId, String note, Continuation continuation, int mask, Object superMarker) {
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
    @Nullable
    public final Object datingEnroll(@NonNull String datingId, @Nullable String note, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().setDatingEnroll(datingId, note, continuation);
    }

    /**
     * Both page and datingId are ints here, while other dating methods take the id as a String, so
     * a caller holding a String id must convert it before calling.
     */
    @Nullable
    public final Object datingEnrollsList2(@Query("page") int page, @Query("dating_id") int datingId, @NonNull Continuation<? super BaseResponse<List<DatingEnrollsBean>>> continuation) {
        return getApiService().datingEnrollsList(page, datingId, continuation);
    }

    /**
     * activityTypeId and place are forwarded even when null, so any filtering by them is left to
     * datingList; page and sex are passed as plain ints without checks.
     */
    @Nullable
    public final Object datingList2(@Query("page") int page, @Query("sex") int sex, @Query("activity_type_id") @Nullable String activityTypeId, @Query("place") @Nullable String place, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingList(page, sex, activityTypeId, place, continuation);
    }

    @Nullable
    public final Object datingMyList2(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingMyList(page, continuation);
    }

    @Nullable
    public final Object datingOtherList2(@Query("page") int page, @Query("other_user_id") @NonNull String otherUserId, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingOtherList(page, otherUserId, continuation);
    }

    /**
     * Forwards the ten publish fields to datingPublish in exactly this order. Because nine of them
     * are Strings, a reordering here or in UserApi would go unnoticed by the compiler.
     */
    @Nullable
    public final Object datingPublish2(@Query("place") @Nullable String place, @Query("target") @Nullable String target, @Query("date") @Nullable String date, @Query("start_date") @Nullable String startDate, @Query("activity_type") @Nullable String activityType, @Query("activity_type_id") @Nullable String activityTypeId, @Query("cost_type") @Nullable String costType, @Query("wechat") @Nullable String wechat, @Query("content") @Nullable String content, @Field("photo_list[]") @Nullable List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().datingPublish(place, target, date, startDate, activityType, activityTypeId, costType, wechat, content, photoList, continuation);
    }

    @Nullable
    public final Object datingStatistics2(@NonNull Continuation<? super BaseResponse<DatingStaticticsBean>> continuation) {
        return getApiService().datingStatistics(continuation);
    }

    @Nullable
    public final Object datingUserEnrollsList2(@Query("page") int page, @NonNull Continuation<? super BaseResponse<List<DatingBean>>> continuation) {
        return getApiService().datingUserEnrollsList(page, continuation);
    }

    @Nullable
    public final Object deleteDating(@NonNull String datingId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().cancelDatingEnroll(datingId, continuation);
    }

    /**
     * Passes datingId, the enrollment id and the action string to updateDatingEnroll; action is
     * sent as received, with no check against a fixed set of values.
     */
    @Nullable
    public final Object handleDatingEnroll(@Query("dating_id") @NonNull String datingId, @Query("id") @NonNull String id, @Query("action") @NonNull String action, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().updateDatingEnroll(datingId, id, action, continuation);
    }

    @Nullable
    public final Object updateDatingAction(@Query("dating_id") @NonNull String datingId, @Query("action") @NonNull String action, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().updateDatingStatus(datingId, action, continuation);
    }

    @Nullable
    public final Object updateDatingStatus(@Nullable String first, @Nullable String second, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().checkLiving(first, second, continuation);
    }

    @Nullable
    public final Object exchange2(@NonNull String target, @Nullable String remark, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().exchange(target, remark, continuation);
    }

    @Nullable
    public final Object feedback2(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field("photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().feedback(content, contactWay, photoList, continuation);
    }

    @Nullable
    public final Object getStatusByKey(@NonNull String key, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().refreshLocation(key, continuation);
    }

    /**
     * getPersonDetail and getVisitorHomePage take the same userId and return the same
     * PersonDetailBean type, but they reach different UserApi calls: getPersionDeatil here and
     * visitorHomePage below.
     */
    @Nullable
    public final Object getPersonDetail(@Query("h_user_id") @Nullable String userId, @NonNull Continuation<? super BaseResponse<PersonDetailBean>> continuation) {
        return getApiService().getPersionDeatil(userId, continuation);
    }

    @Nullable
    public final Object getVisitorHomePage(@Query("h_user_id") @Nullable String userId, @NonNull Continuation<? super BaseResponse<PersonDetailBean>> continuation) {
        return getApiService().visitorHomePage(userId, continuation);
    }

    /**
     * Parameter order is sex then page, the reverse of the page-first order used by the list
     * methods above, so positional callers must keep the two ints apart.
     */
    @Nullable
    public final Object getVisitorList(@Query("sex") int sex, @Query("page") int page, @NonNull Continuation<? super BaseResponse<List<PersonBean>>> continuation) {
        return getApiService().visitorHome(sex, page, continuation);
    }

    @Nullable
    public final Object getWxNumber(@Query("to_user_id") @NonNull String toUserId, @NonNull Continuation<? super BaseResponse<WxNumberBean>> continuation) {
        return getApiService().getWechatNumber(toUserId, continuation);
    }

    // Default-argument bridge: bit 4 of the mask leaves out the image list
    public static Object videoAuthenticationNew(ApiRepository2 repository, String avatar, String authVideoUrl, List list, Continuation continuation, int mask, Object superMarker) {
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

    @Nullable
    public final Object videoAuthenticationNew2(@Query("avatar") @Nullable String avatar, @Query("auth_vod_url") @Nullable String authVideoUrl, @Field("auth_img_url[]") @Nullable List<String> authImageUrls, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().videoAuthenticationNew(avatar, authVideoUrl, authImageUrls, continuation);
    }

    @Nullable
    public final Object impression2(@Nullable String userId, @NonNull Continuation<? super BaseResponse<List<ImpressionBean>>> continuation) {
        return getApiService().impression(userId, continuation);
    }

    @Nullable
    public final Object lookupByString(@NonNull String value, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().openChat(value, continuation);
    }

    /**
     * Fills the platform with "android", so pay(5, way, c) makes the same recharge call as
     * confirmPayment(5, way, "android", c).
     */
    @Nullable
    public final Object pay(int rechargeId, @NonNull String payWay, @NonNull Continuation<? super BaseResponse<PayBean>> continuation) {
        return getApiService().recharge(rechargeId, payWay, "android", continuation);
    }

    /**
     * All five profile fields are forwarded even when null, and the result is a LoginAccountBean,
     * the same type the login methods return.
     */
    @Nullable
    public final Object perfectUserInfo2(@Query("birthday") @Nullable String birthday, @Query("location") @Nullable String location, @Query("province") @Nullable String province, @Query("annual_income") @Nullable String annualIncome, @Query("type") @Nullable String type, @NonNull Continuation<? super BaseResponse<LoginAccountBean>> continuation) {
        return getApiService().perfectUserInfo(birthday, location, province, annualIncome, type, continuation);
    }

    @Nullable
    public final Object reportUser(@Query("target_user_id") @NonNull String targetUserId, @Query("content") @Nullable String content, @Query("type") @Nullable String type, @Field("photo_list[]") @Nullable List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().reported(targetUserId, content, type, photoList, continuation);
    }

    /**
     * impressionId is an int passed as received, with no check that it is positive or known;
     * userId may be null and is forwarded too.
     */
    @Nullable
    public final Object setImpression2(@Nullable String userId, int impressionId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().setImpression(userId, impressionId, continuation);
    }

    /**
     * Pages through gold records by calling getGoldList with the page number unchanged.
     */
    @Nullable
    public final Object goldRecords(int page, @NonNull Continuation<? super BaseResponse<List<GoldUserRecordBean>>> continuation) {
        return getApiService().getGoldList(page, continuation);
    }

    @Nullable
    public final Object removeFromBlacklist(@NonNull String userId, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().setMessageTop(userId, continuation);
    }

    @Nullable
    public final Object suggestion2(@Query("content") @NonNull String content, @Query("contact_way") @NonNull String contactWay, @Field("photo_list[]") @NonNull List<String> photoList, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().suggestion(content, contactWay, photoList, continuation);
    }

    /**
     * avatar is passed as received together with nick, height and wechat, which may be null; no
     * field gets a default here.
     */
    @Nullable
    public final Object supplementaryUserInfo2(@Query("avatar") @NonNull String avatar, @Query("nick") @Nullable String nick, @Query("height") @Nullable String height, @Query("wechat") @Nullable String wechat, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().supplementaryUserInfo(avatar, nick, height, wechat, continuation);
    }

    @Nullable
    public final Object updateUserProperty2(@Query("property") @NonNull String property, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().updateUserProperty(property, continuation);
    }

    /**
     * sex is a String here but an int in datingList2 and getVisitorList, so callers holding the
     * int form convert it before calling.
     */
    @Nullable
    public final Object updateUserSex2(@Query("sex") @NonNull String sex, @NonNull Continuation<? super BaseResponse<Object>> continuation) {
        return getApiService().updateUserSex(sex, continuation);
    }
}
