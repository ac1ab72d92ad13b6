// Stand-in of the app's own HTTP server: the home list and its filters, guest browsing, user pages,
// follows, visitors and footprints, special attention, WeChat unlocks, chat permissions,
// blocks and reports.
package stubs.server;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.Store.User;
import stubs.server.Store.Visit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Store.m;

/**
 * Registers the people routes on the given StandInServer: the home list and its filters, guest
 * views, user pages that record visits, follows, footprints, special attention, WeChat unlocks,
 * chat gates, blocks and reports. State lives on the user objects of the shared store r.s
 * (follows, blocks, sent, chatOpened, attention and the like) and in its visits and reports lists,
 * so one route's writes change what others read: careMeList marks followers as known for
 * dataStatistics, getRecentVisitor marks visits seen, and reports feed both the black house and
 * mutedSeconds. Paid actions go through pay, which spends gold only when the request carries
 * is_do=1 and otherwise throws a Fail with code 67; PostRoutes calls pay as well.
 */
final class SocialRoutes {
    /**
     * WECHAT_GOLD prices both unlocking and exchanging WeChat; FREE_CHATS is the number of new
     * chats a non-VIP opens free each day before CHAT_GOLD is charged.
     */
    static final int WECHAT_GOLD = 10, CHAT_GOLD = 5, FREE_CHATS = 3, GREETINGS_A_DAY = 3;
    /**
     * Values of city and income that mean no filter, so they neither narrow the list nor count as
     * a VIP filter.
     */
    private static final List<String> ALL = List.of("", "0", "全部", "不限");

    private SocialRoutes() {}

