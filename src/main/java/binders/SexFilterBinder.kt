/*
 * Binds one filter option and marks it selected by comparing it with the shared
 * EngagentFiltrateBean singleton, with filterType choosing the field. For type 0 the sex field is
 * compared with the row position, so the option order must match the sex codes. For types 1 and 2
 * the text is compared with the province or the city. Any other filterType leaves the selected
 * state as it was, and clicks go through bindClickListener.
 */
package binders

import app.adapter.AdapterItemDelegate
import com.common.lib.kit.view.ChangeTextView
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.EngagentFiltrateBean

class SexFilterBinder(var filterType: Int) : AdapterItemDelegate<String>() {
    override fun getLayoutResId(): Int {
        return R.layout.binder_engagment_sex_filter
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: String, position: Int) {
        val textView = holder.getView<ChangeTextView>(R.id.binder_content)
        when (filterType) {
            0 ->
                //性别
                textView.setSelected(EngagentFiltrateBean.getInstance().sex ==position)
            1->
                //省份
                textView.setSelected(EngagentFiltrateBean.getInstance().province ==item)
            2->
                //市
                textView.setSelected(EngagentFiltrateBean.getInstance().city ==item)

        }
        textView.setText(item)
        bindClickListener(item, textView,position)

    }

}
