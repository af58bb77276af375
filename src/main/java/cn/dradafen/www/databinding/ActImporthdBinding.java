/*
 * Gives typed access to the views of the act_importhd layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which finds ten child views by ID and passes them, with the root,
 * to the private constructor. Every view is required: the first lookup that returns null makes
 * bind throw a NullPointerException naming that ID, so no binding is ever returned with a missing
 * view.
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

public final class ActImporthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlShow;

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
   * Arguments are positional and several share the TextView type, so swapping two of them in the
   * call from bind would compile yet bind the wrong views.
   */
  private ActImporthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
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

  /**
   * Returns the root typed as LinearLayout rather than View, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImporthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The root element's layout attributes
    // then have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent, which bind then searches and casts.
    View root = inflater.inflate(R.layout.act_importhd, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all ten IDs. If it is not a LinearLayout, the cast in
   * the return throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActImporthdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, after a break, it still names the view that was
    // not found. For example, if only tv_show is absent, the eight steps before it pass and id
    // holds R.id.tv_show.
    missingId: {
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

      return new ActImporthdBinding((LinearLayout) rootView, llWx, rlList, rlShow, swLayout,
          tvBdate, tvEdate, tvLeft, tvRight, tvShow, tvWx);
    }
    // Reports the missing view by resource name, e.g. "cn.dradafen.www:id/tv_wx", not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
