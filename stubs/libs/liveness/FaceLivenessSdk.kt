/*
 * Stand-in for the face liveness SDK (a vendor SDK, not served: it films the user's face on the
 * device and has the face verification service check it against the session of user/living). This
 * host has neither a camera that can film a face nor that service, so no face is ever captured and
 * every check is reported as not passed, with the reason.
 */
package liveness

import android.content.Context

object FaceLivenessSdk {

    /** Films the face for the session of user/living and reports whether the check passed, or why not. */
    fun check(context: Context, orderNo: String, nonceStr: String, sign: String, result: (passed: Boolean, reason: String) -> Unit) {
        result(false, "未能采集到人脸，核验未通过")
    }
}
