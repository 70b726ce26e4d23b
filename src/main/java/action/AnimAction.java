/*
 * Window animation styles of the app's dialogs and popups, as R.style ids.
 */
package action;

import app.resources.R;

public interface AnimAction {

    /** Chosen from the dialog's gravity: top, bottom, else centre. */
    int ANIM_DEFAULT = -1;

    /** Scales in and out at the centre. */
    int ANIM_CENTER = R.style.BaseCenterAnimStyle;

    /** Slides in from and out to the top edge. */
    int ANIM_TOP = R.style.BaseTopAnimStyle;

    /** Slides in from and out to the bottom edge. */
    int ANIM_BOTTOM = R.style.BaseBottomAnimStyle;

    /** Grows from and shrinks to the top end corner, under the anchor of a drop-down. */
    int ANIM_POPUP = R.style.BasePopupAnimStyle;
}
