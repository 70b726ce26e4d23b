package com.peldavex.ai.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import audio.AudioPlayer
import com.peldavex.base.AppPagerAdapter
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import chat.ui.event.ChatEvent
import chat.adapter.ChatAdapter
import chatlist.ChatMoreListAdapter
import chat.adapter.GroupAiAdapter
import chat.adapter.InspirationAdapter
import app.chat.message.Message
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.bean.CommonIconInfoBean
import com.peldavex.ai.bean.pickDisplayTitle
import com.peldavex.ai.chat.fragment.ChatEmojisFragment
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.db.BackgroundRepository
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.extendedfunction.fadeIn
import com.peldavex.ai.extendedfunction.fadeOut
import com.peldavex.ai.extendedfunction.findLatestAiReply
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.getContentSize
import com.peldavex.ai.extendedfunction.scrollToEnd
import com.peldavex.ai.http.api.AudioRecognizeApi
import com.peldavex.ai.http.api.CallCheckApi
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.GetEmoticonsApi
import com.peldavex.ai.http.api.IntimacyShareApi
import com.peldavex.ai.http.api.MessageReadApi
import com.peldavex.ai.http.api.PlotFollowApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.KeyboardWatcher
import com.hjq.permissions.OnPermissionCallback
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.ui.activity.ChatSettingActivity
import com.peldavex.ai.ui.activity.GroupCreateActivity
import com.peldavex.ai.ui.activity.ReportActivity
import com.peldavex.ai.ui.activity.TransferActivity
import com.peldavex.ai.ui.activity.TransferInfoActivity
import com.peldavex.ai.ui.dialog.ChatRewriteDialog
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.ShareDialog
import com.peldavex.ai.ui.dialogFragment.IntimateSuccessDialog
import com.ai.util.ClipboardUtils
import com.ai.util.DownloadUtils
import com.ai.util.Md5Utils
import com.peldavex.ai.widget.PlayerView
import com.peldavex.ai.widget.SoundWaveView
import com.peldavex.ai.widget.TouchableRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeFrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.file.FileUtil
import selection.ChatEventHub
import animation.SendingAnimationHelper
import app.image.loader.ImageLoader
import java.io.File
import kotlinx.coroutines.launch
import chat.popup.ChatMessagePopupWindow
import recorder.RecordTouchListener
import recorder.VoiceRecorder
import app.resources.R
import skeleton.SkeletonScreen
import skeleton.SkeletonScreenBuilder
import tab.EmojiTabAdapter
import app.core.BubbleColor
import app.core.ColorResolver
import app.core.ThemeMapper

/**
 * Implements KeyboardWatcher.OnKeyboardListener so that onSoftKeyboardOpened and
 * onSoftKeyboardClosed can close panels and show deferred ones; the watcher is bound in initView,
 * 500 ms after setup, through the host activity.
 */
class ChatFragment : TitleBarFragment<AppActivity>(), KeyboardWatcher.OnKeyboardListener {

    //<editor-fold desc="Views">
    private val rlParent: View? by lazy { findViewById(R.id.rlParent) }
    /**
     * Holds the background image and video. setChatBgImageView hides it for the default background
     * and shows it for the character background or a locally chosen one.
     */
    private val flChatBg: View? by lazy { findViewById(R.id.flChatBg) }

    // 背景图片 / 视频
    private val ivChatBg: AppCompatImageView? by lazy { findViewById(R.id.ivChatBg) }
    /**
     * Looping background video player, set up in initPlayerView and started by startPlayerView
     * from a cached file.
     */
    private val playerView: PlayerView? by lazy { findViewById(R.id.playerView) }

