/*
 * Keeps direct references to the views of the activity_search_customerhd layout, so callers can
 * reach them without searching the tree again. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called on a tree that was inflated elsewhere. It finds
 * fourteen required child views by id, in a fixed order, and calls the private constructor only
 * after every one of them is found. Once built, an instance never changes, and every field points
 * into the single tree that getRoot returns.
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

public final class ActivitySearchCustomerhdBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIsbing;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  /**
   * Declared as the app's RecycleInScrollView, so the view under rl_shop must be of that class or
   * bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecycleInScrollView rlShop;

  @NonNull
  public final TextView tvClientAreacode;

  @NonNull
  public final TextView tvClientLevel;

  @NonNull
  public final TextView tvIsbind0;

  @NonNull
  public final TextView tvIsbind1;

  @NonNull
  public final TextView tvIsbind2;

  @NonNull
  public final TextView tvStateAll;

  @NonNull
  public final TextView tvStateStart;

  @NonNull
  public final TextView tvStateStop;

  private ActivitySearchCustomerhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llIsbing, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops,
      @NonNull RecycleInScrollView rlShop, @NonNull TextView tvClientAreacode,
      @NonNull TextView tvClientLevel, @NonNull TextView tvIsbind0, @NonNull TextView tvIsbind1,
      @NonNull TextView tvIsbind2, @NonNull TextView tvStateAll, @NonNull TextView tvStateStart,
      @NonNull TextView tvStateStop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llIsbing = llIsbing;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.rlShop = rlShop;
    this.tvClientAreacode = tvClientAreacode;
    this.tvClientLevel = tvClientLevel;
    this.tvIsbind0 = tvIsbind0;
    this.tvIsbind1 = tvIsbind1;
    this.tvIsbind2 = tvIsbind2;
    this.tvStateAll = tvStateAll;
    this.tvStateStart = tvStateStart;
    this.tvStateStop = tvStateStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCustomerhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCustomerhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_search_customerhd, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned instance wraps a root that is already in
    // parent when one was requested.
    return bind(root);
  }

  /**
   * Each lookup result is cast to the type of its variable, so a view of the wrong class under a
   * listed id throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchCustomerhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and jumps to the exception below, with id still holding the id
    // that failed. For example, if ll_bottom is found but ll_isbing is not, id equals
    // R.id.ll_isbing when the block is left.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_isbing;
      LinearLayout llIsbing = ViewBindings.findChildViewById(rootView, id);
      if (llIsbing == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      id = R.id.ll_shops;
      LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
      if (llShops == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RecycleInScrollView rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tv_client_areacode;
      TextView tvClientAreacode = ViewBindings.findChildViewById(rootView, id);
      if (tvClientAreacode == null) {
        break missingId;
      }

      id = R.id.tv_client_level;
      TextView tvClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvClientLevel == null) {
        break missingId;
      }

      id = R.id.tv_isbind0;
      TextView tvIsbind0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbind0 == null) {
        break missingId;
      }

      id = R.id.tv_isbind1;
      TextView tvIsbind1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbind1 == null) {
        break missingId;
      }

      id = R.id.tv_isbind2;
      TextView tvIsbind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbind2 == null) {
        break missingId;
      }

      id = R.id.tv_state_all;
      TextView tvStateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAll == null) {
        break missingId;
      }

      id = R.id.tv_state_start;
      TextView tvStateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStateStart == null) {
        break missingId;
      }

      id = R.id.tv_state_stop;
      TextView tvStateStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStateStop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast to LinearLayout only
      // here, so a root of another type fails after every lookup has already run.
      return new ActivitySearchCustomerhdBinding((LinearLayout) rootView, llBottom, llIsbing,
          llSave, llSaveadd, llShops, rlShop, tvClientAreacode, tvClientLevel, tvIsbind0, tvIsbind1,
          tvIsbind2, tvStateAll, tvStateStart, tvStateStop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
