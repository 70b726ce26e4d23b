/*
 * Lets the user choose six colours for two chat bubble previews, one for their own messages and
 * one for the other side, each with a background, stroke and text colour. initData loads the saved
 * ChatBubbleCustomBean, or the default one, and paints six colour swatches and both preview
 * bubbles from it. Tapping a row opens a ColorPickerDialog seeded with that field's current
 * colour. A picked colour updates the swatch, the bean and the matching preview, then saves. Reset
 * restores the defaults and saves them. The chatBubbleCustomBean field is the one state that every
 * other method reads.
 */
package com.peldavex.ai.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ChatBubbleCustomBean
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.other.ArrowDrawable
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.ColorPickerDialog
import app.resources.R as BaseR
import com.hjq.shape.view.ShapeView

/**
 * 聊天气泡自定义
 */
class ChatBubbleCustomActivity : AppActivity() {

    /**
     * Colour swatches, one per bean field. updateAllPreviewColors repaints all six, and a pick
     * repaints only the swatch for that row.
     */
    private val svMyBubbleColorBg: ShapeView? by lazy { findViewById(R.id.svMyBubbleColorBg) }
    private val svMyBubbleColorStroke: ShapeView? by lazy { findViewById(R.id.svMyBubbleColorStroke) }
    private val svMyBubbleColorText: ShapeView? by lazy { findViewById(R.id.svMyBubbleColorText) }
    private val svOtherBubbleColorBg: ShapeView? by lazy { findViewById(R.id.svOtherBubbleColorBg) }
    private val svOtherBubbleColorStroke: ShapeView? by lazy { findViewById(R.id.svOtherBubbleColorStroke) }
    private val svOtherBubbleColorText: ShapeView? by lazy { findViewById(R.id.svOtherBubbleColorText) }

    /**
     * Preview bubble containers that receive an ArrowDrawable background, while the two TextViews
     * below take the text colours.
     */
    private val flMyBubble: FrameLayout? by lazy { findViewById(R.id.flMyBubble) }
    private val flOtherBubble: FrameLayout? by lazy { findViewById(R.id.flOtherBubble) }
    private val tvMyBubble: TextView? by lazy { findViewById(R.id.tvMyBubble) }
    private val tvOtherBubble: TextView? by lazy { findViewById(R.id.tvOtherBubble) }

    /**
     * While this is null, the preview, arrow and update methods return without doing anything.
     * updateBeanWithColor replaces it with a copy rather than changing it in place.
     */
    private var chatBubbleCustomBean: ChatBubbleCustomBean? = null

    override fun getLayoutId(): Int = R.layout.chat_bubble_custom_activity

    override fun initView() {
        // The six colour row ids here must match the viewId values in getColorSelectionConfigs, or
        // a tap on that row does nothing.
        setOnClickListener(
            R.id.tvBtnReset,
            R.id.llBtnMyBubbleColorBg,
            R.id.llBtnMyBubbleColorStroke,
            R.id.llBtnMyBubbleColorText,
            R.id.llBtnOtherBubbleColorBg,
            R.id.llBtnOtherBubbleColorStroke,
            R.id.llBtnOtherBubbleColorText
        )
    }

    /**
     * The bean must be set before the calls below, because each of them returns early on a null
     * bean. Loading does not save anything; only reset and picks do.
     */
    override fun initData() {
        chatBubbleCustomBean = UserManager.Holder.getChatBubbleCustomBean() ?: ChatBubbleCustomBean.getDefault(this)
        updateAllPreviewColors()
        setArrowDrawable(true)
        setArrowDrawable(false)
    }

    /**
     * Reset has no config entry, so it is handled first. Any other id is looked up in the config
     * list, and an id with no match is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvBtnReset) {
            resetToDefaultColors()
            return
        }

        getColorSelectionConfigs()
            .firstOrNull { it.viewId == view.id }
            ?.let { showColorPickerDialog(it) }
    }

    /**
     * Each entry ties a row id to its swatch, the bean field it edits, and the flag passed on to
     * setArrowDrawable: false for the own-bubble rows and true for the other-bubble rows. The list
     * is rebuilt on each tap.
     */
    private fun getColorSelectionConfigs(): List<ColorSelectionConfig> {
        return listOf(
            ColorSelectionConfig(R.id.llBtnMyBubbleColorBg, svMyBubbleColorBg, ColorType.MY_BG, false),
            ColorSelectionConfig(R.id.llBtnMyBubbleColorStroke, svMyBubbleColorStroke, ColorType.MY_STROKE, false),
            ColorSelectionConfig(R.id.llBtnMyBubbleColorText, svMyBubbleColorText, ColorType.MY_TEXT, false),
            ColorSelectionConfig(R.id.llBtnOtherBubbleColorBg, svOtherBubbleColorBg, ColorType.OTHER_BG, true),
            ColorSelectionConfig(R.id.llBtnOtherBubbleColorStroke, svOtherBubbleColorStroke, ColorType.OTHER_STROKE, true),
            ColorSelectionConfig(R.id.llBtnOtherBubbleColorText, svOtherBubbleColorText, ColorType.OTHER_TEXT, true)
        )
    }

    /**
     * The when covers every ColorType. With a null bean it yields null, which orDefault then
     * handles.
     */
    private fun getCurrentColorByType(colorType: ColorType): Int {
        val bean = chatBubbleCustomBean
        return (
            when (colorType) {
                ColorType.MY_BG -> bean?.myBgColor
                ColorType.MY_STROKE -> bean?.myStrokeColor
                ColorType.MY_TEXT -> bean?.myTextColor
                ColorType.OTHER_BG -> bean?.otherBgColor
                ColorType.OTHER_STROKE -> bean?.otherStrokeColor
                ColorType.OTHER_TEXT -> bean?.otherTextColor
            }
        ).orDefault()
    }

