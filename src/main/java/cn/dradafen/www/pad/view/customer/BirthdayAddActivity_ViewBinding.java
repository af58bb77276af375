/*
 * Connects BirthdayAddActivity's view fields to views in its layout and routes clicks on the date
 * field, back button and save button to onViewClicked. The constructor looks up each view by id
 * and fails if one is missing. It keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners, and it may run only once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayAddActivity_ViewBinding implements Unbinder {
  private BirthdayAddActivity target;

  private View cetDateView;

  private View llBackView;

  private View llSaveView;

  public BirthdayAddActivity_ViewBinding(BirthdayAddActivity target) {
    // Uses the window's decor view as the root in which all views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayAddActivity_ViewBinding(final BirthdayAddActivity target, View source) {
    this.target = target;

    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cet_date, "field 'cet_date' and method 'onViewClicked'");
    target.cet_date = Utils.castView(view, R.id.cet_date, "field 'cet_date'", TextView.class);
    cetDateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks across the bound views, so a quick
    // double tap on save is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayAddActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.met_name = null;
    target.cet_date = null;
    target.tvCenter = null;

    cetDateView.setOnClickListener(null);
    cetDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
