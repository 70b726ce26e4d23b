/*
 * Shows a bottom-sheet dialog where the user records a short voice clip by long-pressing, uploads
 * it together with contentText, then plays the returned audio and confirms. onViewCreated binds a
 * VoiceRecorder to a RecordTouchListener on the long-press view. The recorder callbacks switch the
 * recording UI and, once a file is finished, call uploadRecord. A successful upload stores the
 * audio location in soundUrl, which both togglePlayback and onClick read. Call setContentText
 * before the view is created, because onViewCreated copies contentText into tvMineSound and each
 * upload sends it as the name.
 */
package com.peldavex.ai.ui.dialogFragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.file.FileUtil
import audio.AudioPlayer
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.http.api.CustomSoundApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.widget.SoundWaveView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import java.io.File
import app.resources.R
import recorder.RecordTouchListener
import recorder.VoiceRecorder
import animation.SendingAnimationHelper

class SoundCustomDialog : DialogFragment(), View.OnClickListener {
    private lateinit var recordingTipsView: TextView
    private lateinit var longPressToSpeakView: ShapeTextView
    private lateinit var createView: ShapeTextView
    private lateinit var soundFrameLayout: ShapeFrameLayout
    private lateinit var soundWaveView: SoundWaveView

    private lateinit var playLayout: ShapeConstraintLayout
    private lateinit var contentView: TextView
    private lateinit var playIcon: ImageView
    private lateinit var soundLottieView: LottieAnimationView

    private var recorder: VoiceRecorder? = null
    private var recordTouchListener: RecordTouchListener? = null

    /**
     * Stays empty until an upload returns a non-empty audio location, and onClick uses it to
     * decide whether to notify onSendCommentListener.
     */
    private var soundUrl: String? = ""
    private var contentText: String = ""
    private var onSendCommentListener: OnSendCommentListener? = null

    /**
     * Returns this so the call can be chained after newInstance; the value is read later in
     * onViewCreated and uploadRecord.
     */
    fun setContentText(content: String): SoundCustomDialog {
        this.contentText = content
        return this
    }

    fun setOnSendCommentListener(onSendCommentListener: OnSendCommentListener): SoundCustomDialog {
        this.onSendCommentListener = onSendCommentListener
        return this
    }

    companion object {
        private const val GONE_VISIBILITY = View.GONE

        fun newInstance(): SoundCustomDialog {
            val fragment = SoundCustomDialog()
            return fragment
        }
    }

    /**
     * Hides the Lottie wave, stops it if it is running and brings back the static play icon;
     * togglePlayback uses it as the end-of-playback callback.
     */
    private fun showPlayButton() {
        soundLottieView.visibility = GONE_VISIBILITY
        if (soundLottieView.isAnimating()) {
            soundLottieView.cancelAnimation()
        }
        playIcon.visibility = View.VISIBLE
    }

    private fun showPlayingAnimation() {

        // INVISIBLE rather than GONE keeps the icon's space in the layout while the animation
        // shows in its place.
        playIcon.visibility = View.INVISIBLE
        soundLottieView.visibility = View.VISIBLE
        soundLottieView.setAnimation(R.raw.sound_wave)
        if (!soundLottieView.isAnimating) {
            soundLottieView.playAnimation()
        }
    }

    /**
     * Works as a toggle on the shared AudioPlayer singleton. A tap while this clip plays only
     * stops it. A tap while another source plays stops that source and starts this clip. A tap
     * while idle starts this clip.
     */
    private fun togglePlayback() {
        val player = AudioPlayer.getInstance()
        if (player.isPlaying()) {
            player.stopAndClear()
            if (TextUtils.equals(player.getSourcePath(), soundUrl)) {
                // 再次点击相同内容 => 仅停止播放
                return
            }
        }

        showPlayingAnimation()

        player.play(soundUrl, object : AudioPlayer.Listener {
            override fun onFinished(completed: Boolean) {
                // The completed flag is ignored, so the play icon returns on any finish report.
                showPlayButton()
            }
        })
    }

    /**
     * The complete, error, finished and stop callbacks call this to return to the idle layout with
     * the long-press button visible.
     */
    private fun hideRecordingUI() {
        recordingTipsView.setVisibility(View.GONE)
        soundWaveView.stopWave()
        soundWaveView.visibility = View.GONE
        soundFrameLayout.visibility = View.GONE
        longPressToSpeakView.visibility = View.VISIBLE
    }

