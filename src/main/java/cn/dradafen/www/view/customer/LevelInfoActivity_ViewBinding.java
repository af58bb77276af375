/*
 * Binds LevelInfoActivity's views in the Butter Knife manner. The constructor finds each required
 * view by id in the source view (the window's decor view by default), stores it in the activity's
 * field and attaches listeners that forward to onViewClicked or tgbtn_defaultlevelChanged. unbind
 * reverses all of it: it nulls the activity fields and detaches every listener this class set.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class LevelInfoActivity_ViewBinding implements Unbinder {
  private LevelInfoActivity target;

  /**
   * Views that got a listener are kept here so unbind can detach it. tgbtn_isall and ll_isall get
   * none, so they are not kept.
   */
  private View tvRateView;
  private View tvPriceView;
  private View llDelView;
  private View tgbtnDefaultlevelView;
  private View llIsallBackView;
  private View llSaveView;

  public LevelInfoActivity_ViewBinding(LevelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelInfoActivity_ViewBinding(final LevelInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
    // The view is fetched once and then cast, so the same instance serves as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'tv_rate' and method 'onViewClicked'");
    target.tv_rate = Utils.castView(view, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    tvRateView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap on save or delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view;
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
    view = Utils.findRequiredView(source, R.id.tgbtn_defaultlevel, "field 'tgbtn_defaultlevel' and method 'tgbtn_defaultlevelChanged'");
    target.tgbtn_defaultlevel = Utils.castView(view, R.id.tgbtn_defaultlevel, "field 'tgbtn_defaultlevel'", ToggleButton.class);
    tgbtnDefaultlevelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_defaultlevelChanged(p0, p1);
      }
    });
    target.tgbtn_isall = Utils.findRequiredViewAsType(source, R.id.tgbtn_isall, "field 'tgbtn_isall'", ToggleButton.class);
    target.ll_isall = Utils.findRequiredViewAsType(source, R.id.ll_isall, "field 'll_isall'", LinearLayout.class);
    // ll_back and ll_save are bound for clicks only and are stored in no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llIsallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelInfoActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.metName = null;
    target.tv_rate = null;
    target.tv_price = null;
    target.ll_del = null;
    target.tgbtn_defaultlevel = null;
    target.tgbtn_isall = null;
    target.ll_isall = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // their anonymous listeners.
    tvRateView.setOnClickListener(null);
    tvRateView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    ((CompoundButton) tgbtnDefaultlevelView).setOnCheckedChangeListener(null);
    tgbtnDefaultlevelView = null;
    llIsallBackView.setOnClickListener(null);
    llIsallBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
