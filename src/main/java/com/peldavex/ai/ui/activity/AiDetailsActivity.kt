/*
 * Shows the detail screen for one AI role, identified by the id passed in the launch Intent, and
 * lets the user follow, chat, share, edit or remove it. initView wires the views and the player,
 * then initData calls getInfo. A successful AiInfoApi response is stored in mBean, and setInfoView
 * fills the header, tags, follow button and background video from it. The menu, the click handlers
 * and the isAuthor, isLevelComment and dataInfo properties all read mBean, which stays null until
 * the first successful load. Follow and unfollow post a "change_square_by_id" event that this
 * screen also observes, so it reloads its own info afterwards.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog as AppDialog
import com.peldavex.base.AppPagerAdapter
import base.BaseDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.comment.ui.CommentFragment
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.extendedfunction.animateVisible
import com.peldavex.ai.extendedfunction.fadeIn
import com.peldavex.ai.extendedfunction.fadeOut
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiRemoveApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.IntimacyShareApi
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.ShareDialog
import com.peldavex.ai.ui.dialogFragment.TextDetailsDialog
import com.ai.util.DownloadUtils
import com.ai.util.Md5Utils
import com.peldavex.ai.widget.ExpandableTextView
import com.peldavex.ai.widget.PlayerView
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.peldavex.widget.view.ScaleImageView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import com.hjq.shape.view.ShapeTextView
import app.file.FileUtil
import app.image.loader.ImageLoader
import adapter.TagAdapter
import app.ui.popup.MenuPopup
import app.resources.R
import app.ui.feedback.StatusLayoutHost

/**
 *    desc   : AI详情
 */
