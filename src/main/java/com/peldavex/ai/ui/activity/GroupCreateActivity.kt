/*
 * Runs a screen that creates a group chat, edits an existing one, or, when the launch type is "1",
 * shows an existing group read-only with share, exit, memory and action-description controls.
 * start puts an id and a type into the intent. initView wires the lists and text watchers, then
 * initData reads the id and, only when it is present, getInfo fetches the record into mBean and
 * setInfoView fills the views. The member grid adapter is the shared source of truth:
 * changeAdapterGroupCreateGridAi copies its items into the mention list and the opening-remark
 * adapter after each grid change. The confirm button either builds and posts a create or update
 * request from the inputs, or, in type "1", asks to leave the group.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.bean.GroupCreateOpenRemarkBean
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.orZero
import com.peldavex.ai.extendedfunction.toIntOrZero
import com.peldavex.ai.http.api.PlotCreateApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.PlotSetAiNicknameApi
import com.peldavex.ai.http.api.PlotUnFollowApi
import com.peldavex.ai.http.api.PlotUpdateApi
import com.peldavex.ai.http.api.SetChatActionDescApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ActionThrottle
import com.peldavex.ai.other.ItemMoveCallback
import com.peldavex.ai.other.KeyboardWatcher as KeyboardHelper
import com.peldavex.ai.other.SpaceItemDecoration
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.BuyMemoryDialog
import com.peldavex.ai.ui.dialog.ChangeRemarkDialog
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.ShareDialog
import com.ai.util.SpannableHelper
import com.peldavex.ai.widget.ExpandableTextView
import com.peldavex.widget.view.SwitchButton
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import app.ui.adapter.GroupCreateAdapter
import app.ui.adapter.GroupCreateGridAdapter
import app.ui.adapter.GroupCreateOpenRemarkAdapter
import adapter.AuthStatusAdapter
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import app.image.loader.ImageLoader

// 名称 最大输入字符数
private const val MAX_NAME_CHAR = 14

// 简介 最大输入字符数
private const val MAX_INTRODUCTION_CHAR = 2000

// 设定 最大输入字符数
private const val MAX_SETTINGS_CHAR = 5000

/**
 * 群聊创建页面
 */
