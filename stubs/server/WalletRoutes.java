// Stand-in of the app's own HTTP server: products, orders (answered unpaid: no order ever becomes
// paid here, so nothing turns into VIP, gold or props through it), coupons, gold and props
// balances, invites, withdrawals and the pay log.
package stubs.server;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.Store.Coupon;
import stubs.server.Store.Order;
import stubs.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.m;

final class WalletRoutes {
    /** Products: id -> {kind (1 VIP, 2 gold, 3 chat cards, 4 black card, 5 trial VIP, 6 super top), name, price, list price, amount}. */
    static final Map<Integer, Object[]> PRODUCTS = new LinkedHashMap<>();

    static {
        PRODUCTS.put(1, new Object[]{1, "月度会员", 68.0, 98.0, 30});
        PRODUCTS.put(2, new Object[]{1, "季度会员", 168.0, 294.0, 90});
        PRODUCTS.put(3, new Object[]{1, "年度会员", 398.0, 1176.0, 365});
        PRODUCTS.put(11, new Object[]{2, "60金币", 6.0, 6.0, 60});
        PRODUCTS.put(12, new Object[]{2, "300金币", 30.0, 30.0, 300});
        PRODUCTS.put(13, new Object[]{2, "980金币", 98.0, 98.0, 980});
        PRODUCTS.put(21, new Object[]{3, "聊天卡", 30.0, 30.0, 5});
        PRODUCTS.put(22, new Object[]{6, "超级置顶", 18.0, 18.0, 1});
        PRODUCTS.put(31, new Object[]{4, "黑卡会员", 1998.0, 2998.0, 365});
        PRODUCTS.put(41, new Object[]{5, "体验会员", 1.0, 20.0, 3});
    }

    static final List<Object> PAY_WAYS = List.of(m("type", 1, "name", "微信支付"), m("type", 2, "name", "支付宝"));

    private WalletRoutes() {}

