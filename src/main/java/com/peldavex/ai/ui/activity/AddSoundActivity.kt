/*
 * Hosts the screens for choosing a voice: two system sound library modes ("1" and "3") and a
 * custom mode ("4"), and returns the chosen AddSoundBean to the caller. start launches it for a
 * result and turns the reply into a ResultListener call. initData reads the incoming id and bean,
 * picks the mode, builds all three fragments, and shows the one for that mode. The dropdown menu
 * then changes model and the visible fragment together through switchFragment, which also stops
 * audio playback. toSetResult checks the weights when in mode "1" and then finishes with the bean,
 * and getList fetches the system timbres and splits them by sex.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.popup.MenuPopup
import audio.AudioPlayer
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.fragment.AddSoundCustomFragment
import com.peldavex.ai.ui.fragment.AddSoundFragment
import com.peldavex.base.ActivityLauncher
import base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import app.resources.R

/**
 *    desc   : 添加音色
 */
class AddSoundActivity : AppActivity() {

    /**
     * Extra keys shared by start, initData and toSetResult, so both sides of the result round trip
     * must use the same strings.
     */
    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_DATA = "data_in"
        private const val INTENT_KEY_OUT_DATA = "data_out"

        fun start(
            context: ActivityLauncher?,
            id: String? = null,
            bean: AddSoundBean? = null,
            listener: ResultListener?
        ) {
            context?.let {
                val intent = Intent(it, AddSoundActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused instead
                // of a second one being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(INTENT_KEY_IN_ID, id)
                intent.putExtra(INTENT_KEY_IN_DATA, bean)
                it.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                    override fun onActivityResult(resultCode: Int, intent: Intent?) {
                        // Without a listener the result is dropped entirely.
                        val listenerNullable = listener ?: return
                        // A null intent, for example after leaving without setResult, counts as a
                        // cancel whatever the result code.
                        if (intent == null) {
                            listenerNullable.onCancel()
                            return
                        }
                        val bean = intent.getParcelableExtra<AddSoundBean>(INTENT_KEY_OUT_DATA)
                        // The bean is only passed on RESULT_OK. Any other code cancels even if an
                        // extra was present.
                        if (resultCode == RESULT_OK) {
                            listenerNullable.onConfirm(bean)
                        } else {
                            listenerNullable.onCancel()
                        }
                    }
                })
            }
        }
    }

    /**
     * onCancel has an empty default, so implementers only have to supply onConfirm.
     */
    interface ResultListener {

        /**
         * 确认
         */
        fun onConfirm(data: AddSoundBean?)

        /**
         * 取消
         */
        fun onCancel() {}
    }

    /**
     * These hold modes "1", "3" and "4" in that order. They stay null until initData creates them.
     */
    private var fragment1: AddSoundFragment? = null
    private var fragment2: AddSoundFragment? = null
    private var fragment3: AddSoundCustomFragment? = null

    private val tvSoundLibraryName: TextView? by lazy { findViewById<TextView?>(R.id.tvSoundLibraryName) }

    /**
     * 当前音色库模式："1"、"3"、"4"（"4" 为自定义）
     */
    private var model = "3"

    /**
     * Tracks the fragment being shown, so that switchFragment knows what to hide.
     */
    private var currentFragment: Fragment? = null

    private fun createMenuItem(currentSelected: String?, resId: Int): MenuPopup.Item {
        val text = getString(resId)
        // The tick goes on the item whose text equals the label currently shown. For example, if
        // the label reads library 2, only the second item gets the icon. A value of 0 means no
        // icon.
        val iconResId = if (currentSelected == text) R.drawable.create_voice_choice_tick_icon else 0
        return MenuPopup.Item(iconResId, text)
    }

    private fun showSoundLibraryMenu(view: View) {
        val currentSelected = tvSoundLibraryName?.text?.toString()
        // The menu offers only modes "1" and "3". Mode "4" is entered only through the incoming
        // bean.
        val items = listOf(
            createMenuItem(currentSelected, R.string.create_add_sound_library_1),
            createMenuItem(currentSelected, R.string.create_add_sound_library_2)
        )
        MenuPopup.Popup(this)
            .setData(items.toMutableList())
            .setListener(object : MenuPopup.Listener<String> {
                override fun onItemSelected(dialog: BaseDialog?, position: Int, data: String) {
                    handleSoundLibrarySelection(position, data)
                }
            })
            .showAsDropDown(view)
    }

    private fun handleSoundLibrarySelection(position: Int, soundLibrary: String) {
        tvSoundLibraryName?.setText(soundLibrary)
        // Positions follow the menu order. The label is set before this check, so any other
        // position changes the label but not the mode.
        when (position) {
            0 -> switchToModel("1", fragment1)
            1 -> switchToModel("3", fragment2)
        }
    }
    
    private fun switchToModel(targetModel: String, targetFragment: Fragment?) {
        model = targetModel
        switchFragment(targetFragment)
    }

    private data class FragmentConfig(val id: String?, val data: AddSoundBean?, val model: String)

    override fun getLayoutId(): Int {
        return R.layout.add_sound_activity
    }

    override fun initView() {
        setOnClickListener(R.id.sllBtnSoundLibrary)
    }

    override fun initData() {
        val id = getString(INTENT_KEY_IN_ID)
        val data = getParcelable<AddSoundBean>(INTENT_KEY_IN_DATA)
        
        // The trailing fallback covers a null result, such as when no bean was passed, so model is
        // never null.
        model = data?.timberModel.firstNonEmpty("3") ?: "3"

        val isLevel1 = model == "1"
        val isCustom = model == "4"
        
        val soundLibraryResId = when {
            isLevel1 -> R.string.create_add_sound_library_1
            isCustom -> R.string.ai_bean_custom
            else -> R.string.create_add_sound_library_2
        }
        tvSoundLibraryName?.setText(soundLibraryResId)

        // 只有当前模式对应的 Fragment 带入传入的数据
        val (config1, config2, customConfig) = when {
            // Only the fragment for the active mode receives the incoming bean, and the others
            // start empty. All three share the same id.
            isLevel1 -> Triple(
                FragmentConfig(id, data, "1"),
                FragmentConfig(id, null, "3"),
                FragmentConfig(id, null, "4")
            )
            isCustom -> Triple(
                FragmentConfig(id, null, "1"),
                FragmentConfig(id, null, "3"),
                FragmentConfig(id, data, "4")
            )
            else -> Triple(
                FragmentConfig(id, null, "1"),
                FragmentConfig(id, data, "3"),
                FragmentConfig(id, null, "4")
            )
        }

        fragment1 = AddSoundFragment.newInstance(config1.id, config1.data, config1.model)
        fragment2 = AddSoundFragment.newInstance(config2.id, config2.data, config2.model)
        fragment3 = AddSoundCustomFragment.newInstance(customConfig.id, customConfig.data, customConfig.model)

        val defaultFragment = when {
            isLevel1 -> fragment1
            // If fragment3 is null, the code falls back to the mode "3" fragment.
            isCustom -> fragment3 ?: fragment2
            else -> fragment2
        }
        
        switchFragment(defaultFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.getInstance().stopAndClear()
    }

    override fun onPause() {
        // Audio is stopped before super.onPause so that playback does not continue once the screen
        // leaves the foreground.
        AudioPlayer.getInstance().stopAndClear()
        super.onPause()
    }

    /**
     * 切换 Fragment
     */
    private fun switchFragment(nextFragment: Fragment?) {
        // Selecting the visible fragment again does nothing, and this check also covers both being
        // null.
        if (currentFragment == nextFragment) return
        // This prevents committing a transaction on an activity that is going away.
        if (isFinishing || isDestroyed) return

        supportFragmentManager.beginTransaction().apply {
            // On the first visit the target is added, and the current fragment is hidden rather
            // than removed, so its state is kept for later switches.
            if (nextFragment != null && !nextFragment.isAdded) {
                // 尚未添加：隐藏当前并添加目标
                currentFragment?.let {
                    if (it.isAdded) hide(it)
                }
                add(R.id.fragmentContainer, nextFragment)
            } else if (currentFragment != null && nextFragment != null && currentFragment!!.isAdded) {
                // 已添加：隐藏当前并显示目标
                hide(currentFragment!!)
                // On later visits both fragments are already added, so the switch only toggles
                // visibility.
                show(nextFragment)
            } else if (nextFragment != null && !nextFragment.isAdded) {
                add(R.id.fragmentContainer, nextFragment)
            }
            // commit() is asynchronous, but currentFragment is updated right away, so the next
            // isAdded check may run before this transaction has been applied.
            commit()
        }
        currentFragment = nextFragment
        // Stops any preview started in the fragment that was just hidden.
        AudioPlayer.getInstance().stopAndClear()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sllBtnSoundLibrary -> showSoundLibraryMenu(view)
        }
    }

    /**
     * This is the public exit point. It finishes with RESULT_OK only when the check passes, and
     * otherwise it shows a toast and stays open.
     */
    fun toSetResult(data: AddSoundBean?) {
        if (checkTimberWeightsSum(data)) {
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_DATA, data))
            finish()
        } else {
            toast(getString(R.string.create_add_sound_toast))
        }
    }

    /**
     * 校验音色权重总和是否为100（仅model=1时）
     */
    private fun checkTimberWeightsSum(data: AddSoundBean?): Boolean {
        // Only mode "1" has this rule. For example, weights "60" and "40" sum to 100 and pass,
        // "60" and "30" fail, and a null or empty list sums to 0 and fails. A null weight counts
        // as 0.
        return if (model == "1") {
            val sum = data?.timberWeights?.takeIf { e -> !e.isNullOrEmpty() }
                ?.sumOf { i -> i.weight?.let { w -> w.parseLeadingInt() } ?: 0 }
            ?:0
            sum == 100
        } else {
            true
        }
    }

    /**
     *获取系统音色列表
     */
    fun getList(
        model: String? = "3",
        callbackEmpty: () -> Unit,
        callbackData: (
            list: List<TimbresApi.SystemTimbre>,
            male: List<TimbresApi.SystemTimbre>,
            female: List<TimbresApi.SystemTimbre>,
        ) -> Unit,
        callbackError: () -> Unit,
    ) {
        // Posts TimbresApi for the given mode. The empty onHttpStart below keeps the loading
        // dialog from appearing.
        EasyHttp.post(this)
            .api(TimbresApi().apply { setModel(model) })
            .request(object : HttpCallbackProxy<HttpData<TimbresApi.Bean?>>(this) {

                // 不显示加载框
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<TimbresApi.Bean?>) {
                    super.onHttpSuccess(result)
                    // If data is null, the method returns without firing any callback.
                    val data = result.data ?: return
                    if (data.system_timbres.isEmpty()) {
                        callbackEmpty()
                        return
                    }
                    val list = ArrayList<TimbresApi.SystemTimbre>()
                    list.addAll(data.system_timbres)
                    // Timbres are split by their sex string. Entries that match neither value
                    // appear only in the full list.
                    val male = list.filter { i -> i.sex == "男声" }.toMutableList()
                    val female = list.filter { i -> i.sex == "女声" }.toMutableList()
                    callbackData(list, male, female)
                }

                // This override does not call super, so only callbackError runs here.
                override fun onHttpFail(throwable: Throwable) {
                    callbackError()
                }
            })
    }
}
