/*
 * Inflates or wraps the act_deliverdetail2 layout and exposes its views as typed final fields, so
 * callers never look them up by ID themselves. Both inflate overloads end in bind. bind resolves
 * every required view and hands them all to the private constructor at once. A binding therefore
 * exists only when all its views were found. If any view is absent, bind throws instead of
 * returning a partly filled object. getRoot returns the same LinearLayout that bind received.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public final class ActDeliverdetail2Binding implements ViewBinding {
  /**
   * Holds the same object as llRootAdd, because bind passes the root view for both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final RecyclerView leftContainerListview;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final SwipeRefreshLayout pulltorefreshview;

  @NonNull
  public final RecyclerView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvPdf;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final TextView tvTableTitleLeft;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * returns.
   */
  private ActDeliverdetail2Binding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull RecyclerView leftContainerListview,
      @NonNull ImageView llBack, @NonNull LinearLayout llRootAdd,
      @NonNull SwipeRefreshLayout pulltorefreshview, @NonNull RecyclerView rightContainerListview,
      @NonNull LinearLayout rightTitleContainer, @NonNull RelativeLayout rlLeftTop,
      @NonNull SyncHorizontalScrollView titleHorsv, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvMore, @NonNull ImageView tvPdf,
      @NonNull ImageView tvRightBtn, @NonNull TextView tvTableTitleLeft) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.leftContainerListview = leftContainerListview;
    this.llBack = llBack;
    this.llRootAdd = llRootAdd;
    this.pulltorefreshview = pulltorefreshview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleContainer = rightTitleContainer;
    this.rlLeftTop = rlLeftTop;
    this.titleHorsv = titleHorsv;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
    this.tvPdf = tvPdf;
    this.tvRightBtn = tvRightBtn;
    this.tvTableTitleLeft = tvTableTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverdetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; callers that
    // attach it later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverdetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but a non-null parent still lets
    // it build LayoutParams for the root. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_deliverdetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws, the root stays added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActDeliverdetail2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each lookup, so on any break it still holds the ID that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.content_horsv;
      // findChildViewById searches only the root's descendants, and its generic result is cast to
      // the declared type here. A view of another class under this ID throws ClassCastException
      // instead of breaking out.
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      RecyclerView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root itself carries this ID, and the descendant-only search would not find it, so the
      // root is cast instead. If the root is not a LinearLayout, this throws ClassCastException.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.pulltorefreshview;
      SwipeRefreshLayout pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      RecyclerView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
        break missingId;
      }

      id = R.id.rl_left_top;
      RelativeLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftTop == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsv == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      ImageView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_table_title_left;
      TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleLeft == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded. Lookups run in alphabetical ID order, so
      // when toolbar and tv_more are both missing, only toolbar is reported.
      return new ActDeliverdetail2Binding((LinearLayout) rootView, contentHorsv,
          leftContainerListview, llBack, llRootAdd, pulltorefreshview, rightContainerListview,
          rightTitleContainer, rlLeftTop, titleHorsv, toolbar, tvCenter, tvMore, tvPdf,
          tvRightBtn, tvTableTitleLeft);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string, such as one
    // ending in id/toolbar, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
