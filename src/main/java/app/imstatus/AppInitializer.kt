/*
 * Groups application startup into three phases. Each phase builds an ActionManager, adds
 * initializer actions and runs init: third-party libraries, IM basics, and main-process-only
 * setup. initMainProcess compares the package name with the current process name, so its work is
 * skipped in secondary processes. It also registers a restore listener whose data saveMobId keeps
 * only on the first save. The order of the three phases is up to the callers.
 */
package app.imstatus

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import action.ActionManager
import action.im.ImInitAction
import app.common.Logger
import app.common.SharedPrefsUtil
import app.init.impl.AutoSizeInitializer
import app.init.impl.ComposeInitializer
import app.init.impl.OkGoInitializer
import app.init.impl.PlaceholderInitializer
import app.init.impl.StatisticsInitializer
import app.location3.LocationManager2
import com.obroria.likes.App
import com.obroria.likes.ui.activity.ChooseLoginActivity2
import com.obroria.likes.util.im.IMPushManager
import mob.MobManager

object AppInitializer {
    const val TAG: String = "AppSystemManager"

    val loginActivityClass = ChooseLoginActivity2::class.java

    const val DEBUG: Boolean = false
    /**
     * Read once, when the object is first touched, so App.getApp() must already return the
     * instance by then.
     */
    val application = App.getApp()

    // Stores the first restored MobLink id only
    fun saveMobId(mob: String, isNewUser: Int) {
        val mobid: String =
            SharedPrefsUtil.get(App.getApp(), "MOBID", "") as String
        // The empty check makes later calls no-ops. The id, the new-user flag and the time of the
        // first save are written together and never overwritten here.
        if (mobid.isEmpty()) {
            SharedPrefsUtil.put(
                App.getApp(),
                "MOBID",
                mob
            )
            SharedPrefsUtil.put(
                App.getApp(),
                "MOB_NEW_USER",
                isNewUser
            )
            SharedPrefsUtil.put(
                App.getApp(),
                "MOBID_DATE",
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Matches this process's pid against the running processes. It returns null when the list is
     * unavailable or has no match, and then initMainProcess does nothing.
     */
    fun getCurrentProcessName(applicationContext: Context): String? {
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses ?: return null
        val pid = Process.myPid()
        for (process in runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }

    fun initLibraries() {
        Log.e(TAG, "lazyInit")
        val actionManager = ActionManager()
        actionManager.addAction(ComposeInitializer())
        actionManager.addAction(OkGoInitializer(application))
        actionManager.addAction(StatisticsInitializer(application, DEBUG))
        actionManager.addAction(PlaceholderInitializer(application))
        actionManager.init()
        // Run only after the user's consent, so the clients built from now on send device headers.
        App.isReady = true
    }

    fun initBasics() {
        val actionManager = ActionManager()
        actionManager.addAction(ImInitAction(application))
        actionManager.init()
    }

    fun initMainProcess() {
        val applicationContext = application
        val packageName: String = applicationContext.applicationInfo.packageName
        // The default process is named after the package, so a process such as "pkg:remote" fails
        // this comparison.
        if (packageName == getCurrentProcessName(applicationContext)) {
            Logger.enabled = false

            val actionManager = ActionManager()

            actionManager.addAction(AutoSizeInitializer())
            actionManager.init()

            MobManager.init(
                App.getApp(),
                "YOUR_MOB_APP_KEY",
                "YOUR_MOB_APP_SECRET"
            )
            // The new-user flag is stored as an Int via toInt.
            MobManager.setRestoreListener({ data, isNewUser ->
                saveMobId(
                    data,
                    isNewUser.toInt()
                )
            })
            IMPushManager.setPushEventListener()
            LocationManager2.initPrivacy(applicationContext)
        }
    }
}
