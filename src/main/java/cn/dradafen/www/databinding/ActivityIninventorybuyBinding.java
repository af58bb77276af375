/*
 * Wraps the activity_ininventorybuy layout in an object whose final fields hold its child views,
 * so callers reach each view without doing their own lookups. The inflate methods inflate the
 * layout and hand the root to bind. Callers that already have the view tree call bind directly.
 * bind resolves every required id in a fixed order and builds the instance only when all of them
 * are found. The toolbar entry is a nested binding built from the included view, not a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public final class ActivityIninventorybuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchpro;

  /**
   * Same LinearLayout object as rootView: bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PinnedHeaderExpandableListView lvShow;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * A nested binding for the included toolbar, so that layout's own children are reached through
   * it rather than through fields of this class.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final LinearLayout tvSaveIvientoty;

  private ActivityIninventorybuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchpro, @NonNull LinearLayout llRoot,
      @NonNull PinnedHeaderExpandableListView lvShow, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvPack,
      @NonNull LinearLayout tvSaveIvientoty) {
    this.rootView = rootView;
    this.ivSearchpro = ivSearchpro;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvPack = tvPack;
    this.tvSaveIvientoty = tvSaveIvientoty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIninventorybuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIninventorybuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout parameters only; attaching is done by
    // hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_ininventorybuy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIninventorybuyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent, and only the first missing view is ever reported.
    missingId: {
      id = R.id.iv_searchpro;
      ImageView ivSearchpro = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchpro == null) {
        break missingId;
      }

      // The root stands in as llRoot; a root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-view error.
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
      // The included view's root is found by id first, then bound on its own; any exception from
      // that nested bind propagates out of this method unchanged.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      LinearLayout tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      return new ActivityIninventorybuyBinding((LinearLayout) rootView, ivSearchpro, llRoot,
          lvShow, swLayout, binding_toolbar, tvPack, tvSaveIvientoty);
    }
    // Reached only through a break: the stored id becomes its full resource name, so a missing
    // lv_show yields a message that ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
