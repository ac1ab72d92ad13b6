package com.torlaren.maskproject.base

import androidx.core.view.WindowCompat
import com.torlaren.libs.base.BaseViewXActivity

/** The app module's name for the screen base; the contract is BaseViewXActivity's. */
abstract class BaseViewActivity : BaseViewXActivity() {

    /** Dark status-bar icons, for a screen whose top is light. */
    fun setDarkTheme() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
