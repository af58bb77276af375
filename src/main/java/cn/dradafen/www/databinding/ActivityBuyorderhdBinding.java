/*
 * Holds one inflated copy of the activity_buyorderhd layout and exposes its views as final fields,
 * typed as the layout declares them. The two inflate overloads create the tree and delegate to
 * bind. bind checks each required child by id in a fixed order, aborts on the first one that is
 * absent, and otherwise passes all references to the private constructor. The class keeps no state
 * of its own besides these references. Every field belongs to the single tree whose root getRoot
 * returns, and that root also serves as llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;

public final class ActivityBuyorderhdBinding implements ViewBinding {
  /**
   * Same object as llRoot, because bind casts the root view once for each of the two.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a TextView, so the view with id iv_numdel must be a TextView or a subclass of it.
   * Any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivNumdel;

  @NonNull
  public final LinearLayout llKeybord;

  @NonNull
  public final LinearLayout llMorecolor;

  @NonNull
  public final LinearLayout llMorecolor2;

  /**
   * Declared as a RelativeLayout, unlike the other ll fields, which are LinearLayouts. The
   * layout's element for ll_right has to match this type.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSize2;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout rightTitleContainer;

  /**
   * Needs the RecyclerView library on the classpath. The element with id rl_view must be a
   * RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddNum2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAlltext;

  @NonNull
  public final TextView tvEditor;

  /**
   * The twelve numbered text views are separate fields with no array behind them. Code that treats
   * them as a group has to list each one by name.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum11;

  @NonNull
  public final TextView tvNum12;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumcom;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPage2;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvRecede2;

  @NonNull
  public final TextView tvSaveAdd;

  @NonNull
  public final TextView tvShowStock;

  @NonNull
  public final TextView tvSizecolorname;

  /**
   * Only bind calls this, after all forty lookups succeed, so no argument is null. Most of the 42
   * parameters are TextViews in a long positional list, so a swapped pair still compiles but puts
   * the wrong view in a field. The order here must stay in step with the call at the end of bind.
   */
  private ActivityBuyorderhdBinding(@NonNull LinearLayout rootView, @NonNull ListView explvIn,
      @NonNull GridViewInListView gvPro, @NonNull ImageView ivClose, @NonNull TextView ivNumdel,
      @NonNull LinearLayout llKeybord, @NonNull LinearLayout llMorecolor,
      @NonNull LinearLayout llMorecolor2, @NonNull RelativeLayout llRight,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSize, @NonNull LinearLayout llSize2,
      @NonNull LinearLayout llSource, @NonNull LinearLayout rightTitleContainer,
      @NonNull RecyclerView rlView, @NonNull TextView tvAdd, @NonNull TextView tvAdd2,
      @NonNull TextView tvAddNum, @NonNull TextView tvAddNum2, @NonNull TextView tvAll,
      @NonNull TextView tvAlltext, @NonNull TextView tvEditor, @NonNull TextView tvNum1,
      @NonNull TextView tvNum10, @NonNull TextView tvNum11, @NonNull TextView tvNum12,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumcom,
      @NonNull TextView tvPage, @NonNull TextView tvPage2, @NonNull TextView tvRecede,
      @NonNull TextView tvRecede2, @NonNull TextView tvSaveAdd, @NonNull TextView tvShowStock,
      @NonNull TextView tvSizecolorname) {
    this.rootView = rootView;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.ivClose = ivClose;
    this.ivNumdel = ivNumdel;
    this.llKeybord = llKeybord;
    this.llMorecolor = llMorecolor;
    this.llMorecolor2 = llMorecolor2;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.llSize = llSize;
    this.llSize2 = llSize2;
    this.llSource = llSource;
    this.rightTitleContainer = rightTitleContainer;
    this.rlView = rlView;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvAddNum = tvAddNum;
    this.tvAddNum2 = tvAddNum2;
    this.tvAll = tvAll;
    this.tvAlltext = tvAlltext;
    this.tvEditor = tvEditor;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum11 = tvNum11;
    this.tvNum12 = tvNum12;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumcom = tvNumcom;
    this.tvPage = tvPage;
    this.tvPage2 = tvPage2;
    this.tvRecede = tvRecede;
    this.tvRecede2 = tvRecede2;
    this.tvSaveAdd = tvSaveAdd;
    this.tvShowStock = tvShowStock;
    this.tvSizecolorname = tvSizecolorname;
  }

  /**
   * Returns the same LinearLayout held in llRoot. Adding this view to a container shows the whole
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. The root gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ActivityBuyorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever attachToParent says. The parent, when given, only
    // shapes the root's layout parameters, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_buyorderhd, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view is reported even though the root may already be
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. The root must be a
   * LinearLayout, and each id below must be present beneath it with a matching class.
   */
  @NonNull
  public static ActivityBuyorderhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.explv_in;
      // The lookup searches the views beneath rootView, not rootView itself. Its generic result is
      // cast to ListView, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      ListView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_numdel;
      TextView ivNumdel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumdel == null) {
        break missingId;
      }

      id = R.id.ll_keybord;
      LinearLayout llKeybord = ViewBindings.findChildViewById(rootView, id);
      if (llKeybord == null) {
        break missingId;
      }

      id = R.id.ll_morecolor;
      LinearLayout llMorecolor = ViewBindings.findChildViewById(rootView, id);
      if (llMorecolor == null) {
        break missingId;
      }

      id = R.id.ll_morecolor2;
      LinearLayout llMorecolor2 = ViewBindings.findChildViewById(rootView, id);
      if (llMorecolor2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // llRoot is not looked up and needs no check. The root itself fills it, and this cast fails
      // with ClassCastException if the layout's outer element is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_size2;
      LinearLayout llSize2 = ViewBindings.findChildViewById(rootView, id);
      if (llSize2 == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // If rl_view is absent but several later ids are also missing, the exception still names
      // rl_view, because the checks stop here.
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_add_num2;
      TextView tvAddNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_alltext;
      TextView tvAlltext = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltext == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      // The numbered views are checked in the order 1, 10, 11, 12, then 2 through 9. So if tv_num2
      // and tv_num10 are both missing, the exception names tv_num10.
      id = R.id.tv_num10;
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num11;
      TextView tvNum11 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum11 == null) {
        break missingId;
      }

      id = R.id.tv_num12;
      TextView tvNum12 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum12 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      // The checks after the numbered views run through tv_numcom, the page, recede and save
      // views, and end with tv_sizecolorname. Adding a new required view means adding a lookup
      // here, a field, and a matching constructor parameter.
      id = R.id.tv_numcom;
      TextView tvNumcom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumcom == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_page2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_recede2;
      TextView tvRecede2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede2 == null) {
        break missingId;
      }

      id = R.id.tv_save_add;
      TextView tvSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAdd == null) {
        break missingId;
      }

      id = R.id.tv_show_stock;
      TextView tvShowStock = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStock == null) {
        break missingId;
      }

      id = R.id.tv_sizecolorname;
      // This is the last of the forty lookups. Only when it also succeeds does control reach the
      // constructor call.
      TextView tvSizecolorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSizecolorname == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // parameter order exactly, with llRoot and the cast root passed as the same object.
      return new ActivityBuyorderhdBinding((LinearLayout) rootView, explvIn, gvPro, ivClose,
          ivNumdel, llKeybord, llMorecolor, llMorecolor2, llRight, llRoot, llSize, llSize2,
          llSource, rightTitleContainer, rlView, tvAdd, tvAdd2, tvAddNum, tvAddNum2, tvAll,
          tvAlltext, tvEditor, tvNum1, tvNum10, tvNum11, tvNum12, tvNum2, tvNum3, tvNum4, tvNum5,
          tvNum6, tvNum7, tvNum8, tvNum9, tvNumcom, tvPage, tvPage2, tvRecede, tvRecede2, tvSaveAdd,
          tvShowStock, tvSizecolorname);
    }
    // id still holds the id of the view that was not found. For example, if tv_show_stock is
    // absent while all earlier views exist, the message ends in id/tv_show_stock.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field. Callers therefore never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
