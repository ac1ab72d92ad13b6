package com.torlaren.libs.kit.picker

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.common.DateUtils
import java.util.Calendar

/**
 * Pickers of the profile and filter forms. Each shows a dialog and hands the choice to the
 * PickCallBack with the type it was opened with: an option's index for showPickView, the date
 * ("yyyy-MM-dd") for TIME, the height in cm for HW and "min-max" for AGE.
 */
class PickerManager {

    fun interface PickCallBack {
        fun pickSuccess(type: Int, result: String)
    }

    private lateinit var activity: Activity
    private var callBack: PickCallBack? = null

    fun initConfig(activity: Activity, callBack: PickCallBack): PickerManager {
        this.activity = activity
        this.callBack = callBack
        return this
    }

    /** Cities are picked in their own dialog (DatingLocationDialog), so there is nothing to prepare. */
    fun initCityConfig(): PickerManager = this

    /** The filter's options are handed to showPickView and showAgePickView, so these prepare nothing either. */
    fun initPropertyAllConfig(): PickerManager = this

    fun initAllSexConfig(): PickerManager = this

    fun initAgeConfig(): PickerManager = this

    fun initCityAllConfig(): PickerManager = this

    /** The profile form (EditActivity) hands its options to showPickView too. */
    fun initSexConfig(): PickerManager = this

    fun initPropertyConfig(): PickerManager = this

    fun initHeightAndWeightConfig(): PickerManager = this

    fun showPickView(type: Int, options: List<Any>, title: String, selected: Int) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(options.map { it.toString() }.toTypedArray(), selected) { dialog, which ->
                callBack?.pickSuccess(type, which.toString())
                dialog.dismiss()
            }
            .show()
    }

    fun showTimePickView(timeMillis: Long) {
        val calendar = Calendar.getInstance().apply { if (timeMillis > 0) this.timeInMillis = timeMillis }
        DatePickerDialog(activity, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            callBack?.pickSuccess(TIME, DateUtils.format(picked.timeInMillis, "yyyy-MM-dd"))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showHeightPickView() {
        val height = numberPicker(140, 220, 170)
        AlertDialog.Builder(activity).setTitle("身高").setView(height)
            .setPositiveButton("确定") { _, _ -> callBack?.pickSuccess(HW, height.value.toString()) }
            .show()
    }

    fun showAgePickView() {
        val min = numberPicker(18, 60, 18)
        val max = numberPicker(18, 60, 30)
        val row = LinearLayout(activity).apply {
            addView(min, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(max, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        AlertDialog.Builder(activity).setTitle("年龄").setView(row)
            .setPositiveButton("确定") { _, _ ->
                callBack?.pickSuccess(AGE, "${minOf(min.value, max.value)}-${maxOf(min.value, max.value)}")
            }
            .show()
    }

    private fun numberPicker(from: Int, to: Int, initial: Int) = NumberPicker(activity).apply {
        minValue = from
        maxValue = to
        value = initial
    }

    companion object {
        const val TIME = 0x201
        const val HW = 0x202
        const val AGE = 0x203
        const val CITY = 0x204
        val instance = PickerManager()
    }
}
