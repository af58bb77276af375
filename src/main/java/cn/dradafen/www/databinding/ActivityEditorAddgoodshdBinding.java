/*
 * Holds direct references to the views of the activity_editor_addgoodshd layout so callers can
 * reach them without repeated lookups. Instances come only from bind, which is called either with
 * an already inflated view or through the inflate overloads, which inflate the layout first and
 * then hand its root to bind. bind searches below the root for each required id, hands the two
 * included sub-layouts to their own binding classes, and passes everything to the private
 * constructor. The first id it cannot find ends the search with a NullPointerException naming that
 * id. Every reference is final, so a binding stays tied to the one view tree it was built from.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Exposes one public final field per required view id, plus the root, all filled once by bind and
 * never reassigned, so a stale binding keeps pointing at its old tree after the layout is inflated
 * again.
 */
public final class ActivityEditorAddgoodshdBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the same object as llRoot and is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardview;

  /**
   * A nested binding rather than a view: the included layout's own views are read through its
   * fields, and its root was found by id in this layout before being bound.
   */
  @NonNull
  public final IncludeSizeLeverhdBinding includeSizeLever;

  /**
   * Also a nested binding, built from the view found under include_sizemore.
   */
  @NonNull
  public final IncludeSizemorehdBinding includeSizemore;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPricechange;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowPrice;

  @NonNull
  public final LinearLayout llShowTgb;

  @NonNull
  public final LinearLayout llShowTgb2;

  @NonNull
  public final LinearLayout llTgb;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tgbtnPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmoutAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEr;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvPackagecount;

  @NonNull
  public final TextView tvPricename;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final ImageView tvRightBtn;

  private ActivityEditorAddgoodshdBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull CardView cardview, @NonNull IncludeSizeLeverhdBinding includeSizeLever,
      @NonNull IncludeSizemorehdBinding includeSizemore, @NonNull ImageView ivAddNum,
      @NonNull ImageView ivEr, @NonNull ImageView ivOval, @NonNull ImageView ivPrice,
      @NonNull ImageView ivPricechange, @NonNull LinearLayout llAmount, @NonNull ImageView llBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPackage, @NonNull TextView llRequstBlue, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShowPrice, @NonNull LinearLayout llShowTgb,
      @NonNull LinearLayout llShowTgb2, @NonNull LinearLayout llTgb, @NonNull ScrollView scrollView,
      @NonNull ToggleButton tgbtnPackage, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmoutAll, @NonNull TextView tvCenter, @NonNull TextView tvEr,
      @NonNull TextView tvJian, @NonNull TextView tvJl, @NonNull TextView tvName,
      @NonNull TextView tvNumAll, @NonNull TextView tvPackagecount, @NonNull TextView tvPricename,
      @NonNull TextView tvProNum, @NonNull ImageView tvRightBtn) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardview = cardview;
    this.includeSizeLever = includeSizeLever;
    this.includeSizemore = includeSizemore;
    this.ivAddNum = ivAddNum;
    this.ivEr = ivEr;
    this.ivOval = ivOval;
    this.ivPrice = ivPrice;
    this.ivPricechange = ivPricechange;
    this.llAmount = llAmount;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPackage = llPackage;
    this.llRequstBlue = llRequstBlue;
    this.llRoot = llRoot;
    this.llShowPrice = llShowPrice;
    this.llShowTgb = llShowTgb;
    this.llShowTgb2 = llShowTgb2;
    this.llTgb = llTgb;
    this.scrollView = scrollView;
    this.tgbtnPackage = tgbtnPackage;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmoutAll = tvAmoutAll;
    this.tvCenter = tvCenter;
    this.tvEr = tvEr;
    this.tvJian = tvJian;
    this.tvJl = tvJl;
    this.tvName = tvName;
    this.tvNumAll = tvNumAll;
    this.tvPackagecount = tvPackagecount;
    this.tvPricename = tvPricename;
    this.tvProNum = tvProNum;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityEditorAddgoodshdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters
    // against, and nothing is attached; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorAddgoodshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters. Attaching
    // happens on the next lines so that root is the inflated view itself; an attaching inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_editor_addgoodshd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the inflated view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityEditorAddgoodshdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view and control drops to the exception after the block. The
    // return inside the block is reached only when no break fired. Lookups run in the order
    // written here, so if two views are missing, the one looked up first is the one reported.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // type is inferred from the local, so a view with this id but of another class fails with
      // ClassCastException rather than giving null.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.include_size_lever;
      View includeSizeLever = ViewBindings.findChildViewById(rootView, id);
      if (includeSizeLever == null) {
        break missingId;
      }
      // Checks on views inside the included layout are handed to its own binding class; this
      // method only confirms the include's root exists.
      IncludeSizeLeverhdBinding binding_includeSizeLever = IncludeSizeLeverhdBinding.bind(includeSizeLever);

      id = R.id.include_sizemore;
      View includeSizemore = ViewBindings.findChildViewById(rootView, id);
      if (includeSizemore == null) {
        break missingId;
      }
      IncludeSizemorehdBinding binding_includeSizemore = IncludeSizemorehdBinding.bind(includeSizemore);

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_er;
      ImageView ivEr = ViewBindings.findChildViewById(rootView, id);
      if (ivEr == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_pricechange;
      ImageView ivPricechange = ViewBindings.findChildViewById(rootView, id);
      if (ivPricechange == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      // The root gets no lookup: rootView itself is cast, so the layout's outermost element must
      // be a LinearLayout, or this line throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_show_price;
      LinearLayout llShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShowPrice == null) {
        break missingId;
      }

      id = R.id.ll_show_tgb;
      LinearLayout llShowTgb = ViewBindings.findChildViewById(rootView, id);
      if (llShowTgb == null) {
        break missingId;
      }

      id = R.id.ll_show_tgb2;
      LinearLayout llShowTgb2 = ViewBindings.findChildViewById(rootView, id);
      if (llShowTgb2 == null) {
        break missingId;
      }

      id = R.id.ll_tgb;
      LinearLayout llTgb = ViewBindings.findChildViewById(rootView, id);
      if (llTgb == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgbtn_package;
      ToggleButton tgbtnPackage = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnPackage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amout_all;
      TextView tvAmoutAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAmoutAll == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_er;
      TextView tvEr = ViewBindings.findChildViewById(rootView, id);
      if (tvEr == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_packagecount;
      TextView tvPackagecount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagecount == null) {
        break missingId;
      }

      id = R.id.tv_pricename;
      TextView tvPricename = ViewBindings.findChildViewById(rootView, id);
      if (tvPricename == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so that field and llRoot end up holding the
      // same object.
      return new ActivityEditorAddgoodshdBinding((LinearLayout) rootView, bottom, cardview,
          binding_includeSizeLever, binding_includeSizemore, ivAddNum, ivEr, ivOval, ivPrice,
          ivPricechange, llAmount, llBack, llBottom, llContent, llPackage, llRequstBlue, llRoot,
          llShowPrice, llShowTgb, llShowTgb2, llTgb, scrollView, tgbtnPackage, toolbar, tvAmount,
          tvAmoutAll, tvCenter, tvEr, tvJian, tvJl, tvName, tvNumAll, tvPackagecount, tvPricename,
          tvProNum, tvRightBtn);
    }
    // getResourceName turns the id into "package:type/entry", e.g. "cn.dradafen.www:id/tv_name", which
    // gives "Missing required view with ID: cn.dradafen.www:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a caller never receives an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
