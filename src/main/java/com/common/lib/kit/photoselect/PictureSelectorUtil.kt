/*
 * Builds a media-picking request through chained setters, then hands it to PhotoPickerHostFragment
 * through the fragment manager captured at construction. launchPicker works out how many items may
 * still be chosen. If none remain, it skips the picker; otherwise it starts the picker with that
 * limit. Returned URIs are converted asynchronously into LocalMedia using the stored type,
 * original flag and minimum counts, and deliverPicked reports the outcome to the caller's
 * listener. In multiple mode the new picks are merged with the preselected list, so
 * setSelectedList must run before launchPicker for that list to count.
 */
package com.common.lib.kit.photoselect

import android.app.Activity
import android.content.Context
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectorUtil {

    private val context: Context
    private val fragmentManager: FragmentManager

    private var mimeType = SelectMimeType.ofImage()
    private var selectionMode = SelectModeConfig.MULTIPLE
    private var maxSelectNum: Int = 9
    private var minSelectNum = 0
    private var minVideoSelectNum = 0
    private var original: Boolean = false

    private var selectedList: List<LocalMedia> = emptyList()

    /**
     * Only a FragmentActivity is accepted, since the picker host needs its supportFragmentManager;
     * any other Activity throws IllegalArgumentException.
     */
    constructor(activity: Activity) {
        if (activity is FragmentActivity) {
            this.context = activity
            this.fragmentManager = activity.supportFragmentManager
        } else {
            throw IllegalArgumentException("Photo Picker requires a FragmentActivity")
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so build this once the fragment has a
     * context; the child fragment manager scopes the picker host to this fragment.
     */
    constructor(fragment: Fragment) {
        this.context = fragment.requireContext()
        this.fragmentManager = fragment.childFragmentManager
    }


    /**
     * 是否原图
     */
    fun setOriginal(original: Boolean): PictureSelectorUtil = apply {
        this.original = original
    }


    /**
     * 保留的接口，不做任何处理
     */
    fun enableCamera(): PictureSelectorUtil = apply {
    }

    /**
     * Runs the block with this builder as receiver, so several setters can be grouped while the
     * same instance is returned for chaining.
     */
    fun applyConfig(configAction: PictureSelectorUtil.() -> Unit): PictureSelectorUtil = apply {
        configAction()
    }

    /**
     * 保留的接口，参数不生效
     */
    fun setFullScreen(isFullScreen: Boolean): PictureSelectorUtil = apply {
    }

    /**
     * 设置mimeType
     */
    fun setMimeType(mimeType: Int): PictureSelectorUtil = apply {
        this.mimeType = mimeType
    }

    fun setMinVideoSelectNum(@IntRange(from = 0) minVideoSelectNum: Int): PictureSelectorUtil = apply {
        this.minVideoSelectNum = maxOf(minVideoSelectNum, 0)
    }

    fun setMinSelectNum(@IntRange(from = 0) minSelectNum: Int): PictureSelectorUtil = apply {
        this.minSelectNum = maxOf(minSelectNum,0)
    }

    fun setSelectedList(selectedList: List<LocalMedia>?): PictureSelectorUtil = apply {
        this.selectedList = selectedList ?: emptyList()
    }

    /**
     * 最大数量
     */
    fun setMaxSelectNum(@IntRange(from = 1) maxSelectNum: Int): PictureSelectorUtil = apply {
        // Values below 1 are raised to 1, and a limit of 1 makes launchPicker treat the request as
        // single selection.
        this.maxSelectNum = maxOf(maxSelectNum,1)
    }

    /**
     * 选择类型
     * SINGLE  单选
     * MULTIPLE  多选
     */
    fun setSelectionMode(selectionMode: Int): PictureSelectorUtil = apply {
        this.selectionMode = selectionMode
    }

    fun launchPicker(listener: OnResultCallbackListener<LocalMedia>) {
        // Example: maxSelectNum 9 with 7 preselected gives remaining 2. With 8 preselected,
        // remaining is 1, so the picker opens in single mode, but the result is still merged as
        // multiple.
        val isSingle = selectionMode == SelectModeConfig.SINGLE || maxSelectNum == 1
        val remaining = if (isSingle) 1 else (maxSelectNum - selectedList.size).coerceAtLeast(0)
        // With 9 or more already selected, the picker is never opened and the existing list, cut
        // to its last maxSelectNum items, is returned at once.
        if (remaining == 0) {
            listener.onResult(ArrayList(selectedList.takeLast(maxSelectNum)))
            return
        }
        PhotoPickerHostFragment.startPicker(
            fragmentManager = fragmentManager,
            chooseMode = mimeType,
            maxItems = remaining,
            single = isSingle || remaining == 1
        ) { uris ->
            if (uris.isEmpty()) {
                // An empty URI list is reported as a cancel and skips conversion.
                listener.onCancel()
                return@startPicker
            }
            PhotoPickerHostFragment.convertAsync(context, uris, mimeType, original, minSelectNum, minVideoSelectNum) { picked ->
                deliverPicked(listener, isSingle, picked)
            }
        }
    }

    private fun deliverPicked(
        listener: OnResultCallbackListener<LocalMedia>,
        isSingle: Boolean,
        picked: ArrayList<LocalMedia>
    ) {
        // An empty converted list is also reported as a cancel rather than as an empty result.
        if (picked.isEmpty()) {
            listener.onCancel()
        } else if (isSingle) {
            listener.onResult(ArrayList(picked.takeLast(1)))
        } else {
            // 已选与新选按路径去重合并，新选覆盖旧项
            val merged = linkedMapOf<String, LocalMedia>()
            // Keyed by availablePath, a new pick whose path is already present replaces the old
            // item but keeps its earlier position; takeLast then drops the oldest entries beyond
            // maxSelectNum.
            selectedList.forEach { merged[it.availablePath] = it }
            picked.forEach { merged[it.availablePath] = it }
            listener.onResult(ArrayList(merged.values.toList().takeLast(maxSelectNum)))
        }
    }
}
