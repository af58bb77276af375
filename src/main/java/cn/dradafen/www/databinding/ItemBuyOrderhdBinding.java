/*
 * Binds the item_buy_orderhd layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind; callers that
 * already hold a tree can call bind directly. bind checks eleven required text children in a fixed
 * order and either returns a binding that holds all of them or throws on the first one it cannot
 * find. Every field is final and set once in the private constructor, so a binding always refers
 * to the one tree it was built from.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Every public field is non-null after construction, because bind reaches the constructor only
 * after each lookup has succeeded.
 */
public final class ItemBuyOrderhdBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; it is the same object as rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind casts the root view to RelativeLayout and stores it here, so
   * it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvChecktype;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvMoreBuy;

  @NonNull
  public final TextView tvOrdernoBuy;

  @NonNull
  public final TextView tvPaystate;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecedetype;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes the views in only after checking that
   * each one is present.
   */
  private ItemBuyOrderhdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvActamount, @NonNull TextView tvChecktype, @NonNull TextView tvClientname,
      @NonNull TextView tvMoreBuy, @NonNull TextView tvOrdernoBuy, @NonNull TextView tvPaystate,
      @NonNull TextView tvQuantity, @NonNull TextView tvRecedetype, @NonNull TextView tvSname,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvActamount = tvActamount;
    this.tvChecktype = tvChecktype;
    this.tvClientname = tvClientname;
    this.tvMoreBuy = tvMoreBuy;
    this.tvOrdernoBuy = tvOrdernoBuy;
    this.tvPaystate = tvPaystate;
    this.tvQuantity = tvQuantity;
    this.tvRecedetype = tvRecedetype;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the stored RelativeLayout under its concrete type rather than as a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyOrderhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyOrderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters for
    // root and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_buy_orderhd, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemBuyOrderhdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each break leaves this block with id holding the id that failed, so the code after the block
    // can name it; a successful return skips that code.
    missingId: {
      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here, before any child is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // id is set before each lookup so that a break reports the view just sought;
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_checktype;
      TextView tvChecktype = ViewBindings.findChildViewById(rootView, id);
      if (tvChecktype == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_more_buy;
      TextView tvMoreBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBuy == null) {
        break missingId;
      }

      id = R.id.tv_orderno_buy;
      TextView tvOrdernoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernoBuy == null) {
        break missingId;
      }

      id = R.id.tv_paystate;
      TextView tvPaystate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_recedetype;
      TextView tvRecedetype = ViewBindings.findChildViewById(rootView, id);
      if (tvRecedetype == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again to fill the
      // rootView field.
      return new ItemBuyOrderhdBinding((RelativeLayout) rootView, rlItem, tvActamount, tvChecktype,
          tvClientname, tvMoreBuy, tvOrdernoBuy, tvPaystate, tvQuantity, tvRecedetype, tvSname,
          tvTime, tvType);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_paystate is absent, the lookups from tv_actamount through tv_orderno_buy
    // succeed, the break leaves id as R.id.tv_paystate, and the message ends in id/tv_paystate;
    // views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