class GroupCreateActivity : AppActivity(), KeyboardHelper.OnKeyboardListener,
    BaseAdapter.OnItemClickListener {

    // 网格视图标题数量
    private val tvGridViewTitleNum by lazy { findViewById<TextView?>(R.id.tvGridViewTitleNum) }

    // 网格视图编辑按钮
    private val tvBtnGridViewEdit by lazy { findViewById<TextView?>(R.id.tvBtnGridViewEdit) }

    // 网格视图列表
    private val rvGridViewList by lazy { findViewById<RecyclerView?>(R.id.rvGridViewList) }

    // 开场白列表
    private val rvOpenRemarkList by lazy { findViewById<RecyclerView?>(R.id.rvOpenRemarkList) }

    // AI 授权声明列表
    private val rvSettingAuthStatusList by lazy { findViewById<RecyclerView?>(R.id.rvSettingAuthStatusList) }

    // “设定”中，@用户列表
    private val rvUserBottomList by lazy { findViewById<RecyclerView?>(R.id.rvUserBottomList) }

    // 确定按钮
    private val tvBtnConfirm by lazy { findViewById<TextView?>(R.id.tvBtnConfirm) }

    // 名称输入框
    private val edtName by lazy { findViewById<EditText?>(R.id.edtName) }

    // 简介输入框
    private val edtIntroduction by lazy { findViewById<EditText?>(R.id.edtIntroduction) }

    // “设定” 输入框
    private val edtSettings by lazy { findViewById<EditText?>(R.id.edtSettings) }

    // 名称输入量
    private val tvNameNum by lazy { findViewById<TextView?>(R.id.tvNameNum) }

    // 简介输入量
    private val tvIntroductionNum by lazy { findViewById<TextView?>(R.id.tvIntroductionNum) }

    // 设定 输入量
    private val tvSettingsNum by lazy { findViewById<TextView?>(R.id.tvSettingsNum) }

    // “设定”中，@用户列表的 添加 view
    private val flUserBottomLittleContainer by lazy { findViewById<FrameLayout?>(R.id.flUserBottomLittleContainer) }

    // “设定”中，@用户列表布局
    private val llUserBottomList by lazy { findViewById<LinearLayout?>(R.id.llUserBottomList) }

    // 失败原因
    private val sllFailReason by lazy { findViewById<View?>(R.id.sllFailReason) }

    // 失败原因标题
    private val tvFailReasonTitle by lazy { findViewById<TextView?>(R.id.tvFailReasonTitle) }

    // 失败原因内容
    private val tvFailReasonContent by lazy { findViewById<TextView?>(R.id.tvFailReasonContent) }

    // 分享
    private val ivBtnShare by lazy { findViewById<View?>(R.id.ivBtnShare) }

    // AI 授权声明视图
    private val sllSettingAuthStatusLayout by lazy { findViewById<View?>(R.id.sllSettingAuthStatusLayout) }

    // 开场白 添加按钮
    private val tvBtnAddOpenRemark by lazy { findViewById<View?>(R.id.tvBtnAddOpenRemark) }

    // 开场白 分割线
    private val vLineOpenRemark by lazy { findViewById<View?>(R.id.vLineOpenRemark) }

    // 开场白标题 提示
    private val tvTitleOpenRemarkTips by lazy { findViewById<View?>(R.id.tvTitleOpenRemarkTips) }

    // 预览 信息布局
    private val sllPreviewInfoLayout by lazy { findViewById<View?>(R.id.sllPreviewInfoLayout) }

    // 编辑 信息布局
    private val sllEditInfoLayout by lazy { findViewById<View?>(R.id.sllEditInfoLayout) }

    // 名称
    private val tvPreviewInfoName by lazy { findViewById<TextView?>(R.id.tvPreviewInfoName) }

    // 简介
    private val tvPreviewInfoIntroduction by lazy { findViewById<ExpandableTextView?>(R.id.tvPreviewInfoIntroduction) }

    // 展开 收起
    private val tvBtnExpansion by lazy { findViewById<TextView?>(R.id.tvBtnExpansion) }

    // 展开 收起 箭头
    private val ivBtnExpansion by lazy { findViewById<ImageView?>(R.id.ivBtnExpansion) }

    // 群作者名称
    private val tvAuthorName by lazy { findViewById<TextView?>(R.id.tvAuthorName) }

    /**
     * Row holding the memory count; initData makes it visible only on the type "1" path.
     */
    private val srlChatMemoryNumLayout by lazy { findViewById<View?>(R.id.srlChatMemoryNumLayout) }

    /**
     * Shows mBean's memoryNum, with "0" passed to firstNonEmpty. It is set in setInfoView and
     * again locally after a purchase in showBuyMemoryDialog.
     */
    private val tvMemoryNum by lazy { findViewById<TextView?>(R.id.tvMemoryNum) }

    /**
     * Row for the action-description switch; initData makes it visible only on the type "1" path.
     */
    private val srlChatActionDesLayout by lazy { findViewById<View?>(R.id.srlChatActionDesLayout) }

    /**
     * Its checked-change listener, set in initView, calls changeChatActionDes, which posts the new
     * value to the server.
     */
    private val switchChatActionDes by lazy { findViewById<SwitchButton?>(R.id.switchChatActionDes) }

    /**
     * Launch helper plus the extra keys that initData and the type getter read back.
     */
    companion object {

        /**
         * Both keys are read back by getString in initData and in the type getter, so renaming one
         * side breaks the round trip.
         */
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"

        /**
         * A null context makes this a silent no-op. Either extra may be null: a null id means
         * initData loads nothing, and a null type reads back as an empty string.
         */
        fun start(context: Context?, id: String? = null, type: String? = null) {
            if (context == null) return
            val intent = Intent(context, GroupCreateActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            // 如果 inId 为空，则表示创建群聊，否则表示编辑群聊
            if (context !is Activity) {
                // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
                // that is not an Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Member grid adapter. After setInfoView it holds a leading entry of type "1", one entry of
     * type "2" per AI, and, outside type "1", a trailing entry with id "-1" and type "0".
     */
    private var adapterGroupCreateGridAi: GroupCreateGridAdapter? = null

    /**
     * Opening-remark adapter. Each row may carry a currentAi that points at a grid bean, and
     * toConfirm only sends rows that have one.
     */
    private var adapterGroupCreateOpenRemark: GroupCreateOpenRemarkAdapter? = null

    /**
     * Authorization choices. setInfoView selects index 0 or 1, and toConfirm reads the selected
     * item's status.
     */
    private var adapterSettingAuthStatus: AuthStatusAdapter? = null

    /**
     * Mention list under the settings box. changeAdapterGroupCreateGridAi fills it with every grid
     * item whose type is not "0".
     */
    private var adapterUserBottomList: GroupCreateAdapter? = null

    /**
     * Set once in initData from the intent. A null or empty value means create mode for isEdit and
     * postSubmit.
     */
    private var id: String? = null

    private fun isEdit(): Boolean {
        return !id.isNullOrEmpty()
    }


    /**
     * A getter, so it re-reads the intent extra on each access; a missing extra yields "", which
     * takes the editable (not "1") branches everywhere.
     */
    private val type: String
        get() {
            return getString(INTENT_KEY_IN_TYPE) ?: ""
        }

    /**
     * Null until getInfo succeeds. Share, author, exit, rename and memory actions all read their
     * ids and counts from it, so in create mode they receive nulls.
     */
    private var mBean: PlotInfoApi.Bean? = null

    override fun getLayoutId(): Int {
        return R.layout.group_create_activity
    }

    /**
     * Builds the views and adapters. initData runs after this, so every adapter already exists
     * when getInfo's callback calls setInfoView.
     */
    override fun initView() {
        setOnClickListener(
            R.id.llParent,
            R.id.ivBtnShare,
            R.id.sflBtnChatMemoryNumAdd,
            R.id.tvAuthorName,
            R.id.sllBtnPreviewInfoName,
            R.id.tvBtnExpansion,
            R.id.ivBtnExpansion,
            R.id.tvBtnGridViewEdit,
            R.id.tvBtnAddOpenRemark,
            R.id.tvBtnConfirm
        )
        // Registers this activity for keyboard open and close callbacks only after 500 ms, so
        // onSoftKeyboardOpened and onSoftKeyboardClosed are not delivered before then.
        postDelayed({
            val helper = KeyboardHelper.with(this)
            helper.bind(this)
        }, 500)
        // Resize mode shrinks the layout above the keyboard, and the hidden state keeps the
        // keyboard closed when the screen opens.
        setKeyboardEnableMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // Taps on mention chips go to onItemClick, which inserts the tapped item's id token into
        // the settings text.
        adapterUserBottomList = GroupCreateAdapter(this).apply {
            setOnItemClickListener(this@GroupCreateActivity)
        }
        // Horizontal row of mention chips. The item animator is removed so that the frequent
        // setItems calls from changeAdapterGroupCreateGridAi do not animate.
        rvUserBottomList?.apply {
            layoutManager = LinearLayoutManager(this@GroupCreateActivity, RecyclerView.HORIZONTAL, false)
            adapter = adapterUserBottomList
            itemAnimator = null
        }

        // The adapter receives type so that it can behave differently in the read-only mode.
        adapterGroupCreateOpenRemark = GroupCreateOpenRemarkAdapter(this, type)
        rvOpenRemarkList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterGroupCreateOpenRemark
            itemAnimator = null
        }
        // Drag-to-reorder of opening remarks is attached only outside type "1"; in type "1" the
        // rows cannot be moved.
        if (type != "1") {
            val callback = ItemMoveCallback(adapterGroupCreateOpenRemark!!)
            ItemTouchHelper(callback).apply {
                attachToRecyclerView(rvOpenRemarkList)
            }
        }
        // The trailing lambda runs changeAdapterGroupCreateGridAi, so whenever the grid adapter
        // reports a change, the mention list, member count and AI choices are rebuilt from the
        // grid.
        adapterGroupCreateGridAi = GroupCreateGridAdapter(this, this, type) {
            changeAdapterGroupCreateGridAi()
        }
        rvGridViewList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterGroupCreateGridAi
            itemAnimator = null
        }
        // First pass with an empty grid: memberItems is empty, so the count shows 0 and the edit
        // button is hidden until AI entries arrive.
        changeAdapterGroupCreateGridAi()

        adapterSettingAuthStatus = AuthStatusAdapter(this)
        rvSettingAuthStatusList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterSettingAuthStatus
            // Adds a dp_8 gap between authorization items.
            addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.dp_8).toInt(), false))
        }

        switchChatActionDes?.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                changeChatActionDes(isChecked)
            }
        })

        // Counters and watchers are wired here, before initData can load text into the fields.
        initEdit()
    }

    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        // Name field: oversized input is cut down to the first MAX_NAME_CHAR characters rather
        // than rejected.
        edtName?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Example: pasting 20 characters briefly shows "20/14". setText then re-enters
                // this watcher with 14 characters, so it shows "14/14" and does no further
                // trimming, and the caret ends at 14.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // 显示当前输入的字符数
                        tvNameNum?.text = "${s.length}/$MAX_NAME_CHAR"

                        // 检查是否超过最大字符数，并按需裁剪
                        if (s.length > MAX_NAME_CHAR) {
                            val trimmedText = s.subSequence(0, MAX_NAME_CHAR)
                            setText(trimmedText)
                            setSelection(MAX_NAME_CHAR)
                        }
                    }
                }
            })

        }

        // Seeds the introduction counter from the current text before any typing happens.
        tvIntroductionNum?.apply {
            val length = this@GroupCreateActivity.edtIntroduction?.text?.toString()?.length ?: 0
            text = "$length/$MAX_INTRODUCTION_CHAR"
        }


        // Same truncate-on-overflow rule as the name field, with a limit of MAX_INTRODUCTION_CHAR.
        edtIntroduction?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // 显示当前输入的字符数
                        tvIntroductionNum?.text = "${s.length}/$MAX_INTRODUCTION_CHAR"

                        // 检查是否超过最大字符数，并按需裁剪
                        if (s.length > MAX_INTRODUCTION_CHAR) {
                            val trimmedText = s.subSequence(0, MAX_INTRODUCTION_CHAR)
                            setText(trimmedText)
                            setSelection(MAX_INTRODUCTION_CHAR)
                        }
                    }
                }
            })
        }

        // 记录输入前的光标位置和内容，超出字数时恢复
        var selectionBeforeChange = 0
        // Unlike the name and introduction fields, the settings field rejects the whole edit, so
        // one paste cannot leave a half-inserted mention token.
        var textBeforeChange: CharSequence? = null
        tvSettingsNum?.apply {
            val length = edtSettings?.text?.toString()?.length ?: 0
            text = "$length/$MAX_SETTINGS_CHAR"
        }
        edtSettings?.apply {
            addTextChangedListener(object : TextWatcher {
                // Captures the full text and the offset where the change begins. Both are reused
                // only when afterTextChanged finds the result too long.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    textBeforeChange = s?.toString()
                    selectionBeforeChange = start
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Example: the box holds 4990 characters and 20 are pasted at offset 100. The
                // length is 5010, so the old text is restored and the caret goes back to 100.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // 显示当前输入的字符数
                        tvSettingsNum?.text = "${editable.length}/$MAX_SETTINGS_CHAR"

                        // 超过最大字符数时恢复为输入前的内容
                        if (editable.length > MAX_SETTINGS_CHAR) {
                            // setText runs this watcher again. beforeTextChanged then records the
                            // old text, and afterTextChanged sees no more than the limit, so the
                            // restore does not loop.
                            setText(textBeforeChange)
                            setSelection(selectionBeforeChange)
                        }
                    }
                }
            })
        }
        // The mention list shows only while the settings box has focus. onSoftKeyboardClosed also
        // hides it.
        edtSettings?.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                llUserBottomList?.visibility = View.VISIBLE
            } else {
                llUserBottomList?.visibility = View.GONE
            }
        }
    }

    /**
     * Without an id, nothing is fetched and the screen stays in its blank create layout.
     */
    override fun initData() {
        val id = getString(INTENT_KEY_IN_ID)
        this.id = id
        if (id.isNullOrEmpty()) return
        // Type "1" swaps to the preview layout, turns the confirm button into an exit button, and
        // shows share, memory and action-description controls while hiding the authorization and
        // remark-adding controls.
        if (type == "1") {
            titleBar?.setTitle("")
            tvBtnConfirm?.text = getString(R.string.group_exit)
            ivBtnShare?.visibility = View.VISIBLE
            sllSettingAuthStatusLayout?.visibility = View.GONE
            tvTitleOpenRemarkTips?.visibility = View.GONE
            tvBtnAddOpenRemark?.visibility = View.GONE
            vLineOpenRemark?.visibility = View.VISIBLE
            sllPreviewInfoLayout?.visibility = View.VISIBLE
            sllEditInfoLayout?.visibility = View.GONE
            srlChatMemoryNumLayout?.visibility = View.VISIBLE
            srlChatActionDesLayout?.visibility = View.VISIBLE
            tvPreviewInfoIntroduction?.setExpanded(false)
        } else {
            titleBar?.setTitle(getString(R.string.group_edit))
            tvBtnConfirm?.text = getString(R.string.group_edit)
            ivBtnShare?.visibility = View.GONE
        }
        // The fetched record fills the views asynchronously through setInfoView.
        getInfo(id)
    }

    /**
     * A request failure closes the screen after the proxy's own failure handling. A success with
     * null data returns early and leaves the views and mBean untouched.
     */
    private fun getInfo(id: String) {
        EasyHttp.post(this)
            .api(PlotInfoApi().withId(id))
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean?>>(this@GroupCreateActivity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    finish()
                }

                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean?>) {
                    val bean = result.data ?: return
                    mBean = bean
                    setInfoView(bean)
                }
            })
    }


    /**
     * Fills every section from one fetched record. The grid is rebuilt only when aiList is
     * non-empty, so an empty list keeps whatever the grid held before.
     */
    private fun setInfoView(bean: PlotInfoApi.Bean) {
        // The status banner is handled only outside type "1". Statuses other than 9 and 2 hide it.
        run {
            if (type != "1") {
                // Status 9 shows the banner and falls back to the R.string.ai_customer_service
                // text when failReason is empty. It also disables confirm and relabels it with
                // R.string.ai_frozen.
                if (bean.status == 9) {
                    if (!bean.statusCn.isNullOrEmpty()) {
                        tvFailReasonTitle?.text = bean.statusCn
                    }
                    sllFailReason?.visibility = View.VISIBLE
                    if (!bean.failReason.isNullOrEmpty()) {
                        tvFailReasonContent?.text = bean.failReason
                    } else {
                        tvFailReasonContent?.text = getString(R.string.ai_customer_service)
                    }
                    tvBtnConfirm?.isEnabled = false
                    tvBtnConfirm?.text = getString(R.string.ai_frozen)
                } else if (bean.status == 2) {
                    if (!bean.statusCn.isNullOrEmpty()) {
                        tvFailReasonTitle?.text = bean.statusCn
                    }
                    sllFailReason?.visibility = View.VISIBLE
                    tvFailReasonContent?.text = bean.failReason
                } else {
                    sllFailReason?.visibility = View.GONE
                }
            }
        }
        // These setText calls pass through the watchers from initEdit, which update the counters
        // and trim anything over the limits.
        edtName?.setText(bean.title)
        edtIntroduction?.setText(bean.introduction)
        // Example: aiList with AIs A and B builds the grid [user, A, B, trailing] outside type
        // "1", or [user, A, B] in type "1", plus two opening-remark rows.
        bean.aiList?.takeIf { it.isNotEmpty() }?.let {
            val adapterAiBeans = ArrayList<GroupCreateGridAiBean>()
            val adapterOpenRemarkBeans = ArrayList<GroupCreateOpenRemarkBean>()
            adapterAiBeans.add(
                GroupCreateGridAiBean("用户", "", type = "1")
            )
            bean.aiList?.forEach { aiBean ->
                val aiBean2 = GroupCreateGridAiBean(
                    aiBean?.aiId, aiBean?.nickname, aiBean?.setting, "2",
                    aiBean?.headImage, isEdit = false
                )
                adapterAiBeans.add(aiBean2)
                // Each remark row holds the same aiBean2 object that the grid holds, so changes
                // made to that grid bean are visible through the row's currentAi.
                adapterOpenRemarkBeans.add(
                    GroupCreateOpenRemarkBean(
                        "0", aiBean?.openRemark, aiBean2
                    )
                )
            }
            // The trailing id "-1", type "0" entry is left out in type "1".
            // changeAdapterGroupCreateGridAi also excludes type "0" from the member count.
            if (type != "1") {
                adapterAiBeans.add(
                    GroupCreateGridAiBean("-1", "", type = "0")
                )
            }
            adapterGroupCreateGridAi?.setItems(adapterAiBeans)
            adapterGroupCreateOpenRemark?.setItems(adapterOpenRemarkBeans)
            // Called directly because setItems here does not go through the grid adapter's change
            // lambda in any shown code.
            changeAdapterGroupCreateGridAi()
        }
        // The 600 ms delay falls after the 250 ms mention-container rebuild posted by
        // changeAdapterGroupCreateGridAi, so buildSpannable receives already filled mention items
        // and chip views.
        postDelayed({ setSettingsText(bean.globalBackground ?: "") }, 600)
        // Example: authStatus "0" selects index 0. Any other value, such as "3", selects index 1,
        // but only when the adapter has more than one item; otherwise nothing is selected here.
        if (bean.authStatus.toIntOrZero() == 0) {
            adapterSettingAuthStatus?.select(0)
        } else if (adapterSettingAuthStatus?.getCount().orZero() > 1) {
            adapterSettingAuthStatus?.select(1)
        }
        // Read-only fill: inputs are disabled and the preview, author and memory views take the
        // record's values.
        if (type == "1") {
            titleBar?.setTitle(PlotInfoApi.Bean.getDisplayName(bean))
            edtName?.isEnabled = false
            edtIntroduction?.isEnabled = false
            edtSettings?.isEnabled = false
            tvPreviewInfoName?.text = PlotInfoApi.Bean.getDisplayName(bean)
            tvPreviewInfoIntroduction?.text = bean.introduction
            // 群作者
            tvAuthorName?.text = getString(R.string.group_author_name_format, bean.authorName)
            tvMemoryNum?.text = mBean?.memoryNum.firstNonEmpty("0")

            // The switch state comes from the locally cached user info, not from the record;
            // getUserInfo refreshes that cache after each toggle.
            val userInfo = UserManager.getUserInfo()
            switchChatActionDes?.setChecked(
                userInfo?.chatActionDescStatus.toIntOrZero() == 1
            )
            // The expand and collapse controls appear only when the introduction overflows its
            // collapsed size.
            if (tvPreviewInfoIntroduction?.hasOverflow() == true) {
                tvBtnExpansion?.visibility = View.VISIBLE
                ivBtnExpansion?.visibility = View.VISIBLE
            } else {
                tvBtnExpansion?.visibility = View.GONE
                ivBtnExpansion?.visibility = View.GONE
            }
        }
    }

    /**
     * 更新 网格视图 参数
     */
    private fun changeAdapterGroupCreateGridAi() {
        // Members are all grid items except the type "0" entry. Example: [user, A, B, trailing]
        // gives three members, which go to the mention list and the count.
        val memberItems = adapterGroupCreateGridAi?.items?.filter {
            it?.type != "0"
        }
        adapterUserBottomList?.setItems(memberItems?.toMutableList())
        // The chip container is rebuilt 250 ms later from the mention list that was just set.
        postDelayed({ notifyUserBottomLittleContainerView() }, 250)
        // Example: three members produce the members format filled with 3 and the literal 6.
        tvGridViewTitleNum?.text =
            getString(R.string.group_create_members_format, memberItems?.size, 6)
        // Only type "2" items are offered to the opening-remark adapter as choosable AIs.
        val aiNotNullItems = adapterGroupCreateGridAi?.items?.filter {
            it?.type == "2"
        }
        adapterGroupCreateOpenRemark?.setAiBeans(aiNotNullItems?.toMutableList())
        // No AI entries hides the edit button. In type "1" this method never makes it visible.
        if (aiNotNullItems.isNullOrEmpty()) {
            tvBtnGridViewEdit?.visibility = View.GONE
        } else if (type != "1") {
            tvBtnGridViewEdit?.visibility = View.VISIBLE
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.llParent -> {
                // Tapping the background dismisses the keyboard for whichever view has focus.
                hideKeyboard(currentFocus)
            }

            R.id.ivBtnShare -> {
                ShareDialog.Builder(this)
                    .setOnShareCallback { }
                    .setPlotInfo(mBean)
                    .show()
            }

            R.id.sflBtnChatMemoryNumAdd -> {
                showBuyMemoryDialog()
            }

            R.id.tvAuthorName -> {
                // Opens the author's page with the record's creator; this is null before getInfo
                // succeeds.
                AuthorCenterActivity.start(this, mBean?.createUser) // 群作者
            }

            R.id.sllBtnPreviewInfoName -> {
                showChangeRemarkDialog()
            }

            // State is kept only in the button label. If the label reads collapse it flips to
            // expansion with the arrow at 0°; otherwise it flips to collapse with the arrow at
            // 180°.
            R.id.tvBtnExpansion, R.id.ivBtnExpansion -> {
                if (tvBtnExpansion?.text.toString() == getString(R.string.group_create_collapse)) {
                    tvBtnExpansion?.text = getString(R.string.group_create_expansion)
                    ivBtnExpansion?.rotation = 0F
                } else {
                    tvBtnExpansion?.text = getString(R.string.group_create_collapse)
                    ivBtnExpansion?.rotation = 180F
                }
                tvPreviewInfoIntroduction?.setExpanded(true)
                tvPreviewInfoIntroduction?.updateState()
                tvPreviewInfoIntroduction?.setExpanded(false)
            }


            // Edit mode is derived from the label after flipping it. Every grid item, including
            // the user and trailing entries, gets the same isEdit before a full redraw.
            R.id.tvBtnGridViewEdit -> {//  网格视图 编辑
                if (tvBtnGridViewEdit?.text.toString() == getString(R.string.common_step_complete)) {
                    tvBtnGridViewEdit?.text = getString(R.string.group_create_members_edit)
                } else {
                    tvBtnGridViewEdit?.text = getString(R.string.common_step_complete)
                }
                val isEdit = tvBtnGridViewEdit?.text.toString() == getString(R.string.common_step_complete)
                adapterGroupCreateGridAi?.items?.forEach {
                    it?.isEdit = isEdit
                }
                adapterGroupCreateGridAi?.notifyDataSetChanged()
            }

            // A new blank remark is added only when every existing row already has an AI chosen
            // and the adapter still reports at least one available AI.
            R.id.tvBtnAddOpenRemark -> {// 开场白 添加
                val isAnyNull = adapterGroupCreateOpenRemark?.items?.any {
                    it?.currentAi == null
                } ?: false
                if (isAnyNull) {
                    return
                }
                if (adapterGroupCreateOpenRemark?.getAvailableAiBeans()?.isNotEmpty() == true) {
                    adapterGroupCreateOpenRemark?.add(
                        GroupCreateOpenRemarkBean("0", "")
                    )
                }
            }

            // One button with two roles: leave the group in type "1", otherwise validate and
            // submit.
            R.id.tvBtnConfirm -> {
                if (type == "1") {
                    exitGroup()
                } else {
                    toConfirm()
                }
            }
        }
    }

    /**
     * 确定创建/编辑
     */
    private fun toConfirm() {
        // Nothing happens in type "1" apart from hiding the keyboard; the submit path is guarded
        // here as well as in onClick.
        hideKeyboard(this@GroupCreateActivity.currentFocus)
        if (type != "1") {
            val name = edtName?.text.toString()
            val introduction = edtIntroduction?.text.toString()
            val settings = edtSettings?.text.toString()
            val aiItems = adapterGroupCreateGridAi?.items?.filter {
                it?.type == "2"
            }
            // Example: AI items with ids "a1" and "b2" give "a1,b2". No AI items gives null, which
            // validateParameters reports as missing members.
            val aiIds = if (aiItems.isNullOrEmpty()) {
                null
            } else {
                aiItems.mapNotNull { it?.id }.joinToString(separator = ",")
            }
            // Falls back to "0" when no authorization item is selected.
            val authStatus =
                adapterSettingAuthStatus?.selectedItem?.status ?: "0"

            val aiOpenRemarks =
                ArrayList<PlotCreateApi.RequestBean>()
            // Rows without a chosen AI are dropped. Each sent bean carries the AI id and the
            // remark text, with an empty setting.
            adapterGroupCreateOpenRemark?.items?.filter {
                it?.currentAi != null
            }?.forEach {
                val aiBean = it?.currentAi
                aiOpenRemarks.add(
                    PlotCreateApi.RequestBean(aiBean?.id, it?.openRemark, "")
                )
            }

            val aiSettings =
                ArrayList<PlotCreateApi.RequestBean>()
            // One bean per AI item, carrying its setting with an empty remark, in grid order.
            aiItems?.forEach {
                aiSettings.add(
                    PlotCreateApi.RequestBean(it?.id, "", it?.setting)
                )
            }

            // The request is sent only after validation passes and the user confirms the dialog.
            if (validateParameters(name, introduction, settings, aiIds, aiOpenRemarks, aiSettings)) {
                MessageDialog.Builder(this)
                    .setTitle(getString(R.string.ai_to_submit))
                    .setMessage(
                        ""
                    )
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            postSubmit(name, introduction, settings, aiIds, authStatus, aiOpenRemarks, aiSettings)
                        }
                    }).show()
            }
        }
    }

    /**
     * Sends the collected fields to the update API when an id exists, and to the create API
     * otherwise; both carry the same field set.
     */
    private fun postSubmit(
        name: String,
        introduction: String,
        settings: String,
        aiIds: String?,
        authStatus: String,
        aiOpenRemarks: ArrayList<PlotCreateApi.RequestBean>,
        aiSettings: ArrayList<PlotCreateApi.RequestBean>
    ) {
        val request = EasyHttp.post(this)
        if (isEdit()) {
            request.api(PlotUpdateApi().apply {
                this.id = this@GroupCreateActivity.id
                this.title = name
                this.introduction = introduction
                this.globalBackground = settings
                this.aiIds = aiIds
                this.authStatus = authStatus
                this.aiOpenRemarks = aiOpenRemarks
                this.aiSettings = aiSettings
            })
        } else {
            request.api(PlotCreateApi().setTitle(name).setIntroduction(introduction).setGlobalBackground(settings)
                .setAiIds(aiIds).setAuthStatus(authStatus).setAiOpenRemarks(aiOpenRemarks).setAiSettings(aiSettings))
        }
        // On success the toast, the navigation after create, and finish all wait 1000 ms. A
        // non-success result only shows the server message and keeps the screen open.
        request.request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(result: HttpData<Any?>) {
                if (result.isSuccess()) {
                    postDelayed({
                        if (isEdit()) {
                            toastSuccess(getString(R.string.group_edit_success))
                        } else {
                            toastSuccess(getString(R.string.group_create_success))
                            MineChatActivity.start(this@GroupCreateActivity)
                        }
                        finish()
                    }, 1000)
                } else {
                    toastSuccess(result.getMessage())
                }
            }
        })
    }

    /**
     * 验证所需参数是否已提供
     *
     * @param name 名称
     * @param introduction 简介
     * @param settings 设定
     * @param aiIds AI id集合
     * @param aiOpenRemarks 开场白集合
     * @param aiSettings AI 设定集合
     * @return 验证结果，true为验证通过，false为验证失败
     */
    private fun validateParameters(
        name: String,
        introduction: String,
        settings: String,
        aiIds: String?,
        aiOpenRemarks: ArrayList<PlotCreateApi.RequestBean>,
        aiSettings: ArrayList<PlotCreateApi.RequestBean>
    ): Boolean {
        // Collects every missing label in a fixed order before showing one toast. Example: empty
        // name and no remarks give the please-add text followed by "name, prologue" in localized
        // form.
        val missingFields = ArrayList<String>()
        if (name.isEmpty()) missingFields.add(getString(R.string.group_create_name))
        if (introduction.isEmpty()) missingFields.add(getString(R.string.group_create_introduction))
        if (settings.isEmpty()) missingFields.add(getString(R.string.group_create_settings))
        if (aiIds.isNullOrEmpty()) missingFields.add(getString(R.string.group_create_members))
        if (aiOpenRemarks.isEmpty()) missingFields.add(getString(R.string.ai_prologue))
        if (missingFields.isNotEmpty()) {
            val missingFieldsString = missingFields.joinToString(separator = ", ")
            val errorMessage = "${getString(R.string.group_create_please_add)}$missingFieldsString"
            toast(errorMessage)
            return false
        }
        return true
    }

    /**
     * 离开群
     */
    private fun exitGroup() {
        // Asks for confirmation, then posts an unfollow with mBean's id. Success shows the server
        // message and signals StateHelper so that other group views refresh.
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.group_exit))
            .setMessage(getString(R.string.group_exit_hint))
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    EasyHttp.post(this@GroupCreateActivity)
                        .api(PlotUnFollowApi().apply {
                            this.id = mBean?.id
                        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this@GroupCreateActivity) {
                            // 退出群 回调
                            override fun onHttpSuccess(result: HttpData<Any?>) {
                                toastSuccess(result.getMessage())
                                // 刷新 群聊 页面
                                StateHelper.changeFollow()
                            }
                        })
                }
            }).show()
    }

    /**
     * 修改备注
     */
    private fun showChangeRemarkDialog() {
        // The hint shows the record's title, and the input starts with the currently displayed
        // name.
        ChangeRemarkDialog.Builder(this)
            .setTitleText(getString(R.string.group_change_remark))
            .setTipsText(getString(R.string.group_change_remark_tips))
            .setInputHint(mBean?.title)
            .setInputText(tvPreviewInfoName?.text?.toString())
            .setListener(object : ChangeRemarkDialog.OnRemarkListener {
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    // Content equal to the shown name sends nothing. Otherwise the content goes
                    // through firstNonEmpty with the title, and "" is used if that yields null.
                    if (content != tvPreviewInfoName?.text.toString()) {
                        editName(content.firstNonEmpty(mBean?.title) ?: "")
                    }
                }
            })
            .show()
    }

    /**
     * 更改 群聊名称
     *
     * @param name 群聊名称
     */
    private fun editName(name: String) {
        // Posts the new name for this record's id. The title, preview name and StateHelper signals
        // change only when the server reports success.
        EasyHttp.post(this).api(PlotSetAiNicknameApi().apply {
            this.id = this@GroupCreateActivity.mBean?.id
            this.nickname = name
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this@GroupCreateActivity) {
            override fun onHttpSuccess(data: HttpData<Any?>) {
                if (data.isSuccess()) {
                    tvPreviewInfoName?.text = name
                    titleBar?.setTitle(name)
                    // 刷新 群聊 页面
                    StateHelper.changeFollow()
                    // 要显示称呼
                    StateHelper.changeRemarkGroup(name, true)
                    // 刷新关注的列表
                    StateHelper.changeFollowGroup()
                }
            }
        })
    }

    /**
     * Inserts the tapped member's id as a "{{id}}" token at the caret in the settings text, then
     * rebuilds the text through setSettingsText.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // 防止快速点击
        if (itemView?.let {
                // A tap within 300 ms on the same item view is dropped with a toast.
                ActionThrottle.isThrottled(itemView, 300L)
            } == true) {
            toast(getString(R.string.toast_teach_me))
            return
        }
        var settings = edtSettings?.text?.toString()
        val userBean = adapterUserBottomList?.items?.get(position)
        val id = userBean?.id
        // Example: id "ab" gives "{{ab}}", which is 6 characters long.
        val id2 = "{{${id}}}"
        val idLength = id2.length
        var selectionStart = 0

        try {
            selectionStart = edtSettings?.selectionStart.orZero()
            val buffer = java.lang.StringBuilder(settings ?: "")
            // Example: text "hello" with the caret at 2 becomes "he{{ab}}llo" with the caret at 8.
            // A caret at 5 is not below the length, so the token is appended and 0 is passed,
            // which setSettingsText treats as the end.
            if (selectionStart.orZero() < buffer.length) {
                buffer.insert(selectionStart.orZero(), id2)
                selectionStart += idLength
            } else {
                buffer.append(id2)
                selectionStart = 0
            }

            settings = buffer.toString()
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            settings = settings.plus(id2)
            selectionStart = 0
        }
        // 刷新
        setSettingsText(settings, selectionStart)
    }

    /**
     * The mention list is shown for the keyboard only when the settings box has focus, and it
     * returns early if the list is already visible.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        if (edtSettings?.hasFocus() == true) {
            llUserBottomList?.let {
                if (it.visibility == View.VISIBLE) return
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Closing the keyboard hides the mention list whatever field had focus.
     */
    override fun onSoftKeyboardClosed() {
        llUserBottomList?.visibility = View.GONE
    }


    /**
     * 刷新 ”设定“中，@用户列表
     */
    private fun notifyUserBottomLittleContainerView() {
        // Clears all chip views, then adds one chip per mention item in list order. This runs 250
        // ms after each grid change.
        clearAllUserBottomLittleContainerView()
        adapterUserBottomList?.items?.forEachIndexed { index, item ->
            addUserBottomLittleContainerView(index, item)
        }
    }

    /**
     * 添加 “设定”中，@用户列表的 视图
     */
    private fun addUserBottomLittleContainerView(position: Int, itemData: GroupCreateGridAiBean?) {
        // Null items add no chip. Tags use the list index, so later chips keep their original
        // positions.
        if (itemData == null) return
        val userBottomLittleContainerView =
            layoutInflater.inflate(R.layout.layout_user_bottom_little, flUserBottomLittleContainer, false)
                as LinearLayout
        // The tag encodes the item's index in the mention list, which lets each chip be matched
        // back to its item.
        userBottomLittleContainerView.tag = "userBottomLittleContainerView$position"

        userBottomLittleContainerView.findViewById<ImageView>(R.id.ivUserBottomLittleAvatar).apply {
            userBottomLittleContainerView.findViewById<TextView>(R.id.tvUserBottomLittleName).apply {
                // The type "1" entry shows the default user label when it has no name and uses a
                // fixed mention icon; other entries show their name.
                if (itemData.type == "1") {
                    if (itemData.name.isNullOrEmpty()) {
                        text = getString(R.string.group_create_user)
                    } else {
                        text = itemData.name
                    }
                    setImageResource(R.drawable.create_group_text_mention_icon)
                } else {
                    text = itemData.name
                }
            }
            // The avatar is loaded into the circular image only when one is present.
            if (!itemData.avatar.isNullOrEmpty()) {
                ImageLoader.loadCircleWithListener(this@GroupCreateActivity.context, this, itemData.avatar)
            }
        }
        flUserBottomLittleContainer?.addView(userBottomLittleContainerView)
    }

    /**
     * 清空 ”设定“中，@用户列表
     */
    private fun clearAllUserBottomLittleContainerView() {
        try {
            flUserBottomLittleContainer?.let {
                // 倒序移除，避免移除后下标错位
                for (i in it.childCount - 1 downTo 0) {
                    try {
                        val linearLayoutParent = it.getChildAt(i)
                        // Only LinearLayout children, which are the inflated chips, are removed;
                        // any other child of the container stays. Each removal is guarded
                        // separately, so one failure does not stop the rest.
                        if (linearLayoutParent is LinearLayout) {
                            it.removeView(linearLayoutParent)
                        }
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                    }
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 设置 ”设定“输入框内容
     *
     * @param settings 设定
     * @param position 光标位置，为 0 时移到末尾
     */
    private fun setSettingsText(settings: String?, position: Int = 0) {
        // Rebuilds the whole settings text as a spannable from the raw text, the mention items and
        // the chip container, then places the caret. Any failure is reported and leaves the box as
        // it was.
        try {
            edtSettings?.setText(
                SpannableHelper.buildSpannable(context, settings.orEmpty(), adapterUserBottomList?.items, flUserBottomLittleContainer)
            )
            // A position of 0 means end of text, so a caret at offset 0 cannot be requested
            // through this method.
            if (position != 0) {
                edtSettings?.setSelection(position)
            } else {
                edtSettings?.apply {
                    this.setSelection(edtSettings?.text?.length.orZero())
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 购买 群记忆数 弹窗
     */
    private fun showBuyMemoryDialog() {
        // Opens the purchase dialog with the current and limit memory counts and the record's id.
        BuyMemoryDialog.Builder(this)
            .setMemory(mBean?.memoryNum, mBean?.memoryNumLimit)
            .setShowMemoryTip(true)
            .setPlotId(mBean?.id)
            .setOnBuyMemoryListener(object : BuyMemoryDialog.OnBuyMemoryListener {
                override fun onConfirm(dialog: BaseDialog?, buyCommoditNum: String?) {
                    val currentMemoryNum = mBean?.memoryNum
                    // Updates mBean locally without refetching. Example: memoryNum "5" plus a
                    // purchase of "10" gives "15"; non-numeric values count as 0 through
                    // toIntOrZero.
                    mBean = mBean?.copy(
                        memory_num =
                            (buyCommoditNum.toIntOrZero() + currentMemoryNum.toIntOrZero()).toString()
                    )
                    tvMemoryNum?.text = mBean?.memoryNum.firstNonEmpty("0")
                }
            })
            .show()
    }

    /**
     * 聊天是否带动作描述
     */
    private fun changeChatActionDes(isOpen: Boolean) {
        // Sends the switch state as value "1" or "0" with the fixed type "2". On success it
        // refreshes the cached user info so that the next read of chatActionDescStatus matches.
        EasyHttp.post(this).api(SetChatActionDescApi().apply {
            this.type = "2"
            this.value = if (isOpen) "1" else "0"
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this@GroupCreateActivity) {
            override fun onHttpSuccess(data: HttpData<Any?>) {
                if (data.isSuccess()) {
                    getUserInfo()
                }
            }
        })
    }

    /**
     * Silent refresh: no loading indicator and no error handling. On success the new user info
     * replaces the cached copy in UserManager.
     */
    private fun getUserInfo() {
        EasyHttp.post(this)
            .api(UserInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean?>>(this@GroupCreateActivity) {

                // 静默请求，不显示加载和错误提示
                override fun onHttpStart(api: IRequestApi) {}

                override fun onHttpFail(throwable: Throwable) {}

                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean?>) {
                    if (result.isSuccess()) {
                        UserManager.setUserInfo(result.data)
                    }
                }
            })
    }
}
