/*
 * Binds layout_presentation_pic, exposing its LinearLayout root, an ImageView with ID pic_show and
 * a TextView with ID tv_center. inflate creates the tree from the layout resource and passes it to
 * bind, which also accepts an already inflated view. Each child is looked up once and kept in a
 * final field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class LayoutPresentationPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picShow;

  @NonNull
  public final TextView tvCenter;

  private LayoutPresentationPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView picShow,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.picShow = picShow;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view by hand below keeps the returned
    // root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_presentation_pic, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationPicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // pic_show is checked before tv_center, so when both are absent the exception names
      // pic_show.
      ImageView picShow = ViewBindings.findChildViewById(rootView, R.id.pic_show);
      if (picShow == null) {
        id = R.id.pic_show;
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);
      if (tvCenter == null) {
        id = R.id.tv_center;
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children are found.
      return new LayoutPresentationPicBinding((LinearLayout) rootView, picShow, tvCenter);
    }
    // The numeric ID becomes a full name, so the message reads like "Missing required view with
    // ID: cn.dradafen.www:id/tv_center".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
