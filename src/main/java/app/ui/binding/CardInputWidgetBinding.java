/*
 * Binds the card input widget layout by resolving ten named child views of a root into final
 * fields. inflate merges the layout's views into a given parent, and bind then searches beneath
 * that parent. The ten lookups run in a fixed order, and the first one that returns null ends the
 * search. bind then throws a NullPointerException that carries that view's resource name. A
 * returned binding therefore has every field set, and its root is the view that was searched
 * rather than a freshly inflated one. The fields cover a brand view, a frame container, four
 * custom edit text types and four text input layouts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardInputWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardBrandView cardBrandView;

  @NonNull
  public final CardNumberEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CvcEditText cvcEditText;

  @NonNull
  public final TextInputLayout cvcTextInputLayout;

  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final TextInputLayout expiryDateTextInputLayout;

  @NonNull
  public final PostalCodeEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  public CardInputWidgetBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
      @NonNull CardNumberEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextInputLayout, @NonNull FrameLayout container,
      @NonNull CvcEditText cvcEditText, @NonNull TextInputLayout cvcTextInputLayout,
      @NonNull ExpiryDateEditText expiryDateEditText,
      @NonNull TextInputLayout expiryDateTextInputLayout,
      @NonNull PostalCodeEditText postalCodeEditText,
      @NonNull TextInputLayout postalCodeTextInputLayout) {
    this.rootView = rootView;
    this.cardBrandView = cardBrandView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.container = container;
    this.cvcEditText = cvcEditText;
    this.cvcTextInputLayout = cvcTextInputLayout;
    this.expiryDateEditText = expiryDateEditText;
    this.expiryDateTextInputLayout = expiryDateTextInputLayout;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the merge step: parent both receives the inflated views and becomes the root that
    // bind searches, so it cannot be missing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload with a non-null parent attaches the inflated children to it. The
    // returned view is not needed, because bind is given parent.
    inflater.inflate(R.layout.stripe_card_input_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CardInputWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the view that failed.
    // For example, if card_brand_view and card_number_edit_text are found but
    // card_number_text_input_layout is not, the error below reports
    // R.id.card_number_text_input_layout. Views later in the order are never looked up once one is
    // missing.
    missingId: {
      id = R.id.card_brand_view;
      CardBrandView cardBrandView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandView == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_text_input_layout;
      TextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to FrameLayout at this assignment. A
      // view with this id but a different class fails with a ClassCastException, not with the
      // missing-view message.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvc_edit_text;
      CvcEditText cvcEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.cvc_text_input_layout;
      TextInputLayout cvcTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcTextInputLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_edit_text;
      ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEditText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_input_layout;
      TextInputLayout expiryDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.postal_code_text_input_layout;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The binding is all or nothing, so callers
      // never need null checks on its fields.
      return new CardInputWidgetBinding(rootView, cardBrandView, cardNumberEditText,
          cardNumberTextInputLayout, container, cvcEditText, cvcTextInputLayout, expiryDateEditText,
          expiryDateTextInputLayout, postalCodeEditText, postalCodeTextInputLayout);
    }
    // getResourceName gives the readable package:type/entry name for the id that failed, and it is
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
