/*
 * Binds the activity_usershop layout. inflate creates the tree and passes it to bind, which finds
 * four views by id, wraps the toolbar view in its own IncludeToolbarTitleorderBinding, and builds
 * the object through the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first one, instead of returning a partial binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityUsershopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowcheck;

  @NonNull
  public final RecyclerView rlList;

  /**
   * Holds the nested binding for the included toolbar layout, not the toolbar view itself; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final LinearLayout tvSaveEnd;

  private ActivityUsershopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowcheck, @NonNull RecyclerView rlList,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull LinearLayout tvSaveEnd) {
    this.rootView = rootView;
    this.llShowcheck = llShowcheck;
    this.rlList = rlList;
    this.toolbar = toolbar;
    this.tvSaveEnd = tvSaveEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsershopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsershopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to parent by hand below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usershop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsershopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_showcheck;
      LinearLayout llShowcheck = ViewBindings.findChildViewById(rootView, id);
      if (llShowcheck == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is passed straight to the nested binding's bind instead
      // of being stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before tv_save_end is looked up, so the nested bind has already run even
      // if that later lookup fails.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_save_end;
      LinearLayout tvSaveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEnd == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout with another root type throws
      // ClassCastException.
      return new ActivityUsershopBinding((LinearLayout) rootView, llShowcheck, rlList,
          binding_toolbar, tvSaveEnd);
    }
    // id holds whichever lookup broke out; for example, a missing rl_list is reported by its
    // resource name even if tv_save_end is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
