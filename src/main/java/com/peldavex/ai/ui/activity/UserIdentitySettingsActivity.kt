/*
 * Shows a form with a nickname, a longer settings text and a sex choice, prefilled from a
 * UserIdentity passed in by the caller, and posts the values through AiUserIdentityApi. Callers
 * open it with start and a ResultListener. On a successful reply the submitted identity is put in
 * the result intent, and ActivityResultForwarder turns that result into onSuccess or onCancel.
 * initData depends on initView having created the adapter first. If it runs earlier, the sex
 * preselection is skipped without any error.
 */
package com.peldavex.ai.ui.activity

import app.ui.adapter.SexSelectAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ActivityLauncher
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.SexBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiUserIdentityApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SpaceItemDecoration
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

class UserIdentitySettingsActivity : AppActivity(){

    /**
     * Each view is looked up with findViewById on first access, so it is null if the id is not in
     * the current layout.
     */
    private val rvSexList by lazy { findViewById<RecyclerView>(R.id.rvSexList) }
    private val edtName by lazy { findViewById<EditText>(R.id.edtName) }
    private val edtSettings by lazy { findViewById<EditText>(R.id.edtSettings) }
    private val tvNameNum by lazy { findViewById<TextView>(R.id.tvNameNum) }
    private val tvSettingsNum by lazy { findViewById<TextView>(R.id.tvSettingsNum) }
    /**
     * Set in initView. While it is null, every adapter call in initData and onClick does nothing.
     */
    private var adapterSelSex: SexSelectAdapter? = null

    override fun getLayoutId() = R.layout.user_identity_settings_activity

    override fun initData() {
        // Without the bean extra the form stays empty, and null fields in the bean become empty
        // text.
        val bean = getParcelable<AiInfoApi.UserIdentity>(INTENT_KEY_IN_BEAN) ?: return
        edtName?.setText(bean.nickname ?: "")
        edtSettings?.setText(bean.identity ?: "")
        // Selects every item whose type equals bean.sex. The cast assumes the adapter holds only
        // SexBean items.
        adapterSelSex?.items?.forEachIndexed { index, any ->
            if ((any as SexBean?)?.type == bean.sex){
                adapterSelSex?.select(index)
            }
        }
    }

    override fun initView() {
        setOnClickListener(R.id.tvBtnConfirm)
        adapterSelSex = SexSelectAdapter(this)
        rvSexList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterSelSex
            // Spacing comes from the dp_28 dimension, truncated to whole pixels.
            addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.dp_28).toInt(), false))
        }
        initEdit()
    }

    @SuppressLint("SetTextI18n")
    private fun initEdit(){
        edtName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Typing a 21st character first shows "21/20". setText then writes back the first 20
            // characters, which fires this watcher again and shows "20/20"; on that pass the
            // length is within the limit, so it does not recurse further. setSelection puts the
            // cursor at the end.
            override fun afterTextChanged(editble: Editable?) {
                editble?.apply {
                    tvNameNum?.text = "${length}/20"
                    val maxLength = 20
                    // Cut the input back to the limit
                    if (length > maxLength) {
                        edtName?.setText(subSequence(0, maxLength))
                        edtName?.setSelection(maxLength)
                    }

                }
            }

        })
        // The starting label is built from the length of tvSettingsNum's own current text. The
        // watcher below replaces it on the first edit.
        tvSettingsNum?.text = "${tvSettingsNum?.text?.toString()?.length ?:0}/500"
        edtSettings?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Pasting 600 characters shows "600/500" for a moment, then keeps the first 500 and
            // fires again to show "500/500".
            override fun afterTextChanged(editble: Editable?) {
                editble?.apply {
                    tvSettingsNum?.text = "${length}/500"
                    val maxLength = 500
                    // Cut the input back to the limit
                    if (length > maxLength) {
                        edtSettings?.setText(subSequence(0, maxLength))
                        edtSettings?.setSelection(maxLength)
                    }

                }
            }

        })
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of the base class's setting.
        return !super.isDispatchTouchEventEnabled()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tvBtnConfirm){
            // Null when nothing is selected, and the request then carries a null sex.
            val sex = (adapterSelSex?.selectedItem as SexBean?)?.type
            // Built once so the same values go into the request and, on success, back to the
            // caller.
            val userIdentity = AiInfoApi.UserIdentity().also {
                it.nickname = edtName?.text?.toString()
                it.identity = edtSettings?.text?.toString()
                it.sex = sex
            }
            EasyHttp.post(this).api(AiUserIdentityApi().also {
                // The id is the one passed to start under INTENT_KEY_IN_ID.
                it.setId(getString(INTENT_KEY_IN_ID))
                it.setNickname(userIdentity.nickname)
                it.setIdentity(userIdentity.identity)
                it.setSex(userIdentity.sex)
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this){
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // When isSuccess is false, nothing here runs and the form stays open.
                    if (result.isSuccess){
                        toastSuccess(getString(R.string.toast_setting_success))
                        Intent().run {
                            // The key must equal INTENT_KEY_OUT_BEAN, which
                            // ActivityResultForwarder reads.
                            putExtra("bean_out", userIdentity)
                            setResult(Activity.RESULT_OK, this)
                        }
                        finish()
                    }
                }

            })
        }
    }

    companion object {

        private const val INTENT_KEY_IN_ID: String = "id"
        private const val INTENT_KEY_IN_BEAN: String = "bean"

        /**
         * Does nothing when the launcher is null. CLEAR_TOP together with SINGLE_TOP reuses an
         * instance already on top rather than stacking a second one. A null identity leaves the
         * form empty.
         */
        fun start(
            context: ActivityLauncher?,
            id: String?,
            identity: AiInfoApi.UserIdentity? = null,
            listener: ResultListener?
        ) {
            context ?: return
            context.startActivityForResult(
                Intent(context, UserIdentitySettingsActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    putExtra(INTENT_KEY_IN_ID, id)
                    putExtra(INTENT_KEY_IN_BEAN, identity)
                },
                ActivityResultForwarder(listener)
            )
        }

        private const val INTENT_KEY_OUT_BEAN = "bean_out"

        // Passes the returned identity to the listener, or cancels when there is none
        private class ActivityResultForwarder(private val listener: ResultListener?) :
            ActivityLauncher.ActivityResultListener {
            /**
             * A null listener drops the result. The data and the bean are checked before
             * resultCode, so RESULT_OK without the "bean_out" extra still ends in onCancel.
             */
            override fun onResult(resultCode: Int, data: Intent?) {
                val listener = listener ?: return
                data ?: run {
                    listener.onCancel()
                    return
                }
                val bean = data.getParcelableExtra<AiInfoApi.UserIdentity>(INTENT_KEY_OUT_BEAN) ?: run {
                    listener.onCancel()
                    return
                }
                when (resultCode) {
                    Activity.RESULT_OK -> listener.onSuccess(bean)
                    else -> listener.onCancel()
                }
            }
        }

    }

    /**
     * Only onSuccess has to be implemented, because onCancel does nothing by default.
     */
    interface ResultListener {

        /**
         * Called from ActivityResultForwarder only with a non-null identity.
         */
        fun onSuccess(identity: AiInfoApi.UserIdentity?)

        fun onCancel() {}

    }

}
