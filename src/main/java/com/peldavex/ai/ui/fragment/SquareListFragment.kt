/*
 * One fragment class serves two list pages, picked by the "kind" argument that newInstance stores
 * in its arguments. initView attaches the adapter for that kind and wires the creator row clicks,
 * and initData then loads the matching list with one POST request. For a creator row, follow sends
 * a follow or unfollow request and flips the row only after the server reports success. Both
 * adapters are built for every instance, but only one is attached to the list.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.SquareAuthorAdapter
import app.ui.adapter.SquareFeaturedAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.SquareCreatorListApi
import com.peldavex.ai.http.api.SquareFeaturedAPi
import com.peldavex.ai.http.api.UserFollowUserApi
import com.peldavex.ai.http.api.UserUnFollowUserApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.AuthorCenterActivity
import com.peldavex.ai.ui.activity.HomeActivity

/**
 * A list page of the square: the featured roles in their categories, or the creators with their
 * roles (a creator's button follows or unfollows them, a tap opens their page).
 */
class SquareListFragment : AppFragment<HomeActivity>() {

    companion object {
        const val FEATURED = "featured"
        const val CREATORS = "creators"

        /**
         * Use this instead of the bare constructor, since without "kind" the page never equals
         * FEATURED and becomes a creators page.
         */
        fun newInstance(kind: String): SquareListFragment =
            SquareListFragment().apply { arguments = Bundle().apply { putString("kind", kind) } }
    }

    private val featured = SquareFeaturedAdapter()
    private val creators = SquareAuthorAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_author_role

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            // Any kind other than FEATURED gets the creators adapter.
            adapter = if (getString("kind") == FEATURED) featured else creators
        }
        creators.setOnItemClickListener { _, _, position -> AuthorCenterActivity.start(context, creators.getItem(position).id) }
        // The child click, the creator's follow button, toggles their follow state; a tap on the
        // rest of the row opens their page instead.
        creators.setOnItemChildClickListener { _, _, position -> follow(position) }
    }

    override fun initData() {
        if (getString("kind") == FEATURED) {
            EasyHttp.post(this).api(SquareFeaturedAPi())
                .request(object : HttpCallbackProxy<HttpData<SquareFeaturedAPi.Bean?>>(this) {
                    override fun onHttpSuccess(result: HttpData<SquareFeaturedAPi.Bean?>) {
                        // Categories whose data_list is empty are dropped, so no empty heading is
                        // listed.
                        featured.setList(result.getData()?.toList()?.filter { it.data_list.isNotEmpty() })
                    }
                })
        } else {
            // Only the first page of up to 50 creators is requested, and no further page is
            // fetched.
            EasyHttp.post(this).api(SquareCreatorListApi().setPage(1).setPageSize(50))
                .request(object : HttpCallbackProxy<HttpData<SquareCreatorListApi.Bean?>>(this) {
                    override fun onHttpSuccess(result: HttpData<SquareCreatorListApi.Bean?>) {
                        creators.setList(result.getData()?.data_list)
                    }
                })
        }
    }

    private fun follow(position: Int) {
        val creator = creators.getItem(position)
        // Only is_follow == 1 counts as followed; any other value sends a follow request.
        val followed = creator.is_follow == 1
        val api = if (followed) UserUnFollowUserApi().apply { authorId = creator.id } else UserFollowUserApi().apply { authorId = creator.id }
        EasyHttp.post(this).api(api)
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    // A reply that arrives but whose body reports failure leaves the row
                    // unchanged.
                    if (!result.isSuccess()) return
                    // The creator object captured at tap time is flipped, for example 1 to 0 after
                    // an unfollow, and the row at the tapped position is redrawn.
                    creator.is_follow = if (followed) 0 else 1
                    creators.notifyItemChanged(position)
                }
            })
    }
}
