package stubs.server

/**
 * Test-only changes to the server stand-in's state that no request of the app can make: VIP time (no order is ever paid here),
 * the operators' banners, activity banners and travel news, their pass of a video check and their block of an account.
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