class AiDetailsActivity : AppActivity(), XCollapsingToolbarLayout.OnScrimsStateListener, StatusLayoutHost {
    /**
     * The three Intent extras are stored as strings and read back with getString. TYPE "1"
     * collapses the app bar after launch, and IS_FROM_CHAT "1" makes the chat button close this
     * screen instead of opening a new chat.
     */
    companion object {

        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"
        private const val INTENT_KEY_IN_IS_FROM_CHAT = "is_from_chat"

        /**
         * Common entry point used by start and startFromChat. A null context returns without doing
         * anything. Empty strings are the defaults, so a caller that passes nothing gets neither
         * special behaviour.
         */
        fun startDetail(
            context: Context?, id: String?, type: String? = "", isFromChat: String? = ""
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AiDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            intent.putExtra(INTENT_KEY_IN_IS_FROM_CHAT, isFromChat)
            // startActivity from an Application or Service context needs a new task. Activity
            // callers keep the default flags so the screen opens in the caller's task.
            if (context !is Activity) {
                // 如果当前对象不是 Activity 对象，需要给 Intent 设置 FLAG_ACTIVITY_NEW_TASK 标志
                // 这个标志的意思是为 Activity 创建一个新的任务历史栈
                // 在非 Activity 中跳入 Activity 的时候一定要加上这个标志，否则会抛出异常
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun start(context: Context?, id: String?) {
            startDetail(context, id, "", "")
        }

        /**
         * Passing "1" as isFromChat means the chat button later just finishes this activity, which
         * returns to the chat that opened it.
         */
        fun startFromChat(context: Context?, id: String?) {
            startDetail(context, id, "", "1")
        }
    }

    /**
     * Returned by getStatusLayout, so the showLoading, showComplete, showEmpty and showError calls
     * in getInfo drive this view.
     */
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }

    private val ablBar: AppBarLayout? by lazy { findViewById(R.id.ablBar) }
    private val ctlBar: XCollapsingToolbarLayout? by lazy { findViewById(R.id.ctlBar) }
    private val tbTitle: Toolbar? by lazy { findViewById(R.id.tbTitle) }
    private val ivBtnBack: ScaleImageView? by lazy { findViewById(R.id.ivBtnBack) }

    private val ivBtnMore: AppCompatImageView? by lazy { findViewById(R.id.ivBtnMore) }

    private val playerView: PlayerView? by lazy { findViewById(R.id.playerView) }
    private val ivImageBg: ImageView? by lazy { findViewById(R.id.ivImageBg) }
    private val tvAuthorName: TextView? by lazy { findViewById(R.id.tvAuthorName) }
    private val ivSex: ImageView? by lazy { findViewById(R.id.ivSex) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val tvAge: TextView? by lazy { findViewById(R.id.tvAge) }
    private val tvIntimacyLevel: TextView? by lazy { findViewById(R.id.tvIntimacyLevel) }
    private val tvIntimacyLevelContent: TextView? by lazy { findViewById(R.id.tvIntimacyLevelContent) }
    private val tvNumMsg: TextView? by lazy { findViewById(R.id.tvNumMsg) }
    private val tvNumFollowed: TextView? by lazy { findViewById(R.id.tvNumFollowed) }
    private val tvContent: ExpandableTextView? by lazy { findViewById(R.id.tvContent) }
    private val ivBtnFollowed: ImageView? by lazy { findViewById(R.id.ivBtnFollowed) }
    private val rvListTag: RecyclerView? by lazy { findViewById(R.id.rvListTag) }
    private val vpPager: androidx.viewpager.widget.ViewPager? by lazy { findViewById(R.id.vpPager) }

    private val tvFail: ShapeTextView? by lazy { findViewById(R.id.tvFail) }

    /**
     * Holds the tab pages for vpPager. getInfo adds the comment page only after a successful
     * response, so the pager is empty while the info is loading.
     */
    private var pagerAdapter: AppPagerAdapter<AppFragment<*>>? = null
    private var adapterTag: TagAdapter? = null

    /**
     * The last successfully loaded role info. Until getInfo succeeds it is null, and the follow,
     * remove and share requests then send a null id.
     */
    private var mBean: AiInfoApi.Bean? = null

    override fun getLayoutId(): Int {
        return R.layout.ai_details_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun initView() {
        setOnClickListener(
            R.id.ivBtnBack,
            R.id.ivBtnMore,
            R.id.tvAuthorName,
            R.id.ivBtnFollowed,
            R.id.sflBtnChat,
            R.id.layoutIntimacy,
        )
        // Pads the toolbar under the status bar so the collapsing header can draw behind it.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, tbTitle)

        // Marking the name view selected is what lets a TextView with marquee ellipsizing scroll a
        // long name.
        tvName?.isSelected = true
        // The scrim listener switches the icon tint and the status bar font as the header
        // collapses or expands; see onScrimsStateChange.
        ctlBar?.setOnScrimsStateListener(this)
        adapterTag = TagAdapter(this, "")
        // These FlexboxLayoutManager values are the library's wrap, row-direction and
        // start-justify constants, so tags flow left to right and wrap onto new lines. Nested
        // scrolling is turned off so the list does not fight the collapsing app bar.
        rvListTag?.let {
            // 创建 FlexboxLayoutManager 布局管理器
            val layoutManager = FlexboxLayoutManager(it.context)
            layoutManager.flexWrap = 1
            layoutManager.flexDirection = 0
            layoutManager.justifyContent = 0
            it.layoutManager = layoutManager
            it.adapter = adapterTag
            it.isNestedScrollingEnabled = false
        }

        pagerAdapter = AppPagerAdapter<AppFragment<*>>(this)
        vpPager?.setAdapter(pagerAdapter)

        initPlayerView()

        // The text view only reports expand clicks here. The full introduction opens in a dialog
        // instead of expanding in place.
        tvContent?.setExpandable(false)
        tvContent?.setOnExpandClickListener(object : ExpandableTextView.OnExpandClickListener {
            override fun onExpandClick() {
                // Only text that overflows its collapsed area opens the dialog; a short
                // introduction ignores the tap.
                if (tvContent == null || !tvContent!!.hasOverflow()) {
                    return
                }
                val bean = mBean
                val dialog = TextDetailsDialog.Builder(this@AiDetailsActivity)
                    .setContent(bean?.introduction)
                    .create()
                // The state-saved check skips the dialog after onSaveInstanceState, and
                // showAllowingStateLoss covers the remaining window.
                if (!supportFragmentManager.isStateSaved) {
                    dialog.showAllowingStateLoss(supportFragmentManager, "TextDetailsDialogFragment")
                }
            }
        })
        // Type "1" collapses the header one second after setup, with animation, leaving the lower
        // part of the screen in view.
        if (getString(INTENT_KEY_IN_TYPE) == "1") {
            postDelayed( {
                ablBar?.setExpanded(false, true)
            }, 1000)
        }
    }

    /**
     * The id is captured once, so every reload triggered by the event re-requests the same role.
     */
    override fun initData() {
        val id = getString(INTENT_KEY_IN_ID)
        getInfo(id)
        // Observing from CREATED means events still arrive while the screen is stopped behind
        // another activity. The events that follow() and unFollow() post are seen here too, which
        // reloads the counts from the server.
        FlowEventBus.observeEvent<AppEvent.KeyValueEvent>(this, Lifecycle.State.CREATED) {
            if (it.key == "change_square_by_id") {
                getInfo(id)
                StateHelper.changeFollow()
            }
        }
    }

    /**
     * Inverts the base setting because the screen starts expanded, with light icons over the
     * header image; onScrimsStateChange flips it again when the header collapses.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !super.isStatusBarDarkFont()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnBack -> {
                finish()
            }

            R.id.ivBtnMore -> {
                showMore(view)
            }

            R.id.tvAuthorName -> {
                AuthorCenterActivity.start(this, mBean?.create_user)
            }

            // The selected state is the follow status last written by setFollowView, so a selected
            // button means "already followed" and the click unfollows.
            R.id.ivBtnFollowed -> {
                if (ivBtnFollowed != null && ivBtnFollowed!!.isSelected) {
                    unFollow()
                } else {
                    follow()
                }
            }

            // When this screen was opened from a chat, finishing returns to that chat rather than
            // stacking a second one.
            R.id.sflBtnChat -> {
                // 聊天
                if (isFromChat) {
                    finish()
                } else {
                    ChatActivity.launch(this, getString(INTENT_KEY_IN_ID))
                }
            }

            R.id.layoutIntimacy -> {
                // 亲密度
                IntimacyActivity.start(this, getString(INTENT_KEY_IN_ID))
            }
        }
    }

    /**
     * The menu items are matched by their display text in onItemSelected, so each title string
     * must stay distinct. The creator sees edit and delete unless status is "8", plus share and
     * moments. Any other user sees only moments and share, in that order.
     */
    private fun showMore(view: View) {
        val list = mutableListOf<MenuPopup.Item>()
        if (mBean?.create_user == UserManager.getUserId()) {
            if (mBean?.status != "8") {
                list.add(MenuPopup.Item(R.drawable.my_role_edit_icon, getString(R.string.tv_popup_content1)))
            }
            list.add(MenuPopup.Item(R.drawable.role_homepage_share_icon, getString(R.string.common_share_role)))
            list.add(MenuPopup.Item(R.drawable.role_homepage_moments_icon, getString(R.string.common_circle_of_friends)))
            if (mBean?.status != "8") {
                list.add(MenuPopup.Item(R.drawable.my_role_delete_icon, getString(R.string.tv_popup_content2)))
            }
        } else {
            list.add(MenuPopup.Item(R.drawable.role_homepage_moments_icon, getString(R.string.common_circle_of_friends)))
            list.add(MenuPopup.Item(R.drawable.role_homepage_share_icon, getString(R.string.common_share_role)))
        }
        MenuPopup.Popup(this)
            .setData(list)
            .setListener(object : MenuPopup.Listener<String> {
                override fun onItemSelected(dialog: BaseDialog?, position: Int, data: String) {
                    when (data) {
                        getString(R.string.tv_popup_content1) -> {
                            // 编辑
                            AiCreateActivity.launch(this@AiDetailsActivity, mBean?.id)
                        }

                        getString(R.string.common_share_role) -> {
                            // 分享
                            ShareDialog.Builder(this@AiDetailsActivity)
                                .setOnShareCallback {
                                    intimacyShare()
                                }
                                .setAiInfo(mBean)
                                .show()
                        }

                        // The moments screen takes a numeric id, so the string id is converted
                        // with parseLeadingInt. A missing nickname or avatar is sent as an empty
                        // string.
                        getString(R.string.common_circle_of_friends) -> {
                            //朋友圈
                            val userInfo = MomentsListApi.UserInfo(
                                mBean?.id.parseLeadingInt(),
                                mBean?.nickname ?: "",
                                mBean?.head_image ?: "")
                            MomentFriendActivity.start(this@AiDetailsActivity, userInfo)
                        }

                        getString(R.string.tv_popup_content2) -> {
                            // 移除
                            toDelAi()
                        }
                    }
                }
            })
            .showAsDropDown(view)
    }

    /**
     * Restarts the background video when returning to the screen, but only if a video URL exists,
     * the player is visible and not already playing. The background image is shown again to cover
     * the player until playback starts, at which point onPlayStart fades it out.
     */
    override fun onResume() {
        super.onResume()
        if (!mBean?.video_url.isNullOrEmpty() && playerView != null && !playerView!!.isPlaying() && playerView?.visibility == View.VISIBLE) {
            ivImageBg?.visibility = View.VISIBLE
            playerView?.setProgress(playerView?.getProgress() ?: 0)
            playerView?.start()
        }
    }

    /**
     * Detaching the adapter on destroy releases the pager's reference to its fragments.
     */
    override fun onDestroy() {
        super.onDestroy()
        vpPager?.setAdapter(null)
    }

    /**
     * A shown scrim means the header has collapsed onto the plain toolbar, so the icons use the
     * theme text colour with dark status bar text. Otherwise they turn white over the header
     * image.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        if (shown) {
            // 切换回跟随主题模式
            ivBtnBack?.imageTintList =
                ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this,  R.color.common_text_color))
            ivBtnMore?.imageTintList =
                ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this,  R.color.common_text_color))
            statusBarConfig
                .statusBarDarkFont(true)
                .init()
        } else {
            // 切换到深色模式
            ivBtnBack?.imageTintList =
                ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this,  R.color.white))
            ivBtnMore?.imageTintList =
                ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this,  R.color.white))
            statusBarConfig
                .statusBarDarkFont(false)
                .init()
        }
    }

    /**
     * 关注
     */
    private fun follow() {
        // On success this marks the button as followed, then posts the change event. This activity
        // reacts to that event by reloading its info; other observers can react as well. Responses
        // that report failure are ignored without a message.
        EasyHttp.post(this)
            .api(AiFollowAiApi().apply { setId(mBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isRequestSuccess()) {
                        toastSuccess(getString(R.string.role_details_add_succeed))
                        setFollowView(1)
                        AppEvent.KeyValueEvent("change_square_by_id", mBean?.id).post()
                        StateHelper.changeFollow()
                    }
                }
            })
    }

    /**
     * 取关
     */
    private fun unFollow() {
        // Mirrors follow: the button becomes unselected and the same change event triggers a
        // reload. No toast is shown on success.
        EasyHttp.post(this)
            .api(AiUnFollowAiApi().apply { setId(mBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isRequestSuccess()) {
                        setFollowView(0)
                        AppEvent.KeyValueEvent("change_square_by_id", mBean?.id).post()
                    }
                }
            })
    }

    /**
     * 分享（亲密度）
     */
    private fun intimacyShare() {
        // Reports a share to the server when the share dialog's callback fires. Both the start and
        // the success callbacks are left empty, so nothing changes on screen.
        EasyHttp.post(this)
            .api(IntimacyShareApi().apply { setAiId(mBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<Any?>) {
                }
            })
    }

    /**
     * 移除
     */
    private fun removeAi() {
        // Called only after the user confirms in toDelAi. On success the toast is shown right away
        // and the activity finishes one second later, so the message is seen before the screen
        // closes. A server refusal shows the returned message.
        EasyHttp.post(this)
            .api(AiRemoveApi().apply { setId(mBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isRequestSuccess()) {
                        try {
                            postDelayed({
                                finish()
                            }, 1000)
                            toast(getString(R.string.fragment_agent_delete))
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.getMessage())
                    }
                }
            })
    }

