/*
 * Initializer whose init and release both return without doing anything.
 */
package app.init.impl

import android.app.Application
import action.Initializer

/**
 * 占位
 *
 */
class PlaceholderInitializer(private val application: Application) : Initializer {

    override fun init() {

    }

    override fun release() {

    }
}
