package com.torlaren.maskproject.base

import com.torlaren.libs.base.BaseXFragment

/** A fragment showing one paged list. */
abstract class BaseListXFragment : BaseXFragment(), BaseListPage {
    override var mPage = 1
}
