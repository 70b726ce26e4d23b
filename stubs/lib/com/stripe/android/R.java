/*
 * Stand-in for the payment SDK's R class. As in any app build, a library's ids take the values the
 * app's resource table gives them: here the card-widget layouts in src/main/res/layout/stripe_*.xml.
 */
package com.stripe.android;

public final class R {
  public static final class id {
    public static final int brand_icon = app.resources.R.id.brand_icon;
    public static final int card_brand_view = app.resources.R.id.card_brand_view;
    public static final int card_loading = app.resources.R.id.card_loading;
    public static final int card_multiline_widget = app.resources.R.id.card_multiline_widget;
    public static final int card_multiline_widget_container = app.resources.R.id.card_multiline_widget_container;
    public static final int card_number_edit_text = app.resources.R.id.card_number_edit_text;
    public static final int card_number_input_container = app.resources.R.id.card_number_input_container;
    public static final int card_number_text_input_layout = app.resources.R.id.card_number_text_input_layout;
    public static final int check_icon = app.resources.R.id.check_icon;
    public static final int container = app.resources.R.id.container;
    public static final int country_layout = app.resources.R.id.country_layout;
    public static final int country_postal_divider = app.resources.R.id.country_postal_divider;
    public static final int cvc_edit_text = app.resources.R.id.cvc_edit_text;
    public static final int cvc_text_input_layout = app.resources.R.id.cvc_text_input_layout;
    public static final int details = app.resources.R.id.details;
    public static final int errors = app.resources.R.id.errors;
    public static final int et_card_number = app.resources.R.id.et_card_number;
    public static final int et_cvc = app.resources.R.id.et_cvc;
    public static final int et_expiry = app.resources.R.id.et_expiry;
    public static final int et_postal_code = app.resources.R.id.et_postal_code;
    public static final int expiry_date_edit_text = app.resources.R.id.expiry_date_edit_text;
    public static final int expiry_date_text_input_layout = app.resources.R.id.expiry_date_text_input_layout;
    public static final int label = app.resources.R.id.label;
    public static final int masked_card_item = app.resources.R.id.masked_card_item;
    public static final int postal_code = app.resources.R.id.postal_code;
    public static final int postal_code_container = app.resources.R.id.postal_code_container;
    public static final int postal_code_edit_text = app.resources.R.id.postal_code_edit_text;
    public static final int postal_code_text_input_layout = app.resources.R.id.postal_code_text_input_layout;
    public static final int second_row_layout = app.resources.R.id.second_row_layout;
    public static final int tl_card_number = app.resources.R.id.tl_card_number;
    public static final int tl_cvc = app.resources.R.id.tl_cvc;
    public static final int tl_expiry = app.resources.R.id.tl_expiry;
    public static final int tl_postal_code = app.resources.R.id.tl_postal_code;
  }

  public static final class layout {
    public static final int stripe_card_form_view = app.resources.R.layout.stripe_card_form_view;
    public static final int stripe_card_input_widget = app.resources.R.layout.stripe_card_input_widget;
    public static final int stripe_card_multiline_widget = app.resources.R.layout.stripe_card_multiline_widget;
    public static final int stripe_card_widget_progress_view = app.resources.R.layout.stripe_card_widget_progress_view;
    public static final int stripe_country_dropdown_item = app.resources.R.layout.stripe_country_dropdown_item;
    public static final int stripe_country_text_view = app.resources.R.layout.stripe_country_text_view;
    public static final int stripe_google_pay_row = app.resources.R.layout.stripe_google_pay_row;
    public static final int stripe_horizontal_divider = app.resources.R.layout.stripe_horizontal_divider;
    public static final int stripe_masked_card_row = app.resources.R.layout.stripe_masked_card_row;
    public static final int stripe_masked_card_view = app.resources.R.layout.stripe_masked_card_view;
  }
}
