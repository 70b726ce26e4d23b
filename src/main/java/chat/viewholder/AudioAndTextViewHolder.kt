/*
 * Binds an audio-and-text chat message into one of three layouts: an emoticon image, a single
 * audio button when chatType is "3", or an audio button combined with text. bindContent drives
 * everything. It picks the visible layout, then sets the text and duration, then calls
 * updateStatus, updatePlayState and applyTextColor, wires the click listeners, and finally sizes
 * the bubble with updateBubbleWidth. Views are looked up lazily through the companion finders, and
 * any of them may be null, so every access is null-safe. voiceAnimation persists between binds, so
 * a later updatePlayState can stop the animation an earlier call started.
 */
package chat.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.message.Message
import status.MessageStatus
import app.core.BubbleColor
import app.core.ColorResolver
import app.image.loader.ImageLoader
import app.resources.R
import chat.ui.event.ChatEvent
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.extendedfunction.colorQuotesAndParentheses
import com.peldavex.ai.extendedfunction.orDefault

class AudioAndTextViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {

    /**
     * Each lazy view is resolved on first access and stays null if the inflated layout has no
     * matching id.
     */
    val nameText by lazy { findNameText(itemView) }
    val contentText by lazy { findContentText(itemView) }
    private val audioButton by lazy { findAudioButton(itemView) }
    private val audioTimeText by lazy { findAudioTimeText(itemView) }
    private val audioPlayIcon by lazy { findAudioPlayIcon(itemView) }
    private val audioPlayProgress by lazy { findAudioPlayProgress(itemView) }
    private val audioTextLayout by lazy { findAudioTextLayout(itemView) }

    /**
     * These single-button views are used when chatType is "3"; several methods test
     * singleAudioButton's visibility to tell which layout is active.
     */
    val singleAudioButton by lazy { findSingleAudioButton(itemView) }
    val singleAudioTimeText by lazy { findSingleAudioTimeText(itemView) }
    val singleAudioPlayIcon by lazy { findSingleAudioPlayIcon(itemView) }
    private val singleAudioPlayProgress by lazy { findSingleAudioPlayProgress(itemView) }

    private val emojisImageLayout by lazy { findEmojisImageLayout(itemView) }
    private val emojisImage by lazy { findEmojisImage(itemView) }
    /**
     * Visibility is driven by updateStatus, which shows it only for PENDING, and by
     * onTextRecycled, which hides it.
     */
    val loadingAnimation by lazy { findLoadingAnimation(itemView) }

    /**
     * This avatar overlay is touched only when the single button is not visible; it shows a
     * progress bar while audio loads and a Lottie animation while it plays.
     */
    val avatarVoiceLoadingLayout by lazy { findAvatarVoiceLoadingLayout(itemView) }
    val avatarVoiceLoadingAnimation by lazy { findAvatarVoiceLoadingAnimation(itemView) }
    val avatarVoiceLoadingProgress by lazy { findAvatarVoiceLoadingProgress(itemView) }

    /** 语音播放图标动画 */
    private var voiceAnimation: AnimationDrawable? = null

    /** 应用文字颜色：isSelf 时按配色表取色，否则使用自定义气泡的文字色 */
    fun applyTextColor(isSelf: Boolean) {
        // The self case asks ColorResolver for a colour and passes isSelf so the resolver can
        // choose. The other case uses customBubble, and when that is null both views keep whatever
        // colour they already had.
        if (isSelf) {
            contentText?.setTextColor(
                ColorResolver.getColor(
                    context, BubbleColor.CHAT_MESSAGE_BUBBLE_OTHER_TEXT, isSelf
                )
            )
            singleAudioTimeText?.setTextColor(
                ColorResolver.getColor(
                    context, BubbleColor.CHAT_MESSAGE_BUBBLE_OTHER_TEXT, isSelf
                )
            )
        } else {
            customBubble?.let {
                contentText?.setTextColor(it.otherTextColor)
                singleAudioTimeText?.setTextColor(it.otherTextColor)
            }
        }
    }

