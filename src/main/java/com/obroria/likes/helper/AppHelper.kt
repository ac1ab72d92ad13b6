/*
 * Chains view-binding steps. Each setter checks its target view for null, applies a value, and
 * returns AppHelper, so calls run in the order written. runAction and ifElse let arbitrary code
 * sit inside the chain. No state is held between calls.
 */
package com.obroria.likes.helper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import app.common.DateUtils
import app.glide.ImageLoader
import ui.recycler.setupBaseAdapter
import app.callback5.UserHelper

object AppHelper {

    fun runAction(func: () -> Unit) :AppHelper {
        func.invoke()
        return this
    }

    /**
     * Both branches default to empty lambdas, so a caller can pass only the branch it needs.
     */
    fun ifElse(
        z: Boolean,
        trueAction: () -> Unit = {},
        falseAction: () -> Unit = {}
    ): AppHelper {
        if (z) {
            trueAction.invoke()
        } else {
            falseAction.invoke()
        }
        return this
    }

    fun setImage(
        view: ImageView?,
        obj: Any?,
        func: (ImageView) -> Unit = {}
    ): AppHelper {
        view?.let {
            // func runs before the load, so any changes it makes to the view are in place when the
            // image is requested.
            func(it)
            ImageLoader.load(obj, it)
        }
        return this
    }

    fun setDate(view: TextView?, sec: Long) :AppHelper {
        view?.let {
            // The input is in seconds and DateUtil gets milliseconds; for example, 86400 becomes
            // 86400000.
            it.text = DateUtils.format(sec * 1000, "yyyy-MM-dd")
        }
        return this
    }

    fun setImageWithId(view: ImageView?, obj: Any?, imageResource: Int = 0) :AppHelper {
        view?.let {
            ImageLoader.loadWithId(obj,it,imageResource)
        }
        return this
    }

    fun setAvatarImage(view: ImageView?, obj: Any?): AppHelper {
        view?.let { ImageLoader.loadAvatar(obj, it) }
        return this
    }

    /** Shows the view when on is true, else hides it (GONE). */
    fun setHighlight(view: View?, on: Boolean): AppHelper = setVisibilityState(view, on)

    fun showNewFlag(view: View?, isNew: Boolean): AppHelper = setVisibilityState(view, isNew)

    fun setSelectedState(view: View?, isSelected: Boolean) :AppHelper {
        view?.let {
            it.isSelected = isSelected
        }
        return this
    }

    fun setCount(
        view: TextView?,
        count: Int,
        maxCount: Int? = 99,
        hideZero: Boolean = false
    ) : AppHelper{
        view?.let {
            // With count 150 and maxCount 99 the text is "99+"; passing null for maxCount shows
            // the exact number.
            it.text = if (maxCount != null && count > maxCount) "$maxCount+" else count.toString()
        }
        // Every other case forces VISIBLE, which re-shows a view that the caller had hidden.
        if (hideZero && count == 0) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
        return this
    }

    fun setNameOrVisitor(view: TextView?, name: String?): AppHelper {
        // Falls back to a fixed default only when name is null; an empty name is shown as empty.
        setTextOrDefault(view, name, "访客")
        return this
    }

    fun setSexText(view: TextView?, sex: Int):AppHelper {
        setTextOrDefault(view, UserHelper.getSexText(sex))
        return this
    }

    fun setSignatureOrDefault(view: TextView?, signature: String?) : AppHelper{
        setTextOrDefault(view, signature, "还没有设置个性签名")
        return this
    }

    fun setTextOrDefault(view: TextView?, text: Any?, defaultValue: String = "") :AppHelper{
        view?.let {
            // Any non-null value is shown through toString, so numbers can be passed directly.
            it.text = if (text != null) text.toString() else defaultValue
        }
        return this
    }

    fun setSize(view: View?, width: Int, height: Int) : AppHelper{
        val params = view?.layoutParams
        params?.width = width
        params?.height = height
        // Reassigning the params object makes the view apply the new width and height; the values
        // are pixels or LayoutParams constants.
        view?.layoutParams = params
        return this
    }

    fun setVisibilityState(
        view: View?,
        visibility: Boolean,
        useInvisible: Boolean = false
    ) : AppHelper{
        view?.let {
            // useInvisible keeps the view's layout space; GONE releases it.
            it.visibility =
                if (visibility) View.VISIBLE else (if (useInvisible) View.INVISIBLE else View.GONE)
        }
        return this
    }

    fun <T> setRecyclerviewAdapter(
        view: RecyclerView?,
        layoutManager: RecyclerView.LayoutManager?,
        rvfunc: (RecyclerView) -> Unit = {},
        adpater: BaseListAdpater<T>,
        dataList: () -> List<T>?
    ) :AppHelper {
        view?.let { adpater.setupBaseAdapter(it, layoutManager, rvfunc) }
        // The data is assigned and dataList is invoked even when view is null, because these run
        // outside the let block.
        adpater.setData(dataList())
        return this
    }


    fun <T> setRecyclerviewWithData(
        view: RecyclerView?,
        layoutManager: RecyclerView.LayoutManager?,
        rvfunc: (RecyclerView) -> Unit = {},
        itemView:Int?, typeFrom: Int,
        dataList: () -> List<T>?
    ) : AppHelper{
        view?.let {
            // Creates a new anonymous adapter on every call. When view is null, no adapter is
            // built and dataList is never invoked.
            var adpater = object : BaseListAdpater<T>(itemType = typeFrom, layoutId = itemView ?: 0) {}
            adpater.setupBaseAdapter(it, layoutManager, rvfunc)
            adpater.setData(dataList())
        }
        return this
    }



}
