package stubs.server

/** Test-only changes to the server stand-in's state that no request of the app can make (VIP time and gold: no order is ever paid here; the operators' banners and their pass of a video check), and what the app can't read back. */
fun StandInServer.giveVip(userId: Int, millis: Long) = synchronized(store) {
    store.users[userId]!!.vipUntil = System.currentTimeMillis() + millis
}

fun StandInServer.putBanner(jumpModel: Int, jumpValue: String) = synchronized(store) {
    store.banners += Store.m("banner_id", store.banners.size + 1, "img_url", "", "jump_model", jumpModel, "jump_value", jumpValue)
}

fun StandInServer.passVideoCheck(userId: Int) = synchronized(store) {
    store.users[userId]!!.videoState = 2
}

/** Gold, which only a paid order brings. */
fun StandInServer.giveGold(userId: Int, gold: Int) = synchronized(store) {
    store.users[userId]!!.gold += gold
}

/** Each order's coupon id (0 for none) and amount. */
fun StandInServer.orders() = synchronized(store) { store.orders.values.map { it.couponId to it.amount } }

fun StandInServer.faceChecked(userId: Int) = synchronized(store) { store.users[userId]!!.faceDone == 1 }
