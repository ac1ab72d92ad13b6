package com.torlaren.libs.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the fragments: subclasses inflate their view in onCreateView; once it exists
 * initViewModels and then initData run.
 */
abstract class BaseXFragment : Fragment() {

    abstract fun initData()

    open fun initViewModels() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        initData()
    }
}
