/*
 * Holds image-loading settings in mutable fields, with setters that return the same object so
 * calls can be chained. UNSET (-1) marks a resource or size that was not given. The companion
 * keeps one shared instance, created on first request with both resources UNSET and swapped out by
 * replaceInstance.
 */
package app.glide

import android.widget.ImageView

class ImageLoadOptions {
    var placeholderRes: Int = UNSET
    var errorRes: Int = UNSET
    var width: Int = UNSET
    var height: Int = UNSET
    var circleCrop: Boolean = false
    var skipMemory: Boolean = false
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    fun circleCrop(value: Boolean?): ImageLoadOptions {
        // Passing null throws a NullPointerException here, and no field is changed.
        circleCrop = value!!
        return this
    }

    fun skipMemory(value: Boolean): ImageLoadOptions {
        skipMemory = value
        return this
    }

    /**
     * Sets the same resource for both placeholder and error, for example 5 gives placeholderRes =
     * errorRes = 5.
     */
    fun placeholderAndError(value: Int): ImageLoadOptions {
        placeholderRes = value
        errorRes = value
        return this
    }

    fun size(w: Int, h: Int): ImageLoadOptions {
        width = w
        height = h
        return this
    }

    companion object {
        private var instance: ImageLoadOptions? = null

        const val UNSET = -1

        fun sharedInstance(): ImageLoadOptions {
            if (instance == null) instance = ImageLoadOptions(-1, -1)
            return instance as ImageLoadOptions
        }

        /**
         * Later sharedInstance calls return the new object. Code still holding the old one keeps
         * its old values.
         */
        fun replaceInstance(placeholderRes: Int, errorRes: Int) {
            instance = ImageLoadOptions(placeholderRes, errorRes)
        }
    }

    constructor()

    constructor(placeholderRes: Int, errorRes: Int) {
        this.placeholderRes = placeholderRes
        this.errorRes = errorRes
    }
}
