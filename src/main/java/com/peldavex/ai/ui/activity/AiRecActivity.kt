/*
 * Shows a paged list of recommended AI entries and lets the user follow or unfollow an entry from
 * its row. getList posts the page number and size from the base list activity. The first page
 * replaces the adapter's items and plays a layout animation, and later pages are appended. Tapping
 * a row opens its detail screen. Tapping the add button goes through toAdd, which picks follow or
 * unfollow from the row's is_follow flag. After a successful toggle the row is replaced with a
 * copy carrying the new flag, and a change event is posted.
 */
package com.peldavex.ai.ui.activity

import app.ui.adapter.AiRecommendAdapter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.StateHelper
import com.peldavex.ai.extendedfunction.toSafeInt
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiRecommendApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import app.resources.R

/**
 *    desc   : 推荐ai列表界面
 */
class AiRecActivity : AppListActivity<AiRecommendAdapter>(), ContextHost.OnChildClickListener, ContextHost.OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.ai_rec_activity
    }

    override fun getList() {
        val api = AiRecommendApi()
        api.setPage(pageNum)
        api.setPageSize(pageSize)
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<AiRecommendApi.ResponseBean?>>(this@AiRecActivity) {
                override fun onHttpSuccess(result: HttpData<AiRecommendApi.ResponseBean?>) {
                    // A response with no data returns at once, without touching the list or
                    // calling showComplete.
                    val model = result.getData() ?: return
                    total = model.count.toSafeInt()
                    // An empty page shows the empty state only when it is page 1. On later pages
                    // it returns and leaves the rows already shown in place.
                    if (model.data_list.isEmpty()) {
                        if (pageNum == 1) {
                            showEmpty()
                        }
                        return
                    }
                    if (pageNum == 1) {
                        adapter?.setItems(model.data_list.toMutableList())
                        // The layout animation is set only when the first page replaces the whole
                        // list.
                        recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, app.resources.R.anim.layout_from_bottom)
                    } else {
                        adapter?.addAll(model.data_list.toMutableList())
                    }
                    showComplete()
                }

                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        // For page 1 the loading view is shown 400 ms after the request starts.
                        // Later pages show no loading view at all.
                        postDelayed(fun() {
                            showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // handleEnd runs when the request ends, whether it succeeded or failed.
                    handleEnd()
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    handleError(throwable)
                }
            })
    }

    override fun initAdapter() {
        adapter = AiRecommendAdapter(this)
        // Only clicks on the stvBtnAdd child view are routed to onChildClick.
        adapter?.setOnChildClickListener(R.id.stvBtnAdd, this)
        adapter?.setOnItemClickListener(this)
    }

    override fun onChildClick(parent: RecyclerView?, childView: View?, position: Int) {
        if (childView?.id == R.id.stvBtnAdd) {
            toAdd(position)
        }
    }

    override fun onItemClick(parent: RecyclerView?, itemView: View?, position: Int) {
        // If no item exists at this position, a null id is passed to the detail screen.
        AiDetailsActivity.start(this, adapter?.getItem(position)?.id)
    }

    override fun onRightClick(bar: TitleBar?) {
        super.onRightClick(bar)
        SearchActivity.start(this, "")
    }

    private fun toAdd(i: Int) {
        val item: AiRecommendApi.DataItem = adapter?.getItem(i) ?: return
        // A flag of 1 means the entry is already followed, so the tap unfollows it. Any other
        // value follows it.
        if (item.is_follow == 1) {
            unFollow(i)
            return
        }
        follow(i)
    }

    private fun follow(position: Int) {
        val api = AiFollowAiApi()
        api.setId(adapter?.getItem(position)?.id)
        EasyHttp.post(this)
            .api(api)
            .request(
                object :
                    HttpCallbackProxy<HttpData<Any?>>(this@AiRecActivity) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        // The row changes only when the server reports success. A failed result
                        // leaves the flag as it was.
                        if (result.isSuccess()) {
                            try {
                                // The position captured when the button was tapped is reused here.
                                // The item is replaced with a copy whose is_follow is 1 rather
                                // than being changed in place.
                                adapter?.getItem(position)?.copy(is_follow = 1)?.let { adapter?.set(position, it) }
                                // Posts the change_square_by_id key-value event with the item's
                                // id, then calls StateHelper.changeFollow.
                                AppEvent.KeyValueEvent("change_square_by_id", adapter?.getItem(position)?.id).post()
                                StateHelper.changeFollow()
                            } catch (e: Exception) {
                                // Any exception from these updates is reported through CrashReport
                                // instead of being thrown.
                                CrashReport.postCatchedException(e)
                            }
                        }
                    }
                })
    }

    private fun unFollow(position: Int) {
        val api = AiUnFollowAiApi()
        api.setId(adapter?.getItem(position)?.id)
        EasyHttp.post(this)
            .api(api)
            .request(
                object :
                    HttpCallbackProxy<HttpData<Any?>>(this@AiRecActivity) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        if (result.isSuccess()) {
                            try {
                                // Mirrors follow: the row gets a copy with is_follow set to 0, and
                                // the same event and state change follow.
                                adapter?.getItem(position)?.copy(is_follow = 0)?.let { adapter?.set(position, it) }
                                AppEvent.KeyValueEvent("change_square_by_id", adapter?.getItem(position)?.id).post()
                                StateHelper.changeFollow()
                            } catch (e: Exception) {
                                CrashReport.postCatchedException(e)
                            }
                        }
                    }
                })
    }
}
