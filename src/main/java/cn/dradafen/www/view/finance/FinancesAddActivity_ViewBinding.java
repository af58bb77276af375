/*
 * Binds FinancesAddActivity's view fields by id under a root view and attaches its handlers. Check
 * changes on the stop toggle go to tgbtn_goods_update_stopOnCheckedChanged, and clicks on save,
 * delete, the stop row and back go to onViewClicked. The constructor sets up every lookup and
 * listener. unbind() clears the activity's fields and then removes each listener through the View
 * fields kept for that purpose.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() throws IllegalStateException.
   */
  private FinancesAddActivity target;

  private View tgbtnGoodsUpdateStopuseView;
  private View llSaveView;
  private View llDelView;
  private View llStopView;
  private View llBackView;

  public FinancesAddActivity_ViewBinding(FinancesAddActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAddActivity_ViewBinding(final FinancesAddActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
    target.met_no = Utils.findRequiredViewAsType(source, R.id.met_no, "field 'met_no'", EditText.class);
    View view;
    // The toggle gets an OnCheckedChangeListener rather than a click listener. As a result,
    // setChecked calls in code fire the handler as well as taps do, and FinancesAddActivity relies
    // on this for its stop row and form filling.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
    target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
    tgbtnGoodsUpdateStopuseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_goods_update_stopOnCheckedChanged(p0, p1);
      }
    });
    target.metremark = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'metremark'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Click targets are kept in View fields only so unbind() can detach their listeners;
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    // Debouncing drops a second click that follows quickly, so a double tap does not open two save
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
    target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'll_stop' and method 'onViewClicked'");
    target.ll_stop = Utils.castView(view, R.id.ll_stop, "field 'll_stop'", LinearLayout.class);
    llStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has a listener but no activity field, so llBackView is its only reference here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAddActivity target = this.target;
    // Calling unbind() twice throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.metName = null;
    target.met_no = null;
    target.tgbtnGoodsUpdateStopuse = null;
    target.metremark = null;
    target.scrollView = null;
    target.llSave = null;
    target.ll_del = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.ll_stop = null;

    ((CompoundButton) tgbtnGoodsUpdateStopuseView).setOnCheckedChangeListener(null);
    tgbtnGoodsUpdateStopuseView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    llStopView.setOnClickListener(null);
    llStopView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
