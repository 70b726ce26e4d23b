/*
 * Two string constants that tag full-screen and verification-dialog content, kept in one place so
 * every user reads the same value.
 */
package com.stripe.android.link;

import org.jetbrains.annotations.NotNull;

public final class LinkContentTags {
  @NotNull
  public static final String FULL_SCREEN_CONTENT_TAG = "full_screen_content_tag";

  @NotNull
  public static final String VERIFICATION_DIALOG_CONTENT_TAG = "verification_dialog_content_tag";
}
