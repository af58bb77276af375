/*
 * Binds the act_codeinfolisthd layout to typed final fields covering a GridViewInListView, a
 * CardView, several TextViews, a ScrollView and an included toolbar. inflate builds the view tree
 * and passes its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up each child in a set order and wraps the toolbar view in
 * IncludeToolbarTitleorderhdBinding. It builds the object only when every lookup succeeded, and
 * otherwise throws naming the first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;

public final class ActCodeinfolisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View field: the lookup accepts whatever view class the layout places at this id.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Taken from the root view itself in bind, not by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSource;

  /**
   * Declared as TextView, so the view at met_product_no must be a TextView or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView metProductNo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores the binding of the included toolbar, of the same type ActClientfeeinfolisthdBinding
   * uses, so both layouts reach the toolbar's children through the same fields.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAddstore;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoEr;

  @NonNull
  public final TextView tvRequstBlue;

  @NonNull
  public final TextView tvRequstStock;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActCodeinfolisthdBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull CardView cardview, @NonNull GridViewInListView gvPro, @NonNull ImageView ivOval,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSource,
      @NonNull TextView metProductNo, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAddstore,
      @NonNull TextView tvJy, @NonNull TextView tvName, @NonNull TextView tvNoEr,
      @NonNull TextView tvRequstBlue, @NonNull TextView tvRequstStock) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardview = cardview;
    this.gvPro = gvPro;
    this.ivOval = ivOval;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSource = llSource;
    this.metProductNo = metProductNo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddstore = tvAddstore;
    this.tvJy = tvJy;
    this.tvName = tvName;
    this.tvNoEr = tvNoEr;
    this.tvRequstBlue = tvRequstBlue;
    this.tvRequstStock = tvRequstStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCodeinfolisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a parent only shapes the root's layout params.
   * The root is added by addView only when requested, which requires a non-null parent.
   */
  @NonNull
  public static ActCodeinfolisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_codeinfolisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCodeinfolisthdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out here with id naming that child; the return is skipped and later
    // children are not looked up, so only the first absent one is reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly, and a root of another class
      // throws ClassCastException at this step.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.met_product_no;
      TextView metProductNo = ViewBindings.findChildViewById(rootView, id);
      if (metProductNo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; the field keeps this binding, not the
      // view.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_addstore;
      TextView tvAddstore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddstore == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_er;
      TextView tvNoEr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEr == null) {
        break missingId;
      }

      id = R.id.tv_requst_blue;
      TextView tvRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequstBlue == null) {
        break missingId;
      }

      id = R.id.tv_requst_stock;
      TextView tvRequstStock = ViewBindings.findChildViewById(rootView, id);
      if (tvRequstStock == null) {
        break missingId;
      }

      // Every lookup returned a view; the same root is cast again for the private root field,
      // matching llRoot.
      return new ActCodeinfolisthdBinding((LinearLayout) rootView, bottom, cardview, gvPro, ivOval,
          llBottom, llRoot, llSource, metProductNo, scrollView, binding_toolbar, tvAddstore, tvJy,
          tvName, tvNoEr, tvRequstBlue, tvRequstStock);
    }
    // The failing id becomes its full name, e.g. "cn.dradafen.www:id/tv_requst_stock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
