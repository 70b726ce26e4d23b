/*
 * Shows one group of emoticons in a list and passes a tapped emoticon to the enclosing chat
 * screen. newInstance stores the group in the fragment arguments. initView reads it back, builds
 * the adapter and fills it, so the list is only populated once the view exists.
 */
package com.peldavex.ai.chat.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost as BaseAdapter
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.http.api.GetEmoticonsApi
import chat.adapter.EmoticonAdapter
import app.resources.R

class ChatEmojisFragment : AppFragment<AppActivity>() {
    /**
     * Looked up lazily on first use, so it must not be read before the layout is inflated; it
     * stays null if the id is not in the layout.
     */
    private val rvEmojisList: RecyclerView? by lazy { findViewById(R.id.rvEmojisList) }
    private var adapter: EmoticonAdapter? = null

    companion object {
        private const val INTENT_KEY_IN_BEAN = "bean"

        fun newInstance(item: GetEmoticonsApi.BeanItem? = null): ChatEmojisFragment {
            val fragment = ChatEmojisFragment()
            val bundle = Bundle()
            bundle.putParcelable(INTENT_KEY_IN_BEAN, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_emojis_fragment
    }

    override fun initView() {
        // Null when newInstance was called without an item, in which case the adapter receives
        // null instead of a list.
        val bean = getParcelable(INTENT_KEY_IN_BEAN) as GetEmoticonsApi.BeanItem?

        adapter = EmoticonAdapter(nonNullContext!!).apply {

            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    // Reads through the field, which already holds this adapter by the time a
                    // click can arrive. If the parent is not a ChatFragment, the tap is ignored.
                    val item = adapter?.getItem(position)
                    (parentFragment as? ChatFragment)?.sendEmojiMessage(item)
                }
            })
        }
        rvEmojisList?.adapter = adapter
        // Hands the adapter its own copy of the group's list rather than the list held by the
        // bean.
        adapter?.setItems(bean?.list?.toMutableList())
    }

    override fun initData() {
    }
}
