/*
 * Holds typed references to the views of the item_itempaylisthd layout: a LinearLayout root, one
 * ImageView and seven TextViews. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up each child by id in a fixed order and creates an instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id that
 * was not found. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate;
 * callers read the public fields rather than calling findViewById.
 */
public final class ItemItempaylisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * This is the same object as the root view, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvPaysource;

  @NonNull
  public final TextView tvPaystate;

  @NonNull
  public final TextView tvPaytime;

  @NonNull
  public final TextView tvSname;

  private ItemItempaylisthdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvOrdertime, @NonNull TextView tvPaysource, @NonNull TextView tvPaystate,
      @NonNull TextView tvPaytime, @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOrdertime = tvOrdertime;
    this.tvPaysource = tvPaysource;
    this.tvPaystate = tvPaystate;
    this.tvPaytime = tvPaytime;
    this.tvSname = tvSname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItempaylisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it for layout parameters but does not attach the
   * view, since false is passed. Attaching happens only through the explicit addView, so
   * attachToParent true requires a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemItempaylisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_itempaylisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: it is cast both for rlItem and for the constructor, and any
   * other type fails with ClassCastException.
   */
  @NonNull
  public static ItemItempaylisthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break carries out exactly the id that failed. For
    // example, if tv_amount is absent, iv_refresh has already passed, id holds R.id.tv_amount, and
    // no instance is built.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Here there is no lookup, because ViewBindings.findChildViewById searches below the root
      // and not the root itself; id keeps its previous value, so this step can never be the one
      // reported.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_paysource;
      TextView tvPaysource = ViewBindings.findChildViewById(rootView, id);
      if (tvPaysource == null) {
        break missingId;
      }

      id = R.id.tv_paystate;
      TextView tvPaystate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate == null) {
        break missingId;
      }

      id = R.id.tv_paytime;
      TextView tvPaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytime == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      return new ItemItempaylisthdBinding((LinearLayout) rootView, ivRefresh, rlItem, tvAmount,
          tvName, tvOrdertime, tvPaysource, tvPaystate, tvPaytime, tvSname);
    }
    // This point is reached only through a break. It turns the numeric id into its resource name,
    // in the package:type/entry form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
