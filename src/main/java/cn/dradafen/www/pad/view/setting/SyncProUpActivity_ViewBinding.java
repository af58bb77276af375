/*
 * Wires the views of a sync settings layout into fields of the given SyncProUpActivity and sends
 * clicks on twelve of those views to the activity's single onClick method. The constructor looks
 * up each id under a root view, casts it to the declared widget type and assigns it to the
 * activity. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. unbind may run only once after construction: it nulls the activity's view fields,
 * detaches every listener, and a second call throws.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SyncProUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SyncProUpActivity target;

  /**
   * Each field holds the View found for a clickable id, apart from the activity's typed field, so
   * unbind can still clear its listener after those fields are nulled.
   */
  private View llBackView;
  private View tvNoErView;
  private View tvCpricetype1View;
  private View tvCpricetype2View;
  private View tvCpricetype3View;
  private View tvTpricetype1View;
  private View tvTpricetype2View;
  private View tvTpricetype3View;
  private View tvTpricetype4View;
  private View tvValueView;
  private View llDelView;
  private View llSaveView;

  /**
   * Searches the activity's window decor view, so the content view must already be set; otherwise
   * the required lookups find nothing and throw.
   */
  public SyncProUpActivity_ViewBinding(SyncProUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; any id missing from it makes findRequiredView throw,
   * so removing one of these ids from the layout breaks binding for the whole screen.
   */
  public SyncProUpActivity_ViewBinding(final SyncProUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here, not findRequiredViewAsType, because the
    // untyped view is also needed for the listener and the stored reference; the description
    // string only appears in an error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // The ll_back element in the layout must be an ImageView or a subclass, or castView throws.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, and that state is shared across such listeners, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same target.onClick, so the activity must tell them apart
        // by clickedView's id.
        target.onClick(clickedView);
      }
    });
    // Views without click handling need only one typed lookup and no stored reference, since
    // unbind has no listener to remove from them.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // met_phone must be an EditText in the layout for this cast to succeed.
    target.metPhone = Utils.findRequiredViewAsType(source, R.id.met_phone, "field 'metPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no_er, "field 'tvNoEr' and method 'onClick'");
    target.tvNoEr = Utils.castView(view, R.id.tv_no_er, "field 'tvNoEr'", TextView.class);
    tvNoErView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three cpricetype views and the four tpricetype views below repeat the clickable pattern,
    // and each routes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_cpricetype1, "field 'tvCpricetype1' and method 'onClick'");
    target.tvCpricetype1 = Utils.castView(view, R.id.tv_cpricetype1, "field 'tvCpricetype1'", TextView.class);
    tvCpricetype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cpricetype2, "field 'tvCpricetype2' and method 'onClick'");
    target.tvCpricetype2 = Utils.castView(view, R.id.tv_cpricetype2, "field 'tvCpricetype2'", TextView.class);
    tvCpricetype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cpricetype3, "field 'tvCpricetype3' and method 'onClick'");
    target.tvCpricetype3 = Utils.castView(view, R.id.tv_cpricetype3, "field 'tvCpricetype3'", TextView.class);
    tvCpricetype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype1, "field 'tvTpricetype1' and method 'onClick'");
    target.tvTpricetype1 = Utils.castView(view, R.id.tv_tpricetype1, "field 'tvTpricetype1'", TextView.class);
    tvTpricetype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype2, "field 'tvTpricetype2' and method 'onClick'");
    target.tvTpricetype2 = Utils.castView(view, R.id.tv_tpricetype2, "field 'tvTpricetype2'", TextView.class);
    tvTpricetype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype3, "field 'tvTpricetype3' and method 'onClick'");
    target.tvTpricetype3 = Utils.castView(view, R.id.tv_tpricetype3, "field 'tvTpricetype3'", TextView.class);
    tvTpricetype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype4, "field 'tvTpricetype4' and method 'onClick'");
    target.tvTpricetype4 = Utils.castView(view, R.id.tv_tpricetype4, "field 'tvTpricetype4'", TextView.class);
    tvTpricetype4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvValuename is bound without a listener, while tvValue just after it is clickable.
    target.tvValuename = Utils.findRequiredViewAsType(source, R.id.tv_valuename, "field 'tvValuename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onClick'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    tvValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These underscore-named fields are set and later cleared exactly like the others.
    target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_tpricevalue = Utils.findRequiredViewAsType(source, R.id.ll_tpricevalue, "field 'll_tpricevalue'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.llSync = Utils.findRequiredViewAsType(source, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
    // ll_del and ll_save are cast to TextView, so those layout elements must be TextViews.
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", TextView.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Lookups run in order, so a missing id throws before later fields are assigned and leaves the
    // activity partly bound.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SyncProUpActivity target = this.target;
    // The check runs before any field is touched, so a second call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // After this the activity's view fields are null, so activity code running after unbind must
    // not dereference them.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvName = null;
    target.metPhone = null;
    target.tvNoEr = null;
    target.tvCpricetype1 = null;
    target.tvCpricetype2 = null;
    target.tvCpricetype3 = null;
    target.tvTpricetype1 = null;
    target.tvTpricetype2 = null;
    target.tvTpricetype3 = null;
    target.tvTpricetype4 = null;
    target.tvValuename = null;
    target.tvValue = null;
    target.tv_bai = null;
    target.tv_phone = null;
    target.ll_tpricevalue = null;
    target.tv_time = null;
    target.ll_time = null;
    target.llSync = null;
    target.llDel = null;
    target.llSave = null;
    target.llBottom = null;

    // Listeners are removed through the stored View references because the activity fields are
    // already null; dropping each anonymous listener releases its captured target, so the views no
    // longer reference the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNoErView.setOnClickListener(null);
    tvNoErView = null;
    tvCpricetype1View.setOnClickListener(null);
    tvCpricetype1View = null;
    tvCpricetype2View.setOnClickListener(null);
    tvCpricetype2View = null;
    tvCpricetype3View.setOnClickListener(null);
    tvCpricetype3View = null;
    tvTpricetype1View.setOnClickListener(null);
    tvTpricetype1View = null;
    tvTpricetype2View.setOnClickListener(null);
    tvTpricetype2View = null;
    tvTpricetype3View.setOnClickListener(null);
    tvTpricetype3View = null;
    tvTpricetype4View.setOnClickListener(null);
    tvTpricetype4View = null;
    tvValueView.setOnClickListener(null);
    tvValueView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
