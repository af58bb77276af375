/*
 * Wraps the activity_gpcodehd layout, a LinearLayout root holding a list, a swipe-refresh
 * container, a Toolbar and some image and text views. inflate builds the tree and passes its root
 * to bind, and bind also works on a tree the caller already has. bind finds six required children
 * by id in a fixed order and either returns a binding with all of them set or throws, naming the
 * first one missing. Unlike a nested toolbar binding, toolbar here is a plain Toolbar reference,
 * and llBack, tvCenter and tvRightBtn are fields of this class.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityGpcodehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * A plain Toolbar view; no nested binding is built for it, so nothing inside it is checked by
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Private, so instances only come from bind, with every argument already checked for null.
   */
  private ActivityGpcodehdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull RecyclerView lvList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpcodehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpcodehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_gpcodehd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpcodehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, so a break leaves id on the missing view. For
    // example, if ll_back, lv_list and sw_layout are found but toolbar is not, id exits as
    // R.id.toolbar.
    missingId: {
      id = R.id.ll_back;
      // Typed as ImageView, so a view of another class under ll_back throws a ClassCastException
      // here rather than being reported missing.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast straight to Toolbar; a view of any other class under this id throws a
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws a ClassCastException.
      return new ActivityGpcodehdBinding((LinearLayout) rootView, llBack, lvList, swLayout,
          toolbar, tvCenter, tvRightBtn);
    }
    // Only reached through a break, so id names the first absent view; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
