/*
 * Gives typed access to the views of the activity_numberhd layout, which uses the same ids and
 * view classes as ActivityNumberBinding. Both inflate overloads end in bind. bind checks ll_back,
 * rl_list, toolbar and tv_center in that order and stops at the first missing one with a
 * NullPointerException that names it. llRoot and getRoot return the one root LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * A view binding for the {@code activity_numberhd.xml} layout file.
 * This class implements {@link ViewBinding} for fast and safe view access.
 */
public final class ActivityNumberhdBinding implements ViewBinding {
  /**
   * Kept apart from llRoot only to back getRoot; both hold the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /** View element, {@code @+id/ll_back}. */
  @NonNull
  public final ImageView llBack;

  /** View element, {@code @+id/ll_root}. */
  @NonNull
  public final LinearLayout llRoot;

  /** View element, {@code @+id/rl_list}. */
  @NonNull
  public final RecyclerView rlList;

  /** View element, {@code @+id/toolbar}. */
  @NonNull
  public final Toolbar toolbar;

  /** View element, {@code @+id/tv_center}. */
  @NonNull
  public final TextView tvCenter;

  private ActivityNumberhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberhdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and with no parent the inflater has no container to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next lines rather than in the inflater, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_numberhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached there.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActivityNumberhdBinding((LinearLayout) rootView, llBack, llRoot, rlList, toolbar,
          tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
