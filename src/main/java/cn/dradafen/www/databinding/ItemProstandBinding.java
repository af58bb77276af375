/*
 * Binds layout item_prostand, whose RelativeLayout root holds four text views, to typed final
 * fields. The inflate overloads build the tree and call bind. bind first casts the root, then
 * looks up the four text views in order. It constructs the binding only when every one is present;
 * otherwise it throws with the id of the first one missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemProstandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llView is the root view itself, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvCatename;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSname;

  private ItemProstandBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvCatename, @NonNull TextView tvPname, @NonNull TextView tvScope,
      @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvCatename = tvCatename;
    this.tvPname = tvPname;
    this.tvScope = tvScope;
    this.tvSname = tvSname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProstandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is added to parent only by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prostand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProstandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    RelativeLayout llView = (RelativeLayout) rootView;

    // The root was already cast to RelativeLayout above, so a root of any other type throws
    // ClassCastException before a single id is checked.
    int id;
    missingId: {
      id = R.id.tv_catename;
      TextView tvCatename = ViewBindings.findChildViewById(rootView, id);
      if (tvCatename == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = ViewBindings.findChildViewById(rootView, id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      return new ItemProstandBinding((RelativeLayout) rootView, llView, tvCatename, tvPname,
          tvScope, tvSname);
    }
    // For example, if tv_catename and tv_pname exist but tv_scope does not, id holds R.id.tv_scope
    // when the block is left, and tv_sname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
