/*
 * Binds an item layout rooted in a RelativeLayout to four typed children: one RotateTextView and
 * three TextViews. Whether the view is freshly inflated or handed in, control reaches bind, so the
 * lookup and failure rules are the same on both paths. The built object is immutable and only
 * hands out the stored views.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.RotateTextView;

public final class ItemCounshow2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RotateTextView tvCouponType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSurplusDays;

  private ItemCounshow2Binding(@NonNull RelativeLayout rootView,
      @NonNull RotateTextView tvCouponType, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvSurplusDays) {
    this.rootView = rootView;
    this.tvCouponType = tvCouponType;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSurplusDays = tvSurplusDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounshow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounshow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the inflater's attach flag fixed to false, the returned root is the item itself and not
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_counshow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounshow2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if tv_name is
    // absent, the exception names tv_name, and tv_name2 and tv_surplusDays are never checked.
    missingId: {
      id = R.id.tv_couponType;
      RotateTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_surplusDays;
      TextView tvSurplusDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDays == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // shows up as a ClassCastException rather than a missing-view error.
      return new ItemCounshow2Binding((RelativeLayout) rootView, tvCouponType, tvName, tvName2,
          tvSurplusDays);
    }
    // getResourceName returns a full name of the form package:id/entry, which becomes the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
