/*
 * Attaches this activity's views and clicks through ButterKnife. The constructor finds five views
 * by id and stores them in its fields, then gives the back and share views debouncing click
 * listeners that both call onViewClicked. unbind undoes this once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFStatementDetailActivity_ViewBinding implements Unbinder {
  private PDFStatementDetailActivity target;

  private View llBackView;

  private View tvShareView;

  public PDFStatementDetailActivity_ViewBinding(PDFStatementDetailActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PDFStatementDetailActivity_ViewBinding(final PDFStatementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_share, "field 'pdfView'", PDFView.class);
    target.text_show = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'text_show'", TextView.class);
    target.tv_print = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tv_print'", TextView.class);
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so quick
    // double taps do not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PDFStatementDetailActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.pdfView = null;
    target.text_show = null;
    target.tv_print = null;
    target.tv_setting = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