    static void register(StandInServer srv) {
        srv.on("GET index/banner_list", r -> r.s.banners);
        srv.on("GET user/punishmentBanner", r -> new ArrayList<>());
        // The income options are Store.INCOMES, whose index a client may also send back as
        // annual_income in userList.
        srv.on("GET index/search_condition", r -> m("age", List.of("全部", "18-25", "26-30", "31-40", "41-60"),
                "annual_income", List.of(Store.INCOMES), "sort", List.of("默认", "距离最近", "最新注册"),
                "has_wechat", List.of("全部", "有微信", "无微信")));
        srv.on("GET index/userList", SocialRoutes::userList);

        // guests
        srv.on("GET visitor/home", r -> r.s.persons(r.page(bySex(r, r.num("sex", 0))), null));
        srv.on("GET visitor/index", r -> r.s.persons(r.page(bySex(r, 0)), null));
        srv.on("GET visitor/homepage", r -> r.s.detail(r.user("h_user_id"), null));
        srv.on("GET visitor/info", r -> r.s.detail(r.user("h_user_id"), null));

        // user pages
        srv.on("GET user/homepageV", r -> {
            User me = r.me(), u = r.user("h_user_id");
            // Only u's own block list is tested here; a visit is recorded for every view but one's
            // own page.
            if (u.blocks.contains(me.id)) throw new Fail("对方已将你拉黑");
            if (u != me) {
                Visit v = new Visit();
                v.viewer = me.id;
                v.viewed = u.id;
                r.s.visits.add(v);
            }
            return r.s.detail(u, me);
        });
        srv.on("GET user/userSimpleInfo", r -> r.s.simple(r.user("search_user_id")));
        srv.on("GET user/userSimpleBatch", r -> batch(r, false));
        srv.on("GET user/userStatusBatch", r -> batch(r, true));
        srv.on("GET user/impression", r -> r.s.impressions(r.user("to_user_id"), true));
        srv.on("POST user/impression", r -> {
            User me = r.me(), u = r.user("to_user_id");
            int id = r.num("id", 0);
            if (u == me) throw new Fail("不能给自己添加印象");
            // ids run from 1 to the length of IMPRESSIONS inclusive, so with 10 impressions both 0
            // and 11 are refused.
            if (id < 1 || id > Store.IMPRESSIONS.length) throw new Fail("印象不存在");
            // Each impression id maps to the set of users who gave it, so a second add by the same
            // user is refused.
            if (!u.impressions.computeIfAbsent(id, k -> new HashSet<>()).add(me.id)) throw new Fail("已添加过该印象");
            return r.s.impressions(u, false);
        });
        srv.on("GET user/userWechat", r -> {
            User me = r.me(), u = r.user("to_user_id");
            if (u.wechat.isEmpty()) throw new Fail("对方暂未填写微信号");
            // Own page, VIP or an earlier unlock cost nothing; pay returns only after spending,
            // otherwise it throws, so the unlock below is recorded only when paid or free.
            if (u != me && !me.vip() && !me.wxUnlocked.contains(u.id))
                pay(r, me, u, WECHAT_GOLD, "4", "解锁微信号", "查看微信号");
            me.wxUnlocked.add(u.id);
            return m("wechat", u.wechat, "to_user_id", u.id);
        });
        srv.on("POST user/exchange", r -> {
            User me = r.me(), u = r.user("to_user_id");
            // Code 44 sets this apart from the lock codes 42 and 67: the caller must fill in their
            // own WeChat first.
            if (me.wechat.isEmpty()) throw new Fail(44, "请先填写你的微信号");
            // Only non-VIP users of sex 1 pay, once per peer, since the exchange is remembered
            // below.
            if (!me.vip() && me.sex == 1 && !me.exchanges.contains(u.id))
                pay(r, me, u, WECHAT_GOLD, "11", "交换微信", "交换微信");
            me.exchanges.add(u.id);
            // The exchange also unlocks the caller's WeChat for u, so u's later userWechat on the
            // caller costs nothing.
            u.wxUnlocked.add(me.id);
            // The peer is told through the IM service with an app:WxMsg message whose content is a
            // JSON object.
            srv.im.send(String.valueOf(me.id), String.valueOf(u.id), "app:WxMsg",
                    StandInServer.GSON.toJson(m("content", me.nick + "想和你交换微信，点击查看TA的微信号")));
            return m("wechat", me.wechat, "to_user_id", u.id);
        });

        // follows and records
        srv.on("POST user/careUser", r -> {
            User me = r.me(), u = r.user("care_user_id");
            if (u == me) throw new Fail("不能关注自己");
            if (r.s.blocked(me, u)) throw new Fail("你们之间存在拉黑关系");
            // follows is a set of ids, so following twice is refused.
            if (!me.follows.add(u.id)) throw new Fail("已关注");
            return m("is_follow", 1);
        });
        srv.on("DELETE user/cancelCareUser", r -> {
            if (!r.me().follows.remove(r.user("care_user_id").id)) throw new Fail("未关注该用户");
            return m("is_follow", 0);
        });
        srv.on("GET user/myCareList", r -> {
            User me = r.me();
            List<User> list = new ArrayList<>();
            // Closed users are left out of the list but stay in follows, so the follow count in
            // dataStatistics still includes them.
            for (int id : me.follows) if (!r.s.users.get(id).closed) list.add(r.s.users.get(id));
            return r.s.persons(r.page(list), me);
        });
        srv.on("GET user/careMeList", r -> {
            User me = r.me();
            List<User> list = r.s.followers(me);
            // Every follower, not only those on the returned page, is marked known, which brings
            // new_follower_num in dataStatistics to zero.
            for (User f : list) me.knownFollowers.add(f.id);
            return r.s.persons(r.page(list), me);
        });
        srv.on("GET user/viewList", r -> {
            User me = r.me();
            Map<Integer, User> seen = new LinkedHashMap<>();
            // Walking from the latest visit back, putIfAbsent keeps each viewed user once at their
            // latest visit, so footprints run latest first; hidden visits and closed users are
            // skipped.
            for (int i = r.s.visits.size() - 1; i >= 0; i--) {
                Visit v = r.s.visits.get(i);
                if (v.viewer == me.id && !v.hiddenForViewer && !r.s.users.get(v.viewed).closed) seen.putIfAbsent(v.viewed, r.s.users.get(v.viewed));
            }
            return r.s.persons(r.page(new ArrayList<>(seen.values())), me);
        });
        srv.on("GET user/getRecentVisitor", r -> {
            User me = r.me();
            Map<Integer, User> seen = new LinkedHashMap<>();
            for (Visit v : r.s.visitorsOf(me)) {
                // Every visit visitorsOf returns is marked seen, not just the page sent, which
                // empties new_visit_num.
                v.seen = true;
                seen.putIfAbsent(v.viewer, r.s.users.get(v.viewer));
            }
            return r.s.persons(r.page(new ArrayList<>(seen.values())), me);
        });
        srv.on("DELETE user/view", r -> {
            // Hides the caller's footprints from their own view only; the visited users still have
            // these visits.
            for (Visit v : r.s.visits) if (v.viewer == r.me().id) v.hiddenForViewer = true;
            return null;
        });
        srv.on("DELETE user/visit", r -> {
            // Sets hiddenForViewed on every visit to the caller, leaving the visitors' footprints
            // as they are.
            for (Visit v : r.s.visits) if (v.viewed == r.me().id) v.hiddenForViewed = true;
            return null;
        });
        srv.on("GET user/dataStatistics", r -> {
            User me = r.me();
            List<Visit> visitors = r.s.visitorsOf(me);
            Set<Integer> fresh = new HashSet<>(), viewed = new HashSet<>();
            // fresh counts distinct visitors with any unseen visit; footprint below counts
            // distinct users the caller viewed and has not hidden.
            for (Visit v : visitors) if (!v.seen) fresh.add(v.viewer);
            for (Visit v : r.s.visits) if (v.viewer == me.id && !v.hiddenForViewer) viewed.add(v.viewed);
            int newFollowers = 0;
            for (User f : r.s.followers(me)) if (!me.knownFollowers.contains(f.id)) newFollowers++;
            Map<String, Object> last = m("tip", "", "avatar", "", "visit_time", "");
            // The first element of visitorsOf is reported as the last visit.
            if (!visitors.isEmpty()) {
                User v = r.s.users.get(visitors.get(0).viewer);
                last = m("tip", v.nick + " 看过你", "avatar", v.avatar, "visit_time", Store.time(visitors.get(0).time), "user_id", v.id);
            }
            return m("follow", me.follows.size(), "follower", r.s.followers(me).size(), "footprint", viewed.size(),
                    "new_visit_num", fresh.size(), "new_follower_num", newFollowers, "special_attention_num", me.attention.size(),
                    "has_last_visit", visitors.isEmpty() ? 0 : 1, "last_visit_record", last);
        });

        // special attention (a VIP privilege)
        srv.on("PUT user/attention", r -> {
            User me = r.me(), u = r.user("to_user_id");
            if (!me.vip()) throw new Fail(42, "开通会员即可使用特别关注");
            // The four flags are online, dating, dynamics and open, all 1 when the user is first
            // given special attention.
            int[] a = me.attention.computeIfAbsent(u.id, k -> new int[]{1, 1, 1, 1});
            String type = r.need("type");
            // "1" or a type containing "online" selects flag 0, "2" or "dating" flag 1, "3" or
            // "dynamics" flag 2, and anything else the open flag; for example "attention_dating"
            // gives 1.
            int index = type.equals("1") || type.contains("online") ? 0 : type.equals("2") || type.contains("dating") ? 1
                    : type.equals("3") || type.contains("dynamics") ? 2 : 3;
            // Any non-zero status is stored as 1.
            a[index] = r.num("status", 0) == 0 ? 0 : 1;
            // Switching open off drops the whole entry, so the next setting starts again from all
            // ones and attentionList no longer reads this user.
            if (a[3] == 0) me.attention.remove(u.id);
            return attention(a);
        });
        // A user without an entry reads as all zeros, open included.
        srv.on("GET user/specialAttention", r -> attention(r.me().attention.getOrDefault(r.user("to_user_id").id, new int[4])));
        srv.on("GET user/attentionList", r -> {
            User me = r.me();
            List<Map<String, Object>> feed = new ArrayList<>();
            for (Store.Dyn d : r.s.dynamics) {
                int[] a = me.attention.get(d.userId);
                // Posts come only from users with the dynamics flag on, datings below only with
                // the dating flag, each dating whatever its status.
                if (a != null && a[2] == 1) feed.add(attentionItem(r.s.users.get(d.userId), d.id, 2, d.content, d.media, d.time));
            }
            for (Store.Dating d : r.s.datings) {
                int[] a = me.attention.get(d.userId);
                if (a != null && a[1] == 1) feed.add(attentionItem(r.s.users.get(d.userId), d.id, 1, d.place + " " + d.activityType, d.photos, d.time));
            }
            // The raw time kept in each row sorts the feed latest first; negating it turns the
            // ascending comparator around.
            feed.sort(Comparator.comparing(x -> -(long) x.get("time")));
            return r.page(feed);
        });

        // chat
        srv.on("PUT message/top", r -> {
            User me = r.me();
            int id = r.user("to_user_id").id;
            // A toggle: when remove succeeds the chat is unpinned, otherwise it is added and so
            // pinned.
            if (!me.pinned.remove(id)) me.pinned.add(id);
            return m("is_top", me.pinned.contains(id) ? 1 : 0);
        });
        srv.on("GET user/checkCanInitiateChat", r -> {
            User me = r.me(), u = r.user("to_user_id");
            if (r.s.blocked(me, u)) throw new Fail("你们之间存在拉黑关系，无法聊天");
            // Service accounts are reachable even by a muted user.
            long muted = u.service ? 0 : mutedSeconds(r.s, me);
            if (muted > 0) throw new Fail(40002, "你已被禁言", m("type", "禁言", "tip", "你被多名用户举报，暂时不能发送消息", "second", muted));
            // Until the peer answers, a chat takes one message a day; a non-VIP greets GREETINGS_A_DAY new people a day.
            // The service accounts take any number of messages, from the muted too.
            boolean free = u.service || me.vip() || me.sex == 2 || me.chatOpened.contains(u.id) || u.follows.contains(me.id) || u.sent.containsKey(me.id);
            int exchange = me.exchanges.contains(u.id) ? 1 : 0;
            // The daily greeting cap bites only on a conversation not yet started today: a
            // non-free user who wrote to three silent people today is refused on a fourth, yet may
            // write again to any of the three, whose sentToday is above zero.
            if (!free && sentToday(me, u) == 0 && greetedToday(r.s, me) >= GREETINGS_A_DAY)
                throw new Fail(42, "今天已向" + GREETINGS_A_DAY + "位异性打招呼，开通会员可与更多异性聊天", m("exchange_state", exchange));
            // remainChats also resets the daily chat counter when the day has changed.
            int remain = remainChats(me);
            // This only checks or charges; the free-chat count itself is used up by openChat.
            if (!free && remain == 0) pay(r, me, u, CHAT_GOLD, "3", "解锁聊天", "发起聊天");
            // remain_num here is messages left today to this peer, 1 minus sentToday, floored at
            // 0; lock_chat is 1 when none of the free conditions hold.
            return m("can_send_image_msg", me.vip() || me.sex == 2 ? 1 : 0, "exchange_state", exchange,
                    "already_record_number", me.chatOpened.size(), "lock_chat", free ? 0 : 1, "remain_num", Math.max(0, 1 - sentToday(me, u)),
                    "tips_message", me.vip() || me.sex == 2 ? "" : "开通会员即可发送图片");
        });
        srv.on("POST user/openChat", r -> {
            User me = r.me(), u = r.user("to_user_id");
            if (r.s.blocked(me, u)) throw new Fail("你们之间存在拉黑关系，无法聊天");
            // VIPs, users of sex 2 and chats opened before never cost a free chat or gold.
            if (!me.vip() && me.sex != 2 && !me.chatOpened.contains(u.id)) {
                // With no free chat left the gold is spent directly through WalletRoutes.spend,
                // without the lock tip pay would send.
                if (remainChats(me) > 0) me.chatsToday++;
                else WalletRoutes.spend(me, CHAT_GOLD, "解锁聊天");
            }
            me.chatOpened.add(u.id);
            return m("remain_num", remainChats(me));
        });

        // blocks and reports
        srv.on("POST user/addToBlacklist", r -> {
            User me = r.me(), u = r.user("black_user_id");
            if (u == me) throw new Fail("不能拉黑自己");
            // A second block is refused; follows are cut both ways, and unblocking does not
            // restore them.
            if (!me.blocks.add(u.id)) throw new Fail("已在黑名单中");
            me.follows.remove(u.id);
            u.follows.remove(me.id);
            return null;
        });
        srv.on("DELETE user/removeFromBlacklist", r -> {
            if (!r.me().blocks.remove(r.user("black_user_id").id)) throw new Fail("该用户不在黑名单中");
            return null;
        });
        srv.on("POST user/reported", r -> {
            User me = r.me(), u = r.user("target_user_id");
            if (u == me) throw new Fail("不能举报自己");
            // The time stored here is what blackHouse shows and what mutedSeconds counts the mute
            // from.
            r.s.reports.add(m("kind", "report", "user_id", me.id, "target_user_id", u.id, "type", r.need("type"),
                    "content", r.str("content"), "photo_list", r.list("photo_list"), "time", System.currentTimeMillis()));
            return null;
        });
        // The three kinds share one handler with kind captured; these rows have no target or time
        // and are ignored by blackHouse and the mute, which read only kind "report".
        for (String kind : new String[]{"complain", "feedback", "suggestion"})
            srv.on("POST user/" + kind, r -> {
                r.s.reports.add(m("kind", kind, "user_id", r.me().id, "content", r.need("content"),
                        "contact_way", r.str("contact_way"), "photo_list", r.list("photo_list")));
                return null;
            });
        // The black house lists users reported by three or more different users.
        srv.on("GET user/blackHouse", r -> {
            Map<Object, Set<Object>> reporters = new LinkedHashMap<>();
            Map<Object, Map<String, Object>> latest = new LinkedHashMap<>();
            for (Map<String, Object> rep : r.s.reports)
                if ("report".equals(rep.get("kind"))) {
                    // A set per target counts each reporter once, so one user reporting twice
                    // still counts as one; latest keeps the last report in list order.
                    reporters.computeIfAbsent(rep.get("target_user_id"), k -> new HashSet<>()).add(rep.get("user_id"));
                    latest.put(rep.get("target_user_id"), rep);
                }
            List<Map<String, Object>> out = new ArrayList<>();
            // Targets come in the order of their first report; one reported by users 1, 1 and 2
            // has two reporters and is not listed.
            reporters.forEach((id, who) -> {
                if (who.size() < 3) return;
                // Reason, evidence and time come from the latest report on that user.
                Map<String, Object> rep = latest.get(id), row = r.s.simple(r.s.users.get((Integer) id));
                List<Object> evidence = new ArrayList<>();
                for (Object url : (List<?>) rep.get("photo_list")) evidence.add(Store.photo((String) url, 1));
                row.putAll(m("reason", rep.get("type"), "evidence", evidence,
                        "create_time", Store.time((Long) rep.get("time"))));
                out.add(row);
            });
            return r.page(out);
        });
    }

