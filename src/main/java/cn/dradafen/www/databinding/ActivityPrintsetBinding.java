/*
 * Binds activity_printset into a holder exposing a RelativeLayout row, two RecycleInScrollView
 * lists, a SwipeRefreshLayout and two TextViews. bind resolves each id under the root in order,
 * then either builds the holder or throws, naming the first id it could not find. inflate calls
 * bind on the freshly inflated root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Instances exist only via bind, so none of the six view fields is ever null.
 */
public final class ActivityPrintsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final RecycleInScrollView rlPrint;

  @NonNull
  public final RecycleInScrollView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvAddPrint;

  @NonNull
  public final TextView tvIp;

  private ActivityPrintsetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llType,
      @NonNull RecycleInScrollView rlPrint, @NonNull RecycleInScrollView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvAddPrint, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.llType = llType;
    this.rlPrint = rlPrint;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.tvAddPrint = tvAddPrint;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityPrintsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root, which bind needs, while parent
    // still lends layout params.
    View root = inflater.inflate(R.layout.activity_printset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintsetBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Breaking out of this block on any null lookup leads to the exception below. The return runs
    // only when all six views are found.
    missingId: {
      id = R.id.ll_type;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_print;
      // The found view is assigned as RecycleInScrollView, so a view of another class with this id
      // throws ClassCastException here.
      RecycleInScrollView rlPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecycleInScrollView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_print;
      TextView tvAddPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrint == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPrintsetBinding((LinearLayout) rootView, llType, rlPrint, rlView, swLayout,
          tvAddPrint, tvIp);
    }
    // Lookups run in declaration order, so with sw_layout and tv_ip both absent, the message names
    // sw_layout only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
