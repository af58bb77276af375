/*
 * Connects the fields of a PrintSetActivity to the views in its window and sends clicks on
 * thirteen views to its onViewClicked method. The constructor looks up each view by id, checks its
 * type and stores it in the activity field. For clickable views it also keeps the view locally and
 * attaches a click listener. unbind reverses this: it clears the activity fields and removes every
 * listener, and it may be called only once per binding.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintSetActivity_ViewBinding implements Unbinder {
  private PrintSetActivity target;

  /**
   * These View fields exist only so unbind can remove the listeners later. The ll_* views get no
   * activity field, so these are their only references held here.
   */
  private View llBackView;

  private View tvSettingView;

  private View tvDelView;

  private View tvAddView;

  private View tvSaveView;

  private View llPageView;

  private View llTypeView;

  private View llConnettypeView;

  private View llNameView;

  private View llPrinttypeView;

  private View llContenttypesView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout. The content view must already be set, or every required lookup fails.
   */
  public PrintSetActivity_ViewBinding(PrintSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView, findRequiredViewAsType and castView call throws IllegalStateException
   * if the id is missing or the view has the wrong class. The quoted description names the field
   * or method involved, so a bad layout fails here at bind time rather than later as a null field.
   */
  public PrintSetActivity_ViewBinding(final PrintSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread, so a fast double tap calls onViewClicked once. Every listener in this class
    // calls the same onViewClicked, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here the id names and field names differ: tv_page goes to tvPrintpaper, tv_type to
    // tv_printercmd, tv_connettype to tvPrinttpe, and tv_printtype to tv_printmode. Renaming
    // either side means changing the matching pair here.
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
    target.tvPrintpaper = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPrintpaper'", TextView.class);
    target.tv_printercmd = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_printercmd'", TextView.class);
    target.tvPrinttpe = Utils.findRequiredViewAsType(source, R.id.tv_connettype, "field 'tvPrinttpe'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_printmode = Utils.findRequiredViewAsType(source, R.id.tv_printtype, "field 'tv_printmode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six rows from here on are bound only for clicks and assign no activity field. Their
    // listeners still go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_page, "method 'onViewClicked'");
    llPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_connettype, "method 'onViewClicked'");
    llConnettypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printtype, "method 'onViewClicked'");
    llPrinttypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contenttypes, "method 'onViewClicked'");
    llContenttypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read and then set to null before anything is cleared, so a second call throws
   * "Bindings already cleared." instead of touching views twice.
   */
  @Override
  public void unbind() {
    PrintSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvSetting = null;
    target.toolbar = null;
    target.tv_ip = null;
    target.tvPrintpaper = null;
    target.tv_printercmd = null;
    target.tvPrinttpe = null;
    target.tv_name = null;
    target.tv_printmode = null;
    target.tv_del = null;
    target.tvAdd = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer keep it reachable. The saved views are never null at this point, because the
    // constructor would have thrown if any lookup failed.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llPageView.setOnClickListener(null);
    llPageView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llConnettypeView.setOnClickListener(null);
    llConnettypeView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llPrinttypeView.setOnClickListener(null);
    llPrinttypeView = null;
    llContenttypesView.setOnClickListener(null);
    llContenttypesView = null;
  }
}
