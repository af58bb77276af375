/*
 * Holds typed references to the views of the act_inputorder layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind resolves each required view by ID and passes them all to the
 * private constructor. A missing ID ends in a NullPointerException naming it. Two fields differ
 * from a plain lookup: llRoot is the root itself rather than a descendant, and toolbar holds the
 * binding of an included layout instead of a view. In all, bind performs twenty-eight lookups and
 * fills twenty-nine fields besides the root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class ActInputorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPricemantissa;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSizes;

  @NonNull
  public final LinearLayout llTpricevalue;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ClearEditText metInputOrder;

  @NonNull
  public final RecyclerView rlPic;

  @NonNull
  public final RelativeLayout rlShow;

  /**
   * A nested binding, not a View. The views inside the included layout are reached through it, and
   * it was bound from the view found under the toolbar ID.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvBai;

  @NonNull
  public final TextView tvImgflag0;

  @NonNull
  public final TextView tvImgflag1;

  @NonNull
  public final TextView tvModle;

  @NonNull
  public final TextView tvNoEr;

  @NonNull
  public final TextView tvPricemantissa;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvSaveIvientoty;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSizes;

  @NonNull
  public final TextView tvTpricetype1;

  @NonNull
  public final TextView tvTpricetype2;

  @NonNull
  public final TextView tvTpricetype3;

  @NonNull
  public final TextView tvTpricetype4;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValuename;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so every instance comes from bind with all arguments already checked non-null. The
   * argument order in bind's return must match this parameter list exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActInputorderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llPricemantissa, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSizes, @NonNull LinearLayout llTpricevalue,
      @NonNull LinearLayout llUrl, @NonNull LinearLayout llWx, @NonNull ClearEditText metInputOrder,
      @NonNull RecyclerView rlPic, @NonNull RelativeLayout rlShow,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvAddpic,
      @NonNull TextView tvBai, @NonNull TextView tvImgflag0, @NonNull TextView tvImgflag1,
      @NonNull TextView tvModle, @NonNull TextView tvNoEr, @NonNull TextView tvPricemantissa,
      @NonNull LinearLayout tvSaveIvientoty, @NonNull TextView tvShow, @NonNull TextView tvShow2,
      @NonNull TextView tvSizes, @NonNull TextView tvTpricetype1, @NonNull TextView tvTpricetype2,
      @NonNull TextView tvTpricetype3, @NonNull TextView tvTpricetype4, @NonNull TextView tvValue,
      @NonNull TextView tvValuename, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.llPricemantissa = llPricemantissa;
    this.llRoot = llRoot;
    this.llSizes = llSizes;
    this.llTpricevalue = llTpricevalue;
    this.llUrl = llUrl;
    this.llWx = llWx;
    this.metInputOrder = metInputOrder;
    this.rlPic = rlPic;
    this.rlShow = rlShow;
    this.toolbar = toolbar;
    this.tvAddpic = tvAddpic;
    this.tvBai = tvBai;
    this.tvImgflag0 = tvImgflag0;
    this.tvImgflag1 = tvImgflag1;
    this.tvModle = tvModle;
    this.tvNoEr = tvNoEr;
    this.tvPricemantissa = tvPricemantissa;
    this.tvSaveIvientoty = tvSaveIvientoty;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvSizes = tvSizes;
    this.tvTpricetype1 = tvTpricetype1;
    this.tvTpricetype2 = tvTpricetype2;
    this.tvTpricetype3 = tvTpricetype3;
    this.tvTpricetype4 = tvTpricetype4;
    this.tvValue = tvValue;
    this.tvValuename = tvValuename;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without layout parameters from a parent, and
    // the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. The
    // optional attach is the addView below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.act_inputorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputorderBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID tried, which is what the error message reports after a
    // break.
    int id;
    // A labeled block: any null lookup breaks to the error code after it, so the return is reached
    // only when all twenty-eight lookups succeed.
    missingId: {
      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_pricemantissa;
      LinearLayout llPricemantissa = ViewBindings.findChildViewById(rootView, id);
      if (llPricemantissa == null) {
        break missingId;
      }

      // No lookup for the root, so this step cannot yield null. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run and without the
      // missing-ID message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sizes;
      LinearLayout llSizes = ViewBindings.findChildViewById(rootView, id);
      if (llSizes == null) {
        break missingId;
      }

      id = R.id.ll_tpricevalue;
      LinearLayout llTpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (llTpricevalue == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.met_input_order;
      ClearEditText metInputOrder = ViewBindings.findChildViewById(rootView, id);
      if (metInputOrder == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RecyclerView rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the included layout's binding needs it; a null result
      // still breaks out like any other.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field stores this binding object, not the view found above.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_bai;
      TextView tvBai = ViewBindings.findChildViewById(rootView, id);
      if (tvBai == null) {
        break missingId;
      }

      id = R.id.tv_imgflag0;
      TextView tvImgflag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgflag0 == null) {
        break missingId;
      }

      id = R.id.tv_imgflag1;
      TextView tvImgflag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgflag1 == null) {
        break missingId;
      }

      id = R.id.tv_modle;
      TextView tvModle = ViewBindings.findChildViewById(rootView, id);
      if (tvModle == null) {
        break missingId;
      }

      id = R.id.tv_no_er;
      TextView tvNoEr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEr == null) {
        break missingId;
      }

      id = R.id.tv_pricemantissa;
      TextView tvPricemantissa = ViewBindings.findChildViewById(rootView, id);
      if (tvPricemantissa == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      // findChildViewById returns its result cast to the declared type. If the view at this ID is
      // not a LinearLayout, the assignment throws ClassCastException instead of yielding null.
      LinearLayout tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_tpricetype1;
      TextView tvTpricetype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpricetype1 == null) {
        break missingId;
      }

      id = R.id.tv_tpricetype2;
      TextView tvTpricetype2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpricetype2 == null) {
        break missingId;
      }

      id = R.id.tv_tpricetype3;
      TextView tvTpricetype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpricetype3 == null) {
        break missingId;
      }

      id = R.id.tv_tpricetype4;
      TextView tvTpricetype4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpricetype4 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_valuename;
      TextView tvValuename = ViewBindings.findChildViewById(rootView, id);
      if (tvValuename == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // rootView is cast again here and was also passed as llRoot, so the root field and llRoot
      // refer to one object.
      return new ActInputorderBinding((LinearLayout) rootView, llPic, llPricemantissa, llRoot,
          llSizes, llTpricevalue, llUrl, llWx, metInputOrder, rlPic, rlShow, binding_toolbar,
          tvAddpic, tvBai, tvImgflag0, tvImgflag1, tvModle, tvNoEr, tvPricemantissa,
          tvSaveIvientoty, tvShow, tvShow2, tvSizes, tvTpricetype1, tvTpricetype2, tvTpricetype3,
          tvTpricetype4, tvValue, tvValuename, tvWx);
    }
    // Example: if every lookup before tv_value succeeds and tv_value is missing, id is
    // R.id.tv_value. The message then ends with its resource name in package:id/tv_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
