/*
 * Offers a single shared instance whose only getter looks up the news-state channel on the
 * LiveDataBus. The channel carries NewsBean values between whoever posts and whoever observes
 * under that key.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;
import com.obroria.likes.model.NewsBean;

import androidx.annotation.NonNull;

/**
 * 消息全局Viewmodel
 */
public final class NewsGlobalViewModel extends GlobalViewModel {

    @NonNull
    public static final NewsGlobalViewModel INSTANCE = new NewsGlobalViewModel();

    private NewsGlobalViewModel() {
    }

    public @NonNull
    ResponseLiveData<NewsBean> getNewsStateLiveData() {
        return LiveDataBus.INSTANCE.with("getNewsStateLiveData");
    }

}
