/*
 * Closes the RoleAiDialog and shows the fragment_animation_wait toast once the purchase flow
 * started from RoleActivity.showRoleAiDialog reports success.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.ui.dialogFragment.RoleAiDialog
import com.ai.util.BuyMessageDialogUtils
import com.hjq.toast.Toaster
import app.resources.R

class PurchaseCallback(
    private val dialog: RoleAiDialog,
    private val activity: RoleActivity
) : BuyMessageDialogUtils.ResultCallback {

    override fun onSuccess() {
        dialog.dismiss()
        Toaster.show(activity.getString(R.string.fragment_animation_wait))
    }
}
