/*
 * Binds one enrollment for a dating activity: a ViewHelper builder fills the avatar, location,
 * time, age and nickname. The agree controls follow the status. Status 1 shows the agreed text and
 * hides the button, and any other value shows the button.
 */
package binders

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.adapter.AdapterItemDelegate
import app.manager.ViewHelper
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.DatingEnrollsBean

class DatingEnrollsBinder : AdapterItemDelegate<DatingEnrollsBean>() {


    override fun getLayoutResId(): Int {
        return R.layout.binder_dating_enrolls
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: DatingEnrollsBean, position: Int) {
        val agreed = holder.getView<Button>(R.id.dating_agreed)
        val agreedIn = holder.getView<TextView>(R.id.dating_agreed_in)
        val activity = findActivity(holder.itemView)
        ViewHelper.Builder(holder)
                .setTag("${item.user_id}")
                .setImageUrl(R.id.dating_headimg, item.avatar)
                .setText(R.id.dating_location, item.location)
                .setTime(R.id.dating_time, item.create_time)
                .setAge(R.id.dating_age, "${item.age}")
                .setNickname(R.id.dating_nickname, item.nick_name)
                .bind(activity)
        if (item.status == 1) {
                agreedIn.visibility = View.VISIBLE
                agreed.visibility = View.GONE
        }else{
            agreedIn.visibility = View.GONE
            agreed.visibility = View.VISIBLE
        }
        // The click notifies listeners with the button id and then switches to the agreed text at
        // once, without waiting for a result. The next bind resets the views from item.status.
        agreed.setOnClickListener {

            dispatchItemClick(item,agreed.id, position)
            agreedIn.visibility = View.VISIBLE
            agreed.visibility = View.GONE
        }

    }
}
