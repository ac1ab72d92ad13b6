package com.obroria.likes.ui.activity.base

import android.os.CountDownTimer
import android.widget.TextView
import app.permission.ToastUtil

/** After a code was sent: the button is off for a minute, showing the seconds left. */
fun startCodeCountdown(codeButton: TextView): CountDownTimer {
    ToastUtil.showShortToast("验证码已发送")
    val label = codeButton.text
    codeButton.isEnabled = false
    return object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            codeButton.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            codeButton.isEnabled = true
            codeButton.text = label
        }
    }.start()
}
