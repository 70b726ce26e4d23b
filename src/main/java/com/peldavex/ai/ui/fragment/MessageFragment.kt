/*
 * Builds a two-page message screen, chat list and contacts, where a RecyclerView tab strip and a
 * ViewPager are kept in step by hand rather than bound together. Selecting a tab moves the pager
 * through onTabSelected, and any page change reports back through onPageSelected so the tab
 * highlight follows. The title bar has an add button that opens a drop-down menu and a search
 * button, and onDestroy detaches the adapter and both listeners.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.R
import app.ui.popup.MenuPopup
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.ui.activity.AiCreateActivity
import com.peldavex.ai.ui.activity.GroupCreateActivity
import com.peldavex.ai.ui.activity.SearchActivity
import com.peldavex.base.AppPagerAdapter
import base.BaseDialog
import tab.TabAdapter

class MessageFragment : TitleBarFragment<AppActivity>(), TabAdapter.OnTabSelectedListener,
    ViewPager.OnPageChangeListener {

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rvTab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }

    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: AppPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.message_fragment
    }

    override fun initView() {
        setOnClickListener(R.id.ivBtnAdd, R.id.ivSearch)

        // Pages and tab labels are added in the same order, so index 0 is chat and 1 is contacts
        // for both the pager and the tab strip.
        pagerAdapter = AppPagerAdapter(this)
        pagerAdapter?.addFragment(MessageListFragment(), getString(R.string.message_tab_chat))
        pagerAdapter?.addFragment(
            MessageContactsFragment(),
            getString(R.string.message_tab_contacts)
        )
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(nonNullContext!!)
        tabView?.adapter = tabAdapter
        tabAdapter?.add(getString(R.string.message_tab_chat))
        tabAdapter?.add(getString(R.string.message_tab_contacts))
        tabAdapter?.setOnTabSelectedListener(this)
    }

    /**
     * Reverses whatever the parent class returns for the status bar setting.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    override fun initData() {}

    override fun onClick(view: View) {

        when (view.id) {
            R.id.ivBtnAdd -> {
                val context = nonNullContext
                if (context == null) {
                    return
                }

                MenuPopup.Popup(context)
                    .setListener(object : MenuPopup.Listener<String> {
                        override fun onItemSelected(dialog: BaseDialog?, position: Int, data: String) {

                            // Menu rows map by position: 0 opens search with the arguments "3" and
                            // "0", 1 opens group creation and 2 opens AI creation; any other
                            // position does nothing.
                            when (position) {
                                0 -> {
                                    SearchActivity.start(nonNullContext, "3", "0")
                                }
                                1 -> {
                                    startActivity(GroupCreateActivity::class.java)
                                }
                                2 -> {
                                    AiCreateActivity.launch(nonNullContext)
                                }
                                else -> {
                                }
                            }

                        }

                    })
                    .showAsDropDown(view)

            }
            // Plain search, started with only the context, unlike the search entry in the add
            // menu.
            R.id.ivSearch -> {
                SearchActivity.start(nonNullContext)
            }

            else -> {}
        }
    }

    /**
     * Clearing the pager adapter and removing this fragment as page and tab listener stops both
     * views from calling back into it after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabSelectedListener(null)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // 当前页面切换了，TabView因为没有和ViewPager进行关联，所以需要在这里同步
        tabAdapter?.selectPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * When the page actually changes, the pager fires onPageSelected, which selects this same tab
     * again, so both views settle on one position.
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        return true
    }
}
