/*
 * Handles the buttons of the second agreement dialog for one GuideActivity. Decline opens
 * VistorBrowseActivity with 0 and submits with false. Accept repeats the first dialog's acceptance
 * steps and resumes that activity's start flow. Both tell the server the agreement status.
 */
package com.obroria.likes.ui.activity

import app.common.SharedPrefsUtil
import app.imstatus.AppInitializer
import com.torlaren.maskproject.dialog.DialogButtonClick
import com.obroria.likes.App
import mob.MobManager

class GuideActivityDialogClick(private val activity: GuideActivity) : DialogButtonClick() {

    override fun negativeButtonClick() {
        super.negativeButtonClick()
        activity.sendAgreement(0)
        VistorBrowseActivity.startActivity(activity, 0)
        MobManager.mobIdSubmit(false)
    }

    override fun positiveButtonClick() {
        super.positiveButtonClick()
        activity.sendAgreement(1)
        App.agreed = true
        SharedPrefsUtil.put(activity, "private_agreement_dialog", true)
        AppInitializer.initLibraries()
        GuideActivity.proceedAfterAgreement(activity)
    }
}
