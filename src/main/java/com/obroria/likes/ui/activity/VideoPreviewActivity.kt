/*
 * Full-screen video preview. start() puts the video string in an Intent under EXTRA_DATA and
 * launches the activity. onCreate reads it back, builds an ExoVideoPlayer on the layout's player
 * view and starts playback at once. The delete button is always hidden on this screen, and the
 * player is released in onDestroy.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.input.keyboard.SafeViewUtil
import app.player.ExoVideoPlayer
import com.obroria.likes.databinding.ActivityVideoPreviewBinding

/**
 * 预览视频活动类继承自AppCompatActivity
 */
class VideoPreviewActivity : AppCompatActivity() {
    companion object {
        // 定义了一个用于将视频数据作为extra传入活动的键
        private const val EXTRA_DATA = "DATA"

        /**
         * 启动视频预览活动
         *
         * @param context Context 上下文环境
         * @param data String 要预览的视频数据
         */
        fun start(context: Context?, data: String?) {
            // With a null context nothing is launched. A null data is still put in the Intent, and
            // playback is then skipped.
            context?.let {
                val intent = Intent(it, VideoPreviewActivity::class.java)
                intent.putExtra(EXTRA_DATA, data)
                it.startActivity(intent)
            }
        }


        /**
         * Lets other code use the same extra key without reaching the private constant.
         */
        fun getExtraDataKey(): String {
            return EXTRA_DATA;
        }
    }

    private lateinit var binding: ActivityVideoPreviewBinding

    /**
     * 视频播放器实例
     */
    private var player: ExoVideoPlayer? = null

    /**
     * 当前要预览的视频数据
     */
    private var data: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyInsetsToView(binding.btnDelete)

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnDelete.visibility = View.GONE

        // The extra is read before the player is built, and both happen on every onCreate.
        data = intent.getStringExtra(EXTRA_DATA)
        player = ExoVideoPlayer(binding.playerViewExo)

        // When no data extra is present, the player is created but never prepared or played.
        data?.let {
            player?.let { p ->
                if (p.isPlaying()) {
                    p.release()
                }
                p.prepare(this@VideoPreviewActivity, it)
                p.play()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created in initView when the activity is torn down.
        player?.release()
    }
}
