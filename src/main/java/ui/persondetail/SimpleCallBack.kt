package ui.persondetail

/** What a confirm-only prompt runs when the user agrees. */
fun interface SimpleCallBack {
    fun action()
}
