// Stand-in of the app's own HTTP server: configuration, sign-up and login (SMS code, one-click,
// WeChat), the own profile and its media, identity checks and settings.
package stubs.server;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.m;

final class AccountRoutes {
    private AccountRoutes() {}

    static void register(StandInServer srv) {
        srv.on("PUT config/agreement", r -> m("status", r.num("status", 0)));
        srv.on("GET config/app", r -> m(
                "share_info", share(r.token == null ? null : r.s.byToken.get(r.token)),
                "dating_target", List.of(Store.DATING_TARGETS), "activity_type", List.of(Store.ACTIVITY_TYPES),
                "authentication_content", "真人认证后可获得认证标识", "image_first", "",
                "index_label", List.of("推荐", "附近", "新人"), "mini_page", "", "upload_error_log", 0));
        srv.on("GET config/tab", r -> {
            List<Object> tabs = new ArrayList<>();
            for (String t : new String[]{"首页", "动态", "消息", "我的"}) tabs.add(m("title", t, "name", t, "is_show", 1));
            return m("home_bottom", tabs);
        });
        srv.on("GET index/checkVersion", r -> m("need_update", 0, "update_title", "", "update_tip", "",
                "update_version", "", "update_url", "", "text", List.of()));

        // sign-up and login
        srv.on("POST register/sendCode", r -> sendCode(r, phone(r.need("phone"))));
        srv.on("POST user/sendBindSmsCode", r -> sendCode(r, phone(r.need("mobile"))));
        srv.on("POST register/isFreePhone", r -> {
            if (r.s.byKey("phone:" + phone(r.need("phone"))) != null) throw new Fail("该手机号已注册");
            return m("is_free", 1);
        });
        // The app's SMS login goes through createAccountBySmsCode (with the invite id): both sign a
        // known number in and a new one up.
        for (String path : new String[]{"POST register/createAccountBySmsCode", "POST user/loginBySmsCode"})
            srv.on(path, r -> {
                String phone = phone(r.need("phone"));
                checkCode(r, phone, r.need("sms_code"));
                User u = r.s.byKey("phone:" + phone);
                return signIn(r, u != null ? u : r.s.newUser(phone, "phone:" + phone));
            });
        srv.on("POST user/loginByFastG3", r -> {
            String key = "fast:" + r.need("accessToken");
            User u = r.s.byKey(key);
            return signIn(r, u != null ? u : r.s.newUser("", key));
        });
        srv.on("POST user/loginByWeiXin", r -> {
            String openid = r.need("openid");
            r.need("access_token");
            User u = null;
            for (User x : r.s.users.values()) if (!x.closed && openid.equals(x.wx)) u = x;
            if (u == null) (u = r.s.newUser("", "wx:" + openid)).wx = openid;
            return signIn(r, u);
        });
        srv.on("POST user/bindWe", r -> {
            User me = r.me();
            String openid = r.need("openid");
            r.need("access_token");
            for (User x : r.s.users.values())
                if (!x.closed && x != me && openid.equals(x.wx)) throw new Fail("该微信已绑定其他账号");
            me.wx = openid;
            return m("openid", openid);
        });
        srv.on("PUT user/bindMobile", r -> {
            User me = r.me();
            String phone = phone(r.need("mobile"));
            checkCode(r, phone, r.need("sms_code"));
            User other = r.s.byKey("phone:" + phone);
            if (other != null && other != me) throw new Fail("该手机号已绑定其他账号");
            me.phone = phone;
            if (me.key.startsWith("phone:")) me.key = "phone:" + phone;
            return m("mobile", phone);
        });
        srv.on("GET user/imToken", r -> { // a new IM token; the one before is refused from now on
            User me = r.me();
            StandInServer.putImToken(me.id, me.imToken = Store.hex());
            return m("im_token", me.imToken, "user_id", me.id);
        });
        srv.on("POST user/logout", r -> {
            r.s.signOut(r.me());
            return null;
        });
        srv.on("PUT user/logOff", r -> {
            User me = r.me();
            me.closed = true;
            r.s.signOut(me);
            return null;
        });

        // onboarding and profile
        srv.on("PUT user/updateUserSex", r -> {
            User me = r.me();
            int sex = r.num("sex", 0);
            if (sex != 1 && sex != 2) throw new Fail("请选择性别");
            if (me.sex != 0 && me.sex != sex) throw new Fail("性别设置后不可修改");
            me.sex = sex;
            return null;
        });
        srv.on("PUT user/perfectUserInfo", r -> {
            User me = r.me();
            if (r.str("birthday") != null) me.birthday = birthday(r.str("birthday"));
            if (r.str("location") != null) me.city = r.str("location");
            if (r.str("province") != null) me.province = r.str("province");
            if (r.str("annual_income") != null) me.income = income(r.str("annual_income"));
            return r.s.login(me);
        });
        srv.on("PUT user/supplementaryUserInfo", r -> {
            User me = r.me();
            me.avatar = r.need("avatar");
            if (r.str("nick") != null) me.nick = nick(r.str("nick"));
            if (r.str("height") != null) me.height = r.num("height", 0);
            if (r.str("wechat") != null) me.wechat = r.str("wechat");
            me.isFill = 1;
            return null;
        });
        srv.on("GET user/skip", r -> {
            r.me().isFill = 1;
            return null;
        });
        srv.on("PUT user/updateUserProperty", r -> {
            r.me().property = r.need("property");
            return null;
        });
        srv.on("GET user/getUserInfo", r -> r.s.account(r.me()));
        srv.on("GET user/getEditInfo", r -> {
            User me = r.me();
            Map<String, Object> a = r.s.account(me);
            a.put("interest_label", r.s.interestLabels(me, true)); // the editor shows a row for each group
            // the position of the last user/refreshLocation, none before it
            a.put("position_location", me.location.isEmpty() ? "" : (me.city + " " + me.address).trim());
            return a;
        });
        srv.on("PUT user/updateUserBaseInfo", r -> {
            User me = r.me();
            if (r.str("nick") != null) me.nick = nick(r.str("nick"));
            if (r.str("avatar") != null) me.avatar = r.str("avatar");
            int sex = r.num("sex", me.sex);
            if (me.sex != 0 && sex != me.sex) throw new Fail("性别设置后不可修改");
            me.sex = sex;
            if (r.str("birthday") != null) me.birthday = birthday(r.str("birthday"));
            if (r.str("location") != null) me.city = r.str("location");
            if (r.params.containsKey("signature")) me.signature = r.params.get("signature").get(0);
            if (r.str("height") != null) me.height = r.num("height", 0);
            if (r.str("profession") != null) me.profession = r.str("profession");
            if (r.str("annual_income") != null) me.income = income(r.str("annual_income"));
            if (r.params.containsKey("wechat")) me.wechat = r.params.get("wechat").get(0);
            if (r.params.containsKey("photos")) setPhotos(me, r.list("photos"));
            return r.s.account(me);
        });
        srv.on("GET user/getPhotoList", r -> m("photo_list", r.s.photos(r.me())));
        srv.on("PUT user/photos", r -> {
            setPhotos(r.me(), r.list("photos"));
            return m("photo_list", r.s.photos(r.me()));
        });
        srv.on("DELETE user/photos", r -> {
            User me = r.me();
            String key = r.need("image_key");
            if (!me.photos.remove(key)) throw new Fail("照片不存在");
            return m("photo_list", r.s.photos(me));
        });
        srv.on("GET user/check/photo", r -> {
            User me = r.me();
            if (me.avatar.isEmpty()) throw new Fail("请先上传头像");
            return m("photo_num", me.photos.size());
        });
        srv.on("POST user/showVideo", r -> {
            User me = r.me();
            me.showVideo = r.need("show_video_url");
            me.showImages.clear();
            me.showImages.addAll(r.list("show_image_url"));
            return null;
        });
        srv.on("GET user/getShowVideo", r -> {
            User u = r.str("to_user_id") == null ? r.me() : r.user("to_user_id");
            if (u.showVideo.isEmpty()) throw new Fail("暂无展示视频");
            return m("show_video_url", u.showVideo, "show_image_url", u.showImages, "user_id", u.id);
        });
        srv.on("GET user/showVideoList", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            // the list shows each video by its cover picture
            if (!me.showVideo.isEmpty()) out.add(m("url", me.showImages.isEmpty() ? me.showVideo : me.showImages.get(0),
                    "video_url", me.showVideo, "show_image_url", me.showImages));
            return out;
        });
        srv.on("GET user/label", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            Store.LABELS.forEach((group, children) -> {
                List<Object> child = new ArrayList<>();
                for (String c : children) child.add(m("name", c, "is_select", me.labels.contains(c) ? 1 : 0));
                out.add(m("name", group, "color", "#FF8A65", "child", child));
            });
            return out;
        });
        // The map's keys name label groups ("运动" or "label[运动]"), its values the chosen children, comma-separated.
        srv.on("PUT user/label", r -> {
            User me = r.me();
            me.labels.clear();
            for (Map.Entry<String, List<String>> e : r.params.entrySet())
                for (String[] children : Store.LABELS.values()) {
                    int chosen = 0;
                    for (String c : children)
                        for (String v : e.getValue())
                            if (List.of(v.split(",")).contains(c) && chosen++ < 3) me.labels.add(c);
                }
            return m("interest_label", r.s.interestLabels(me, false));
        });
        srv.on("POST user/refreshLocation", r -> {
            User me = r.me();
            me.location = r.need("location").replace('&', ',');
            if (r.str("city") != null) me.city = r.str("city");
            if (r.str("address") != null) me.address = r.str("address");
            return m("city", me.city, "address", me.address, "location", me.location);
        });
        srv.on("POST user/refreshFail", r -> {
            r.s.reports.add(m("kind", "location_fail", "user_id", r.me().id, "content", r.need("content")));
            return null;
        });
        srv.on("PUT user/setResidentCity", r -> {
            List<String> cities = r.list("citys");
            if (cities.size() > 3) throw new Fail("最多选择3个城市");
            r.me().residentCity.clear();
            r.me().residentCity.addAll(cities);
            return m("resident_city", cities);
        });
        srv.on("PUT user/updateNotes", r -> {
            r.me().remarks.put(r.user("to_user_id").id, r.params.getOrDefault("remark", List.of("")).get(0));
            return null;
        });

        // identity
        srv.on("GET user/authenticationAuditStatus", r -> m("state", r.me().videoState, "auth_state", r.me().videoState, "id_state", r.me().idState));
        srv.on("GET user/authenticationCenter", r -> {
            User me = r.me();
            // The app's types: 1 real person, 2 real name, 3 profile video; states 0 to do, 1 passed, 2 in review.
            return m("base", List.of(m("name", "真人认证", "type", 1, "state", me.videoState == 1 ? 2 : me.videoState == 2 ? 1 : 0),
                            m("name", "实名认证", "type", 2, "state", me.idState)),
                    "add", List.of(m("name", "形象视频", "type", 3, "state", me.showVideo.isEmpty() ? 0 : 1)));
        });
        srv.on("GET user/authenticationInfo", r -> {
            User me = r.me();
            return m("name", me.idName.isEmpty() ? "" : me.idName.charAt(0) + "**",
                    "id_card", me.idCard.isEmpty() ? "" : me.idCard.substring(0, 3) + "***********" + me.idCard.substring(14),
                    "state", me.idState);
        });
        srv.on("GET user/authenticationInfoG2", r -> {
            User me = r.me();
            return m("digital_code", me.digitalCode, "auth_state", me.videoState, "auth_url", me.authVideo,
                    "avatar", me.avatar, "background", "", "head", "请录制视频并朗读以下数字", "footer", "认证信息仅用于审核");
        });
        srv.on("POST user/identityAuthentication", r -> {
            User me = r.me();
            String card = r.need("id_card");
            if (!card.matches("\\d{17}[\\dXx]")) throw new Fail("身份证号格式错误");
            if (r.list("auth_img_url").isEmpty()) throw new Fail("请上传身份证照片");
            me.idName = r.need("name");
            me.idCard = card;
            me.idState = 1;
            return null;
        });
        srv.on("POST user/videoAuthentication", AccountRoutes::videoAuth);
        srv.on("POST user/videoAuthenticationG2", AccountRoutes::videoAuth);
        srv.on("POST user/videoAuthenticationNew", AccountRoutes::videoAuth);
        srv.on("GET user/living", r -> {
            User me = r.me();
            me.liveOrder = Store.hex();
            me.liveNonce = Store.hex();
            return m("orderNo", me.liveOrder, "nonceStr", me.liveNonce, "faceId", Store.hex(), "sign", Store.hex(), "userId", String.valueOf(me.id));
        });
        // No face is checked here: the check passes once the order number and nonce from the last
        // user/living match, and the faceId and sign handed out there are random hex.
        srv.on("POST user/livingCheck", r -> {
            User me = r.me();
            if (me.liveOrder == null || !me.liveOrder.equals(r.need("orderNo")) || !me.liveNonce.equals(r.need("nonceStr")))
                throw new Fail("人脸核验失败，请重试");
            me.faceDone = 1;
            me.liveOrder = null;
            return m("face_state", 1);
        });
        srv.on("POST user/getCAMToken", r -> {
            r.me();
            long now = System.currentTimeMillis() / 1000;
            return m("credentials", m("tmpSecretId", Store.hex(), "tmpSecretKey", Store.hex(), "sessionToken", Store.hex()),
                    "startTime", now, "expiredTime", now + 1800, "bucket", "likes-stand-in", "region", "local");
        });

        // settings
        srv.on("POST user/setDistanceShow", r -> {
            r.me().distanceShow = r.num("status", 1) == 0 ? 0 : 1;
            return m("status", r.me().distanceShow);
        });
        srv.on("PUT user/setPrivacyAccess", r -> {
            r.me().cloaking = r.num("status", 0) == 0 ? 0 : 1;
            return m("status", r.me().cloaking);
        });
        srv.on("PUT user/tee/open", r -> {
            String pass = r.need("pass");
            if (!pass.matches("\\d{4}")) throw new Fail("请输入4位数字密码");
            r.me().teenPass = pass;
            return null;
        });
        srv.on("DELETE user/tee/close", r -> {
            User me = r.me();
            if (me.teenPass == null) throw new Fail("未开启青少年模式");
            if (!me.teenPass.equals(r.need("pass"))) throw new Fail("密码错误");
            me.teenPass = null;
            return null;
        });
    }

    /** The poster's picture: a plain one-colour 750x1334 PNG placeholder, as a data: URL. */
    static final String POSTER = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAu4AAAU2AQMAAADwGaFFAAAAA1BMVEX/4LJi8yh7AAAAkklEQVR42u3BMQEAAADCoPVPbQZ/oAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgN8A7xkAAe2B70cAAAAASUVORK5CYII=";

    /** ShareBean: the invite link with the caller's code in its path (the app appends its own query), and one poster (a placeholder picture) of text and QR code. */
    static Map<String, Object> share(User u) {
        String code = u == null ? "" : String.valueOf(u.id), url = "https://app.example/invite/" + code;
        return m("share_title", "邀请你加入", "share_content", "一起来认识新朋友", "share_url", url,
                "share_tip", "邀请码 " + code, "invite_code", code, "extra", List.of(m("poster", POSTER,
                        "text", List.of(m("value", "邀请码 " + code, "x", 40, "y", 40, "color", "#333333", "font_size", 36)),
                        "qrcode", List.of(m("value", url, "w", 240, "h", 240, "x", 40, "y", 120)))));
    }

    private static Object sendCode(Req r, String phone) {
        String code = Store.random(6);
        r.s.smsCodes.put(phone, code);
        // The code only goes to this server's console; unlike a real SMS service, no text message
        // is sent.
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return m("phone", phone);
    }

    private static void checkCode(Req r, String phone, String code) {
        if (!code.equals(r.s.smsCodes.get(phone))) throw new Fail("验证码错误");
        r.s.smsCodes.remove(phone);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        return phone;
    }

    private static Object signIn(Req r, User u) {
        String ic = r.str("ic"); // the inviter's id; anything else (an empty or unknown id) credits no one
        int inviter = ic != null && ic.matches("\\d{1,9}") ? Integer.parseInt(ic) : 0;
        if (u.invitedBy == 0 && r.s.users.containsKey(inviter) && inviter != u.id) u.invitedBy = inviter;
        r.s.signIn(u);
        return r.s.login(u);
    }

    /** Seconds since 1970 from "yyyy-MM-dd" or from a number (seconds or milliseconds). */
    private static int birthday(String v) {
        try {
            long n = Long.parseLong(v);
            return (int) (n > 100000000000L ? n / 1000 : n);
        } catch (NumberFormatException e) {
            try {
                return (int) (LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v).toEpochDay() * 86400);
            } catch (RuntimeException bad) {
                throw new Fail("生日格式错误");
            }
        }
    }

    /** An income bracket by its label or its index. */
    private static String income(String v) {
        if (v.matches("\\d") && Integer.parseInt(v) < Store.INCOMES.length) return Store.INCOMES[Integer.parseInt(v)];
        return v;
    }

    private static String nick(String nick) {
        if (nick.trim().isEmpty() || nick.length() > 12) throw new Fail("昵称需为1-12个字");
        return nick.trim();
    }

    private static void setPhotos(User me, List<String> photos) {
        if (photos.size() > 12) throw new Fail("最多上传12张照片");
        me.photos.clear();
        me.photos.addAll(photos);
    }

    private static Object videoAuth(Req r) {
        User me = r.me();
        me.authVideo = r.need("auth_vod_url");
        if (r.str("avatar") != null) me.avatar = r.str("avatar");
        me.videoState = 1;
        return m("auth_state", me.videoState);
    }
}