    private static List<User> bySex(Req r, int sex) {
        List<User> out = new ArrayList<>();
        // Only users whose cloaking is 0 are listed, from visible(null), which is given no viewer.
        for (User u : r.s.visible(null)) if (u.cloaking == 0 && (sex == 0 || u.sex == sex)) out.add(u);
        return out;
    }

    private static Object userList(Req r) {
        User me = r.me();
        // age is read straight from the first raw value and is "" when absent, so the matches test
        // below never sees null.
        String age = r.params.getOrDefault("age", List.of("")).get(0), name = r.str("name"), city = r.str("city");
        String income = r.str("annual_income");
        int wechat = r.num("has_wechat", 0), sort = r.num("sort", 0);
        // Any real city, income, WeChat or sort filter needs VIP; the sort taken from the tab name
        // is set after this check, so tabs do not count.
        boolean vipFilter = city != null && !ALL.contains(city) || income != null && !ALL.contains(income) || wechat != 0 || sort != 0;
        if (vipFilter && !me.vip()) throw new Fail(42, "开通会员即可使用高级筛选");
        // name is the home tab's index label: "附近" lists the nearest first, "新人" the newest.
        if (sort == 0) sort = "附近".equals(name) ? 1 : "新人".equals(name) ? 2 : 0;
        // Without a sex parameter the list shows the other sex: 1 gives 2, 2 gives 1, and 0 gives
        // everyone.
        int sex = r.num("sex", me.sex == 0 ? 0 : 3 - me.sex);
        // "26-30" keeps ages 26 to 30 inclusive; "全部" or "" does not match the pattern and applies
        // no age filter.
        String[] ages = age.matches("\\d+-\\d+") ? age.split("-") : null;
        List<User> out = new ArrayList<>();
        for (User u : r.s.visible(me)) {
            // Here only cloaking 1 hides a user, whereas bySex hides any value but 0.
            if (u.cloaking == 1 || sex != 0 && u.sex != sex) continue;
            if (ages != null && (u.age() < Integer.parseInt(ages[0]) || u.age() > Integer.parseInt(ages[1]))) continue;
            // A city matches the current city or one of the resident cities.
            if (city != null && !ALL.contains(city) && !u.city.equals(city) && !u.residentCity.contains(city)) continue;
            // Income matches the label or a single-digit index into Store.INCOMES, so "3" matches
            // INCOMES[3] when that index exists.
            if (income != null && !ALL.contains(income) && !u.income.equals(income)
                    && !(income.matches("\\d") && Integer.parseInt(income) < Store.INCOMES.length && u.income.equals(Store.INCOMES[Integer.parseInt(income)])))
                continue;
            // has_wechat 1 keeps users with a WeChat, 2 those without.
            if (wechat == 1 && u.wechat.isEmpty() || wechat == 2 && !u.wechat.isEmpty()) continue;
            out.add(u);
        }
        long now = System.currentTimeMillis();
        // Users whose topUntil is still ahead come first whatever the sort.
        Comparator<User> order = Comparator.comparing((User u) -> u.topUntil > now ? 0 : 1);
        // Sort 1 orders by the distance string from person, parsed as a number, with strings
        // shorter than three characters last ("12.5" gives 12.5); sort 2 puts the latest created
        // first, and any other the most recently seen first.
        if (sort == 1) {
            order = order.thenComparing(u -> {
                String km = (String) r.s.person(u, me).get("distance");
                return km.length() < 3 ? Double.MAX_VALUE : Double.parseDouble(km);
            });
        } else if (sort == 2) order = order.thenComparing(u -> -u.created);
        else order = order.thenComparing(u -> -u.lastSeen);
        out.sort(order);
        return r.s.persons(r.page(out), me);
    }

