/*
 * Connects UpLoadExcelActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call the activity's
 * handler methods; unbind undoes this. The activity's layout must be in place before the binding
 * is built, because every lookup is required and fails on a missing or wrongly typed view. The
 * binding keeps its own reference to each clickable view so unbind can detach the listeners,
 * including on views the activity has no field for. unbind may run once; a second call throws.
 */
package cn.dradafen.www.view.uploadexcel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UpLoadExcelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UpLoadExcelActivity target;

  /**
   * Each of these seven view references exists only so unbind can remove the listener attached in
   * the constructor. Three of them (back, list and import) have no matching field on the activity.
   */
  private View imptypeListBinding;

  private View exlfileBinding;

  private View cusBinding;

  private View shopBinding;

  private View llBackBinding;

  private View listBinding;

  private View importExcelBinding;

  public UpLoadExcelActivity_ViewBinding(UpLoadExcelActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadExcelActivity_ViewBinding(final UpLoadExcelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_imptypelist, "field 'tv_imptypelist' and method 'ImpTypeListClick'");
    target.tv_imptypelist = Utils.castView(view, R.id.tv_imptypelist, "field 'tv_imptypelist'", TextView.class);
    imptypeListBinding = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // processed its posted re-enable, so a quick double tap normally runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImpTypeListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exlfile, "field 'tv_exlfile' and method 'excel'");
    target.tv_exlfile = Utils.castView(view, R.id.tv_exlfile, "field 'tv_exlfile'", TextView.class);
    exlfileBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The file-name view passes the clicked view to excel(View), while the import view further
        // down calls the no-argument excel(); both overloads must exist on the activity.
        target.excel(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.tv_cusname = Utils.findRequiredViewAsType(source, R.id.tv_cusname, "field 'tv_cusname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cus, "field 'tv_cus' and method 'cusselect'");
    target.tv_cus = Utils.castView(view, R.id.tv_cus, "field 'tv_cus'", TextView.class);
    cusBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cusselect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'shopselect'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    shopBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopselect();
      }
    });
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ll_cus = Utils.findRequiredViewAsType(source, R.id.ll_cus, "field 'll_cus'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    // Bound for its click only; the activity has no field for the back view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'tv_listexcel'");
    listBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_listexcel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_importexcel, "method 'excel'");
    importExcelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.excel();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before releasing anything, so a second call
    // reaches the null check and throws.
    UpLoadExcelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_imptypelist = null;
    target.tv_exlfile = null;
    target.ll_title = null;
    target.rl_list = null;
    target.tv_cusname = null;
    target.tv_cus = null;
    target.tv_shop = null;
    target.tv_shopname = null;
    target.ll_item = null;
    target.ll_cus = null;
    target.ll_shop = null;

    // Removing each listener drops the anonymous handler, which captures the activity, so the
    // views no longer keep the activity reachable after unbind.
    imptypeListBinding.setOnClickListener(null);
    imptypeListBinding = null;
    exlfileBinding.setOnClickListener(null);
    exlfileBinding = null;
    cusBinding.setOnClickListener(null);
    cusBinding = null;
    shopBinding.setOnClickListener(null);
    shopBinding = null;
    llBackBinding.setOnClickListener(null);
    llBackBinding = null;
    listBinding.setOnClickListener(null);
    listBinding = null;
    importExcelBinding.setOnClickListener(null);
    importExcelBinding = null;
  }
}
