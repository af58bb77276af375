/*
 * Connects PrintSelectNextActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's field. It also sends clicks on the back, big font, cloud and
 * isdszcloud rows to onViewClicked. unbind() reverses this by clearing those fields and the
 * listeners it set.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintSelectNextActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value here means the binding has already been cleared.
   */
  private PrintSelectNextActivity target;

  /**
   * Click-bound views are kept here so unbind() can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View llIsbigfontView;

  private View llIscloudView;

  private View llIsdszcloudView;

  private View llBackView;

  public PrintSelectNextActivity_ViewBinding(PrintSelectNextActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSelectNextActivity_ViewBinding(final PrintSelectNextActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from the layout or holds a different
    // view type. A layout change therefore fails at bind time rather than as a later null.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.tgbtnIsbigfont = Utils.findRequiredViewAsType(source, R.id.tgbtn_isbigfont, "field 'tgbtnIsbigfont'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_isbigfont, "field 'llIsbigfont' and method 'onViewClicked'");
    target.llIsbigfont = Utils.castView(view, R.id.ll_isbigfont, "field 'llIsbigfont'", LinearLayout.class);
    llIsbigfontView = view;
    // A debouncing listener ignores clicks that follow too closely on one just handled, so a quick
    // double tap flips a toggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tgbtnIscloud = Utils.findRequiredViewAsType(source, R.id.tgbtn_iscloud, "field 'tgbtnIscloud'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_iscloud, "field 'llIscloud' and method 'onViewClicked'");
    target.llIscloud = Utils.castView(view, R.id.ll_iscloud, "field 'llIscloud'", LinearLayout.class);
    llIscloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tgbtnIsdszcloud = Utils.findRequiredViewAsType(source, R.id.tgbtn_isdszcloud, "field 'tgbtnIsdszcloud'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_isdszcloud, "field 'll_isdszcloud' and method 'onViewClicked'");
    target.ll_isdszcloud = Utils.castView(view, R.id.ll_isdszcloud, "field 'll_isdszcloud'", LinearLayout.class);
    llIsdszcloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field and is bound only for its click.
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
    PrintSelectNextActivity target = this.target;
    // A second unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rlList = null;
    target.tgbtnIsbigfont = null;
    target.llIsbigfont = null;
    target.tgbtnIscloud = null;
    target.llIscloud = null;
    target.tgbtnIsdszcloud = null;
    target.ll_isdszcloud = null;

    // Each listener is removed from the saved view so later clicks no longer call into the
    // activity.
    llIsbigfontView.setOnClickListener(null);
    llIsbigfontView = null;
    llIscloudView.setOnClickListener(null);
    llIscloudView = null;
    llIsdszcloudView.setOnClickListener(null);
    llIsdszcloudView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
