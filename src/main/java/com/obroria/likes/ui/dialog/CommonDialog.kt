/*
 * Shows a bottom list of strings for picking one. The list travels in the arguments; initData
 * rebuilds it and binds it to a SimpleAdapter through a CommonDialogBinder, and a tap on a row
 * passes its value to the ValueListener and dismisses. The listener is held in a field set by show
 * or setSelectListener, not in the arguments, and cancel only dismisses.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.BaseDialog
import com.symelio.madapter.SimpleAdapter
import com.obroria.likes.R
import app.blur.CommonDialogBinder
import app.blur.ValueListener

@StabilityInferred(parameters = 0)
class CommonDialog : BaseDialog() {


    private var listView: RecyclerView? = null
    private var cancelView: TextView? = null
    private var items: List<String>? = null
    private var selectListener:ValueListener? = null
    private var adapter: SimpleAdapter? = null
    private var tipView: TextView? = null
    companion object {
        fun newInstance(list:List<String>?): CommonDialog {
            val dialog = CommonDialog()
            val bundle = Bundle()
            // A null list becomes an empty ArrayList, since the bundle only takes an ArrayList of
            // strings.
            val data = ArrayList(list ?: emptyList())
            bundle.putStringArrayList("data", data)
            dialog.arguments = bundle
            return dialog
        }

        fun show(mActivity: FragmentActivity, list:List<String>? = null, listener:ValueListener? = null){
            val commonDialog = newInstance(list)
            commonDialog.setSelectListener( listener)
            commonDialog.show(mActivity.supportFragmentManager,"CommonDialog")
        }
    }

    /**
     * Returns this for chaining; with a null listener, rows still dismiss the dialog without
     * reporting a value.
     */
    fun setSelectListener(selectListener:ValueListener?): CommonDialog {
        this.selectListener = selectListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }


    override fun initViewData(mView: View) {
        listView = mView.findViewById(R.id.dialog_common_rv)
        cancelView = mView.findViewById(R.id.dialog_common_cancel)
        tipView = mView.findViewById(R.id.tv_tip)
        initData()
    }

    override fun onStart() {
        super.onStart()
        setDialogLayoutParams(Gravity.BOTTOM)
        setFullWidthDialogSize()
    }



    private fun initData(){
        //从 Bundle 中获取 ArrayList
        items = arguments?.getStringArrayList("data")?.let { ArrayList(it) } ?: ArrayList()
        listView?.layoutManager = LinearLayoutManager(activity)
        adapter = SimpleAdapter()
        listView?.adapter = adapter

        // 将 binder 添加到 adapter
        adapter?.registerType(String::class.java, CommonDialogBinder().setOnSelectListener { item, pos, selectV ->
            selectListener?.onValueChanged(selectV)
            dismiss()
        })

        adapter?.setData(items ?: ArrayList<String>())

        cancelView?.setOnClickListener {
            dismiss()
        }

    }


}
