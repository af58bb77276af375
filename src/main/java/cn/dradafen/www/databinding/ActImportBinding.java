/*
 * Gives typed access to the ten child views of the act_import layout below its LinearLayout root:
 * a RecyclerView, a SwipeRefreshLayout, a LinearLayout, a RelativeLayout and six TextViews.
 * inflate builds the tree and forwards it to bind, which resolves each ID in turn. bind stops at
 * the first absent ID with a NullPointerException naming it, and otherwise constructs the binding.
 * Nothing here sets adapters, listeners or text; the fields are references for other code to
 * configure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Only a reference; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlShow;

  /**
   * Looked up by its own ID, not assumed to be rlList's parent. Both views are found wherever they
   * sit under the root.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvEdate;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; bind is the only caller and passes the arguments in field order.
   */
  private ActImportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout rlShow,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvBdate, @NonNull TextView tvEdate,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvShow,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.rlList = rlList;
    this.rlShow = rlShow;
    this.swLayout = swLayout;
    this.tvBdate = tvBdate;
    this.tvEdate = tvEdate;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvShow = tvShow;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params. attachToRoot false keeps the returned view
    // the layout root, so the LinearLayout cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.act_import, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImportBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // First lookup, so ll_wx is the ID reported when several views are missing at once.
      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_edate;
      TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEdate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all ten
      // children were found.
      return new ActImportBinding((LinearLayout) rootView, llWx, rlList, rlShow, swLayout, tvBdate,
          tvEdate, tvLeft, tvRight, tvShow, tvWx);
    }
    // Example message: "Missing required view with ID: cn.dradafen.www:id/tv_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
