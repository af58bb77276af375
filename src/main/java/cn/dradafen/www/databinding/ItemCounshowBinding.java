/*
 * Binds a RelativeLayout-rooted item layout to one RotateTextView and three TextViews, found by id
 * under the root. The single-argument inflate passes no parent. The three-argument inflate
 * optionally attaches the view. Both then call bind, which also serves views that were inflated
 * elsewhere. Lookups happen once, so later access to the fields costs nothing.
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

public final class ItemCounshowBinding implements ViewBinding {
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

  private ItemCounshowBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCounshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. addView below does that instead, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_counshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the error only: the first absent id in the sequence tv_couponType,
    // tv_name, tv_name2, tv_surplusDays is the one reported. For example, with tv_couponType
    // missing, nothing else is searched.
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

      // Reached only when all four lookups succeed. The root cast assumes a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ItemCounshowBinding((RelativeLayout) rootView, tvCouponType, tvName, tvName2,
          tvSurplusDays);
    }
    // The label exits here with id still holding the failed lookup's value, so the message names
    // exactly that view, such as package:id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
