/*
 * Binds the activity_deliverdetail layout to typed fields for its list, swipe-refresh container,
 * toolbar include and a text view. inflate builds the tree and hands the root to bind, which casts
 * the root, checks four children by id, and builds the toolbar's nested binding. Any missing child
 * ends bind with a NullPointerException naming that id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public final class ActivityDeliverdetailBinding implements ViewBinding {
  /**
   * Same object as llRoot; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PinnedHeaderExpandableListView lvShow;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Nested binding built from the included toolbar view.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvPack;

  /**
   * Private; reached only from bind once all four looked-up views are non-null.
   */
  private ActivityDeliverdetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull PinnedHeaderExpandableListView lvShow, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvPack) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvPack = tvPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_deliverdetail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverdetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_show;
      PinnedHeaderExpandableListView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      return new ActivityDeliverdetailBinding((LinearLayout) rootView, llRoot, lvShow, swLayout,
          binding_toolbar, tvPack);
    }
    // With sw_layout absent, for example, id is R.id.sw_layout and the message ends with a name of
    // the form package:id/sw_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
