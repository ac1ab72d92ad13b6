/*
 * The signature editor that EditActivity opens: EditContentActivity for the signature type.
 */
package com.obroria.likes.ui.activity

import android.app.Activity

class SigntureActivity : EditContentActivity() {

    companion object {
        const val TYPE_SIGNATURE = EditContentActivity.TYPE_SIGNATURE

        fun startForResult(activity: Activity, type: String, content: String?) {
            activity.startActivityForResult(intent(activity, SigntureActivity::class.java, type, content), REQUEST_CODE)
        }
    }
}
