/*
 * Turns an inflated act_invoic_detail2hd layout into one object whose final fields hold its views.
 * The inflate overloads build the tree and pass its root to bind. bind checks every field, so a
 * binding is returned only when every view is found. If one is missing, bind throws and reports
 * the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public final class ActInvoicDetail2hdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleBottom;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RecyclerView rlOrdertype;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already ensured that no argument is null; the
   * constructor just assigns.
   */
  private ActInvoicDetail2hdBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull LinearLayout llRootAdd,
      @NonNull RecyclerView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer, @NonNull RecyclerView rlOrdertype,
      @NonNull SwipeRefreshLayout swLayout, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.llRootAdd = llRootAdd;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlOrdertype = rlOrdertype;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoicDetail2hdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller has to put getRoot() into a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoicDetail2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_invoic_detail2hd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoicDetail2hdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block breaks it holds the id of the view that was
    // not found; the return inside the block skips the failure code on success.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than looked up; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.right_container_listview;
      RecyclerView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.right_title_bottom;
      LinearLayout rightTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleBottom == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
        break missingId;
      }

      id = R.id.rl_ordertype;
      RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdertype == null) {
        break missingId;
      }

      // Unlike the other bindings, this layout's refresh container is looked up under sw_layout.
      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.title_horsvtotle;
      SyncHorizontalScrollView titleHorsvtotle = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsvtotle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActInvoicDetail2hdBinding((LinearLayout) rootView, contentHorsv, llRootAdd,
          rightContainerListview, rightTitleBottom, rightTitleContainer, rlOrdertype, swLayout,
          titleHorsv, titleHorsvtotle, tvTitle);
    }
    // Builds the message from the resource name, so a missing sw_layout gives "Missing required
    // view with ID: <package>:id/sw_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
