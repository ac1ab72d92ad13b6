// Stand-in of the app's own HTTP server: dynamics (posts) with likes and deletion, the world
// feed, travel news, and dating events with enrolment and the owner's review.
package stubs.server;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.Store.Dating;
import stubs.server.Store.Dyn;
import stubs.server.Store.Enroll;
import stubs.server.Store.User;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.server.Store.m;

/**
 * Registers the dynamics, world feed, travel news and dating routes on the given StandInServer,
 * each as a lambda over the request r and the shared store r.s, whose dynamics, datings and news
 * lists and whose nextId counter every route here reads or writes. A handler answers by returning
 * a map built with m, or null, and refuses by throwing Fail with a message and, on some paths, a
 * code such as 42. New items are appended, so the list helpers walk the lists from the end to put
 * the latest added first, then hand the rows to r.page. For users whose vip() is false, dynamics
 * are limited to three per calendar day and datings to one open at a time.
 */
final class PostRoutes {
    /**
     * FREE_DYNAMICS_A_DAY is the count canPublish allows a non-VIP per day; ENROLL_GOLD is what a
     * non-VIP of sex 1 pays, through SocialRoutes.pay, to enrol in a dating.
     */
    static final int FREE_DYNAMICS_A_DAY = 3, ENROLL_GOLD = 5;

    private PostRoutes() {}