    // Header / top bar
    private val flBtnAvatar: View? by lazy { findViewById(R.id.flBtnAvatar) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    /**
     * Intimacy level label. initData and the ChangeIntimacyLevel collector fill it and fall back
     * to "0" when the level is empty.
     */
    private val tvIntimacyLevel: TextView? by lazy { findViewById(R.id.tvIntimacyLevel) }
    /**
     * Typing indicator, animated by typingAnimationHelper and hidden in group chats by
     * updateGroupChatVisibility.
     */
    internal val tvTyping: TextView? by lazy { findViewById(R.id.tvTyping) }
    private val tvGroupTitle: TextView? by lazy { findViewById(R.id.tvGroupTitle) }
    /**
     * Mood row, shown only in single chats; its text comes from the bean's moodValue in initData.
     */
    private val vMoodStatus: View? by lazy { findViewById(R.id.vMoodStatus) }
    internal val tvMoodStatusContent: TextView? by lazy { findViewById(R.id.tvMoodStatusContent) }
    private val ivBtnRule: View? by lazy { findViewById(R.id.ivBtnRule) }
    /**
     * Starts a voice call after the RECORD_AUDIO permission request; hidden in group chats.
     */
    private val ivBtnCall: View? by lazy { findViewById(R.id.ivBtnCall) }
    private val ivBtnSet: View? by lazy { findViewById(R.id.ivBtnSet) }
    /**
     * Join button, shown only for groups the user does not follow; it and sflBtnGroupChatLock both
     * call addGroup.
     */
    private val tvBtnAdd: View? by lazy { findViewById(R.id.tvBtnAdd) }

    // Chat area
    private val flChatMessages: View? by lazy { findViewById(R.id.flChatMessages) }
    /**
     * Only pull-down refresh is used; setupViews turns load-more off, and each refresh asks the
     * view model for more messages.
     */
    internal val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    /**
     * Message list. Its touch listener hides the keyboard and collapses every open panel on any
     * touch.
     */
    private val rvChatMessages: TouchableRecyclerView? by lazy { findViewById(R.id.rvChatMessages) }

    // Input area
    private val edtInput: EditText? by lazy { findViewById(R.id.edtInput) }
    /**
     * Hold-to-record label shown in voice mode. Its visibility is how handleVoiceButtonClick and
     * the more button tell voice mode from text mode.
     */
    private val tvLongPressToSpeak: TextView? by lazy { findViewById(R.id.tvLongPressToSpeak) }
    private val ivBtnVoice: ImageView? by lazy { findViewById(R.id.ivBtnVoice) }
    /**
     * Its selected state follows the inspiration panel: set in showInspirationList and cleared
     * wherever that panel is closed.
     */
    private val ivBtnInspiration: ImageView? by lazy { findViewById(R.id.ivBtnInspiration) }
    /**
     * Visible only while the input holds non-blank text, in place of the inspiration and more
     * buttons.
     */
    private val ivBtnSend: ImageView? by lazy { findViewById(R.id.ivBtnSend) }
    /**
     * More button. It stays visible in voice mode; a tap there returns to text mode before the
     * panel opens.
     */
    private val ivBtnMore: ImageView? by lazy { findViewById(R.id.ivBtnMore) }

    // Lists/panels
    private val rvMoreList: RecyclerView? by lazy { findViewById(R.id.rvMoreList) }
    /**
     * Panel of suggested replies, covered by a skeleton while suggestions load.
     */
    internal val rvInspirationList: RecyclerView? by lazy { findViewById(R.id.rvInspirationList) }
    /**
     * Recording overlay. It, the tip text, the sound panel and the wave view are all driven by the
     * RecordTouchListener callbacks in setupAudioView.
     */
    private val flRecordingLayout: FrameLayout? by lazy { findViewById(R.id.flRecordingLayout) }
    private val tvRecordingTips: TextView? by lazy { findViewById(R.id.tvRecordingTips) }
    /**
     * Panel behind the wave. Its fill switches between the cr_1e1f21 and cr_ef4444 colours as the
     * finger moves inside or outside the cancel area.
     */
    private val sflSoundView: ShapeFrameLayout? by lazy { findViewById(R.id.sflSoundView) }
    /**
     * Wave display. onVolumeChanged sets its level and hideRecordingUI stops it.
     */
    private val soundWaveView: SoundWaveView? by lazy { findViewById(R.id.soundWaveView) }
    /**
     * Emoji button. It is hidden in group chats and only opens the panel once emoticons are cached
     * in UserManager.
     */
    private val ivBtnEmojis: ImageView? by lazy { findViewById(R.id.ivBtnEmojis) }
    private val llEmojisLayout: View? by lazy { findViewById(R.id.llEmojisLayout) }
    private val rvEmojisTab: RecyclerView? by lazy { findViewById(R.id.rvEmojisTab) }
    /**
     * One page per cached emoticon group, kept in step with the tabs in rvEmojisTab.
     */
    private val vpEmojis: ViewPager? by lazy { findViewById(R.id.vpEmojis) }
    /**
     * Horizontal list of a group's member AIs; tapping one asks that AI to reply.
     */
    private val rvGroupAiList: RecyclerView? by lazy { findViewById(R.id.rvGroupAiList) }
    /**
     * Lock overlay, shown until the user joins the group; tapping it joins, the same as tvBtnAdd.
     */
    private val sflBtnGroupChatLock: View? by lazy { findViewById(R.id.sflBtnGroupChatLock) }
    //</editor-fold>

    //<editor-fold desc="Adapters & state">
    internal var adapter: ChatAdapter? = null
    /**
     * Holds one ChatEmojisFragment per cached emoticon group, added in the same order as the tab
     * titles in adapterTabEmojis.
     */
    private var pagerAdapterEmojis: AppPagerAdapter<AppFragment<*>>? = null

    private var adapterTabEmojis: EmojiTabAdapter? = null
    private var adapterChatMoreList: ChatMoreListAdapter? = null
    internal var adapterChatInspiration: InspirationAdapter? = null
    private var adapterChatGroupAiList: GroupAiAdapter? = null

    /**
     * Long-press menu. It is created on first use, reused after that, and dismissed and cleared in
     * onDestroyView.
     */
    private var chatMessagePopupWindow: ChatMessagePopupWindow? = null

    /**
     * Recorder shared with audioTouchListener; released and set to null in onDestroy.
     */
    private var audioRecordManager: VoiceRecorder? = null
    /**
     * Turns touches on tvLongPressToSpeak into recording callbacks. It is switched off while a
     * recording uploads, and onTouchDown switches it on or off on every press.
     */
    private var audioTouchListener: RecordTouchListener? = null

    internal var isTypingIndicatorForcedVisible: Boolean = false

    /**
     * Current chat details, first read from the arguments in initView. Event collectors and
     * request callbacks replace it with copies that have changed fields, and pass the copy to the
     * view model where its logic depends on it.
     */
    internal var mChatInfoBean: ChatInfoBean? = null

    /**
     * Created in initViewModel and null before then, so every use is a safe call.
     */
    internal var viewModel: ChatViewModel? = null

    /**
     * Placeholder over the inspiration list. Each showLoadingSkeletonScreenChatInspiration call
     * replaces it, and hideLoadingSkeletonScreenChatInspiration hides it.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Set only by the keyboard callbacks. While true, the panel buttons close the keyboard and
     * defer the panel instead of showing it.
     */
    private var softKeyboardOpened: Boolean = false

    /**
     * Pending-show flags. Each is set when its panel is asked for while the keyboard is open, used
     * by the matching OnKeyboardClosed method, and cleared whenever the keyboard opens or the
     * voice button is pressed.
     */
    private var shouldShowMoreList: Boolean = false
    private var shouldShowInspirationList: Boolean = false
    private var shouldShowEmojisLayout: Boolean = false

    /**
     * True for the default background and for a locally chosen one, false for the character's own.
     * onPlayStart reveals the video only when it is false.
     */
    private var isLocalBg: Boolean = false

    internal var typingIndicatorVisibleTime: Long = 0
    /**
     * Animation on the typing label, stopped in onDestroy.
     */
    internal val typingAnimationHelper by lazy { SendingAnimationHelper(tvTyping) }
    /**
     * Animates the hold-to-speak label with the sending text while a recording is uploaded for
     * recognition.
     */
    private val sendingAnimationHelper by lazy { SendingAnimationHelper(tvLongPressToSpeak) }

    /**
     * Chat id, read from the arguments on every access. It can be null, so callers pass an empty
     * string to actions in that case.
     */
    internal val conversationId: String?
        get() = getString(INTENT_KEY_IN_ID)
    //</editor-fold>

    //<editor-fold desc="Setup">
    private fun setupViews() {
        // Wires every adapter, listener and panel. It must run after mChatInfoBean is read,
        // because the group check, the AI list, the empty-state texts and the footer all come from
        // the bean. Night mode is read only once here; later theme changes go through
        // applyChatTheme(false).
        val userInfo = getUserInfo()
        // Each listed ChatEvent type goes to one handler; any other event falls into the empty
        // else branch.
        adapter = ChatAdapter().apply {
            // 传入点击事件
            setEventHandler { event ->
                when (event) {
                    is ChatEvent.TextClick -> this@ChatFragment.handleTextClick(event)
                    is ChatEvent.ImageClick -> this@ChatFragment.handleImageClick(event)
                    is ChatEvent.TipsClick -> this@ChatFragment.handleTipsClick(event)
                    is ChatEvent.IntroductionClick -> this@ChatFragment.handleIntroductionClick(event)
                    is ChatEvent.ShowItemPopMenu -> this@ChatFragment.handleShowItemPopMenu(event)
                    is ChatEvent.ShareForward -> this@ChatFragment.handleShareForward(event)
                    is ChatEvent.ContinueChatClick -> this@ChatFragment.handleContinueChatClick(event)
                    is ChatEvent.OnAudioClicked -> this@ChatFragment.handleOnAudioClicked(event)
                    is ChatEvent.RetryMessageClick -> this@ChatFragment.handleRetryMessageClick(event)
                    is ChatEvent.OnAvatarClicked -> this@ChatFragment.handleOnAvatarClicked(event)
                    is ChatEvent.TransferClick -> this@ChatFragment.handleTransferClick(event)
                    else -> {}
                }
            }
            // The signed-in user's own nickname and avatar from UserManager; either may be null.
            setTitles(userInfo?.nickname, userInfo?.avatar)

            // Groups get the member AI list. Single chats get the AI's display name and head image
            // for the empty-state view instead.
            if (isGroupChat()) {
                setGroupAiList(mChatInfoBean?.aiListValue)
            } else {
                setEmptyTexts(getAiNickname(), getAiHeadImage())
            }
            // Footer text comes straight from the bean and is null when there is no bean.
            setFooterText(mChatInfoBean?.footerValue)

            // The night-mode flag decides whether avatars are shown, and bubble colours are built
            // from the same context; both are skipped when there is no context.
            nonNullContext?.let { ctx ->
                setShowAvatar(ColorResolver.isNightMode(ctx))
                initBubbleStyle(ctx)
            }
        }
        rvChatMessages?.apply {
            adapter = this@ChatFragment.adapter
            val lay = LinearLayoutManager(context).apply {
                // Items fill from the top; scrolling to the newest message is done separately
                // through scrollToEnd.
                stackFromEnd = false
            }
            layoutManager = lay
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            // Any touch on the list closes the keyboard and collapses every visible panel,
            // clearing the selected state of the inspiration and emoji buttons. The more button
            // has no selected state to clear.
            this.setTouchListener(object : TouchableRecyclerView.TouchListener {
                override fun dispatchTouchEvent(ev: MotionEvent) {
                    this@ChatFragment.hideKeyboard(this@ChatFragment.activity?.currentFocus)
                    rvInspirationList?.apply {
                        if (visibility == View.VISIBLE) {
                            rvInspirationList?.visibility = View.GONE
                            ivBtnInspiration?.isSelected = false
                        }
                    }
                    rvMoreList?.apply {
                        if (visibility == View.VISIBLE) {
                            rvMoreList?.visibility = View.GONE
                        }
                    }
                    llEmojisLayout?.apply {
                        if (visibility == View.VISIBLE) {
                            llEmojisLayout?.visibility = View.GONE
                            ivBtnEmojis?.isSelected = false
                        }
                    }
                }
            })
        }

        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setNoMoreData(false)
        // Over-scroll drag and bounce stay on, so the list can still be pulled past its ends while
        // load-more is off.
        refreshLayout?.setEnableOverScrollDrag(true)
        refreshLayout?.setEnableOverScrollBounce(true)
        refreshLayout?.setOnRefreshListener {
            viewModel?.loadMoreMessages(conversationId ?: "")
        }
        // Load-more is disabled above; this listener only ends both indicators if it fires.
        refreshLayout?.setOnLoadMoreListener {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }

        // 加号更多菜单
        adapterChatMoreList = ChatMoreListAdapter(
            nonNullContext!!,
            isGroupChat(),
            isNightMode()
        ).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                when ((adapterChatMoreList?.getItem(position) as? CommonIconInfoBean)?.title) {
                    // Menu items are picked by comparing the tapped item's title with localized
                    // strings, so a title that matches none of these cases does nothing.
                    getString(R.string.chat_restart) -> {
                        // Passing true shows a confirmation dialog before the restart is sent.
                        resetAi(true)
                    }

                    // Share opens ShareDialog. After sharing in a single chat it posts
                    // IntimacyShareApi with the AI id; groups skip that request.
                    getString(R.string.common_share) -> {
                        nonNullContext?.let {
                            ShareDialog.Builder(it)
                                .setOnShareCallback {
                                    if (!isGroupChat()) {
                                        val id = mChatInfoBean?.id
                                        EasyHttp.post(this@ChatFragment)
                                            .api(IntimacyShareApi().setAiId(id))
                                            .request(object :
                                                HttpCallbackProxy<HttpData<Boolean>>(this@ChatFragment) {
                                                override fun onHttpSuccess(result: HttpData<Boolean>) {
                                                    // A null or false result ends here, so only a
                                                    // response whose data is exactly true shows the
                                                    // level-up dialog.
                                                    if (result.data != true) {
                                                        return
                                                    }
                                                    // The dialog also checks that the fragment is
                                                    // resumed before it shows.
                                                    showChatIntimacyLevelUpDialog()
                                                }
                                            })
                                    }
                                }
                                .setChatInfo(mChatInfoBean)
                                .showDialog()
                        }

                    }

                    // Transfer is refused with a toast while a reply is loading. Otherwise
                    // TransferActivity gets the chat title, the head image and a TransferCallback
                    // bound to this fragment.
                    getString(R.string.common_transfer) -> {
                        if (isLoadingMessageNow()) {
                            toast(getString(R.string.chat_toast_replying))
                            return@setOnItemClickListener
                        }
                        TransferActivity.start(
                            attachActivity,
                            mChatInfoBean?.pickDisplayTitle(),
                            mChatInfoBean?.headImageValue,
                            TransferCallback(this@ChatFragment)
                        )
                    }

                    // Image sending goes through toImageSelect, which does the group-membership
                    // and busy checks.
                    getString(R.string.chat_send_image) -> {
                        toImageSelect()
                    }

                    // Report passes the chat id with "2" for group chats and an empty string for
                    // single chats.
                    getString(R.string.chat_report) -> {
                        ReportActivity.start(
                            nonNullContext,
                            mChatInfoBean?.id,
                            if (isGroupChat()) "2" else ""
                        )
                    }

                }
            }
        }
        rvMoreList?.adapter = adapterChatMoreList

