/*
 * Wraps the act_deliverreport3 layout and exposes its required child views as final fields, so
 * callers can use them without looking them up again. Callers either go through inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree that is
 * already inflated. bind resolves every id in a fixed order, and the private constructor only
 * stores the results. The root must be a LinearLayout, and a missing view stops binding with an
 * exception that names that view's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActDeliverreport3Binding implements ViewBinding {
  /**
   * This is the same object as llRootAdd, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDesignatedSend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView tvToexcel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private ActDeliverreport3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvCenter, @NonNull TextView tvDesignatedSend, @NonNull TextView tvSend,
      @NonNull ImageView tvToexcel) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llRootAdd = llRootAdd;
    this.lvShow = lvShow;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCenter = tvCenter;
    this.tvDesignatedSend = tvDesignatedSend;
    this.tvSend = tvSend;
    this.tvToexcel = tvToexcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverreport3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverreport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below so that bind still receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.act_deliverreport3, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverreport3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup yields null and breaks out, id still
    // holds that view's id. For example, if tv_send is absent, the earlier views resolve, id
    // equals R.id.tv_send, and the message below names it.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      // The root itself serves as llRootAdd, so no lookup is made. This cast throws
      // ClassCastException if the root is not a LinearLayout, but only after the four lookups
      // above have passed.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_designated_send;
      TextView tvDesignatedSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignatedSend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_toexcel;
      ImageView tvToexcel = ViewBindings.findChildViewById(rootView, id);
      if (tvToexcel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llRootAdd end up as the
      // same instance.
      return new ActDeliverreport3Binding((LinearLayout) rootView, ivAll, llAll, llBack, llBottom,
          llRootAdd, lvShow, stickyLayout, toolbar, tvAll, tvCenter, tvDesignatedSend, tvSend,
          tvToexcel);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
