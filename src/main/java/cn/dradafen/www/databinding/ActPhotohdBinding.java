/*
 * Binds the act_photohd layout, the largest of these bindings. It exposes the root LinearLayout
 * and thirteen child views: LinearLayout rows, three ToggleButtons, text views and a share
 * ImageView. The inflate overloads create the tree and delegate to bind. bind looks up each id in
 * a fixed order and builds the binding only when every lookup succeeds. The first id that finds
 * nothing stops the walk, and a NullPointerException carrying that id's resource name is thrown.
 * Callers therefore never see a partly filled binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActPhotohdBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClosephoto;

  @NonNull
  public final LinearLayout llOpenmall;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final ToggleButton tgbtnClosephoto;

  @NonNull
  public final ToggleButton tgbtnNotshowprice;

  @NonNull
  public final ToggleButton tgbtnOpenmall;

  @NonNull
  public final TextView tvSelelctSale;

  @NonNull
  public final TextView tvShare;

  private ActPhotohdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClosephoto, @NonNull LinearLayout llOpenmall,
      @NonNull LinearLayout llPrice, @NonNull TextView llSave, @NonNull LinearLayout llUsers,
      @NonNull ToggleButton tgbtnClosephoto, @NonNull ToggleButton tgbtnNotshowprice,
      @NonNull ToggleButton tgbtnOpenmall, @NonNull TextView tvSelelctSale,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llClosephoto = llClosephoto;
    this.llOpenmall = llOpenmall;
    this.llPrice = llPrice;
    this.llSave = llSave;
    this.llUsers = llUsers;
    this.tgbtnClosephoto = tgbtnClosephoto;
    this.tgbtnNotshowprice = tgbtnNotshowprice;
    this.tgbtnOpenmall = tgbtnOpenmall;
    this.tvSelelctSale = tvSelelctSale;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotohdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params for the root without
    // attaching it. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.act_photohd, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotohdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order here decides which id the error reports. With tv_share and ll_users both
      // missing, ll_users is found absent first because it is checked earlier.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_closephoto;
      LinearLayout llClosephoto = ViewBindings.findChildViewById(rootView, id);
      if (llClosephoto == null) {
        break missingId;
      }

      id = R.id.ll_openmall;
      LinearLayout llOpenmall = ViewBindings.findChildViewById(rootView, id);
      if (llOpenmall == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // ll_save is expected to be a TextView. The lookup's generic return is assigned to that
      // type, so a different view type with this id fails on assignment with ClassCastException.
      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      // The three toggles are resolved in the order closephoto, notshowprice, openmall,
      // independent of where they sit in the layout.
      id = R.id.tgbtn_closephoto;
      ToggleButton tgbtnClosephoto = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnClosephoto == null) {
        break missingId;
      }

      id = R.id.tgbtn_notshowprice;
      ToggleButton tgbtnNotshowprice = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnNotshowprice == null) {
        break missingId;
      }

      id = R.id.tgbtn_openmall;
      ToggleButton tgbtnOpenmall = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnOpenmall == null) {
        break missingId;
      }

      id = R.id.tv_selelct_sale;
      TextView tvSelelctSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSelelctSale == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Every one of the thirteen children is non-null by this point. The remaining risk is the
      // root cast, which throws ClassCastException for a non-LinearLayout root.
      return new ActPhotohdBinding((LinearLayout) rootView, ivShare, llAll, llBottom, llClosephoto,
          llOpenmall, llPrice, llSave, llUsers, tgbtnClosephoto, tgbtnNotshowprice, tgbtnOpenmall,
          tvSelelctSale, tvShare);
    }
    // Reached only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