    /**
     * Unlike initData, this also saves, so a reset is stored and broadcast like a pick.
     */
    private fun resetToDefaultColors() {
        chatBubbleCustomBean = ChatBubbleCustomBean.getDefault(this)
        updateAllPreviewColors()
        setArrowDrawable(true)
        setArrowDrawable(false)
        saveCurrentConfig()
    }

    /**
     * The change event is posted 400 ms after the save call, through postDelayed, rather than at
     * once.
     */
    private fun saveCurrentConfig() {
        UserManager.Holder.saveChatBubbleCustomBean(chatBubbleCustomBean)
        postDelayed({
            AppEvent.ChangeChatBubbleCustomEvent.post()
        }, 400)
    }

    /**
     * true styles the other bubble with arrow orientation 3, and false styles the own bubble with
     * 5. Both put the arrow at the top, and both take stroke width and corner radius from dp_1 and
     * dp_10, truncated to whole pixels by toInt. Text colour is set separately on the matching
     * TextView.
     */
    private fun setArrowDrawable(isOther: Boolean) {
        val bean = chatBubbleCustomBean ?: return
        if (isOther) {
            flOtherBubble?.let {
                ArrowDrawable.Builder(ActivityTracker.getCurrentActivity())
                    .setArrowOrientation(3)
                    .setArrowGravity(Gravity.TOP)
                    .setStrokeWidth(ActivityTracker.getCurrentActivity().getResources().getDimension(BaseR.dimen.dp_1).toInt())
                    .setStrokeColor(bean.otherStrokeColor)
                    .setRadius(ActivityTracker.getCurrentActivity().getResources().getDimension(BaseR.dimen.dp_10).toInt())
                    .setBackgroundColor(bean.otherBgColor)
                    .apply(it)
            }
            tvOtherBubble?.setTextColor(bean.otherTextColor)
        } else {
            flMyBubble?.let {
                ArrowDrawable.Builder(ActivityTracker.getCurrentActivity())
                    .setArrowOrientation(5)
                    .setArrowGravity(Gravity.TOP)
                    .setStrokeWidth(ActivityTracker.getCurrentActivity().getResources().getDimension(BaseR.dimen.dp_1).toInt())
                    .setStrokeColor(bean.myStrokeColor)
                    .setRadius(ActivityTracker.getCurrentActivity().getResources().getDimension(BaseR.dimen.dp_10).toInt())
                    .setBackgroundColor(bean.myBgColor)
                    .apply(it)
            }
            tvMyBubble?.setTextColor(bean.myTextColor)
        }
    }

    /**
     * The picker starts at the field's current colour. A null callback result leaves everything
     * unchanged.
     */
    private fun showColorPickerDialog(config: ColorSelectionConfig) {
        val currentColor = getCurrentColorByType(config.colorType)

        ColorPickerDialog.Builder(this)
            .setColor(currentColor)
            .setCallback { pickedColor ->
                if (pickedColor != null) {
                    // The order matters: the bean must hold the new colour before setArrowDrawable
                    // redraws the preview and before saveCurrentConfig stores it.
                    config.shapeView?.getShapeDrawableBuilder()?.setSolidColor(pickedColor.color)?.intoBackground()
                    updateBeanWithColor(config.colorType, pickedColor.color)
                    setArrowDrawable(config.isStartBubble)
                    saveCurrentConfig()
                }
            }
            .show()
    }

    /**
     * Only the swatches are painted here; the bubble previews are painted by setArrowDrawable.
     */
    private fun updateAllPreviewColors() {
        val bean = chatBubbleCustomBean ?: return
        svMyBubbleColorBg?.getShapeDrawableBuilder()?.setSolidColor(bean.myBgColor)?.intoBackground()
        svMyBubbleColorStroke?.getShapeDrawableBuilder()?.setSolidColor(bean.myStrokeColor)?.intoBackground()
        svMyBubbleColorText?.getShapeDrawableBuilder()?.setSolidColor(bean.myTextColor)?.intoBackground()
        svOtherBubbleColorBg?.getShapeDrawableBuilder()?.setSolidColor(bean.otherBgColor)?.intoBackground()
        svOtherBubbleColorStroke?.getShapeDrawableBuilder()?.setSolidColor(bean.otherStrokeColor)?.intoBackground()
        svOtherBubbleColorText?.getShapeDrawableBuilder()?.setSolidColor(bean.otherTextColor)?.intoBackground()
    }

    /**
     * For example, picking for OTHER_STROKE yields a copy with only otherStrokeColor changed and
     * the other five fields kept. A null bean stays null.
     */
    private fun updateBeanWithColor(colorType: ColorType, color: Int) {
        chatBubbleCustomBean = chatBubbleCustomBean?.let {
            when (colorType) {
                ColorType.MY_BG -> it.copy(myBgColor = color)
                ColorType.MY_STROKE -> it.copy(myStrokeColor = color)
                ColorType.MY_TEXT -> it.copy(myTextColor = color)
                ColorType.OTHER_BG -> it.copy(otherBgColor = color)
                ColorType.OTHER_STROKE -> it.copy(otherStrokeColor = color)
                ColorType.OTHER_TEXT -> it.copy(otherTextColor = color)
            }
        }
    }

}
