// Stand-in of the app's own HTTP server: its in-memory data (accounts, posts, dating events,
// orders) and the shapes in which the app's beans read them.
package stubs.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final String[] INCOMES = {"10万以下", "10-20万", "20-50万", "50-100万", "100万以上"};
    static final String[] DATING_TARGETS = {"不限", "男生", "女生"};
    static final String[] ACTIVITY_TYPES = {"旅行", "约玩", "约饭", "看电影", "蹦迪"};
    /** Label groups and their children (the catalogue that user/label offers). */
    static final Map<String, String[]> LABELS = new LinkedHashMap<>();
    /** Impressions that one user may give another. */
    static final String[] IMPRESSIONS = {"颜值高", "有趣", "靠谱", "温柔", "幽默", "大方"};

    static {
        LABELS.put("运动", new String[]{"跑步", "健身", "游泳", "篮球", "瑜伽"});
        LABELS.put("美食", new String[]{"火锅", "烧烤", "甜品", "咖啡", "日料"});
        LABELS.put("旅行", new String[]{"海边", "自驾", "露营", "古镇", "出国"});
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    /** Codes sent by SMS: phone -> code. */
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Dyn> dynamics = new ArrayList<>();
    final List<Dating> datings = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    /** The home banners ({banner_id, img_url, jump_model, jump_value}); the operators' list, empty until one is put in. */
    final List<Map<String, Object>> banners = new ArrayList<>();
    /** The mine page's activity banners ({activity_type, activity_image, activity_web_url}), every account's; the operators' list too. */
    final List<Map<String, Object>> activities = new ArrayList<>();
    /** The travel news, the operators' list too. */
    final List<News> news = new ArrayList<>();
    int nextId = 1;
    /** User ids stay unique across the servers of one process, like the IM store that they share. */
    private static int lastUserId = 10000;

    /** The app's service accounts (account.ImServiceAccounts): 1 sends the system messages, 2 answers as customer service. */
    Store() {
        for (String nick : new String[]{"系统消息", "人工客服"}) {
            User u = new User();
            u.id = users.size() + 1;
            u.nick = nick;
            u.service = true;
            users.put(u.id, u);
        }
    }

    static final class User {
        int id, sex, birthday, height, isFill, gold, chatCards, superTops, invitedBy, distanceShow = 1, cloaking;
        int idState, videoState, faceDone, chatsToday, chatDay, couponGiven;
        /** The authentication fee: no order becomes paid here, so it stays 0 unless a test sets it. */
        int feePaid;
        String phone = "", key, wx, token, imToken, nick = "", avatar = "", signature = "", wechat = "", profession = "";
        String city = "", province = "", address = "", income = "", property = "", location = "", teenPass;
        String showVideo = "", idName = "", idCard = "", authVideo = "", digitalCode, liveOrder, liveNonce;
        String withdrawAccount = "", realName = "";
        long vipUntil, topUntil, created = System.currentTimeMillis(), lastSeen = created;
        /** closed: deleted by its owner; isBlocked: blocked by the operators; service: one of the service accounts, whom anyone may write to. */
        boolean closed, isBlocked, service;
        final List<String> photos = new ArrayList<>(), residentCity = new ArrayList<>(), showImages = new ArrayList<>();
        final Set<String> labels = new LinkedHashSet<>();
        final Set<Integer> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), wxUnlocked = new HashSet<>();
        final Set<Integer> chatOpened = new HashSet<>(), pinned = new LinkedHashSet<>(), exchanges = new HashSet<>(), knownFollowers = new HashSet<>();
        /** Special attention: user id -> {online, dating, dynamics, open}. */
        final Map<Integer, int[]> attention = new LinkedHashMap<>();
        final Map<Integer, String> remarks = new HashMap<>();
        /** Chat messages routed from this user's IM (see routed): peer id -> {day, messages that day}. */
        final Map<Integer, long[]> sent = new HashMap<>();
        /** Impressions given to this user: impression index -> givers. */
        final Map<Integer, Set<Integer>> impressions = new HashMap<>();
        final List<Map<String, Object>> goldLog = new ArrayList<>();

        boolean vip() { return vipUntil > System.currentTimeMillis(); }

        int age() {
            if (birthday == 0) return 0;
            LocalDate born = LocalDate.ofEpochDay(Math.floorDiv(birthday, 86400));
            return java.time.Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
        }
    }

    static final class Dyn {
        int id, userId, type;
        String content, city;
        final List<String> media = new ArrayList<>();
        long time = System.currentTimeMillis();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class News {
        int tid;
        String type, title, subTitle, cover = "";
        final Set<Integer> praises = new LinkedHashSet<>();
    }

    static final class Dating {
        int id, userId, status = 1; // 1 open, 2 closed
        String place, target, date, startDate, activityType, activityTypeId, costType, wechat, content;
        final List<String> photos = new ArrayList<>();
        final List<Enroll> enrolls = new ArrayList<>();
        long time = System.currentTimeMillis();
    }

    static final class Enroll {
        int id, userId, status; // 0 waiting, 1 agreed, 2 refused
        long time = System.currentTimeMillis();
    }

    static final class Visit {
        int viewer, viewed;
        long time = System.currentTimeMillis();
        boolean seen, hiddenForViewer, hiddenForViewed;
    }

    static final class Order {
        String orderNo, way, platform;
        int userId, productId, couponId;
        double amount;
        boolean paid;
    }

    static final class Coupon {
        /** money: the discount; least: the VIP price from which it can be used. */
        int id, userId, used, money, least;
        String title;
        long expire;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String random(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String hex() { return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()); }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis)); }

    User newUser(String phone, String key) {
        User u = new User();
        u.id = ++lastUserId;
        u.phone = phone == null ? "" : phone;
        u.key = key;
        u.digitalCode = random(4);
        users.put(u.id, u);
        return u;
    }

    User byKey(String key) {
        for (User u : users.values()) if (!u.closed && key.equals(u.key)) return u;
        return null;
    }

    /** A new session: login token and IM token. */
    void signIn(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = hex();
        u.imToken = hex();
        u.lastSeen = System.currentTimeMillis();
        byToken.put(u.token, u);
        StandInServer.putImToken(u.id, u.imToken);
    }

    void signOut(User u) {
        byToken.remove(u.token);
        u.token = null;
        StandInServer.putImToken(u.id, null);
    }

    boolean blocked(User a, User b) { return a.blocks.contains(b.id) || b.blocks.contains(a.id); }

    /** The users that viewer may see in lists: not self, not closed, not blocked either way. */
    List<User> visible(User viewer) {
        List<User> out = new ArrayList<>();
        for (User u : users.values())
            if (!u.closed && u.sex != 0 && (viewer == null || u.id != viewer.id && !blocked(viewer, u))) out.add(u);
        return out;
    }

    Dyn dyn(StandInServer.Req r) {
        for (Dyn d : dynamics) if (d.id == r.num("dynamics_id", -1)) return d;
        throw new StandInServer.Fail("动态不存在或已删除");
    }

    News news(StandInServer.Req r) {
        for (News n : news) if (n.tid == r.num("tid", -1)) return n;
        throw new StandInServer.Fail("资讯不存在");
    }

    Dating dating(StandInServer.Req r) {
        for (Dating d : datings) if (d.id == r.num("dating_id", -1)) return d;
        throw new StandInServer.Fail("约会不存在或已删除");
    }

    private static String onlineText(User u) {
        long min = (System.currentTimeMillis() - u.lastSeen) / 60000;
        return min < 10 ? "在线" : min < 60 ? min + "分钟前在线" : min < 1440 ? min / 60 + "小时前在线" : min / 1440 + "天前在线";
    }

    /** Kilometres from a to b; "0" when b keeps it secret, "-1" when a location is unknown. */
    private static String distance(User a, User b) {
        if (b.distanceShow == 0) return "0";
        if (a == null || a.location.isEmpty() || b.location.isEmpty()) return "-1";
        String[] p = a.location.split(","), q = b.location.split(",");
        try {
            double la1 = Math.toRadians(Double.parseDouble(p[1])), la2 = Math.toRadians(Double.parseDouble(q[1]));
            double dlo = Math.toRadians(Double.parseDouble(q[0]) - Double.parseDouble(p[0]));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dlo)));
            return String.format(java.util.Locale.ROOT, "%.1f", km);
        } catch (RuntimeException e) {
            return "-1";
        }
    }

    static Map<String, Object> photo(String url, int type) {
        return m("url", url, "type", type, "is_real", 0, "width", 0, "height", 0, "state", 1, "size", 0);
    }

    Map<String, Object> simple(User u) {
        return m("user_id", u.id, "nick_name", u.nick, "avatar", u.avatar, "sex", u.sex, "is_vip", u.vip() ? 1 : 0);
    }

    /** PersonBean: one row of a user list as viewer sees it. */
    Map<String, Object> person(User u, User viewer) {
        Map<String, Object> p = simple(u);
        String km = distance(viewer, u);
        boolean online = System.currentTimeMillis() - u.lastSeen < 600000;
        p.putAll(m("age", u.age(), "location", u.city, "distance", km, "unit", km.length() < 3 ? "" : "km",
                "is_super", 0, "login_time", onlineText(u), "online_state", online ? 1 : 0,
                "is_new", System.currentTimeMillis() - u.created < 7 * 86400000L ? 1 : 0,
                "is_top", u.topUntil > System.currentTimeMillis() ? 1 : 0, "is_ad", 0, "ad_img", "",
                "is_follow", viewer != null && viewer.follows.contains(u.id) ? 1 : 0, "pzp_state", u.vip() ? 1 : 0,
                "signature", u.signature, "profession", u.profession, "height", u.height,
                "is_video_authentication", u.videoState == 2 ? 1 : 0));
        return p;
    }

    List<Map<String, Object>> persons(List<User> list, User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : list) out.add(person(u, viewer));
        return out;
    }

    List<Map<String, Object>> photos(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String url : u.photos) out.add(photo(url, 1));
        return out;
    }

    /** The user's labels by group: the groups with a chosen label, or every group when all. */
    List<Map<String, Object>> interestLabels(User u, boolean all) {
        List<Map<String, Object>> out = new ArrayList<>();
        LABELS.forEach((group, children) -> {
            List<String> chosen = new ArrayList<>();
            for (String c : children) if (u.labels.contains(c)) chosen.add(c);
            if (all || !chosen.isEmpty()) out.add(m("name", group, "child", chosen));
        });
        return out;
    }

    List<Map<String, Object>> impressions(User u, boolean all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < IMPRESSIONS.length; i++) {
            int times = u.impressions.getOrDefault(i + 1, Set.of()).size();
            if (all || times > 0)
                out.add(m("id", i + 1, "title", IMPRESSIONS[i], "name", IMPRESSIONS[i], "color", "#FF" + Integer.toHexString(0x6F8A00 + i * 0x101010).toUpperCase(), "times", times));
        }
        return out;
    }

    /** PersonDetailBean: a user's page. */
    Map<String, Object> detail(User u, User viewer) {
        Map<String, Object> p = person(u, viewer);
        boolean self = viewer != null && viewer.id == u.id;
        boolean wx = viewer != null && (self || viewer.wxUnlocked.contains(u.id));
        List<Object> dyns = new ArrayList<>(), dates = new ArrayList<>();
        for (int i = dynamics.size() - 1; i >= 0 && dyns.size() < 3; i--)
            if (dynamics.get(i).userId == u.id) dyns.add(dyn(dynamics.get(i), viewer));
        for (Dating d : datings) if (d.userId == u.id && d.status == 1) dates.add(dating(d, viewer));
        int likes = 0;
        for (Dyn d : dynamics) if (d.userId == u.id) likes += d.likes.size();
        p.putAll(m("id", u.id, "userId", u.id, "annual_income", u.income, "wechat", wx ? u.wechat : "",
                "show_wechat", u.wechat.isEmpty() ? 0 : 1, "photo_list", photos(u), "interest_label", interestLabels(u, false),
                "resident_city", u.residentCity, "impression_list", impressions(u, false),
                "can_impression", self ? 0 : wx ? 3 : u.wechat.isEmpty() ? 1 : 2, "dynamics_list", dyns, "dating_list", dates,
                "charm", followers(u).size() + likes, "is_risk_warning", 0, "risk_warning_tip", "", "state", 1, "status", 1,
                "remark", viewer == null ? "" : viewer.remarks.getOrDefault(u.id, ""),
                "has_show_video", u.showVideo.isEmpty() ? 0 : 1, "show_video_info", m("url",
                        u.showImages.isEmpty() ? "" : u.showImages.get(0), "video_url", u.showVideo)));
        return p;
    }

    List<User> followers(User u) {
        List<User> out = new ArrayList<>();
        for (User f : users.values()) if (!f.closed && f.follows.contains(u.id)) out.add(f);
        return out;
    }

    /** AccountBean: the caller's own account. */
    Map<String, Object> account(User u) {
        Map<String, Object> a = detail(u, u);
        int integrity = 0;
        for (Object f : new Object[]{u.nick, u.avatar, u.signature, u.wechat, u.profession, u.income, u.city})
            if (!f.toString().isEmpty()) integrity += 10;
        integrity += (u.birthday != 0 ? 10 : 0) + (u.height != 0 ? 10 : 0) + (u.photos.isEmpty() ? 0 : 10);
        long days = Math.max(0, (u.vipUntil - System.currentTimeMillis() + 86399999L) / 86400000L);
        a.putAll(m("im_token", u.imToken, "mobile", u.phone, "birthday", u.birthday, "is_mjh", 0,
                // the account's check: 1 passed, 2 in review (videoState 2 passed, 1 submitted)
                "is_video_authentication", u.videoState == 2 ? 1 : u.videoState == 1 ? 2 : 0, "video_authentication_url", u.authVideo,
                "activity_list", activities, "pzp_state", u.vip() ? 1 : 0, "next_state", 1,
                "pzp_txt", u.vip() ? "会员" : "开通会员", "pzp_tip", u.vip() ? "" : "开通会员解锁更多特权",
                "vip_expire_time_str", u.vip() ? "会员" + time(u.vipUntil) + "到期" : "未开通会员",
                "vip_days", days, "data_integrity", integrity, "follow", u.follows.size(), "follower", followers(u).size(),
                "visitor", visitorsOf(u).size(), "is_gold", 1, "gold", u.gold, "top_state", 1,
                "is_official_follow", 0, "is_pay_authentication_fee", u.feePaid, "need_face", 0, "is_fill", u.isFill,
                "distance_show", u.distanceShow, "privacy_access", u.cloaking, "teen_mode", u.teenPass == null ? 0 : 1));
        return a;
    }

    /** LoginAccountBean: what a login answers and the app stores. */
    Map<String, Object> login(User u) {
        return m("user_id", u.id, "token", u.token, "im_token", u.imToken, "sex", u.sex, "is_fill", u.isFill,
                "is_pay_authentication_fee", u.feePaid, "verf_type", 0, "is_mjh", 0, "location", u.city, "province", u.province,
                "birthday", u.birthday, "annual_income", u.income, "nick_name", u.nick, "avatar", u.avatar,
                "phone", u.phone, "is_vip", u.vip() ? 1 : 0, "is_blocked", u.isBlocked ? 1 : 0);
    }

    List<Visit> visitorsOf(User u) {
        List<Visit> out = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            if (v.viewed == u.id && !v.hiddenForViewed && users.containsKey(v.viewer) && !users.get(v.viewer).closed) out.add(v);
        }
        return out;
    }

    /** DynamicsBean. */
    Map<String, Object> dyn(Dyn d, User viewer) {
        User u = users.get(d.userId);
        List<Map<String, Object>> media = new ArrayList<>();
        for (String url : d.media) media.add(photo(url, d.type == 3 && media.size() == 1 ? 2 : 1));
        Map<String, Object> out = simple(u);
        out.putAll(m("id", d.id, "type", d.type, "content", d.content, "photo_list", media, "location", d.city,
                "img_url", d.media.isEmpty() ? "" : d.media.get(0),
                "create_time", time(d.time), "is_praise", viewer != null && d.likes.contains(viewer.id) ? 1 : 0,
                "praise_num", d.likes.size(), "is_super", 0, "pzp_state", u.vip() ? 1 : 0,
                "age", u.age()));
        return out;
    }

    /** NewsBean. */
    static Map<String, Object> news(News n, User viewer) {
        return m("tid", String.valueOf(n.tid), "title", n.title, "sub_title", n.subTitle, "cover", n.cover,
                "is_praise", n.praises.contains(viewer.id) ? 1 : 0, "praise_num", n.praises.size());
    }

    /** The viewer's state on a dating event: 3 closed, 4 open (own, or free to enrol), 6 waiting, 7 agreed, 8 refused. */
    static int enrollState(Dating d, User viewer) {
        if (d.status != 1) return 3;
        if (viewer == null || d.userId == viewer.id) return 4;
        for (Enroll e : d.enrolls) if (e.userId == viewer.id) return e.status == 0 ? 6 : e.status == 1 ? 7 : 8;
        return 4;
    }

    /** DatingBean. */
    Map<String, Object> dating(Dating d, User viewer) {
        User u = users.get(d.userId);
        int state = enrollState(d, viewer);
        Map<String, Object> out = simple(u);
        out.putAll(m("id", d.id, "place", d.place, "target", d.target, "date", d.date, "start_date", d.startDate,
                "activity_type", d.activityType, "activity_type_id", d.activityTypeId,
                "activity_type_index", d.activityTypeId.matches("\\d+") ? Integer.parseInt(d.activityTypeId) : 0, "icon", "", "cost_type", d.costType, "content", d.content,
                "img_url", d.photos.isEmpty() ? "" : d.photos.get(0), "photo_num", d.photos.size(),
                "recent_enrolls_number", d.enrolls.size(), "enrolls_status", state,
                "can_enrolls", state == 4 && (viewer == null || viewer.id != d.userId) ? 1 : 0,
                "status", d.status, "location", u.city, "create_time", time(d.time), "age", u.age(),
                "is_video_authentication", u.videoState == 2 ? 1 : 0));
        return out;
    }

    /** DatingEnrollsBean. */
    Map<String, Object> enroll(Enroll e) {
        User u = users.get(e.userId);
        Map<String, Object> out = simple(u);
        out.putAll(m("id", e.id, "status", e.status, "age", u.age(), "location", u.city, "create_time", time(e.time)));
        return out;
    }
}
