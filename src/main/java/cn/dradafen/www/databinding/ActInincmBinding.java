/*
 * Holds typed references to the views of the act_inincm layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree from that layout and passes its root to bind. bind
 * looks up twelve required descendants by ID and hands them, with the root, to the private
 * constructor. Every field is final and set once. If any lookup fails, bind throws a
 * NullPointerException naming the first ID in its sequence that was not found, so no partly filled
 * instance can exist.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

/**
 * Instances come only from bind, because the constructor is private. Callers reach the views
 * through the public fields and the root through getRoot.
 */
public final class ActInincmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final SyncHorizontalScrollView contentHorsvNew;

  @NonNull
  public final ListViewInScrollView leftContainerListview;

  @NonNull
  public final ListViewInScrollView leftNew;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListViewInScrollView rightContainerListview;

  @NonNull
  public final ListViewInScrollView rightNew;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNewsize;

  private ActInincmBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv,
      @NonNull SyncHorizontalScrollView contentHorsvNew,
      @NonNull ListViewInScrollView leftContainerListview, @NonNull ListViewInScrollView leftNew,
      @NonNull ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull ListViewInScrollView rightContainerListview,
      @NonNull ListViewInScrollView rightNew, @NonNull Toolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvCenter, @NonNull TextView tvNewsize) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.contentHorsvNew = contentHorsvNew;
    this.leftContainerListview = leftContainerListview;
    this.leftNew = leftNew;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.rightContainerListview = rightContainerListview;
    this.rightNew = rightNew;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvCenter = tvCenter;
    this.tvNewsize = tvNewsize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInincmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, and
    // with false nothing is attached. The caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInincmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only lets the root's layout parameters be generated. Attaching is the
    // separate addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_inincm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInincmBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each null result breaks out of this labeled block, and only a run where all twelve lookups
    // succeed reaches the return. The lookup order decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.content_horsv_new;
      SyncHorizontalScrollView contentHorsvNew = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsvNew == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.left_new;
      ListViewInScrollView leftNew = ViewBindings.findChildViewById(rootView, id);
      if (leftNew == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.right_new;
      ListViewInScrollView rightNew = ViewBindings.findChildViewById(rootView, id);
      if (rightNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_newsize;
      TextView tvNewsize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActInincmBinding((LinearLayout) rootView, contentHorsv, contentHorsvNew,
          leftContainerListview, leftNew, llBack, llBottom, rightContainerListview, rightNew,
          toolbar, tvAdd, tvCenter, tvNewsize);
    }
    // Example: if every view before tv_add is found and tv_add is not, id still holds R.id.tv_add.
    // The message then ends with its full resource name, in package:id/tv_add form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
