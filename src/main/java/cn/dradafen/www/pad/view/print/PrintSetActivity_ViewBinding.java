/*
 * Connects PrintSetActivity to its layout. It fills the activity's view fields by id and routes
 * eleven clickable views to the activity's single onViewClicked, which must tell them apart by
 * view id. Several fields are bound to ids whose names differ from their own. Six row containers
 * are bound only for clicks and have no field. unbind() nulls every field, detaches every listener
 * and may run only once.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintSetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value marks the binding as cleared.
   */
  private PrintSetActivity target;

  /**
   * One slot per click-bound view so unbind() can detach its listener. The six row containers are
   * referenced only here.
   */
  private View llBackView;

  private View tvDelView;

  private View tvAddView;

  private View tvSaveprintView;

  private View tvSaveView;

  private View llPageView;

  private View llTypeView;

  private View llConnettypeView;

  private View llNameView;

  private View llPrinttypeView;

  private View llContenttypesView;

  public PrintSetActivity_ViewBinding(PrintSetActivity target) {
    // Binds against the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSetActivity_ViewBinding(final PrintSetActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if ll_back is missing. The cast below also requires that id to sit on an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
    // Field names do not follow ids here. tvPrintpaper holds tv_page, tv_printercmd holds tv_type,
    // tvPrinttpe holds tv_connettype, and tv_printmode holds tv_printtype.
    target.tvPrintpaper = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPrintpaper'", TextView.class);
    target.tv_printercmd = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_printercmd'", TextView.class);
    target.tvPrinttpe = Utils.findRequiredViewAsType(source, R.id.tv_connettype, "field 'tvPrinttpe'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_printmode = Utils.findRequiredViewAsType(source, R.id.tv_printtype, "field 'tv_printmode'", TextView.class);
    // The delete and add views get both a field and a click listener.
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
    // tvSave holds the tv_saveprint view, while tvSetting below holds tv_save. Renaming either id
    // in the layout changes which field it fills.
    view = Utils.findRequiredView(source, R.id.tv_saveprint, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_saveprint, "field 'tvSave'", TextView.class);
    tvSaveprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_save, "field 'tvSetting'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six row containers from here on have no field. Only their click reaches onViewClicked,
    // with the container itself passed as the view.
    view = Utils.findRequiredView(source, R.id.ll_page, "method 'onViewClicked'");
    llPageView = view;
    // As with every listener here, debouncing drops clicks that arrive too closely after one just
    // handled.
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
    // This is the last of the eleven click routes. Any new clickable id must also be handled in
    // onViewClicked, or its click does nothing there.
    view = Utils.findRequiredView(source, R.id.ll_contenttypes, "method 'onViewClicked'");
    llContenttypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintSetActivity target = this.target;
    // A second unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.llBack = null;
    target.tvCenter = null;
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
    target.tvSetting = null;

    // Each saved view loses its listener, so later clicks no longer call into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSaveprintView.setOnClickListener(null);
    tvSaveprintView = null;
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
