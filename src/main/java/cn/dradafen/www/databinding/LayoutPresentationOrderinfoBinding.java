/*
 * Binds layout_presentation_orderinfo and pulls seventeen required children, plus the root itself,
 * out of the view tree into typed final fields. inflate builds the tree from the layout resource
 * and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each ID
 * once, in a fixed order, and builds the binding only when all of them resolve. Otherwise it stops
 * at the first absent ID and throws a NullPointerException naming it, so the fields are never null
 * once an instance exists.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.LinearLayoutInScrollView;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public final class LayoutPresentationOrderinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own LinearLayoutInScrollView, so the view at ll_add_money must be that
   * class or a subclass. Any other class there makes the typed lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutInScrollView llAddMoney;

  @NonNull
  public final LinearLayout llIntegral;

  /**
   * Holds the root view itself and is not looked up, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as PinnedHeaderExpandableListView, so the view at lv_show must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinnedHeaderExpandableListView lvShow;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralamount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvPayamount;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSmallamount;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * after a successful non-null check.
   */
  private LayoutPresentationOrderinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutInScrollView llAddMoney, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llRoot, @NonNull PinnedHeaderExpandableListView lvShow,
      @NonNull TextView tvActamount, @NonNull TextView tvCenter, @NonNull TextView tvCreator,
      @NonNull TextView tvDate, @NonNull TextView tvId, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralamount, @NonNull TextView tvName, @NonNull TextView tvOwing,
      @NonNull TextView tvPack, @NonNull TextView tvPayamount, @NonNull TextView tvRabate,
      @NonNull TextView tvShop, @NonNull TextView tvSmallamount) {
    this.rootView = rootView;
    this.llAddMoney = llAddMoney;
    this.llIntegral = llIntegral;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.tvActamount = tvActamount;
    this.tvCenter = tvCenter;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvIntegral = tvIntegral;
    this.tvIntegralamount = tvIntegralamount;
    this.tvName = tvName;
    this.tvOwing = tvOwing;
    this.tvPack = tvPack;
    this.tvPayamount = tvPayamount;
    this.tvRabate = tvRabate;
    this.tvShop = tvShop;
    this.tvSmallamount = tvSmallamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentationOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params. Attaching
    // through inflate would return the parent instead of the root, so the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.layout_presentation_orderinfo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationOrderinfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the field names, and the first absent ID ends the block. For
      // example, if both tv_date and tv_shop are missing, tv_date is checked earlier and is the
      // one named in the exception.
      LinearLayoutInScrollView llAddMoney = ViewBindings.findChildViewById(rootView, R.id.ll_add_money);
      if (llAddMoney == null) {
        id = R.id.ll_add_money;
        break missingId;
      }

      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, R.id.ll_integral);
      if (llIntegral == null) {
        id = R.id.ll_integral;
        break missingId;
      }

      // This cast comes after the ll_add_money and ll_integral checks. A root of the wrong type
      // still reaches those two null checks, then throws ClassCastException here before lv_show is
      // looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      PinnedHeaderExpandableListView lvShow = ViewBindings.findChildViewById(rootView, R.id.lv_show);
      if (lvShow == null) {
        id = R.id.lv_show;
        break missingId;
      }

      TextView tvActamount = ViewBindings.findChildViewById(rootView, R.id.tv_actamount);
      if (tvActamount == null) {
        id = R.id.tv_actamount;
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);
      if (tvCenter == null) {
        id = R.id.tv_center;
        break missingId;
      }

      TextView tvCreator = ViewBindings.findChildViewById(rootView, R.id.tv_creator);
      if (tvCreator == null) {
        id = R.id.tv_creator;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }

      TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tv_integral);
      if (tvIntegral == null) {
        id = R.id.tv_integral;
        break missingId;
      }

      TextView tvIntegralamount = ViewBindings.findChildViewById(rootView, R.id.tv_integralamount);
      if (tvIntegralamount == null) {
        id = R.id.tv_integralamount;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvOwing = ViewBindings.findChildViewById(rootView, R.id.tv_owing);
      if (tvOwing == null) {
        id = R.id.tv_owing;
        break missingId;
      }

      TextView tvPack = ViewBindings.findChildViewById(rootView, R.id.tv_pack);
      if (tvPack == null) {
        id = R.id.tv_pack;
        break missingId;
      }

      TextView tvPayamount = ViewBindings.findChildViewById(rootView, R.id.tv_payamount);
      if (tvPayamount == null) {
        id = R.id.tv_payamount;
        break missingId;
      }

      TextView tvRabate = ViewBindings.findChildViewById(rootView, R.id.tv_rabate);
      if (tvRabate == null) {
        id = R.id.tv_rabate;
        break missingId;
      }

      TextView tvShop = ViewBindings.findChildViewById(rootView, R.id.tv_shop);
      if (tvShop == null) {
        id = R.id.tv_shop;
        break missingId;
      }

      TextView tvSmallamount = ViewBindings.findChildViewById(rootView, R.id.tv_smallamount);
      if (tvSmallamount == null) {
        id = R.id.tv_smallamount;
        break missingId;
      }

      // The root is cast again for rootView, which therefore refers to the same object already
      // stored in llRoot.
      return new LayoutPresentationOrderinfoBinding((LinearLayout) rootView, llAddMoney, llIntegral,
          llRoot, lvShow, tvActamount, tvCenter, tvCreator, tvDate, tvId, tvIntegral,
          tvIntegralamount, tvName, tvOwing, tvPack, tvPayamount, tvRabate, tvShop, tvSmallamount);
    }
    // Turns the numeric ID into a readable name, as in cn.dradafen.www:id/tv_owing, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
