/*
 * Shows a titled screen with an empty container and, in initData, fills that container with a
 * DynamicsXFragment created with the value 21.
 */
package com.obroria.likes.ui.activity

import com.torlaren.maskproject.base.BaseViewActivity
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityFragmentContainerBinding
import com.obroria.likes.ui.fragment.DynamicsXFragment

class WorldDynamicActivity : BaseViewActivity() {

    private lateinit var binding: ActivityFragmentContainerBinding

    override fun initVB() {
        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("时刻动态")
    }

    /**
     * The fragment is added rather than replaced, so it is only added when R.id.container
     * does not already hold one.
     */
    override fun initData() {
        // Load DynamicsXFragment into the container
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container, DynamicsXFragment.newInstance(
                        21
                    )
                )
                .commit()
        }
    }

}
