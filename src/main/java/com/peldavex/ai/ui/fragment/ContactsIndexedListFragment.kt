/*
 * Shows a list of contacts fetched page by page from one of three HTTP endpoints, which one chosen
 * by the "type" argument. The contacts are grouped under first letters, with a side index bar and
 * a floating letter bubble. getList appends each page to contacts, and refreshGroupedContacts
 * turns that into the sorted groupedContacts map. updateRecyclerView flattens the map into a list
 * of header characters each followed by its contacts. setupIndexBar, the header decoration and
 * filterContacts all recompute adapter positions by walking groupedContacts in the same order, so
 * they must stay in step. initView has to build the adapter before initData starts loading.
 */
package com.peldavex.ai.ui.fragment

import app.ui.adapter.ContactListAdapter as ContactsAdapter
import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.ui.activity.AiRecActivity
import com.peldavex.base.ContextHost
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.ContactBean
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.bean.resolveDisplayName
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.http.api.MomentRoleListAPI
import com.peldavex.ai.http.model.HttpData
import com.ai.util.PinyinGrouper
import com.peldavex.ai.widget.GroupHeaderDecoration
import com.peldavex.ai.widget.IndexBar
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import kotlin.math.ceil

/**
 * Serves as the refresh layout's listener for both pull-to-refresh and load-more, and exposes its
 * status view through StatusLayoutHost.
 */
