/*
 * Wraps the activity_bus_flowhd layout as an androidx view binding. Both inflate overloads inflate
 * that layout and hand the root to bind. bind resolves twelve child views by id and takes the root
 * itself as llRoot, storing all of them in public final fields. getRoot and the fields then give
 * callers direct access to the tree. Because the constructor is private, bind is the only way to
 * get an instance, and it returns one only when every required view exists.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityBusFlowhdBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. The cast in bind requires the layout's top element
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptiontime;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCancle;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than searching
   * for an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlOptiontime;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ToggleButton tgbtnCancle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ActivityBusFlowhdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptiontime, @NonNull ImageView llBack, @NonNull LinearLayout llCancle,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull RelativeLayout rlOptiontime, @NonNull SwipeRefreshLayout swLayout,
      @NonNull ToggleButton tgbtnCancle, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivOptiontime = ivOptiontime;
    this.llBack = llBack;
    this.llCancle = llCancle;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.rlOptiontime = rlOptiontime;
    this.swLayout = swLayout;
    this.tgbtnCancle = tgbtnCancle;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusFlowhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters stay unset
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusFlowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done by the explicit addView, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_bus_flowhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusFlowhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then looks the view up, so after a break, id names the
    // missing view. Because lookup stops at the first miss, a layout lacking both iv_optiontime
    // and tv_text reports only iv_optiontime.
    missingId: {
      id = R.id.iv_optiontime;
      ImageView ivOptiontime = ViewBindings.findChildViewById(rootView, id);
      if (ivOptiontime == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no missing-id check is needed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_optiontime;
      RelativeLayout rlOptiontime = ViewBindings.findChildViewById(rootView, id);
      if (rlOptiontime == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so a swapped
      // pair would still compile and bind the wrong view.
      return new ActivityBusFlowhdBinding((LinearLayout) rootView, ivOptiontime, llBack, llCancle,
          llRoot, rlList, rlOptiontime, swLayout, tgbtnCancle, toolbar, tvCenter, tvName, tvText);
    }
    // getResourceName turns the saved int id into a readable name such as package:id/tv_name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
