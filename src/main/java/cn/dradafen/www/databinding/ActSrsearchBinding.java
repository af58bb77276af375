/*
 * Binds the act_srsearch layout to typed fields. Each inflate method inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all sixteen required
 * children by id and builds the instance only when every one is found; the first absent child
 * stops the lookups and throws a NullPointerException naming that resource. The root must be a
 * LinearLayout, and it is held twice: as the private rootView returned by getRoot and as the
 * public llRoot field. All fields are final, so one instance stays tied to one view tree.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActSrsearchBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout llOrderno;

  @NonNull
  public final RelativeLayout llPam;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final EditText metOrderno;

  /**
   * Typed as the project's RecycleInScrollView, so the layout's rl_shop must be that view or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RecycleInScrollView rlShop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSelectPro;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSelectSupplier2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSuname;

  private ActSrsearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout llOrderno,
      @NonNull RelativeLayout llPam, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops, @NonNull LinearLayout llSupplier,
      @NonNull EditText metOrderno, @NonNull RecycleInScrollView rlShop, @NonNull TextView tvEndDate,
      @NonNull TextView tvSelectPro, @NonNull TextView tvSelectSupplier,
      @NonNull TextView tvSelectSupplier2, @NonNull TextView tvStartDate,
      @NonNull TextView tvSuname) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llOrderno = llOrderno;
    this.llPam = llPam;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.llSupplier = llSupplier;
    this.metOrderno = metOrderno;
    this.rlShop = rlShop;
    this.tvEndDate = tvEndDate;
    this.tvSelectPro = tvSelectPro;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectSupplier2 = tvSelectSupplier2;
    this.tvStartDate = tvStartDate;
    this.tvSuname = tvSuname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSrsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSrsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // parent, while the add happens only through the explicit addView below. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_srsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActSrsearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_orderno;
      RelativeLayout llOrderno = ViewBindings.findChildViewById(rootView, id);
      if (llOrderno == null) {
        break missingId;
      }

      id = R.id.ll_pam;
      RelativeLayout llPam = ViewBindings.findChildViewById(rootView, id);
      if (llPam == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the four lookups above have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      id = R.id.ll_shops;
      LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
      if (llShops == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.met_orderno;
      EditText metOrderno = ViewBindings.findChildViewById(rootView, id);
      if (metOrderno == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RecycleInScrollView rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_select_pro;
      TextView tvSelectPro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPro == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier;
      TextView tvSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier2;
      TextView tvSelectSupplier2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier2 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_suname;
      TextView tvSuname = ViewBindings.findChildViewById(rootView, id);
      if (tvSuname == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // rootView parameter.
      return new ActSrsearchBinding((LinearLayout) rootView, llBottom, llDate, llOrderno, llPam,
          llRoot, llSave, llSaveadd, llShops, llSupplier, metOrderno, rlShop, tvEndDate,
          tvSelectPro, tvSelectSupplier, tvSelectSupplier2, tvStartDate, tvSuname);
    }
    // getResourceName turns the int id into its "package:type/entry" name. For example, if both
    // ll_bottom and tv_suname are absent, the checks stop at ll_bottom, and only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
