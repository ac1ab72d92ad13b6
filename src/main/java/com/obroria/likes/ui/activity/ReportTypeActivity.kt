/*
 * Shows a list of report types and hands the one the user taps back to the calling activity.
 * initVB inflates the layout and sets the title. initData then attaches mReportAdapter to the
 * RecyclerView and fills it from AppConstants.getReportTypes(). Tapping a row ends the screen with
 * RESULT_OK and the chosen ReportTypeBean under the "data" extra.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import app.common2.AppConstants
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityReportTypeBinding
import com.obroria.likes.model.ReportTypeBean
import ui.recycler.setupLinearBaseAdapter

class ReportTypeActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityReportTypeBinding

    /**
     * 报告适配器
     */
    private val mReportAdapter = object : BaseListAdpater<ReportTypeBean>(
        layoutId = R.layout.binder_report_type
    ) {
        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)

            // The item is looked up by position at bind time, so the click lambda below keeps this
            // row's bean rather than a position that could change later.
            val item = getDataList()[position]
            holder.binding.root.apply {

                findViewById<TextView>(R.id.binder_report_type).text = item.name
                findViewById<RelativeLayout>(R.id.binder_rootview).setOnClickListener {

                    // setResult has to run before finish() so the result goes back with the
                    // closing activity.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("data", item)
                    )
                    finish()
                }
            }

        }
    }


    override fun initVB() {

        binding = ActivityReportTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("举报类型")
    }

    override fun initData() {

        binding.typeList.run {
            mReportAdapter.setupLinearBaseAdapter(this)
        }
        // The adapter is attached to the RecyclerView before its data is set, so the list shows as
        // soon as setData runs.
        mReportAdapter.setData(AppConstants.getReportTypes())

    }
}
