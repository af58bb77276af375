/*
 * Connects ShopRemarkPicActivity's @BindView fields to views found under a source view and routes
 * clicks on six of them to onViewClicked. The constructor must run before the activity touches
 * those fields. unbind reverses it by nulling the fields and removing the listeners, and may be
 * called only once.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShopRemarkPicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ShopRemarkPicActivity target;

  /**
   * Each view7f field keeps one clickable view so unbind can remove its listener after the
   * activity's own fields are already cleared.
   */
  private View view7f08030c;

  private View view7f080568;

  private View view7f080966;

  private View view7f0803ca;

  private View view7f0807a0;

  private View view7f0807f7;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set when
   * this runs.
   */
  public ShopRemarkPicActivity_ViewBinding(ShopRemarkPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, naming the quoted
   * field in the message. Clickable views are found, cast, kept and given a listener that forwards
   * to onViewClicked; plain fields are found and cast in one call.
   */
  public ShopRemarkPicActivity_ViewBinding(final ShopRemarkPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f08030c = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view7f0807a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addpic, "field 'tvAddpic' and method 'onViewClicked'");
    target.tvAddpic = Utils.castView(view, R.id.tv_addpic, "field 'tvAddpic'", TextView.class);
    view7f080966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nopic, "field 'rl_nopic' and method 'onViewClicked'");
    target.rl_nopic = Utils.castView(view, R.id.rl_nopic, "field 'rl_nopic'", RelativeLayout.class);
    view7f080568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view7f0807f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target first while still nulling the
    // activity's fields through it.
    ShopRemarkPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvAdd = null;
    target.ivPic = null;
    target.tvScan = null;
    target.tvName = null;
    target.tvMax = null;
    target.tvAddpic = null;
    target.rl_nopic = null;
    target.tv_del = null;

    // Listeners are detached so the views stop holding the anonymous listeners, each of which
    // keeps a reference to the activity.
    view7f08030c.setOnClickListener(null);
    view7f08030c = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
    view7f0807a0.setOnClickListener(null);
    view7f0807a0 = null;
    view7f080966.setOnClickListener(null);
    view7f080966 = null;
    view7f080568.setOnClickListener(null);
    view7f080568 = null;
    view7f0807f7.setOnClickListener(null);
    view7f0807f7 = null;
  }
}
