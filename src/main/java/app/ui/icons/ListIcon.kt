/*
 * Builds an auto-mirrored 24 by 24 vector icon of a bulleted list the first time it is asked for,
 * and hands back that same instance on later calls. getListIcon checks the file-level cache first.
 * Only on a miss does it run the ImageVector builder, store the result and return it.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon after the first call; it is null until then and is never reset in this
 * file.
 */
private var cachedListIcon: ImageVector? = null

fun getListIcon(sharp: Icons.AutoMirrored.Sharp): ImageVector {
    // Copying the cache into a local lets Kotlin smart-cast it to non-null for the early return.
    val cached = cachedListIcon
    if (cached != null) return cached
    // The viewport matches the default size, so one path unit equals one dp; autoMirror flips the
    // drawing horizontally in right-to-left layouts.
    val icon = ImageVector.Builder(
        name = "AutoMirrored.Sharp.List",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // One path filled in solid black with a null stroke, so the stroke width, cap, join and
        // miter values have no visible effect.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = DefaultFillType
        ) {
            // Each moveTo…close group traces a closed rectangle; this one runs from (3,13) right
            // to (5,13), up to (5,11), left to (3,11) and back down, a 2 by 2 bullet for the
            // middle row.
            moveTo(3f, 13f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-2f)
            lineTo(3f, 11f)
            verticalLineToRelative(2f)
            close()
            moveTo(3f, 17f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-2f)
            lineTo(3f, 15f)
            verticalLineToRelative(2f)
            close()
            // Top bullet, x 3 to 5 and y 7 to 9, so the three bullet rows start at y 7, 11 and 15
            // with a 2-unit gap between them.
            moveTo(3f, 9f)
            horizontalLineToRelative(2f)
            lineTo(5f, 7f)
            lineTo(3f, 7f)
            verticalLineToRelative(2f)
            close()
            // Bars start at x 7, 2 units after the bullets end at x 5, and run 14 units to x 21;
            // this one covers y 11 to 13.
            moveTo(7f, 13f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(-2f)
            lineTo(7f, 11f)
            verticalLineToRelative(2f)
            close()
            moveTo(7f, 17f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(-2f)
            lineTo(7f, 15f)
            verticalLineToRelative(2f)
            close()
            // Top bar, x 7 to 21 and y 7 to 9, traced downward first and then across.
            moveTo(7f, 7f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(14f)
            lineTo(21f, 7f)
            lineTo(7f, 7f)
            close()
            moveTo(3f, 13f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-2f)
            lineTo(3f, 11f)
            verticalLineToRelative(2f)
            close()
            moveTo(3f, 17f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(-2f)
            lineTo(3f, 15f)
            verticalLineToRelative(2f)
            close()
            moveTo(3f, 9f)
            horizontalLineToRelative(2f)
            lineTo(5f, 7f)
            lineTo(3f, 7f)
            verticalLineToRelative(2f)
            close()
            moveTo(7f, 13f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(-2f)
            lineTo(7f, 11f)
            verticalLineToRelative(2f)
            close()
            moveTo(7f, 17f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(-2f)
            lineTo(7f, 15f)
            verticalLineToRelative(2f)
            close()
            moveTo(7f, 7f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(14f)
            lineTo(21f, 7f)
            lineTo(7f, 7f)
            close()
        }
    }.build()
    // Storing the icon before returning it lets every later call take the early return above.
    cachedListIcon = icon
    return icon
}
