/*
 * Groups a view id, an optional ShapeView, a ColorType and a start-bubble flag.
 */
package com.peldavex.ai.ui.activity

import com.hjq.shape.view.ShapeView

data class ColorSelectionConfig(
    val viewId: Int,
    val shapeView: ShapeView?,
    val colorType: ColorType,
    val isStartBubble: Boolean,
)
