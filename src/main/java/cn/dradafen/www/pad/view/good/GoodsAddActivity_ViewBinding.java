/*
 * Connects a goods-editing screen's layout views to fields of a GoodsAddActivity and routes their
 * clicks back to that activity. The constructor finds each view under a root view, casts it to the
 * field's declared type and stores it on the activity. Most clickable views send their clicks to
 * the single method onViewClicked(View), and one toggle sends its checked changes to its own
 * method. Each view given a listener is also kept in a private field, so that unbind() can later
 * detach every listener and clear every field. The object is meant to be unbound once; a second
 * unbind() throws.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class GoodsAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind(), and
   * a null value is how unbind() detects that it has already run.
   */
  private GoodsAddActivity target;

  /**
   * Each of these view fields keeps one view that was given a listener, so unbind() can remove
   * that listener. Views bound only to activity fields, with no listener, are not kept here
   * because unbind() only needs to null the activity's field for them.
   */
  private View view2131232868;

  private View view2131231750;

  private View view2131232296;

  private View view2131233002;

  private View view2131231756;

  private View view2131231760;

  private View view2131231762;

  private View view2131231512;

  private View view2131231514;

  private View view2131232119;

  private View view2131232785;

  private View view2131230992;

  private View view2131233018;

  private View view2131232209;

  private View view2131231212;

  private View view2131231234;

  private View view2131232620;

  private View view2131232621;

  private View view2131231903;

  private View view2131231249;

  private View view2131230986;

  private View view2131230996;

  private View view2131231453;

  private View view2131231454;

  private View view2131231557;

  /**
   * For use with a live activity: the window's decor view is the search root, so every id below
   * must exist somewhere in the content the activity has already set. Calling this before the
   * layout is inflated makes the first lookup fail.
   */
  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first missing or mistyped view with an exception.
   * Fields set before that point stay set on the activity, and the listeners attached before it
   * stay attached.
   */
  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener. Its value is
    // overwritten by each lookup, so each listener is attached before the next lookup.
    View view;
    // findRequiredViewAsType both finds and type-checks, throwing if the id is absent from source
    // or the view is not a Toolbar. The quoted text only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Stored as a plain View without castView, so the activity field gets the raw view with no
    // type check and the layout may use any view class for this id.
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = view;
    view2131232868 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous debounced
    // click is still being handled, so a quick double tap produces one onViewClicked call instead
    // of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this constructor forwards to this same method, so the activity
        // has to tell the views apart by the id of v; adding a new clickable view means adding a
        // case there as well.
        target.onViewClicked(v);
      }
    });
    // The description names both the field and the method because this single view feeds both; if
    // the id is missing, that text appears in the exception message.
    view = Utils.findRequiredView(source, R.id.met_packagecount, "field 'met_packagecount' and method 'onViewClicked'");
    // castView re-checks the found view against TextView and throws if the layout declares an
    // incompatible class. Any subclass such as EditText passes.
    target.met_packagecount = Utils.castView(view, R.id.met_packagecount, "field 'met_packagecount'", TextView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bunit, "field 'tv_bunit' and method 'onViewClicked'");
    target.tv_bunit = Utils.castView(view, R.id.tv_bunit, "field 'tv_bunit'", TextView.class);
    view2131232296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sunit, "field 'tv_sunit' and method 'onViewClicked'");
    target.tv_sunit = Utils.castView(view, R.id.tv_sunit, "field 'tv_sunit'", TextView.class);
    view2131233002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Product number and name are plain EditText fields with no listener, so typing in them raises
    // no callback here; the activity reads their text itself.
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.met_product_costprice, "field 'metProductCostprice' and method 'onViewClicked'");
    target.metProductCostprice = Utils.castView(view, R.id.met_product_costprice, "field 'metProductCostprice'", TextView.class);
    view2131231756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_product_retailprice, "field 'metProductRetailprice' and method 'onViewClicked'");
    target.metProductRetailprice = Utils.castView(view, R.id.met_product_retailprice, "field 'metProductRetailprice'", TextView.class);
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_product_tagprice, "field 'metProductTagprice' and method 'onViewClicked'");
    target.metProductTagprice = Utils.castView(view, R.id.met_product_tagprice, "field 'metProductTagprice'", TextView.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // Despite its name the field is typed TextView, so the layout must give ll_save a TextView or
    // subclass; a LinearLayout there would make castView throw.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    view2131231514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three RecycleInScrollView lists are bound only as fields; any adapter or item handling
    // is left to the activity.
    target.gv_colors = Utils.findRequiredViewAsType(source, R.id.gv_colors, "field 'gv_colors'", RecycleInScrollView.class);
    target.gv_sizes = Utils.findRequiredViewAsType(source, R.id.gv_sizes, "field 'gv_sizes'", RecycleInScrollView.class);
    target.gv_pro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gv_pro'", RecycleInScrollView.class);
    target.etProductMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etProductMemo'", EditText.class);
    // This toggle is wired for checked-state changes rather than clicks, and its field holds it as
    // a ToggleButton.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
    target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
    // The field is typed View, so the cast to CompoundButton is needed to reach
    // setOnCheckedChangeListener; ToggleButton extends CompoundButton, so the cast matches the
    // type checked just above.
    view2131232119 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android calls this listener on any change of the checked state, including a programmatic
        // setChecked, so code that restores the toggle's state will also reach this method.
        target.tgbtn_goods_update_stopOnCheckedChanged(buttonView, isChecked);
      }
    });
    target.ll_sku = Utils.findRequiredViewAsType(source, R.id.ll_sku, "field 'll_sku'", RelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_produce_price, "field 'tv_produce_price' and method 'onViewClicked'");
    target.tv_produce_price = Utils.castView(view, R.id.tv_produce_price, "field 'tv_produce_price'", TextView.class);
    view2131232785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pro, "field 'fl_pro' and method 'onViewClicked'");
    target.fl_pro = Utils.castView(view, R.id.fl_pro, "field 'fl_pro'", FrameLayout.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvUptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tvUptime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temaplate, "field 'tv_temaplate' and method 'onViewClicked'");
    target.tv_temaplate = Utils.castView(view, R.id.tv_temaplate, "field 'tv_temaplate'", TextView.class);
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CodeInfoList, "field 'tv_CodeInfoList' and method 'onViewClicked'");
    target.tv_CodeInfoList = Utils.castView(view, R.id.tv_CodeInfoList, "field 'tv_CodeInfoList'", TextView.class);
    view2131232209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name met_gbcod differs from the layout id met_gbcode; the lookup uses the id, so
    // renaming either side must keep them paired.
    target.met_gbcod = Utils.findRequiredViewAsType(source, R.id.met_gbcode, "field 'met_gbcod'", EditText.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_pic, "field 'left_pic' and method 'onViewClicked'");
    target.left_pic = Utils.castView(view, R.id.left_pic, "field 'left_pic'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_stock, "field 'll_add_stock' and method 'onViewClicked'");
    // ll_add_stock is cast to TextView, so the layout must supply a TextView-compatible view for
    // this id.
    target.ll_add_stock = Utils.castView(view, R.id.ll_add_stock, "field 'll_add_stock'", TextView.class);
    view2131231234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_er, "field 'tv_no_er' and method 'onViewClicked'");
    target.tv_no_er = Utils.castView(view, R.id.tv_no_er, "field 'tv_no_er'", TextView.class);
    view2131232620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_er2, "field 'tv_no_er2' and method 'onViewClicked'");
    target.tv_no_er2 = Utils.castView(view, R.id.tv_no_er2, "field 'tv_no_er2'", TextView.class);
    view2131232621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_proper = Utils.findRequiredViewAsType(source, R.id.tv_proper, "field 'tv_proper'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adddpic, "field 'rl_adddpic' and method 'onViewClicked'");
    target.rl_adddpic = Utils.castView(view, R.id.rl_adddpic, "field 'rl_adddpic'", RelativeLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views get a click listener but no activity field; the kept view field is
    // the only reference, used solely to detach the listener in unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_color, "method 'onViewClicked'");
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_size, "method 'onViewClicked'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_produce_price_set, "method 'onViewClicked'");
    view2131231453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_produce_price_supplier, "method 'onViewClicked'");
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; once it succeeds every view named in this constructor is bound and all
    // twenty-five listener views are recorded.
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    view2131231557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; after it returns, the activity's bound fields are null and none
   * of the kept views calls back into the activity.
   */
  @Override
  public void unbind() {
    GoodsAddActivity target = this.target;
    // A second call finds target already null and throws, so callers must guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so even if a later line throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any activity code that
    // runs after unbind and touches these fields will get a NullPointerException.
    target.toolbar = null;
    target.tvCenter = null;
    target.tv_right_btn = null;
    target.met_packagecount = null;
    target.tv_bunit = null;
    target.tv_sunit = null;
    target.metProductNo = null;
    target.metProductName = null;
    target.metProductCostprice = null;
    target.metProductRetailprice = null;
    target.metProductTagprice = null;
    target.scrollView = null;
    target.llSave = null;
    target.llSaveadd = null;
    target.gv_colors = null;
    target.gv_sizes = null;
    target.gv_pro = null;
    target.etProductMemo = null;
    target.tgbtnGoodsUpdateStopuse = null;
    target.ll_sku = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.tv_produce_price = null;
    target.fl_pro = null;
    target.ll_time = null;
    target.tvCreatetime = null;
    target.tvUptime = null;
    target.tv_temaplate = null;
    target.tv_CodeInfoList = null;
    target.met_gbcod = null;
    target.rl_pic = null;
    target.left_pic = null;
    target.ll_add_stock = null;
    target.tv_no_er = null;
    target.tv_no_er2 = null;
    target.tv_proper = null;
    target.tv_color = null;
    target.tv_size = null;
    target.rl_adddpic = null;

    // Each anonymous listener captured the final target parameter, so removing it breaks the
    // view's path back to the activity; the kept field is then nulled so this binding object no
    // longer holds the view either.
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;
    view2131232296.setOnClickListener(null);
    view2131232296 = null;
    view2131233002.setOnClickListener(null);
    view2131233002 = null;
    view2131231756.setOnClickListener(null);
    view2131231756 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231514.setOnClickListener(null);
    view2131231514 = null;
    ((CompoundButton) view2131232119).setOnCheckedChangeListener(null);
    // The line above used the same CompoundButton cast as in the constructor, because the toggle
    // was given a checked-change listener rather than a click listener and this field is typed
    // View.
    view2131232119 = null;
    view2131232785.setOnClickListener(null);
    view2131232785 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;
    view2131232209.setOnClickListener(null);
    view2131232209 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231234.setOnClickListener(null);
    view2131231234 = null;
    view2131232620.setOnClickListener(null);
    view2131232620 = null;
    view2131232621.setOnClickListener(null);
    view2131232621 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    // These last five views had no activity field, so clearing their listener and kept reference
    // here is the only cleanup they receive.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131231453.setOnClickListener(null);
    view2131231453 = null;
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    // Final release; after this no view field in the binding refers to a view, and a later
    // unbind() fails at the null check before reaching these lines.
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
  }
}
