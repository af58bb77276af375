/*
 * Binds the views of PrintErcodeActivity's layout to its fields and sends clicks on fifteen views
 * to its single onViewClicked handler, then undoes all of it on unbind. The constructor looks up
 * each required view under the given root, casts it where the target field needs a specific widget
 * type, and keeps each clicked view in its own field so unbind can later detach its listener.
 * unbind clears the target's bound fields, removes every listener and drops the stored views. A
 * binding can be unbound only once.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintErcodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here marks the binding as already
   * cleared.
   */
  private PrintErcodeActivity target;

  /**
   * Each view7f… field holds a view that received a click listener, whether or not the target also
   * has a field for it, so that unbind can detach the listener.
   */
  private View view7f080211;

  private View view7f080773;

  private View view7f080191;

  private View view7f0804e5;

  private View view7f08033b;

  private View view7f08016e;

  private View view7f0803bd;

  private View view7f0803b6;

  private View view7f08039f;

  private View view7f0803b8;

  private View view7f08039a;

  private View view7f0803bf;

  private View view7f0803ba;

  private View view7f0803b9;

  private View view7f0803bc;

  public PrintErcodeActivity_ViewBinding(PrintErcodeActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so any view
    // in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PrintErcodeActivity_ViewBinding(final PrintErcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the description string when the id is not
    // found under source, so a layout missing this id stops binding here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView before storing it, so a widget of another
    // type in the layout fails here instead of later in the activity.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to ll_root that get no listener are bound with findRequiredViewAsType,
    // which finds and casts in one step. They need no stored view because there is no listener to
    // remove.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tgbtn_needleprinttableline = Utils.findRequiredViewAsType(source, R.id.tgbtn_needleprinttableline, "field 'tgbtn_needleprinttableline'", ToggleButton.class);
    target.tgbtn_sizeautowrap = Utils.findRequiredViewAsType(source, R.id.tgbtn_sizeautowrap, "field 'tgbtn_sizeautowrap'", ToggleButton.class);
    target.tgbtn_twodimension = Utils.findRequiredViewAsType(source, R.id.tgbtn_twodimension, "field 'tgbtn_twodimension'", ToggleButton.class);
    target.tgbtn_tdzerofill = Utils.findRequiredViewAsType(source, R.id.tgbtn_tdzerofill, "field 'tgbtn_tdzerofill'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view7f080773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tgbtn_wxqrcode = Utils.findRequiredViewAsType(source, R.id.tgbtn_wxqrcode, "field 'tgbtn_wxqrcode'", ToggleButton.class);
    target.tv_ordersort = Utils.findRequiredViewAsType(source, R.id.tv_ordersort, "field 'tv_ordersort'", TextView.class);
    target.tgbtn_withoutstickerqrcode = Utils.findRequiredViewAsType(source, R.id.tgbtn_withoutstickerqrcode, "field 'tgbtn_withoutstickerqrcode'", ToggleButton.class);
    target.tgbtn_notprintcolor = Utils.findRequiredViewAsType(source, R.id.tgbtn_notprintcolor, "field 'tgbtn_notprintcolor'", ToggleButton.class);
    target.tgbtn_stickerdetailline = Utils.findRequiredViewAsType(source, R.id.tgbtn_stickerdetailline, "field 'tgbtn_stickerdetailline'", ToggleButton.class);
    target.tgbtn_withoutstickerdetail = Utils.findRequiredViewAsType(source, R.id.tgbtn_withoutstickerdetail, "field 'tgbtn_withoutstickerdetail'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // save has no field on the target, so the stored view7f0804e5 is the only reference to it and
    // the only way unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    view7f08016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks are bound on the row containers named lltgbtn_*, not on the ToggleButtons bound
    // above. Every row reports to the same onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.lltgbtn_withoutstickerqrcode, "method 'onViewClicked'");
    view7f0803bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_sizeautowrap, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notprintcolor, "method 'onViewClicked'");
    view7f08039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_stickerdetailline, "method 'onViewClicked'");
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_needleprinttableline, "method 'onViewClicked'");
    view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_wxqrcode, "method 'onViewClicked'");
    view7f0803bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_twodimension, "method 'onViewClicked'");
    view7f0803ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_tdzerofill, "method 'onViewClicked'");
    view7f0803b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_withoutstickerdetail, "method 'onViewClicked'");
    view7f0803bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method still
    // reaches the activity.
    PrintErcodeActivity target = this.target;
    // A second call to unbind throws instead of silently nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from using views after unbinding and releases
    // its references to them.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tgbtn_needleprinttableline = null;
    target.tgbtn_sizeautowrap = null;
    target.tgbtn_twodimension = null;
    target.tgbtn_tdzerofill = null;
    target.tvNum = null;
    target.tgbtn_wxqrcode = null;
    target.tv_ordersort = null;
    target.tgbtn_withoutstickerqrcode = null;
    target.tgbtn_notprintcolor = null;
    target.tgbtn_stickerdetailline = null;
    target.tgbtn_withoutstickerdetail = null;
    target.ivLogo = null;
    target.ll_root = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the target. Leaving it set would keep the activity reachable through the
    // view.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080773.setOnClickListener(null);
    view7f080773 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f08016e.setOnClickListener(null);
    view7f08016e = null;
    view7f0803bd.setOnClickListener(null);
    view7f0803bd = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f08039f.setOnClickListener(null);
    view7f08039f = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
    view7f0803bc.setOnClickListener(null);
    view7f0803bc = null;
  }
}
