/*
 * Shows a bottom popup with a person's avatar, nickname and impression tags laid out in a flow
 * layout. The flag chosen at construction sets the mode. When it is true, tapping a tag selects
 * that one alone, and save posts the chosen ImpressionBean to
 * HomeGlobalViewModel.personDetailImpressionLiveData before dismissing. When it is false, the save
 * button is hidden and each tag shows its title with a count. ImpressionTagAdapter styles each tag
 * from the dialog's flag and the bean's selection state, so the click listener updates the beans
 * and then asks the adapter to redraw.
 */
package com.obroria.likes.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.kit.view.ChangeButtonView
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.obroria.likes.R
import com.obroria.likes.model.ImpressionBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import app.common.DensityUtil
import app.permission.ToastUtil
import app.glide.ImageLoader

class ImpressionDialog(
    context: Context,
    val avatar: String? = null,
    val nickname: String? = null,
    val dataList: List<ImpressionBean>? = null,
    val flag: Boolean = false,
) : BottomPopupView(context) {
    constructor(context: Context) : this(context, null, null, null, false)

    companion object {
        const val TAG = "ImpressionDialog"
    }

    /**
     * Set only by the tag click listener and null until a tag is tapped; the save button checks it
     * before posting.
     */
    private var selectedBean: ImpressionBean? = null

    override fun onCreate() {
        super.onCreate()
        val btn_save = findViewById<ChangeButtonView>(R.id.btn_save)
        btn_save.setOnClickListener {
            if (selectedBean == null) {
                // The toast asks the user to pick at least one impression.
                ToastUtil.showShortToast("至少选择一个印象")
                return@setOnClickListener
            }
            selectedBean?.apply {
                // postValue hands the bean to the main thread, so observers still receive it even
                // though dismiss follows at once.
                HomeGlobalViewModel.personDetailImpressionLiveData.postValue(this)
            }
            dismiss()
        }
        // Save starts unselected and not clickable; the tag click listener turns both on once a
        // tag is picked.
        btn_save.setSelected(false)
        btn_save.setClickable(false)
        if (!flag)
            btn_save.visibility = View.GONE
        val btn_close = findViewById<ImageView>(R.id.btn_close)
        btn_close.setOnClickListener {
            dismiss()
        }
        val img_avatar = findViewById<ImageView>(R.id.img_avatar)
        ImageLoader.load(avatar, img_avatar)
        findViewById<TextView>(R.id.tv_nickname).text = nickname
        val rv_impression = findViewById<TagFlowLayout>(R.id.rv_impression)
        var impressionAdapter: ImpressionTagAdapter
        dataList?.apply {
            // The adapter and the click listener share this copy, so the selection flags set on
            // its beans are what getView reads when redrawing.
            val list = ArrayList<ImpressionBean>()
            list.addAll(this)

            impressionAdapter = ImpressionTagAdapter(list, this@ImpressionDialog)
            rv_impression.setAdapter(impressionAdapter)
            if (flag)
                // Only the tapped tag stays selected; saving is enabled once one is picked
                rv_impression.setOnTagClickListener { view, position, _ ->
                    var index = 0
                    // Walks the whole list so exactly one bean ends up selected; for example,
                    // tapping position 2 of 4 marks index 2 and clears 0, 1 and 3.
                    list.forEach { e ->
                        if (position == index) {
                            btn_save.setSelected(true)
                            btn_save.setClickable(true)
                            selectedBean = e
                            e.mSelect = true
                        } else
                            e.mSelect = false
                        index++
                    }
                    // Redraws every tag so each one picks up its new selection colours.
                    rv_impression.adapter.notifyDataChanged()
                    // Returning true marks the tap as handled.
                    true
                }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_impression
    }
    /**
     * Builds one bordered, fully rounded LableView per bean. In read-only mode the label adds the
     * count, and anything above 99 shows as "99+", so times 150 gives "title 99+".
     */
    /** Without a dialog (the profiles' impression tags) the tags are read-only, with their counts. */
    class ImpressionTagAdapter(
        list: List<ImpressionBean>,
        private val dialog: ImpressionDialog? = null
    ) :
        TagAdapter<ImpressionBean>(list) {
        @SuppressLint("SetTextI18n")
        override fun getView(
            parent: FlowLayout,
            position: Int,
            t: ImpressionBean
        ): View {
            val tv = LableView(parent.context)
            tv.setHasBorder(true)
            tv.setBorderColor(tv.resources.getColor(R.color.grayDc))
            val times = if (t.times > 99) "99+" else t.times
            val text = if (dialog?.flag == true) t.title else "${t.title} $times"
            // Longer labels get less horizontal padding
            val h = if (text.length < 5) DensityUtil.dp2px(20f) else if (text.length > 8) DensityUtil.dp2px(
                15f
            ) else DensityUtil.dp2px(10f)
            tv.text = text
            // Horizontal padding follows text length: under 5 characters gets 20dp per side, over
            // 8 gets 15dp, and 5 to 8 gets 10dp. Vertical padding is always 8dp.
            val v = DensityUtil.dp2px(8f)
            tv.setPadding(h, v, h, v)
            tv.setTextSize(13f)
            // Colours apply only when the bean's color starts with "#", as Color.parseColor
            // expects; otherwise only the border colour is set.
            if (t.color.startsWith("#")) {
                // Selected tags are filled with their own colour and use white text.
                if (t.mSelect) {
                    tv.setBgColor(Color.parseColor(t.color))
                    tv.setTextColor(tv.resources.getColor(R.color.white))
                } else {
                    // In selectable mode an unselected tag is white with grey text; in read-only
                    // mode every tag is filled with its colour.
                    if (dialog?.flag == true) {
                        tv.setTextColor(tv.resources.getColor(R.color.grayDc))
                        tv.setBgColor(tv.resources.getColor(R.color.white))
                    } else {
                        tv.setTextColor(tv.resources.getColor(R.color.white))
                        tv.setBgColor(Color.parseColor(t.color))
                    }
                }
            }
            tv.makeFullyRounded()
            return tv
        }
    }
}
