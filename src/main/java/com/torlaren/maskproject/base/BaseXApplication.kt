/*
 * The Application base whose hooks the request helpers call: handleSpecial gets every answer whose
 * flag is not 100, with the activity that watches the request, and loginOut a forced logout.
 * LikesApplication overrides both.
 */
package com.torlaren.maskproject.base

import androidx.fragment.app.FragmentActivity
import com.obroria.likes.App
import com.obroria.likes.model.BaseResponse

abstract class BaseXApplication : App() {

    open fun <T> handleSpecial(response: BaseResponse<T>, activity: FragmentActivity) {
    }

    open fun loginOut(activity: FragmentActivity) {
    }
}
