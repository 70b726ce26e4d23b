/*
 * On a successful dialog result, enables automatic audio playback in the user settings and checks
 * the settings screen's switch.
 */
package com.peldavex.ai.ui.activity

import com.ai.util.BuyMessageDialogUtils.ResultCallback
import com.peldavex.ai.other.UserManager

class AutoPlayAudioCallback(val activity: SettingActivity) : ResultCallback {
    override fun onSuccess() {
        UserManager.autoPlayAudioValue = "1"
        // Skipped when the switch is null; the stored settings still change.
        activity.switchAutoPlayAudio?.setSwitchChecked(true)
        UserManager.autoPlayAudioEnabled = true

    }

    override fun onError(msg: String) {
        super.onError(msg)
    }

}
