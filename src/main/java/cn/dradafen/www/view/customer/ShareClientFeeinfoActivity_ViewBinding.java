/*
 * Binds the ShareClientFeeinfoActivity layout. It looks up the scroll view, the detail layout and
 * nine text views into the activity's fields. It routes debounced clicks on the back icon to
 * backClick and on the share button to shareview. The two clicked views are kept here only so
 * unbind can detach their listeners, and unbind may run once before clearing every field it set.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShareClientFeeinfoActivity_ViewBinding implements Unbinder {
  private ShareClientFeeinfoActivity target;

  private View view2131231047;

  private View view2131230821;

  public ShareClientFeeinfoActivity_ViewBinding(ShareClientFeeinfoActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareClientFeeinfoActivity_ViewBinding(final ShareClientFeeinfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view is of a different
    // class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'scrollView'", ScrollView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_cusname = Utils.findRequiredViewAsType(source, R.id.tv_cusname, "field 'tv_cusname'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_curramount = Utils.findRequiredViewAsType(source, R.id.tv_curramount, "field 'tv_curramount'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_balanceamount = Utils.findRequiredViewAsType(source, R.id.tv_balanceamount, "field 'tv_balanceamount'", TextView.class);
    target.tv_printtime = Utils.findRequiredViewAsType(source, R.id.tv_printtime, "field 'tv_printtime'", TextView.class);
    // The back icon and the share button get only listeners and no fields, so plain
    // findRequiredView is enough.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareview'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareview(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareClientFeeinfoActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ll_detail = null;
    target.tv_cname = null;
    target.tv_shopname = null;
    target.tv_time = null;
    target.tv_cusname = null;
    target.tv_username = null;
    target.tv_curramount = null;
    target.tv_info = null;
    target.tv_balanceamount = null;
    target.tv_printtime = null;

    // Detaching the listeners before dropping the references stops the views from keeping the
    // activity reachable.
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