class ContactsIndexedListFragment : AppFragment<AppActivity>(),
    OnRefreshLoadMoreListener, StatusLayoutHost {

    /**
     * Each view is looked up on first access and is null if the layout lacks that id, so every use
     * goes through a safe call.
     */
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val indexBar: IndexBar? by lazy { findViewById(R.id.indexBar) }
    private val bubbleIndicator: TextView? by lazy { findViewById(R.id.bubbleIndicator) }

     /**
      * Not private so the nested click listener can reach it; it stays null until initView runs.
      */
     var adapter: ContactsAdapter? = null
    /**
     * Every loaded page is appended here in server order; this is the single source for
     * regrouping.
     */
    private val contacts: MutableList<ContactItemBean> = mutableListOf()
    /**
     * Letters map to their contacts, letters sorted with '#' last; iteration order defines the
     * flat adapter positions.
     */
    private var groupedContacts: Map<Char, List<ContactItemBean>> = emptyMap()
    /**
     * 1-based page index; refresh resets it and onLoadMore advances it.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 20
    /**
     * Overall count from the latest response, used only to detect the last page.
     */
    private var total: Int = 0
    /**
     * Reposted on every letter change, so the bubble hides one second after the last touch on the
     * index bar.
     */
    private val hideBubbleRunnable = Runnable { bubbleIndicator?.visibility = View.GONE }

    override fun getLayoutId(): Int = R.layout.contacts_indexed_list_fragment

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun initView() {
        val model = getInt(INTENT_KEY_IN_MODEL)
        val maxSelect = getInt(INTENT_KEY_IN_MAX_SELECT)
        // The adapter must exist before initData calls getList, whose results are pushed into it.
        adapter = ContactsAdapter(getNonNullContext()!!, model)
        adapter!!.setOnItemClickListener(ContactItemClickListener(model,this))

        // MODEL_NO_SELECT needs no setup; a maxSelect of zero or less leaves the adapter's own
        // limit in place.
        when (model) {
            MODEL_SINGLE_SELECT -> { adapter?.setSingleSelect() }
            MODEL_MULTI_SELECT -> {
                if (maxSelect > 0) adapter?.setMaxSelectCount(maxSelect)
            }
        }
        recyclerView?.adapter = adapter

        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getList()
        initEvent()
    }

    private fun getList() {
        val type = getInt(INTENT_KEY_IN_TYPE)
        val http = EasyHttp.post(this)
        // Type 1 fetches one unpaged list, so load-more is switched off for it.
        refreshLayout?.setEnableLoadMore(type != 1)
        var api: IRequestApi? = null

        // Types 0 and 2 share the follow-list request; only types 0 to 3 choose an endpoint.
        when (type) {
            0, 2 -> {
                api = MessageFollowListApi().apply {
                    setPage(pageNum)
                    setPageSize(pageSize)
                    setType("0")
                }
            }

            1 -> api = AiMyList()

            3 -> {
                api = MomentRoleListAPI().apply {
                    setPage(pageNum)
                    setPageSize(pageSize)
                }
            }
        }

        api?.let { http.api(it) }
        http.request(object : HttpCallbackProxy<HttpData<ContactBean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                // Only the first page shows the loading overlay, and only after a 400 ms delay.
                if (pageNum == 1) postDelayed(Runnable { this@ContactsIndexedListFragment.showLoading(true) }, 400)
            }

            // Both finishers are called because this one callback serves both refresh and
            // load-more.
            override fun onHttpEnd(api: IRequestApi) {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }

            override fun onHttpSuccess(result: HttpData<ContactBean>) {
                // A response without data leaves every field and view unchanged.
                val bean = result.getData() ?: return
                total = bean.count

                // An empty first page shows the empty state, and type 0 adds a tip whose action
                // opens AiRecActivity; an empty later page means the list is exhausted.
                if (bean.data_list.isEmpty()) {
                    if (pageNum == 1) {
                        when (type) {
                            0 -> {
                                showEmptyTop(
                                    R.string.empty_friends_tips,
                                    EmptyTopCallback(this@ContactsIndexedListFragment)
                                )
                            }

                            else -> showEmpty()
                        }
                    } else {
                        showComplete()
                    }
                } else {
                    // Type 1 keeps only entries whose status is "1"; other types copy each
                    // non-null field of ai_info onto the contact itself, mutating the beans in
                    // place.
                    val list = when (type) {
                        1 -> {
                            bean.data_list.filter { it -> it.status == "1" }
                        }

                        else -> {
                            bean.data_list.onEach { it ->
                                it.ai_info?.let { ai ->
                                    it.nickname = ai.nickname ?: it.nickname
                                    it.head_image = ai.head_image ?: it.head_image
                                    it.content = ai.content ?: it.head_image
                                    it.ai_id = ai.id ?: it.id
                                }
                            }
                        }
                    }

                    // The status filter can remove every entry of a non-empty page.
                    if (list.isNullOrEmpty()) {
                        showEmpty()
                        return
                    }

                    // The first page replaces the list while later pages append; both regroup the
                    // whole list.
                    if (pageNum == 1) {
                        contacts.clear()
                        contacts.addAll(list)
                        refreshGroupedContacts()
                    } else {
                        contacts.addAll(list)
                        refreshGroupedContacts()
                    }
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                showError(RetryCallback(this@ContactsIndexedListFragment))
            }
        })
    }

    private fun initEvent() {
        // Refreshes when follows change (a contact added or dropped), only while the fragment is at
        // least STARTED.
        FlowEventBus.observeStickyEvent<AppEvent.ChangeFollowEvent>(this, Lifecycle.State.STARTED) {
            refresh()
        }
    }

    /**
     * FLAG_IGNORE_GLOBAL_SETTING asks for the tick even when haptic feedback is turned off
     * system-wide.
     */
    private fun performHapticFeedback() {
        indexBar?.performHapticFeedback(
            HapticFeedbackConstants.CONTEXT_CLICK,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }


    /**
     * Clears the no-more-data flag so load-more works again; contacts itself is only cleared once
     * page 1 arrives.
     */
    private fun refresh(){
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        adapter?.clear()
        getList()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment; each grouped name is mapped
     * back to the first contact carrying that nickname.
     */
    private fun refreshGroupedContacts() {
        lifecycleScope.launch {
            // A null nickname is grouped as an empty string.
            val items = contacts.map { it.nickname ?: "" }
            // '#' group sorts after the letters
            val data = PinyinGrouper.groupByFirstLetter(items)
                .map { (character, list) ->
                    character to list.map { contact ->
                        contacts.firstOrNull { (it.nickname ?: "") == contact }!!
                    }.sortedWith(ContactNameComparator())
                }
                .toMap()
                .toSortedMap(compareBy<Char> { it == '#' }.thenBy { it })
            // Assigned before the UI rebuild, because the adapter list, the decoration and the
            // index bar all read this map.
            groupedContacts = data
            withContext(Dispatchers.Main) {
                updateRecyclerView()
                setupIndexBar()
            }
        }
    }

    /**
     * Selection is restored by id against the new flat list; header entries are Chars and fail the
     * type check.
     */
    private fun restoreSelection(selectedIds: Set<String>?, list: List<Any>) {
        list.forEachIndexed { index, item ->
            if (item is ContactItemBean && selectedIds?.contains(item.id) == true) {
                adapter?.select(index)
            }
        }
    }

    /**
     * With a 540 px index bar, each of the 27 slots is 20 px; first=2 gives a centre at 50, and a
     * 40 px bubble lands at barY+50-20.
     */
    private fun setBubbleYPosition(bubble: TextView, indexBarView: IndexBar, first: Int) {
        val letters = ('A'..'Z').toList() + '#'
        val itemHeight = indexBarView.getHeight().toFloat() / letters.size
        val position = itemHeight * (first + 0.5f)
        // Before the first layout getHeight is 0, so the measured height is used instead.
        val height: Int = if (bubble.getHeight() > 0) { bubble.getHeight() } else { bubble.getMeasuredHeight() }
        bubble.setY(indexBarView.getY() + position - height / 2)
    }

    private fun setupIndexBar() {
        // Each group before the tapped letter adds its header plus its items; with A holding 3 and
        // B holding 2, tapping C targets 4+3=7, C's header. A letter without a group scrolls
        // nowhere.
        indexBar?.setOnLetterChangedListener { letter, first ->
            bubbleIndicator?.setText(letter.toString())
            bubbleIndicator?.setVisibility(View.VISIBLE)
            updateBubbleYPosition(first)
            performHapticFeedback()
            var position = 0
            for ((key, value) in groupedContacts) {
                if (key != letter) {
                    position += value.size + 1
                }else{
                    val smoothScroller: RecyclerView.SmoothScroller = PositionSmoothScroller(recyclerView?.context)
                    smoothScroller.setTargetPosition(position)
                    recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                    break
                }
            }
            bubbleIndicator?.removeCallbacks(hideBubbleRunnable)
            bubbleIndicator?.postDelayed(hideBubbleRunnable, 1000)
        }
    }

    private fun updateBubbleYPosition(first: Int) {
        val indexBarView = indexBar ?: return
        val bubble = bubbleIndicator ?: return
        // A bubble that was just made visible may not be laid out yet, so positioning waits for
        // the next layout pass and the listener removes itself after one call.
        if (bubble.width == 0 || bubble.height == 0) {
            bubble.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() { bubble.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setBubbleYPosition(bubble, indexBarView, first)
                }
            })
        } else {
            setBubbleYPosition(bubble, indexBarView, first)
        }
    }

    private fun updateRecyclerView() {
        // Flat layout: a header Char followed by that letter's contacts, for each group in map
        // order.
        val data = mutableListOf<Any>()
        for ((key, value) in groupedContacts) {
            data.add(key)
            data.addAll(value)
        }

        adapter?.setItems(data)

        // Header text for any position comes from walking the same layout; with A holding 3 items,
        // positions 0 to 3 give "A" and 4 starts B. Positions beyond the end fall back to "#".
        recyclerView?.addItemDecoration(GroupHeaderDecoration({ position ->
            var currentPos = 0
            for ((character, list) in groupedContacts) {
                if (position == currentPos) return@GroupHeaderDecoration character.toString()

                val headerEndPos = currentPos + 1
                val itemEndPos = headerEndPos + list.size - 1

                if (position >= headerEndPos && position <= itemEndPos) return@GroupHeaderDecoration character.toString()

                currentPos += 1 + list.size
            }
            "#"
        }))
    }

    fun filterContacts(keyword: String) {
        // Ids are collected before the items are replaced; contacts with a null id cannot be
        // reselected.
        val selectedIds = adapter?.getItems()?.filterIsInstance<ContactItemBean>()?.mapNotNull { it.id }?.toSet() ?: emptySet()

        // An empty keyword rebuilds the full grouped list from groupedContacts.
        if (keyword.isEmpty()) {
            val originalData = mutableListOf<Any>()
            groupedContacts.forEach { (char, contacts) ->
                originalData.add(char)
                originalData.addAll(contacts)
            }
            adapter?.setItems(originalData)
            adapter?.notifyDataSetChanged()
            restoreSelection(selectedIds, originalData)
        } else {
            val filteredGrouped = mutableMapOf<Char, List<ContactItemBean>>()

            val filteredData = mutableListOf<Any>()
            // Matching is a case-insensitive substring test on the display name; a group with no
            // match loses its header too.
            groupedContacts.forEach { (char, contacts) ->
                val matchedContacts = contacts.filter { contact ->
                    contact.resolveDisplayName()?.contains(keyword, ignoreCase = true) == true
                }
                if (matchedContacts.isNotEmpty()) {
                    filteredGrouped[char] = matchedContacts
                    filteredData.add(char)
                    filteredData.addAll(matchedContacts)
                }
            }
            adapter?.setItems(filteredData)
            adapter?.notifyDataSetChanged()
            restoreSelection(selectedIds, filteredData)
        }
    }

    /**
     * Only the contacts are returned, with header characters dropped.
     */
    fun getContactsList(): List<ContactItemBean>? { return adapter?.getItems()?.filterIsInstance<ContactItemBean>() }

    /**
     * With total 45 and pageSize 20, ceil(2.25)=3, so page 3 is the last; a total of 0 counts as
     * the last page at once.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // the last page is reached once the loaded pages cover the total count
        val isLastPage = ceil((total.toFloat() / pageSize).toDouble()) <= pageNum
        // Selection in the adapter is enabled only once the last page is reached.
        adapter?.selectable = isLastPage
        if (!isLastPage) {
            pageNum++
            getList()
            return
        }
        this.refreshLayout?.finishLoadMore()
        this.refreshLayout?.setNoMoreData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /** A tap on a contact: opens its chat, or (in a select model) checks or unchecks it. */
    class ContactItemClickListener(private val model: Int, private val fragment: ContactsIndexedListFragment) :
        ContextHost.OnItemClickListener {
        /**
         * Taps on headers fail the cast and are ignored.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            val adapter = fragment.adapter ?: return
            val item = adapter.getItem(position) as? ContactItemBean ?: return
            if (model == MODEL_NO_SELECT) {
                // In no-select mode this opens the chat with the id firstNonEmpty picks from ai_id
                // and id.
                ChatActivity.launch(fragment.context, item.ai_id.firstNonEmpty(item.id), "0")
            } else {
                // In the select modes, checking is left to the adapter's listener, which also gets
                // the adapter size.
                adapter.clickListener.onItemChecked(position, item, adapter.size)
            }
        }
    }

    /** The empty follow list leads to the recommended roles. */
    class EmptyTopCallback(private val fragment: ContactsIndexedListFragment) : StatusLayout.OnActionListener {
        override fun onAction(layout: StatusLayout) {
            fragment.startActivity(AiRecActivity::class.java)
        }
    }

    class RetryCallback(private val fragment: ContactsIndexedListFragment) : StatusLayout.RetryListener {
        /**
         * Shows loading and then reloads from page 1.
         */
        override fun onRetry(layout: StatusLayout) {
            fragment.showLoading()
            fragment.refresh()
        }
    }

    /** Orders the contacts of one letter by their names, case aside. */
    class ContactNameComparator : Comparator<ContactItemBean> {
        /**
         * Null display names compare as empty, so they sort first within their letter.
         */
        override fun compare(a: ContactItemBean, b: ContactItemBean): Int =
            a.resolveDisplayName().orEmpty().compareTo(b.resolveDisplayName().orEmpty(), ignoreCase = true)
    }

    /** Scrolls a letter's header to the top of the list. */
    class PositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    companion object {
        /**
         * Argument keys for the Bundle written by newInstance and read in initView and getList.
         */
        private const val INTENT_KEY_IN_MODEL = "model"
        private const val INTENT_KEY_IN_MAX_SELECT = "maxSelect"
        private const val INTENT_KEY_IN_TYPE = "type"

        /**
         * These values are matched in initView and in the click listener.
         */
        const val MODEL_NO_SELECT = 0

        const val MODEL_SINGLE_SELECT = 1
        const val MODEL_MULTI_SELECT = 2

        /**
         * Shorter overloads default to no selection, no limit and type 0.
         */
        fun newInstance(): ContactsIndexedListFragment { return newInstance(MODEL_NO_SELECT, 0) }

        fun newInstance(model: Int, maxSelect: Int): ContactsIndexedListFragment { return newInstance(model, maxSelect,0) }

        /**
         * The type chooses the endpoint in getList.
         */
        fun newInstance(model: Int, maxSelect: Int,type: Int): ContactsIndexedListFragment {
            val fragment = ContactsIndexedListFragment()
            val bundle = Bundle()
            bundle.putInt(INTENT_KEY_IN_MODEL, model)
            bundle.putInt(INTENT_KEY_IN_MAX_SELECT, maxSelect)
            bundle.putInt(INTENT_KEY_IN_TYPE, type)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