    private static Object batch(Req r, boolean state) {
        List<Object> out = new ArrayList<>();
        for (String id : r.list("user_ids")) {
            User u = r.s.users.get(Integer.valueOf(id));
            // Ids with no user are skipped, so the answer may be shorter than user_ids.
            if (u == null) continue;
            Map<String, Object> p = r.s.person(u, null);
            // With state true only the online state and login time go out, taken from person with
            // no viewer; otherwise the simple profile.
            out.add(state ? m("user_id", u.id, "online_state", p.get("online_state"), "login_time", p.get("login_time")) : r.s.simple(u));
        }
        return out;
    }

    private static Map<String, Object> attention(int[] a) {
        return m("attention_online", a[0], "attention_dating", a[1], "attention_dynamics", a[2], "is_open", a[3]);
    }

    /** A row of the special-attention feed: type 1 a dating, 2 a dynamic; value is its first picture. */
    private static Map<String, Object> attentionItem(User u, int id, int type, String content, List<String> pictures, long time) {
        // The id carries the type in front, so dating 17 becomes "1-17" and cannot clash with a
        // dynamic of the same id; time stays as raw epoch milliseconds for the feed's sort.
        return m("id", type + "-" + id, "nick_name", u.nick, "avatar", u.avatar, "attention_user_id", String.valueOf(u.id),
                "content", content, "value", pictures.isEmpty() ? "" : pictures.get(0), "create_time", Store.time(time), "resource_id", String.valueOf(id),
                "is_view", 0, "type", type, "time", time);
    }

