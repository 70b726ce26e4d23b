/*
 * Shows a searchable contact picker and hands the checked contacts back through a listener kept in
 * a static slot, because an intent can't carry it. start stores the listener and launches the
 * screen. initView moves the listener into the instance, clears the slot, builds the list fragment
 * in single- or multi-select mode and wires the search box to the fragment's filter. Confirm hands
 * over the checked contacts and clears the listener first, so the onDestroy that follows finish
 * sends no cancel. Any other way out of the screen calls onCancel.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.ui.fragment.ContactsIndexedListFragment

/**
 * 选择联系人: the indexed contact list of one kind (0 and 2 the followed roles and groups, 1 the
 * user's own roles, 3 the roles in moments) in a select model; up to [max] may be checked, one
 * when max is 1. Confirm hands the checked contacts to the listener; leaving tells it of the cancel.
 */
class ContactsSelectActivity : AppActivity() {

    /**
     * Receives the outcome. onCancel has an empty default, so callers may implement only
     * onContactsSelected.
     */
    interface OnContactsSelectedListener {
        fun onContactsSelected(data: MutableList<ContactItemBean>)

        fun onCancel() {}
    }

    companion object {
        private const val INTENT_KEY_IN_TITLE = "title"
        private const val INTENT_KEY_IN_MAX = "max"
        private const val INTENT_KEY_IN_TYPE = "type"

        /** The listener of the screen now open; an intent can't carry it. */
        private var pendingListener: OnContactsSelectedListener? = null

        /**
         * Sets the static listener before starting, so it must be passed again for each screen. A
         * null listener means neither a result nor a cancel is reported.
         */
        fun start(context: Context, title: String?, max: Int, type: Int, listener: OnContactsSelectedListener?) {
            pendingListener = listener
            context.startActivity(
                Intent(context, ContactsSelectActivity::class.java)
                    .putExtra(INTENT_KEY_IN_TITLE, title)
                    .putExtra(INTENT_KEY_IN_MAX, max)
                    .putExtra(INTENT_KEY_IN_TYPE, type)
            )
        }
    }

    private var listener: OnContactsSelectedListener? = null
    private var fragment: ContactsIndexedListFragment? = null

    override fun getLayoutId(): Int = R.layout.contacts_select_activity

    override fun initView() {
        // Taking the listener and emptying the static slot together means a later screen can't
        // pick up this one's listener.
        listener = pendingListener
        pendingListener = null
        titleBar?.title = getString(INTENT_KEY_IN_TITLE)
        setOnClickListener(R.id.tvBtnConfirm)
        val max = getInt(INTENT_KEY_IN_MAX)
        // A max of 1 picks single-select. Any other value, 0 included, picks multi-select, and max
        // is passed on to the fragment either way.
        val model = if (max == 1) ContactsIndexedListFragment.MODEL_SINGLE_SELECT else ContactsIndexedListFragment.MODEL_MULTI_SELECT
        val list = ContactsIndexedListFragment.newInstance(model, max, getInt(INTENT_KEY_IN_TYPE))
        fragment = list
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, list).commit()
        findViewById<EditText>(R.id.edtSearch)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit. A null Editable is passed as an empty query.
                fragment?.filterContacts(s?.toString().orEmpty())
            }
        })
    }

    override fun initData() {}

    override fun onClick(view: View) {
        if (view.id != R.id.tvBtnConfirm) return
        // Only the ContactItemBean entries of the adapter's selection are kept. A missing fragment
        // or adapter gives an empty list.
        val checked = fragment?.adapter?.selectedItems()?.filterIsInstance<ContactItemBean>().orEmpty()
        // With nothing checked, the screen stays open with a toast instead of reporting an empty
        // result.
        if (checked.isEmpty()) {
            toast(R.string.contacts_select_none)
            return
        }
        // Clearing the field before the callback and finish keeps onDestroy from following the
        // result with onCancel.
        val callback = listener
        listener = null
        callback?.onContactsSelected(checked.toMutableList())
        finish()
    }

    override fun onDestroy() {
        listener?.onCancel()
        listener = null
        super.onDestroy()
    }
}
