/*
 * Fetches the app view configuration through launch, saves its data via AppViewConfigBean.save
 * only when the flag is 100, and returns the full response from the request block.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch
import com.obroria.likes.model.AppViewConfigBean

class AppViewConfigViewModel : BaseViewModel() {

    fun appViewConfig(login: () -> Unit = {}) {
        launch(
            this,
            {
                val appViewConfig = httpApi().appViewConfig()
                when (appViewConfig.flag) {
                    100 -> {
                        //保存配置
                        AppViewConfigBean.save(appViewConfig.data)
                    }
                }
                appViewConfig
            },
            {
                // Each of the three later lambdas just calls login, which defaults to doing
                // nothing.
                login()
            },
            {
                login()
            },
            {
                login()
            }
        )
    }
}
