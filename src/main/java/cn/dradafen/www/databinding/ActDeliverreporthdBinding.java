/*
 * Wraps the act_deliverreporthd layout and exposes all of its named views as non-null final
 * fields: three SyncHorizontalScrollView instances, two RecyclerViews, a SwipeRefreshLayout,
 * several LinearLayouts and three TextViews. inflate builds the tree and passes its root to bind,
 * and bind looks up every id in a fixed order before the private constructor stores the results.
 * No view is optional here. The first view missing makes bind throw with that view's id name, and
 * the root must be a LinearLayout, which is also exposed as llRootAdd.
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

public final class ActDeliverreporthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of three SyncHorizontalScrollView fields. bind only finds and stores them; nothing
   * in this class links their scrolling to each other.
   */
  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  /**
   * This refers to the same object as rootView, because bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTime;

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
  public final TextView tvDay;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, and only once every required lookup has returned a view.
   */
  private ActDeliverreporthdBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull LinearLayout llRootAdd,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer, @NonNull RecyclerView rlOrdertype,
      @NonNull SwipeRefreshLayout swLayout, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle, @NonNull TextView tvDay,
      @NonNull TextView tvShop, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.llRootAdd = llRootAdd;
    this.llSearch = llSearch;
    this.llTime = llTime;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlOrdertype = rlOrdertype;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.tvDay = tvDay;
    this.tvShop = tvShop;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverreporthdBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverreporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root for bind. The parent, if
    // given, only contributes layout params here.
    View root = inflater.inflate(R.layout.act_deliverreporthd, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverreporthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id being searched for, so on a break it still names the
    // missing view. For example, if title_horsv is absent, id equals R.id.title_horsv when control
    // leaves the block.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      // The cast comes after the content_horsv lookup. If content_horsv is missing, the
      // NullPointerException below is raised first; if it is present and the root is not a
      // LinearLayout, a ClassCastException is thrown here, before ll_search is checked.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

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

      // titleHorsvtotle is a separate view with its own id, checked independently of titleHorsv.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, so rootView and llRootAdd hold one
      // instance.
      return new ActDeliverreporthdBinding((LinearLayout) rootView, contentHorsv, llRootAdd,
          llSearch, llTime, rightContainerListview, rightTitleBottom, rightTitleContainer,
          rlOrdertype, swLayout, titleHorsv, titleHorsvtotle, tvDay, tvShop, tvState);
    }
    // Reached only by a break. getResourceName turns the stored integer id into a package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
