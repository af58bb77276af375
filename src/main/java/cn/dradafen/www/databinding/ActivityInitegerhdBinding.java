/*
 * Wraps the activity_initegerhd layout in an object whose final fields hold its list, refresh
 * container, toolbar, toggle and label views. Both inflate paths end in bind. bind looks up ten
 * ids in a fixed order and builds the instance only after all of them are found. If a view is
 * missing, bind throws a NullPointerException naming the first absent id. The toolbar is kept as a
 * plain Toolbar view found by id, with no nested binding.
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

public final class ActivityInitegerhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ToggleButton tgbtnCancle;

  /**
   * A direct reference to the Toolbar view found by id, not a binding of an included layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvQuantityShow;

  @NonNull
  public final TextView tvText;

  private ActivityInitegerhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llCancle, @NonNull LinearLayout llOrder,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull ToggleButton tgbtnCancle, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvQuantityShow, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llCancle = llCancle;
    this.llOrder = llOrder;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tgbtnCancle = tgbtnCancle;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvQuantityShow = tvQuantityShow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitegerhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitegerhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only lends layout parameters, and the code
    // below adds the root itself if asked.
    View root = inflater.inflate(R.layout.activity_initegerhd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitegerhdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break here leaves id pointing at the first
    // view that was not found.
    missingId: {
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

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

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

      // The toolbar has to be a descendant of the root with this id and be a Toolbar; a view of
      // another type under the same id fails with a ClassCastException rather than with the
      // missing-view error.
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

      id = R.id.tv_quantity_show;
      TextView tvQuantityShow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityShow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only now is the root cast to LinearLayout, so a root of another type fails here, after all
      // ten lookups have succeeded.
      return new ActivityInitegerhdBinding((LinearLayout) rootView, llBack, llCancle, llOrder,
          rlList, swLayout, tgbtnCancle, toolbar, tvCenter, tvQuantityShow, tvText);
    }
    // Only a break reaches here; the saved id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
