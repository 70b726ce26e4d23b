/*
 * Shows and edits the settings of one AI chat. The chat arrives as a ChatInfoBean extra that
 * start() writes and initData() reads into mBean, which then fills the header, the setting rows
 * and the switches. Each edit works the same way: a dialog, a child screen or a switch triggers an
 * EasyHttp request, and only a successful response changes the views. It also builds an updated
 * copy of the bean and posts it as AppEvent.ChatInfoEvent. Events from child screens come back
 * through FlowEventBus, and the night-mode switch recolours this page in place instead of
 * recreating it.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.bean.pickDisplayTitle
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.db.BackgroundRepository
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiSetAiActiveStatusApi
import com.peldavex.ai.http.api.AiSetAiNicknameApi
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.http.api.UserSetChatModelApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.BuyMemoryDialog
import com.peldavex.ai.ui.dialog.ChangeRemarkDialog
import com.peldavex.ai.ui.dialog.ChatModelDialog
import base.BaseDialog
import com.peldavex.widget.layout.SettingBar
import com.peldavex.widget.view.SwitchButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import app.core.BubbleColor
import app.core.ColorResolver
import app.core.ThemeMapper
import app.file.FileUtil.isHttpUrl
import app.image.loader.ImageLoader
import app.resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatSettingActivity : AppActivity() {

    /**
     * Current snapshot of the chat, replaced with copy() after edits rather than mutated; may stay
     * null if no extra was passed, and then every mBean?.id sent to the server is null.
     */
    private var mBean: ChatInfoBean? = null

    private val sbChatMode by lazy { findViewById<SettingBar>(R.id.sbChatMode) }
    private val sbChatModel by lazy { findViewById<SettingBar>(R.id.sbChatModel) }
    private val sbIdentitySetting by lazy { findViewById<SettingBar>(R.id.sbIdentitySetting) }
    private val sbChangeBg by lazy { findViewById<SettingBar>(R.id.sbChangeBg) }
    private val sbChatBubbleCustom by lazy { findViewById<SettingBar>(R.id.sbChatBubbleCustom) }

    private val tvName by lazy { findViewById<TextView>(R.id.tvName) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }

    private val tvMemoryNum by lazy { findViewById<TextView>(R.id.tvMemoryNum) }

    private val switchProactivelySendMessages by lazy { findViewById<SwitchButton>(R.id.switchProactivelySendMessages) }
    private val switchNightMode by lazy { findViewById<SwitchButton>(R.id.switchNightMode) }

    override fun getLayoutId(): Int {
        return R.layout.chat_setting_activity
    }

    /**
     * mBean must be read before setInfoView and showBgText, because both take their data from it,
     * and showBgText looks up the background by mBean's id.
     */
    override fun initData() {
        mBean = getParcelable(INTENT_KEY_IN_BEAN)
        setInfoView()
        showBgText()
        initEvent()
    }

    override fun initView() {
        setOnClickListener(
            R.id.llBtmNameEdit,
            R.id.sbChatMode,
            R.id.sbChatModel,
            R.id.sbIdentitySetting,
            R.id.sflBtnChatMemoryNumAdd,
            R.id.sbMemoryPool,
            R.id.sbChangeBg,
            R.id.sbChatBubbleCustom
        )
        sbChatMode?.getTitleView()?.setTypeface(null, Typeface.BOLD)
        sbChatModel?.getTitleView()?.setTypeface(null, Typeface.BOLD)
        sbIdentitySetting?.getTitleView()?.setTypeface(null, Typeface.BOLD)
        sbChangeBg?.getTitleView()?.setTypeface(null, Typeface.BOLD)
        sbChatBubbleCustom?.getTitleView()?.setTypeface(null, Typeface.BOLD)

        tvName?.setSelected(true)

        // Each toggle sends the new state to the server straight away; the switch is not reverted
        // if the request fails.
        switchProactivelySendMessages?.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                changeActiveStatus(isChecked)
            }
        })
        //显示夜间模式
        switchNightMode?.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                changeNightMode(isChecked)
            }
        })
        // Sets the switch from the stored night-mode flag; the listener above is already attached
        // at this point.
        switchNightMode?.setChecked(ColorResolver.isNightMode(this))
    }

    /**
     * Sends the active flag encoded as "1" or "0", the same encoding setInfoView checks when it
     * sets the switch. Only a successful response stores the new status in mBean and broadcasts
     * it.
     */
    private fun changeActiveStatus(isActive: Boolean) {
        val api = AiSetAiActiveStatusApi()
        api.id = mBean?.id
        api.activeStatus = if (isActive) "1" else "0"
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        mBean = mBean?.copy(active_status = if (isActive) "1" else "0")
                        AppEvent.ChatInfoEvent(mBean).post()
                    }
                }
            })
    }

    /**
     * The order matters. The mode is stored first, so every resolveColor call made while
     * repainting returns the colours of the new mode, and other screens are told to update only
     * afterwards.
     */
    private fun changeNightMode(isNightMode: Boolean) {
        ColorResolver.setNightMode(this, isNightMode)
        // 更新整个界面的颜色（所有 View 重新应用主题）
        applyThemeToAllViews()
        AppEvent.ChangeNightModeEvent.post()
    }

    override fun onClick(view: View) {
        when {
            // Each row either opens a dialog that edits in place or starts a child screen with the
            // chat id and its current value; results from children come back through the events in
            // initEvent or a listener.
            view.id === R.id.llBtmNameEdit -> {
                showChangeRemarkDialog()
            }

            view.id === R.id.sbChatMode -> {
                ChatModeListActivity.start(
                    this,
                    mBean?.id,
                    mBean?.emojiTypeValue
                )
            }

            view.id === R.id.sbChatModel -> {
                showChatModelDialog()
            }

            view.id === R.id.sbIdentitySetting -> {
                toUserIdentitySettingsActivity()
            }

            view.id === R.id.sflBtnChatMemoryNumAdd -> {
                showBuyMemoryDialog()
            }

            view.id === R.id.sbMemoryPool -> {
                MemoryPoolActivity.start(
                    this,
                    mBean?.id
                )
            }

            view.id === R.id.sbChangeBg -> {
                ChangeBgActivity.start(
                    this,
                    mBean?.id,
                    mBean?.bgImageValue
                )
            }

            view.id === R.id.sbChatBubbleCustom -> {
                startActivity(ChatBubbleCustomActivity::class.java)
            }
        }
    }

    /**
     * 编辑名称
     */
    private fun editName(s: String) {
        // The label is changed only after the server accepts the new nickname. The broadcast copy
        // then takes its nickname from the label, which at that moment holds s.
        EasyHttp.post(this)
            .api(AiSetAiNicknameApi().also {
                it.id = mBean?.id
                it.nickname = s
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        tvName?.text = s
                        StateHelper.changeFollow()
                        val bean = mBean?.copy(nickname = tvName?.text.toString())
                        AppEvent.ChatInfoEvent(bean).post()
                    }
                }
            })
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Starts one coroutine per event type on lifecycleScope, so all three observers are
        // cancelled when this activity is destroyed.
        FlowEventBus.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                // Re-reads the stored background type whenever the background screen reports a
                // change.
                observeEvent<AppEvent.ChangeBgEvent>(this@ChatSettingActivity, Lifecycle.State.CREATED) {
                    showBgText()
                }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                observeEvent<AppEvent.ChangeChatTypeEvent>(this@ChatSettingActivity, Lifecycle.State.CREATED) {
                    // Updates the row text and broadcasts a copy carrying both the chat type name
                    // and the chat type.
                    sbChatMode?.rightText = it.chatTypeName
                    val bean = mBean?.copy(chat_type_name = it.chatTypeName, chat_type = it.chatType)
                    AppEvent.ChatInfoEvent(bean).post()
                }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                observeEvent<AppEvent.ChangeChatEmojiTypeEvent>(this@ChatSettingActivity, Lifecycle.State.CREATED) {
                    // Keeps the new emoji type in mBean, so the next opening of the chat-mode
                    // screen receives it through emojiTypeValue.
                    mBean = mBean?.copy(emoji_type = it.emojiType)
                    AppEvent.ChatInfoEvent(mBean).post()
                }
            }
        }
    }

    /**
     * 设置聊天模型
     */
    private fun setChatModel(
        dialog: BaseDialog?,
        beanItem: GetChatModelListApi.BeanItem?
    ) {
        // Sends the chosen model's id together with the chat id. The dialog is dismissed only on
        // success, so after a failure it stays open and the user can pick again.
        EasyHttp.post(this)
            .api(UserSetChatModelApi().also {
                it.id = beanItem?.id
                it.aiId = mBean?.id
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        dialog?.dismiss()
                        // Shows and broadcasts the model's displayName, the same field that
                        // setInfoView reads back as chatModelNameValue.
                        sbChatModel?.rightText = beanItem?.displayName
                        val bean =
                            mBean?.copy(chat_model_name = beanItem?.displayName)
                        AppEvent.ChatInfoEvent(bean).post()
                    }
                }
            })
    }

    /**
     * 设置信息布局
     */
    private fun setInfoView() {
        // Does nothing when mBean is null, so the views keep their layout defaults.
        mBean?.let {
            ImageLoader.loadCircleAvatar(
                this,
                ivAvatar,
                it.headImageValue
            )
            tvName?.text = it.pickDisplayTitle()
            sbChatMode?.rightText = it.chatTypeNameValue
            sbChatModel?.rightText = it.chatModelNameValue
            // The switch is on only for the exact string "1", matching what changeActiveStatus
            // sends.
            switchProactivelySendMessages?.setChecked(it.activeStatus == "1")
            tvMemoryNum?.text = firstNonEmpty(it.memoryNum, "0")
        }
    }

    private fun showBgText() {
        lifecycleScope.launch {
            // Suspends inside lifecycleScope to read the stored type; when there is no bean, an
            // empty id is used for the lookup.
            val bgImageType = BackgroundRepository.getBgImageType(mBean?.id ?: "")
            // The branch order decides the label. "1", null or empty gives the default text, and
            // "2" gives the other text. A value that passes isHttpUrl also gives the other text.
            // Any remaining non-empty value gives the custom text.
            when {
                bgImageType == "1" || bgImageType.isNullOrEmpty() -> {
                    sbChangeBg?.rightText =
                        getString(R.string.chat_set_change_bg_default)

                }

                bgImageType == "2" -> {
                    sbChangeBg?.rightText =
                        getString(R.string.chat_set_change_bg_other)
                }

                bgImageType.isHttpUrl() -> {
                    sbChangeBg?.rightText =
                        getString(R.string.chat_set_change_bg_other)
                }

                else -> {
                    sbChangeBg?.rightText =
                        getString(R.string.chat_set_change_bg_custom)
                }
            }
        }
    }

    /**
     * 购买记忆
     */
    private fun showBuyMemoryDialog() {
        // Opens with the current count and the limit, and cannot be dismissed by cancelling.
        BuyMemoryDialog.Builder(this)
            .setMemory(mBean?.memoryNum, mBean?.memoryNumLimitValue)
            .setCancelable(false)
            .setAiId(mBean?.id)
            .setOnBuyMemoryListener(object : BuyMemoryDialog.OnBuyMemoryListener {
                override fun onBuyMemory(dialog: BaseDialog?, newMem: String?) {
                    // Adds the purchased amount to the old count, both read with parseLeadingInt.
                    // If they yield 10 and 5, memory_num becomes "15", and that value is shown and
                    // broadcast.
                    var memNum = mBean?.memoryNum
                    mBean = mBean?.copy(
                        memory_num = (newMem.parseLeadingInt() + memNum.parseLeadingInt()).toString()
                    )
                    tvMemoryNum?.text = firstNonEmpty(mBean?.memoryNum, "0")
                    AppEvent.ChatInfoEvent(mBean).post()
                }
            })
            .show()
    }

    /**
     * 修改备注
     */
    private fun showChangeRemarkDialog() {
        // The hint shows the stored nickname, and the field is pre-filled with the label currently
        // shown.
        ChangeRemarkDialog.Builder(this)
            .setInputHint(mBean?.nicknameValue)
            .setInputText(tvName?.text?.toString())
            .setListener(object : ChangeRemarkDialog.OnRemarkListener {
                override fun onConfirm(
                    dialog: BaseDialog?,
                    content: String
                ) {
                    // An empty entry falls back to the stored nickname. The request is skipped
                    // only when the raw entry equals the current label, so clearing the field
                    // still sends the fallback name.
                    val s = firstNonEmpty(content, mBean?.nicknameValue)
                    if (content != tvName?.text.toString()) {
                        editName(s ?: "")
                    }
                }
            })
            .show()
    }

    /**
     * 显示聊天模型
     */
    private fun showChatModelDialog() {
        // The dialog is given the chat id through setModelType; the selected item is handed to
        // setChatModel together with the dialog so that it can be closed once the change succeeds.
        ChatModelDialog.Builder(this)
            .setModelType(mBean?.id)
            .setListener(object : ChatModelDialog.OnModelSelectListener {
                override fun onModelSelected(
                    dialog: BaseDialog?,
                    position: Int,
                    item: GetChatModelListApi.BeanItem?
                ) {
                    setChatModel(dialog, item)
                }
            })
            .show()
    }

    /**
     * 调整到用户身份设置页面
     */
    private fun toUserIdentitySettingsActivity() {
        // Passes the current identity and receives the updated one through ResultListener, which
        // is stored in mBean and broadcast.
        UserIdentitySettingsActivity.start(
            this,
            mBean?.id,
            mBean?.userIdentity, object : UserIdentitySettingsActivity.ResultListener {
                override fun onSuccess(identity: AiInfoApi.UserIdentity?) {
                    mBean = mBean?.copy(
                        user_identity = identity
                    )
                    AppEvent.ChatInfoEvent(mBean).post()
                }
            }
        )
    }

    /**
     * 应用主题（支持分组解析）
     */
    fun applyThemeByMapping(context: Context, rootView: View) {
        // Each mapping entry pairs a view id with style groups; ids not found under rootView
        // return null and are skipped.
        val mapping = ThemeMapper.mapping()
        mapping.forEach { (viewId, groups) ->
            val view = rootView.findViewById<View>(viewId)
            view?.apply {
                ThemeMapper.applyTo(
                    this,
                    context, groups
                )
            }
        }
        // img1 is not in the mapping, so its tint is set separately from the setting-bar tint
        // colour.
        val img1 = rootView.findViewById<ImageView?>(R.id.img1)
        img1?.apply {
            imageTintList = ColorStateList.valueOf(
                ColorResolver.resolveColor(
                    this@ChatSettingActivity,
                    BubbleColor.SETTING_BAR_TINT
                )
            )
        }
    }

    /**
     * 应用主题
     */
    private fun applyThemeToAllViews() {
        // Repaints from the window's content root, so every view in the layout is reached: first
        // the title bar, then the background, then the mapped views.
        val contentView = findViewById<View?>(android.R.id.content)
        contentView?.apply {
            updatePageTitle()
            updatePageBackground()
            applyThemeByMapping(this@ChatSettingActivity, this)
        }
    }

    private fun updatePageTitle() {
        titleBar?.setTitleColor(
            ColorResolver.resolveColor(this@ChatSettingActivity, BubbleColor.TITLE_COLOR)
        )
        titleBar?.setTitleIconTint(
            ColorResolver.resolveColor(
                this@ChatSettingActivity,
                BubbleColor.TITLE_COLOR
            )
        )
        // Dark status-bar icons are used only in day mode, so that they stay readable against the
        // light background.
        statusBarConfig.statusBarDarkFont(!ColorResolver.isNightMode(this)).init()
    }

    private fun updatePageBackground() {
        // Only the llParent container gets the setting background colour; other views take their
        // colours from the mapping.
        val view = findViewById<View>(R.id.llParent)
        val backgroundColor =
            ColorResolver.resolveColor(this@ChatSettingActivity, BubbleColor.SETTING_BG)
        view?.setBackgroundColor(backgroundColor)
    }

    companion object {
        /**
         * The same key is used by start() to write the extra and by initData() to read it.
         */
        private const val INTENT_KEY_IN_BEAN = "bean"
        fun start(
            context: Context?,
            bean: ChatInfoBean?
        ) {
            // Without a context nothing is launched; the call simply returns.
            if (context == null) {
                return
            }
            val intent = Intent(context, ChatSettingActivity::class.java)
            intent.putExtra(
                INTENT_KEY_IN_BEAN,
                bean
            )
            // 识别是都是在非Activity中启动Activity
            if (context !is Activity) {
                // 添加一个标记，会在启动时创建新的任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A context that is not an Activity has no task to join, and Android rejects starting
            // an activity from it unless FLAG_ACTIVITY_NEW_TASK is set, hence the check above.
            context.startActivity(intent)
        }
    }
}
