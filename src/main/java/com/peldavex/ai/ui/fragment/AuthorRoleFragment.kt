/*
 * The fragment shows a two-column grid of the author's roles, loaded as one page of at most 50
 * through AiMyList filtered by the author id. Each refresh replaces the list. A tap opens
 * AiDetailsActivity with the tapped role's id.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.AuthorRoleAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.ui.activity.AuthorCenterActivity

/** The "roles" tab of an author's page: the roles the author made public; a tap opens one. */
class AuthorRoleFragment : AppFragment<AuthorCenterActivity>() {

    companion object {
        private const val INTENT_KEY_IN_ID = "authorId"
        private const val PAGE_SIZE = 50

        fun newInstance(authorId: String): AuthorRoleFragment =
            AuthorRoleFragment().apply { arguments = Bundle().apply { putString(INTENT_KEY_IN_ID, authorId) } }
    }

    private val adapter = AuthorRoleAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_author_role

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // The layout is two columns per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AuthorRoleFragment.adapter
        }
        // The role is looked up when tapped, so the tap opens whichever item sits at that position
        // in the current list.
        adapter.setOnItemClickListener { _, _, position -> AiDetailsActivity.start(context, adapter.getItem(position).id) }
    }

    override fun initData() = refresh()

    fun refresh() {
        // Only page 1 is requested, so roles beyond the first 50 are never loaded.
        EasyHttp.post(this)
            .api(AiMyList().setAuthorId(getString(INTENT_KEY_IN_ID)).setPage(1).setPageSize(PAGE_SIZE))
            .request(object : HttpCallbackProxy<HttpData<AiMyList.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<AiMyList.Bean?>) {
                    // If the response has no data, null is passed on to the adapter, not an empty
                    // list.
                    adapter.setList(result.getData()?.data_list)
                }
            })
    }
}
