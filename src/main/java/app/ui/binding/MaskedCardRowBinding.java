/*
 * Binds a row whose FrameLayout root holds one masked card view, found under the masked_card_item
 * id. inflate creates the row detached, adds it to parent only on request and then binds the row's
 * own root. bind throws with the id's resource name if the child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.MaskedCardView;

public final class MaskedCardRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaskedCardView maskedCardView;

  public MaskedCardRowBinding(@NonNull FrameLayout rootView,
      @NonNull MaskedCardView maskedCardView) {
    this.rootView = rootView;
    this.maskedCardView = maskedCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row unattached during inflation, so root is the row itself and not parent.
    // This is why bind receives root.
    View root = inflater.inflate(R.layout.stripe_masked_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskedCardRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The field is named maskedCardView, but the id searched is masked_card_item. A break here can
    // only mean that id was not found.
    missingId: {
      id = R.id.masked_card_item;
      MaskedCardView maskedCardView = ViewBindings.findChildViewById(rootView, id);
      if (maskedCardView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after the child lookup succeeded.
      return new MaskedCardRowBinding((FrameLayout) rootView, maskedCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
