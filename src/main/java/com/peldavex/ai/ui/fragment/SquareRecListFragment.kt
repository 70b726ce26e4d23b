/*
 * Shows one recommended chat character as a full card: avatar, names, intro, counters, a
 * background image that can give way to a looping video, and a button that plays a synthesized
 * spoken opening remark. The bean is passed in through the fragment arguments, read in initData
 * and spread onto the views by setInfoView, which also chooses between the background image and
 * the video. Video and audio files are cached under MD5-derived names, so a later visit reuses
 * them. The audio button moves through three states (loading, playing, idle) held in
 * isLoadingSound and isPlaying, and updateAudioView redraws the button from them.
 */
package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import audio.AudioPlayer
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.extendedfunction.fadeIn
import com.peldavex.ai.extendedfunction.fadeOut
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiSpeechSynthesisApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.other.ShadowDrawable
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.ui.activity.AuthorCenterActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.ai.util.DownloadUtils
import com.ai.util.Md5Utils
import com.peldavex.ai.widget.PlayerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.permissions.XXPermissions
import compat.ContextColors
import app.file.FileUtil
import app.image.loader.ImageLoader
import kotlinx.coroutines.launch
import com.peldavex.ai.other.ActivityTracker
import app.resources.R

class SquareRecListFragment : AppFragment<HomeActivity>() {
    private val ivChatBg: AppCompatImageView? by lazy { findViewById(R.id.ivChatBg) }
    private val playerView: PlayerView? by lazy { findViewById(R.id.playerView) }
    private val llOpenRemark: LinearLayout? by lazy { findViewById(R.id.llOpenRemark) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val tvOpenRemark: TextView? by lazy { findViewById(R.id.tvOpenRemark) }
    private val ivAudioPlayMsg: ImageView? by lazy { findViewById(R.id.ivAudioPlayMsg) }
    private val pbAudioPlayProgress: ProgressBar? by lazy { findViewById(R.id.pbAudioPlayProgress) }
    private val tvAudioTimeMsg: TextView? by lazy { findViewById(R.id.tvAudioTimeMsg) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val tvAuthorName: TextView? by lazy { findViewById(R.id.tvAuthorName) }
    private val tvNumMessage: TextView? by lazy { findViewById(R.id.tvNumMessage) }
    private val tvNumFollowed: TextView? by lazy { findViewById(R.id.tvNumFollowed) }
    /**
     * Kept so that a later updateAudioView call can stop the same animation it started.
     */
    private var animationDrawable: AnimationDrawable? = null
    private var mBean: ChatInfoBean? = null
    /**
     * True when the background came from the local path; the video is then neither started nor
     * shown over it.
     */
    private var isLocalBg: Boolean = false
    private var isPlaying: Boolean = false
    /**
     * While true, onAudioClicked ignores taps, so a second synthesis request cannot start during a
     * download.
     */
    private var isLoadingSound: Boolean = false

    /**
     * Asks the speech API to synthesize audioText with the bean's mixed timbre, downloads the
     * returned URL to soundPath, then calls onAudioClicked again. That second call now finds the
     * cached file and plays it.
     */
    private fun getAudioFileUrl(audioText: String, soundPath: String) {
        EasyHttp.post(this).api(AiSpeechSynthesisApi().apply {
            outputFormat = "1"
            text = audioText
            mixTimbreId = mBean?.mix_timbre_id
        }).request(object : HttpCallbackProxy<HttpData<AiSpeechSynthesisApi.Bean>>(this@SquareRecListFragment) {
            override fun onHttpFail(throwable: Throwable) {
                super.onHttpFail(throwable)
                onDownloadFail()
            }

            override fun onHttpStart(api: IRequestApi) {
            }

            override fun onHttpEnd(api: IRequestApi) {
            }

            override fun onHttpSuccess(result: HttpData<AiSpeechSynthesisApi.Bean>) {
                if (result.isRequestSucceed()) {
                    // A request that succeeds but returns no URL is treated like a failure, so the
                    // button leaves the loading state.
                    if (result.data?.audioUrl.isNullOrEmpty()) {
                        toastWait(result.message ?: getString(R.string.toast_null))
                        onDownloadFail()
                        return
                    }
                    DownloadUtils.download(this@SquareRecListFragment, result.data?.audioUrl, soundPath, object : DownloadUtils.DownloadCallback {
                        override fun onSuccess(savePath: String?) {
                            // Cleared before onAudioClicked, which would otherwise return at once
                            // because loading is still flagged.
                            isLoadingSound = false
                            if (FileUtil.isExistingFilePath(soundPath).not()) {
                                toast(getString(R.string.toast_file_corruption))
                                return
                            }
                            onAudioClicked()
                        }

                        override fun onFail(error: String?) {
                            toastWait(error)
                            isLoadingSound = false
                            onDownloadFail()
                        }
                    })
                } else {
                    toastWait(result.message ?: getString(R.string.toast_failure))
                    onDownloadFail()
                }
            }
        })
    }
    
    /**
     * Every failure path ends here, so the spinner is replaced by the idle icon.
     */
    private fun onDownloadFail() {
        isLoadingSound = false
        updateAudioView()
    }

    private fun getImageBg(): String? {
        // Prefers the original image value and passes the other background value as the
        // firstNonEmpty alternative.
        return mBean?.bg_image_original.firstNonEmpty(mBean?.bg_image)
    }

    private suspend fun getImageBgLocal(): String {
        return ""
    }

    private fun getVideoUrl(): String? {
        return mBean?.video_url
    }

    override fun getLayoutId() = R.layout.square_rec_list_fragment

    override fun initView() {
        setOnClickListener(R.id.cvParent,R.id.llBtnAudioMsg,R.id.ivAvatar,R.id.tvName,R.id.tvAuthorName)
        llOpenRemark?.apply {
            // Draws a shadow along the top edge of the remark box, with a radius of dp_10 and a
            // half-black colour.
            ShadowDrawable.Builder(context).setShape(3).setShadowGravity(Gravity.TOP)
                .setShadowRadius(AppApplication.getContext().resources.getDimension(app.resources.R.dimen.dp_10).toInt())
                .setShadowColor(ContextColors.getColor(context, R.color.black50)).into(this)
        }
        initPlayerView()
    }

    private fun initPlayerView() {
        // Binding to this fragment's lifecycle lets the player follow the fragment's lifecycle.
        playerView?.setLifecycleOwner(this)
        playerView?.setOnPlayListener(object : PlayerView.OnPlayListener {
            override fun onPlayStart(player: PlayerView) {
                if (isLocalBg.not()) {
                    playerView?.setVisibility(View.VISIBLE)
                    // The still image stays over the started video for 400 ms before it fades out.
                    postDelayed({
                        ivChatBg?.fadeOut()
                    }, 400)
                }
            }

            override fun onPlayEnd(player: PlayerView) {
                // Restarting from zero keeps the background video looping.
                playerView?.seekTo(0)
                playerView?.start()
            }

            override fun onPlayError(player: PlayerView) {
                // On error the video is hidden and the still image is faded back in as the
                // background.
                playerView?.setVisibility(View.GONE)
                ivChatBg?.fadeIn()
            }
        })//监听播放状态
        playerView?.setGaussianBlur(false)//是否需要高斯模糊
        playerView?.setRoundCorner(false)//是否需要圆角
        playerView?.setRoundTop(false)//圆角是否控制顶部
    }

    @SuppressLint("SetTextI18n")
    private fun setInfoView() {
        mBean?.apply {
            ImageLoader.loadCircleAvatar(getNonNullContext(), ivAvatar, head_image)
            tvOpenRemark?.text = open_remark
            tvAudioTimeMsg?.text = "${open_remark_duration}″"
            tvName?.text = nickname
            tvContent?.text = introduction
            tvAuthorName?.text = "@${author_name}"
            // The counters pass "0" as the firstNonEmpty alternative.
            tvNumMessage?.text = message_num.firstNonEmpty("0")
            tvNumFollowed?.text = followed_num.firstNonEmpty("0")
            setChatBgImageView()
        }
    }

    private fun setChatBgImageView() {
        // Run in a coroutine because getImageBgLocal is a suspend function.
        lifecycleScope.launch {
            val localPath = getImageBgLocal()
            // The local path is used only if it is non-empty, points to an existing file and
            // image-read permission is granted for the current request activity; otherwise the
            // remote background is loaded.
            val soukuImageUrl = if (localPath.isNullOrEmpty()||!FileUtil.isExistingFilePath(localPath)||!XXPermissions.isGranted(ActivityTracker.getTopActivity(),"android.permission.READ_MEDIA_IMAGES")){
                getImageBg()
            }else localPath
            ImageLoader.loadWithPaletteCrossFade(context, ivChatBg, soukuImageUrl) { _ -> }
            isLocalBg = localPath == soukuImageUrl
            // No video URL, or a local background, keeps the player hidden so only the image
            // shows.
            if (getVideoUrl().isNullOrEmpty() || isLocalBg) {
                playerView?.setVisibility(View.GONE)
            } else {
                startPlayerView()
            }
        }
    }

    /**
     * The cache name is the MD5 of the bean id plus the video URL, so a changed URL gets a new
     * file. When the file is missing it is downloaded and this method runs again, and the
     * now-present file is played.
     */
    private fun startPlayerView() {
        val context = getNonNullContext() ?: return
        val recordDownloadDir = FileUtil.getVideoDownloadDir(context)
        val soukuHmmUrl = recordDownloadDir + Md5Utils.md5Hex("${mBean?.id}${getVideoUrl()}")

        if (FileUtil.isExistingFilePath(soukuHmmUrl).not()) {
            DownloadUtils.downloadVideo(this, getVideoUrl(), soukuHmmUrl, context, object : DownloadUtils.DownloadCallback {
                override fun onSuccess(savePath: String?) {
                    startPlayerView()
                }
            })
        } else {
            playerView?.setVideoPath(soukuHmmUrl)
            playerView?.start()
            playerView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Toggles the opening-remark audio. A tap while playing stops playback and, if the stopped
     * source belongs to this card, stops there. Otherwise it plays the cached file, or starts
     * synthesis when that file is missing.
     */
    private fun onAudioClicked() {
        if (isLoadingSound) return
        val context = getNonNullContext() ?: return
        val audioText = mBean?.open_remark_read_content
        val recordDownloadDir = FileUtil.getRecordDownloadDir(context)
        // The cache key covers the text, author, id and both timbre ids behind a fixed prefix, so
        // changing any of them forces a new synthesis.
        val soukuHmmUrl = recordDownloadDir + Md5Utils.md5Formatted("普通$audioText${mBean?.author_name}${mBean?.id}${mBean?.mix_timbre_id}${mBean?.timbre_id}")
        if (AudioPlayer.getInstance().isPlaying() || isPlaying) {
            AudioPlayer.getInstance().stopAndClear()
            // startsWith also matches the numbered follow-up parts. With key ".../abc", playing
            // ".../abc2" still counts as this card's audio, so the tap just stops it.
            if ((AudioPlayer.getInstance().getSourcePath() != null) && (AudioPlayer.getInstance().getSourcePath()?.startsWith(soukuHmmUrl) == true)) {
                return
            }
        }
        if (FileUtil.isExistingFilePath(soukuHmmUrl).not()) {
            isLoadingSound = true
            updateAudioView()
            getAudioFileUrl(audioText.orEmpty(), soukuHmmUrl)
            return
        }
        isPlaying = true
        updateAudioView()
        // Position 0 plays the key file itself; startPlay then looks for key+"1", key+"2" and so
        // on.
        startPlay(soukuHmmUrl, 0, soukuHmmUrl)
    }

    // Plays the given part, then continues with the numbered follow-up files that exist
    private fun startPlay(soukuHmmUrl: String, position: Int, fullPath: String) {
        AudioPlayer.getInstance().play(fullPath, object : AudioPlayer.Listener {
            override fun onFinished(autoNext: Boolean) {
                // Example: after part 0 finishes, nextFile is key+"1"; after that one, key+"2".
                // The chain stops at the first missing file or when autoNext is false.
                val nextIndex = position + 1
                val nextFile = soukuHmmUrl + nextIndex
                if (FileUtil.isExistingFilePath(nextFile) && autoNext) {
                    startPlay(soukuHmmUrl, nextIndex, nextFile)
                } else {
                    isPlaying = false
                    updateAudioView()
                }
            }
        })
    }

    /**
     * Loading hides the icon and shows the progress bar. Playing swaps in the animated drawable
     * and starts it. Idle stops the animation and restores the static first frame.
     */
    private fun updateAudioView() {
        if (isLoadingSound) {
            animationDrawable?.stop()
            // Without a context the method returns before any view is changed, so the button keeps
            // its previous look.
            val drawable = ContextColors.getDrawable(getNonNullContext() ?: return, R.drawable.chat_voice_play_01_icon)
            ivAudioPlayMsg?.setImageDrawable(drawable)
            ivAudioPlayMsg?.setVisibility(View.GONE)
            pbAudioPlayProgress?.setVisibility(View.VISIBLE)
        } else {
            pbAudioPlayProgress?.setVisibility(View.GONE)
            ivAudioPlayMsg?.setVisibility(View.VISIBLE)
            if (isPlaying) {
                ivAudioPlayMsg?.setImageResource(R.drawable.chat_voice_play_message)
                // Only an AnimationDrawable is kept; any other drawable leaves the field null, so
                // start and stop do nothing.
                animationDrawable = ivAudioPlayMsg?.drawable as? AnimationDrawable
                animationDrawable?.start()
            } else {
                animationDrawable?.stop()
                ivAudioPlayMsg?.setImageDrawable(
                    ContextColors.getDrawable(
                        getNonNullContext() ?: return, R.drawable.chat_voice_play_01_icon
                    )
                )
            }
        }
    }

    override fun initData() {
        // The bean comes from the arguments set in newInstance, under the same key.
        mBean = getParcelable(INTENT_KEY_IN_BEAN)
        // setInfoView may start the video, which relies on the play listener that initPlayerView
        // installs; otherwise the fade between image and video never runs.
        setInfoView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnAudioMsg -> onAudioClicked()
            // The card, avatar and name all open the same details screen for this bean's id.
            R.id.cvParent, R.id.ivAvatar, R.id.tvName -> AiDetailsActivity.start(getNonNullContext(), mBean?.id)
            R.id.tvAuthorName -> {
                // Without a creator id, the author tap does nothing.
                if (mBean?.create_user.isNullOrEmpty()) return
                AuthorCenterActivity.start(getNonNullContext(), mBean?.create_user)
            }
        }
    }

    companion object {
        private const val INTENT_KEY_IN_BEAN = "chatBean"

        /**
         * A null bean is still stored, and then setInfoView leaves every view unchanged.
         */
        fun newInstance(bean: ChatInfoBean? = null): SquareRecListFragment {
            val fragment = SquareRecListFragment()
            val bundle = Bundle()
            bundle.putParcelable(INTENT_KEY_IN_BEAN, bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
