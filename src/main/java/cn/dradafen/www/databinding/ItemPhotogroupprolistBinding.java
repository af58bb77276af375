/*
 * Holds the views of the item_photogroupprolist layout: one image and three texts under a
 * LinearLayout root. inflate is the entry point when building the view from scratch, and bind when
 * a view already exists. Both funnel into bind, which validates that every child is present before
 * any instance exists. A caller therefore never sees a partly filled binding.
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

public final class ItemPhotogroupprolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvItemno;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  private ItemPhotogroupprolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvItemno, @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvItemno = tvItemno;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotogroupprolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller, as a list
    // adapter would do.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotogroupprolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the inflated item itself as root. The
    // layout's outer LinearLayout is what bind receives, not the parent.
    View root = inflater.inflate(R.layout.item_photogroupprolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotogroupprolistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Four lookups in order: iv_show, tv_itemno, tv_name, tv_show. The first null breaks out with
    // id naming that view. For example, a layout lacking tv_itemno and tv_show reports tv_itemno.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_itemno;
      TextView tvItemno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemno == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A non-LinearLayout root
      // therefore throws ClassCastException instead of the NullPointerException below.
      return new ItemPhotogroupprolistBinding((LinearLayout) rootView, ivShow, tvItemno, tvName,
          tvShow);
    }
    // Reached only by break. The message names the exact child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
