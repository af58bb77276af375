/*
 * Binds the activity_zdylbhd layout. inflate builds the tree and passes it to bind, which finds a
 * button, a RecyclerView and the toolbar view by id, wraps the toolbar in an
 * IncludeToolbarTitleorderhdBinding, and stores them through the private constructor. llRoot is
 * the root view itself, so it and getRoot return the same object. A missing view ends bind with a
 * NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityZdylbhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequire;

  /**
   * Refers to the same object as rootView; any change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityZdylbhdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequire,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
    this.rootView = rootView;
    this.btnRequire = btnRequire;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZdylbhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZdylbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the root is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zdylbhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZdylbhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_require;
      Button btnRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnRequire == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, because findChildViewById searches only beneath the
      // root and would not find the root itself; this is why llRoot has no missing-view check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built here from the toolbar view; it is the last step before the
      // constructor.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      // rootView is cast to LinearLayout a second time here; the cast for llRoot above has already
      // required that type.
      return new ActivityZdylbhdBinding((LinearLayout) rootView, btnRequire, llRoot, rlList,
          binding_toolbar);
    }
    // Only btn_require, rl_list or toolbar can be named here; for example, a missing rl_list
    // yields a message ending with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