    static void register(StandInServer srv) {
        srv.on("GET pyed/type", WalletRoutes::payType);
        srv.on("GET pyed/info", WalletRoutes::payType);
        srv.on("POST pyed/recg", r -> order(r, null));
        srv.on("POST pyed/recgWithCoupon", r -> {
            User me = r.me();
            Object[] p = PRODUCTS.get(r.num("recg_id", -1));
            for (Coupon c : r.s.coupons)
                if (c.id == r.num("coupon_id", -1) && c.userId == me.id && usable(c) && p != null && (int) p[0] == 1 && (double) p[2] >= c.least)
                    return order(r, c);
            throw new Fail("优惠券不可用");
        });
        srv.on("POST pay/log", r -> {
            r.s.reports.add(m("kind", "pay_log", "user_id", r.me().id, "log", r.need("log")));
            return null;
        });
        srv.on("GET pyed/experience", r -> {
            User me = r.me();
            List<User> people = new ArrayList<>();
            for (User u : r.s.visible(me)) if (u.sex != me.sex && people.size() < 6) people.add(u);
            Object[] trial = PRODUCTS.get(41);
            return m("recg_info", m("recg_id", "41", "value", String.valueOf(trial[2]), "default_value", String.valueOf(trial[3]),
                            "des", trial[4] + "天" + trial[1]), "pyed_list", PAY_WAYS, "list", r.s.persons(people, me),
                    "rights", List.of(m("name", "无限聊天", "des", "每天不限次数发起聊天", "intro", "每天不限次数发起聊天"),
                            m("name", "查看微信", "des", "免费查看对方微信号", "intro", "免费查看对方微信号"), m("name", "高级筛选", "des", "按城市、收入筛选", "intro", "按城市、收入筛选")));
        });
        srv.on("GET coupon/autoGift", r -> {
            User me = r.me();
            if (me.couponGiven == 1) throw new Fail(7, "");
            me.couponGiven = 1;
            Coupon c = new Coupon();
            c.id = r.s.nextId++;
            c.userId = me.id;
            c.title = "会员立减券";
            c.money = 20;
            c.least = 68;
            c.expire = System.currentTimeMillis() + 7 * 86400000L;
            r.s.coupons.add(c);
            return coupon(c);
        });
        // status: 0 usable, 1 used, 2 expired
        srv.on("GET coupon/getCouponList", r -> {
            User me = r.me();
            int status = r.num("status", 0);
            List<Object> out = new ArrayList<>();
            for (Coupon c : r.s.coupons)
                if (c.userId == me.id && (status == 0 ? usable(c) : status == 1 ? c.used == 1 : c.used == 0 && !usable(c))) out.add(coupon(c));
            return out;
        });
        srv.on("GET pyed/goldInfo", r -> m("gold", r.me().gold, "recharge_list", products(2), "pyed_list", PAY_WAYS));
        srv.on("GET pyed/goldList", r -> {
            List<Map<String, Object>> log = new ArrayList<>(r.me().goldLog);
            java.util.Collections.reverse(log);
            return r.page(log);
        });
        srv.on("GET user/blackCard", r -> m("is_black", 0, "list", products(4), "pyed_list", PAY_WAYS));
        srv.on("GET user/prop", r -> m("chat_card_num", r.me().chatCards, "super_top_num", r.me().superTops, "list", products(3, 6)));
        srv.on("GET user/chat", r -> m("num", r.me().chatCards, "list", products(3), "pyed_list", PAY_WAYS));
        srv.on("PUT user/chat", r -> {
            User me = r.me();
            if (me.chatCards == 0) throw new Fail(66, "聊天卡不足");
            me.chatCards--;
            return m("num", me.chatCards);
        });
        srv.on("GET user/top", r -> m("num", r.me().superTops, "top_state", r.me().topUntil > System.currentTimeMillis() ? 1 : 0,
                "list", products(6), "pyed_list", PAY_WAYS));
        srv.on("PUT user/top", r -> {
            User me = r.me();
            if (me.superTops == 0) throw new Fail(66, "超级置顶卡不足");
            me.superTops--;
            me.topUntil = System.currentTimeMillis() + 3600000L;
            return m("num", me.superTops, "top_state", 1);
        });

        // invites and withdrawals (income comes only from paid orders, so it stays 0 here)
        srv.on("GET user/shareInfo", r -> AccountRoutes.share(r.me()));
        srv.on("GET user/invite", r -> {
            User me = r.me();
            List<Map<String, Object>> ranking = new ArrayList<>();
            for (User u : r.s.users.values()) {
                int n = invited(r, u).size();
                if (n > 0) ranking.add(m("user_id", u.id, "nick_name", u.nick, "avatar", u.avatar, "num", n, "amount", 0));
            }
            ranking.sort(Comparator.comparing(x -> -(int) x.get("num")));
            return m("invite_code", String.valueOf(me.id), "invite_num", invited(r, me).size(), "income_total", 0,
                    "share_info", AccountRoutes.share(me), "ranking_list", ranking);
        });
        srv.on("GET user/inviteIncomeList", r -> {
            List<Object> out = new ArrayList<>();
            for (User u : invited(r, r.me()))
                out.add(m("nick_name", u.nick, "avatar", u.avatar, "amount", 0, "create_time", Store.time(u.created)));
            return r.page(out);
        });
        srv.on("GET user/withdrawInfo", r -> m("income_total", 0, "balance", 0, "account", r.me().withdrawAccount, "real_name", r.me().realName));
        srv.on("PUT user/withdrawAccount", r -> {
            r.me().withdrawAccount = r.need("account");
            r.me().realName = r.need("real_name");
            return null;
        });
        srv.on("POST user/withdraw", r -> {
            User me = r.me();
            if (me.withdrawAccount.isEmpty()) throw new Fail("请先设置提现账户");
            if (r.num("amount", 0) <= 0) throw new Fail("请输入提现金额");
            throw new Fail("可提现余额不足");
        });
        srv.on("GET user/withdrawList", r -> {
            r.me();
            return new ArrayList<>();
        });
    }