        // Tapping a suggestion sends it at once; a null or empty suggestion is ignored.
        adapterChatInspiration = InspirationAdapter(nonNullContext!!, isNightMode()).also { adapter ->
            adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(
                    recyclerView: RecyclerView?,
                    itemView: View?,
                    position: Int
                ) {
                    // The item is read as a String; any other item type gives null and is ignored
                    // like an empty one.
                    val data = adapterChatInspiration?.getItem(position) as? String
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    this@ChatFragment.hideKeyboard(this@ChatFragment.activity?.currentFocus)
                    // The panel is visible while its item is tapped, so this call takes the first
                    // branch of handleInspirationButtonClick and closes the panel before the text
                    // is sent.
                    handleInspirationButtonClick()
                    sendTextMessage(
                        adapterChatInspiration?.getItem(position) as? String ?: ""
                    )
                }
            })
        }
        // The write button copies the suggestion into the input box for editing instead of sending
        // it, which also shows the send button through the text watcher.
        adapterChatInspiration?.setOnChildClickListener(
            R.id.ivBtnWrite,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    childView: View?,
                    position: Int
                ) {
                    edtInput?.apply {
                        setText(
                            adapterChatInspiration?.getItem(position) as? String ?: ""
                        )
                    }
                }
            })
        rvInspirationList?.adapter = adapterChatInspiration

        // Tapping a member AI asks it for a reply. The group must be followed (isFollowValue 1),
        // the item must be a ChatGroupAiBean and no reply may be loading, checked in that order,
        // each failure with its own toast or silent return.
        adapterChatGroupAiList = GroupAiAdapter(nonNullContext!!, isNightMode()).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (isGroupChat() && mChatInfoBean?.isFollowValue != 1) {
                    toast(getString(R.string.chat_toast_croup_not_add))
                    return@setOnItemClickListener
                }

                val item = adapterChatGroupAiList?.getItem(position) as? ChatGroupAiBean
                item ?: return@setOnItemClickListener

                if (isLoadingMessageNow()) {
                    toast(getString(R.string.chat_toast_replying))
                    return@setOnItemClickListener
                }
                // SendGroupAiReply carries the conversation id and the chosen AI's ai_id.
                viewModel?.handleIntent(
                    ChatContract.Action.SendGroupAiReply(
                        conversationId ?: "", item.ai_id
                    )
                )

            }
        }
        rvGroupAiList?.apply {
            // Member AIs scroll horizontally in one row.
            layoutManager = LinearLayoutManager(nonNullContext!!).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = adapterChatGroupAiList
        }

        // Emoji pages and tabs stay in step both ways: a swipe selects the tab, and a tab tap
        // moves the pager.
        pagerAdapterEmojis = AppPagerAdapter(this)
        vpEmojis?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                adapterTabEmojis?.selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        adapterTabEmojis = EmojiTabAdapter(
            nonNullContext!!,
            6,
            false
        ).apply {
            setOnTabSelectedListener(object : EmojiTabAdapter.OnTabSelectedListener {
                override fun onTabSelected(
                    recyclerView: RecyclerView?,
                    position: Int
                ): Boolean {
                    vpEmojis?.setCurrentItem(position)
                    // Returning true accepts the tab change after the pager has moved.
                    return true
                }
            })
        }
        // Pages and tabs are built once, from the emoticons cached in UserManager; nothing is
        // added when that list is null.
        UserManager.getEmoticons()?.forEach {
            pagerAdapterEmojis?.addFragment(ChatEmojisFragment.newInstance(it), it.name)
            adapterTabEmojis?.addItem(it.name)
        }
        vpEmojis?.adapter = pagerAdapterEmojis
        rvEmojisTab?.adapter = adapterTabEmojis

        edtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed only for this check, so an input of three spaces hides the
                // send button and brings back the inspiration and more buttons.
                val editable = s?.toString()?.trim()
                if (editable.isNullOrEmpty()) {
                    showBtnSend(false)
                } else {
                    showBtnSend(true)
                }
                // 输入最多 1000 字
                if (s != null && s.length > 1000) {
                    // Pasting 1,200 characters keeps the first 1,000 and puts the cursor at the
                    // end. setText runs this watcher again with exactly 1,000 characters, which
                    // passes the length check, so it does not truncate twice.
                    edtInput?.setText(s.subSequence(0, 1000))
                    edtInput?.setSelection(1000)
                }
            }
        })

        // Recording setup and the group or single layout switch run last, after all adapters
        // exist.
        setupAudioView()
        updateGroupChatVisibility()
    }

    /**
     * Creates the recorder and binds its touch listener to the hold-to-speak label. The callbacks
     * drive the recording overlay, and a finished recording is uploaded for speech recognition.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAudioView() {
        // The recorder is built with a nullable context and kept until onDestroy releases it.
        audioRecordManager = VoiceRecorder(nonNullContext)
        audioTouchListener = RecordTouchListener(
            audioRecordManager,
            object : RecordTouchListener.Callback {
                override fun onRecordTimeUpdate(time: Int) {

                }

                // Only this callback moves to the UI thread before hiding the overlay; the other
                // callbacks change views directly.
                override fun onRecordStop() {
                    activity?.runOnUiThread {
                        hideRecordingUI()
                    }
                }

                // Maps volume to a wave level: a volume of 42.0 gives 4 + 5 = 9, and silence gives
                // the base level 5.
                override fun onVolumeChanged(volume: Double) {
                    soundWaveView?.setLevel((volume / 10).toInt() + 5)
                }

                // Back inside the cancel area, the panel gets the same fill and tip text as at the
                // start of recording.
                override fun onMoveInside() {
                    nonNullContext?.let {
                        sflSoundView?.shapeDrawableBuilder?.setSolidColor(
                            ContextCompat.getColor(
                                it,
                                R.color.cr_1e1f21
                            )
                        )
                            ?.intoBackground()
                    }
                    tvRecordingTips?.text = getString(R.string.chat_down_cancle_send)
                }

                override fun onRecordCancel() {
                    hideRecordingUI()
                }

                override fun onRecordError(errorCode: Int, messageRaw: String?) {
                    tvRecordingTips?.text = getString(R.string.chat_record_fail)
                    // Error code -1 shows the recorder's own message; any other code shows a
                    // generic failure text. Both cases hide the overlay.
                    if (errorCode == -1) {
                        toast(messageRaw)
                    } else {
                        toast(getString(R.string.chat_record_audio_failed))
                    }
                    hideRecordingUI()
                }

                // Only a file that exists is uploaded; the overlay is hidden in both cases.
                override fun onRecordComplete(filePath: String?) {
                    if (FileUtil.isExistingFilePath(filePath)) {
                        uploadRecord(filePath)
                    } else {
                        toast(getString(R.string.chat_record_audio_failed_not_exist))
                    }
                    hideRecordingUI()
                }

                override fun onRecordStart() {
                    updateRecordingUI(getString(R.string.chat_down_cancle_send), true)
                }

                // Outside the cancel area the panel switches to the cr_ef4444 fill and the other
                // tip text.
                override fun onMoveOutside() {
                    nonNullContext?.let {
                        sflSoundView?.shapeDrawableBuilder?.setSolidColor(
                            ContextCompat.getColor(
                                it,
                                R.color.cr_ef4444
                            )
                        )
                            ?.intoBackground()
                    }
                    tvRecordingTips?.text = getString(R.string.chat_up_cancle_send)
                }

                // Every press checks isLoadingMessageNow again and switches the listener off with
                // a toast, or back on, to match.
                override fun onTouchDown() {
                    if (isLoadingMessageNow()) {
                        audioTouchListener?.setEnabled(false)
                        toast(getString(R.string.chat_toast_replying))
                        return
                    } else {
                        audioTouchListener?.setEnabled(true)
                    }
                }
            })
        // The listener sees every touch on the label, so holding it starts recording and lifting
        // it ends recording.
        tvLongPressToSpeak?.setOnTouchListener(audioTouchListener)
    }

    /**
     * Shows either the send button alone or the inspiration and more buttons together, never both
     * sets.
     */
    private fun showBtnSend(isValid: Boolean) {
        if (isValid) {
            ivBtnInspiration?.visibility = View.GONE
            ivBtnMore?.visibility = View.GONE
            ivBtnSend?.visibility = View.VISIBLE
        } else {
            ivBtnSend?.visibility = View.GONE
            ivBtnInspiration?.visibility = View.VISIBLE
            ivBtnMore?.visibility = View.VISIBLE
        }
    }

    internal fun scrollToEnd() {
        rvChatMessages?.scrollToEnd()
    }

    /**
     * Shows the dialog only while the fragment is resumed, so a delayed call that arrives after a
     * pause shows nothing.
     */
    internal fun showChatIntimacyLevelUpDialog() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            IntimateSuccessDialog.newInstance()
                .show(childFragmentManager, "IntimateSuccessDialog")
        }
    }

    /**
     * A chat is a group only when chatTypeValueAlt is exactly "1"; a null bean counts as a single
     * chat.
     */
    internal fun isGroupChat(): Boolean = mChatInfoBean?.chatTypeValueAlt == "1"

    private fun getUserInfo(): UserInfoApi.Bean? = UserManager.userInfo

    private fun getAiHeadImage(): String? = mChatInfoBean?.headImageValue

    private fun getAiNickname(): String? = mChatInfoBean?.pickDisplayTitle()

    /**
     * Switches the header and input controls between the group layout and the single layout.
     */
    private fun updateGroupChatVisibility() {
        if (isGroupChat()) {
            flBtnAvatar?.visibility = View.GONE
            tvTyping?.visibility = View.GONE
            tvGroupTitle?.visibility = View.VISIBLE
            ivBtnCall?.visibility = View.GONE
            ivBtnRule?.visibility = View.VISIBLE
            ivBtnEmojis?.visibility = View.GONE
            rvGroupAiList?.visibility = View.VISIBLE
            // Settings is shown only for a followed group. A null bean, or any other
            // isFollowValue, shows the join button and the lock instead.
            if (mChatInfoBean != null && mChatInfoBean?.isFollowValue == 1) {
                tvBtnAdd?.visibility = View.GONE
                ivBtnSet?.visibility = View.VISIBLE
                sflBtnGroupChatLock?.visibility = View.GONE
            } else {
                ivBtnSet?.visibility = View.GONE
                tvBtnAdd?.visibility = View.VISIBLE
                sflBtnGroupChatLock?.visibility = View.VISIBLE
            }

            vMoodStatus?.visibility = View.GONE
            tvMoodStatusContent?.visibility = View.GONE
        } else {
            tvGroupTitle?.visibility = View.GONE
            flBtnAvatar?.visibility = View.VISIBLE
            ivBtnCall?.visibility = View.VISIBLE
            ivBtnSet?.visibility = View.VISIBLE
            ivBtnRule?.visibility = View.GONE
            tvBtnAdd?.visibility = View.GONE
            ivBtnEmojis?.visibility = View.VISIBLE
            rvGroupAiList?.visibility = View.GONE
            sflBtnGroupChatLock?.visibility = View.GONE

            vMoodStatus?.visibility = View.VISIBLE
            tvMoodStatusContent?.visibility = View.VISIBLE
        }
    }

    /**
     * The repository gets the chat type, "0" when no bean exists, and the view model gets this
     * fragment and the conversation id, or an empty string.
     */
    private fun initViewModel() {
        val database = BackgroundRepository.database()
        val repo = ChatRepository(
            database,
            mChatInfoBean?.chatTypeValueAlt ?: "0"
        )
        // Replaces any earlier view model; initView calls this exactly once, before initData uses
        // it.
        viewModel = ChatViewModel(this, repo, conversationId ?: "")

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flows are collected only while the fragment is at least STARTED. They stop in
                // the background and resume on return. Other code reads stateFlow.value directly.
                initViewModelCoroutine(this@ChatFragment)
            }
        }
    }

    /**
     * Sets up the background video with lock, gestures and controller all turned off, bound to
     * this fragment's lifecycle.
     */
    private fun initPlayerView() {
        playerView?.apply {
            setLifecycleOwner(this@ChatFragment)
            setOnPlayListener(object : PlayerView.OnPlayListener {
                // The video and a 400 ms delayed fade-in of ivChatBg happen only for the character
                // background.
                override fun onPlayStart(view: PlayerView) {
                    if (!isLocalBg) {
                        playerView?.visibility = View.VISIBLE
                        this@ChatFragment.postDelayed({ ivChatBg?.fadeIn() }, 400)
                    }

                }

                // On a playback error the player is hidden and the image faded out.
                override fun onPlayError(view: PlayerView) {
                    playerView?.visibility = View.GONE
                    ivChatBg?.fadeOut()
                }

                // The video loops: each end seeks to 0 and plays again.
                override fun onPlayEnd(view: PlayerView) {
                    playerView?.seekTo(0)
                    playerView?.play()
                }
            })
            setLockEnabled(false)
            setGestureEnabled(false)
            setControllerVisible(false)
        }
    }

    /**
     * Each collector runs while the fragment is at least CREATED, so events that arrive while it
     * is stopped are still handled.
     */
    private fun initEvent() {
        FlowEventBus.collectEvent<AppEvent.ChatInfoEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            val mChatInfo = it.chatInfoBean ?: return@collectEvent

            // Info for another chat id is ignored.
            if (mChatInfo.id != mChatInfoBean?.id) return@collectEvent
            // The empty-state title changes only in single chats, and only when the name has
            // changed.
            if (mChatInfo.nameValue != mChatInfoBean?.nameValue) {
                if (!isGroupChat()) {
                    adapter?.setEmptyTitle(mChatInfo.pickDisplayTitle())
                }
            }
            // The new bean replaces the old one whole and goes to the view model.
            mChatInfoBean = mChatInfo
            viewModel?.setChatInfo(mChatInfo)
        }

        FlowEventBus.collectEvent<AppEvent.ChangeBgEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            setChatBgImageView()
        }

        FlowEventBus.collectEvent<AppEvent.ExitGroupEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            // Leaving this group marks the stored bean as not followed, passes it on, and shows
            // the join and lock controls again.
            if (it.id == conversationId) {
                // copy keeps every other field and only changes is_follow.
                mChatInfoBean = mChatInfoBean?.copy(is_follow = 0)
                mChatInfoBean?.let { mb -> viewModel?.setChatInfo(mb) }
                tvBtnAdd?.visibility = View.VISIBLE
                ivBtnSet?.visibility = View.GONE
                sflBtnGroupChatLock?.visibility = View.VISIBLE
            }
        }

        FlowEventBus.collectEvent<AppEvent.ChangeIntimacyLevel>(
            this,
            Lifecycle.State.CREATED
        ) {
            // The stored level is updated and its label shows the new value, or "0" when it is
            // empty.
            mChatInfoBean = mChatInfoBean?.copy(intimacy_level = it.intimacyLevel)
            tvIntimacyLevel?.text =
                firstNonEmpty(mChatInfoBean?.intimacyLevel, "0")
        }

        FlowEventBus.collectEvent<AppEvent.ChangeRemarkGroupEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            // A remark becomes the bean's ai_nickname, and the group title is read again through
            // pickDisplayTitle.
            mChatInfoBean = mChatInfoBean?.copy(ai_nickname = it.remark)
            tvGroupTitle?.text = mChatInfoBean?.pickDisplayTitle()
        }

        // Night mode changes run the theme again with isFirst false, which also reloads the
        // background and refreshes the adapters.
        FlowEventBus.collectEvent<AppEvent.ChangeNightModeEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            applyChatTheme(false)
        }

        // Custom bubble changes rebuild bubble colours and redraw every row.
        FlowEventBus.collectEvent<AppEvent.ChangeChatBubbleCustomEvent>(
            this,
            Lifecycle.State.CREATED
        ) {
            applyChatBubbleCustom()
        }

        FlowEventBus.collectEvent<AppEvent.ChangeChatTransferEvent>(
            this,
            Lifecycle.State.CREATED
        ) { e ->
            if (e.id == conversationId) {
                // Transfer changes are forwarded with the message data and id only when their id
                // matches this conversation.
                viewModel?.handleIntent(
                    ChatContract.Action.TransferChange(
                        conversationId ?: "",
                        e.msgData,
                        e.msgId
                    )
                )
            }

        }

        FlowEventBus.collectEvent<AppEvent.ChangeChatCallEvent>(
            this,
            Lifecycle.State.CREATED
        ) { e ->
            if (e.aiId == conversationId) {
                // A call event whose AI id matches this conversation becomes a CallRequest.
                viewModel?.handleIntent(ChatContract.Action.CallRequest)
            }
        }
    }

    /**
     * Hides the skeleton and scrolls to the end 250 ms later, posted on the inspiration list.
     */
    internal fun hideLoadingSkeletonScreenChatInspiration() {
        rvInspirationList?.postDelayed({
            skeletonScreen?.hide()
            scrollToEnd()
        }, 250)
    }

    private fun isNightMode(): Boolean {
        return ColorResolver.isNightMode(nonNullContext)
    }

    private fun isLoadingMessageNow(): Boolean {
        return false
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    @SuppressLint("NotifyDataSetChanged")
    private fun applyChatBubbleCustom() {
        val ctx = nonNullContext ?: return
        adapter?.initBubbleStyle(ctx)
        // A full redraw, because every visible bubble may change colour.
        adapter?.notifyDataSetChanged()
    }

    private fun updateChatAdapterTheme() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyChatTheme(isFirst: Boolean = true) {
        val ctx = nonNullContext ?: return
        val isNight = ColorResolver.isNightMode(ctx)
        // Dark status bar text in day mode, light text at night.
        statusBarConfig.statusBarDarkFont(!isNight).init()
        titleBar?.setTitleIconTint(
            ColorResolver.resolve(
                ctx,
                BubbleColor.CHAT_COMMON
            )
        )

        val bgColor =
            ColorResolver.colorOf(
                ctx,
                BubbleColor.BACKGROUND,
                isNight
            )
        // The root and the image view get the same background colour, so the screen shows that
        // colour until an image loads.
        rlParent?.setBackgroundColor(bgColor)
        ivChatBg?.setBackgroundColor(bgColor)
        val panelBgColor =
            ColorResolver.colorOf(
                ctx,
                BubbleColor.CHAT_MESSAGE_BACKGROUND,
                isNight
            )
        vpEmojis?.setBackgroundColor(panelBgColor)
        // Every id in ThemeMapper's mappings is looked up under the root; ids that are not in this
        // layout are skipped.
        rlParent?.let { root ->
            ThemeMapper.mappings().forEach { (id, bc) ->
                val v = root.findViewById<View>(id) ?: return@forEach
                ThemeMapper.apply(v, ctx, bc)
            }
            // The emoji and inspiration buttons switch to the night or day selector drawables.
            if (isNight) {
                ivBtnEmojis?.setImageResource(R.drawable.chat_expression_selector_night_mode)
                ivBtnInspiration?.setImageResource(R.drawable.chat_inspiration_selector_night_mode)
            } else {
                ivBtnEmojis?.setImageResource(R.drawable.chat_expression_selector)
                ivBtnInspiration?.setImageResource(R.drawable.chat_inspiration_selector)
            }
        }

        // Skipped on the first call because initData loads the background itself and the adapters
        // were just built with the current mode.
        if (!isFirst) {
            setChatBgImageView()
            adapter?.setShowAvatar(isNight)
            adapter?.notifyDataSetChanged()
            adapterChatMoreList?.setSelectable(isNight)
            adapterChatInspiration?.isSelectable(isNight)
            adapterChatGroupAiList?.isSelectable(isNight)
        }
    }

    /**
     * Picks the background from the value stored for this chat: null, empty or "1" means the
     * default colour, "2" means the character's image and optional video, and any other value is
     * loaded as an image source. With isFirst true the steps that pause the player and fade the
     * image are skipped.
     */
    private fun setChatBgImageView(isFirst: Boolean = false) {
        lifecycleScope.launch {
            val type = getImageBgLocal()
            val ctx = nonNullContext
            // Default background: the container is hidden and the message area gets the theme's
            // message background colour.
            if (type.isNullOrEmpty() || type == "1") {
                // 默认背景
                flChatBg?.visibility = View.GONE
                if (ctx != null) {
                    flChatMessages?.setBackgroundColor(
                        ColorResolver.resolve(
                            ctx, BubbleColor.CHAT_MESSAGE_BACKGROUND
                        )
                    )
                }
                // Set before the player is paused, so a late onPlayStart does not reveal the video
                // again.
                isLocalBg = true
                if (!isFirst) {
                    if (playerView?.isPlaying() == true) {
                        playerView?.pause()
                    }
                    playerView?.visibility = View.GONE
                    ivChatBg?.fadeOut()
                }
            } else if (type == "2") {
                // 角色自带的背景图片 / 视频
                flChatBg?.visibility = View.VISIBLE
                if (ctx != null) {
                    flChatMessages?.setBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.transparent)
                    )
                }
                // Character background: the message area becomes transparent, and the video may be
                // shown by onPlayStart.
                isLocalBg = false

                val original = mChatInfoBean?.bgImageOriginalValue
                val urlToLoad = firstNonEmpty(original, mChatInfoBean?.bgImageValue)
                val videoUrl = mChatInfoBean?.videoUrlValue
                ImageLoader.loadWithPaletteCrossFade(
                    context,
                    ivChatBg,
                    urlToLoad
                ) { }
                // Starts the video only when the bean has a video URL; otherwise the player stays
                // hidden.
                if (!videoUrl.isNullOrEmpty()) {
                    startPlayerView()
                } else {
                    playerView?.visibility = View.GONE
                }

            } else {
                // 本地设置的背景图片
                flChatBg?.visibility = View.VISIBLE
                if (ctx != null) {
                    flChatMessages?.setBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.transparent)
                    )
                }
                // A locally chosen background hides any running video and shows only the stored
                // image.
                isLocalBg = true
                if (!isFirst) {
                    if (playerView?.isPlaying() == true) {
                        playerView?.pause()
                    }
                    playerView?.visibility = View.GONE
                    ivChatBg?.fadeOut()
                }
                // The stored value itself is passed to the image loader as the source.
                ImageLoader.loadWithPaletteCrossFade(
                    context,
                    ivChatBg,
                    type
                ) { }
            }
        }
    }

    private suspend fun getImageBgLocal(): String? {
        return BackgroundRepository.getBackgroundImage(
            conversationId ?: ""
        )
    }

    /**
     * Plays the background video from a cache file named by the MD5 of the conversation id plus
     * the video URL. A missing file is downloaded first; on success this method runs again, finds
     * the file and plays it.
     */
    private fun startPlayerView() {
        nonNullContext?.let {
            val path = FileUtil.getVideoDownloadDir(it) + Md5Utils.md5Hex(
                conversationId + mChatInfoBean?.videoUrlValue
            )
            // Checks the cache first, so after one download the video plays without another
            // request.
            if (!FileUtil.isExistingFilePath(path)) {
                DownloadUtils.downloadVideo(
                    this,
                    mChatInfoBean?.videoUrlValue,
                    path,
                    it,
                    object : DownloadUtils.DownloadCallback {
                        override fun onSuccess(filePath: String?) {
                            startPlayerView()
                        }

                        override fun onFail(error: String?) {}
                    })
                return
            }
            // The player is shown only after playback starts from the cached file.
            playerView?.setVideoPath(path)
            playerView?.play()
            playerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the wave, hides the overlay and restores the primary status bar colour.
     */
    private fun hideRecordingUI() {
        soundWaveView?.stop()
        flRecordingLayout?.visibility = View.GONE
        statusBarConfig.statusBarColor(R.color.common_primary_color)?.init()
    }

    /**
     * Sets the tip text and the normal panel fill. The status bar turns black70 while the overlay
     * is shown and goes back to the primary colour when it is hidden.
     */
    private fun updateRecordingUI(text: String, showLayout: Boolean) {
        tvRecordingTips?.text = text
        nonNullContext?.let {
            sflSoundView?.shapeDrawableBuilder?.setSolidColor(
                ContextCompat.getColor(
                    it,
                    R.color.cr_1e1f21
                )
            )
                ?.intoBackground()
        }

        flRecordingLayout?.visibility = if (showLayout) View.VISIBLE else View.GONE
        if (!showLayout) {
            statusBarConfig.statusBarColor(R.color.common_primary_color)?.init()
        } else {
            statusBarConfig.statusBarColor(R.color.black70)?.init()
        }
    }

    /**
     * Closes the keyboard and every panel, clearing all pending flags, then switches input mode
     * depending on whether the hold-to-speak label is showing.
     */
    private fun handleVoiceButtonClick() {
        hideKeyboard(activity?.currentFocus)
        updateInspirationListOnKeyboardOpened()
        updateMoreListOnKeyboardOpened()
        updateEmojisLayoutOnKeyboardOpened()
        if (tvLongPressToSpeak?.visibility != View.VISIBLE) {
            switchToVoiceMode()
        } else {
            switchToTextMode()
        }
    }

    /**
     * Each open path goes through showInspirationList, which also asks the view model for fresh
     * suggestions.
     */
    private fun handleInspirationButtonClick() {
        // - 灵感面板可见：直接收起
        // - 输入法可见：仅收起键盘并标记展示，不立即显示面板
        // - 更多面板可见：隐藏更多并显示灵感
        // - 表情面板可见：隐藏表情并显示灵感
        // - 否则直接显示灵感面板（含加载）
        if (rvInspirationList?.visibility == View.VISIBLE) {
            rvInspirationList?.visibility = View.GONE
            ivBtnInspiration?.isSelected = false
            return
        }

        // The flag is read by updateInspirationListOnKeyboardClosed when the keyboard finishes
        // closing.
        if (softKeyboardOpened) {
            hideKeyboard(activity?.currentFocus)
            shouldShowInspirationList = true
            return
        }

        if (rvMoreList?.visibility == View.VISIBLE) {
            rvMoreList?.visibility = View.GONE
            showInspirationList()
            return
        }
        if (llEmojisLayout?.visibility == View.VISIBLE) {
            llEmojisLayout?.visibility = View.GONE
            ivBtnEmojis?.isSelected = false
            showInspirationList()
            return
        }

        showInspirationList()
    }

    /**
     * Same order of checks as the inspiration button; showing the emoji panel requests no data.
     */
    private fun handleEmojisButtonClick() {
        // - 表情面板可见：直接收起
        // - 输入法可见：仅收起键盘并标记展示，不立即显示
        // - 更多面板可见：隐藏更多并显示表情
        // - 灵感面板可见：隐藏灵感并显示表情
        // - 否则直接显示表情面板
        if (llEmojisLayout?.visibility == View.VISIBLE) {
            llEmojisLayout?.visibility = View.GONE
            ivBtnEmojis?.isSelected = false
            return
        }

        // The panel opens later, from updateEmojisLayoutOnKeyboardClosed, once the keyboard has
        // closed.
        if (softKeyboardOpened) {
            hideKeyboard(activity?.currentFocus)
            shouldShowEmojisLayout = true
            return
        }

        if (rvMoreList?.visibility == View.VISIBLE) {
            rvMoreList?.visibility = View.GONE
            showEmojisLayout()
            return
        }

        if (rvInspirationList?.visibility == View.VISIBLE) {
            rvInspirationList?.visibility = View.GONE
            ivBtnInspiration?.isSelected = false
            showEmojisLayout()
            return
        }

        showEmojisLayout()
    }

    /**
     * The more panel is shown inline here rather than through a helper, and each path that shows
     * it also scrolls to the end.
     */
    private fun handleMoreButtonClick() {
        // - 更多面板可见：直接收起
        // - 输入法可见：仅收起键盘并标记展示，不立即显示
        // - 灵感面板可见：隐藏灵感并显示更多
        // - 表情面板可见：隐藏表情并显示更多
        // - 否则直接显示更多面板
        if (rvMoreList?.visibility == View.VISIBLE) {
            rvMoreList?.visibility = View.GONE
            return
        }

        // The flag is read by updateMoreListOnKeyboardClosed when the keyboard closes.
        if (softKeyboardOpened) {
            hideKeyboard(activity?.currentFocus)
            shouldShowMoreList = true
            return
        }

        if (rvInspirationList?.visibility == View.VISIBLE) {
            rvInspirationList?.visibility = View.GONE
            ivBtnInspiration?.isSelected = false
            rvMoreList?.visibility = View.VISIBLE
            scrollToEnd()
            return
        }

        if (llEmojisLayout?.visibility == View.VISIBLE) {
            llEmojisLayout?.visibility = View.GONE
            ivBtnEmojis?.isSelected = false
            rvMoreList?.visibility = View.VISIBLE
            scrollToEnd()
            return
        }

        rvMoreList?.visibility = View.VISIBLE
        scrollToEnd()
    }

    /**
     * Returns to text input and brings back the button set that matches the current text.
     */
    private fun switchToTextMode() {
        ivBtnVoice?.isSelected = false
        tvLongPressToSpeak?.visibility = View.GONE
        edtInput?.visibility = View.VISIBLE
        // True only when the input has non-blank text: "hi" shows send, "  " shows inspiration and
        // more.
        val shouldShowSendBtn = !edtInput?.text.isNullOrBlank() == true
        showBtnSend(shouldShowSendBtn)
    }

    /**
     * Hides the text box and leaves only the more button next to the label.
     */
    private fun switchToVoiceMode() {
        ivBtnVoice?.isSelected = true
        edtInput?.visibility = View.GONE
        tvLongPressToSpeak?.visibility = View.VISIBLE
        showSingBtnMore()
    }

    /**
     * 重置为文本输入模式
     */
    private fun resetVoiceToTextMode() {
        // Unlike switchToTextMode it leaves the send, inspiration and more buttons as they are.
        ivBtnVoice?.isSelected = false
        tvLongPressToSpeak?.visibility = View.GONE
        edtInput?.visibility = View.VISIBLE
    }

    //</editor-fold>

    //<editor-fold desc="Chat data loading & actions">
    private fun readMessage() {
        // Single chats only: posts a read notice of type "3" for this AI and, on success, tells
        // StateHelper that the chat messages changed.
        if (isGroupChat()) {
            return
        }
        EasyHttp.post(this)
            .api(MessageReadApi().apply {
                // 已读通知
                setType("3")
                setAiId(mChatInfoBean?.id)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@ChatFragment) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                }

                // Start and end hooks do nothing; only success triggers the update.
                override fun onHttpSuccess(result: HttpData<Any>) {
                    StateHelper.changeChatMessages()
                }
            })
    }

    /**
     * With isRequest false the restart is sent at once; with true it waits for the confirm button.
     * Both paths send ClearMessages before AiRestart.
     */
    private fun resetAi(isRequest: Boolean) {
        if (!isRequest) {
            viewModel?.handleIntent(ChatContract.Action.ClearMessages)
            viewModel?.handleIntent(ChatContract.Action.AiRestart)
        } else {
            context?.let {
                MessageDialog.Builder(it)
                    .setTitle(getString(R.string.chat_restart_title))
                    .setMessage(getString(R.string.chat_restart_hint))
                    .setConfirmText(getString(R.string.confirm))
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            viewModel?.handleIntent(ChatContract.Action.ClearMessages)
                            viewModel?.handleIntent(ChatContract.Action.AiRestart)
                        }
                    }).show()
            }
        }
    }

    private fun toSend() {
        // Sends the raw input text; sendTextMessage drops it if blank and clears the box after
        // sending.
        sendTextMessage(edtInput?.text.toString())
    }

    /**
     * Asks for RECORD_AUDIO and runs the call check only when every requested permission was
     * granted; CallCheckCallback handles the response.
     */
    private fun toCall() {
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                all: Boolean
            ) {
                // A partial grant does nothing.
                if (all) {
                    EasyHttp.post(this@ChatFragment)
                        .api(CallCheckApi().apply {
                            id = mChatInfoBean?.id
                        })
                        .request(CallCheckCallback(this@ChatFragment))

                }
            }
        })
    }

    /**
     * Fills the dialog with an introduction message's text, or null for other message types.
     */
    private fun toRewrite(item: Message) {
        nonNullContext?.let {
            val s = (item as? Message.IntroductionMessage)?.text
            ChatRewriteDialog.Builder(it)
                .setInputText(s)
                .setListener(object : ChatRewriteDialog.RewriteListener {
                    override fun onSend(dialog: BaseDialog?, input: String) {
                        // Blank input is ignored. Otherwise the view model state is reset before
                        // AiRewrite is sent.
                        if (input.isNullOrBlank()) {
                            return
                        }
                        viewModel?.resetState()
                        viewModel?.handleIntent(ChatContract.Action.AiRewrite(item, input))
                    }
                }).show()
        }
    }

    /**
     * Shows the long-press menu for a message.
     */
    private fun handleShowItemPopMenu(event: ChatEvent.ShowItemPopMenu) {
        // Popup size comes from the activity's content size, or 0 by 0 when there is no activity.
        val (popWidth, popHeight) = attachActivity?.getContentSize() ?: Pair(0, 0)

        val message = event.item

        // Introduction messages that have a face get no menu.
        val face = (message as? Message.IntroductionMessage)?.face
        if (face != null) return
        // The popup is told whether this is a group chat and whether the pressed message has the
        // same msgId as the latest AI reply in the current state.
        val lastMessage = viewModel?.stateFlow?.value?.messages?.findLatestAiReply()

        // When no popup exists yet, the safe call gives null and the run block creates and shows
        // one.
        chatMessagePopupWindow?.showAtAnchor(
            event.view, event.item,
            mChatInfoBean?.chatTypeValueAlt == "1", lastMessage?.msgId == event.item.msgId
        )
            ?: run {
                chatMessagePopupWindow =
                    ChatMessagePopupWindow(
                        event.view.context,
                        popWidth,
                        popHeight,
                        object : ChatMessagePopupWindow.MenuListener {
                            override fun onItemSelected(
                                position: Int,
                                title: String?,
                                item: Message?
                            ) {
                                // Any choice first stops ChatEventHub; a null item then ends the
                                // handling.
                                ChatEventHub.stop()
                                if (item == null) {
                                    return
                                }
                                // Choices are matched by their localized title text.
                                when (title) {
                                    // Delete, withdraw, rewrite, regenerate, backtrack and
                                    // speech-to-text run 250 ms later through postDelayed; memory
                                    // and copy run at once, and share does nothing.
                                    getString(R.string.dialog_delete) -> {
                                        postDelayed({ this@ChatFragment.toChatDelete(item) }, 250)
                                    }

                                    getString(R.string.chat_msg_share) -> {
                                    }

                                    getString(R.string.chat_msg_memory) -> {
                                        viewModel?.handleIntent(ChatContract.Action.AddMemory(item))
                                    }

                                    // Copies the message content with the clip label "message";
                                    // skipped without a context.
                                    getString(R.string.chat_msg_copy) -> {
                                        context?.let {
                                            ClipboardUtils.copyToClipboard(
                                                it,
                                                item.content,
                                                "message"
                                            )
                                        }
                                    }

                                    getString(R.string.chat_msg_withdraw) -> {
                                        postDelayed({ this@ChatFragment.toChatRetract(item) }, 250)
                                    }

                                    getString(R.string.chat_msg_rewrite) -> {
                                        postDelayed({ this@ChatFragment.toRewrite(item) }, 250)
                                    }

                                    getString(R.string.chat_msg_regenerate) -> {
                                        postDelayed({ this@ChatFragment.toChatRebuild(item) }, 250)
                                    }

                                    getString(R.string.chat_msg_backtrack) -> {
                                        postDelayed({ this@ChatFragment.toChatBacktrack(item) }, 250)
                                    }

                                    getString(R.string.chat_msg_speech_transfer) -> {
                                        postDelayed({
                                            this@ChatFragment.toChatSpeechTransfer(
                                                item,
                                                event.position
                                            )
                                        }, 250)
                                    }
                                }
                            }
                        }).also {
                        it.showAtAnchor(
                            event.view, event.item,
                            mChatInfoBean?.chatTypeValueAlt == "1",
                            lastMessage?.msgId == event.item.msgId
                        )
                    }
            }
    }

    /**
     * Resets the view model state, then sends OnAudioClicked for the message and position.
     */
    private fun toChatSpeechTransfer(item: Message, position: Int) {
        viewModel?.resetState()
        viewModel?.handleIntent(
            ChatContract.Action.OnAudioClicked(
                item,
                position
            )
        )
    }

    private fun handleContinueChatClick(event: ChatEvent.ContinueChatClick) {
        viewModel?.aiContinueChat()
    }

    private fun handleTextClick(event: ChatEvent.TextClick) {
    }

    private fun handleImageClick(event: ChatEvent.ImageClick) {
    }

    private fun handleTipsClick(event: ChatEvent.TipsClick) {
    }

    private fun handleIntroductionClick(event: ChatEvent.IntroductionClick) {
    }

    private fun handleShareForward(event: ChatEvent.ShareForward) {
    }

    /**
     * Uploads the recorded file for recognition. Recording is switched off and the label animates
     * while the request runs, and onHttpEnd restores both. Recognized text is sent with
     * isSendInput false.
     */
    private fun uploadRecord(filePath: String?) {
        EasyHttp.post(this).api(AudioRecognizeApi().setAudioFile(File(filePath ?: ""))).request(object : HttpCallbackProxy<HttpData<AudioRecognizeApi.Bean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                audioTouchListener?.setEnabled(false)
                tvLongPressToSpeak?.text = getString(R.string.chat_sending)
                sendingAnimationHelper.start(getString(R.string.chat_sending_base))
            }

            override fun onHttpEnd(api: IRequestApi) {
                sendingAnimationHelper.finish(getString(R.string.chat_sending_base))
                tvLongPressToSpeak?.text = getString(R.string.chat_long_press_to_speak)
                audioTouchListener?.setEnabled(true)
            }

            override fun onHttpSuccess(result: HttpData<AudioRecognizeApi.Bean>) {
                if (result.isSuccess()) {
                    // Empty recognized text only shows a toast.
                    if (result.data?.text.isNullOrEmpty()) {
                        toast(getString(R.string.chat_record_audio_failed_text_empty))
                        return
                    }
                    // With isSendInput false the busy check is skipped and any typed input stays
                    // in the box.
                    sendTextMessage(result.data?.text.orEmpty(), false)
                }
            }

        })
    }

    /**
     * Group chats need a followed bean, with the same toast for a missing bean and an unfollowed
     * group; then an image is picked and sent.
     */
    private fun toImageSelect() {
        if (isGroupChat()) {
            if (mChatInfoBean == null) {
                toast(getString(R.string.chat_toast_croup_not_add))
                return
            } else {
                if (mChatInfoBean?.isFollowValue != 1) {
                    toast(getString(R.string.chat_toast_croup_not_add))
                    return
                }
            }
        }
        // The busy check comes after the group check, so an unfollowed group always gets the
        // membership toast first.
        if (isLoadingMessageNow()) {
            toast(getString(R.string.chat_toast_replying))
            return
        }
        // The picker is started only when an activity is attached.
        attachActivity?.let { activity ->
            ImageSelectPagerActivity.start(activity, 1, object : ImageSelectPagerActivity.ResultListener {
                override fun onSelected(data: MutableList<String>) {
                    // Only the first selected path is used.
                    val path = data[0]
                    if (isGroupChat()) {
                        viewModel?.handleIntent(
                            ChatContract.Action.SendGroupImage(
                                conversationId ?: "",
                                path,
                                "",
                                ""
                            )
                        )
                    } else {
                        viewModel?.handleIntent(
                            ChatContract.Action.SendImage(
                                conversationId ?: "",
                                path,
                                "",
                                ""
                            )
                        )
                    }
                }
            }, getString(R.string.chat_msg_permissions))
        }

    }

    /**
     * After confirmation sends ClearMessages, then AiChatBacktrack for the message.
     */
    private fun toChatBacktrack(item: Message) {
        context?.let {
            MessageDialog.Builder(it)
                .setTitle(getString(R.string.chat_msg_backtrack_title))
                .setMessage(getString(R.string.chat_msg_backtrack_content))
                .setConfirmText(getString(R.string.confirm))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        viewModel?.handleIntent(ChatContract.Action.ClearMessages)
                        viewModel?.handleIntent(
                            ChatContract.Action.AiChatBacktrack(
                                item
                            )
                        )
                    }
                })
                .show()
        }
    }

    /**
     * Group chats regenerate without asking; single chats confirm first. Both send ClearMessages
     * before AiReSay.
     */
    private fun toChatRebuild(item: Message) {
        if (isGroupChat()) {
            viewModel?.handleIntent(ChatContract.Action.ClearMessages)
            viewModel?.handleIntent(ChatContract.Action.AiReSay(item))
        } else {
            nonNullContext?.let {
                MessageDialog.Builder(it)
                    .setTitle(getString(R.string.chat_msg_regenerate_title))
                    .setMessage(getString(R.string.chat_msg_regenerate_content))
                    .setConfirmText(getString(R.string.confirm))
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            viewModel?.handleIntent(ChatContract.Action.ClearMessages)
                            viewModel?.handleIntent(ChatContract.Action.AiReSay(item))
                        }
                    })
                    .show()
            }
        }
    }

    //删除消息
    private fun toChatDelete(item: Message) {
        // A confirmed delete sends ClearMessages, then AiChatDelete.
        nonNullContext?.let {
            MessageDialog.Builder(it)
                .setTitle(getString(R.string.dialog_delete))
                .setMessage(getString(R.string.fragment_delete_confirm))
                .setConfirmText(getString(R.string.confirm))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        viewModel?.handleIntent(ChatContract.Action.ClearMessages)
                        viewModel?.handleIntent(ChatContract.Action.AiChatDelete(item))
                    }
                }).show()
        }
    }

    //撤回
    private fun toChatRetract(item: Message) {
        // A confirmed withdrawal sends ClearMessages, then AiChatRetract.
        context?.let {
            MessageDialog.Builder(it)
                .setTitle(getString(R.string.chat_msg_withdraw_title))
                .setMessage(getString(R.string.chat_msg_withdraw_content))
                .setConfirmText(getString(R.string.confirm))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        viewModel?.handleIntent(ChatContract.Action.ClearMessages)
                        viewModel?.handleIntent(ChatContract.Action.AiChatRetract(item))
                    }
                })
                .show()
        }
    }

    /**
     * Follows the group on the server. On success it marks the stored bean as followed, passes it
     * on, swaps the join and lock controls for settings, and notifies StateHelper.
     */
    private fun addGroup() {
        EasyHttp.post(this)
            .api(PlotFollowApi().setId(mChatInfoBean?.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess()) {
                        // copy changes only is_follow and keeps the rest of the bean.
                        mChatInfoBean = mChatInfoBean?.copy(is_follow = 1)
                        mChatInfoBean?.let { mb -> viewModel?.setChatInfo(mb) }
                        tvBtnAdd?.visibility = View.GONE
                        ivBtnSet?.visibility = View.VISIBLE
                        sflBtnGroupChatLock?.visibility = View.GONE
                        // Runs after the local state and views are updated.
                        StateHelper.changeFollowGroup()
                    }
                }
            })
    }
    //</editor-fold>

    //<editor-fold desc="Emojis">
    private fun getEmoticonsApi() {
        // Fetches emoticons and saves them to both ConfigCache and UserManager; the emoji button
        // checks UserManager for them.
        EasyHttp.post(this)
            .api(GetEmoticonsApi())
            .request(object :
                HttpCallbackProxy<HttpData<GetEmoticonsApi.Bean>>(this@ChatFragment) {
                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpSuccess(result: HttpData<GetEmoticonsApi.Bean>) {
                    // Failed or empty results leave both caches unchanged.
                    if (result.isSuccess()) {
                        result.data?.let {
                            ConfigCache.saveEmoticons(it)
                            UserManager.saveEmoticons(it)
                        }
                    }

                }
            })
    }

    /**
     * Public entry point that sends an emoticon's name as text.
     */
    fun sendEmojiMessage(item: GetEmoticonsApi.Item0?) {
        val message = item?.name

        // The busy check runs before the name check, so a null item still gets the toast while a
        // reply is loading.
        if (isLoadingMessageNow()) {
            toast(getString(R.string.chat_toast_replying))
            return
        }
        // Always uses SendText, never the group action; the emoji button is hidden in group chats.
        if (message.isNullOrBlank()) return
        viewModel?.handleIntent(ChatContract.Action.SendText(conversationId ?: "", message))
    }
    //</editor-fold>

    //<editor-fold desc="UI states">
    private fun updateInspirationListOnKeyboardOpened() {
        // Closes the inspiration panel and cancels any pending request to show it.
        rvInspirationList?.visibility = View.GONE
        ivBtnInspiration?.isSelected = false
        shouldShowInspirationList = false
    }

    private fun updateInspirationListOnKeyboardClosed() {
        // Shows the panel only if it was asked for while the keyboard was open, clearing the flag
        // first.
        if (shouldShowInspirationList) {
            shouldShowInspirationList = false
            showInspirationList()
        }
    }

    /**
     * Shows the panel with a skeleton, scrolls down and asks the view model for reply suggestions.
     */
    private fun showInspirationList() {
        rvInspirationList?.visibility = View.VISIBLE
        ivBtnInspiration?.isSelected = true
        // The skeleton covers the adapter until hideLoadingSkeletonScreenChatInspiration removes
        // it.
        showLoadingSkeletonScreenChatInspiration()
        scrollToEnd()
        viewModel?.handleIntent(ChatContract.Action.AiReplyForecastRequest)
    }

    /**
     * Each call builds a new skeleton over the inspiration list: shimmer on, three placeholder
     * rows, with dark or light colour and item layout by night mode.
     */
    private fun showLoadingSkeletonScreenChatInspiration() {
        rvInspirationList?.let {
            skeletonScreen = SkeletonScreenBuilder
                .with(it)
                .adapter(adapterChatInspiration)
                .shimmer(true)
                .angle(20)
                .color(if (isNightMode()) R.color.white25 else R.color.white)
                .frozen(false)
                .duration(1200)
                .count(3)
                .load(if (isNightMode()) R.layout.layout_default_item_skeleton_dark else R.layout.layout_default_item_skeleton)
                .show()
        }
    }

    // 键盘打开时隐藏更多列表
    private fun updateMoreListOnKeyboardOpened() {
        // Also clears the pending flag, so a later keyboard close does not reopen the panel.
        rvMoreList?.visibility = View.GONE
        shouldShowMoreList = false
    }

    private fun updateMoreListOnKeyboardClosed() {
        // Shows the panel only if it was asked for while the keyboard was open, then scrolls down.
        if (shouldShowMoreList) {
            rvMoreList?.visibility = View.VISIBLE
            shouldShowMoreList = false
            scrollToEnd()
        }
    }

    // 键盘打开时隐藏表情面板
    private fun updateEmojisLayoutOnKeyboardOpened() {
        llEmojisLayout?.visibility = View.GONE
        ivBtnEmojis?.isSelected = false
        shouldShowEmojisLayout = false
    }

    private fun updateEmojisLayoutOnKeyboardClosed() {
        if (shouldShowEmojisLayout) {
            // Restores the emoji button's selected state along with the panel.
            llEmojisLayout?.visibility = View.VISIBLE
            ivBtnEmojis?.isSelected = true
            shouldShowEmojisLayout = false
            scrollToEnd()
        }
    }

    private fun showEmojisLayout() {
        llEmojisLayout?.visibility = View.VISIBLE
        ivBtnEmojis?.isSelected = true
        scrollToEnd()
    }

    /**
     * Leaves only the more button, used in voice mode.
     */
    private fun showSingBtnMore() {
        ivBtnSend?.visibility = View.GONE
        ivBtnInspiration?.visibility = View.GONE
        ivBtnMore?.visibility = View.VISIBLE
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle & overrides">
    override fun getLayoutId(): Int {
        return R.layout.chat_fragment
    }

    /**
     * Registers click ids, binds the keyboard watcher 500 ms later, then runs setup in an order
     * that matters: the bean is read before applyChatTheme and setupViews because setupViews needs
     * the group check, and initViewModel needs the chat type.
     */
    override fun initView() {
        setOnClickListener(
            R.id.ivBtnRule, R.id.ivBtnCall, R.id.tvBtnAdd, R.id.ivBtnSet, R.id.flBtnAvatar,
            R.id.ivBtnVoice, R.id.ivBtnMore, R.id.ivBtnSend, R.id.ivBtnInspiration,
            R.id.ivBtnEmojis, R.id.sflBtnGroupChatLock
        )

        setKeyboardEnableMode(16, 2)
        postDelayed({
            attachActivity?.let { KeyboardWatcher.with(it).bind(this) }
        }, 500)
        // The bean may be missing; a null bean behaves as a single chat everywhere.
        mChatInfoBean = getParcelable(INTENT_KEY_IN_BEAN)
        applyChatTheme()
        setupViews()
        // The view model must exist before initData passes it the bean.
        initViewModel()
        // Event collection starts after the view model exists, so forwarded bean copies reach it.
        initEvent()
        initPlayerView()
    }

    override fun isStatusBarEnabled(): Boolean {
        // Returns the opposite of the base class setting.
        return !super.isStatusBarEnabled()
    }

    /**
     * Gives the bean to the view model with the second argument true, loads the avatar, then fills
     * the group or single-chat header; read notices go last.
     */
    override fun initData() {
        mChatInfoBean?.let { chatInfoBean ->
            viewModel?.setChatInfo(chatInfoBean, true)
        }
        // Round avatar of the AI, from the bean's head image.
        ImageLoader.loadCircleAvatar(nonNullContext, ivAvatar, getAiHeadImage())
        if (isGroupChat()) {
            tvGroupTitle?.text = mChatInfoBean?.pickDisplayTitle()
            // Group members come from the bean's AI list, copied into a mutable list for the
            // adapter.
            adapterChatGroupAiList?.setItems(mChatInfoBean?.aiListValue?.toMutableList())
            nonNullContext?.let { ctx ->
                flChatMessages?.setBackgroundColor(
                    ColorResolver.resolve(
                        ctx, BubbleColor.CHAT_MESSAGE_BACKGROUND
                    )
                )
            }
        } else {
            // Shows the level, or "0" when it is empty.
            tvIntimacyLevel?.text =
                firstNonEmpty(mChatInfoBean?.intimacyLevel, "0")
            tvMoodStatusContent?.text = mChatInfoBean?.moodValue
            // isFirst true skips pausing and fading on the first background load.
            setChatBgImageView(true)
            if (mChatInfoBean?.intimacyLevelUpValue == "1") {
                // Single chats whose intimacyLevelUpValue is "1" show the level-up dialog 2
                // seconds later, and only if the fragment is resumed at that point.
                postDelayed({ showChatIntimacyLevelUpDialog() }, 2000)
            }
        }

        // Runs for every chat type; readMessage itself returns early for groups.
        readMessage()
    }

    /**
     * Handles clicks for the ids registered in initView.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnRule -> {
                nonNullContext?.let {
                    MessageDialog.Builder(it)
                        .setTitle(getString(R.string.group_rules_title))
                        .setMessage(getString(R.string.group_rules_message))
                        .setCancelable(true)
                        .show()
                }

            }

            // The join button and the lock overlay both join the group.
            R.id.tvBtnAdd -> {
                addGroup()
            }

            R.id.sflBtnGroupChatLock -> {
                addGroup()
            }

            R.id.ivBtnCall -> {
                toCall()
            }

            // Groups open GroupCreateActivity with the id and "1"; single chats open
            // ChatSettingActivity with the whole bean.
            R.id.ivBtnSet -> {
                if (isGroupChat()) {
                    GroupCreateActivity.start(
                        nonNullContext,
                        mChatInfoBean?.id,
                        "1"
                    )
                } else {
                    ChatSettingActivity.start(nonNullContext, mChatInfoBean)
                }
            }

            R.id.flBtnAvatar -> {
                // Opens the AI's details for this conversation id.
                AiDetailsActivity.start(nonNullContext, conversationId)
            }

            R.id.ivBtnVoice -> {
                // Voice mode needs a followed group; a missing bean and an unfollowed group get
                // the same toast.
                if (isGroupChat()) {
                    if (mChatInfoBean == null) {
                        toast(getString(R.string.chat_toast_croup_not_add))
                        return
                    } else {
                        if (mChatInfoBean?.isFollowValue != 1) {
                            toast(getString(R.string.chat_toast_croup_not_add))
                            return
                        }
                    }
                }
                handleVoiceButtonClick()
            }

            R.id.ivBtnMore -> {
                // Leaves voice mode first, so the more panel opens beside the text box.
                if (tvLongPressToSpeak?.visibility == View.VISIBLE) {
                    resetVoiceToTextMode()
                }
                handleMoreButtonClick()
            }

            R.id.ivBtnSend -> {
                toSend()
            }

            R.id.ivBtnInspiration -> {
                if (isGroupChat()) {
                    if (mChatInfoBean == null) {
                        toast(getString(R.string.chat_toast_croup_not_add))
                        return
                    } else {
                        if (mChatInfoBean?.isFollowValue != 1) {
                            toast(getString(R.string.chat_toast_croup_not_add))
                            return
                        }
                    }
                }
                handleInspirationButtonClick()
            }

            R.id.ivBtnEmojis -> {
                // 本地没有表情数据时先请求
                if (UserManager.getEmoticons().isNullOrEmpty()) {
                    // With no cached emoticons the tap only starts a fetch and shows a wait toast;
                    // the panel opens on a later tap.
                    toast(getString(R.string.chat_toast_waite_no_data))
                    getEmoticonsApi()
                } else {
                    handleEmojisButtonClick()
                }
            }
        }
    }

    /**
     * Resumes the background video only when the bean has a video URL and the player is visible,
     * neither playing nor paused, continuing from its current position.
     */
    override fun onResume() {
        super.onResume()
        mChatInfoBean?.videoUrlValue?.let {
            if (it.isNotEmpty() && playerView?.isPlaying() == false) {
                if (playerView?.visibility == View.VISIBLE && playerView?.isPaused() == false) {
                    ivChatBg?.visibility = View.VISIBLE
                    playerView?.seekTo(playerView?.getCurrentPosition() ?: 0)
                    playerView?.play()
                }
            }
        }
    }


    override fun onPause() {
        // Stops and clears the shared AudioPlayer before the base class pauses.
        AudioPlayer.getInstance().stopAndClear()
        super.onPause()
    }

    /**
     * Releases the recorder and drops the touch listener; the popup was already handled in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        typingAnimationHelper.stop()
        audioRecordManager?.release()
        audioRecordManager = null
        audioTouchListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is tied to the view, so it is dismissed and cleared with it.
        chatMessagePopupWindow?.dismiss()
        chatMessagePopupWindow = null
    }

    /**
     * Keyboard opened: every panel closes, all pending flags are cleared and the list scrolls to
     * the end.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        softKeyboardOpened = true
        updateMoreListOnKeyboardOpened()
        updateInspirationListOnKeyboardOpened()
        updateEmojisLayoutOnKeyboardOpened()
        scrollToEnd()
    }

    /**
     * Keyboard closed: each panel whose flag was set while the keyboard was open is shown now.
     */
    override fun onSoftKeyboardClosed() {
        softKeyboardOpened = false
        updateMoreListOnKeyboardClosed()
        updateInspirationListOnKeyboardClosed()
        updateEmojisLayoutOnKeyboardClosed()
    }

    /**
     * Resets the view model state before sending OnAudioClicked, the same pair that
     * toChatSpeechTransfer sends.
     */
    private fun handleOnAudioClicked(event: ChatEvent.OnAudioClicked) {
        viewModel?.resetState()
        viewModel?.handleIntent(
            ChatContract.Action.OnAudioClicked(
                event.item,
                event.position
            )
        )
    }

    private fun handleOnAvatarClicked(event: ChatEvent.OnAvatarClicked) {
        // Only the AI's replies react to avatar taps. In groups the tap opens the sending AI's
        // details, not the chat's.
        val item = event.item as? Message.AudioAndTextMessage ?: return
        if (isGroupChat()) {
            AiDetailsActivity.start(nonNullContext, item.aiId)
        } else {
            AiDetailsActivity.start(nonNullContext, conversationId)
        }
    }

    /**
     * Only transfer messages that carry transfer data open TransferInfoActivity, which also gets
     * the chat title, the conversation id and the message id.
     */
    private fun handleTransferClick(event: ChatEvent.TransferClick) {
        val transferMessage =
            (event.item as? Message.TransferMessage)?.transferDataValue ?: return
        TransferInfoActivity.start(
            attachActivity,
            transferMessage,
            mChatInfoBean?.pickDisplayTitle(), conversationId,
            (event.item as? Message.TransferMessage)?.id
        )
    }

    /**
     * Asks the view model to resend the failed message in this conversation.
     */
    private fun handleRetryMessageClick(event: ChatEvent.RetryMessageClick) {
        viewModel?.handleIntent(
            ChatContract.Action.RetryFailedMessage(
                conversationId ?: "",
                event.item
            )
        )
    }
    //</editor-fold>

    private fun sendTextMessage(message: String, isSendInput: Boolean = true) {
        // Typed input is checked against the busy state, but recognized speech (isSendInput false)
        // is not.
        if (isSendInput) {
            if (isLoadingMessageNow()) {
                toast(getString(R.string.chat_toast_replying))
                return
            }
        }
        // Blank text is dropped before any action is sent, and the input is left as it was.
        if (message.isBlank()) return

        // Groups use SendGroupText, single chats SendText, both with the conversation id or an
        // empty string.
        if (isGroupChat()) {
            viewModel?.handleIntent(
                ChatContract.Action.SendGroupText(
                    conversationId ?: "",
                    message
                )
            )
        } else {
            viewModel?.handleIntent(
                ChatContract.Action.SendText(
                    conversationId ?: "",
                    message
                )
            )
        }

        // Only typed input clears the box; text from speech recognition leaves it alone.
        if (isSendInput) {
            edtInput?.text?.clear()
        }
    }

    /**
     * Argument keys shared by newInstance, the conversationId getter and initView.
     */
    companion object {
        private const val INTENT_KEY_IN_ID = "chatId"
        private const val INTENT_KEY_IN_BEAN = "chatBean"

        /**
         * Stores the id and the bean in the fragment's arguments; both may be null, and the bean
         * defaults to null.
         */
        fun newInstance(
            chatId: String?,
            chatBean: ChatInfoBean? = null
        ): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_KEY_IN_ID, chatId)
                    putParcelable(INTENT_KEY_IN_BEAN, chatBean)
                }
            }
        }
    }
}
