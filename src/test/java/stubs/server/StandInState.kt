package stubs.server

/** Test-only changes to the server stand-in's state that no request of the app can make: VIP time (no order is ever paid here), the operators' banners and their pass of a video check. */
fun StandInServer.giveVip(userId: Int, millis: Long) = synchronized(store) {
    store.users[userId]!!.vipUntil = System.currentTimeMillis() + millis
}

fun StandInServer.putBanner(jumpModel: Int, jumpValue: String) = synchronized(store) {
    store.banners += Store.m("banner_id", store.banners.size + 1, "img_url", "", "jump_model", jumpModel, "jump_value", jumpValue)
}

fun StandInServer.passVideoCheck(userId: Int) = synchronized(store) {
    store.users[userId]!!.videoState = 2
}

fun StandInServer.faceChecked(userId: Int) = synchronized(store) { store.users[userId]!!.faceDone == 1 }
