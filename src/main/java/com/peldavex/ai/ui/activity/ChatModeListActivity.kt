/*
 * Shows a screen that lists chat modes fetched from the server for one AI, plus two reply-option
 * lists, and sends each choice the user makes back to the server. getList loads the modes and
 * preselects the one flagged by the server. initAdapter wires the three adapters so that a
 * selection change toggles a panel and triggers a matching request. Successful requests either
 * post an AppEvent or refresh the cached user info through UserManager. The AI id and the initial
 * reply type arrive as intent extras set by start.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.app.AppListActivity
import com.peldavex.ai.bean.TypeBean
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.AiSetAiChatTypeApi
import com.peldavex.ai.http.api.AiSetAiEmojiTypeApi
import com.peldavex.ai.http.api.GetChatTypeApi
import com.peldavex.ai.http.api.SetChatActionDescApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import app.ui.adapter.ChatModeAdapter
import app.ui.adapter.ChatReplyAdapter
import app.resources.R
import app.resources.R as BaseR

class ChatModeListActivity : AppListActivity<ChatModeAdapter>() {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"
        /**
         * Does nothing when context is null; the id and type extras are read back later in this
         * class under the same keys.
         */
        fun start(context: Context?, id: String?, type: String?) {
            if (context != null) {
                val intent = Intent(context, ChatModeListActivity::class.java)
                intent.putExtra(INTENT_KEY_IN_ID, id)
                intent.putExtra(INTENT_KEY_IN_TYPE, type)
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context, such as an application or service context.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }


    /**
     * Re-fetches the user profile and caches it in UserManager only when the response reports
     * success.
     */
    private fun getUserInfo() {
        EasyHttp.post(this)
            .api(UserInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(this) {

                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                    if (result.isSuccess) {
                        UserManager.saveUserInfo(result.data)
                    }
                }

                // The empty bodies here and in onHttpStart do not call super, so this background
                // refresh skips the proxy's default start and failure handling.
                override fun onHttpFail(throwable: Throwable) {
                }

                override fun onHttpStart(api: IRequestApi) {
                }


            })
    }

    /**
     * Sends the index of the tapped second-list item as the action description under the fixed
     * action type "1", then reloads the user info so the cached profile follows the change.
     */
    private fun postChatActionDesc(i: Int) {
        EasyHttp.post(this)
            .api(SetChatActionDescApi().apply {
                chatActionType = "1"
                chatActionDesc = i.toString()
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {

                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        getUserInfo()
                    }
                }
            })
    }

    /**
     * Reads the adapter's selection when the method is called, so it must run after the selection
     * has changed; a null selection sends a null chatType.
     */
    private fun postChatType() {
        val item = adapter?.selectedItem as GetChatTypeApi.BeanItem?
        EasyHttp.post(this)
            .api(AiSetAiChatTypeApi().apply {
                aiId = getString(INTENT_KEY_IN_ID)
                chatType = item?.mode2
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {

                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        // Other screens learn of the new mode only through this event, and only
                        // after the server accepts it.
                        AppEvent.ChangeChatTypeEvent(item?.name2, item?.mode2).post()
                    }
                }

            })
    }

    /**
     * Converts a zero-based list position to a one-based type, so position 0 is sent as "1" and
     * position 2 as "3"; initAdapter reverses this when it reads the type extra.
     */
    private fun postEmojiType(i: Int) {
        val type = (i + 1).toString()
        EasyHttp.post(this)
            .api(AiSetAiEmojiTypeApi().apply {
                emojiType = type
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {

                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        AppEvent.ChangeChatEmojiTypeEvent(type).post()
                    }
                }
            })
    }

    /**
     * These lazy lookups defer findViewById until first use, after the layout from getLayoutId has
     * been set.
     */
    private val replyRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.replyRecyclerView)
    }
    private val replyRecyclerView2 by lazy {
        findViewById<RecyclerView>(R.id.replyRecyclerView2)
    }

    private val layout by lazy {
        findViewById<View>(R.id.layout)
    }
    private val layout2 by lazy {
        findViewById<View>(R.id.layout2)
    }
    /**
     * These are assigned in initAdapter, so touching them before it runs throws.
     */
    private lateinit var adapterReply: ChatReplyAdapter
    private lateinit var adapterReply2: ChatReplyAdapter


    /**
     * A mode2 of "1" shows only layout, "2" shows only layout2, and any other value or no
     * selection hides both.
     */
    private fun showLayoutView() {
        val item = adapter?.selectedItem as GetChatTypeApi.BeanItem?
        layout?.visibility = if (item?.mode2 == "1") View.VISIBLE else View.GONE
        layout2?.visibility = if (item?.mode2 == "2") View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_mode_list_activity
    }

    override fun getList() {
        EasyHttp.post(this)
            .api(GetChatTypeApi().setAiId(getString(INTENT_KEY_IN_ID)))
            .request(object : HttpCallbackProxy<HttpData<GetChatTypeApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    // Only the first page shows loading, and only after a 400 ms delay.
                    if (pageNum == 1) {
                        postDelayed({
                            this@ChatModeListActivity.showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<GetChatTypeApi.Bean>) {
                    // Null data and an empty list both fall through to showEmpty.
                    result.data?.let { list ->
                        if (list.isNotEmpty()) {
                            adapter?.setItems(list.toMutableList())
                            // Calls select for every item whose userSelect2 is 1, in list order.
                            adapter?.items?.forEachIndexed { index, beanItem ->
                                val bean = beanItem as GetChatTypeApi.BeanItem?
                                if (bean?.userSelect2 == 1) {
                                    adapter?.select(index)
                                }
                            }
                            showComplete()
                            recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                getContext(),
                                BaseR.anim.layout_from_bottom
                            )
                            // This return keeps a filled list from also reaching showEmpty.
                            return
                        }
                    }
                    showEmpty()

                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    handleError(throwable)
                }

                override fun onHttpEnd(api: IRequestApi) {
                    handleEnd()
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter() {
        adapter = ChatModeAdapter(this)
        // Any selection change redraws the whole list, updates the panel visibility and sends the
        // new mode to the server.
        adapter?.setOnSelectionChangedListener {
            adapter?.notifyDataSetChanged()
            showLayoutView()
            postChatType()
        }
        replyRecyclerView?.layoutManager = LinearLayoutManager(this)
        adapterReply = ChatReplyAdapter()
        replyRecyclerView?.adapter = adapterReply
        adapterReply.setList(listOf(
            TypeBean(getString(R.string.chat_model_reply_item1), false, typeContent = getString(R.string.chat_model_reply_item2)),
            TypeBean(getString(R.string.chat_model_reply_item3), false, typeContent = getString(R.string.chat_model_reply_item4)),
            TypeBean(getString(R.string.chat_model_reply_item5), false, typeContent = getString(R.string.chat_model_reply_item6)),
        ))
        // The type extra is one-based: "2" gives b = 2 and selects index 1. A value above the item
        // count selects nothing.
        val key: String? = getString(INTENT_KEY_IN_TYPE)
        val b = key.parseLeadingInt()
        // A type that does not parse to a positive number falls to the else branch.
        if (b > 0 && adapterReply.itemCount > 0) {
            val i = b - 1
            if (i < adapterReply.itemCount) {
                adapterReply.setSelectedPosition(i)
            }
        } else {
            // No valid type passed: fall back to the second reply mode if it exists
            if (adapterReply.itemCount > 0)
                // With three items this picks index 1; with a single item it picks index 0.
                adapterReply.setSelectedPosition(Math.min(1, adapterReply.itemCount - 1))
        }

        // A tap updates the highlight at once and sends the one-based emoji type, position + 1, to
        // the server.
        adapterReply.setOnItemClickListener { recyclerView, itemView, position ->
            adapterReply.setSelectedPosition(position)
            postEmojiType(position)
        }

        replyRecyclerView2?.layoutManager = LinearLayoutManager(this)
        adapterReply2 = ChatReplyAdapter()
        replyRecyclerView2?.adapter = adapterReply2
        adapterReply2.setList(listOf(
            TypeBean(getString(R.string.model_item_check2), false, typeContent = ""),
            TypeBean(getString(R.string.model_item_check1), false, typeContent = ""),
        ))
        val userInfo = UserManager.userInfo
        // The initial highlight comes from the cached emojiType, passed straight in as a position.
        adapterReply2.setSelectedPosition(userInfo?.emojiType.parseLeadingInt())
        // A tap sends the zero-based position as the chat action description.
        adapterReply2.setOnItemClickListener { recyclerView, itemView, position ->
            adapterReply2.setSelectedPosition(position)
            postChatActionDesc(position)
        }
        // Applies the panel visibility for whatever selection the adapter holds at this point,
        // before any selection change has fired the listener.
        showLayoutView()
    }
}
