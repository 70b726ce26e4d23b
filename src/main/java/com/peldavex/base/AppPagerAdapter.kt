/*
 * Serves pages to a ViewPager from two parallel lists, fragments and titles, kept in step index by
 * index by addFragment. The secondary constructors pick the activity's fragment manager or a
 * fragment's child manager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means pages other than the
 * current one stop at STARTED.
 */
package com.peldavex.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments with their titles, for a ViewPager. Only the current page is resumed.
 */
@Suppress("DEPRECATION")
class AppPagerAdapter<F : Fragment>(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    private val fragments = mutableListOf<F>()
    private val titles = mutableListOf<CharSequence?>()

    fun addFragment(fragment: F, title: CharSequence?) {
        fragments.add(fragment)
        titles.add(title)
        // Tells the pager that the page count has grown.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
