/*
 * Connects the views in FinancesAddActivity's layout to its fields and sends their events to its
 * handlers, then detaches everything on unbind. The constructor looks up each required id and
 * assigns the field. For the toggle and for the save, delete, stop and back views it also installs
 * a listener that calls tgbtn_goods_update_stopOnCheckedChanged or onViewClicked. Those views are
 * kept in fields of their own so unbind can remove the listeners. unbind works only once per
 * binding.
 */
package cn.dradafen.www.pad.view.finance;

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
  private FinancesAddActivity target;

  /**
   * Views that carry listeners; unbind clears their listeners through these references.
   */
  private View tgbtnView;
  private View saveView;
  private View delView;
  private View stopView;
  private View backView;

  /**
   * Binds against the whole window decor, so any view in the activity's layout can be found.
   */
  public FinancesAddActivity_ViewBinding(FinancesAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAddActivity_ViewBinding(final FinancesAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the error message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
    target.met_no = Utils.findRequiredViewAsType(source, R.id.met_no, "field 'met_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
    target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
    tgbtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_goods_update_stopOnCheckedChanged(buttonView, isChecked);
      }
    });
    target.metremark = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'metremark'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    saveView = view;
    // A debouncing listener, so rapid repeated clicks are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
    target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
    delView = view;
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
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has only a click handler and no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    // A second unbind throws, because the first one cleared target.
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

    ((CompoundButton) tgbtnView).setOnCheckedChangeListener(null);
    tgbtnView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    delView.setOnClickListener(null);
    delView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
