/*
 * Inflates a data-binding layout under the given parent and wraps the binding in a BaseViewHolder
 * for list adapters.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torlaren.libs.base.recyclerview.BaseViewHolder

object BindingViewHolderFactory {
    fun createViewHolder(layoutRes: Int, parent: ViewGroup): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
}
