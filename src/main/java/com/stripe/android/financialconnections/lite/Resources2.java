/*
 * Groups fixed Android resource identifiers by kind (colors, drawables, view ids, layouts,
 * strings, styles) in nested holder classes, so code can refer to each one by field name.
 */
package com.stripe.android.financialconnections.lite;

public final class Resources2 {
    /**
     * These fields are static but not final, so javac does not inline them into calling classes;
     * readers pick up the value at runtime, and any code can reassign them.
     */
    public static final class Colors {
        public static int stripe_financial_connections = 2131035100;
        public static int stripe_link = 2131035102;
    }

    public static final class Drawables {
        public static int stripe_bottom_sheet_background = 2131165727;
    }

    public static final class Ids {
        public static int progressBar = 2131297198;
        public static int webView = 2131297840;
    }

    public static final class Layouts {
        public static int stripe_activity_lite = 2131493233;
    }

    public static final class Strings {
        public static int stripe_fc_lite_exit_cancel = 2131887497;
        public static int stripe_fc_lite_exit_confirm = 2131887498;
        public static int stripe_fc_lite_exit_message = 2131887499;
        public static int stripe_fc_lite_exit_title = 2131887500;
    }

    public static final class Styles {
        public static int StripeBottomSheetActivityTheme = 2131952093;
    }
}
