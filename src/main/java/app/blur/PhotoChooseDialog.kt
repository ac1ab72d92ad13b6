/*
 * A full-width sheet at the bottom of the screen with two four-column grids of placeholder cells
 * and choose/cancel buttons. initView sets position and width and finds the views. initListener
 * wires cancel to dismiss and choose to the listener given to setChooseListener. initData builds
 * one adapter per grid, using PhotoTipBinder(true) for the top grid and PhotoTipBinder(false) for
 * the bottom. newInstance and obtainDialog both return the one shared instance.
 */
package app.blur

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.TabConfig
import binders.PhotoTipBinder
import com.torlaren.libs.base.BaseDialogFragment
import com.torlaren.libs.model.EmptyBean
import com.symelio.madapter.SimpleAdapter
import com.obroria.likes.R
import com.torlaren.libs.base.BaseDialog

class PhotoChooseDialog : BaseDialogFragment() {
    private var topList: RecyclerView? = null
    private var topAdapter: SimpleAdapter? = null
    private var bottomList: RecyclerView? = null
    private var bottomAdapter: SimpleAdapter? = null

    private var chooseButton: TextView? = null
    private var cancelButton: TextView? = null

    private var itemClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_headimg

    override fun obtainDialog(): BaseDialog {
        return PhotoChooseDialog.newInstance()
    }

    override fun initListener() {
        super.initListener()
        cancelButton?.setOnClickListener(this::onCancelClick)
        // The listener is read at this point. If setChooseListener was not called before this
        // runs, null is set and the choose button does nothing.
        chooseButton?.setOnClickListener(itemClickListener)
    }

    override fun initData() {
        super.initData()
        topAdapter = SimpleAdapter()
            .registerType(EmptyBean::class.java, PhotoTipBinder(true))
        bottomAdapter = SimpleAdapter()
            .registerType(EmptyBean::class.java, PhotoTipBinder(false))
        topList?.layoutManager = GridLayoutManager(activity, 4)
        bottomList?.layoutManager = GridLayoutManager(activity, 4)
        topList?.adapter = topAdapter
        bottomList?.adapter = bottomAdapter
        val list: MutableList<EmptyBean> = ArrayList()
        // Integer division rounds down. For example, 9 menu items give 4 cells per grid and 1 item
        // gives none.
        for (i in 0 until TabConfig.getMainMenuItems().size / 2) {
            list.add(EmptyBean())
        }
        topAdapter?.setData(list)
        // Both adapters receive the same list object.
        bottomAdapter?.setData(list)
    }

    override fun initView(view: View) {
        setPosition(BaseDialogFragment.Position.BOTTOM)
        setWidthMode(BaseDialogFragment.WidthMode.FULL_WIDTH)
        chooseButton = view.findViewById(R.id.tip_photo_choose)
        cancelButton = view.findViewById(R.id.tip_photo_cancel)
        topList = view.findViewById(R.id.tip_photo_rv)
        bottomList = view.findViewById(R.id.tip_photo_rv2)
    }

    fun setChooseListener(itemClickListener: View.OnClickListener?): PhotoChooseDialog {
        this.itemClickListener = itemClickListener
        return this
    }

    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    companion object {
        fun newInstance(): PhotoChooseDialog = SingletonHolder.getInstance()
    }

    object SingletonHolder {
        private val instance = PhotoChooseDialog()
        fun getInstance(): PhotoChooseDialog {
            return instance
        }
    }
}