    /** Takes gold for an action, or refuses with flag 66 (the app opens the gold page). */
    static void spend(User me, int gold, String title) {
        if (me.gold < gold) throw new Fail(66, "金币不足，请先充值");
        me.gold -= gold;
        me.goldLog.add(m("create_time", Store.time(System.currentTimeMillis()), "gold", gold, "income_type", 2,
                "operate_type", title));
    }

    private static List<Object> products(int... kinds) {
        List<Object> out = new ArrayList<>();
        PRODUCTS.forEach((id, p) -> {
            int kind = (int) p[0];
            if (java.util.Arrays.stream(kinds).noneMatch(k -> k == kind)) return;
            String text = p[4] + (kind == 2 ? "金币" : kind == 3 ? "张" : kind == 6 ? "次" : "天");
            out.add(m("id", id, "product_name", p[1], "recharge_name", p[1], "title", p[1], "price", String.valueOf(p[2]),
                    "value", String.valueOf(p[2]), "default_value", String.valueOf(p[3]), "gold", String.valueOf(p[4]),
                    "num", p[4], "times", p[4], "days", p[4], "hours", 1, "discount", "", "isSelect", false, "des", p[1], "icon", "",
                    "state", 0, "day_price", "", "recg_description", text, "recharge_description", text, "product_description", text));
        });
        return out;
    }

    private static Object payType(Req r) {
        r.me();
        int kind = r.num("type", 1);
        return m("recharge_list", products(PRODUCTS.values().stream().anyMatch(p -> (int) p[0] == kind) ? kind : 1),
                "pyed_list", PAY_WAYS);
    }

    /** An order for product recg_id: created and answered unpaid. */
    private static Object order(Req r, Coupon coupon) {
        User me = r.me();
        Object[] p = PRODUCTS.get(r.num("recg_id", -1));
        if (p == null) throw new Fail("商品不存在");
        String way = r.need("pyed_way");
        if (!way.equals("1") && !way.equals("2")) throw new Fail("不支持的支付方式");
        Order o = new Order();
        o.orderNo = "SI" + System.currentTimeMillis() + Store.random(4);
        o.userId = me.id;
        o.productId = r.num("recg_id", -1);
        o.way = way;
        o.platform = r.str("platform");
        o.couponId = coupon == null ? 0 : coupon.id;
        o.amount = Math.max(0.01, (double) p[2] - (coupon == null ? 0 : coupon.money));
        r.s.orders.put(o.orderNo, o);
        long now = System.currentTimeMillis() / 1000;
        // The pay_data fields follow the WeChat Pay app request, but its sign is random hex, not
        // one computed with a merchant key, so the WeChat SDK would not complete a payment with
        // it. Likewise, pay_url carries only the order number and amount, not the signed order
        // string that the Alipay SDK expects.
        return m("pay_way", way, "order_no", o.orderNo, "amount", String.format(java.util.Locale.ROOT, "%.2f", o.amount), "pay_status", 0,
                "pay_url", way.equals("2") ? "out_trade_no=" + o.orderNo + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", o.amount) : "",
                "pay_data", way.equals("1") ? m("appid", "stand-in", "partnerid", "stand-in", "prepayid", o.orderNo,
                        "package", "Sign=WXPay", "noncestr", Store.hex(), "timestamp", String.valueOf(now), "sign", Store.hex()) : null);
    }

    private static boolean usable(Coupon c) { return c.used == 0 && c.expire > System.currentTimeMillis(); }

    private static Map<String, Object> coupon(Coupon c) {
        return m("id", c.id, "title", c.title, "money", String.valueOf(c.least), "sum", String.valueOf(c.money), "tip", "开通会员可用", "preferential", String.valueOf(c.money),
                "type_str", "会员", "expire_time", Store.time(c.expire), "canotUse", !usable(c));
    }

    private static List<User> invited(Req r, User u) {
        List<User> out = new ArrayList<>();
        for (User x : r.s.users.values()) if (x.invitedBy == u.id) out.add(x);
        return out;
    }
}
