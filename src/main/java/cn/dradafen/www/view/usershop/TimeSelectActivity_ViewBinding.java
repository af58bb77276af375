/*
 * Connects TimeSelectActivity's annotated fields to views in its layout and routes taps on clear,
 * search and back to its onViewClicked. The constructor looks up each required id and fails with a
 * message naming the field when a view is missing or of another type. unbind releases the fields
 * and listeners and may run only once.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TimeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Kept for unbind and set to null there, which marks the bindings as released.
   */
  private TimeSelectActivity target;

  /**
   * Views that carry click listeners are held so unbind can detach them.
   */
  private View view7f080227;

  private View view7f080211;

  private View view7f08031b;

  public TimeSelectActivity_ViewBinding(TimeSelectActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSelectActivity_ViewBinding(final TimeSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.numberHourStart = Utils.findRequiredViewAsType(source, R.id.number_hour_start, "field 'numberHourStart'", NumberPicker.class);
    target.numberMinisStart = Utils.findRequiredViewAsType(source, R.id.number_minis_start, "field 'numberMinisStart'", NumberPicker.class);
    target.numberSecondStart = Utils.findRequiredViewAsType(source, R.id.number_second_start, "field 'numberSecondStart'", NumberPicker.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.numberHourEnd = Utils.findRequiredViewAsType(source, R.id.number_hour_end, "field 'numberHourEnd'", NumberPicker.class);
    target.numberMinisEnd = Utils.findRequiredViewAsType(source, R.id.number_minis_end, "field 'numberMinisEnd'", NumberPicker.class);
    target.numberSecondEnd = Utils.findRequiredViewAsType(source, R.id.number_second_end, "field 'numberSecondEnd'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", TextView.class);
    view7f080227 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", TextView.class);
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only for its click, so no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tvStart = null;
    target.numberHourStart = null;
    target.numberMinisStart = null;
    target.numberSecondStart = null;
    target.tvEnd = null;
    target.numberHourEnd = null;
    target.numberMinisEnd = null;
    target.numberSecondEnd = null;
    target.llClear = null;
    target.llSearch = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f080227.setOnClickListener(null);
    view7f080227 = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
