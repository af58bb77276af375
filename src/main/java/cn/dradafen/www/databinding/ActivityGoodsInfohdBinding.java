/*
 * Binds the views of the activity_goods_infohd layout to typed, final fields, so callers can reach
 * them without their own findViewById calls. The static inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. When every
 * lookup succeeds, bind calls the private constructor, which only stores the views. The root must
 * be a LinearLayout and is kept both as the private root and as llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. All fields are final, so a binding always refers to the one view tree it was built
 * from.
 */
public final class ActivityGoodsInfohdBinding implements ViewBinding {
  /**
   * The layout's top-level view. getRoot returns it, and bind stores the same object in llRoot as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final FrameLayout flSize;

  /**
   * gvColors, gvPro and gvSizes are typed as RecycleInScrollView. bind's assignment therefore
   * requires the views with those ids to be that class or a subclass; any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RecycleInScrollView gvColors;

  @NonNull
  public final RecycleInScrollView gvPro;

  @NonNull
  public final RecycleInScrollView gvSizes;

  @NonNull
  public final ImageView leftPic;

  @NonNull
  public final TextView llAddStock;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llProducePriceSet;

  @NonNull
  public final TextView llProducePriceSupplier;

  @NonNull
  public final LinearLayout llProductAddMore;

  /**
   * Not looked up by id. bind casts rootView itself into this field, so llRoot and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final RelativeLayout llSku;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Only metGbcode, metProductName and metProductNo are typed EditText. The other met-prefixed
   * views are plain TextView, so only these three expose EditText methods such as an Editable from
   * getText.
   */
  @NonNull
  public final EditText metGbcode;

  @NonNull
  public final TextView metPackagecount;

  @NonNull
  public final TextView metProductCostprice;

  @NonNull
  public final EditText metProductName;

  @NonNull
  public final EditText metProductNo;

  @NonNull
  public final TextView metProductRetailprice;

  @NonNull
  public final TextView metProductTagprice;

  @NonNull
  public final RelativeLayout rlAdddpic;

  /**
   * A plain RecyclerView, not RecycleInScrollView. Its view in the layout must be a RecyclerView
   * or a subclass.
   */
  @NonNull
  public final RecyclerView rlPic;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed ToggleButton, so callers can read and set its checked state directly through this field.
   */
  @NonNull
  public final ToggleButton tgbtnGoodsUpdateStopuse;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvBunit;

  @NonNull
  public final TextView tvCodeInfoList;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvNoEr;

  @NonNull
  public final TextView tvNoEr2;

  @NonNull
  public final TextView tvProducePrice;

  @NonNull
  public final TextView tvProper;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSunit;

  @NonNull
  public final TextView tvTemaplate;

  @NonNull
  public final TextView tvUptime;

