/*
 * Binds the activity_printsethd layout to typed fields, so callers can reach its views without
 * doing their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up six child ids in a fixed order and stops at the first one it cannot find.
 * Every field is final, so the object keeps the views found when bind ran.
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
 * The constructor is private, so instances come only from bind, and every public field is
 * non-null.
 */
public final class ActivityPrintsethdBinding implements ViewBinding {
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

  private ActivityPrintsethdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llType, @NonNull RecycleInScrollView rlPrint,
      @NonNull RecycleInScrollView rlView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvAddPrint, @NonNull TextView tvIp) {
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
  public static ActivityPrintsethdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintsethdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the addView below does the
    // attaching. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_printsethd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintsethdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in declaration order, so if both ll_type and tv_ip are missing, the
    // error names ll_type.
    missingId: {
      id = R.id.ll_type;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_print;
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

      // If the layout's root is not a LinearLayout, this cast throws a ClassCastException.
      return new ActivityPrintsethdBinding((LinearLayout) rootView, llType, rlPrint, rlView,
          swLayout, tvAddPrint, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
