package stubs.server;

import com.google.gson.Gson;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drives the server stand-in over HTTP the way the app's API calls do. */
public class StandInServerTest {
    /**
     * Shared by both tests, so users made in one are still present, and listed, in the other.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws IOException { server = StandInServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    @Test
    public void newUsersSignUpMeetPostAndDate() throws IOException {
        call("POST", "register/sendCode", null, "phone", "13800000001", "action", "login");
        // A wrong code must be refused, so call is used rather than ok, which would fail on any
        // flag but 100.
        assertEquals("验证码错误", call("POST", "user/loginBySmsCode", null, "phone", "13800000001", "sms_code", "000000x").get("flagString"));
        // The sendCode above put the code for this phone into the store's smsCodes.
        Map<?, ?> a = (Map<?, ?>) ok("POST", "user/loginBySmsCode", null, "phone", "13800000001", "sms_code", server.store.smsCodes.get("13800000001"));
        String tokenA = (String) a.get("token");
        // Gson reads JSON numbers as Double, so user_id 5 arrives as 5.0 and intValue turns it
        // into "5".
        assertTrue(StandInServer.isValidImToken(String.valueOf(((Number) a.get("user_id")).intValue()), (String) a.get("im_token")));
        ok("PUT", "user/updateUserSex", tokenA, "sex", "1");
        ok("PUT", "user/updateUserBaseInfo", tokenA, "nick", "Ann", "avatar", "http://img/a.jpg", "wechat", "ann_wx");
        String tokenB = signUp("13800000002", "2", "Bea");

        ok("PUT", "user/updateUserBaseInfo", tokenB, "nick", "Bee");
        String idB = String.valueOf(((Number) ((Map<?, ?>) ok("GET", "user/getUserInfo", tokenB)).get("user_id")).intValue());
        boolean listed = false;
        for (Object row : (List<?>) ok("GET", "index/userList", tokenA, "page", "1"))
            listed |= "Bee".equals(((Map<?, ?>) row).get("nick_name")) && idB.equals(String.valueOf(((Number) ((Map<?, ?>) row).get("user_id")).intValue()));
        assertTrue(listed);

        ok("POST", "user/careUser", tokenA, "care_user_id", idB);
        // B is new, so A's care is the only one it can have, giving exactly one row.
        assertEquals(1, ((List<?>) ok("GET", "user/careMeList", tokenB, "page", "1")).size());

        ok("POST", "dynamics/publish", tokenA, "content", "hello", "photo_list[]", "http://img/1.jpg");
        Map<?, ?> post = (Map<?, ?>) ((List<?>) ok("GET", "dynamics/all_list", tokenB, "page", "1")).get(0);
        assertEquals("hello", post.get("content"));

        String datingId = String.valueOf(((Number) ((Map<?, ?>) ok("POST", "dating/publish", tokenA, "place", "Park",
                "date", "2026-12-20", "activity_type", "吃饭", "wechat", "ann_wx")).get("dating_id")).intValue());
        ok("POST", "dating/enrolls", tokenB, "dating_id", datingId);
        Map<?, ?> enrol = (Map<?, ?>) ((List<?>) ok("GET", "dating/dating_enrolls_list", tokenA, "dating_id", datingId, "page", "1")).get(0);
        ok("PUT", "dating/enrolls", tokenA, "dating_id", datingId, "id", String.valueOf(((Number) enrol.get("id")).intValue()), "action", "agree");
        Map<?, ?> detail = (Map<?, ?>) ok("GET", "dating", tokenB, "dating_id", datingId);
        // Only after the owner agrees to B's enrolment does B's view of the dating give status 7
        // and the owner's wechat.
        assertEquals(7, ((Number) detail.get("status")).intValue());
        assertEquals("ann_wx", detail.get("wechat"));

        // The order is placed but never paid, so pay_status and is_vip both stay 0.
        Map<?, ?> order = (Map<?, ?>) ok("POST", "pyed/recg", tokenA, "recg_id", "1", "pyed_way", "1", "platform", "android");
        assertEquals(0, ((Number) order.get("pay_status")).intValue());
        assertEquals(0, ((Number) ((Map<?, ?>) ok("GET", "user/getUserInfo", tokenA)).get("is_vip")).intValue());
        assertEquals(42, flag(call("GET", "index/userList", tokenA, "page", "1", "has_wechat", "1")));
    }

    @Test
    public void refusesWhatTheRulesForbid() throws IOException {
        // No user has this token, so the call ends in flag 40001 instead of reaching the user's
        // data.
        assertEquals(40001, flag(call("GET", "user/getUserInfo", "no-such-token")));
        String man = signUp("13800000003", "1", "Max"), woman = signUp("13800000004", "2", "Eve");
        ok("PUT", "user/updateUserBaseInfo", woman, "wechat", "eve_wx", "avatar", "http://img/e.jpg");
        String idEve = String.valueOf(((Number) ((Map<?, ?>) ok("GET", "user/getUserInfo", woman)).get("user_id")).intValue());
        // These answers are not flag 100, so call is used and the flag and data are read by hand.
        Map<?, ?> lock = call("GET", "user/userWechat", man, "to_user_id", idEve);
        assertEquals(67, flag(lock));
        assertEquals("4", ((Map<?, ?>) lock.get("data")).get("operate"));
        assertEquals(66, flag(call("GET", "user/userWechat", man, "to_user_id", idEve, "is_do", "1")));
        assertEquals("不能关注自己", call("POST", "user/careUser", woman, "care_user_id", idEve).get("flagString"));
        ok("POST", "user/addToBlacklist", woman, "black_user_id",
                String.valueOf(((Number) ((Map<?, ?>) ok("GET", "user/getUserInfo", man)).get("user_id")).intValue()));
        // After Eve blacklists Max, no row of Max's first page may be Eve.
        for (Object row : (List<?>) ok("GET", "index/userList", man, "page", "1"))
            assertTrue(!"Eve".equals(((Map<?, ?>) row).get("nick_name")));
    }

    /**
     * Follows the register path (action register, createAccountBySmsCode) rather than the login
     * one, then sets sex and nick so the user can appear in lists.
     */
    private String signUp(String phone, String sex, String nick) throws IOException {
        call("POST", "register/sendCode", null, "phone", phone, "action", "register");
        Map<?, ?> login = (Map<?, ?>) ok("POST", "register/createAccountBySmsCode", null, "phone", phone,
                "sms_code", server.store.smsCodes.get(phone), "platform", "android", "password", "");
        String token = (String) login.get("token");
        ok("PUT", "user/updateUserSex", token, "sex", sex);
        ok("PUT", "user/updateUserBaseInfo", token, "nick", nick);
        return token;
    }

    /**
     * Cast to Number because Gson gives Double, not Integer.
     */
    private static int flag(Map<?, ?> response) { return ((Number) response.get("flag")).intValue(); }

    /** The data of a call that must succeed. */
    private Object ok(String verb, String path, String token, String... kv) throws IOException {
        Map<?, ?> response = call(verb, path, token, kv);
        // The server's flagString becomes the failure message, so a refused call shows its reason.
        assertEquals(response.get("flagString").toString(), 100, flag(response));
        return response.get("data");
    }

    private Map<?, ?> call(String verb, String path, String token, String... kv) throws IOException {
        StringBuilder form = new StringBuilder();
        // kv holds key, value pairs, so its length must be even. For example, "page", "1",
        // "has_wechat", "1" builds "page=1&has_wechat=1".
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        // GET and DELETE carry the form in the URL. Other verbs send it as a urlencoded body.
        boolean query = verb.equals("GET") || verb.equals("DELETE");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + (query ? "?" + form : "")).openConnection();
        c.setRequestMethod(verb);
        if (token != null) c.setRequestProperty("Token", token);
        if (!query) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        // getInputStream throws for an HTTP error status, so only successful replies reach Gson.
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }
}
