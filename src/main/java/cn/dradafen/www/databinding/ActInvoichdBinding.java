/*
 * Turns an inflated act_invoichd layout into one object whose final fields hold its views, typed
 * as the layout's custom list, pull-to-refresh and scroll widgets. Callers use inflate, which
 * inflates the layout and passes its root to bind. bind finds each of the sixteen child views by
 * id and returns a binding only when all are present. The root itself is stored twice, as rootView
 * and llRootAdd. The first missing view, in lookup order, stops bind with an exception that names
 * its id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

public final class ActInvoichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView ivSortpic;

  /**
   * The two ListViewInScrollView fields and AbPullToRefreshView are app classes; this class only
   * finds them by id and stores them.
   */
  @NonNull
  public final ListViewInScrollView leftContainerListview;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView pullRefreshScroll;

  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  @NonNull
  public final ListViewInScrollView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleBottom;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTableTitleLeft;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every parameter.
   */
  private ActInvoichdBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivSortpic,
      @NonNull ListViewInScrollView leftContainerListview, @NonNull LinearLayout llRootAdd,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull ScrollView pullRefreshScroll, @NonNull AbPullToRefreshView pulltorefreshview,
      @NonNull ListViewInScrollView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer,
      @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle, @NonNull TextView tvDay,
      @NonNull TextView tvShop, @NonNull TextView tvTableTitleLeft) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.ivSortpic = ivSortpic;
    this.leftContainerListview = leftContainerListview;
    this.llRootAdd = llRootAdd;
    this.llTime = llTime;
    this.llTop = llTop;
    this.pullRefreshScroll = pullRefreshScroll;
    this.pulltorefreshview = pulltorefreshview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.tvDay = tvDay;
    this.tvShop = tvShop;
    this.tvTableTitleLeft = tvTableTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoichdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the returned root is unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind needs;
    // a supplied parent is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.act_invoichd, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so a null parent with attachToParent true makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoichdBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes id before its lookup; on a break, id therefore names the view that was not
    // found, and on success the return inside the block bypasses the failure code below.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.iv_sortpic;
      ImageView ivSortpic = ViewBindings.findChildViewById(rootView, id);
      if (ivSortpic == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      // Taken from the root by cast, not found by lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining checks.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Both the scroll view and the pull-to-refresh view must be present; a layout missing either
      // one fails here, in this order.
      id = R.id.pull_refresh_scroll;
      ScrollView pullRefreshScroll = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScroll == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_table_title_left;
      TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleLeft == null) {
        break missingId;
      }

      // rootView is cast again, to the same object as llRootAdd, so that getRoot can return it as
      // a LinearLayout.
      return new ActInvoichdBinding((LinearLayout) rootView, contentHorsv, ivSortpic,
          leftContainerListview, llRootAdd, llTime, llTop, pullRefreshScroll, pulltorefreshview,
          rightContainerListview, rightTitleBottom, rightTitleContainer, titleHorsv, titleHorsvtotle,
          tvDay, tvShop, tvTableTitleLeft);
    }
    // Resolves the numeric id to its full name, in the form package:id/name. For example, if
    // ll_time is absent, the break after its lookup leaves id = R.id.ll_time, and the
    // NullPointerException message ends in ":id/ll_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
