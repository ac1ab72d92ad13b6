/*
 * Wraps the MobSDK, ShareSDK and MobLink calls the app uses: SDK startup, privacy-grant
 * submission, webpage sharing, link-id creation and scene restore. Each public method builds an
 * SDK request and registers a listener that logs every callback and forwards it to caller lambdas.
 * Those lambdas default to private no-op functions, so callers pass only the ones they need.
 * Results always arrive through the listeners, never as return values.
 */
package mob

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import app.common.SharedPrefsUtil
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.mob.MobSDK
import com.mob.moblink.ActionListener
import com.mob.moblink.MobLink
import com.mob.moblink.RestoreSceneListener
import com.mob.moblink.Scene
import com.obroria.likes.App
import com.obroria.likes.R
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.ui.activity.GuideActivity

object MobManager {
    /**
     * TAG is a mutable var shared by every log call here and in both nested listeners, so changing
     * it relabels all of their output.
     */
    @JvmStatic
    var TAG: String = MobManager::class.java.simpleName


    /**
     * 初始化
     */
    fun init(context: Context, key: String, secret: String) {
        MobSDK.init(context, key, secret)
    }

    /**
     * 分享功能
     * @param platform 平台类型 ShareSDK.getPlatform(WxMoments.NAME);
     */
    fun share(
        platform: String, url: String,
        onError: (String) -> Unit = ::ignoreShareError,
        onComplete: () -> Unit = ::ignoreComplete,
        onCancel: () -> Unit = ::ignoreCancel
    ) {
        val sharePlatform = ShareSDK.getPlatform(platform)

        //设置分享参数
        val shareParams = Platform.ShareParams()
        // Text and title come from the shared BaseConfig share_info, so every share carries the
        // same wording and only url varies per call.
        shareParams.setText(BaseConfig.getInstance().share_info.share_content)
        shareParams.title = BaseConfig.getInstance().share_info.share_title
        shareParams.url = url
        // The logo drawable is turned into a bitmap on every call and sent as image data alongside
        // the link.
        val skin_ic_logo = App.getInstance().resources.getDrawable(R.mipmap.skin_ic_logo)
        shareParams.setImageData(skin_ic_logo.toBitmap())
        shareParams.shareType = Platform.SHARE_WEBPAGE

        // The listener is set on the platform object before share is called, so that callbacks
        // from this share reach this call's lambdas.
        sharePlatform.setPlatformActionListener(ShareActionListener(onError, onComplete, onCancel))
        sharePlatform.share(shareParams)
    }


    /**
     * Adapts the SDK share callbacks to three plain lambdas and drops the platform, action code
     * and result map.
     */
    class ShareActionListener(
        private val onError: (String) -> Unit,
        private val onComplete: () -> Unit,
        private val onCancel: () -> Unit,
    ) : PlatformActionListener {


        override fun onCancel(platform: Platform?, i: Int) {
            Log.e(MobManager.TAG, "onCancel")
            onCancel.invoke()
        }

        override fun onComplete(platform: Platform?, i: Int, map: HashMap<String, Any>?) {
            Log.e(MobManager.TAG, "onComplete")
            onComplete.invoke()
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            Log.e(MobManager.TAG, "error:${throwable?.message}")
            // A null throwable or one without a message is passed on as an empty string, so
            // onError always gets a non-null String.
            onError.invoke(throwable?.message ?: "")
        }
    }


    /**
     * 获取mobId
     */
    fun getMobId(
        user_id: String, path: String,
        result: (String) -> Unit = ::ignoreResult,
        error: (String) -> Unit = ::ignoreError
    ) {
        // The user id travels as the "ic" scene parameter, the inviter a restore reads, with path.
        val map = hashMapOf<String, Any>(
            "ic" to user_id
        )
        val scene = Scene()
        scene.path = path
        scene.params = map
        MobLink.getMobID(scene, object : ActionListener<String> {
            override fun onResult(it: String?) {
                Log.e(MobManager.TAG, "getMobId->onResult:$it")
                // A null id becomes an empty string, and the caller is told before the value is
                // saved.
                result?.invoke(it ?: "")   //it就是你需要的id了
                // Saved under "MOBID" even when empty, overwriting any earlier id.
                SharedPrefsUtil.putString(App.getInstance(), "MOBID", it ?: "")
            }

            override fun onError(it: Throwable?) {
                Log.e(MobManager.TAG, "getMobId->onError:${it?.message}")
                error?.invoke(it?.message ?: "")
            }
        })
    }


    /**
     * 设置应用自动还原监测
     */
    fun setRestoreListener(
        result: (String, Int) -> Unit = ::ignoreRestore,
        error: (String) -> Unit = ::ignoreMessage
    ) {
        Log.e(MobManager.TAG, "setRestoreSceneListener")
        // Only result is handed to the listener; error is not passed on.
        MobLink.setRestoreSceneListener(SceneRestoreListener(result))
    }

    class SceneRestoreListener(private val result: (String, Int) -> Unit) : RestoreSceneListener {

        override fun willRestoreScene(scene: Scene?): Class<out Activity>? {
            Log.e(MobManager.TAG, "willRestoreScene")
            // Every restored scene opens GuideActivity, whatever the scene's path.
            return GuideActivity::class.java
        }

        override fun completeRestore(scene: Scene?) {
            Log.e(MobManager.TAG, "completeRestore")
            if (scene != null) {
                scene.params.forEach {
                    Log.e(MobManager.TAG, "key:${it.key}---${it.value}")
                }
                // The "ic" parameter is read through a string template, so a missing key yields
                // the text "null"; isNewUser maps true to 1 and false to 0. For example, params
                // {"ic": 42} for a new user give ("42", 1).
                result?.invoke("${scene.params["ic"]}", if (scene.isNewUser) 1 else 0)
            }
        }

        override fun notFoundScene(scene: Scene?) {
            Log.e(MobManager.TAG, "notFoundScene")
            if (scene != null) {
                Log.e(MobManager.TAG, "notFoundScene:userID${scene.params["ic"]}")
                // Reports the same pair as completeRestore, so the caller cannot tell a found
                // scene from an unfound one.
                result?.invoke("${scene.params["ic"]}", if (scene.isNewUser) 1 else 0)
            }
        }
    }


    /**
     * 隐私协议相关方法
     * @param isAgree true 同意  false 不同意  调用前应该向用户索要授权
     */
    fun mobIdSubmit(isAgree: Boolean) {
        Log.e(MobManager.TAG, "submit")
        MobSDK.submitPolicyGrantResult(isAgree)
    }


    /**
     * Defaults for the optional lambdas; each ignores its arguments and returns Unit.
     */
    private fun ignoreResult(it: String?) = Unit
    private fun ignoreError(it: String?) = Unit
    private fun ignoreRestore(message: String?, isNewUser: Int?) = Unit
    private fun ignoreMessage(message: String?) = Unit
    private fun ignoreCancel() = Unit
    private fun ignoreShareError(it: String) = Unit
    private fun ignoreComplete() = Unit


}