    /** Chat messages from me to u today, as the IM routed them. */
    static long sentToday(User me, User u) {
        // sent maps a peer id to {epoch day, count}; the count holds only when that day is today.
        long[] day = me.sent.get(u.id);
        return day == null || day[0] != LocalDate.now().toEpochDay() ? 0 : day[1];
    }

    /** People me wrote to today who never answered. */
    static int greetedToday(Store s, User me) {
        int n = 0;
        // A peer counts only when their sent map has no entry for me at all, that is, they have
        // never written back; service accounts are excluded.
        for (User u : s.users.values()) if (!u.service && sentToday(me, u) > 0 && !u.sent.containsKey(me.id)) n++;
        return n;
    }

    /** Seconds left of the mute of a user reported by three or more different users: a day from the last report. */
    static long mutedSeconds(Store s, User u) {
        Set<Object> reporters = new HashSet<>();
        long last = 0;
        for (Map<String, Object> rep : s.reports)
            if ("report".equals(rep.get("kind")) && Integer.valueOf(u.id).equals(rep.get("target_user_id"))) {
                reporters.add(rep.get("user_id"));
                last = (Long) rep.get("time");
            }
        // With a third distinct reporter and the last report at time T, at T plus one hour this
        // gives (86400000 − 3600000) / 1000 = 82800 seconds; fewer than three reporters give 0.
        return reporters.size() < 3 ? 0 : Math.max(0, (last + 86400000L - System.currentTimeMillis()) / 1000);
    }

