/*
 * The app's repository for ApiSuspendService: every call goes to a service that
 * RetrofitSuspendManager builds for this instance.
 */
package com.torlaren.maskproject.http.manager

class ApiRepository : ApiSuspendService by RetrofitSuspendManager.getService()
