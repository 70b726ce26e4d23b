/*
 * Holds typed references to the views of the card form layout so callers can reach them without
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then hands that parent to bind. bind looks up seven child views by id and builds the binding
 * only when every one of them is present. If a lookup fails, bind stops at the first gap and
 * throws with that id's resource name, so a binding never exists with a null field. Every field is
 * final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.PostalCodeEditText;

public final class CardFormViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final MaterialCardView cardMultilineWidgetContainer;

  @NonNull
  public final CountryTextInputLayout countryLayout;

  @NonNull
  public final View countryPostalDivider;

  @NonNull
  public final TextView errors;

  @NonNull
  public final PostalCodeEditText postalCode;

  @NonNull
  public final TextInputLayout postalCodeContainer;

  public CardFormViewBinding(@NonNull View rootView,
      @NonNull CardMultilineWidget cardMultilineWidget,
      @NonNull MaterialCardView cardMultilineWidgetContainer,
      @NonNull CountryTextInputLayout countryLayout, @NonNull View countryPostalDivider,
      @NonNull TextView errors, @NonNull PostalCodeEditText postalCode,
      @NonNull TextInputLayout postalCodeContainer) {
    this.rootView = rootView;
    this.cardMultilineWidget = cardMultilineWidget;
    this.cardMultilineWidgetContainer = cardMultilineWidgetContainer;
    this.countryLayout = countryLayout;
    this.countryPostalDivider = countryPostalDivider;
    this.errors = errors;
    this.postalCode = postalCode;
    this.postalCodeContainer = postalCodeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a message
    // naming it, since parent is the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent. Its return value
    // is ignored because the lookups run against parent.
    inflater.inflate(R.layout.stripe_card_form_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardFormViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before it runs, so after a break id names exactly the view that was not
    // found. For example, if the widget and its container are found but country_layout is not, id
    // stays at R.id.country_layout and the message ends with that resource name.
    missingId: {
      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget_container;
      MaterialCardView cardMultilineWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidgetContainer == null) {
        break missingId;
      }

      id = R.id.country_layout;
      CountryTextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_postal_divider;
      View countryPostalDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryPostalDivider == null) {
        break missingId;
      }

      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.postal_code;
      PostalCodeEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postal_code_container;
      TextInputLayout postalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every constructor argument meets
      // its annotation. The (View) cast has no effect because rootView is already a View.
      return new CardFormViewBinding((View) rootView, cardMultilineWidget,
          cardMultilineWidgetContainer, countryLayout, countryPostalDivider, errors, postalCode,
          postalCodeContainer);
    }
    // getResourceName turns the integer id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