    static int remainChats(User me) {
        long today = LocalDate.now().toEpochDay();
        // On a new day the counter starts over from zero.
        if (me.chatDay != today) {
            me.chatDay = (int) today;
            me.chatsToday = 0;
        }
        // FREE_CHATS less the chats used today, for example 3 − 2 = 1, never below 0.
        return Math.max(0, FREE_CHATS - me.chatsToday);
    }

    /**
     * A locked action: with is_do=1 it is paid in gold (flag 66 when short), else answered with
     * flag 67 and the LockTipBean whose operate code tells the app what to retry.
     */
    static void pay(Req r, User me, User target, int gold, String operate, String title, String what) {
        // Only is_do=1 spends, and only then does pay return normally; each caller's following
        // lines thus run after payment alone.
        if (r.num("is_do", 0) == 1) {
            WalletRoutes.spend(me, gold, title);
            return;
        }
        // gold_state is 1 when the balance covers the price; operate names the action the app
        // retries with is_do=1.
        throw new Fail(67, "开通会员或使用金币" + what, m("avatar", target == null ? "" : target.avatar, "title", title,
                "content", "开通会员免费" + what + "，或使用" + gold + "金币" + what, "tip", gold + "金币" + what,
                "footer", "当前金币：" + me.gold, "vip_state", 0, "gold_state", me.gold >= gold ? 1 : 0,
                "operate", operate, "gold", gold));
    }
}
