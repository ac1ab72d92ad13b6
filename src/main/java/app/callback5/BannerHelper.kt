/*
 * Wires youth Banner widgets with an adapter, an indicator and a click listener. The two image
 * setups differ only in indicator style and in the start position given to BannerDefalutAdapter,
 * and they pass only the click index to a caller lambda that does nothing by default. The app
 * setup instead reads the clicked BannerBean's jump_model and opens a web page, a link or a system
 * view intent.
 */
package app.callback5

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obroria.likes.model.BannerBean
import com.obroria.likes.ui.activity.WebActivity
import com.obroria.likes.ui.adapter.BannerAppAdapter
import com.obroria.likes.ui.adapter.BannerDefalutAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnBannerListener

object BannerHelper {

    fun setupCircleBanner(
        context: Context,
        banner: Banner<Any?, BannerDefalutAdapter>,
        position: Int = 0,
        images: List<Any?>,
        func: (Int) -> Unit = { ignorePosition(it) },
    ) {
        banner.setAdapter(BannerDefalutAdapter(images, position))
        banner.setIndicator(CircleIndicator(context))
        // Only the index reaches func; the clicked item is dropped.
        banner.setOnBannerListener { _, index: Int -> func.invoke(index) }
    }

    fun setupLinesBanner(
        context: Context,
        banner: Banner<Any?, BannerDefalutAdapter>,
        images: List<Any?>,
        func: (Int) -> Unit = { ignoreIndex(it) },
    ) {
        banner.setAdapter(BannerDefalutAdapter(images))
        banner.setIndicator(RoundLinesIndicator(context))
        banner.setOnBannerListener { _, index: Int -> func.invoke(index) }
    }

    fun setupAppBanner(bannerApp: Banner<BannerBean, BannerAppAdapter>, images: List<BannerBean>) {
        bannerApp.setAdapter(BannerAppAdapter(images))
        bannerApp.setIndicator(CircleIndicator(bannerApp.getContext()))
        bannerApp.setOnBannerListener(object : OnBannerListener<BannerBean> {
            override fun OnBannerClick(bean: BannerBean?, i: Int) {
                val jumpModel = bean?.jump_model
                // A null bean or jump_model, a 0, or any value other than 1, 2 or 4 falls through
                // with no action, so a model of 3 is ignored.
                if (jumpModel == null || jumpModel != 0) {
                    if (jumpModel != null && jumpModel == 1) {
                        // bean!! cannot fail here because a non-null jumpModel could only come
                        // from a non-null bean.
                        WebActivity.launch(bannerApp.getContext(), bean!!.jump_value, "")
                    } else if (jumpModel != null && jumpModel == 2) {
                        PageNavigator.openLink(bannerApp.getContext(), bean!!.jump_value)
                    } else if (jumpModel != null && jumpModel == 4) {
                        // For type 4, the parsed jump_value goes to whatever app handles
                        // ACTION_VIEW for that URI.
                        val uri: Uri = Uri.parse(bean!!.jump_value)
                        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            bannerApp.getContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        })
    }

    /**
     * These are the default click handlers for the image banners, and they discard the index.
     */
    private fun ignorePosition(it: Int?) {}
    private fun ignoreIndex(it: Int?) {}
}
