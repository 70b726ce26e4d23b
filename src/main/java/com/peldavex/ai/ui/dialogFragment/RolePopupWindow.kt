/*
 * Shows a list of RoleAdapterBean rows in a focusable drop-down popup about 40% of the screen
 * wide, placed next to an anchor view. The init block must inflate the content first, then build
 * the RecyclerView and adapter, and only then load the initial list, because updateRoles writes
 * into the lateinit adapter. A row tap hands the chosen bean to onItemClick and closes the popup,
 * and updateRoles can replace the rows later.
 */
package com.peldavex.ai.ui.dialogFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.RoleAdapter
import com.peldavex.ai.bean.RoleAdapterBean
import com.peldavex.ai.other.ActivityTracker
import app.resources.R

class RolePopupWindow(
    context: Context,
    private val dataList: List<RoleAdapterBean> = emptyList(),
    private val onItemClick: (RoleAdapterBean) -> Unit = {},
) : PopupWindow(context) {

    private lateinit var adapterPopup: RoleAdapter

    init {
        initPopup(context)
        setupRecycler()
        updateRoles(dataList)
    }

    private fun initPopup(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_role, null)
        contentView = view

        width = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        isOutsideTouchable = true
        // Outside-touchable together with focusable lets a tap outside the popup or the back key
        // close it.
        isFocusable = true

        animationStyle = android.R.style.Animation_Dialog
    }

    private fun setupRecycler() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)

        val layoutManager = LinearLayoutManager(ActivityTracker.currentContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        adapterPopup = RoleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val roleBean = getItem(position)
                onItemClick(roleBean)
                dismiss()
            }
        }
        recyclerView.adapter = adapterPopup
    }

    fun updateRoles(list: List<RoleAdapterBean>) {
        adapterPopup.setData(list)
    }

    private var offsetDp = 25

    fun showAtAnchor(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        val screenW = ActivityTracker.currentContext().resources.displayMetrics.widthPixels
        // Recomputes the same 40% width that initPopup set, so the clamp below matches the popup's
        // size.
        val popW = (screenW * 0.4).toInt()

        val pixelOffset =
            (offsetDp * ActivityTracker.currentContext().resources.displayMetrics.density).toInt()

        // Worked case: screen 1080 px, density 3, anchor left edge at 600 gives popW 432,
        // pixelOffset 75 and desiredX 600 - 216 - 75 = 309, which lies inside 0..648, so xOffset
        // is -291; an anchor at 100 gives -191, which is clamped to 0, so xOffset is -100.
        val desiredX = location[0] - popW / 2 - pixelOffset
        val boundedX = desiredX.coerceAtLeast(0).coerceAtMost(screenW - popW)

        val xOffset = boundedX - location[0]

        showAsDropDown(anchor, xOffset, 0)
    }
}
