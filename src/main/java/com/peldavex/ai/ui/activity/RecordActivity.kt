/*
 * Builds two RecordListFragment pages and a tab row that use the same titles in the same order, so
 * each tab index matches its page index. Tapping a tab moves the pager, and swiping a page moves
 * the tab selection, which keeps the two in step.
 */
package com.peldavex.ai.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.ui.fragment.RecordListFragment
import com.peldavex.base.AppPagerAdapter
import tab.TabAdapter

/**
 * 交易记录: the wallet's records in two tabs, credits and membership, one RecordListFragment each
 * (the tab's title tells the fragment which records it lists).
 */
class RecordActivity : AppActivity(), TabAdapter.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rvTab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }
    private val tabAdapter by lazy { TabAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_record

    override fun initView() {
        val pagerAdapter = AppPagerAdapter<AppFragment<*>>(this)
        tabView?.adapter = tabAdapter
        // This order sets both the tab position and the page position. Each title is also passed
        // to its fragment.
        for (title in listOf(getString(R.string.liuli_record), getString(R.string.member_record))) {
            pagerAdapter.addFragment(RecordListFragment.newInstance(title), title)
            tabAdapter.add(title)
        }
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        // Registered only after the tabs are added, so no selection callback fires while they are
        // being built.
        tabAdapter.setOnTabSelectedListener(this)
    }

    override fun initData() {}

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }

    override fun onPageSelected(position: Int) {
        // Keeps the highlighted tab on the page that was swiped to.
        tabAdapter.selectPosition(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
