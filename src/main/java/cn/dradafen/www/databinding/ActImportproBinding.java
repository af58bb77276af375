/*
 * Gives typed access to the views of the act_importpro layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up twenty-four child views by ID, in the order the
 * fields are declared but skipping llRoot. It passes them, with the root, to a private
 * constructor. bind either returns a binding with all fields non-null or throws a
 * NullPointerException naming the first ID it could not find. The fields are final, so a binding
 * stays tied to the views present when it was built.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActImportproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * A TextView, unlike the other ll-prefixed fields, which are layouts or, for llBack, an
   * ImageView.
   */
  @NonNull
  public final TextView llRequstBlue;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmoutAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvColor;

  /**
   * One of four EditText fields, with tvItemNo2, tvName2 and tvPrice. The other tv fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText tvCprice;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final EditText tvItemNo2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSize;

  /**
   * Takes twenty-six positional arguments, many of the same type. bind must pass them in exactly
   * this order, since swapping two TextViews such as tvName and tvNum would compile and bind the
   * wrong views.
   */
  private ActImportproBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivChange, @NonNull ImageView ivOval, @NonNull ImageView llBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llOrder,
      @NonNull TextView llRequstBlue, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdd, @NonNull TextView tvAmoutAll,
      @NonNull TextView tvCenter, @NonNull TextView tvColor, @NonNull EditText tvCprice,
      @NonNull TextView tvItemNo, @NonNull EditText tvItemNo2, @NonNull TextView tvName,
      @NonNull EditText tvName2, @NonNull TextView tvNum, @NonNull TextView tvNumAll,
      @NonNull EditText tvPrice, @NonNull TextView tvRecede, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivChange = ivChange;
    this.ivOval = ivOval;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llOrder = llOrder;
    this.llRequstBlue = llRequstBlue;
    this.llRoot = llRoot;
    this.rlView = rlView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAmoutAll = tvAmoutAll;
    this.tvCenter = tvCenter;
    this.tvColor = tvColor;
    this.tvCprice = tvCprice;
    this.tvItemNo = tvItemNo;
    this.tvItemNo2 = tvItemNo2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvPrice = tvPrice;
    this.tvRecede = tvRecede;
    this.tvSize = tvSize;
  }

  /**
   * Returns the root as a LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImportproBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have nothing to be
    // resolved against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind searches and casts. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_importpro, parent, false);
    // Attaching needs a non-null parent: passing null with true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, if it is a LinearLayout carrying all twenty-four
   * IDs.
   */
  @NonNull
  public static ActImportproBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failed ID. For example, with
    // ll_order missing, the first six lookups pass and the code after the block reports ll_order.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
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

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // the first eight lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_cprice;
      EditText tvCprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCprice == null) {
        break missingId;
      }

      // tv_itemNo and tv_itemNo2 are distinct IDs, bound to a TextView and an EditText
      // respectively.
      id = R.id.tv_itemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_itemNo2;
      EditText tvItemNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      EditText tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. llRoot and the first
      // argument are the same root object.
      return new ActImportproBinding((LinearLayout) rootView, bottom, ivChange, ivOval, llBack,
          llBottom, llContent, llOrder, llRequstBlue, llRoot, rlView, toolbar, tvAdd, tvAmoutAll,
          tvCenter, tvColor, tvCprice, tvItemNo, tvItemNo2, tvName, tvName2, tvNum, tvNumAll,
          tvPrice, tvRecede, tvSize);
    }
    // Resolves the ID to its resource name, e.g. "cn.dradafen.www:id/tv_size", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
