/*
 * Remembers which screen is the login screen (the chooser sets itself when it opens).
 */
package registry

object ActivityRegistry {
    var loginActivity: Class<*>? = null
        private set

    fun setLoginActivity(activity: Class<*>) {
        loginActivity = activity
    }
}
