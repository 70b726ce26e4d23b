package com.peldavex.ai.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.resources.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.ui.activity.HomeActivity

/**
 * The square, home's first tab: the recommended roles' cards, the featured roles by category,
 * and the creators, one page each under a row of tabs.
 */
class SquareFragment : AppFragment<HomeActivity>() {

    override fun getLayoutId(): Int = R.layout.square_fragment

    override fun initView() {
        val pager = findViewById<ViewPager2>(R.id.vpSquare) ?: return
        val pages = listOf<Pair<Int, () -> Fragment>>(
            R.string.square_tab_recommend to { SquareRecFragment() },
            R.string.square_tab_featured to { SquareListFragment.newInstance(SquareListFragment.FEATURED) },
            R.string.square_tab_creators to { SquareListFragment.newInstance(SquareListFragment.CREATORS) },
        )
        // Swipes go to the cards, which turn up and down; the tabs switch the pages.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tlSquare)!!, pager) { tab, position ->
            tab.setText(pages[position].first)
        }.attach()
    }

    override fun initData() {}
}
