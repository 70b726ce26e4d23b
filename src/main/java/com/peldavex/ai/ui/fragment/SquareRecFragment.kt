/*
 * Shows recommended roles one card per page in a vertical pager and loads them in pages of
 * PAGE_SIZE. getList fetches a page of role ids, and addCard then fetches each role's full info in
 * its own request, appending a card as each reply arrives. The cards therefore follow the order of
 * the replies rather than the order of the list. pageNum and hasMore carry the paging state
 * between requests. Selecting the last card requests the next page while hasMore holds.
 */
package com.peldavex.ai.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiRecommendApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.widget.StatusLayout

/**
 * The square's first page: recommended roles as full-screen cards (SquareRecListFragment), swiped
 * up and down. Each card gets its role's full info; the next page of recommendations
 * loads when the last card shows.
 */
class SquareRecFragment : AppFragment<HomeActivity>(), StatusLayoutHost {

    /**
     * Backs the adapter and is only ever appended to, and each append is followed by
     * notifyItemInserted for the new index.
     */
    private val cards = mutableListOf<ChatInfoBean>()
    /**
     * Advanced after every successful page reply, even an empty one, but not after a failure, so a
     * retry asks for the same page.
     */
    private var pageNum = 1
    /**
     * Becomes false once a page returns fewer than PAGE_SIZE ids: 10 keeps paging, 7 stops it.
     */
    private var hasMore = true
    /**
     * Nullable, so if the layout lacks the pager every pager call in initView is skipped.
     */
    private val pager: ViewPager2? by lazy { findViewById(R.id.vpSquareCards) }
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = cards.size

            /**
             * Each position builds a new card fragment from the bean currently at that index.
             */
            override fun createFragment(position: Int): Fragment = SquareRecListFragment.newInstance(cards[position])
        }
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.hlHint)

    override fun getLayoutId(): Int = R.layout.square_rec_fragment

    override fun initView() {
        pager?.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager?.adapter = adapter
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fires only when the user lands on the current last card, for example position 9
                // of 10 cards.
                if (position == cards.size - 1 && hasMore) getList()
            }
        })
    }

    override fun initData() = getList()

    private fun getList() {
        EasyHttp.post(this)
            .api(AiRecommendApi().setPage(pageNum).setPageSize(PAGE_SIZE))
            .request(object : HttpCallbackProxy<HttpData<AiRecommendApi.ResponseBean?>>(this) {
                override fun onHttpSuccess(result: HttpData<AiRecommendApi.ResponseBean?>) {
                    // A missing body or list counts as an empty page.
                    val items = result.getData()?.data_list.orEmpty()
                    hasMore = items.size == PAGE_SIZE
                    pageNum++
                    if (items.isEmpty() && cards.isEmpty()) showEmpty()
                    items.forEach { addCard(it.id) }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry is offered only while no card has loaded; a failed later page is
                    // silent.
                    if (cards.isEmpty()) showError { getList() }
                }
            })
    }

    /** Fetches one role's full info (its opening remark, voice and video) and adds its card. */
    private fun addCard(id: String) {
        EasyHttp.post(this)
            .api(AiInfoApi().setCacheMode(CacheMode.DEFAULT).setId(id))
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean?>) {
                    // A role whose info comes back empty is skipped and never gets a card.
                    val info = result.getData() ?: return
                    // The first card to arrive clears the status layout that covered the empty
                    // pager.
                    showComplete()
                    cards += ChatInfoBean.fromAiInfo(info, true)
                    // The card is inserted at the new last index, for example 2 for the third
                    // card.
                    adapter.notifyItemInserted(cards.size - 1)
                }
            })
    }

    companion object {
        /**
         * Used both as the requested page size and as the test for whether another page exists.
         */
        private const val PAGE_SIZE = 10
    }
}
