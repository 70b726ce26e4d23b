/*
 * Lets the user choose up to MAX_TAGS role tags. SelectionTracker holds the chosen tags, and both
 * adapters read it. On every change it calls refresh, which rebuilds the chosen row and redraws
 * all tags. start passes the current selection in as a parcelable list and, through
 * ActivityLauncher, turns the result into onSelected or onCancel. initData seeds the tracker
 * before the available tags arrive from UserGetRoleTagsApi. A created tag is added to the lower
 * list and then chosen like any tapped tag.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.RoleTagAdapter
import app.ui.adapter.RoleTagsAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserCreateRoleTagsApi
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.http.api.UserGetRoleTagsApi.Data
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SelectionTracker
import com.peldavex.base.ActivityLauncher

/**
 * Picks a role's tags: the chosen ones on top (a tap on a chip's cross drops it), every tag the
 * user may use below (a tap chooses or drops it, up to MAX_TAGS), and a field to create a tag of
 * one's own, which is then chosen. Confirm hands the chosen tags back.
 */
class RoleTagsActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_DATA = "data_in"
        private const val INTENT_KEY_OUT_DATA = "data_out"
        /**
         * The limit given to SelectionTracker, also shown in the hint toast.
         */
        const val MAX_TAGS = 5

        fun start(launcher: ActivityLauncher, selected: MutableList<Data?>, listener: Listener) {
            val intent = Intent(launcher, RoleTagsActivity::class.java)
            // Nulls are dropped because the extra is an ArrayList of parcelables.
            intent.putParcelableArrayListExtra(INTENT_KEY_IN_DATA, ArrayList(selected.filterNotNull()))
            launcher.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val tags = data?.getParcelableArrayListExtra<Data>(INTENT_KEY_OUT_DATA)
                    // onSelected fires only for an OK result that carries the list, so an empty
                    // confirmed list still counts as a selection. Back or any other result calls
                    // onCancel.
                    if (resultCode == RESULT_OK && tags != null) listener.onSelected(tags) else listener.onCancel()
                }
            })
        }
    }

    interface Listener {
        fun onSelected(data: List<Data>)

        /**
         * Has a default body, so callers only need to implement onSelected.
         */
        fun onCancel() {}
    }

    private val edtName: EditText? by lazy { findViewById(R.id.edtName) }
    /**
     * The single holder of the chosen tags. Its change callback keeps both lists in step with it.
     */
    private val tracker = SelectionTracker(MAX_TAGS) { refresh() }
    private val selectedAdapter by lazy { RoleTagsAdapter(this, tracker) {} }
    private val tagAdapter by lazy { RoleTagAdapter(this, tracker) {} }

    override fun getLayoutId(): Int = R.layout.role_tags_activity

    override fun initView() {
        setOnClickListener(R.id.tvBtnAdd, R.id.tvBtnConfirm)
        findViewById<RecyclerView>(R.id.rvSelected).apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = selectedAdapter
        }
        findViewById<RecyclerView>(R.id.rvTags).apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = tagAdapter
        }
        // Toggles the chip's tag through the tracker, the same path a tap in the lower list takes.
        // The tracker's callback then redraws both lists.
        selectedAdapter.addChildClickViewIds(R.id.ivBtnDel) { _, _, position ->
            tracker.toggleSelection(selectedAdapter.getItem(position), tracker.getSelectedCount())
        }
        tagAdapter.setOnItemClickListener { _, _, position -> choose(tagAdapter.getItem(position)) }
    }

    override fun initData() {
        // Seeded before refresh, so the chosen row appears right away without waiting for the
        // network.
        intent.getParcelableArrayListExtra<Data>(INTENT_KEY_IN_DATA)?.let { tracker.selectedTags.addAll(it) }
        refresh()
        EasyHttp.post(this)
            .api(UserGetRoleTagsApi())
            .request(object : HttpCallbackProxy<HttpData<UserGetRoleTagsApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<UserGetRoleTagsApi.Bean?>) {
                    // A null payload shows an empty tag list.
                    tagAdapter.setItems(result.getData().orEmpty().toMutableList<Data?>())
                }
            })
    }

    private fun choose(tag: Data?) {
        // A false result is taken to mean the limit was hit. With 5 tags chosen, tapping a sixth
        // shows the hint filled with 5.
        if (!tracker.toggleSelection(tag, tracker.getSelectedCount())) {
            toast(getString(R.string.select_max_hint).format(MAX_TAGS))
        }
    }

    private fun refresh() {
        selectedAdapter.setItems(tracker.selectedTags.toMutableList())
        // Redraws every chip so each chosen mark follows the tracker.
        tagAdapter.notifyDataSetChanged()
    }

    private fun createTag(name: String) {
        EasyHttp.post(this)
            .api(UserCreateRoleTagsApi().setName(name))
            .request(object : HttpCallbackProxy<HttpData<UserCreateRoleTagsApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<UserCreateRoleTagsApi.Bean?>) {
                    val id = result.getData()?.id
                    // A failure flag and a missing id are both treated as failure. The server's
                    // message is shown and the typed name stays in the field.
                    if (!result.isSuccess() || id.isNullOrEmpty()) {
                        toast(result.getMessage())
                        return
                    }
                    // Built locally from the typed name and the server's id. If MAX_TAGS are
                    // already chosen, the tag is still added to the list, but choose refuses it
                    // and shows the hint.
                    val tag = Data(name, id, name)
                    tagAdapter.add(tag)
                    edtName?.setText("")
                    choose(tag)
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Blank or space-only input sends nothing; otherwise the trimmed name is sent.
            R.id.tvBtnAdd -> edtName?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { createTag(it) }
            R.id.tvBtnConfirm -> {
                // Returns the tracker's selection as it stands at confirm time, with nulls
                // removed.
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra(INTENT_KEY_OUT_DATA, ArrayList(tracker.selectedTags.filterNotNull())))
                finish()
            }
        }
    }
}