  /**
   * Receives every view after bind has already checked it for null. It checks nothing itself and
   * just stores each argument, in the same order bind passes them.
   */
  private ActivityGoodsInfohdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flColor,
      @NonNull FrameLayout flPro, @NonNull FrameLayout flSize, @NonNull RecycleInScrollView gvColors,
      @NonNull RecycleInScrollView gvPro, @NonNull RecycleInScrollView gvSizes,
      @NonNull ImageView leftPic, @NonNull TextView llAddStock, @NonNull LinearLayout llBottom,
      @NonNull TextView llProducePriceSet, @NonNull TextView llProducePriceSupplier,
      @NonNull LinearLayout llProductAddMore, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull RelativeLayout llSku, @NonNull LinearLayout llStop,
      @NonNull LinearLayout llTime, @NonNull EditText metGbcode, @NonNull TextView metPackagecount,
      @NonNull TextView metProductCostprice, @NonNull EditText metProductName,
      @NonNull EditText metProductNo, @NonNull TextView metProductRetailprice,
      @NonNull TextView metProductTagprice, @NonNull RelativeLayout rlAdddpic,
      @NonNull RecyclerView rlPic, @NonNull ScrollView scrollView,
      @NonNull ToggleButton tgbtnGoodsUpdateStopuse, @NonNull TextView tvAddpic,
      @NonNull TextView tvBunit, @NonNull TextView tvCodeInfoList, @NonNull TextView tvColor,
      @NonNull TextView tvCreatetime, @NonNull TextView tvNoEr, @NonNull TextView tvNoEr2,
      @NonNull TextView tvProducePrice, @NonNull TextView tvProper, @NonNull TextView tvSize,
      @NonNull TextView tvSunit, @NonNull TextView tvTemaplate, @NonNull TextView tvUptime) {
    this.rootView = rootView;
    this.flColor = flColor;
    this.flPro = flPro;
    this.flSize = flSize;
    this.gvColors = gvColors;
    this.gvPro = gvPro;
    this.gvSizes = gvSizes;
    this.leftPic = leftPic;
    this.llAddStock = llAddStock;
    this.llBottom = llBottom;
    this.llProducePriceSet = llProducePriceSet;
    this.llProducePriceSupplier = llProducePriceSupplier;
    this.llProductAddMore = llProductAddMore;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llSku = llSku;
    this.llStop = llStop;
    this.llTime = llTime;
    this.metGbcode = metGbcode;
    this.metPackagecount = metPackagecount;
    this.metProductCostprice = metProductCostprice;
    this.metProductName = metProductName;
    this.metProductNo = metProductNo;
    this.metProductRetailprice = metProductRetailprice;
    this.metProductTagprice = metProductTagprice;
    this.rlAdddpic = rlAdddpic;
    this.rlPic = rlPic;
    this.scrollView = scrollView;
    this.tgbtnGoodsUpdateStopuse = tgbtnGoodsUpdateStopuse;
    this.tvAddpic = tvAddpic;
    this.tvBunit = tvBunit;
    this.tvCodeInfoList = tvCodeInfoList;
    this.tvColor = tvColor;
    this.tvCreatetime = tvCreatetime;
    this.tvNoEr = tvNoEr;
    this.tvNoEr2 = tvNoEr2;
    this.tvProducePrice = tvProducePrice;
    this.tvProper = tvProper;
    this.tvSize = tvSize;
    this.tvSunit = tvSunit;
    this.tvTemaplate = tvTemaplate;
    this.tvUptime = tvUptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is held in llRoot.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfohdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no
    // container to build layout params from, so the root's layout_ attributes in the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent only supplies
    // matching layout params here, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_infohd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it. The
    // view is added after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks views in declaration order and ends at the first one not found. Only that one id is
   * reported, even when several are missing.
   */
  @NonNull
  public static ActivityGoodsInfohdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if fl_color and fl_pro are found but fl_size is not, the break happens at the
    // third step with id equal to the fl_size id, and no later view is searched.
    missingId: {
      id = R.id.fl_color;
      // findChildViewById returns a generic View subtype, and this assignment casts it to
      // FrameLayout. A view with this id of another class throws ClassCastException instead of the
      // missing-view exception.
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.fl_pro;
      FrameLayout flPro = ViewBindings.findChildViewById(rootView, id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.fl_size;
      FrameLayout flSize = ViewBindings.findChildViewById(rootView, id);
      if (flSize == null) {
        break missingId;
      }

      id = R.id.gv_colors;
      RecycleInScrollView gvColors = ViewBindings.findChildViewById(rootView, id);
      if (gvColors == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      RecycleInScrollView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.gv_sizes;
      RecycleInScrollView gvSizes = ViewBindings.findChildViewById(rootView, id);
      if (gvSizes == null) {
        break missingId;
      }

      id = R.id.left_pic;
      ImageView leftPic = ViewBindings.findChildViewById(rootView, id);
      if (leftPic == null) {
        break missingId;
      }

      id = R.id.ll_add_stock;
      TextView llAddStock = ViewBindings.findChildViewById(rootView, id);
      if (llAddStock == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_produce_price_set;
      TextView llProducePriceSet = ViewBindings.findChildViewById(rootView, id);
      if (llProducePriceSet == null) {
        break missingId;
      }

      id = R.id.ll_produce_price_supplier;
      TextView llProducePriceSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llProducePriceSupplier == null) {
        break missingId;
      }

      id = R.id.ll_product_add_more;
      LinearLayout llProductAddMore = ViewBindings.findChildViewById(rootView, id);
      if (llProductAddMore == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, and id is left unchanged because no lookup happens at this step.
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

      id = R.id.ll_sku;
      RelativeLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.met_gbcode;
      EditText metGbcode = ViewBindings.findChildViewById(rootView, id);
      if (metGbcode == null) {
        break missingId;
      }

      id = R.id.met_packagecount;
      TextView metPackagecount = ViewBindings.findChildViewById(rootView, id);
      if (metPackagecount == null) {
        break missingId;
      }

      id = R.id.met_product_costprice;
      TextView metProductCostprice = ViewBindings.findChildViewById(rootView, id);
      if (metProductCostprice == null) {
        break missingId;
      }

      id = R.id.met_product_name;
      EditText metProductName = ViewBindings.findChildViewById(rootView, id);
      if (metProductName == null) {
        break missingId;
      }

      id = R.id.met_product_no;
      EditText metProductNo = ViewBindings.findChildViewById(rootView, id);
      if (metProductNo == null) {
        break missingId;
      }

      id = R.id.met_product_retailprice;
      TextView metProductRetailprice = ViewBindings.findChildViewById(rootView, id);
      if (metProductRetailprice == null) {
        break missingId;
      }

      id = R.id.met_product_tagprice;
      TextView metProductTagprice = ViewBindings.findChildViewById(rootView, id);
      if (metProductTagprice == null) {
        break missingId;
      }

      id = R.id.rl_adddpic;
      RelativeLayout rlAdddpic = ViewBindings.findChildViewById(rootView, id);
      if (rlAdddpic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RecyclerView rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgbtn_goods_update_stopuse;
      ToggleButton tgbtnGoodsUpdateStopuse = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnGoodsUpdateStopuse == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_bunit;
      TextView tvBunit = ViewBindings.findChildViewById(rootView, id);
      if (tvBunit == null) {
        break missingId;
      }

      // Ids must match the layout's names exactly, including the mixed case of tv_CodeInfoList and
      // scrollView.
      id = R.id.tv_CodeInfoList;
      TextView tvCodeInfoList = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfoList == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_no_er;
      TextView tvNoEr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEr == null) {
        break missingId;
      }

      id = R.id.tv_no_er2;
      TextView tvNoEr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEr2 == null) {
        break missingId;
      }

      id = R.id.tv_produce_price;
      TextView tvProducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProducePrice == null) {
        break missingId;
      }

      id = R.id.tv_proper;
      TextView tvProper = ViewBindings.findChildViewById(rootView, id);
      if (tvProper == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sunit;
      TextView tvSunit = ViewBindings.findChildViewById(rootView, id);
      if (tvSunit == null) {
        break missingId;
      }

      id = R.id.tv_temaplate;
      TextView tvTemaplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemaplate == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 41 looked-up views were
      // found.
      id = R.id.tv_uptime;
      TextView tvUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvUptime == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as llRoot.
      return new ActivityGoodsInfohdBinding((LinearLayout) rootView, flColor, flPro, flSize,
          gvColors, gvPro, gvSizes, leftPic, llAddStock, llBottom, llProducePriceSet,
          llProducePriceSupplier, llProductAddMore, llRoot, llSave, llSaveadd, llSku, llStop, llTime,
          metGbcode, metPackagecount, metProductCostprice, metProductName, metProductNo,
          metProductRetailprice, metProductTagprice, rlAdddpic, rlPic, scrollView,
          tgbtnGoodsUpdateStopuse, tvAddpic, tvBunit, tvCodeInfoList, tvColor, tvCreatetime, tvNoEr,
          tvNoEr2, tvProducePrice, tvProper, tvSize, tvSunit, tvTemaplate, tvUptime);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name for
    // the message, and throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. A layout lacking any
    // required id therefore fails at bind time rather than when a null field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