    /**
     * Layout visibility must be settled before updatePlayState and updateBubbleWidth run, because
     * both branch on whether singleAudioButton is VISIBLE.
     */
    @SuppressLint("SetTextI18n")
    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        updateAvatarVisibility(item)
        // Callers must pass an AudioAndTextMessage; the cast throws otherwise and smart-casts item
        // for the rest of the method.
        item as Message.AudioAndTextMessage
        // 表情消息：显示表情图，隐藏文字和语音
        if (item.emoticons != null) {
            // The emoticon is shown without a bubble background, and both audio layouts are
            // hidden.
            clearBackground()
            audioTextLayout?.visibility = View.GONE
            singleAudioButton?.visibility = View.GONE
            // The image view is resized from the emoticon's original width and height, each passed
            // through orDefault.
            emojisImage?.layoutParams = resizeLayoutParams(
                layoutParams = emojisImage?.layoutParams,
                originWidth = item.emoticons!!.width.orDefault(),
                originHeight = item.emoticons!!.height.orDefault()
            )
            ImageLoader.loadSimple(context, emojisImage, item.emoticons!!.url)
            emojisImageLayout?.visibility = View.VISIBLE
        } else {
            // 语音消息：显示语音播放按钮和文字
            contentText?.setTextIsSelectable(true)
            contentText?.setHighlightColor(
                ContextCompat.getColor(itemView.context, R.color.text_highlight_color)
            )
            // Non-emoticon messages get the bubble background before the sub-layout is chosen.
            applyBubbleBackground(leftLayout = true, isCustomMessage = true)
            // Only the exact string "3" selects the single-button layout; any other value uses the
            // audio-plus-text layout. Both branches hide the emoticon layout so a reused view does
            // not keep it.
            if (item.chatType == "3") {
                audioTextLayout?.visibility = View.GONE
                singleAudioButton?.visibility = View.VISIBLE
                emojisImageLayout?.visibility = View.GONE
            } else {
                singleAudioButton?.visibility = View.GONE
                audioTextLayout?.visibility = View.VISIBLE
                emojisImageLayout?.visibility = View.GONE
            }
        }
        // 设置内容文字：类型 1、3 直接显示原文，其余类型上色后显示
        if (item.chatType == "1" || item.chatType == "3") {
            contentText?.text = item.content
        } else {
            // Other chat types have quotes and parentheses tinted with the accent colour, and the
            // rest uses the resolved bubble text colour.
            contentText?.text = item.content.colorQuotesAndParentheses(
                context,
                R.color.common_accent_color,
                ColorResolver.getColorRes(
                    context, BubbleColor.CHAT_MESSAGE_BUBBLE_OTHER_TEXT, isSelfMessage
                )
            )
        }
        // 显示语音时长、更新状态、应用颜色
        audioTimeText?.text = "${item.duration}″"
        // Both time labels get the same text, for example a duration of 5 gives "5″".
        singleAudioTimeText?.text = "${item.duration}″"
        // updateStatus runs after the text is set, so a FAILED message ends up showing the error
        // string instead of its content.
        updateStatus(item)
        updatePlayState(item)
        applyTextColor(isSelfMessage)
        // 点击事件回调
        contentFrame?.setOnLongClickListener { view ->
            if (item.content.isNotEmpty() && (item as? Message.AudioAndTextMessage)?.emoticons != null) {
                popup?.show()
            }
            true
        }
        // Both audio buttons dispatch the same event with the position captured at bind time.
        audioButton?.setOnClickListener { view ->
            dispatchEvent(
                ChatEvent.OnAudioClicked(item, position)
            )
        }
        singleAudioButton?.setOnClickListener { view ->
            dispatchEvent(
                ChatEvent.OnAudioClicked(item, position)
            )
        }
        avatarImage?.setOnClickListener { view ->
            dispatchEvent(
                ChatEvent.OnAvatarClicked(item, position)
            )
        }
        // The edit popup is attached only to messages without an emoticon.
        if (item.emoticons == null) {
            showEditPopup(item, contentText, position, holder)
        }
        // 更新气泡宽度
        updateBubbleWidth(item.duration)
    }

    /** dp 转 px */
    fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel, for example 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    /** 加载头像 */
    override fun onTextAttached(data: String?) {
        // onBindAiGroup calls this with the matched AI's head image.
        ImageLoader.loadCircleAvatar(context, avatarImage, data)
    }

    /** 设置昵称 */
    override fun onTextDetached(data: String?) {
        // onBindAiGroup calls this with the matched AI's nickname.
        nameText?.text = data
    }

    /** 加载群聊 AI 的头像和昵称 */
    override fun onBindAiGroup(
        item: Message,
        chatGroupAiBean: List<ChatGroupAiBean?>?,
    ) {
        val audioItem = item as? Message.AudioAndTextMessage
        // The method returns without changes for other message types, a null or empty list, or an
        // empty aiId.
        if (audioItem == null || chatGroupAiBean.isNullOrEmpty() || audioItem.aiId.isEmpty()) return
        // 按 aiId 匹配 AI 信息
        val findAi = chatGroupAiBean.find { it?.aiIdValue == audioItem.aiId }
        if (findAi != null) {
            onTextAttached(findAi.headImage)
            onTextDetached(findAi.nickname)
        }
    }

    /** 加载头像框 */
    override fun onTextUpdated(data: String?) {
        // Without a frame view nothing happens; a null or empty value hides the frame.
        if (avatarFrameImage != null) {
            if (!data.isNullOrEmpty()) {
                avatarFrameImage?.visibility = View.VISIBLE
                ImageLoader.loadCircleWithListener(context, avatarFrameImage, data)
            } else {
                avatarFrameImage?.visibility = View.GONE
            }
        }
    }

    /** 设置内容文字，并隐藏 loading 动画 */
    override fun onTextRecycled(data: String?) {
        // A null value clears the text. Colouring here uses the fixed common text colour rather
        // than the resolved bubble colour.
        contentText?.text = data?.let {
            it.colorQuotesAndParentheses(
                context,
                R.color.common_accent_color,
                R.color.common_text_color
            )
        }
        if (loadingAnimation?.visibility == View.VISIBLE) {
            loadingAnimation?.visibility = View.GONE
        }
    }

    /** 根据时长计算气泡宽度 */
    fun updateBubbleWidth(duration: Int) {
        // Only the single-button layout is sized by duration; the other layouts keep their own
        // width.
        if (singleAudioButton == null || singleAudioButton?.visibility != View.VISIBLE) return
        val params = singleAudioButton?.layoutParams
        if (params != null) {
            // The width goes back to WRAP_CONTENT before measuring, so the measured width is the
            // button's natural content width.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            singleAudioButton?.layoutParams = params
            // 测量自然宽度（包含图标和文字）
            singleAudioButton?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val measuredWidth = singleAudioButton?.measuredWidth.orDefault()
            // 最大宽度 = MAX_BUBBLE_WIDTH_DP 换算成 px
            val maxWidth = dpToPx(MAX_BUBBLE_WIDTH_DP.toFloat())
            // 动态宽度 = 最小宽度 + (最大宽度 - 最小宽度) / 步数 * 时长
            params.width = measuredWidth + ((maxWidth - measuredWidth) / BUBBLE_WIDTH_STEPS * duration)
            // 限制不超过最大宽度
            if (params.width > maxWidth) {
                params.width = maxWidth
            }
            singleAudioButton?.layoutParams = params
        }
    }

    /** 更新发送状态：发送中=loading，失败=错误文字，正常=隐藏 */
    fun updateStatus(item: Message.AudioAndTextMessage) {
        // PENDING shows the loading animation and hides the audio button. FAILED replaces the
        // content with an error string, STREAMING hides both views, and any other status only
        // hides the loading animation.
        when (item.status) {
            MessageStatus.PENDING -> {
                loadingAnimation?.visibility = View.VISIBLE
                audioButton?.visibility = View.GONE
            }

            MessageStatus.FAILED -> {
                contentText?.setText(R.string.chat_msg_request_error)
                loadingAnimation?.visibility = View.GONE
            }

            MessageStatus.STREAMING -> {
                loadingAnimation?.visibility = View.GONE
                audioButton?.visibility = View.GONE
            }

            else -> {
                loadingAnimation?.visibility = View.GONE
            }
        }
    }

    /** 更新语音播放状态：播放中=动画，加载中=loading */
    fun updatePlayState(item: Message.AudioAndTextMessage) {
        // The single button's visibility decides which icon and progress views change; the avatar
        // overlay is touched only in the audio-plus-text layout.
        if (item.isLoadingSound) {
            if (singleAudioButton != null && singleAudioButton?.visibility == View.VISIBLE) {
                // The stored animation is stopped and the icon reset to a static frame, so loading
                // never shows a running animation.
                voiceAnimation?.stop()
                singleAudioPlayIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.chat_voice_play_01_icon
                    )
                )
                singleAudioPlayIcon?.visibility = View.GONE
                singleAudioPlayProgress?.visibility = View.VISIBLE
            } else {
                voiceAnimation?.stop()
                audioPlayIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.chat_voice_play_01_icon
                    )
                )
                audioPlayIcon?.visibility = View.GONE
                audioPlayProgress?.visibility = View.VISIBLE
                avatarVoiceLoadingAnimation?.visibility = View.GONE
                avatarVoiceLoadingProgress?.visibility = View.VISIBLE
                avatarVoiceLoadingLayout?.visibility = View.VISIBLE
            }
        } else {
            // Once loading ends, the progress bar gives way to the icon again before the playing
            // state is applied.
            if (singleAudioButton != null && singleAudioButton?.visibility == View.VISIBLE) {
                singleAudioPlayProgress?.visibility = View.GONE
                singleAudioPlayIcon?.visibility = View.VISIBLE
            } else {
                audioPlayProgress?.visibility = View.GONE
                audioPlayIcon?.visibility = View.VISIBLE
            }
            if (item.isPlaying) {
                if (singleAudioButton != null && singleAudioButton?.visibility == View.VISIBLE) {
                    singleAudioPlayIcon?.setImageResource(R.drawable.chat_voice_play_message)
                    // The cast yields null if the drawable is not an AnimationDrawable, which
                    // makes start a no-op. The stored reference is what a later bind stops.
                    voiceAnimation = singleAudioPlayIcon?.drawable as? AnimationDrawable
                    voiceAnimation?.start()
                } else {
                    audioPlayIcon?.setImageResource(R.drawable.chat_voice_play_message)
                    voiceAnimation = audioPlayIcon?.drawable as? AnimationDrawable
                    voiceAnimation?.start()
                    avatarVoiceLoadingProgress?.visibility = View.GONE
                    avatarVoiceLoadingAnimation?.visibility = View.VISIBLE
                    avatarVoiceLoadingLayout?.visibility = View.VISIBLE
                }
            } else {
                if (singleAudioButton != null && singleAudioButton?.visibility == View.VISIBLE) {
                    // When not playing, the running animation stops and the icon returns to its
                    // static frame; the avatar overlay is hidden in the audio-plus-text layout.
                    voiceAnimation?.stop()
                    singleAudioPlayIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.chat_voice_play_01_icon
                        )
                    )
                } else {
                    voiceAnimation?.stop()
                    audioPlayIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.chat_voice_play_01_icon
                        )
                    )
                    avatarVoiceLoadingLayout?.visibility = View.GONE
                    avatarVoiceLoadingProgress?.visibility = View.GONE
                    avatarVoiceLoadingAnimation?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * MAX_BUBBLE_WIDTH_DP and BUBBLE_WIDTH_STEPS feed updateBubbleWidth, and the finders back the
     * lazy fields.
     */
    companion object {
        /** 气泡最大宽度 dp */
        const val MAX_BUBBLE_WIDTH_DP = 200

        /** 气泡宽度分段步数 */
        const val BUBBLE_WIDTH_STEPS = 60

        fun create(parent: ViewGroup): AudioAndTextViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.chat_messages_audio_and_text_item, parent, false
                )
            return AudioAndTextViewHolder(view)
        }

        /**
         * Each finder returns null when the layout has no view with that id, which is why every
         * field is nullable.
         */
        private fun findNameText(itemView: View): TextView? =
            itemView.findViewById(R.id.tvNameMsg)

        private fun findContentText(itemView: View): TextView? =
            itemView.findViewById(R.id.tvContentMsg)

        private fun findAudioButton(itemView: View): LinearLayout? =
            itemView.findViewById(R.id.llBtnAudioMsg)

        private fun findSingleAudioButton(itemView: View): LinearLayout? =
            itemView.findViewById(R.id.llBtnAudioSingleLayout)

        private fun findAudioTimeText(itemView: View): TextView? =
            itemView.findViewById(R.id.tvAudioTimeMsg)

        private fun findSingleAudioTimeText(itemView: View): TextView? =
            itemView.findViewById(R.id.tvAudioSingleTimeMsg)

        private fun findAudioPlayIcon(itemView: View): ImageView? =
            itemView.findViewById(R.id.ivAudioPlayMsg)

        private fun findSingleAudioPlayIcon(itemView: View): ImageView? =
            itemView.findViewById(R.id.ivAudioSinglePlayMsg)

        private fun findAudioPlayProgress(itemView: View): ProgressBar? =
            itemView.findViewById(R.id.pbAudioPlayProgress)

        private fun findSingleAudioPlayProgress(itemView: View): ProgressBar? =
            itemView.findViewById(R.id.pbAudioSinglePlayProgress)

        private fun findAvatarVoiceLoadingProgress(itemView: View): ProgressBar? =
            itemView.findViewById(R.id.pbAvatarMsgVoiceLoadingProgress)

        private fun findAvatarVoiceLoadingLayout(itemView: View): View? =
            itemView.findViewById(R.id.sflAvatarMsgVoiceLoading)

        private fun findAudioTextLayout(itemView: View): LinearLayout? =
            itemView.findViewById(R.id.llAudioTextLayout)

        private fun findEmojisImageLayout(itemView: View): View? =
            itemView.findViewById(R.id.cvContentEmojisImageLayout)

        private fun findEmojisImage(itemView: View): ImageView? =
            itemView.findViewById(R.id.ivContentEmojisImage)

        private fun findLoadingAnimation(itemView: View): LottieAnimationView? =
            itemView.findViewById(R.id.lavLoading)

        private fun findAvatarVoiceLoadingAnimation(itemView: View): LottieAnimationView? =
            itemView.findViewById(R.id.lavAvatarMsgVoiceLoading)
    }
}
