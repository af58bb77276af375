/*
 * Wraps the activity_bus_flow layout as an androidx view binding. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds each required child by id and
 * stores it in a public final field, so callers use getRoot for the whole tree and the fields for
 * single views without further lookups. The constructor is private, so an instance exists only
 * once bind has found all eight views.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityBusFlowBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. bind casts it to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ToggleButton tgbtnCancle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvText;

  private ActivityBusFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull ToggleButton tgbtnCancle,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tgbtnCancle = tgbtnCancle;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the root to it. The addView below attaches it only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the first view id that was
    // not found. Lookups run in this order and stop at the first miss.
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

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tgbtn_cancle;
      ToggleButton tgbtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnCancle == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityBusFlowBinding((LinearLayout) rootView, llBack, llRoot, rlList, swLayout,
          tgbtnCancle, toolbar, tvCenter, tvText);
    }
    // If rl_list is absent, for example, id still holds R.id.rl_list here, and the message ends
    // with its full resource name of the form package:id/rl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
