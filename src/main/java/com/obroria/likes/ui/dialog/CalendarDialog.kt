/*
 * Shows a date-range picker. Its range listener keeps the first and last selected dates as
 * strings, and its confirm button hands both to the OnDatesPickedListener set through setListener
 * before dismissing.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.common.lib.ui.BaseDialog
import com.common.lib.kit.view.ChangeButtonView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.obroria.likes.R

@StabilityInferred(parameters = 0)
class CalendarDialog : BaseDialog() {


    private var listener: OnDatesPickedListener? = null
    /**
     * Both stay empty until a range is selected, so confirming without one reports two empty
     * strings.
     */
    private var startDate:String = ""
    private var endDate:String = ""
    fun setListener(listener: OnDatesPickedListener): CalendarDialog {
        this.listener = listener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_calendar
    }


    override fun initViewData(mView: View) {
        val calendarView = mView.findViewById<MaterialCalendarView>(R.id.calendarView)
        val btn_sure = mView.findViewById<ChangeButtonView>(R.id.btn_sure)
        calendarView.setOnRangeSelectedListener{ widget, dates ->
            startDate = "${dates[0].month}-${dates[0].day}"
            endDate =  "${dates[dates.size - 1].month}-${dates[dates.size - 1].day}"
        }
        btn_sure.setOnClickListener {
            listener?.onDatesPicked(startDate,endDate)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }

    interface OnDatesPickedListener {
        fun onDatesPicked(startDate: String, endDate:String)
    }
}
