/*
 * Wraps the act_clientfeeinfolisthd layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout, which runs bind on the new
 * root, or hand an already inflated root straight to bind. bind fetches every required child by id
 * and wraps the included toolbar view in its own binding object. Only then does it call the
 * private constructor, so every field of a returned instance is set. If any child is absent it
 * throws a NullPointerException naming that id instead of returning a partly filled object.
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

/**
 * Every field is final and set once in the constructor, so each instance stays tied to the single
 * view tree it was bound from; a new tree needs a fresh call to inflate or bind.
 */
public final class ActClientfeeinfolisthdBinding implements ViewBinding {
  /**
   * Same object as llRootAdd, since both come from the root view passed to bind; this one is kept
   * private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmount2;

  @NonNull
  public final LinearLayout llInAmount;

  @NonNull
  public final LinearLayout llOutAmount;

  /**
   * Unlike the other fields it is not looked up by id: bind casts the root view itself, so
   * llRootAdd and getRoot() are the same object for every instance.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Holds the binding object made from the included toolbar view rather than the view itself, so
   * the toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount21;

  @NonNull
  public final TextView tvAmountbalance;

  @NonNull
  public final TextView tvAmountowing;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvClienttype;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvInAmount1;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOutAmount;

  @NonNull
  public final TextView tvOutAmount1;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvOverstart;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling here.
   */
  private ActClientfeeinfolisthdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llAmount2,
      @NonNull LinearLayout llInAmount, @NonNull LinearLayout llOutAmount,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvActamount, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvAmount2, @NonNull TextView tvAmount21, @NonNull TextView tvAmountbalance,
      @NonNull TextView tvAmountowing, @NonNull TextView tvClientname,
      @NonNull TextView tvClienttype, @NonNull TextView tvDate, @NonNull TextView tvInAmount,
      @NonNull TextView tvInAmount1, @NonNull TextView tvOrderno, @NonNull TextView tvOutAmount,
      @NonNull TextView tvOutAmount1, @NonNull TextView tvOver, @NonNull TextView tvOverstart,
      @NonNull TextView tvSname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llAmount2 = llAmount2;
    this.llInAmount = llInAmount;
    this.llOutAmount = llOutAmount;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount21 = tvAmount21;
    this.tvAmountbalance = tvAmountbalance;
    this.tvAmountowing = tvAmountowing;
    this.tvClientname = tvClientname;
    this.tvClienttype = tvClienttype;
    this.tvDate = tvDate;
    this.tvInAmount = tvInAmount;
    this.tvInAmount1 = tvInAmount1;
    this.tvOrderno = tvOrderno;
    this.tvOutAmount = tvOutAmount;
    this.tvOutAmount1 = tvOutAmount1;
    this.tvOver = tvOver;
    this.tvOverstart = tvOverstart;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  /**
   * Returns the outermost LinearLayout of the layout, the view to attach to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActClientfeeinfolisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout params for
   * the root. When attachToParent is true the parent is added to directly, so it must not be null
   * then. Attaching happens before bind, so if a child is missing, the root is already in parent
   * when the exception is thrown.
   */
  @NonNull
  public static ActClientfeeinfolisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_clientfeeinfolisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClientfeeinfolisthdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Every failed lookup leaves this labeled block through break, skipping the return and
    // reaching the throw with id still set to the id just tried. If ll_amount and tv_time were
    // both absent, only ll_amount would be named, because it is checked first.
    missingId: {
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount2;
      LinearLayout llAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (llAmount2 == null) {
        break missingId;
      }

      id = R.id.ll_in_amount;
      LinearLayout llInAmount = ViewBindings.findChildViewById(rootView, id);
      if (llInAmount == null) {
        break missingId;
      }

      id = R.id.ll_out_amount;
      LinearLayout llOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOutAmount == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up, so no null check is needed; a root that is not
      // a LinearLayout fails here with ClassCastException before the remaining lookups run.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View; only after the null check is it handed to
      // IncludeToolbarTitleorderhdBinding.bind, and that binding, not the view, is what the
      // toolbar field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount21;
      TextView tvAmount21 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount21 == null) {
        break missingId;
      }

      id = R.id.tv_amountbalance;
      TextView tvAmountbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountbalance == null) {
        break missingId;
      }

      id = R.id.tv_amountowing;
      TextView tvAmountowing = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountowing == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_clienttype;
      TextView tvClienttype = ViewBindings.findChildViewById(rootView, id);
      if (tvClienttype == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in_amount;
      TextView tvInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_amount1;
      TextView tvInAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_out_amount;
      TextView tvOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_out_amount1;
      TextView tvOutAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_overstart;
      TextView tvOverstart = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstart == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView is cast once more for the private
      // root field, giving the same object as llRootAdd.
      return new ActClientfeeinfolisthdBinding((LinearLayout) rootView, llAmount, llAmount2,
          llInAmount, llOutAmount, llRootAdd, lvList, swLayout, binding_toolbar, tvActamount,
          tvAmount, tvAmount1, tvAmount2, tvAmount21, tvAmountbalance, tvAmountowing, tvClientname,
          tvClienttype, tvDate, tvInAmount, tvInAmount1, tvOrderno, tvOutAmount, tvOutAmount1,
          tvOver, tvOverstart, tvSname, tvTime);
    }
    // id still holds the id of the lookup that failed. It is turned into its full resource name,
    // e.g. R.id.tv_time gives "cn.dradafen.www:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full id name, so a caller
    // that wants to catch a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
