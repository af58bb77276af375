/*
 * Binds the activity_number layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id in a fixed order. It either returns a binding that
 * holds all of them or throws, naming the first id it could not find. The root LinearLayout is
 * also exposed as llRoot, so getRoot and llRoot return the same object.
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
 * A view binding for the {@code activity_number.xml} layout file.
 * This class implements {@link ViewBinding} for fast and safe view access.
 */
public final class ActivityNumberBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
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
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the root, and the explicit addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried; for
    // example, if ll_back is found but rl_list is not, id is R.id.rl_list when the message is
    // built.
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // ll_root is the root itself, and findChildViewById only searches below rootView, so the
      // root is cast instead; a root of another class fails here with ClassCastException.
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
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActivityNumberBinding((LinearLayout) rootView, llBack, llRoot, rlList, toolbar,
          tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
