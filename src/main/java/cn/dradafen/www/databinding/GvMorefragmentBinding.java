/*
 * Binds the gv_morefragment layout: a LinearLayout root containing a RecycleInScrollView and a
 * TextView. rlItem is not looked up by id; it is the root itself, so rlItem and getRoot() return
 * the same object. The inflate overloads end in bind, which resolves rl_list_item and then
 * tv_name, and throws naming the first one that is missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class GvMorefragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RecycleInScrollView rlListItem;

  @NonNull
  public final TextView tvName;

  private GvMorefragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull RecycleInScrollView rlListItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.rlListItem = rlListItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvMorefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvMorefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gv_morefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvMorefragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.rl_list_item;
      RecycleInScrollView rlListItem = ViewBindings.findChildViewById(rootView, id);
      if (rlListItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new GvMorefragmentBinding((LinearLayout) rootView, rlItem, rlListItem, tvName);
    }
    // id here is rl_list_item or tv_name, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