    static void register(StandInServer srv) {
        // dynamics
        srv.on("GET dynamics/can_publish", r -> {
            // This route only ever answers 1; a refusal comes as the Fail that canPublish throws,
            // such as code 42 once today's quota is used.
            canPublish(r, r.me());
            return m("can_publish", 1);
        });
        srv.on("POST dynamics/publish", r -> {
            User me = r.me();
            List<String> photos = r.list("photo_list");
            // A post needs text or at least one photo; the video route below has no such check
            // because it requires both URLs.
            if (r.str("content") == null && photos.isEmpty()) throw new Fail("请输入内容或选择图片");
            if (photos.size() > 9) throw new Fail("最多选择9张图片");
            // The post type is 1 for text only and 2 with photos; the video route uses 3, and
            // all_list tells video from the rest by that number.
            return publish(r, me, photos.isEmpty() ? 1 : 2, photos);
        });
        // The media list of a video post holds the cover URL first and the video URL second.
        srv.on("POST dynamics/video_publish", r -> publish(r, r.me(), 3, List.of(r.need("cover_url"), r.need("video_url"))));
        srv.on("DELETE dynamics", r -> {
            Dyn d = r.s.dyn(r);
            // Only the author may delete; removing the post from the shared list drops it from
            // every feed and from the world list at once.
            if (d.userId != r.me().id) throw new Fail("只能删除自己的动态");
            r.s.dynamics.remove(d);
            return null;
        });
        srv.on("GET dynamics/info", r -> {
            User me = r.me();
            Dyn d = r.s.dyn(r);
            // A block between viewer and author refuses the detail, the same test the list helpers
            // apply to each row.
            if (r.s.blocked(me, r.s.users.get(d.userId))) throw new Fail("你们之间存在拉黑关系");
            return r.s.dyn(d, me);
        });
        // type (the dynamics tab's filter): 1 posts without video, 2 videos, 3 the caller's city, else all
        srv.on("GET dynamics/all_list", r -> {
            User me = r.me();
            int other = r.num("other_user_id", 0), type = r.num("type", 0);
            // other_user_id 0 means any author. With type 3 a caller whose city is empty matches
            // nothing, so they get an empty list rather than all posts.
            return dyns(r, me, d -> (other == 0 || d.userId == other) && switch (type) {
                case 1 -> d.type != 3;
                case 2 -> d.type == 3;
                case 3 -> !me.city.isEmpty() && me.city.equals(d.city);
                default -> true;
            });
        });
        srv.on("GET dynamics/care_list", r -> {
            User me = r.me();
            // follows holds user ids; dyns still drops closed authors and blocked pairs.
            return dyns(r, me, d -> me.follows.contains(d.userId));
        });
        srv.on("GET dynamics/my_list", r -> {
            User me = r.me();
            return dyns(r, me, d -> d.userId == me.id);
        });
        srv.on("GET visitor/dynamics_list", r -> {
            User u = r.user("h_user_id");
            // Guests have no user, so null goes in as viewer and dyns skips the block test for
            // every row.
            return dyns(r, null, d -> d.userId == u.id);
        });
        srv.on("POST dynamics/praise", r -> {
            Dyn d = r.s.dyn(r);
            // likes is a set of user ids: add gives false on a second like, so a repeat is refused
            // and praise_num cannot count one user twice.
            if (!d.likes.add(r.me().id)) throw new Fail("已点赞");
            return m("is_praise", 1, "praise_num", d.likes.size());
        });
        srv.on("DELETE dynamics/praise", r -> {
            Dyn d = r.s.dyn(r);
            if (!d.likes.remove(r.me().id)) throw new Fail("未点赞");
            return m("is_praise", 0, "praise_num", d.likes.size());
        });
        srv.on("GET user/world", r -> {
            User me = r.me();
            List<Object> dates = new ArrayList<>(), posts = new ArrayList<>();
            // Up to 10 open datings (status 1) and up to 10 dynamics, latest added first; unlike
            // dyns and datings, neither loop skips closed authors or blocks.
            for (int i = r.s.datings.size() - 1; i >= 0 && dates.size() < 10; i--)
                if (r.s.datings.get(i).status == 1) dates.add(r.s.dating(r.s.datings.get(i), me));
            for (int i = r.s.dynamics.size() - 1; i >= 0 && posts.size() < 10; i--) posts.add(r.s.dyn(r.s.dynamics.get(i), me));
            return m("dating_list", dates, "dynamic_list", posts);
        });

        // travel news of a type ("1" domestic, "2" popular), as the operators put it in
        srv.on("GET travel/travel_list", r -> {
            User me = r.me();
            String type = r.str("type");
            List<Object> out = new ArrayList<>();
            // A missing type lists every news item, in stored order rather than reversed.
            for (Store.News n : r.s.news) if (type == null || type.equals(n.type)) out.add(Store.news(n, me));
            return r.page(out);
        });
        srv.on("POST travel/praise", r -> {
            Store.News n = r.s.news(r);
            // praises is a set of user ids, so a second like is refused; the answer is the item as
            // the caller now sees it.
            if (!n.praises.add(r.me().id)) throw new Fail("已点赞");
            return Store.news(n, r.me());
        });
        srv.on("DELETE travel/praise", r -> {
            Store.News n = r.s.news(r);
            if (!n.praises.remove(r.me().id)) throw new Fail("未点赞");
            return Store.news(n, r.me());
        });

        // dating events
        srv.on("GET dating/checkCanPublish", r -> {
            User me = r.me();
            // The same rule dating/publish enforces, so the pre-check and the publish agree;
            // operate "5" in the lock tip tells the app which action to retry.
            if (me.vip() || openDatings(r, me) == 0) return m("can_publish", 1);
            return m("can_publish", 0, "data", m("title", "发布约会", "content", "你已有进行中的约会，开通会员可同时发布多个约会",
                    "tip", "开通会员", "vip_state", 0, "gold_state", 0, "operate", "5", "avatar", me.avatar));
        });
        srv.on("POST dating/publish", r -> {
            User me = r.me();
            // Open means status 1, so closing one dating with PUT dating lets a non-VIP publish
            // again.
            if (!me.vip() && openDatings(r, me) > 0) throw new Fail(42, "你已有进行中的约会，开通会员可同时发布多个约会");
            Dating d = new Dating();
            d.place = r.need("place");
            d.date = r.need("date");
            d.activityTypeId = r.str("activity_type_id") == null ? "" : r.str("activity_type_id");
            String type = r.str("activity_type");
            // The release screen sends only the type's number (1 = the first of ACTIVITY_TYPES).
            d.activityType = type != null && !type.isEmpty() ? type
                    : Store.ACTIVITY_TYPES[Integer.parseInt(r.need("activity_type_id")) - 1];
            // A missing target falls back to the first entry of Store.DATING_TARGETS, and a
            // missing wechat below to the publisher's profile WeChat.
            d.target = r.str("target") == null ? Store.DATING_TARGETS[0] : r.str("target");
            d.startDate = r.str("start_date");
            d.costType = r.str("cost_type");
            d.wechat = r.str("wechat") == null ? me.wechat : r.str("wechat");
            d.content = r.str("content") == null ? "" : r.str("content");
            d.photos.addAll(r.list("photo_list"));
            // The photo count is checked before an id is taken or the dating stored, so a refused
            // request leaves no dating behind and uses no id.
            if (d.photos.size() > 9) throw new Fail("最多选择9张图片");
            // nextId is shared by dynamics, datings and enrolls, so ids are unique across the
            // three kinds.
            d.id = r.s.nextId++;
            d.userId = me.id;
            r.s.datings.add(d);
            return m("dating_id", d.id);
        });
        srv.on("GET dating", r -> detail(r, r.me(), r.s.dating(r)));
        srv.on("PUT dating", r -> {
            Dating d = r.s.dating(r);
            if (d.userId != r.me().id) throw new Fail("只能操作自己发布的约会");
            String action = r.need("action");
            // close keeps the dating with status 2, so it leaves the status-1 lists but stays in
            // my_dating_list and its detail; delete removes it outright, and the answer still
            // echoes its id.
            if (action.equals("close")) d.status = 2;
            else if (action.equals("delete")) r.s.datings.remove(d);
            else throw new Fail("操作错误");
            return m("dating_id", d.id, "action", action);
        });
        srv.on("GET dating/dating_list", r -> {
            User me = r.me();
            int sex = r.num("sex", 0), other = r.num("other_user_id", 0);
            String type = r.str("activity_type_id"), place = r.str("place");
            // sex 0, type null or "0", and place null or "全部" each mean no filter; place matches
            // by substring, so "上海" finds a dating whose place is "上海 外滩".
            return datings(r, me, d -> d.status == 1 && (other == 0 || d.userId == other)
                    && (sex == 0 || r.s.users.get(d.userId).sex == sex)
                    && (type == null || type.equals("0") || type.equals(d.activityTypeId))
                    && (place == null || place.equals("全部") || d.place.contains(place)));
        });
        srv.on("GET engagement/user_list", r -> {
            int other = r.user("other_user_id").id;
            return datings(r, r.me(), d -> d.userId == other && d.status == 1);
        });
        srv.on("GET dating/my_dating_list", r -> {
            User me = r.me();
            return datings(r, me, d -> d.userId == me.id);
        });
        srv.on("GET dating/user_enrolls_list", r -> {
            User me = r.me();
            // Lists datings the caller enrolled in, whatever the enrolment's status.
            return datings(r, me, d -> enrollOf(d, me) != null);
        });
        srv.on("GET dating/broadcast_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // Every dating goes out, latest added first, whatever its status and without closed or
            // block checks.
            for (int i = r.s.datings.size() - 1; i >= 0; i--) {
                Dating d = r.s.datings.get(i);
                User u = r.s.users.get(d.userId);
                out.add(m("avatar", u.avatar, "nick_name", u.nick, "create_time", Store.time(d.time), "user_id", u.id,
                        "dating_id", d.id, "pre_tip", "发布了约会", "end_tip", d.place + " · " + d.activityType));
            }
            return r.page(out);
        });
        srv.on("GET dating/datingStatistics", r -> {
            User me = r.me();
            int published = 0, enrolled = 0;
            // Counts own datings of any status and enrolments of any status.
            for (Dating d : r.s.datings) {
                if (d.userId == me.id) published++;
                if (enrollOf(d, me) != null) enrolled++;
            }
            return m("my_dating", published, "my_enrolls", enrolled);
        });
        srv.on("POST dating/enrolls", r -> {
            User me = r.me();
            Dating d = r.s.dating(r);
            // All refusals come before the charge, so gold is taken only when the enrolment will
            // be stored; pay throws its lock Fail unless is_do=1.
            if (d.userId == me.id) throw new Fail("不能报名自己的约会");
            if (d.status != 1) throw new Fail("约会已结束");
            if (r.s.blocked(me, r.s.users.get(d.userId))) throw new Fail("你们之间存在拉黑关系");
            if (enrollOf(d, me) != null) throw new Fail("已报名该约会");
            // Only non-VIP users of sex 1 are charged, with operate "6" naming this action for the
            // app's retry.
            if (!me.vip() && me.sex == 1) SocialRoutes.pay(r, me, r.s.users.get(d.userId), ENROLL_GOLD, "6", "报名约会", "报名约会");
            Enroll e = new Enroll();
            e.id = r.s.nextId++;
            e.userId = me.id;
            d.enrolls.add(e);
            return m("id", e.id, "status", e.status);
        });
        srv.on("DELETE dating/enrollsCancel", r -> {
            Dating d = r.s.dating(r);
            // enrollOf gives null when the caller has no enrolment, remove(null) then finds
            // nothing and returns false, and the request is refused; an accepted or refused
            // enrolment can be cancelled too.
            if (!d.enrolls.remove(enrollOf(d, r.me()))) throw new Fail("未报名该约会");
            return null;
        });
        srv.on("GET dating/dating_enrolls_list", r -> {
            Dating d = r.s.dating(r);
            // Only the publisher sees the enrolment rows here; detail shows others just the
            // accepted ones.
            if (d.userId != r.me().id) throw new Fail("只有发布者可以查看报名");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Enroll e : d.enrolls) out.add(r.s.enroll(e));
            return r.page(out);
        });
        // action: "agree" or 1 agrees, "refuse" or 2 refuses
        srv.on("PUT dating/enrolls", r -> {
            Dating d = r.s.dating(r);
            if (d.userId != r.me().id) throw new Fail("只有发布者可以审核报名");
            Enroll e = null;
            // With ids unique from nextId at most one enrolment matches; none leaves e null and
            // the next line refuses.
            for (Enroll x : d.enrolls) if (x.id == r.num("id", -1)) e = x;
            if (e == null) throw new Fail("报名不存在");
            // The review route treats status 0 as pending; once set to 1 or 2 it cannot be changed
            // again.
            if (e.status != 0) throw new Fail("该报名已处理");
            String action = r.need("action");
            // "reject" is accepted as a third spelling of refuse.
            if (action.equals("agree") || action.equals("1")) e.status = 1;
            else if (action.equals("refuse") || action.equals("reject") || action.equals("2")) e.status = 2;
            else throw new Fail("操作错误");
            return r.s.enroll(e);
        });
    }

    private static void canPublish(Req r, User me) {
        // Nickname and avatar are required before the VIP shortcut, so they apply to VIPs too.
        if (me.nick.isEmpty() || me.avatar.isEmpty()) throw new Fail("请先完善头像和昵称");
        if (me.vip()) return;
        // Midnight of today in the server's default zone; with FREE_DYNAMICS_A_DAY 3, a user with
        // three posts since then has today=3 and the fourth is refused with code 42.
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int today = 0;
        for (Dyn d : r.s.dynamics) if (d.userId == me.id && d.time >= dayStart) today++;
        if (today >= FREE_DYNAMICS_A_DAY) throw new Fail(42, "今日发布次数已用完，开通会员可发布更多动态");
    }

    private static Object publish(Req r, User me, int type, List<String> media) {
        // Checked again here, so a client that skips can_publish is held to the same limits.
        canPublish(r, me);
        Dyn d = new Dyn();
        d.id = r.s.nextId++;
        d.userId = me.id;
        d.type = type;
        d.content = r.str("content") == null ? "" : r.str("content");
        // Without publish_city the author's profile city is stored; all_list type 3 compares the
        // viewer's city with this value.
        d.city = r.str("publish_city") == null ? me.city : r.str("publish_city");
        d.media.addAll(media);
        r.s.dynamics.add(d);
        return m("dynamics_id", d.id);
    }

    /**
     * Rows of closed authors and blocked pairs are left out; a null viewer, as from the guest
     * route, skips the block test only.
     */
    private static Object dyns(Req r, User me, Predicate<Dyn> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = r.s.dynamics.size() - 1; i >= 0; i--) {
            Dyn d = r.s.dynamics.get(i);
            User u = r.s.users.get(d.userId);
            if (!u.closed && (me == null || !r.s.blocked(me, u)) && which.test(d)) out.add(r.s.dyn(d, me));
        }
        return r.page(out);
    }

    private static Object datings(Req r, User me, Predicate<Dating> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = r.s.datings.size() - 1; i >= 0; i--) {
            Dating d = r.s.datings.get(i);
            User u = r.s.users.get(d.userId);
            // Unlike dyns there is no null test on me, so each caller passes r.me().
            if (!u.closed && !r.s.blocked(me, u) && which.test(d)) out.add(r.s.dating(d, me));
        }
        return r.page(out);
    }

    private static int openDatings(Req r, User me) {
        int n = 0;
        // Open means status 1; closed (2) datings of the user are not counted.
        for (Dating d : r.s.datings) if (d.userId == me.id && d.status == 1) n++;
        return n;
    }

    private static Enroll enrollOf(Dating d, User u) {
        // Gives the first enrolment of u; the enrol route refuses duplicates, so there is at most
        // one.
        for (Enroll e : d.enrolls) if (e.userId == u.id) return e;
        return null;
    }

    /** DatingDetailBean: the event, the viewer's state and button text, and who enrolled. */
    private static Object detail(Req r, User me, Dating d) {
        // Starts from the store's dating map and overwrites or adds the keys below.
        Map<String, Object> out = r.s.dating(d, me);
        int state = Store.enrollState(d, me);
        boolean own = d.userId == me.id;
        List<Map<String, Object>> enrolled = new ArrayList<>();
        // The publisher sees every enrolment; other viewers see only accepted ones (status 1).
        for (Enroll e : d.enrolls) if (own || e.status == 1) enrolled.add(r.s.enroll(e));
        // The publisher gets no button text; any state other than 4, 6, 7 or 8 from
        // Store.enrollState reads as ended.
        String text = own ? "" : switch (state) {
            case 4 -> "立即报名";
            case 6 -> "已报名，等待对方确认";
            case 7 -> "报名成功";
            case 8 -> "对方已拒绝";
            default -> "约会已结束";
        };
        // Status 3 marks the publisher's own view; WeChat is shown only to the publisher and to a
        // viewer in state 7, whose text says the enrolment succeeded; pzp_state follows the
        // publisher's vip().
        out.putAll(m("status", own ? 3 : state, "enrolls_str", text, "enroll_number", d.enrolls.size(),
                "enrolls_list", enrolled, "photo_list", d.photos,
                "wechat", own || state == 7 ? d.wechat : "", "pzp_state", r.s.users.get(d.userId).vip() ? 1 : 0));
        return out;
    }
}
