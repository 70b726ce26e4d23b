/*
 * Provides one screen that both creates a new AI role and edits an existing one, chosen by whether
 * an id arrives in the launching intent. initView builds the selection adapters and text counters.
 * initData then fills the form from either the server record or a locally saved draft, and loads
 * the category list and length limits from the system dictionary. Confirming runs a chain:
 * showTipsToast validates the form, toConfirm asks the user, updateImage uploads the background
 * and an optional cropped avatar on an IO coroutine, and postSubmit sends the create or update
 * request. The image, tag and voice fields on the activity are shared mutable state that these
 * steps read and rewrite in that order.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.bean.SexBean
import com.peldavex.ai.bean.TimberWeightsBean
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.extendedfunction.toIntOrDefault
import com.peldavex.ai.http.api.AiCreateApi
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.AiUpdateApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.KeyboardWatcher
import com.peldavex.ai.other.SpaceItemDecoration
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.MessageDialog
import base.BaseDialog
import app.resources.R as BaseR
import app.file.FileUtil
import app.image.loader.ImageLoader
import adapter.AuthStatusAdapter
import adapter.AuthStatusItem
import app.ui.adapter.RoleCategoryAdapter
import app.ui.adapter.RoleTagAdapter2
import app.ui.adapter.SexAdapter
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.PostRequest
import com.hjq.shape.layout.ShapeConstraintLayout
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.R

class AiCreateActivity : AppActivity(), KeyboardWatcher.SoftKeyboardStateListener {

    companion object {
        /**
         * Extra key under which launch stores the role id; initData reads it back to decide
         * between edit and create mode.
         */
        private const val INTENT_KEY_IN_ID: String = "id"

        /**
         * Starts the screen in edit mode when id is non-empty and in create mode otherwise; a null
         * context makes the call a no-op.
         */
        fun launch(context: Context?, id: String? = null) {
            if (context == null) return
            val intent = Intent(context, AiCreateActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Views are resolved lazily on first access, so they must not be touched before the layout
     * from getLayoutId is set.
     */
    private val sllFailReason      by lazy { findViewById<View>(R.id.sllFailReason) }
    private val tvFailReasonTitle  by lazy { findViewById<TextView>(R.id.tvFailReasonTitle) }
    private val tvFailReasonContent by lazy { findViewById<TextView>(R.id.tvFailReasonContent) }
    private val edtName            by lazy { findViewById<EditText>(R.id.edtName) }
    private val tvNameNum          by lazy { findViewById<TextView>(R.id.tvNameNum) }
    private val edtIntroduction    by lazy { findViewById<EditText>(R.id.edtIntroduction) }
    private val tvIntroductionNum  by lazy { findViewById<TextView>(R.id.tvIntroductionNum) }
    private val edtSettings        by lazy { findViewById<EditText>(R.id.edtSettings) }
    private val tvSettingsNum      by lazy { findViewById<TextView>(R.id.tvSettingsNum) }
    private val edtOpenRemark      by lazy { findViewById<EditText>(R.id.edtOpenRemark) }
    private val tvOpenRemarkNum    by lazy { findViewById<TextView>(R.id.tvOpenRemarkNum) }
    private val tvAddSound         by lazy { findViewById<TextView>(R.id.tvAddSound) }
    private val llBtnAddImage      by lazy { findViewById<View>(R.id.llBtnAddImage) }
    private val flImage            by lazy { findViewById<View>(R.id.flImage) }
    private val ivImageBg          by lazy { findViewById<ImageView>(R.id.ivImageBg) }
    private val ivBtnImageDel      by lazy { findViewById<ImageView>(R.id.ivBtnImageDel) }
    private val ivAvatar           by lazy { findViewById<ImageView>(R.id.ivAvatar) }
    private val rbAgeFillSelf      by lazy { findViewById<AppCompatRadioButton>(R.id.rbAgeFillSelf) }
    private val rbAgeUnknown       by lazy { findViewById<AppCompatRadioButton>(R.id.rbAgeUnknown) }
    private val edtAge             by lazy { findViewById<EditText>(R.id.edtAge) }
    private val rvSexList          by lazy { findViewById<RecyclerView>(R.id.rvSexList) }
    private val rvCategoryList     by lazy { findViewById<RecyclerView>(R.id.rvCategoryList) }
    private val rvTagList          by lazy { findViewById<RecyclerView>(R.id.rvTagList) }
    private val rvSettingAuthStatusList by lazy { findViewById<RecyclerView>(R.id.rvSettingAuthStatusList) }
    private val tvBtnConfirm       by lazy { findViewById<TextView>(R.id.tvBtnConfirm) }
    private val layoutAuthor       by lazy { findViewById<ShapeConstraintLayout>(R.id.layoutAuthor) }

    /**
     * Adapters are created in setupRecyclerView; until then every call through them is skipped by
     * the safe calls.
     */
    private var adapterSelSex: SexAdapter? = null
    private var adapterSelRoleCategory: RoleCategoryAdapter? = null
    private var adapterRoleTag: RoleTagAdapter2? = null
    private var adapterSettingAuthStatus: AuthStatusAdapter? = null

    /**
     * Display URL of the uploaded background; a null value makes updateImage upload imageFile
     * again.
     */
    private var bgImage: String? = null
    /**
     * Display URL of the uploaded avatar; when it is empty and no avatar was cropped, updateImage
     * copies the background values into it.
     */
    private var headImage: String? = null
    /**
     * Local picked or cropped picture used as the background source for upload and preview.
     */
    private var imageFile: File? = null
    /**
     * Role id from the intent; a non-empty value puts the screen in edit mode (see isEdit).
     */
    private var id: String? = null
    /**
     * Role loaded from the server in edit mode, or the saved draft in create mode;
     * combineDataRoleCategory reads its tags and updateImage compares against its bg_image.
     */
    private var mBean: AiMyList.Data? = null
    /**
     * Mixed-voice settings; when non-null, postSubmit sends pitch, speed and weights instead of
     * timbreId.
     */
    private var mAddSoundBean: AddSoundBean? = null

    /**
     * Resource ids and base URLs returned by UpdateImageApi or copied from the server record;
     * postSubmit sends these rather than the display URLs.
     */
    private var bgImageId: String? = null
    private var headImageId: String? = null
    /**
     * Remote background URL from the server record or the draft; updateImage treats an unchanged
     * value in edit mode as "background not replaced".
     */
    private var imageUrl: String? = null
    private var headImageBase: String? = null
    private var bgImageBase: String? = null

    /**
     * Comma-joined names and ids of the selected categories, rebuilt by getRoleCategoryTags; for
     * example, selecting X (id 3) and Y (id 7) gives "X,Y" and "3,7".
     */
    private var tags: String = ""
    private var tagIds: String = ""
    /**
     * Comma-joined names and ids of the feature tags, rebuilt by the RoleTagAdapter2 callback in
     * setupRecyclerView.
     */
    private var roleTags: String = ""
    private var roleTagIds: String = ""
    /**
     * Single voice id, used only when mAddSoundBean is null; it is set to null as soon as a mixed
     * voice is chosen or loaded.
     */
    private var timbreId: String? = ""

    /**
     * Default character limits, replaced by the dictionary values in getRoleCategory; the text
     * watchers read these fields on every change, so a new limit applies from the next edit.
     */
    private var maxLengthIntroduction: Int = 2000
    private var maxLengthOpenRemark: Int = 100
    private var maxLengthSettings: Int = 5000

    /**
     * Opens the voice picker with the current single voice and mixed settings, then rewrites the
     * voice state from whatever the picker returns.
     */
    private fun addSound() {
        AddSoundActivity.start(this, this.timbreId, this.mAddSoundBean, object : AddSoundActivity.ResultListener {
            @SuppressLint("SetTextI18n")
            override fun onConfirm(bean: AddSoundBean?) {
                var desc: CharSequence? = ""
                // A result counts only when both the system voice list and the weight list are
                // non-empty; anything else clears the mixed voice and the label.
                if (!bean?.systemTimbres.isNullOrEmpty() && !bean?.timberWeights.isNullOrEmpty()) {
                    mAddSoundBean = bean
                    bean?.systemTimbres?.forEach {
                        // Joins the voice names with "、"; for example, names A then B give "A、B".
                        desc = if (desc.isNullOrEmpty()) {
                            it?.name
                        } else {
                            "$desc、${it?.name}"
                        }
                    }
                    // Model "4" shows the bare names; every other model wraps them in the ai_mixed
                    // format string.
                    if (mAddSoundBean?.timberModel == "4") {
                        tvAddSound?.text = desc
                    } else {
                        tvAddSound?.text = getString(R.string.ai_mixed, desc)
                    }
                } else {
                    mAddSoundBean = null
                    tvAddSound?.text = ""
                }
                // Cleared on every confirm. A kept mixed voice therefore always wins in
                // postSubmit, and a cleared one leaves no voice at all, which showTipsToast then
                // reports.
                timbreId = null
            }
        })
    }

    /**
     * Lets the user pick pictures, crops the first one, and uses the crop as both background and
     * avatar preview.
     */
    private fun addImage() {
        ImageSelectPagerActivity.start(
            this,
            object : ImageSelectPagerActivity.ResultListener {
                override fun onSelected(data: MutableList<String>) {
                    ImageCropActivity.start(
                        this@AiCreateActivity,
                        imageFile = File(data[0]),
                        listener = object : ImageCropActivity.OnCropListener {
                            override fun onError(details: String) = toast(details)

                            // The cropped picture replaces the background and avatar, so both get uploaded again
                            override fun onSucceed(fileUri: Uri, fileName: String, file: File?) {
                                // Clearing headImage as well means updateImage reuses the new
                                // background as the avatar unless a separate avatar crop follows.
                                imageFile = file
                                imageUrl = null
                                bgImage = null
                                headImage = null
                                ImageLoader.loadWithCallback(this@AiCreateActivity, ivImageBg, file)
                                ImageLoader.loadCircleWithListener(this@AiCreateActivity, ivAvatar, file)
                                llBtnAddImage?.visibility = View.GONE
                                flImage?.visibility = View.VISIBLE
                            }
                        }
                    )
                }

                override fun onCancel() {}
            },
            getString(R.string.permission_string)
        )
    }

    /**
     * Preselects the categories named in mBean.tags. It needs both the dictionary items and mBean,
     * so it runs from setInfoView and again from the dictionary callback, and whichever arrives
     * second applies the selection.
     */
    private fun combineDataRoleCategory() {
        if (adapterSelRoleCategory?.getItems().isNullOrEmpty()) return
        val roleCategoryList: MutableList<String?> = mutableListOf()
        if (mBean == null) return
        if (mBean?.tags != null)
            roleCategoryList.addAll(mBean!!.tags!!)
        if (roleCategoryList.isEmpty()) return
        // Selection is reset and then rebuilt by matching each dictionary item's name against
        // every stored tag name; names with no match are ignored.
        adapterSelRoleCategory?.clearSelection()
        adapterSelRoleCategory?.getItems()?.forEachIndexed { index, data ->
            roleCategoryList.forEach {
                val value = data as SystemDictApi.Data?
                if (value?.name == it) adapterSelRoleCategory?.select(index)
            }
        }
        // Keeps tags and tagIds in step with the selection just applied.
        getRoleCategoryTags()
    }

    /**
     * Returns the typed age, which may be an empty string, when "fill in myself" is checked;
     * otherwise returns "-1", the value used for an unknown age.
     */
    private fun getAge(): String? {
        return if (rbAgeFillSelf?.isChecked == true) {
            edtAge?.text?.toString()
        } else { "-1" }
    }

    /**
     * Fetches the role for editing. On failure the screen closes, because there is nothing to
     * edit; on success the record becomes mBean and fills the form.
     */
    private fun getAiInfo(id: String?) {
        val request = EasyHttp.post(this)
            .api(AiInfoApi().apply {
                setCacheMode(CacheMode.DEFAULT)
                setId(id)
            })
        (request as PostRequest)
            .request(object : HttpCallbackProxy<HttpData<AiMyList.Data>>(this) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    finish()
                }

                override fun onHttpSuccess(result: HttpData<AiMyList.Data>) {
                    result.getData()?.also {
                        mBean = it
                        setInfoView(it)
                    }
                }
            })
    }

    /**
     * Status of the selected visibility option, converted with toIntOrDefault when nothing is
     * selected or the value is not numeric.
     */
    private fun getAuthStatus(): Int {
        val data = adapterSettingAuthStatus?.getSelectedItem()
        return data?.status.toIntOrDefault()
    }

    /**
     * Sends the form as an update when editing and as a create otherwise; both requests carry the
     * same fields, and only the update carries the role id.
     */
    private fun postSubmit() {
        // Recomputes the category strings first, so the request matches the current selection even
        // if no adapter callback rebuilt them.
        getRoleCategoryTags()
        val sex = getSex()
        val age = getAge()
        val authStatus = getAuthStatus().toString()
        val nickname = edtName?.text?.toString()
        val introduction = edtIntroduction?.text?.toString()
        val openRemark = edtOpenRemark?.text?.toString()
        val settings = edtSettings?.text?.toString()
        val request = EasyHttp.post(this)
        // An empty or missing model falls back to "3", the same default used when saving drafts
        // and loading mixed voices.
        val timberModel = mAddSoundBean?.timberModel.firstNonEmpty("3")
        val request_ = if (isEdit()) {
            request.api(AiUpdateApi().apply {
                setId(this@AiCreateActivity.mBean?.id)
                setNickname(nickname)
                setSex(sex)
                setIntroduction(introduction)
                setOpenRemark(openRemark)
                // Exactly one voice form is sent: the mixed pitch, speed and weights when a mixed
                // voice exists, or the single timbreId otherwise.
                if (this@AiCreateActivity.mAddSoundBean != null) {
                    setPitch(this@AiCreateActivity.mAddSoundBean?.pitch)
                    setSpeed(this@AiCreateActivity.mAddSoundBean?.speed)
                    setTimberWeights(this@AiCreateActivity.mAddSoundBean?.timberWeights)
                } else {
                    setTimbreId(this@AiCreateActivity.timbreId)
                }
                setHeadImage(this@AiCreateActivity.headImageBase)
                setBgImage(this@AiCreateActivity.bgImageBase)
                setHeadImageId(this@AiCreateActivity.headImageId)
                setBgImageId(this@AiCreateActivity.bgImageId)
                setSettings(settings)
                setTagIds(this@AiCreateActivity.tagIds)
                setTags(this@AiCreateActivity.tags)
                setRoleTags(this@AiCreateActivity.roleTags)
                setRoleTagIds(this@AiCreateActivity.roleTagIds)
                setAuthStatus(authStatus)
                setAge(age)
                setTimberModel(timberModel)
            })
        } else {
            request.api(AiCreateApi().apply {
                setNickname(nickname)
                setSex(sex)
                setIntroduction(introduction)
                setOpenRemark(openRemark)
                if (this@AiCreateActivity.mAddSoundBean != null) {
                    setPitch(this@AiCreateActivity.mAddSoundBean?.pitch)
                    setSpeed(this@AiCreateActivity.mAddSoundBean?.speed)
                    setTimberWeights(this@AiCreateActivity.mAddSoundBean?.timberWeights)
                } else {
                    setTimbreId(this@AiCreateActivity.timbreId)
                }
                setHeadImage(this@AiCreateActivity.headImageBase)
                setBgImage(this@AiCreateActivity.bgImageBase)
                setHeadImageId(this@AiCreateActivity.headImageId)
                setBgImageId(this@AiCreateActivity.bgImageId)
                setSettings(settings)
                setTagIds(this@AiCreateActivity.tagIds)
                setTags(this@AiCreateActivity.tags)
                setRoleTags(this@AiCreateActivity.roleTags)
                setRoleTagsIds(this@AiCreateActivity.roleTagIds)
                setAuthStatus(authStatus)
                setAge(age)
                setTimberModel(timberModel)
            })
        }
        request_.request(object : HttpCallbackProxy<HttpData<AiCreateApi.Bean>>(this) {
            override fun onHttpSuccess(result: HttpData<AiCreateApi.Bean>) {
                // On success the closing steps wait 1000 ms; they then clear any draft (also in
                // edit mode), notify other screens that roles changed, open RoleActivity and close
                // this screen.
                if (result.isRequestSucceed()) {
                    this@AiCreateActivity.postDelayed({
                        if (isEdit()) {
                            this@AiCreateActivity.toastSuccess(
                                this@AiCreateActivity.getString(R.string.create_update_success)
                            )
                        } else {
                            this@AiCreateActivity.toastSuccess(
                                this@AiCreateActivity.getString(R.string.create_create_success)
                            )
                        }
                        UserManager.clearDrafts()
                        UserManager.notifyRoleUpdated()
                        RoleActivity.start(this@AiCreateActivity)
                        finish()
                    }, 1000)
                } else {
                    this@AiCreateActivity.toastSuccess(result.getMessage())
                }
            }
        })
    }

    /**
     * Loads two dictionary groups in one request, using the keys "角色分类" and "文本长度" joined by a
     * comma. The first group fills the category list and the second overrides the three text
     * limits.
     */
    private fun getRoleCategory() {
        EasyHttp.post(this)
            .api(SystemDictApi().apply { setKeys("角色分类,文本长度") })
            .request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans>>(this) {
                // Overridden with an empty body, so the proxy's default start handling does not
                // run for this background request.
                override fun onHttpStart(api: IRequestApi) {}

                @SuppressLint("SetTextI18n")
                override fun onHttpSuccess(result: HttpData<SystemDictApi.Beans>) {
                    super.onHttpSuccess(result)
                    val b = result.getData()
                    // Groups are picked out by name; only the first category group is used, while
                    // every entry in every length group is checked.
                    val filter = b?.filter {it.name == "角色分类"}
                    val textLength = b?.filter {it.name == "文本长度"}
                    if (!filter.isNullOrEmpty()) {
                        adapterSelRoleCategory?.setItems(filter[0].data.toMutableList())
                        // Categories have just arrived, so any stored tags in mBean can now be
                        // applied.
                        combineDataRoleCategory()
                    }
                    if (!textLength.isNullOrEmpty()) {
                        textLength.forEach {
                            it.data.forEach { value ->
                                if (value.name == "智能体开场白") {
                                    try {
                                        // The code string's leading integer becomes the new limit,
                                        // and the current limit is passed as the fallback. The
                                        // counter is redrawn at once, but text already longer than
                                        // the new limit is only cut on the next edit.
                                        maxLengthOpenRemark = value.code.parseLeadingInt(maxLengthOpenRemark)
                                        tvOpenRemarkNum?.also { textView ->
                                            textView.text = "${edtOpenRemark?.text?.toString()?.length ?: 0}/$maxLengthOpenRemark"
                                        }
                                    } catch (e: Exception) {
                                        // A bad entry is reported and skipped, so the other limits
                                        // still load.
                                        CrashReport.postCatchedException(e)
                                    }
                                } else if (value.name == "智能体简介") {
                                    try {
                                        maxLengthIntroduction = value.code.parseLeadingInt(maxLengthIntroduction)
                                        tvIntroductionNum?.also { textView ->
                                            textView.text = "${edtIntroduction?.text?.toString()?.length ?: 0}/$maxLengthIntroduction"
                                        }
                                    } catch (e: Exception) {
                                        CrashReport.postCatchedException(e)
                                    }
                                } else if (value.name == "智能体设定") {
                                    try {
                                        maxLengthSettings = value.code.parseLeadingInt(maxLengthSettings)
                                        tvSettingsNum?.also { textView ->
                                            textView.text = "${edtSettings?.text?.toString()?.length ?: 0}/$maxLengthSettings"
                                        }
                                    } catch (e: Exception) {
                                        CrashReport.postCatchedException(e)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Rebuilds tags and tagIds from the category adapter's current selection. If the adapter
     * returns no map, the previous strings are kept.
     */
    private fun getRoleCategoryTags() {
        adapterSelRoleCategory?.selectedMap()?.also {
            tags = ""
            tagIds = ""
            it.forEach { (_, item) ->
                val value = item as SystemDictApi.Data
                if (tags.isEmpty()) {
                    tags = value.name ?: ""
                    tagIds = "${value.id}"
                } else {
                    tags   = "$tags,${value.name}"
                    tagIds = "$tagIds,${value.id}"
                }
            }
        }
    }

    /**
     * Sex type of the first selected item, or null when nothing is selected.
     */
    private fun getSex(): String? {
        return (adapterSelSex?.firstSelected())?.type
    }

    /**
     * Reports whether the user entered anything worth saving as a draft. An age of "-1" (unknown)
     * or an empty age does not count, and neither does a whitespace-only text field.
     */
    private fun hasCreateContent(): Boolean {
        if (!edtName?.text?.trim().isNullOrEmpty()) return true
        if (!getAge().isNullOrEmpty() && getAge() != "-1") return true
        if (!edtIntroduction?.text?.trim().isNullOrEmpty()) return true
        if (!adapterSelRoleCategory?.selectedMap().isNullOrEmpty()) return true
        if (roleTags.isNotEmpty()) return true
        if (!edtSettings?.text?.trim().isNullOrEmpty()) return true
        if (!edtOpenRemark?.text?.trim().isNullOrEmpty()) return true
        if (!timbreId.isNullOrEmpty() || mAddSoundBean != null) return true
        if (!imageUrl.isNullOrEmpty() || imageFile != null) return true
        return false
    }

    /**
     * Attaches length counters and hard limits to the four text fields: name is fixed at 14
     * characters, and the others use the fields that getRoleCategory may update.
     */
    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    tvNameNum?.text = "${it.length}/14"
                    // Truncating calls setText, which runs this watcher once more with a length
                    // within the limit, so there is no loop. For example, pasting 20 characters
                    // leaves 14 with the cursor at the end.
                    if (it.length > 14) {
                        edtName?.setText(it.subSequence(0, 14))
                        edtName?.setSelection(14)
                    }
                }
            }
        })

        // Shows the initial count before any typing, since the watcher only fires on changes.
        tvIntroductionNum?.also {
            it.text = "${edtIntroduction?.text?.toString()?.length ?: 0}/$maxLengthIntroduction"
        }
        edtIntroduction?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    tvIntroductionNum?.text = "${it.length}/$maxLengthIntroduction"
                    if (it.length > maxLengthIntroduction) {
                        edtIntroduction?.setText(it.subSequence(0, maxLengthIntroduction))
                        edtIntroduction?.setSelection(maxLengthIntroduction)
                    }
                }
            }
        })

        tvSettingsNum?.also {
            it.text = "${edtSettings?.text?.toString()?.length ?: 0}/$maxLengthSettings"
        }
        edtSettings?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    tvSettingsNum?.text = "${it.length}/$maxLengthSettings"
                    if (it.length > maxLengthSettings) {
                        edtSettings?.setText(it.subSequence(0, maxLengthSettings))
                        edtSettings?.setSelection(maxLengthSettings)
                    }
                }
            }
        })

        tvOpenRemarkNum?.also {
            it.text = "${edtOpenRemark?.text?.toString()?.length ?: 0}/$maxLengthOpenRemark"
        }
        edtOpenRemark?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    tvOpenRemarkNum?.text = "${it.length}/$maxLengthOpenRemark"
                    if (it.length > maxLengthOpenRemark) {
                        edtOpenRemark?.setText(it.subSequence(0, maxLengthOpenRemark))
                        edtOpenRemark?.setSelection(maxLengthOpenRemark)
                    }
                }
            }
        })
    }

    /**
     * Edit mode depends only on the intent id, so it stays fixed even after mBean is loaded from a
     * draft.
     */
    private fun isEdit(): Boolean = !id.isNullOrEmpty()

    /**
     * Shared by system back and title-bar back. In create mode with some content, it asks whether
     * to keep a draft: cancel deletes any saved draft, confirm saves one, and both close the
     * screen. Otherwise it closes straight away.
     */
    private fun onBack() {
        if (isEdit().not() && hasCreateContent()) {
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.dialog_draft_title))
                .setMessage(getString(R.string.dialog_draft_content))
                .setMessageGravity(Gravity.START)
                .setCancelText(getString(R.string.dialog_draft_cancel))
                .setConfirmText(getString(R.string.dialog_draft_sure))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        UserManager.clearDrafts()
                        finish()
                    }

                    override fun onConfirm(dialog: BaseDialog?) {
                        saveDraftsInfo()
                        finish()
                    }
                })
                .show()
        } else {
            finish()
        }
    }

    /**
     * Stores the current form as an AiMyList.Data so that setInfoView can restore it on the next
     * create session.
     */
    private fun saveDraftsInfo() {
        // Tag items whose id is "-1" are left out, matching the filter that builds roleTags.
        val tagData = adapterRoleTag?.getItems()?.filter { it?.id != "-1" }
        val tagList: MutableList<String> = mutableListOf()
        try {
            // Stored as a list of category names, because combineDataRoleCategory matches
            // categories by name.
            if (tags.isNotEmpty()) tagList.addAll(tags.split(","))
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        val ai = AiMyList.Data().apply {
            // Drafts keep the image source (a remote URL or a local file path), not upload
            // results, so setInfoView takes its draft branch when restoring.
            this.draftsImageUrl   = imageUrl
            this.draftsImageFile  = imageFile?.path
            this.sex              = getSex()
            this.nickname         = edtName?.text?.toString()
            this.introduction     = edtIntroduction?.text?.toString()
            this.settings         = edtSettings?.text?.toString()
            this.open_remark       = edtOpenRemark?.text?.toString()
            this.auth_status       = getAuthStatus().toString()
            this.role_tags         = tagData?.toList()
            // Saves the voice label text so the draft can show it; the voice choice itself is
            // saved through timbre_id and timber_model.
            this.draftsTimbreName = tvAddSound?.text?.toString()
            this.timbre_id         = this@AiCreateActivity.timbreId
            this.tags             = tagList
            this.age              = getAge()
            this.timber_model      = mAddSoundBean?.timberModel.firstNonEmpty("3")
        }
        UserManager.saveDrafts(ai)
    }

    /**
     * Fills every form control from a server record or a draft; a null argument changes nothing.
     */
    private fun setInfoView(data: AiMyList.Data?) {
        data?.also { info ->
            when {
                // Status "2" shows the failure box with the server reason. Status "9" shows the
                // reason or a customer-service message, and later disables submitting. Any other
                // status hides the box.
                info.status == "2" -> {
                    if (!info.status_cn.isNullOrEmpty()) {
                        tvFailReasonTitle?.text = info.status_cn
                    }
                    sllFailReason?.visibility = View.VISIBLE
                    tvFailReasonContent?.text = info.fail_reason
                }
                info.status == "9" -> {
                    if (!info.status_cn.isNullOrEmpty()) {
                        tvFailReasonTitle?.text = info.status_cn
                    }
                    sllFailReason?.visibility = View.VISIBLE
                    if (!info.fail_reason.isNullOrEmpty()) {
                        tvFailReasonContent?.text = info.fail_reason
                    } else {
                        tvFailReasonContent?.text = getString(R.string.ai_customer_service)
                    }
                }

                else -> {
                    sllFailReason?.visibility = View.GONE
                }
            }

            // Sex is stored 1-based and the adapter index is 0-based; for example, sex "2" selects
            // index 1. Zero or a value that cannot be parsed selects nothing.
            if (info.sex.parseLeadingIntOrDefault() > 0) {
                adapterSelSex?.select(info.sex.parseLeadingIntOrDefault() - 1)
            }

            // A positive age fills the field and checks "fill in myself", and -1 checks "unknown";
            // 0 or a value that cannot be parsed leaves both radio buttons as they were.
            if (info.age.parseLeadingIntOrDefault() > 0) {
                edtAge?.setText(info.age)
                rbAgeFillSelf?.isChecked = true
                rbAgeUnknown?.isChecked = false
            } else if (info.age.parseLeadingIntOrDefault() == -1) {
                rbAgeFillSelf?.isChecked = false
                rbAgeUnknown?.isChecked = true
            }

            // With no draft image fields, the record is treated as server data. Its upload ids and
            // base URLs are kept so that an unchanged background can be resubmitted without
            // uploading.
            if (info.draftsImageUrl.isNullOrEmpty() && info.draftsImageFile.isNullOrEmpty()) {
                headImageBase = info.head_image_base
                headImageId   = info.head_image_id
                bgImageBase   = info.bg_image_base
                bgImageId     = info.bg_image_id
                // Setting imageUrl to the server bg_image is what lets updateImage detect
                // "background not replaced" later.
                imageUrl      = info.bg_image
                ImageLoader.loadCircleWithListener(this, ivAvatar, info.head_image)
                ImageLoader.loadWithCallback(this, ivImageBg, info.bg_image)
                llBtnAddImage?.visibility = View.GONE
                flImage?.visibility = View.VISIBLE
            } else {
                imageUrl  = info.draftsImageUrl
                imageFile = info.draftsImageFile?.let { File(it) }
                ImageLoader.loadWithCallback(this, ivImageBg, imageFile)
                ImageLoader.loadCircleWithListener(this, ivAvatar, imageFile)
                // For a draft, the image area is shown only when the saved file still exists on
                // disk.
                if (FileUtil.isExistingFile(imageFile)) {
                    llBtnAddImage?.visibility = View.GONE
                    flImage?.visibility = View.VISIBLE
                }
            }

            edtName?.setText(info.nickname)
            edtIntroduction?.setText(info.introduction)
            edtSettings?.setText(info.settings)
            edtOpenRemark?.setText(info.open_remark)
            // Runs now in case the categories are already loaded; if not, the dictionary callback
            // repeats it.
            combineDataRoleCategory()
            if (!info.role_tags.isNullOrEmpty() ) {
                info.role_tags?.also { adapterRoleTag?.updateTags(it.filterNotNull()) }
            }
            timbreId = info.timbre_id
            // Server weight entries are rebuilt as a mixed-voice bean, and timbreId is cleared, so
            // an unchanged edit resubmits the same mix rather than a single voice.
            if (!info.timber_weights.isNullOrEmpty()) {
                val timberWeightsList: MutableList<TimberWeightsBean> = mutableListOf()
                info.timber_weights?.forEach {
                    timberWeightsList.add(
                        TimberWeightsBean(
                            timbre_id = it?.timbre_id,
                            voice_id = it?.voice_id,
                            weight = it?.timbre_weight
                        )
                    )
                }
                // Built with an empty system-voice list and a model that defaults to "3".
                mAddSoundBean = AddSoundBean(
                    info.pitch,
                    info.speed,
                    timberWeightsList,
                    mutableListOf(),
                    true,
                    info.timber_model.firstNonEmpty("3") ?: "3"
                )
                timbreId = null
                var desc: CharSequence? = ""
                info.timber_weights?.forEach {
                    desc = if (desc.isNullOrEmpty()) {
                        it?.name
                    } else {
                        "$desc、${it?.name}"
                    }
                }
                // Here the label always uses the ai_mixed format, whatever the model.
                tvAddSound?.text = getString(R.string.ai_mixed, desc)
            }
            // Auth status 0 selects the first option; any other value selects the second, but only
            // when the adapter has more than one item.
            if (info.auth_status.parseLeadingIntOrDefault() == 0) {
                this.adapterSettingAuthStatus?.select(0)
            } else {
                if (this.adapterSettingAuthStatus?.getCount().toIntOrDefault() > 1) {
                    this.adapterSettingAuthStatus?.select(1)
                }
            }
            // A status "9" role cannot be resubmitted from this screen: the confirm button is
            // disabled and relabelled.
            if (info.status == "9") {
                tvBtnConfirm?.isEnabled = false
                tvBtnConfirm?.text = getString(R.string.ai_frozen)
            }
        }
    }

    /**
     * Creates the four adapters and attaches them to their lists. Nested scrolling is turned off
     * so the lists scroll together with the page.
     */
    private fun setupRecyclerView() {
        adapterSelSex = SexAdapter(this)
        rvSexList?.also {
            it.isNestedScrollingEnabled = false
            it.adapter = adapterSelSex
            val spaceDecoration = SpaceItemDecoration(
                resources.getDimension(BaseR.dimen.dp_8).toInt(),
                false
            )
            it.addItemDecoration(spaceDecoration)
        }

        adapterSelRoleCategory = RoleCategoryAdapter(this)
        rvCategoryList?.also {
            it.isNestedScrollingEnabled = false
            it.adapter = adapterSelRoleCategory
            val spaceDecoration = SpaceItemDecoration(
                resources.getDimension(BaseR.dimen.dp_8).toInt(),
                false
            )
            it.addItemDecoration(spaceDecoration)
        }
        // Categories allow several selections; tags and tagIds hold all of them, joined by commas.
        adapterSelRoleCategory?.enableMultiSelect()

        // The callback rebuilds roleTags and roleTagIds from the adapter's items, skipping any
        // with id "-1"; for example, tags A (id 5) and B (id 9) give "A,B" and "5,9".
        adapterRoleTag = RoleTagAdapter2(this) {
            val tagData = adapterRoleTag?.getItems()?.filter { it?.id != "-1" }
            roleTags   = ""
            roleTagIds = ""
            tagData?.forEach {
                if (roleTags.isEmpty()) {
                    roleTags   = "${it?.name}"
                    roleTagIds = "${it?.id}"
                } else {
                    roleTags   = "$roleTags,${it?.name}"
                    roleTagIds = "$roleTagIds,${it?.id}"
                }
            }
        }
        rvTagList?.also {
            val layoutManager = FlexboxLayoutManager(this)
            // Flexbox constants: flexWrap 1 is WRAP, flexDirection 0 is ROW and justifyContent 0
            // is FLEX_START, so tags flow left to right and wrap onto new lines.
            layoutManager.flexWrap = 1
            layoutManager.flexDirection = 0
            layoutManager.justifyContent = 0
            it.layoutManager = layoutManager
            it.isNestedScrollingEnabled = false
            it.adapter = adapterRoleTag
        }

        adapterSettingAuthStatus = AuthStatusAdapter(this)
        rvSettingAuthStatusList?.also {
            it.isNestedScrollingEnabled = false
            it.adapter = adapterSettingAuthStatus
            val spaceDecoration = SpaceItemDecoration(
                resources.getDimension(BaseR.dimen.dp_8).toInt(),
                false
            )
            it.addItemDecoration(spaceDecoration)
        }

    }

    /**
     * Checks each required field and, when some are missing, returns true and toasts the prefix
     * followed by the list of missing fields. The first missing field uses its *_title string;
     * each later one uses its *_string format with the text built so far as the argument.
     */
    private fun showTipsToast(isShowTips: Boolean = true): Boolean {
        var tipStr = ""
        val string = getString(R.string.create_toast_supplement)

        if (edtName?.text?.trim()?.toString().isNullOrEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_name_title)
            } else {
                getString(R.string.create_name_string, tipStr)
            }
        }
        // Only an empty typed age counts as missing; "-1" (unknown) passes.
        if (getAge().isNullOrEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_age_title)
            } else {
                getString(R.string.create_age_string, tipStr)
            }
        }
        if (edtIntroduction?.text?.trim()?.toString().isNullOrEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_introduction_title)
            } else {
                getString(R.string.create_introduction_string, tipStr)
            }
        }
        // The selection size goes through a string and back to an integer, so a missing adapter or
        // map counts as no category selected.
        if (adapterSelRoleCategory?.selectedMap()?.size?.toString().parseLeadingIntOrDefault() <= 0) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_category_title)
            } else {
                getString(R.string.create_category_string, tipStr)
            }
        }
        if (roleTags.isEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_feature_tags_title)
            } else {
                getString(R.string.create_feature_tags_string, tipStr)
            }
        }
        if (edtSettings?.text?.trim()?.toString().isNullOrEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_settings_title)
            } else {
                getString(R.string.create_settings_string, tipStr)
            }
        }
        if (edtOpenRemark?.text?.trim()?.toString().isNullOrEmpty()) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_open_remark_title)
            } else {
                getString(R.string.create_open_remark_string, tipStr)
            }
        }
        if (timbreId.isNullOrEmpty() && mAddSoundBean == null) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_sound_title)
            } else {
                getString(R.string.create_sound_string, tipStr)
            }
        }
        // An image counts when there is a remote URL or a local file that still exists.
        if (imageUrl.isNullOrEmpty() && !FileUtil.isExistingFile(imageFile)) {
            tipStr = if (tipStr.isEmpty()) {
                getString(R.string.create_image_title)
            } else {
                getString(R.string.create_image_string, tipStr)
            }
        }
        return if (tipStr.isEmpty()) {
            false
        } else {
            if (isShowTips) toast("$string$tipStr")
            true
        }
    }

    /**
     * Asks for confirmation before the upload and submit chain in updateImage; there is no cancel
     * handler, so dismissing the dialog simply leaves the form as it was.
     */
    private fun toConfirm() {
        MessageDialog.Builder(this@AiCreateActivity)
            .setTitle(getString(R.string.ai_to_submit))
            .setMessage("")
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    updateImage()
                }
            })
            .show()
    }

    /**
     * Set by a successful avatar crop and cleared once that avatar is uploaded; it decides whether
     * updateImage uploads a separate avatar.
     */
    private var isToCropImageSuccess = false
    private var avatarOutputFile: File? = null

    /**
     * Crops the avatar from the current background image (URL or file); it does nothing when
     * neither is available.
     */
    private fun toCropImage() {
        if (imageUrl.isNullOrEmpty() && FileUtil.isExistingFile(imageFile).not()) return
        ImageCropActivity.start(
            this,
            this.imageUrl,
            this.imageFile,
            "1",
            object : ImageCropActivity.OnCropListener {
                override fun onError(details: String) = toast(details)

                override fun onSucceed(fileUri: Uri, fileName: String, file: File?) {
                    avatarOutputFile = file
                    ImageLoader.loadCircleWithListener(
                        this@AiCreateActivity,
                        ivAvatar,
                        file
                    )
                    isToCropImageSuccess = true
                }
            }
        )
    }

    /**
     * Uploads whatever images still need it, then calls postSubmit. An edit that replaced neither
     * the background nor the avatar skips the loading dialog and uploads entirely, and submits the
     * stored ids.
     */
    private fun updateImage() {
        if (isEdit() && !isToCropImageSuccess &&  imageUrl == mBean?.bg_image) {
            postSubmit()
            return
        }
        showDialog(getString(R.string.ai_loading))
        // Uploads run with execute on the IO dispatcher and block that worker thread. UI calls
        // switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // When editing with the original background but a new avatar, the server URL is
                // reused so the background is not uploaded again.
                if (isEdit() && imageUrl == mBean?.bg_image && bgImage.isNullOrEmpty()) {
                    bgImage = mBean?.bg_image
                }

                // bgImage stays set after a successful upload, so a later retry skips this upload
                // unless a new picture in addImage cleared it.
                if (bgImage.isNullOrEmpty()) {
                    val httpData = EasyHttp.post(this@AiCreateActivity)
                        .api(UpdateImageApi().apply {
                            setFile(this@AiCreateActivity.imageFile)
                        }).execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})

                    val data = httpData?.getData()
                    bgImage     = data?.showUrl
                    bgImageBase = data?.baseUrl
                    bgImageId = data?.getResourceId()
                }

                // A cropped avatar is uploaded on its own; otherwise the avatar falls back to the
                // background's URL, base and id when no avatar URL is set.
                if (isToCropImageSuccess) {
                    val httpData = EasyHttp.post(this@AiCreateActivity)
                        .api(UpdateImageApi().apply {
                            setFile(this@AiCreateActivity.avatarOutputFile)
                        }).execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})

                    val data = httpData?.getData()
                    headImage     = data?.showUrl
                    headImageBase = data?.baseUrl
                    headImageId = data?.getResourceId()
                    isToCropImageSuccess = false
                } else {
                    if (headImage.isNullOrEmpty()) {
                        headImage     = bgImage
                        headImageBase = bgImageBase
                        headImageId = bgImageId
                    }
                }

                withContext(Dispatchers.Main) {
                    hideDialog()
                    postSubmit()
                }
            } catch (e: Throwable) {
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    hideDialog()
                    toast(e.message)
                }
            }
        }
    }

    /**
     * Returns the opposite of the base class's setting.
     */
    override fun isDispatchTouchEventEnabled(): Boolean = !super.isDispatchTouchEventEnabled()
    override fun getLayoutId(): Int = R.layout.ai_create_activity
    /**
     * Back presses and title clicks both go through onBack, so the draft prompt covers both ways
     * of leaving.
     */
    override fun onBackPressed() = onBack()
    override fun onTitleClick(titleBar: TitleBar?) = onBack()

    /**
     * Chooses the mode from the intent id: edit mode relabels the title and button and fetches the
     * role, while create mode restores any saved draft. Both modes then load the dictionary, whose
     * callback reapplies the category selection.
     */
    override fun initData() {
        id = getString(INTENT_KEY_IN_ID)
        if (!id.isNullOrEmpty()) {
            getTitleBar()?.title = getString(R.string.create_role_editing_title)
            tvBtnConfirm?.text   = getString(R.string.create_role_editing_title)
            getAiInfo(id)
        } else {
            mBean = UserManager.getDrafts()
            setInfoView(mBean)
        }
        getRoleCategory()
    }

    /**
     * Adapters must exist before setInfoView or combineDataRoleCategory run, or their selections
     * are silently skipped.
     */
    override fun initView() {
        setOnClickListener(
            R.id.llBtnAddSound, R.id.llBtnAddImage, R.id.ivImageBg,
            R.id.ivBtnImageDel, R.id.flBtnCrop, R.id.tvBtnConfirm, R.id.close
        )
        setupRecyclerView()

        // The age field is visible only while "fill in myself" is checked.
        rbAgeFillSelf?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                edtAge?.visibility = View.VISIBLE
            } else {
                edtAge?.visibility = View.GONE
            }
        }

        initEdit()
    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.llBtnAddSound -> {
                addSound()
            }

            R.id.llBtnAddImage -> {
                addImage()
            }

            R.id.ivImageBg -> {
                // Previews the local file path, or an empty path when only a remote URL is set.
                ImagePreviewActivity.start(this, imageFile?.path ?: "")
            }

            R.id.ivBtnImageDel -> {
                // This only swaps visibility; imageUrl and imageFile keep their values.
                flImage?.visibility = View.GONE
                llBtnAddImage?.visibility = View.VISIBLE
            }

            R.id.flBtnCrop -> {
                toCropImage()
            }

            R.id.tvBtnConfirm -> {
                // Validation stops the submit when any field is missing; otherwise the confirm
                // dialog starts the upload chain.
                if (showTipsToast()) return
                toConfirm()
            }

            R.id.close -> {
                layoutAuthor?.visibility = View.GONE
            }
        }
    }

    /**
     * Fades the confirm button out over 300 ms and then removes it. Any running animation is
     * cancelled first, so rapid keyboard toggles do not stack animations.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        tvBtnConfirm?.clearAnimation()
        tvBtnConfirm?.animate()?.cancel()
        if (tvBtnConfirm?.visibility == View.GONE) return
        tvBtnConfirm?.animate()?.alpha(0f)?.setDuration(300)?.withEndAction {
            tvBtnConfirm?.visibility = View.GONE
        }
    }

    /**
     * Shows the button again from alpha 0 and fades it in over 300 ms; it returns early when the
     * button is already visible.
     */
    override fun onSoftKeyboardClosed() {
        tvBtnConfirm?.clearAnimation()
        tvBtnConfirm?.animate()?.cancel()
        if (tvBtnConfirm?.visibility == View.VISIBLE) return
        tvBtnConfirm?.visibility = View.VISIBLE
        tvBtnConfirm?.alpha = 0f
        tvBtnConfirm?.animate()?.alpha(1f)?.setDuration(300)
    }
}
