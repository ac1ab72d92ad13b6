/*
 * Tests or masks chat text against word lists held by the ShieldTxtBean singleton, matching plain
 * case-sensitive substrings.
 */
package app.imstatus

import android.util.Log
import com.obroria.likes.model.ShieldTxtBean

object MsgManager {

    fun hasSilenceWord(msg:String): Boolean {
        val shieldTxtBean = ShieldTxtBean.getInstance()
        Log.e("MsgManager","filterMsg:"+shieldTxtBean.silence_word.size)
        var flag = false
        // Every word is checked even after a hit, and an empty list gives false.
        shieldTxtBean.silence_word.forEach {
            if (msg.contains(it)) flag = true
        }
        return flag
    }

    fun maskDirtyWords(msg:String): String {
        var msg = msg
        val shieldTxtBean = ShieldTxtBean.getInstance()
        Log.e("MsgManager","replaceMsg:"+shieldTxtBean.dirty_word.size)
        // Words are applied one at a time to the already-masked text, and each hit becomes three
        // asterisks whatever its length, so "abcd" with the word "bc" becomes "a***d".
        shieldTxtBean.dirty_word.forEach {
            msg = msg.replace(it,"***")
        }
        return msg
    }

    fun hasWechatWord(msg:String): Boolean {
        val shieldTxtBean = ShieldTxtBean.getInstance()
        Log.e("MsgManager","riskMsg:"+shieldTxtBean.wechat_word.size)
        var flag = false
        shieldTxtBean.wechat_word.forEach {
            if (msg.contains(it)) flag = true
        }
        return flag
    }

}