    /**
     * Re-enables the touch listener that onHttpStart disabled, so the user can record and upload
     * again.
     */
    private fun showUploadError(tvTitle: TextView?) {
        longPressToSpeakView.visibility = View.VISIBLE
        tvTitle?.setText(getString(R.string.dialog_sound_custom_title_error))
        recordTouchListener?.setEnabled(true)
    }

    interface OnSendCommentListener {
        fun onSendComment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_sound_custom, container, false)
    }

    /**
     * Stops the wave and whatever the shared player is playing, which may be a source other than
     * this dialog's clip.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!soundWaveView.isWaveStopped()) {
            soundWaveView.stopWave()
        }
        val player = AudioPlayer.getInstance()
        if (player.isPlaying()) {
            player.stopAndClear()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The sheet takes full width and 60% of screen height; on a display 2000 px tall that
            // is (2000 * 0.6).toInt() = 1200 px.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * 0.6).toInt()
            )

            setGravity(Gravity.BOTTOM)

            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views held by lazy delegates are looked up on first use, either here or inside the
        // callbacks below that capture them.
        val closeView by lazy { view.findViewById<View>(R.id.close) }
        recordingTipsView = view.findViewById(R.id.tvRecordingTips)
        longPressToSpeakView = view.findViewById(R.id.tvLongPressToSpeak)
        createView = view.findViewById(R.id.tvCreate)
        val tvTitle by lazy { view.findViewById<TextView>(R.id.tvTitle) }
        val tvMineSound by lazy { view.findViewById<TextView>(R.id.tvMineSound) }
        soundFrameLayout = view.findViewById(R.id.sflSoundView)
        soundWaveView = view.findViewById<SoundWaveView>(R.id.soundWaveView)
        playLayout = view.findViewById(R.id.playLayout)
        contentView = view.findViewById(R.id.tvContent)
        playIcon = view.findViewById(R.id.iv_play)
        soundLottieView = view.findViewById(R.id.lav_sound_lottie)

        // Created only on first use, which is the first upload, and then shared by every later
        // upload's callbacks.
        val sendingAnimationHelper by lazy { SendingAnimationHelper(tvTitle) }
        closeView?.setOnClickListener(this)
        createView.setOnClickListener(this)
        playLayout.setOnClickListener(this)

        tvMineSound?.text = contentText

        val recorder = VoiceRecorder(context)
        // Caps a recording at 10 * 1000 = 10000 ms, ten seconds.
        recorder.setMaxDuration(10 * 1000L)
        this.recorder = recorder
        // The touch listener drives the recorder from touches on the long-press view and reports
        // back here. onMoveInside and onMoveOutside switch the frame colour and tip text between
        // two states as the finger moves.
        val recordTouchListener = RecordTouchListener(recorder, object : RecordTouchListener.Callback {
            override fun onRecordStart() {
                updateRecordingUI(getString(R.string.chat_down_cancle_send), true)
            }

            override fun onMoveInside() {
                context?.let { frame -> soundFrameLayout.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(frame, R.color.cr_1e1f21))?.intoBackground() }
                recordingTipsView.text = getString(R.string.chat_down_cancle_send)
            }

            override fun onMoveOutside() {
                context?.let { frame -> soundFrameLayout.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(frame, R.color.cr_ef4444))?.intoBackground() }
                recordingTipsView.text = getString(R.string.chat_up_cancle_send)
            }

            override fun onRecordTimeUpdate(time: Int) {
            }

            override fun onRecordComplete(filePath: String?) {
                // Uploads only when the recorder's path names an existing file; the recording UI
                // is hidden in both branches.
                if (FileUtil.isExistingFilePath(filePath)) {
                    uploadRecord(filePath, sendingAnimationHelper, tvTitle, longPressToSpeakView)
                } else {
                    Toaster.show(getString(R.string.chat_record_audio_failed_not_exist))
                }

                hideRecordingUI()
            }

            override fun onRecordError(code: Int, message: String?) {
                tvTitle?.text = getString(R.string.chat_record_fail)
                // Code -1 shows the recorder's own message; any other code shows a generic failure
                // text.
                if (code == -1) {
                    Toaster.show(message)
                } else {
                    Toaster.show(getString(R.string.chat_record_audio_failed))
                }
                hideRecordingUI()
            }

            override fun onVolumeChanged(vol001: Double) {
                // Maps volume to a wave height of vol/10 + 5, truncated. For example, 42.7 gives 4
                // + 5 = 9, and silence at 0 still gives 5.
                soundWaveView.addWave((vol001 / 10).toInt() + 5)
            }

            override fun onRecordFinished() {
                hideRecordingUI()
            }

            override fun onRecordStop() {
                // Posts hideRecordingUI to the activity's UI thread because it changes views; if
                // the activity is null, nothing is hidden.
                activity?.runOnUiThread {
                    hideRecordingUI()
                }
            }

            override fun onRecordCancel() {
                // Reads the field, which is assigned once construction finishes, rather than the
                // local val that this object is initialising.
                this@SoundCustomDialog.recordTouchListener?.setEnabled(true)
                tvTitle?.text = getString(R.string.dialog_sound_custom_title)
            }

        })
        this.recordTouchListener = recordTouchListener
        longPressToSpeakView.setOnTouchListener(recordTouchListener)
    }

    /**
     * Resets the frame to the same colour onMoveInside uses, since an earlier onMoveOutside may
     * have left the other colour. It then shows or hides the recording views by visible and always
     * hides the long-press button.
     */
    private fun updateRecordingUI(initialTipText: String, visible: Boolean) {
        recordingTipsView.text = initialTipText
        context?.let { frame -> soundFrameLayout.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(frame, R.color.cr_1e1f21))?.intoBackground() }
        recordingTipsView.visibility = if (visible) View.VISIBLE else View.GONE
        soundWaveView.visibility = if (visible) View.VISIBLE else View.GONE
        soundFrameLayout.visibility = if (visible) View.VISIBLE else View.GONE
        longPressToSpeakView.visibility = View.GONE
    }

    /**
     * Sends the recorded file, contentText as the name and a fixed text resource through
     * CustomSoundApi. The caller has already checked that the path exists; a null path would
     * become File("").
     */
    private fun uploadRecord(
        filePath: String?,
        sendingAnimationHelper: SendingAnimationHelper,
        tvTitle: TextView?,
        longPressToSpeakView: ShapeTextView?
    ) {
        // The callback proxy casts requireContext() to OnHttpListener, so the host context must
        // implement it or the cast throws ClassCastException.
        EasyHttp.post(this)
            .api(CustomSoundApi().apply {
                setFile(File(filePath ?: ""))
                setName(contentText)
                setText(getString(R.string.dialog_voice_content))
            })
            .request(object : HttpCallbackProxy<HttpData<CustomSoundApi.Bean>>(requireContext() as OnHttpListener<*>) {
                override fun onHttpStart(api: IRequestApi) {
                    // Blocks a new recording while uploading; only showUploadError or
                    // onRecordCancel turn it back on, so after a successful upload recording stays
                    // disabled.
                    recordTouchListener?.setEnabled(false)

                    sendingAnimationHelper.start(getString(R.string.dialog_sound_custom_title_start))

                    longPressToSpeakView?.visibility = View.GONE
                }

                override fun onHttpSuccess(result: HttpData<CustomSoundApi.Bean>) {
                    // The success title is shown as soon as any response arrives; if the checks
                    // below fail, showUploadError then replaces it.
                    sendingAnimationHelper.finish(getString(R.string.dialog_sound_custom_title_success))
                    if (result.isRequestSuccess()) {
                        // The third component of the response bean is taken as the audio source
                        // that togglePlayback later passes to AudioPlayer.play.
                        val voice = result.getData()?.component3()
                        if (!voice.isNullOrEmpty()) {
                            soundUrl = voice
                            longPressToSpeakView?.text = getString(R.string.dialog_sound_custom_creat)
                            tvTitle?.text = getString(R.string.dialog_sound_custom_title_success)
                            createView.visibility = View.VISIBLE
                            contentView.visibility = GONE_VISIBILITY
                            playLayout.visibility = View.VISIBLE
                        } else {
                            showUploadError(tvTitle)
                        }
                    } else {
                        showUploadError(tvTitle)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    sendingAnimationHelper.finish(getString(R.string.dialog_sound_custom_title_error))
                    showUploadError(tvTitle)
                }
            })
    }

    /**
     * Close and create behave the same way: they notify the listener only when soundUrl is not
     * empty, then dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                // isEmpty() != true is true both for a non-empty and for a null soundUrl, so only
                // the empty string skips the listener.
                if (soundUrl?.isEmpty() != true) {
                    onSendCommentListener?.onSendComment()
                }
                dismiss()
            }

            R.id.tvCreate -> {
                if (soundUrl?.isEmpty() != true) {
                    onSendCommentListener?.onSendComment()
                }
                dismiss()
            }

            R.id.playLayout -> {
                togglePlayback()
            }
        }
    }
}
