/*
 * Loads paged news lists into a shared LiveData and switches a news item's praise state through
 * the API repository. After a successful praise or cancel, the bean's is_praise flag is changed in
 * place, a toast is shown, and the same bean is posted to the NewsGlobalViewModel stream. Each
 * request builds a new ApiRepository.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.permission.ToastUtil
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.NewsBean
import com.obroria.likes.viewmodel.global.NewsGlobalViewModel

class NewsRequestViewModel : BaseViewModel() {

    /**
     * The lazy delegate creates the LiveData once on first access, so every observer and
     * loadNewsList share one instance.
     */
    val newsList by lazy { createNewsList() }

    companion object {
        private fun createNewsList(): MutableLiveData<List<NewsBean>> {
            return MutableLiveData<List<NewsBean>>()
        }
    }

    fun loadNewsList(type: String, pn: Int) {
        launchWithStateView(
            block = {
                ApiRepository().getNewsList(type, pn)
            },
            liveData = newsList,
        )
    }

    // Cancels the praise when already praised, otherwise praises
    fun togglePraise(bean: NewsBean) {
        // Any value other than 1, including 0, leads to praise.
        if (bean.is_praise == 1) {
            cancelPraise(bean)
        } else {
            praise(bean)
        }
    }

    fun praise(bean: NewsBean) {
        launch({
            ApiRepository().newsPraise(bean.tid)
        }, onSuccess = { praiseSuccess(bean, it) })
    }

    private fun praiseSuccess(model: NewsBean, it: Any) {
        // The flag changes only after the server call succeeds, so a failed request leaves the
        // bean as it was.
        model.is_praise = 1

        ToastUtil.showShortToast("点赞成功")

        // postValue can be called from a background thread; the bean is posted as the same object
        // that was changed.
        NewsGlobalViewModel.INSTANCE.newsStateLiveData.postValue(model)
    }

    fun cancelPraise(bean: NewsBean) {
        launch({
            ApiRepository().newsPraiseDel(bean.tid)
        }, onSuccess = { cancelPraiseSuccess(bean, it) })
    }

    private fun cancelPraiseSuccess(model: NewsBean, it: Any) {
        model.is_praise = 0

        ToastUtil.showShortToast("取消成功")

        NewsGlobalViewModel.INSTANCE.newsStateLiveData.postValue(model)
    }
}
