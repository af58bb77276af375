/*
 * Connects BuyOrderActivity's layout to its fields and click handler. The constructor finds each
 * required view under a root view and writes it into a field of the activity. Each clickable view
 * gets a debounced listener that forwards to the activity's single onClick(View). The binding
 * keeps its own reference to every view that got a listener, because unbind() must still reach
 * those views after the activity's fields are cleared. The activity's content must be inflated
 * before the constructor runs, and unbind() may be called only once; a second call throws.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;

/**
 * Binds the views and listeners that BuyOrderActivity declares with ButterKnife annotations.
 */
public class BuyOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and uses that null as its marker that the
   * bindings are gone, so it stays non-null until then.
   */
  private BuyOrderActivity target;

  /**
   * Views that received a click listener, kept only so unbind() can detach it; from ivNumdelView
   * onward none has a matching activity field, so these fields are the only references to them.
   */
  private View tvAddNumView;
  private View tvAddView;
  private View tvRecedeView;
  private View ivNumdelView;
  private View tvNum1View;
  private View tvNum2View;
  private View tvSaveAddView;
  private View tvNum3View;
  private View tvNum4View;
  private View tvNum5View;
  private View tvNum6View;
  private View tvNum7View;
  private View tvNum8View;
  private View tvNum9View;
  private View tvNum10View;
  private View tvNum11View;
  private View tvNum12View;
  private View tvNumcomView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the content view must already be set, or the first required lookup throws.
   */
  public BuyOrderActivity_ViewBinding(BuyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted description in its message, and any fields assigned
   * before that point stay set.
   */
  public BuyOrderActivity_ViewBinding(final BuyOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so it only ever holds the most
    // recent lookup.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    // Looked up untyped first so the same object can be cast into the field, kept for unbind() and
    // given a listener; the description names both uses, so a lookup error says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tv_add_num' and method 'onClick'");
    target.tv_add_num = Utils.castView(view, R.id.tv_add_num, "field 'tv_add_num'", TextView.class);
    tvAddNumView = view;
    // The debounced listener drops a click that arrives while an earlier click on any debounced
    // view is still waiting for its re-enable post, so a fast double tap calls onClick once; it
    // also captures the final target, which keeps the activity reachable from the view until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this activity arrives here with itself as the argument, so
        // onClick has to tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.tvAddNum2 = Utils.findRequiredViewAsType(source, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
    target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    target.tv_editor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tv_editor'", TextView.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onClick'");
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRecede2 = Utils.findRequiredViewAsType(source, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvAll is bound to tv_alltext, while the similarly named tv_all field is bound to the view
    // with id tv_all.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_alltext, "field 'tvAll'", TextView.class);
    target.ll_morecolor2 = Utils.findRequiredViewAsType(source, R.id.ll_morecolor2, "field 'll_morecolor2'", LinearLayout.class);
    target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
    // From here on the views get only a listener and no activity field, so each description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_numdel, "method 'onClick'");
    ivNumdelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_num1 to tv_num12, tv_numcom and iv_numdel all share the same onClick entry point;
    // tv_save_add sits between tv_num2 and tv_num3 only in lookup order, which decides nothing
    // except which missing id would be reported first.
    view = Utils.findRequiredView(source, R.id.tv_num1, "method 'onClick'");
    tvNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num2, "method 'onClick'");
    tvNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_add, "method 'onClick'");
    tvSaveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num3, "method 'onClick'");
    tvNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num4, "method 'onClick'");
    tvNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num5, "method 'onClick'");
    tvNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num6, "method 'onClick'");
    tvNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num7, "method 'onClick'");
    tvNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num8, "method 'onClick'");
    tvNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num9, "method 'onClick'");
    tvNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num10, "method 'onClick'");
    tvNum10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num11, "method 'onClick'");
    tvNum11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num12, "method 'onClick'");
    tvNum12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numcom, "method 'onClick'");
    tvNumcomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still null its views while a repeated call already sees null and throws.
    BuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 20 activity fields assigned in the constructor is nulled, so the activity no
    // longer holds these views after unbinding.
    target.tvCenter = null;
    target.explvIn = null;
    target.listView = null;
    target.tv_all = null;
    target.tv_add_num = null;
    target.tvAddNum2 = null;
    target.tv_page = null;
    target.tv_page2 = null;
    target.tv_show_stock = null;
    target.tvAdd = null;
    target.tvAdd2 = null;
    target.tv_editor = null;
    target.tv_sizecolorname = null;
    target.tvRecede = null;
    target.tvRecede2 = null;
    target.toolbar = null;
    target.tvAll = null;
    target.ll_morecolor2 = null;
    target.ll_size = null;
    target.ll_size2 = null;

    // Each listener is detached before its reference is dropped; nulling the field first would
    // lose the only handle to that view and leave the listener, and the activity it captures,
    // attached.
    tvAddNumView.setOnClickListener(null);
    tvAddNumView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    ivNumdelView.setOnClickListener(null);
    ivNumdelView = null;
    tvNum1View.setOnClickListener(null);
    tvNum1View = null;
    tvNum2View.setOnClickListener(null);
    tvNum2View = null;
    tvSaveAddView.setOnClickListener(null);
    tvSaveAddView = null;
    tvNum3View.setOnClickListener(null);
    tvNum3View = null;
    tvNum4View.setOnClickListener(null);
    tvNum4View = null;
    tvNum5View.setOnClickListener(null);
    tvNum5View = null;
    tvNum6View.setOnClickListener(null);
    tvNum6View = null;
    tvNum7View.setOnClickListener(null);
    tvNum7View = null;
    tvNum8View.setOnClickListener(null);
    tvNum8View = null;
    tvNum9View.setOnClickListener(null);
    tvNum9View = null;
    tvNum10View.setOnClickListener(null);
    tvNum10View = null;
    tvNum11View.setOnClickListener(null);
    tvNum11View = null;
    tvNum12View.setOnClickListener(null);
    tvNum12View = null;
    tvNumcomView.setOnClickListener(null);
    tvNumcomView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
