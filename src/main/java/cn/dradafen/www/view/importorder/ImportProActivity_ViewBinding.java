/*
 * Connects ImportProActivity's product list, text and edit fields, and ten clickable views to the
 * activity, and disconnects them in unbind. The constructor resolves each required view by id and
 * assigns the typed fields. It also gives each clickable view a debounced listener that forwards
 * to that view's own activity method. The raw view references kept here exist so unbind can later
 * remove those listeners. A missing id or a wrong view type makes construction throw, and a second
 * unbind throws IllegalStateException.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportProActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check is what stops a double release.
   */
  private ImportProActivity target;

  /**
   * Holds the clicked views for unbind. Of these, only iv_oval is also an activity field; the
   * other nine are not stored on the activity.
   */
  private View ivOvalView;
  private View ivChangeView;
  private View llOrderView;
  private View tvRecedeView;
  private View tvColorView;
  private View tvSizeView;
  private View tvAddView;
  private View tvNumView;
  private View llBackView;
  private View llRequstBlueView;

  @UiThread
  public ImportProActivity_ViewBinding(ImportProActivity target) {
    // Searches from the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportProActivity_ViewBinding(final ImportProActivity target, View source) {
    this.target = target;

    // The layout id is rl_view while the field is lvShow. The description string names the field,
    // so a failed lookup points to it.
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'lvShow'", RecyclerView.class);
    View view;
    // iv_oval is both a field and a click target, so one lookup feeds both castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'iv_oval' and method 'ovalViewClick'");
    target.iv_oval = Utils.castView(view, R.id.iv_oval, "field 'iv_oval'", ImageView.class);
    ivOvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ovalViewClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_itemNo = Utils.findRequiredViewAsType(source, R.id.tv_itemNo, "field 'tv_itemNo'", TextView.class);
    // tv_cprice, tv_price, tv_name2 and tv_itemNo2 are bound as EditText despite their tv_ prefix.
    // A layout that puts a plain TextView under any of these ids makes the binding throw.
    target.tv_cprice = Utils.findRequiredViewAsType(source, R.id.tv_cprice, "field 'tv_cprice'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", EditText.class);
    target.tv_itemNo2 = Utils.findRequiredViewAsType(source, R.id.tv_itemNo2, "field 'tv_itemNo2'", EditText.class);
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'changeViewClick'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'orderViewClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede, "method 'recedeViewClick'");
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recedeViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "method 'colorClick'");
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // colorClick and sizeClick take no arguments, unlike the other handlers here, which
        // receive the clicked view.
        target.colorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size, "method 'sizeClick'");
    tvSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'addViewClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "method 'numViewClick'");
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'backViewClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backViewClick(p0);
      }
    });
    // The id ll_requst_blue routes to addProViewClick, and the spelling here must match the layout
    // id exactly.
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'addProViewClick'");
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null the field first and still clear the activity's fields
    // afterwards.
    ImportProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShow = null;
    target.iv_oval = null;
    target.tv_name = null;
    target.tv_itemNo = null;
    target.tv_cprice = null;
    target.tv_price = null;
    target.tv_name2 = null;
    target.tv_itemNo2 = null;
    target.tv_num_all = null;
    target.tv_amout_all = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    ivOvalView.setOnClickListener(null);
    ivOvalView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    tvSizeView.setOnClickListener(null);
    tvSizeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
  }
}
