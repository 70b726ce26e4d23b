/*
 * Runs a voice call with an AI character on a ByteRTC room and drives the call's billing through
 * HTTP calls. The launch intent supplies the room token, ids and avatar; initData joins the room,
 * and the room callback that reports state 0 with join_type "0" starts the server call. The start
 * and poll responses then decide whether a 60-second countdown runs, the call ends, or polling
 * repeats once a minute. Incoming binary room messages are parsed as subtitles, and typed text
 * goes out through an update request. Ending the call on the server tears down the room and
 * engine, posts the call length and finishes the page.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseDialog
import com.gyf.immersionbar.BarHide
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.CallMessageSubtitleBean
import com.peldavex.ai.bean.CallStateExtraInfoBean
import com.peldavex.ai.bean.Data
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.CallEndApi
import com.peldavex.ai.http.api.CallPollApi
import com.peldavex.ai.http.api.VoiceChatStartApi
import com.peldavex.ai.http.api.VoiceChatUpdateApi
import com.peldavex.ai.http.api.VoiceChatUpdateTokenApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.BuyCallDurationDialog
import com.peldavex.ai.ui.dialog.InputCallDialog
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.ThreeDotLoadingView
import com.peldavex.ai.widget.VolumeResponseView
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.ss.bytertc.engine.RTCEngine
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.EngineConfig
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.StreamInfo
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.type.RoomState
import com.ss.bytertc.engine.type.RoomStateChangeReason
import com.tencent.bugly.crashreport.CrashReport
import app.image.loader.ImageLoader
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.popup.CallRulePopup
import app.resources.R

/**
 *
 * desc   : 语音通话界面
 *
 */
class CallActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_ROOM_TOKEN = "room_token"
        private const val INTENT_KEY_IN_ROOM_ID = "room_id"
        private const val INTENT_KEY_IN_APP_ID = "app_id"
        private const val INTENT_KEY_IN_USER_ID = "user_id"
        private const val INTENT_KEY_IN_NAME = "name"
        private const val INTENT_KEY_IN_AVATAR = "avatar"

        /**
         * Packs every launch value into the intent under the keys above; initData reads them back
         * with the same keys, so a key changed here must change there too.
         */
        fun start(
            context: Context?,
            id: String?,
            roomToken: String?,
            roomId: String?,
            appId: String?,
            userId: String?,
            name: String?,
            avatar: String?
        ) {
            // With no context there is nothing to start from, so the call is dropped without
            // error.
            if (context == null) {
                return
            }
            val intent = Intent(context, CallActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_ROOM_TOKEN, roomToken)
            intent.putExtra(INTENT_KEY_IN_ROOM_ID, roomId)
            intent.putExtra(INTENT_KEY_IN_APP_ID, appId)
            intent.putExtra(INTENT_KEY_IN_USER_ID, userId)
            intent.putExtra(INTENT_KEY_IN_NAME, name)
            intent.putExtra(INTENT_KEY_IN_AVATAR, avatar)
            // NEW_TASK lets a non-Activity context such as an application context start this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Views are looked up lazily on first access, so they must not be touched before the layout
     * from getLayoutId is set.
     */
    private val ivImageBg: ImageView? by lazy { findViewById(R.id.ivImageBg) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val loadingView: ThreeDotLoadingView? by lazy { findViewById(R.id.loadingView) }
    private val tvLoading: TextView? by lazy { findViewById(R.id.tvLoading) }
    private val llStatusLayout: View? by lazy { findViewById(R.id.llStatusLayout) }
    private val volumeResponseView: VolumeResponseView? by lazy { findViewById(R.id.volumeResponseView) }
    private val pbStatusProgress: ProgressBar? by lazy { findViewById(R.id.pbStatusProgress) }
    private val sivBtnRule: ImageView? by lazy { findViewById(R.id.sivBtnRule) }
    private val sllBtnRule: View? by lazy { findViewById(R.id.sllBtnRule) }
    private val tvTime: TextView? by lazy { findViewById(R.id.tvTime) }
    private val stvInputContent: TextView? by lazy { findViewById(R.id.stvInputContent) }

    private val ivBtnSend: View? by lazy { findViewById(R.id.ivBtnSend) }
    private val llInputLayout: View? by lazy { findViewById(R.id.llInputLayout) }
    private val llBottomLayout: View? by lazy { findViewById(R.id.llBottomLayout) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val ivAvatarSelf: ImageView? by lazy { findViewById(R.id.ivAvatarSelf) }

    /**
     * Seconds between callStartTime and the server confirming the call end; stays 0 until
     * stopVoiceChatRequest succeeds.
     */
    private var callDuration: Long = 0 // 通话时长

    private var aiId: String? = null
    private var roomToken: String? = null
    private var roomId: String? = null
    private var appId: String? = null
    /**
     * Room-scoped user id used both to join the room and to tell the user's own subtitles and room
     * states apart from others.
     */
    private var userId: String? = null
    private var taskId: String? = null // 任务id
    private var callId: String? = null // 通话id

    /**
     * Engine and room are created together in createAndJoinRoom and released in
     * stopVoiceChatRequest or onDestroy, whichever runs first.
     */
    private var rtcVideo: RTCEngine? = null
    private var rtcRoom: RTCRoom? = null

    private var callStartTime: Long = 0 // 通话开始时间

    /**
     * Holds the running countdown so a new countdown, a purchase or onDestroy can cancel it.
     */
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.call_activity
    }

    /**
     * Reads the launch values, fills the title and avatars, then joins the room; the room id and
     * app id must be set before createAndJoinRoom reads them.
     */
    override fun initData() {
        aiId = getString(INTENT_KEY_IN_ID)
        roomToken = getString(INTENT_KEY_IN_ROOM_TOKEN)
        roomId = getString(INTENT_KEY_IN_ROOM_ID)
        appId = getString(INTENT_KEY_IN_APP_ID)
        // The room id is put in front of the value firstNonEmpty picks from the intent's user id
        // and UserManager.getUserId(), so the same account gets a distinct id in each room.
        userId = roomId + getString(INTENT_KEY_IN_USER_ID).firstNonEmpty(UserManager.getUserId())
        titleBar?.title = getString(INTENT_KEY_IN_NAME)
        ImageLoader.loadBlurred(this, ivImageBg, getString(INTENT_KEY_IN_AVATAR))
        ImageLoader.loadCircleAvatar(this, ivAvatarSelf, UserManager.getUserInfo()?.avatar)
        ImageLoader.loadCircleAvatar(this, ivAvatar, getString(INTENT_KEY_IN_AVATAR))
        createAndJoinRoom()
    }

    // 创建并加入房间
    private fun createAndJoinRoom() {
        val config = EngineConfig()
        // 设置上下文
        config.context = this

        // 设置App ID
        config.appID = appId

        // The engine must exist before audio capture, room creation and audio reports can be set
        // up, since each call goes through rtcVideo.
        rtcVideo = RTCEngine.createRTCEngine(config, rtcVideoEventHandler)
        rtcVideo?.startAudioCapture()
        rtcRoom = rtcVideo?.createRTCRoom(roomId)
        // Turns on the audio property reports that reach onRemoteAudioPropertiesReport and drive
        // the volume animation.
        rtcVideo?.enableAudioPropertiesReport(
            AudioPropertiesConfig(150)
        )
        rtcRoom?.setRTCRoomEventHandler(rtcRoomEventHandler)
        // An absent userId falls back to an empty string so UserInfo always gets a non-null id.
        val userInfo = UserInfo(userId ?: "", "")
        val roomConfig = RTCRoomConfig(
            ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
            null,
            true,
            true,
            true,
            true
        )
        // Joining only starts the process; the result arrives later in onRoomStateChanged, which
        // is where the server call is started.
        rtcRoom?.joinRoom(roomToken, userInfo, true, roomConfig)
    }

    /**
     * Send starts disabled until the input dialog reports non-empty text, and the loading view
     * stays until startVoiceChatRequest ends.
     */
    override fun initView() {
        setOnClickListener(
            R.id.sllBtnRule,
            R.id.tvBtnRecharge,
            R.id.dtvBtnToggleKeyboardMode,
            R.id.sivBtnSpeechVoice,
            R.id.stvInputContent,
            R.id.ivBtnSend,
            R.id.ivBtnHandUp
        )
        ivBtnSend?.isEnabled = false
        statusBarConfig
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // Keeps the screen on for the whole call so the device does not sleep mid-conversation.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        showLoadingView()
    }

    /**
     * Inverts the base class defaults for status bar font and title position on this screen only.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !super.isStatusBarDarkFont()
    }

    override fun isTitleGravityLeft(): Boolean {
        return !super.isTitleGravityLeft()
    }

    /**
     * Title clicks and the system back key both go through onBack, so leaving always asks for
     * confirmation first.
     */
    override fun onTitleClick(bar: TitleBar?) {
        onBack()
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Routes every click registered in initView; the rule, recharge, input, send and hang-up
     * actions each lead to a popup, a dialog or a request.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sllBtnRule -> {
                CallRulePopup.Builder(this).showAsDropDown(sivBtnRule)
            }
            R.id.tvBtnRecharge -> {
                BuyCallDurationDialog.Builder(this)
                    .setShowMemberMessage(true)
                    .setListener(object : BuyCallDurationDialog.PurchaseCallback {

                        // After buying more time the running countdown is dropped and billing is
                        // checked again by polling after one minute.
                        override fun onPurchased(dialog: BaseDialog?) {
                            // 取消倒计时
                            cancelCountdown()
                            postPollCallWithDelay()
                        }

                        // Declining to buy and choosing to upgrade ends the call on the server.
                        override fun onUpgradeRequested(dialog: BaseDialog?) {
                            dialog?.dismiss()
                            stopVoiceChatRequest()
                        }
                    })
                    .show()
            }
            // These two buttons swap the voice controls and the text input row; only one of the
            // two is visible at a time.
            R.id.dtvBtnToggleKeyboardMode -> {
                llBottomLayout?.setVisibility(View.GONE)
                llInputLayout?.setVisibility(View.VISIBLE)
            }
            R.id.sivBtnSpeechVoice -> {
                llInputLayout?.setVisibility(View.GONE)
                llBottomLayout?.setVisibility(View.VISIBLE)
            }
            R.id.stvInputContent -> {
                InputCallDialog.Builder(this)
                    .setListener(object : InputCallDialog.InputCallListener {

                        // The dialog's text argument is not used here; updateVoiceChatRequest
                        // reads stvInputContent, which onTextChanged keeps in step with the
                        // dialog.
                        override fun onSend(dialog: BaseDialog?, text: String?) {
                            updateVoiceChatRequest()
                            dialog?.dismiss()
                        }

                        // Mirrors each edit into stvInputContent and enables send only while the
                        // text is non-empty.
                        override fun onTextChanged(dialog: BaseDialog?, editable: Editable?) {
                            stvInputContent?.setText(editable?.toString())
                            if (editable.isNullOrEmpty()) {
                                ivBtnSend?.setEnabled(false)
                            } else {
                                ivBtnSend?.setEnabled(true)
                            }
                        }
                    })
                    .setInputText(stvInputContent?.text?.toString())
                    .show()
            }
            R.id.ivBtnSend -> {
                updateVoiceChatRequest()
            }
            // Hanging up asks for confirmation, then ends the call on the server the same way
            // onBack does.
            R.id.ivBtnHandUp -> {
                MessageDialog.Builder(this)
                    .setTitle(getString(R.string.call_message_dialog_title))
                    .setMessage(getString(R.string.call_message_dialog_content))
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            stopVoiceChatRequest()
                        }
                    }).show()
            }
        }
    }

    /**
     * Cancels the countdown and frees RTC resources if stopVoiceChatRequest has not already done
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        loadingView?.stopLoading()
        // stopVoiceChatRequest sets rtcRoom to null after destroying it, so this block only runs
        // when the page closes some other way.
        rtcRoom?.let {
            it.destroy()
            rtcRoom = null
        }
        RTCEngine.destroyRTCEngine()
        rtcVideo = null
    }

    /**
     * Engine-level callbacks: errors and warnings are shown as toasts, and remote volume feeds the
     * volume view.
     */
    var rtcVideoEventHandler: IRTCEngineEventHandler =
        object : IRTCEngineEventHandler() {

            // SDK运行时出现错误回调
            override fun onError(errorCode: Int) {
                super.onError(errorCode)
                // UI updates go through runOnUiThread so they run on the main thread whatever
                // thread delivers the callback.
                runOnUiThread {
                    toast("onError:$errorCode")
                }
            }

            // SDK 警告回调
            override fun onWarning(warn: Int) {
                super.onWarning(warn)
                toast("onError:$warn")
            }

            // 提示频率远端音频属性等级信息
            override fun onRemoteAudioPropertiesReport(
                audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>?,
                totalRemoteVolume: Int
            ) {
                super.onRemoteAudioPropertiesReport(audioPropertiesInfos, totalRemoteVolume)
                runOnUiThread {
                    // Volume is only applied while the volume view is shown; while the progress
                    // bar replaces it the reports are ignored.
                    if (volumeResponseView?.visibility == View.VISIBLE) {
                        volumeResponseView?.setVolume(totalRemoteVolume)
                    }
                }
            }
        }

    /**
     * Room-level callbacks that start the server call, close the page on other states, read
     * subtitles and refresh the token.
     */
    var rtcRoomEventHandler: IRTCRoomEventHandler =
        object : IRTCRoomEventHandler() {

            // 房间状态改变后的回调。包括加入房间成功、出错等状态的回调。
            override fun onRoomStateChangedWithReason(
                roomId: String?,
                uid: String?,
                state: RoomState?,
                extraInfo: RoomStateChangeReason?
            ) {
                super.onRoomStateChangedWithReason(roomId, uid, state, extraInfo)
            }

            override fun onRoomStateChanged(
                roomId: String?,
                uid: String?,
                state: Int,
                extraInfo: String?
            ) {
                super.onRoomStateChanged(roomId, uid, state, extraInfo)
                if (roomId != this@CallActivity.roomId || uid != userId) { // 忽略其它房间或用户的状态变更
                    return
                }
                // State 0 is the only case that can start the call; every other state shows its
                // code and closes the page after 2 seconds.
                if (state == 0) {
                    try {
                        // extraInfo is JSON; only join_type "0" starts the call, so any other
                        // join_type leaves the room joined without a server call.
                        val callStateExtraInfoBean =
                            GsonFactory.getSingletonGson().fromJson(extraInfo, CallStateExtraInfoBean::class.java)
                        if (callStateExtraInfoBean?.join_type == "0") {
                            // 触发开始通话的流程
                            startVoiceChatRequest()
                        }
                    } catch (e: Exception) {
                        // Bad JSON is reported to Bugly instead of crashing the callback thread.
                        CrashReport.postCatchedException(e)
                    }
                } else if (state == -1000) {
                    // 提示状态码并关闭页面
                    runOnUiThread {
                        toast("$state")
                        postDelayed({
                            finish()
                        }, 2000)
                    }
                } else if (state == -1010) {
                    // 提示状态码并关闭页面
                    runOnUiThread {
                        toast("$state")
                        postDelayed({
                            finish()
                        }, 2000)
                    }
                } else { // 其他code
                    // 提示状态码并关闭页面
                    runOnUiThread {
                        toast("$state")
                        postDelayed({
                            finish()
                        }, 2000)
                    }
                }
            }

            // Binary room messages that pass parseSubtitleBinary are handed to
            // handleSubtitleMessage as text; others are dropped.
            override fun onRoomBinaryMessageReceived(
                roomId: String?,
                message: ByteBuffer
            ) {
                super.onRoomBinaryMessageReceived(roomId, message)
                val subtitles = StringBuilder()
                if (parseSubtitleBinary(message, subtitles)) {
                    handleSubtitleMessage(subtitles.toString())
                }
            }

            // Reads a frame laid out as a 4-byte tag, a 4-byte length and then exactly that many
            // UTF-8 bytes; for a 20-byte buffer the length must be 12 to pass. Reads move the
            // buffer position, and it is not rewound when false is returned.
            fun parseSubtitleBinary(message: ByteBuffer, subtitles: StringBuilder): Boolean {
                // 检查消息长度是否足够
                if (message.remaining() < 8) return false // 至少需要4字节类型 + 4字节数据长度

                // 读取消息类型
                val msgType = (message.get().toInt() shl 24) or
                        (message.get().toInt() shl 16) or
                        (message.get().toInt() shl 8) or
                        // The tag is built byte by byte with the first byte as the most
                        // significant, then compared with one fixed value.
                        message.get().toInt()

                // 判断消息类型是否为 'subv'
                if (msgType != 0x73756276) {
                    return false
                }

                // 读取数据长度
                val length = message.int

                // 检查剩余数据是否符合预期
                if (message.remaining() != length) return false

                // 读取 UTF-8 编码数据
                val bytes = ByteArray(length)
                // The remaining-length check above guarantees this read fills the array exactly.
                message.get(bytes)
                // Text is appended, so the caller passes a new empty StringBuilder for each
                // message.
                subtitles.append(String(bytes, StandardCharsets.UTF_8))

                // true means subtitles now holds the decoded text.
                return true
            }

            /**
             * 远端用户开始发布或取消发布音频流回调
             *
             * @param uid  用户 ID
             * @param info 音频流信息
             */
            override fun onUserPublishStreamAudio(uid: String?, info: StreamInfo, b: Boolean) {

            }


            /**
             * 远端用户开始发布或取消发布视频流回调
             *
             * @param uid  用户 ID
             * @param info 视频流信息
             */
            override fun onUserPublishStreamVideo(uid: String?, info: StreamInfo, b: Boolean) {

            }


            // 新增远端用户回调
            override fun onUserJoined(userInfo: UserInfo) {
                super.onUserJoined(userInfo)
            }

            // 远端用户结束通话或离开通话的回调
            override fun onUserLeave(uid: String?, reason: Int) {
                super.onUserLeave(uid, reason)
            }

            // Shows the leave stats and closes the page one second later.
            override fun onLeaveRoom(stats: RTCRoomStats) {
                super.onLeaveRoom(stats)
                toast("onLeaveRoom, stats:$stats")
                runOnUiThread {
                    postDelayed({
                        finish()
                    }, 1000)
                }
            }

            // 房间 Token 即将过期
            override fun onTokenWillExpire() {
                // Asks the server for a new token; updateTokenRequest hands it to the room if the
                // reply has one.
                super.onTokenWillExpire()
                // 更新令牌
                updateTokenRequest()
            }

            // 处理字幕消息
            private fun handleSubtitleMessage(msg: String) {
                // Only the first entry of the subtitle list is used; an empty or missing list is
                // ignored.
                try {
                    val callMessageSubtitle: CallMessageSubtitleBean? =
                        GsonFactory.getSingletonGson().fromJson(msg, CallMessageSubtitleBean::class.java)
                    val dataList = callMessageSubtitle?.data
                    if (dataList.isNullOrEmpty()) {
                        return
                    }
                    // The list was already checked as non-empty, so index 0 is in range.
                    val data: Data? = callMessageSubtitle?.data?.let { it[0] }
                    if (data == null) {
                        return
                    }
                    // 是否是自己的消息
                    if (data.userId == userId) {
                        // 显示进度条
                        runOnUiThread {
                            // For the user's own speech the screen switches to the progress bar
                            // only when both definite and paragraph are true, which waits for the
                            // AI's reply.
                            if (data.definite == true && data.paragraph == true) {
                                showStatusProgress(true)
                            }
                        }
                        return
                    }
                    // 显示字幕
                    runOnUiThread {
                        // An AI subtitle replaces the user's own avatar and text that
                        // updateVoiceChatRequest may have shown.
                        if (ivAvatarSelf?.visibility == View.VISIBLE) {
                            ivAvatarSelf?.setVisibility(View.GONE)
                        }

                        tvContent?.text = data.text
                        // 音频响应未显示时，恢复显示音频响应并隐藏进度条
                        if (volumeResponseView?.visibility == View.VISIBLE) {
                            return@runOnUiThread
                        }
                        // Reached only when the volume view is not visible, so the first AI
                        // subtitle after the user's turn swaps the progress bar back to the volume
                        // view.
                        showStatusProgress(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    // 显示进度条
    private fun showStatusProgress(show: Boolean) {
        // Toggles between the volume view and the progress bar; the volume view becomes INVISIBLE
        // rather than GONE so the layout does not shift.
        if (show) {
            volumeResponseView?.visibility = View.INVISIBLE
            pbStatusProgress?.visibility = View.VISIBLE
        } else {
            volumeResponseView?.visibility = View.VISIBLE
            pbStatusProgress?.visibility = View.GONE
        }
    }

    /**
     * Replaces any running countdown and counts 60 down to 0, one tick per second, so it lasts
     * about 61 seconds before the call is ended.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun startCountdownWithLifecycleScope() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            // 显示倒计时视图
            sllBtnRule?.visibility = View.VISIBLE

            // Each tick splits i into hours, minutes and seconds; i = 60 gives 0, 1, 0 and shows
            // 00:01:00, and i = 59 shows 00:00:59.
            for (i in 60 downTo 0) {

                val remainingHours = i / 3600
                val remainingMinutes = (i % 3600) / 60
                val remainingSeconds = i % 60

                tvTime?.text = String.format(
                    "%02d:%02d:%02d",
                    remainingHours,
                    remainingMinutes,
                    remainingSeconds
                )

                // delay suspends and is a cancellation point, so cancelling countdownJob stops the
                // loop here and the call is not ended.
                delay(1000) // 等待1秒
            }

            // Ends the call only when the countdown was not cancelled, for example by a purchase.
            if (!isCancelled()) {
                tvTime?.text = "00:00:00"
                // 通话结束
                stopVoiceChatRequest()
            }
        }
    }

    /**
     * Waits 60,000 ms (one minute) before the next poll; these posts are not tracked, so each call
     * schedules a separate poll.
     */
    private fun postPollCallWithDelay() {
        postDelayed({
            postPollCall()
        }, 1000 * 60)
    }

    /**
     * Asks the server how billing stands for callId and reacts as the start response does.
     */
    private fun postPollCall() {
        EasyHttp.post(this)
            .api(
                CallPollApi().also {
                    it.setCallId(callId)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<CallPollApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpSuccess(data: HttpData<CallPollApi.Bean>) {
                    // 处理请求成功的逻辑
                    if (data.isRequestSuccess()) {
                        // status 1 starts the countdown, status 0 ends the call, and any other
                        // status or a failed request polls again after one minute.
                        if (data.data?.charge_result?.status?.equals(1) == true) {
                            startCountdownWithLifecycleScope()
                        } else if (data.data?.charge_result?.status?.equals(0) == true) {
                            stopVoiceChatRequest()
                        } else {
                            // 轮询
                            postPollCallWithDelay()
                        }
                    } else {
                        // 轮询
                        postPollCallWithDelay()
                    }
                }

                // Network failures also keep polling, so polling runs until a status of 0 or 1
                // arrives or the page goes away.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // 轮询
                    postPollCallWithDelay()
                }
            })
    }

    /**
     * Registers the call for this AI and room; its reply supplies the ids that the poll, update
     * and end requests send.
     */
    private fun startVoiceChatRequest() {
        EasyHttp.post(this)
            .api(
                VoiceChatStartApi().also {
                    it.setAiId(aiId)
                    it.setRoomId(roomId)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<VoiceChatStartApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpSuccess(data: HttpData<VoiceChatStartApi.Bean>) {
                    // 处理请求成功的逻辑
                    if (data.isRequestSuccess()) {
                        // taskId and callId must be stored before any poll or end request, since
                        // those requests send them.
                        taskId = data.data?.taskId
                        callId = data.data?.callId
                        // Start time for the duration computed in stopVoiceChatRequest.
                        callStartTime = System.currentTimeMillis()
                        // status 1 starts the countdown at once, 0 ends the call, and other values
                        // poll right away without the one-minute wait.
                        if (data.data?.status?.equals(1) == true) {
                            startCountdownWithLifecycleScope()
                        } else if (data.data?.status?.equals(0) == true) {
                            stopVoiceChatRequest()
                        } else {
                            postPollCall()
                        }
                    } else {
                        // 处理错误
                        toast(data.message)
                    }
                }

                // The loading view is hidden whether the request succeeded or failed.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideLoadingView()
                }
            })
    }

    /**
     * Ends the call on the server; the room and engine are only torn down and the page closed
     * after the server answers with success.
     */
    private fun stopVoiceChatRequest() {
        EasyHttp.post(this)
            .api(
                CallEndApi().also {
                    it.setCallId(callId)
                    it.setRoomId(roomId)
                    it.setTaskId(taskId)
                    it.setAiId(aiId)
                }
            )
            .request(object : HttpCallbackProxy<Any>(this) {

                // The room is left and destroyed and the engine destroyed before the duration is
                // computed, so no more room callbacks reach this page.
                override fun onHttpSuccess(result: Any) {
                    // 处理请求成功的逻辑
                    rtcRoom?.leaveRoom()
                    rtcRoom?.destroy()
                    rtcRoom = null
                    RTCEngine.destroyRTCEngine()
                    rtcVideo = null

                    val callEndTime = System.currentTimeMillis()
                    // Milliseconds are turned into whole seconds; a start at 1,000 ms and an end
                    // at 66,500 ms give 65.
                    callDuration = (callEndTime - callStartTime) / 1000

                    // A duration of 0 seconds or less posts no ChangeChatCallEvent.
                    if (callDuration > 0) {
                        AppEvent.ChangeChatCallEvent(aiId, callDuration).post()
                    }
                    // Finishing one second later lets the page stay shown briefly after the call
                    // ends.
                    postDelayed({
                        finish()
                    }, 1000)
                }
            })
    }

    /**
     * Sends the stored roomToken to the server to get a replacement before the room token expires.
     */
    private fun updateTokenRequest() {
        EasyHttp.post(this)
            .api(
                VoiceChatUpdateTokenApi().also {
                    it.setToken(roomToken)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<VoiceChatUpdateTokenApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(data: HttpData<VoiceChatUpdateTokenApi.Bean>) {
                    // The room token is only replaced when the request, the success flag and a
                    // non-empty token all check out.
                    if (data.isRequestSuccess() && data.data?.success == true && !data.data?.token.isNullOrEmpty()) {
                        rtcRoom?.updateToken(data.data?.token)
                    }
                }
            })
    }

    /**
     * Sends the typed text to the AI task; the progress bar is shown first as a busy sign until an
     * AI subtitle swaps it back.
     */
    private fun updateVoiceChatRequest() {
        showStatusProgress(true)
        // The text is captured before the request so the value sent and the value shown on success
        // are the same.
        val content = stvInputContent?.text?.toString()
        EasyHttp.post(this)
            .api(
                VoiceChatUpdateApi().also {
                    it.setRoomId(roomId)
                    it.setTaskId(taskId)
                    it.setContent(content)
                }
            )
            .request(object : HttpCallbackProxy<Any>(this) {

                // On success the user's avatar and sent text are shown and the input is cleared.
                override fun onHttpSuccess(result: Any) {
                    // 处理请求成功的逻辑
                    ivAvatarSelf?.setVisibility(View.VISIBLE)
                    tvContent?.setText(content)
                    stvInputContent?.setText("")
                }
            })
    }

    /**
     * Hides the status row while loading, using INVISIBLE so its space is kept.
     */
    private fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
        tvLoading?.visibility = View.VISIBLE
        loadingView?.startLoading()
        llStatusLayout?.visibility = View.INVISIBLE
    }

    /**
     * Stops the animation and shows the status row with the volume reset to 0.
     */
    private fun hideLoadingView() {
        loadingView?.stopLoading()
        loadingView?.visibility = View.GONE
        tvLoading?.visibility = View.GONE
        llStatusLayout?.visibility = View.VISIBLE
        volumeResponseView?.setVolume(0)
    }

    /**
     * Also hides the rule button that startCountdownWithLifecycleScope shows.
     */
    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        sllBtnRule?.visibility = View.GONE
    }

    /**
     * A null job counts as cancelled, so the check is true when no countdown exists.
     */
    private fun isCancelled(): Boolean {
        return (countdownJob?.isCancelled ?: true)
    }

    /**
     * Asks for confirmation and only then ends the call; dismissing the dialog keeps the call
     * running.
     */
    private fun onBack() {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.call_message_dialog_title))
            .setMessage(getString(R.string.call_message_dialog_content))
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    stopVoiceChatRequest()
                }
            }).show()
    }
}
