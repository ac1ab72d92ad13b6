/*
 * Shows a two-option choice screen where tapping either option highlights it, shows only its own
 * check view and opens the visitor page with the chosen value. The toolbar back button calls
 * PageNavigator.logout instead of simply closing the screen.
 */
package com.obroria.likes.ui.activity

import android.view.View
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActivitySexBinding
import ui.click.setOnClickAction
import app.callback5.PageNavigator

class VistorSexActivity : BaseViewXActivity() {

    companion object {
        const val TAG = "SexActivity"
    }

    /**
     * 1:男士 2:女士
     */
    private var sexType = 0

    private lateinit var binding: ActivitySexBinding

    override fun initVB() {
        binding = ActivitySexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("")
    }

    override fun initLinester() {
        super.initLinester()
        binding.baseToolbar2.toolbarBack.setOnClickAction {
            PageNavigator.logout(this)
        }

        binding.llMan.setOnClickAction {
            setSex(1)
        }

        binding.llWoman.setOnClickAction {
            setSex(2)
        }
    }

    /**
     * Receives 1 from llMan and 2 from llWoman. Any other value takes the else branch and shows
     * the second check view. Navigation runs on every tap, including a repeat tap on the option
     * already selected.
     */
    private fun setSex(sex: Int) {
        sexType = sex
        binding.llMan.isSelected = (sex == 1)
        binding.llWoman.isSelected = (sex == 2)

        if (sex == 1) {
            binding.chooseSexMan.visibility = View.VISIBLE
            binding.chooseSexWoman.visibility = View.GONE
        } else {
            binding.chooseSexMan.visibility = View.GONE
            binding.chooseSexWoman.visibility = View.VISIBLE
        }

        PageNavigator.openVistor(this, sexType)
    }

    override fun initData() {
        binding.tvSexTip.text = "为您推荐合适的人"

    }

}
