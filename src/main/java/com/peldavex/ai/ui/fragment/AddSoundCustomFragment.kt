/*
 * Shows the user's custom voice timbres from the server in a list, where each row can be
 * previewed, renamed, deleted or selected, and new ones can be created after a purchase prompt.
 * initData reads the arguments and calls getList, whose success callback fills the SoundAdapter
 * and re-selects the timbre found in the passed-in AddSoundBean. Confirming wraps the selected row
 * in a new AddSoundBean and hands it to the host AddSoundActivity through toSetResult. The shared
 * AudioPlayer singleton plays previews and is stopped on confirm, pause and destroy. The lateinit
 * adapter is assigned in initView and is used by every callback here.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import adapter.SoundAdapter
import app.ui.feedback.StatusLayoutHost
import audio.AudioPlayer
import com.ai.util.BuyMessageDialogUtils
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.bean.TimberWeightsBean
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.CustomSoundDeleteApi
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialogFragment.DeleteSoundDialog
import com.peldavex.ai.ui.dialogFragment.SoundCustomDialog
import com.peldavex.ai.ui.dialogFragment.SoundRenameDialog
import com.peldavex.ai.widget.StatusLayout
import base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster

class AddSoundCustomFragment : AppFragment<AddSoundActivity>(), StatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"
        private const val INTENT_KEY_IN_BEAN = "bean"

        /**
         * Writes the arguments under literal keys that match the INTENT_KEY constants, so initData
         * can read them back; any argument may be null.
         */
        fun newInstance(id: String? = null, bean: AddSoundBean? = null, type: String? = null): AddSoundCustomFragment {
            val fragment = AddSoundCustomFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putString("type", type)
            args.putParcelable("bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazily resolved the first time it is needed; it backs getStatusLayout, which the
     * StatusLayoutHost showError and showLoading calls draw into.
     */
    private val hintLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hl_status_hint) }

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun getLayoutId(): Int = R.layout.fragment_add_sound_custom

    /**
     * Copied into the result bean's type on confirm. It starts as "4" and is replaced in initData.
     */
    private var model: String = "4"

    /**
     * The earlier choice passed in by the caller. It is used only to pre-select a matching row
     * after loading.
     */
    private var mBean: AddSoundBean? = null

    override fun initData() {
        // Reads the type argument, with "4" used whenever nothing usable comes back.
        model = getString(INTENT_KEY_IN_TYPE).firstNonEmpty("4") ?: "4"
        mBean = getParcelable(INTENT_KEY_IN_BEAN)
        getList()
    }

    /**
     * Loads the custom timbre list. The request always sets model "3" on TimbresApi, and the
     * fragment's own model field plays no part in it.
     */
    private fun getList() {
        EasyHttp.post(this)
            .api(TimbresApi().apply { setModel("3") })
            .request(object : HttpCallbackProxy<HttpData<TimbresApi.Bean?>>(this) {
                // On failure, shows the error state with a retry that switches to loading and
                // calls getList again, so the user can retry any number of times.
                override fun onHttpFail(throwable: Throwable) {
                    showError(object : StatusLayout.RetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getList()
                        }
                    })
                }

                // Overridden with an empty body, and super is not called, so the proxy's own start
                // handling is skipped.
                override fun onHttpStart(api: IRequestApi) {}

                override fun onHttpSuccess(result: HttpData<TimbresApi.Bean?>) {
                    super.onHttpSuccess(result)
                    val data = result.getData()
                    // When the response has no data, the current list and selection stay as they
                    // are.
                    if (data != null) {
                        // A voiceStatus of "1" opens the create prompt before the list is filled.
                        setUserViewData(data.voice_status)
                        // Clears the selected and playing flags so a freshly loaded or reloaded
                        // list starts with nothing highlighted.
                        for (systemTimbre in data.custom_timbres) {
                            systemTimbre.isSelected = false
                            systemTimbre.isPlaying = false
                        }

                        adapter.setData(data.custom_timbres as MutableList<Any>)

                        // 回显选中的音色
                        if (mBean != null) {
                            // Picks the first row whose id, as a string, equals any timbreIdValue
                            // in the bean's weights. For example, weights holding "12" and rows
                            // with ids 7, 12 and 30 give position 1. With no match it stays -1 and
                            // no row is selected.
                            var selectedPosition = -1
                            for ((index, systemTimbre) in data.custom_timbres.withIndex()) {
                                if (mBean?.timberWeights?.isNotEmpty() == true) {
                                    if (mBean?.timberWeights?.any { it.timbre_id == systemTimbre.id.toString() } == true) {
                                        selectedPosition = index
                                        break
                                    }
                                }
                            }
                            if (selectedPosition >= 0) {
                                adapter.setSelectedPosition(selectedPosition)
                            }
                        }
                    }
                }
            })
    }

    lateinit var adapter: SoundAdapter
    override fun initView() {
        setOnClickListener(R.id.tvAdd, R.id.tv_btn_confirm)
        // A local lazy delegate, so the view lookup happens at its first use on the next line.
        val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
        // 设置布局管理器
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL // 设置垂直方向
        recyclerView?.layoutManager = layoutManager

        adapter = SoundAdapter()
        recyclerView?.adapter = adapter
        // Tapping a row only marks it as the selected one. The choice is read later, when the
        // confirm button is pressed.
        adapter.setOnItemClickListener { recyclerView, itemView, position ->
            adapter.setSelectedPosition(position)
        }
        adapter.setOnItemChildClickListener { recyclerView, itemView, position ->
            val id = itemView.id
            // The ivSelected icon opens an action sheet. Its delete action asks for confirmation,
            // and its copy action opens the rename dialog.
            if (id == R.id.ivSelected) {
                DeleteSoundDialog.newInstance()
                    .setOnSendCommentListener(object : DeleteSoundDialog.ActionListener {
                        override fun onDelete() {
                            // The timbre id and row position are captured when the action is
                            // chosen, and the confirmation dialog then uses both.
                            showDeleteDialog(
                                (adapter.getItem(position) as TimbresApi.SystemTimbre).id.toString(),
                                position
                            )
                        }

                        override fun onCopy() {
                            val dialog = SoundRenameDialog.newInstance()
                            dialog.setSoundId((adapter.getItem(position) as TimbresApi.SystemTimbre).id.toString())
                            dialog.setRenameListener(object : SoundRenameDialog.OnRenameListener {
                                // Updates only the local row's name and redraws that row. The
                                // dialog has already been given the sound id.
                                override fun onRename(name: String) {
                                    (adapter.data[position] as TimbresApi.SystemTimbre).name= name
                                    adapter.notifyItemChanged(position)
                                }

                            })
                            dialog.show(childFragmentManager, "SoundRenameDialog")
                        }
                    })
                    .show(childFragmentManager, "DeleteCommentDialog")
            } else if (id == R.id.v_btn_play) {
                // Marks the row as playing before the preview starts. onSoundClicked clears the
                // flag when playback finishes.
                adapter.setPlayingPosition(position)
                onSoundClicked((adapter.data[position] as TimbresApi.SystemTimbre).useUrl, position)
            }
        }
    }

    /**
     * Works as a play/stop toggle. A busy player is stopped first. The method then returns without
     * playing if getSourcePath() still equals the clicked url; otherwise it starts playing the
     * clicked url.
     */
    private fun onSoundClicked(
        url: String = "",
        position: Int,
    ) {
        // 正在播放时先停止；点击的是同一条则只停止
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopAndClear()
            if (TextUtils.equals(AudioPlayer.getInstance().getSourcePath(), url)) return
        }
        // 播放当前项；播放结束后恢复按钮
        AudioPlayer.getInstance().play(url, object : AudioPlayer.Listener {
            // Runs whether playback ended or was cancelled, and resets the row's playing flag so
            // its button returns to idle.
            override fun onFinished(cancelled: Boolean) {
                (adapter.data[position] as TimbresApi.SystemTimbre).isPlaying=false
                adapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * Only the value "1" shows the prompt, and its confirm button opens the create dialog. Any
     * other value, including null, does nothing.
     */
    private fun setUserViewData(voiceStatus: String?) {
        if (voiceStatus == "1") {
            getSafeContext { it ->
                // 创建弹窗
                MessageDialog.Builder(it)
                    .setTitle(getString(R.string.fragment_prompt))
                    .setMessage(getString(R.string.dialog_custom_content))
                    .setCancelText(getString(R.string.common_web_call_phone_reject))
                    .setConfirmText(getString(R.string.dialog_confirm))
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            showCreateDialog()
                        }
                    })
                    .show()

            }
        }
    }

    private fun showCreateDialog() {
        val dialog = SoundCustomDialog.newInstance()
        // Suggests a default name made of the mine_sound string followed by the row count plus
        // one. With 3 rows, the suffix is 4.
        dialog.setContentText("${getString(R.string.mine_sound)}${adapter.data.size + 1}")
        dialog.setOnSendCommentListener(object : SoundCustomDialog.OnSendCommentListener {
            override fun onSendComment() {
                // After a timbre is created, the whole list is fetched again so the new row
                // appears.
                getList()
            }
        })
        dialog.show(childFragmentManager, "SoundCustomDialog")
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tvAdd) {
            // Adding goes through the purchase dialog first, and only its onSuccess opens the
            // create dialog.
            BuyMessageDialogUtils.showBuyDialog(requireContext(), object : BuyMessageDialogUtils.ResultCallback {

                override fun onSuccess() {
                    showCreateDialog()
                }

            }, "12")
        } else if (id == R.id.tv_btn_confirm) {
            // Stops any preview before the result is handed back.
            AudioPlayer.getInstance().stopAndClear()
            // 确认选择
            // 查找选中的音色
            val selectedPosition = adapter.getSelectedPosition()
            if (selectedPosition != -1) {
                // getOrNull returns null for a position that is outside the data, which then leads
                // to the prompt toast.
                val selectedSystemTimbre = adapter.data.getOrNull(selectedPosition) as TimbresApi.SystemTimbre?
                val timberWeightsList = mutableListOf<TimberWeightsBean>()
                val systemTimbreList = mutableListOf<TimbresApi.SystemTimbre>()
                if (selectedSystemTimbre != null) {
                    // The single chosen timbre gets a weight of "100", so it is the only voice in
                    // the list.
                    timberWeightsList.add(TimberWeightsBean(selectedSystemTimbre.id.toString(), selectedSystemTimbre.voiceId, "100"))
                    systemTimbreList.add(selectedSystemTimbre)

                    val addSoundBean =
                        AddSoundBean(
                            timberWeights = timberWeightsList,
                            systemTimbres = systemTimbreList,
                            timberModel = model,
                        )

                    // If no activity is attached, toSetResult cannot be called and the
                    // choose-sound toast appears instead.
                    getAttachActivity()?.toSetResult(addSoundBean) ?: Toaster.show(getString(R.string.sound_choose))
                } else {
                    Toaster.show(getString(R.string.sound_choose))
                }
            } else {
                Toaster.show(getString(R.string.sound_choose))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.getInstance().stopAndClear()
    }

    override fun onPause() {
        // Stops playback before super.onPause so no preview keeps playing once the fragment leaves
        // the screen.
        AudioPlayer.getInstance().stopAndClear()
        super.onPause()
    }

    /**
     * Asks for confirmation and then posts the delete request. Only a successful response removes
     * the row at the captured position and animates its removal; on failure, the list stays
     * unchanged.
     */
    private fun showDeleteDialog(
        timbreId: String,
        position: Int,
    ) {
        requireContext().let { it ->
            MessageDialog.Builder(it)
                .setTitle(getString(R.string.fragment_prompt))
                .setMessage(getString(R.string.sound_delete_content))
                .setCancelText(getString(R.string.common_web_call_phone_reject))
                .setConfirmText(getString(R.string.dialog_delete))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        EasyHttp.post(this@AddSoundCustomFragment)
                            .api(CustomSoundDeleteApi().apply { setTimbreId(timbreId) })
                            .request(object : HttpCallbackProxy<HttpData<Any?>>(this@AddSoundCustomFragment.requireContext() as OnHttpListener<*>) {
                                override fun onHttpSuccess(result: HttpData<Any?>) {
                                    if (result.isSuccess()) {
                                        adapter.data.removeAt(position)
                                        adapter.notifyItemRemoved(position)
                                    }
                                }
                            })
                    }

                })
                .show()
        }
    }

}
