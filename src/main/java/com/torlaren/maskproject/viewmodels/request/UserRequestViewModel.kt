/*
 * The signed-in user's own data: the account (cached by getUserInfo), the editable profile, the
 * located position and profile changes. Each runs the request function of its own file in this
 * package and hands the answer to its LiveData.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.EditInfoBean
import com.obroria.likes.model.LocationReponseBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.viewmodels.request.getEditInfo as editInfoRequest
import com.torlaren.maskproject.viewmodels.request.getUserInfo as userInfoRequest
import com.torlaren.maskproject.viewmodels.request.refreshFail as refreshFailRequest
import com.torlaren.maskproject.viewmodels.request.refreshLocation as refreshLocationRequest

class UserRequestViewModel : BaseViewModel() {

    val userLiveData = MutableLiveData<AccountBean>()
    val getEditInfo = MutableLiveData<EditInfoBean>()
    val refreshLocation = MutableLiveData<LocationReponseBean>()
    val updateUserInfo = MutableLiveData<AccountBean>()
    val avatarLiveData = MutableLiveData<AccountBean>()

    fun getUserInfo() = launch({ userInfoRequest() }, liveData = userLiveData)

    fun getEditInfo() = launch({ editInfoRequest() }, liveData = getEditInfo)

    /** The position goes as "longitude&latitude". */
    fun refreshLocation(longitude: String, latitude: String, city: String, address: String) =
        launch({ refreshLocationRequest("$longitude&$latitude", city, address) }, liveData = refreshLocation)

    fun refreshFail(content: String) = launch({ refreshFailRequest(content) })

    /** Each picker saves one field; residentAddress carries the picked height. imId is not sent. */
    fun updateUserInfo(
        birthday: String? = null,
        imId: Int? = null,
        residentAddress: String? = null,
        profession: String? = null,
        annual_income: String? = null
    ) = launch({
        updateUserInfo(null, null, null, birthday, null, null, null, null, residentAddress, profession, annual_income, null)
    }, liveData = updateUserInfo)

    fun updateAvatar(avatar: String) = launch({
        updateUserInfo(null, avatar, null, null, null, null, null, null, null, null, null, null)
    }, liveData = avatarLiveData)
}
