/*
 * Pages of GalleryActivityX: one photo of a user's album, shown by GalleryXFragment. A photo
 * (type 1) shows its url; a video plays its video_url.
 */
package com.torlaren.libs.kit.gallery

import androidx.fragment.app.Fragment
import com.obroria.likes.model.PhotoListBean

object GalleryXFragment2 {
    fun newInstance(photo: PhotoListBean, userId: String): Fragment =
        GalleryXFragment.newInstance(if (photo.type == 1) photo.url else photo.video_url)
}
