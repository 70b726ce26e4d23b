/*
 * Edits one AI's setting text for a group being built and returns the edited bean as an activity
 * result. start launches the screen for a result, with the bean as a parcelable extra. initData
 * reads that bean and fills in the name, the setting and a round avatar. The save click returns a
 * copy whose setting is the edited text, and start's callback relays it only when the result is
 * RESULT_OK.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.base.ActivityLauncher

/** One AI of a group being made: what it is in this group (its setting); "save" hands the AI back with it. */
class GroupCreateAiSettingsActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_BEAN = "bean"
        private const val INTENT_KEY_OUT_BEAN = "bean_out"

        /**
         * Does nothing when the launcher is null. The listener receives null when the result
         * carries no bean, and isn't called at all on back or cancel.
         */
        fun start(activity: ActivityLauncher?, bean: GroupCreateGridAiBean?, listener: (GroupCreateGridAiBean?) -> Unit) {
            activity ?: return
            val intent = Intent(activity, GroupCreateAiSettingsActivity::class.java).putExtra(INTENT_KEY_IN_BEAN, bean)
            activity.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        listener(data?.getParcelableExtra(INTENT_KEY_OUT_BEAN))
                    }
                }
            })
        }
    }

    private val avatarView: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
    private val settingView: EditText? by lazy { findViewById(R.id.edtSettings) }
    private val saveView: TextView? by lazy { findViewById(R.id.tvBtnConfirm) }

    /**
     * The bean as received. It is held so that save can copy it with only the setting changed.
     */
    private var bean: GroupCreateGridAiBean? = null

    override fun getLayoutId(): Int = R.layout.group_create_ai_settings_activity

    override fun initView() {
        setOnClickListener(saveView)
    }

    override fun initData() {
        bean = getParcelable(INTENT_KEY_IN_BEAN)
        nameView?.text = bean?.name
        settingView?.setText(bean?.setting)
        ImageLoader.loadCircleAvatar(this, avatarView, bean?.avatar)
    }

    override fun onClick(view: View) {
        if (view != saveView) return
        // copy keeps every other field of the bean, and if no bean arrived the result holds null.
        // The text is taken as typed, so an empty box gives an empty setting.
        setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_BEAN, bean?.copy(setting = settingView?.text?.toString())))
        finish()
    }
}