    /**
     * 获取详情
     *
     * @param id 　id
     */
    fun getInfo(id: String?) {
        // USE_CACHE_AFTER_FAILURE lets the request fall back to a cached response when the network
        // call fails, so a role seen before can still be shown offline.
        EasyHttp.post(this)
            .api(AiInfoApi().apply {
                setCacheMode(CacheMode.USE_CACHE_AFTER_FAILURE)
                setId(id)
            })
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean?>>(this) {
                // A transparent status layout background during loading keeps the header visible
                // behind the loading indicator.
                override fun onHttpStart(api: IRequestApi) {
                    setStatusLayoutBackground(androidx.core.content.ContextCompat.getColor(this@AiDetailsActivity, R.color.transparent))
                    showLoading()
                }

                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean?>) {
                    if (result.isRequestSuccess()) {
                        mBean = result.getData()
                        setInfoView(result.getData())
                        pagerAdapter?.addFragment(CommentFragment(), getString(R.string.tv_comment))
                        showComplete()
                    } else {
                        toast(result.getMessage())
                        setStatusLayoutBackground(androidx.core.content.ContextCompat.getColor(this@AiDetailsActivity, R.color.common_primary_color))
                        showEmpty()
                    }
                }

                // A network failure shows the error state. Its retry action calls getInfo again
                // with the same id, repeating the whole flow.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    setStatusLayoutBackground(androidx.core.content.ContextCompat.getColor(this@AiDetailsActivity, R.color.common_primary_color))
                    // 点击重试时重新请求详情
                    showError {
                        getInfo(id)
                    }
                }
            })
    }

    /**
     * 初始化播放器
     */
    private fun initPlayerView() {
        // Binding the player to this lifecycle lets it follow the activity's pause and resume.
        playerView?.setLifecycleOwner(this)
        playerView?.setOnPlayListener(object : PlayerView.OnPlayListener {
            // Restarting from zero at the end makes the background video loop.
            override fun onPlayEnd(player: PlayerView) {
                super.onPlayEnd(player)
                playerView?.setProgress(0)
                playerView?.start()
            }

            // On error the player is hidden and the background image faded back in, so the header
            // never stays blank.
            override fun onPlayError(player: PlayerView) {
                super.onPlayError(player)
                playerView?.visibility = View.GONE
                ivImageBg?.fadeIn()
            }

            // The 400 delay before fading out the image hides the first frames while the video
            // surface starts drawing.
            override fun onPlayStart(player: PlayerView) {
                super.onPlayStart(player)
                playerView?.visibility = View.VISIBLE
                postDelayed({
                    ivImageBg?.fadeOut()
                }, 400)
            }
        })
        // Gestures, lock and controller are all disabled because the video is only a decorative
        // background.
        playerView?.setGestureEnabled(false)
        playerView?.setLockEnabled(false)
        playerView?.setControllerVisible(false)
    }

    /**
     * 开启网络视频
     */
    private fun startPlayerView(id: String?, url: String?) {
        // The local file name comes from Md5Utils.md5Hex of id plus url. The same role and URL
        // always map to the same path, so a video downloaded once is reused on later visits.
        val path = FileUtil.getVideoDownloadDir(this) + Md5Utils.md5Hex(id + url) // 截取下载视频的名字
        // When the file is missing, the download runs first and its success callback calls this
        // method again. That second call finds the file and falls through to playback.
        if (!FileUtil.isExistingFilePath(path)) {
            DownloadUtils.downloadVideo(this, url, path, this, object : DownloadUtils.DownloadCallback {
                override fun onSuccess(path: String?) {
                    startPlayerView(id, url)
                }
            })
            return
        }
        playerView?.setVideoSource(path)
        playerView?.start()
        playerView?.visibility = View.VISIBLE
    }

    /**
     * 亲密度等级是否不低于 3
     */
    val isLevelComment: Boolean
        get() = mBean?.intimacy_level.parseLeadingInt() >= 3

    /**
     * 是否是从聊天页面过来的
     */
    private val isFromChat: Boolean
        get() = getString(INTENT_KEY_IN_IS_FROM_CHAT) == "1"

    /**
     * 展开顶部栏
     */
    fun setExpanded() {
        ablBar?.setExpanded(true, true)
    }

    /**
     * Status 1 means followed; anything else, including null, shows the unfollowed state. The
     * creator never sees the button. If the button is already visible it stays as it is; otherwise
     * it is revealed with animateVisible(it, 600).
     */
    private fun setFollowView(status: Int?) {
        ivBtnFollowed?.isSelected = status == 1
        if (isAuthor) {
            ivBtnFollowed?.visibility = View.GONE
        } else if (ivBtnFollowed?.visibility == View.VISIBLE) {
            ivBtnFollowed?.visibility = View.VISIBLE
        } else {
            ivBtnFollowed?.let { animateVisible(it, 600) }
        }
    }

    /**
     * 根据用户 id 判断是否为创建者
     */
    val isAuthor: Boolean
        get() = mBean?.create_user == UserManager.getUserId()

    val dataInfo: AiInfoApi.Bean?
        get() = mBean

    /**
     * Does nothing for a null body, leaving the views as they were.
     */
    @SuppressLint("SetTextI18n")
    private fun setInfoView(data: AiInfoApi.Bean?) {
        if (data == null) {
            return
        }
        // The original background image is preferred over bg_image when firstNonEmpty finds it
        // non-empty.
        ImageLoader.loadAvatarWithError(
            this,
            ivImageBg,
            firstNonEmpty(data.bg_image_original, data.bg_image),
        )
        tvName?.text = data.nickname
        tvAuthorName?.text = "@" + data.author_name
        tvContent?.text = data.introduction
        // An age that is empty or parses to zero or less shows the "unknown" text. For example "0"
        // or "" shows unknown, while "18" is formatted into the age string.
        if (data.age.isNullOrEmpty() || data.age.parseLeadingInt() <= 0) {
            tvAge?.text = getString(R.string.role_details_age_unknown)
        } else {
            tvAge?.text = getString(R.string.role_details_age, data.age)
        }
        // Sex "1" and "2" pick two specific icons; any other value, including null, uses the third
        // icon.
        if (data.sex == "1") {
            ivSex?.setImageResource(R.drawable.sex_man_icon)
        } else if (data.sex == "2") {
            ivSex?.setImageResource(R.drawable.sex_woman_icon)
        } else {
            ivSex?.setImageResource(R.drawable.sex_other_genders_icon)
        }
        tvIntimacyLevel?.text = data.intimacy_level
        tvIntimacyLevelContent?.text = "Lv." + data.intimacy_level
        // Passes the level on through StateHelper.changeIntimacyLevel in addition to showing it
        // here.
        StateHelper.changeIntimacyLevel(data.intimacy_level)
        tvNumMsg?.text = data.message_num
        tvNumFollowed?.text = data.followed_num
        setFollowView(data.is_follow)
        // Tags with a null name are dropped. If the tag list is null or empty, the whole tag row
        // is hidden.
        if (data.role_tags.isNullOrEmpty()) {
            rvListTag?.visibility = View.GONE
        } else {
            val list = mutableListOf<String>()
            data.role_tags?.forEach { tag -> tag?.name?.let { list.add(it) } }
            adapterTag?.setItems(list)
            rvListTag?.visibility = View.VISIBLE
        }
        if (data.video_url.isNullOrEmpty()) {
            playerView?.visibility = View.GONE
        } else {
            startPlayerView(data.id, data.video_url)
        }
        // Only a non-null empty reason hides the banner. A null fail_reason makes the comparison
        // false, so the banner is shown with null text.
        if (data.fail_reason?.isEmpty() == true) {
            tvFail?.visibility = View.GONE
        } else {
            tvFail?.visibility = View.VISIBLE
            tvFail?.text = data.fail_reason
        }
    }

    /**
     * Asks for confirmation first; only the confirm button sends the remove request, and cancel
     * just closes the dialog.
     */
    private fun toDelAi() {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.tv_delete_role_title))
            .setCancelText(getString(R.string.common_web_call_phone_reject))
            .setConfirmText(getString(R.string.confirm))
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onCancel(dialog: AppDialog?) {}
                override fun onConfirm(dialog: AppDialog?) {
                    removeAi()
                }
            })
            .show()
    }
}
