/*
 * Binds the views of a PrintOhterActivity layout to fields on that activity and sends clicks from
 * eight of those views to its onViewClicked method. The constructor finds each view under a root
 * view, casts it to the type the field needs and stores it on the activity. Views that take clicks
 * get a DebouncingOnClickListener, and this object keeps its own reference to each one. unbind
 * reverses this: it nulls the activity's fields, removes every listener and clears the target, so
 * it can succeed only once per binding.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the links between one activity and its views from construction until unbind; it has no
 * other state.
 */
public class PrintOhterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value to detect that it
   * already ran.
   */
  private PrintOhterActivity target;

  /**
   * This field and the seven like it are kept only so that unbind can remove the click listener
   * from each clicked view.
   */
  private View view7f080211;

  private View view7f08033b;

  private View view7f0802cd;

  private View view7f0803a8;

  private View view7f0803ab;

  private View view7f0803b1;

  private View view7f0803ba;

  private View view7f0804e5;

  public PrintOhterActivity_ViewBinding(PrintOhterActivity target) {
    // Searches for views under the window's decor view, so the activity's layout must already be
    // in its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrintOhterActivity_ViewBinding(final PrintOhterActivity target, View source) {
    this.target = target;

    View view;
    // llBack is both a field and a click source, so it is looked up once, cast to ImageView for
    // the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // Passes the clicked view on, so one onViewClicked method can tell all eight sources apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; a missing view or a view of the
    // wrong type throws here instead of leaving a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tgbtn_owing = Utils.findRequiredViewAsType(source, R.id.tgbtn_owing, "field 'tgbtn_owing'", ToggleButton.class);
    target.tgbtn_printfeedetail = Utils.findRequiredViewAsType(source, R.id.tgbtn_printfeedetail, "field 'tgbtn_printfeedetail'", ToggleButton.class);
    target.tgbtn_repeatshopinfo = Utils.findRequiredViewAsType(source, R.id.tgbtn_repeatshopinfo, "field 'tgbtn_repeatshopinfo'", ToggleButton.class);
    target.tv_ordersort = Utils.findRequiredViewAsType(source, R.id.tv_ordersort, "field 'tv_ordersort'", TextView.class);
    target.tgbtn_twodimension = Utils.findRequiredViewAsType(source, R.id.tgbtn_twodimension, "field 'tgbtn_twodimension'", ToggleButton.class);
    // The field name differs from the id: etMemo is bound from tv_remark, which must be an
    // EditText in the layout.
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etMemo'", EditText.class);
    // This view and the six after it only receive clicks; they are not stored on the activity, and
    // only this object keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
    view7f0802cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_owing, "method 'onViewClicked'");
    view7f0803a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_printfeedetail, "method 'onViewClicked'");
    view7f0803ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_repeatshopinfo, "method 'onViewClicked'");
    view7f0803b1 = view;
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
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintOhterActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvName = null;
    target.tgbtn_owing = null;
    target.tgbtn_printfeedetail = null;
    target.tgbtn_repeatshopinfo = null;
    target.tv_ordersort = null;
    target.tgbtn_twodimension = null;
    target.etMemo = null;

    // Removes each listener so the view no longer holds the anonymous listener, which captures the
    // activity.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f0802cd.setOnClickListener(null);
    view7f0802cd = null;
    view7f0803a8.setOnClickListener(null);
    view7f0803a8 = null;
    view7f0803ab.setOnClickListener(null);
    view7f0803ab = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
  }
}
