/*
 * Shows the JPEG and PNG images listed by the device's media store as a four-column grid. initData
 * first runs loadPhotos, which queries MediaStore and stores the file paths in photoPaths. It then
 * hands that list to a SimpleAdapter that renders each String through PhotoBinder. Results from
 * activities started here are passed straight back to this screen's caller, and the album closes.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.PhotoBinder
import com.torlaren.maskproject.base.BaseViewActivity
import com.symelio.madapter.SimpleAdapter
import com.obroria.likes.databinding.ActAllphotoBinding

class AllPhotoActivity : BaseViewActivity() {
    private lateinit var binding: ActAllphotoBinding

    private var adapter: SimpleAdapter? = null
    private var photoPaths: List<String> = ArrayList()
    private fun loadPhotos() {
        val photoPaths: MutableList<String> = ArrayList()
        // The selection holds three MIME_TYPE=? tests joined by or, bound in order to the three
        // type strings. Sorting by DATE_ADDED with no direction is ascending, so the oldest image
        // comes first.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?",
            arrayOf("image/jpeg", "image/png", "image/jpg"),
            MediaStore.Images.Media.DATE_ADDED
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 获取图片的路径
                val blob = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // The DATA column is read as a blob, and its final byte is dropped before the rest
                // is decoded as UTF-8.
                val path = String(blob, 0, blob.size - 1, Charsets.UTF_8)
                photoPaths.add(path)
            }
            cursor.close()
        }
        // A null cursor leaves the local list empty, so the field becomes a fresh empty list.
        this.photoPaths = if (photoPaths.filterNotNull().isEmpty()) {
            ArrayList()
        } else {
            photoPaths.filterNotNull().toMutableList()
        }
    }
    override fun prepareData(savedInstanceState: Bundle?) {
        initTitle("相册")
    }

    override fun initVB() {
        binding = ActAllphotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        loadPhotos()
        binding.rvPhoto.layoutManager = GridLayoutManager(this,4)
        val adapter = SimpleAdapter().registerType(String::class.java,PhotoBinder())
        this.adapter = adapter
        adapter?.setData(photoPaths)

        binding.rvPhoto.adapter = this.adapter
    }


    private var reenterExtras: Bundle? = null

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)

        // 获取返回时的信息
        reenterExtras = Bundle(data.extras)
    }

    /**
     * Only RESULT_OK with non-null data is forwarded, so a cancelled or empty result leaves the
     * album open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)  // 将 data 回传给上一个界面
            finish()
        }
    }


}
