/*
 * Hosts the contacts screen: it places a ContactsIndexedListFragment into fragmentContainer
 * through the child fragment manager, and a tap on llBtnToGroupChat opens
 * MessageGroupListActivity.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.ui.activity.MessageGroupListActivity

class MessageContactsFragment : AppFragment<AppActivity>() {

    override fun getLayoutId(): Int {
        return R.layout.message_contacts_fragment
    }

    override fun initView() {
        setOnClickListener(R.id.llBtnToGroupChat)

        // The child fragment manager ties the contacts list to this fragment, and replace swaps
        // out whatever fragmentContainer already holds.
        val ft = childFragmentManager.beginTransaction()

        val indexedListFragment = ContactsIndexedListFragment.newInstance()

        ft.replace(R.id.fragmentContainer, indexedListFragment)

        ft.commit()
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnToGroupChat -> {
                startActivity(MessageGroupListActivity::class.java)
            }
            else -> {
            }
        }
    }
}
