/*
 * Wraps the views of the R.layout.act_financesaccount_addhd layout in one object with a typed,
 * non-null field for each view. Callers either inflate the layout through an inflate method, which
 * then calls bind, or call bind on a view tree they already have. bind looks up each required id
 * under the root in a fixed order and stops at the first one that is absent, throwing an error
 * that names it. The constructor runs only once every view has been found, so an instance never
 * holds a null field. The toolbar view is kept as a nested IncludeToolbarTitleorderhdBinding
 * rather than as a raw view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFinancesaccountAddhdBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and llRoot refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llDel;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final EditText metAccount;

  @NonNull
  public final EditText metName;

  @NonNull
  public final EditText metNo;

  @NonNull
  public final EditText metPerson;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tgbtnGoodsUpdatePrint;

  @NonNull
  public final ToggleButton tgbtnGoodsUpdateStopuse;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvShop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActFinancesaccountAddhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView llDel,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull LinearLayout llStop, @NonNull EditText metAccount, @NonNull EditText metName,
      @NonNull EditText metNo, @NonNull EditText metPerson, @NonNull ScrollView scrollView,
      @NonNull ToggleButton tgbtnGoodsUpdatePrint, @NonNull ToggleButton tgbtnGoodsUpdateStopuse,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAccountType,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDel = llDel;
    this.llPrint = llPrint;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llStop = llStop;
    this.metAccount = metAccount;
    this.metName = metName;
    this.metNo = metNo;
    this.metPerson = metPerson;
    this.scrollView = scrollView;
    this.tgbtnGoodsUpdatePrint = tgbtnGoodsUpdatePrint;
    this.tgbtnGoodsUpdateStopuse = tgbtnGoodsUpdateStopuse;
    this.toolbar = toolbar;
    this.tvAccountType = tvAccountType;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountAddhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is left detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountAddhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root, which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.act_financesaccount_addhd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountAddhdBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Each lookup below breaks out of this labeled block on a null result, which skips the
    // constructor and reaches the throw. For example, if ll_bottom is found but ll_content is not,
    // id still equals R.id.ll_content at the break, so the message names that view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_del;
      TextView llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup. rootView must therefore be a LinearLayout,
      // or this cast throws ClassCastException, but only after the four lookups above have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.met_account;
      EditText metAccount = ViewBindings.findChildViewById(rootView, id);
      if (metAccount == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.met_no;
      EditText metNo = ViewBindings.findChildViewById(rootView, id);
      if (metNo == null) {
        break missingId;
      }

      id = R.id.met_person;
      EditText metPerson = ViewBindings.findChildViewById(rootView, id);
      if (metPerson == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgbtn_goods_update_print;
      ToggleButton tgbtnGoodsUpdatePrint = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnGoodsUpdatePrint == null) {
        break missingId;
      }

      id = R.id.tgbtn_goods_update_stopuse;
      ToggleButton tgbtnGoodsUpdateStopuse = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnGoodsUpdateStopuse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_account_type and tv_shop are checked, so it is
      // created even when one of those is missing and bind then throws.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. This cast cannot fail, since the same
      // cast already succeeded for llRoot.
      return new ActFinancesaccountAddhdBinding((LinearLayout) rootView, llBottom, llContent, llDel,
          llPrint, llRoot, llSave, llStop, metAccount, metName, metNo, metPerson, scrollView,
          tgbtnGoodsUpdatePrint, tgbtnGoodsUpdateStopuse, binding_toolbar, tvAccountType, tvShop);
    }
    // getResourceName turns the int id into a readable package:type/entry name, such as
    // cn.dradafen.www:id/tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
