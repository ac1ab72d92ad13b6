/*
 * Adds an input-panel plugin titled 交换微信 with the rc_wx_change icon. Tapping it posts an empty
 * string to ImGlobalViewModel.wxChangeLiveData, so observers of that LiveData handle the exchange.
 * The plugin starts no activity, so its result callback has nothing to do.
 */
package com.obroria.likes.util.im

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

class WxPlugin : IPluginModule {
    companion object{
        private const val TAG = "WxPlugin"
        /**
         * This flag is shared across instances; in this class it only appears in the onClick log.
         */
        var mLimit = false
    }
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.rc_wx_change)
    }

    override fun obtainTitle(context: Context?): String {
        return "交换微信"
    }

    override fun onClick(currentFragment: Fragment?, rongExtension: RongExtension?,position: Int) {
        Log.e(TAG,"onClick==>$mLimit")
        // The value is posted on each tap, but LiveData may merge rapid taps into one delivery.
        ImGlobalViewModel.wxChangeLiveData.postValue("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
