/*
 * initView wires the settings icon and builds the entry rows in code, each one a TextView appended
 * to a single LinearLayout with its own click action. The user is shown first from UserManager's
 * cache in initData. It is then fetched again from UserInfoApi on every onResume and on a
 * "change_mine_fragment" event, and each fetch saves to UserManager before showing. Sign-in and
 * the daily activity first ask the server and open their screen only when it returns data.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import app.image.loader.ImageLoader
import app.resources.R
import app.ui.popup.WalletPopup
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.DailyVipApi
import com.peldavex.ai.http.api.SignDateApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.AboutActivity
import com.peldavex.ai.ui.activity.BlacklistActivity
import com.peldavex.ai.ui.activity.ChatHistoryBackupActivity
import com.peldavex.ai.ui.activity.FeedbackActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.InviteVipActivity
import com.peldavex.ai.ui.activity.MessagesInteractiveActivity
import com.peldavex.ai.ui.activity.MessagesSystemActivity
import com.peldavex.ai.ui.activity.MineChatActivity
import com.peldavex.ai.ui.activity.MyAttentionActivity
import com.peldavex.ai.ui.activity.MyFansActivity
import com.peldavex.ai.ui.activity.RecordActivity
import com.peldavex.ai.ui.activity.SettingActivity
import com.peldavex.ai.ui.dialogFragment.SignInDialog

/**
 * The "mine" tab: the user's name, code and avatar, reloaded each time the tab shows, and the
 * entries to the user's own screens.
 */
class MineFragment : AppFragment<HomeActivity>() {

    /**
     * These views are resolved lazily, after the layout exists; when one is missing it is null and
     * showUser skips it.
     */
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.imgAvatarMine) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvNameMine) }
    private val tvCode: TextView? by lazy { findViewById(R.id.tvUserCode) }

    override fun getLayoutId(): Int = R.layout.mine_fragment

    override fun initView() {
        setOnClickListener(R.id.imgSetting)
        // The popup anchors to the tapped row, which is the View that addEntry passes to the click
        // action.
        addEntry(R.string.wallet_title) { WalletPopup(attachActivity!!).showAsDropDown(it) }
        addEntry(R.string.wallet_detail) { startActivity(RecordActivity::class.java) }
        addEntry(R.string.sign_title) { openSignIn() }
        addEntry(R.string.message_system_title) { startActivity(MessagesSystemActivity::class.java) }
        addEntry(R.string.mine_interactive) { startActivity(MessagesInteractiveActivity::class.java) }
        addEntry(R.string.tv_attention) { MyAttentionActivity.start(context) }
        addEntry(R.string.mine_fans) { MyFansActivity.start(context) }
        addEntry(R.string.mine_blacklist) { BlacklistActivity.start(context) }
        addEntry(R.string.invite_vip_entry) { openDailyActivity() }
        addEntry(R.string.mine_group_chats) { MineChatActivity.start(context) }
        addEntry(R.string.mine_chat_backup) { startActivity(ChatHistoryBackupActivity::class.java) }
        addEntry(R.string.mine_feedback) { FeedbackActivity.start(context) }
        // Each addEntry call appends a row, so the rows appear in this order and running this
        // again would add a second set.
        addEntry(R.string.mine_about) { AboutActivity.start(context) }
    }

    /** Today's sign-in: whether it is still open, and the reward of members or not. */
    private fun openSignIn() {
        EasyHttp.post(this).api(SignDateApi()).request(object : HttpCallbackProxy<HttpData<SignDateApi.Bean>>(this) {
            override fun onHttpSuccess(result: HttpData<SignDateApi.Bean>) {
                // A missing body opens nothing; is_member and able_sign are numbers where only 1
                // means true.
                val sign = result.getData() ?: return
                // The dialog is shown on the child fragment manager, so it belongs to this
                // fragment, and the tag lets the manager find it.
                SignInDialog.newInstance(sign.is_member == 1, sign.able_sign == 1, sign.get_num)
                    .show(childFragmentManager, "SignInDialog")
            }
        })
    }

    /** The share-for-VIP activity of the day, opened with what the server says of it. */
    private fun openDailyActivity() {
        EasyHttp.post(this).api(DailyVipApi()).request(object : HttpCallbackProxy<HttpData<DailyVipApi.Bean>>(this) {
            override fun onHttpSuccess(result: HttpData<DailyVipApi.Bean>) {
                // If there is no data, tapping the entry does nothing visible.
                val activity = result.getData() ?: return
                InviteVipActivity.start(context, activity.id, activity.name, activity.content)
            }
        })
    }

    /** A row of the entries to the user's own screens. */
    private fun addEntry(@StringRes title: Int, open: (View) -> Unit) {
        findViewById<LinearLayout>(R.id.ll_mine_entries)?.addView(TextView(context).apply {
            text = getString(title)
            // setPadding takes pixels, not dp, so the 24-pixel gaps look smaller on denser
            // screens.
            setPadding(0, 24, 0, 24)
            setOnClickListener(open)
        })
    }

    override fun initData() {
        // The cached user is shown first, so the header is filled before the request returns.
        showUser(UserManager.userInfo)
        // A purchase, follow or sign-in elsewhere asks the tab to show the user afresh.
        FlowEventBus.observeEvent<AppEvent.KeyValueEvent>(this, Lifecycle.State.CREATED) { event ->
            if (event.key == "change_mine_fragment") loadUser()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload runs every time the tab resumes, on top of the event-driven reloads.
        loadUser()
    }

    private fun loadUser() {
        EasyHttp.post(this).api(UserInfoApi()).request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(this) {
            // A quiet refresh: no wait dialog.
            override fun onHttpStart(api: IRequestApi) {}

            override fun onHttpEnd(api: IRequestApi) {}

            override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                // The user is saved before being shown, so later readers of UserManager see the
                // same data; a null body is passed to both calls.
                UserManager.saveUserInfo(result.getData())
                showUser(result.getData())
            }
        })
    }

    private fun showUser(user: UserInfoApi.Bean?) {
        // user may be null, from an empty cache or an empty response; every field is then read
        // through ?., so nothing throws here.
        tvName?.text = user?.nickname.firstNonEmpty(user?.code)
        // With no user the code argument is an empty string rather than null, so the format string
        // still receives text.
        tvCode?.text = getString(R.string.mine_user_code, user?.code.orEmpty())
        ImageLoader.loadCircleAvatar(context, ivAvatar, user?.avatar)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the settings icon is registered with this handler; the entry rows carry their
            // own listeners and never reach onClick.
            R.id.imgSetting -> startActivity(SettingActivity::class.java)
        }
    }
}
