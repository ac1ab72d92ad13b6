package com.torlaren.maskproject.base

/** A screen showing one paged list. */
abstract class BaseListXActivity : BaseViewActivity(), BaseListPage {
    override var mPage = 1
}
