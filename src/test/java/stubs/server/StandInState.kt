package stubs.server

/**
 * Test-only changes to the server stand-in's state that no request of the app can make: VIP time
 * and gold (no order is ever paid here), the operators' banners, activity banners and travel news,
 * their pass of a video check and their block of an account; and what the app can't read back.
 */
fun StandInServer.giveVip(userId: Int, millis: Long) = synchronized(store) {
    store.users[userId]!!.vipUntil = System.currentTimeMillis() + millis
}

fun StandInServer.putBanner(jumpModel: Int, jumpValue: String) = synchronized(store) {
    store.banners += Store.m("banner_id", store.banners.size + 1, "img_url", "", "jump_model", jumpModel, "jump_value", jumpValue)
}

/** An activity banner of the mine page: its type ("1" VIP ... "7" a web page) and web page. */
fun StandInServer.putActivity(type: String, webUrl: String) = synchronized(store) {
    store.activities += Store.m("activity_type", type, "activity_image", "", "activity_web_url", webUrl)
}

/** A travel news item of type "1" (domestic) or "2" (popular). */
fun StandInServer.putNews(type: String, title: String, subTitle: String) = synchronized(store) {
    store.news += Store.News().also {
        it.tid = store.news.size + 1
        it.type = type
        it.title = title
        it.subTitle = subTitle
    }
}

fun StandInServer.passVideoCheck(userId: Int) = synchronized(store) {
    store.users[userId]!!.videoState = 2
}

/** Blocks the account: its logins answer is_blocked. */
fun StandInServer.blockAccount(userId: Int) = synchronized(store) {
    store.users[userId]!!.isBlocked = true
}

/**
 * A returning user's account, as the app stored it (the JSON of LOGIN_ACCOUNT): the server had it
 * before this run, under that id and with that session and IM token, sex, filled profile and fee.
 */
fun StandInServer.keepStoredAccount(json: String) = synchronized(store) {
    val stored = com.google.gson.JsonParser.parseString(json).asJsonObject
    val u = store.newUser("", "stored:" + stored["user_id"].asInt)
    store.users.remove(u.id)
    u.id = stored["user_id"].asInt
    u.token = stored["token"].asString
    u.imToken = stored["im_token"].asString
    u.sex = stored["sex"]?.asInt ?: 0
    u.isFill = stored["is_fill"]?.asInt ?: 0
    u.feePaid = stored["is_pay_authentication_fee"]?.asInt ?: 0
    store.users[u.id] = u
    store.byToken[u.token] = u
    StandInServer.putImToken(u.id, u.imToken)
}

/** A super top, which only a paid card brings: the user stands first in the home lists for an hour. */
fun StandInServer.pin(userId: Int) = synchronized(store) {
    store.users[userId]!!.topUntil = System.currentTimeMillis() + 3_600_000L
}

/** Gold, which only a paid order brings. */
fun StandInServer.giveGold(userId: Int, gold: Int) = synchronized(store) {
    store.users[userId]!!.gold += gold
}

/** Each order's coupon id (0 for none) and amount. */
fun StandInServer.orders() = synchronized(store) { store.orders.values.map { it.couponId to it.amount } }

fun StandInServer.faceChecked(userId: Int) = synchronized(store) { store.users[userId]!!.faceDone == 1 }
