/*
 * Gives typed access to the eleven views of the multiline card widget layout. inflate merges that
 * layout into a supplied parent and binds the parent itself, so getRoot returns the caller's view
 * group. bind looks each view up by id in a fixed order, stops at the first one absent and throws
 * with that id's resource name. A binding is therefore produced only when all eleven views exist
 * with the expected classes. Several field names differ from their ids, which use et_ and tl_
 * prefixes, so renaming a field does not change which view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardMultilineWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardBrandView cardBrandView;

  @NonNull
  public final FrameLayout cardNumberInputContainer;

  @NonNull
  public final CardNumberEditText cardNumberEditText;

  @NonNull
  public final CvcEditText cvcEditText;

  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final PostalCodeEditText postalCodeEditText;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final CardNumberTextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final TextInputLayout cvcTextInputLayout;

  @NonNull
  public final TextInputLayout expiryDateTextInputLayout;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  public CardMultilineWidgetBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
      @NonNull FrameLayout cardNumberInputContainer, @NonNull CardNumberEditText cardNumberEditText,
      @NonNull CvcEditText cvcEditText, @NonNull ExpiryDateEditText expiryDateEditText,
      @NonNull PostalCodeEditText postalCodeEditText, @NonNull LinearLayout secondRowLayout,
      @NonNull CardNumberTextInputLayout cardNumberTextInputLayout,
      @NonNull TextInputLayout cvcTextInputLayout, @NonNull TextInputLayout expiryDateTextInputLayout,
      @NonNull TextInputLayout postalCodeTextInputLayout) {
    this.rootView = rootView;
    this.cardBrandView = cardBrandView;
    this.cardNumberInputContainer = cardNumberInputContainer;
    this.cardNumberEditText = cardNumberEditText;
    this.cvcEditText = cvcEditText;
    this.expiryDateEditText = expiryDateEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.secondRowLayout = secondRowLayout;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cvcTextInputLayout = cvcTextInputLayout;
    this.expiryDateTextInputLayout = expiryDateTextInputLayout;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMultilineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, and parent is both the attach target and
    // the bind root, so null is rejected early with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens because parent is non-null. The inflated root is discarded since bind
    // works from parent.
    inflater.inflate(R.layout.stripe_card_multiline_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMultilineWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the id of the lookup most recently tried, so leaving the block by break
    // reports that one. For example, if the first three views exist and et_cvc is missing, the
    // message names R.id.et_cvc, and the seven views after it are never searched.
    missingId: {
      id = R.id.card_brand_view;
      CardBrandView cardBrandView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandView == null) {
        break missingId;
      }

      id = R.id.card_number_input_container;
      FrameLayout cardNumberInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputContainer == null) {
        break missingId;
      }

      // Looked up as et_card_number even though the field is cardNumberEditText; ids and field
      // names do not match one to one in this layout.
      id = R.id.et_card_number;
      CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.et_cvc;
      CvcEditText cvcEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEditText == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      // The generic result is cast to CardNumberTextInputLayout on assignment, so a plain
      // TextInputLayout with this id would raise a ClassCastException here instead of the
      // missing-view error.
      id = R.id.tl_card_number;
      CardNumberTextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_cvc;
      TextInputLayout cvcTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_expiry;
      TextInputLayout expiryDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_postal_code;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      // Only reached with all eleven views non-null, which is what lets every field carry
      // @NonNull.
      return new CardMultilineWidgetBinding(rootView, cardBrandView, cardNumberInputContainer,
          cardNumberEditText, cvcEditText, expiryDateEditText, postalCodeEditText, secondRowLayout,
          cardNumberTextInputLayout, cvcTextInputLayout, expiryDateTextInputLayout,
          postalCodeTextInputLayout);
    }
    // Converts the integer id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
