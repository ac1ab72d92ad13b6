package com.torlaren.maskproject.base

import com.torlaren.libs.base.BaseViewXActivity

/** The app module's name for the screen base; the contract is BaseViewXActivity's. */
abstract class BaseViewActivity : BaseViewXActivity()
