/*
 * Wraps the item_rolelefthd layout in four typed views: ivCheck, tvName, vSelect and rlView.
 * rlView is the root RelativeLayout, the same one getRoot returns. inflate creates the tree and
 * calls bind. bind looks up iv_check, tv_name and v_select in turn and stops at the first one
 * missing, throwing with its resource name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemRolelefthdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vSelect;

  /**
   * Private and called only by bind, once every field is known to be non-null.
   */
  private ItemRolelefthdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlView, @NonNull TextView tvName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlView = rlView;
    this.tvName = tvName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolelefthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolelefthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rolelefthd, parent, false);
    // Reached only when attachToParent is true; the caller must then pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolelefthdBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // id is set before each lookup, so a break leaves it naming the view that was not found. If
      // only v_select is missing, the message names v_select.
      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new ItemRolelefthdBinding((RelativeLayout) rootView, ivCheck, rlView, tvName,
          vSelect);
    }
    // getResourceName makes the message name the view rather than show a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
