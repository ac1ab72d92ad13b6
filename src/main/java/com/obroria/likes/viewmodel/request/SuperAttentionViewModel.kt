/*
 * Exposes three observable holders for attention data and fills each one from a single
 * ApiRepository call. A screen observes a holder, then calls the matching load method. Each load
 * wraps a call on a fresh ApiRepository in a lambda and passes that lambda with its holder to a
 * launch helper, so the holders are the only state the screen reads. The paged user load uses
 * launchWithLoading, and the other two use launchWithStateView.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.AttentionBean
import com.obroria.likes.model.AttentionInfoBean
import com.obroria.likes.model.SpecialAttentionBean

class SuperAttentionViewModel : BaseViewModel() {

    /**
     * The lazy delegate creates each holder on first access and always returns that same instance,
     * so an observer attached before any load sees the values a later load targets.
     */
    val attention: MutableLiveData<AttentionBean?> by lazy { newAttentionLiveData() }
    val attentionList: MutableLiveData<List<AttentionInfoBean>?> by lazy { newAttentionListLiveData() }
    val specialAttention: MutableLiveData<SpecialAttentionBean?> by lazy { newSpecialAttentionLiveData() }

    /**
     * The page and size values pass through unchanged, with no range check here.
     */
    fun loadAttention(userId: String, page: Int, size: Int) {
        launchWithLoading(
            { ApiRepository().attention(userId, page, size) },
            liveData = attention
        )
    }

    /**
     * Unlike loadAttention, this takes no user id or page size, only a page number.
     */
    fun loadAttentionList(page: Int) {
        launchWithStateView(
            { ApiRepository().attentionList(page) },
            liveData = attentionList
        )
    }

    fun loadSpecialAttention(userId: String) {
        launchWithStateView(
            { ApiRepository().specialAttention(userId) },
            liveData = specialAttention
        )
    }

    /**
     * 获取 关注列表 实时数据
     */
    private fun newAttentionLiveData(): MutableLiveData<AttentionBean?> = MutableLiveData()

    /**
     * 获取 关注列表 实时数据
     */
    private fun newAttentionListLiveData(): MutableLiveData<List<AttentionInfoBean>?> =
        MutableLiveData()

    /**
     * 获取 特别关注列表 实时数据
     */
    private fun newSpecialAttentionLiveData(): MutableLiveData<SpecialAttentionBean?> =
        MutableLiveData()

}
