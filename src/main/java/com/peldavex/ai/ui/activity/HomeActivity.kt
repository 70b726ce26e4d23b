/*
 * Hosts the four main tabs in a ViewPager with a hand-built bottom bar, after first checking that
 * a login token exists. initActivity sends anyone without a token to login and stops there.
 * Otherwise initView adds each fragment to the pager adapter and a matching TextView to the bar,
 * so page index and bar child index line up. Page changes recolour the bar, and a tap on the bar
 * sets the pager's current item.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.fragment.MessageFragment
import com.peldavex.ai.ui.fragment.MineFragment
import com.peldavex.ai.ui.fragment.MomentsFragment
import com.peldavex.ai.ui.fragment.SquareFragment
import com.peldavex.base.AppPagerAdapter
import compat.ContextColors

/**
 * The home screen and the app's launcher: one page per tab, switched by the bar of tab names at the
 * bottom. With nobody logged in it hands over to LoginActivity instead.
 */
class HomeActivity : AppActivity(), ViewPager.OnPageChangeListener {

    companion object {
        /** Opens home as a new task, closing every other screen (the way in through login). */
        fun start(context: Context) {
            // Clearing the task leaves home as the only screen, so pressing back from here leaves
            // the app.
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_home_pager) }
    private val navigation: LinearLayout? by lazy { findViewById(R.id.ll_home_navigation) }
    private val pagerAdapter by lazy { AppPagerAdapter<AppFragment<*>>(this) }

    override fun getLayoutId(): Int = R.layout.home_activity

    override fun initActivity() {
        // An empty token returns before super.initActivity(), so the rest of the base set-up
        // doesn't run on this path.
        if (UserManager.getToken().isEmpty()) {
            LoginActivity.start(this)
            finish()
            return
        }
        super.initActivity()
    }

    override fun initView() {
        addTab(SquareFragment(), R.string.home_nav_square)
        addTab(MessageFragment(), R.string.home_nav_message)
        addTab(MomentsFragment(), R.string.home_nav_moments)
        addTab(MineFragment(), R.string.home_nav_mine)
        // A limit equal to the tab count (4 here) keeps every tab's fragment alive instead of
        // recreating it when it is swiped away.
        viewPager?.offscreenPageLimit = pagerAdapter.count
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        // Called by hand because the listener isn't told about the page shown at start. Without it
        // the first tab would keep the unselected colour.
        onPageSelected(0)
    }

    override fun initData() {}

    private fun addTab(fragment: AppFragment<*>, @StringRes title: Int) {
        // Read before adding, so the first tab gets 0, the second 1 and so on, matching its pager
        // position.
        val index = pagerAdapter.count
        pagerAdapter.addFragment(fragment, getString(title))
        // Each label gets width 0 and weight 1, so the labels split the bar's width equally.
        navigation?.addView(TextView(this).apply {
            text = getString(title)
            gravity = Gravity.CENTER
            setOnClickListener { viewPager?.currentItem = index }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
    }

    override fun onPageSelected(position: Int) {
        val bar = navigation ?: return
        // Casts every bar child to TextView, so the bar must hold only labels added by addTab. The
        // selected index gets one colour and all the others get the second.
        for (i in 0 until bar.childCount) {
            (bar.getChildAt(i) as TextView).setTextColor(
                ContextColors.getColor(this, if (i == position) R.color.cr_ff66b0 else R.color.cr_959698)
            )
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDestroy() {
        // Drops the pager's reference to this activity as a page listener before it is destroyed.
        viewPager?.removeOnPageChangeListener(this)
        super.onDestroy()
    }
}
