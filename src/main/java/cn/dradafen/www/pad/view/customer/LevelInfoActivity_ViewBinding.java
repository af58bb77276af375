/*
 * Wires the views in LevelInfoActivity's layout into its fields and routes their events to its
 * handlers. Every click listener forwards to onViewClicked, and the checkbox listener forwards to
 * tgbtn_defaultlevelChanged. The View references kept here let unbind detach those listeners
 * later.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class LevelInfoActivity_ViewBinding implements Unbinder {
  private LevelInfoActivity target;

  private View rateView;
  private View priceView;
  private View delView;
  private View defaultLevelView;
  private View backView;
  private View saveView;

  /**
   * Looks up the views under the activity's window decor view, so the layout must already be set.
   */
  public LevelInfoActivity_ViewBinding(LevelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelInfoActivity_ViewBinding(final LevelInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from the source view, so a layout
    // missing any of these ids fails at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'tv_rate' and method 'onViewClicked'");
    target.tv_rate = Utils.castView(view, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    rateView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them, which helps keep
    // the dialogs and network requests from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    priceView = view;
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
    view = Utils.findRequiredView(source, R.id.tgbtn_defaultlevel, "field 'tgbtn_defaultlevel' and method 'tgbtn_defaultlevelChanged'");
    target.tgbtn_defaultlevel = Utils.castView(view, R.id.tgbtn_defaultlevel, "field 'tgbtn_defaultlevel'", ToggleButton.class);
    defaultLevelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_defaultlevelChanged(p0, p1);
      }
    });
    // Back and save have no field in the activity. They are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once, because the target is cleared up front and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    LevelInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.metName = null;
    target.tv_rate = null;
    target.tv_price = null;
    target.ll_del = null;
    target.tgbtn_defaultlevel = null;

    // Detaching each listener removes the views' references to the anonymous listeners, which
    // point at the activity.
    rateView.setOnClickListener(null);
    rateView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    delView.setOnClickListener(null);
    delView = null;
    ((CompoundButton) defaultLevelView).setOnCheckedChangeListener(null);
    defaultLevelView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
