/*
 * Shows a ban notice with a live countdown: the ban data arrives as a serializable argument from
 * newInstance, initViewData fills the type, tip and time views and starts a one-second ticker, and
 * each tick rewrites the remaining time through setRemainingTime. When the ticker finishes it
 * posts true to ImGlobalViewModel.imBannerLiveData and closes itself. The confirm button closes it
 * early, and onDestroy disposes the ticker so no tick reaches the views afterwards.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.common.lib.ui.BaseDialog
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.BannedStatusBean
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@StabilityInferred(parameters = 0)
class BannedTimerDialog : BaseDialog() {

    private var timeView: TextView? = null
    private var contentView: TextView? = null
    private var typeView: TextView? = null
    private var sureButton: Button? = null
    private var status: BannedStatusBean? = null
    /**
     * Held so that onDestroy can dispose the ticker; it stays null when no ban data was passed.
     */
    private var timerSubscription: Disposable? = null //倒计时订阅
    override fun getLayoutId(): Int {
        return R.layout.dialog_bannedtimer
    }

    override fun initViewData(mView: View) {
        status = arguments?.getSerializable("data") as BannedStatusBean?
        typeView = mView.findViewById(R.id.dialog_type)
        contentView = mView.findViewById(R.id.dialog_content)
        timeView = mView.findViewById(R.id.dialog_time)
        sureButton = mView.findViewById(R.id.dialog_sure)
        status?.let {
            typeView?.text = it.type
            contentView?.text = it.tip
            // Paints the full duration before any tick arrives.
            setRemainingTime(it.second)
            // Emits 1..second once per second, then closes the dialog
            timerSubscription = Flowable.intervalRange(1, it.second, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { tick ->
                    val remainingTime = status!!.second - tick
                    setRemainingTime(remainingTime)
                }
                .doOnComplete {
                    ImGlobalViewModel.imBannerLiveData.postValue(true)
                    dismiss()
                }
                .subscribe()
        }
        sureButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerSubscription?.dispose()
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }

    /**
     * Formats seconds as [days天] HH:MM:SS and pads single-digit parts with a zero; e.g. 90061
     * gives hours 25, minutes 1501 % 60 = 1 and seconds 1, shown as "1天 01:01:01".
     */
    fun setRemainingTime(remainingTime: Long) {
        // 计算总小时数
        val hours = remainingTime / 3600
        // 计算剩余分钟数
        val minutes = (remainingTime / 60) % 60
        // 计算剩余秒数
        val seconds = remainingTime % 60
        // 格式化结果
        
        var day = ""
        // Days split off only above 24 hours, so exactly 86400 seconds shows as 24:00:00 with an
        // empty day part.
        val hourstr = if (hours > 24) {
            day = "${hours / 24}天"
            val h = hours % 24
            if ((h / 10) == 0L) "0$h" else "$h"
        } else {
            if ((hours / 10) == 0L) "0$hours" else "$hours"
        }
        val minstr =  if ((minutes / 10) == 0L) "0$minutes" else "$minutes"
        val secstr =  if ((seconds / 10) == 0L) "0$seconds" else "$seconds"
        timeView?.text = "$day $hourstr:$minstr:$secstr"
    }

    companion object {
        fun newInstance(timer: BannedStatusBean): BannedTimerDialog {
            val dialog = BannedTimerDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", timer)
            dialog.arguments = bundle
            return dialog
        }
    }
}
