/*
 * Builds a bottom share sheet with a carousel of posters and a four-column row of share targets.
 * Tapping a target renders the current poster into a FrameLayout and passes a capture of it on. On
 * a click, data runs from the ShareBean argument through refreshPoster and addPosterView, then
 * through addTextView and addQrcodeView for each overlay of the selected poster. Each QR overlay
 * schedules captureLayout a second later, which either copies the code's value or hands the bitmap
 * to captureListener, so the listener must be set by then.
 */
package com.obroria.likes.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.App
import capture.ViewCapture
import app.common.ClipType
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.SHARE_MEDIA
import com.obroria.likes.model.ShareBean
import com.obroria.likes.model.ShareExtra
import com.obroria.likes.model.ShareItem
import com.obroria.likes.ui.adapter.BannerSharedAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import ui.recycler.setupBaseAdapter

class SharedDialog : com.common.lib.ui.BaseDialog() {

    /**
     * Receives the tapped share target and a bitmap of the composed poster; it is not called for
     * the KAKAO target.
     */
    interface ShareCaptureListener {
        fun onCapture(shareItem: ShareItem, bitmap: Bitmap)
    }

    private var itemAdapter: com.obroria.likes.ui.adapter.SharedItemAdapter? = null
    var captureListener: ShareCaptureListener? = null
    /**
     * Returns the dialog itself, so the listener can be set in a chain before showing.
     */
    fun withCaptureListener(listener: ShareCaptureListener?) = apply { this.captureListener = listener }
    /**
     * Fixed targets in grid order. The save-image entry has null media and so goes to
     * captureListener, while the KAKAO entry is routed to the clipboard by captureLayout.
     */
    private val shareItems = listOf(
        ShareItem(com.obroria.likes.R.drawable.ic_share_wechat, "微信", SHARE_MEDIA.WEIXIN),
        ShareItem(com.obroria.likes.R.drawable.ic_share_timeline, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
        ShareItem(com.obroria.likes.R.drawable.ic_share_photo, "保存图片", null),
        ShareItem(com.obroria.likes.R.drawable.ic_share_link, "复制链接", SHARE_MEDIA.KAKAO)
    )

    override fun getLayoutId(): Int {
        return com.obroria.likes.R.layout.dialog_shared
    }


    override fun initViewData(mView: View) {
        // Requires a ShareBean under the "data" argument; without one the cast fails.
        val bean: ShareBean = arguments?.get("data") as ShareBean
        val rvShared = mView.findViewById<RecyclerView>(com.obroria.likes.R.id.rv_share)
        val tvShareTip = mView.findViewById<TextView>(com.obroria.likes.R.id.tv_share_tip)
        val indicator = mView.findViewById<CircleIndicator>(com.obroria.likes.R.id.indicator)
        val btnClose = mView.findViewById<ImageView>(com.obroria.likes.R.id.btn_close)
        val qrcodeView = mView.findViewById<FrameLayout>(com.obroria.likes.R.id.qrcode_view)
        val banner = mView.findViewById<Banner<ShareExtra, BannerSharedAdapter>>(com.obroria.likes.R.id.banner)
        banner.setAdapter(BannerSharedAdapter(bean.extra))
        banner.setBannerGalleryEffect(50, 20)
        banner.addPageTransformer(AlphaPageTransformer())
        banner.setIndicator(indicator, false)
        tvShareTip.setText(BaseConfig.getInstance().share_info.share_tip)
        itemAdapter = com.obroria.likes.ui.adapter.SharedItemAdapter()
        val adapter = itemAdapter!!.setOnItemClickListener(object : OnItemClickListener<ShareItem> {
            override fun onItemClick(itemView: View, position: Int, item: ShareItem) {
                // The banner's current page picks which entry of bean.extra is rendered.
                refreshPoster(bean, banner.currentItem, qrcodeView, item)
            }
        })
        adapter.setupBaseAdapter(rvShared,
            GridLayoutManager(activity, 4)).setData(shareItems)

        btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun refreshPoster(bean: ShareBean, pos: Int, qrcodeView: FrameLayout, item: ShareItem) {
        // Clears the poster from an earlier tap, so overlays never stack across clicks.
        qrcodeView.removeAllViews()
        addPosterView(bean, pos, qrcodeView, item)
    }

    fun addPosterView(bean: ShareBean, pos: Int, qrcodeView: FrameLayout, item: ShareItem) {
        val imageView = ImageView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        imageView.setLayoutParams(layoutParams)
        // Overlays are added only once the poster bitmap has loaded. The view is then sized to the
        // bitmap's pixels, e.g. 750 by 1334, so the x and y offsets of the overlays line up with
        // poster pixels.
        ImageLoader.loadBitmap(requireContext(), bean.extra.get(pos).poster) { bitmap ->
            if (!isAdded) return@loadBitmap
            layoutParams.width = bitmap.width
            layoutParams.height = bitmap.height
            imageView.setLayoutParams(layoutParams)
            imageView.setImageBitmap(bitmap)
            bean.extra.get(pos).text.forEach {
                addTextView(it, qrcodeView)
            }
            bean.extra.get(pos).qrcode.forEach {
                addQrcodeView(it, qrcodeView, item)
            }
        }
        qrcodeView.addView(imageView)
    }

    /**
     * Runs once per QR entry, so a poster with two codes schedules two captures.
     */
    fun addQrcodeView(item: ShareExtra.ShareQrcodeItem, qrcodeView: FrameLayout, shareItem: ShareItem) {
        val bitmap = com.uuzuche.lib_zxing.activity.CodeUtils.createImage(item.value, item.w, item.h, BitmapFactory.decodeResource(resources, com.obroria.likes.R.mipmap.skin_ic_logo))
        val imageView = ImageView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = item.h
        layoutParams.width = item.w
        // Only left and top margins are set, so offsets count from the FrameLayout's top-left
        // corner.
        layoutParams.setMargins(item.x, item.y, 0, 0)
        imageView.setLayoutParams(layoutParams)
        ImageLoader.displayBitmap(bitmap, imageView)
        qrcodeView.addView(imageView)
        // Capture the composed poster once the views have been laid out
        qrcodeView.postDelayed({
            captureLayout(qrcodeView, shareItem, item, this)
        }, 1000)
        dismiss()
    }

    fun addTextView(item: ShareExtra.ShareTextItem, qrcodeView: FrameLayout) {
        val textView = TextView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(item.x, item.y, 0, 0)
        textView.setLayoutParams(layoutParams)
        textView.text = item.value
        // item.color must be a string Color.parseColor accepts, such as "#FF0000", or it throws.
        textView.setTextColor(Color.parseColor(item.color))
        // font_size is in raw pixels, so 36 draws 36 px text on every screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.font_size.toFloat())
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        qrcodeView.addView(textView)
    }

    override fun onStart() {
        super.onStart()
        // Spans the full screen width and anchors the sheet to the bottom edge.
        setFullWidthDialogSize().setDialogLayoutParams(Gravity.BOTTOM)
    }

    companion object {
        const val TAG = "SharedDialog"

        /**
         * For the KAKAO target this copies the QR item's value instead of sharing an image. Every
         * other target, including save-image with null media, reaches captureListener if one is
         * set.
         */
        private fun captureLayout(
            qrcodeView: FrameLayout,
            shareItem: ShareItem,
            item: ShareExtra.ShareQrcodeItem,
            sharedDialog: SharedDialog
        ) {
            val bitmap = ViewCapture.toBitmap(qrcodeView);
            if (shareItem.media === SHARE_MEDIA.KAKAO) {
                ClipType.copyToClipboard(ClipType.text, item.value, App.application)
            } else {
                sharedDialog.captureListener?.onCapture(shareItem, bitmap)
            }
        }
    }
}
