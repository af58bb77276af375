/*
 * Binds the views of a RemarkActivity layout to the activity's fields and routes clicks on five
 * views to one onViewClicked handler, in the ButterKnife style. The constructor finds each view by
 * id under the given root, casts it, stores it on the target, and keeps its own reference to every
 * clickable view. unbind later uses those references to remove the listeners and nulls the
 * target's fields. Fields are usable only after binding, and unbind may run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RemarkActivity target;

  /**
   * Kept so unbind can detach the click listener from this view; the other view fields serve the
   * same purpose.
   */
  private View view7f080883;

  private View view7f08014d;

  private View view7f080898;

  private View view7f0801c2;

  private View view7f080211;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the stated type;
    // the quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
    target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", TextView.class);
    view7f080883 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler, which must tell them apart by the id of the passed
        // view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    view7f08014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", LinearLayout.class);
    view7f080898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_show_pic = Utils.findRequiredViewAsType(source, R.id.ll_show_pic, "field 'll_show_pic'", LinearLayout.class);
    // The back view gets a listener but no field on the target, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.etMemo = null;
    target.tv_num = null;
    target.tv_save_ivientoty = null;
    target.ivBtnDel = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.ll_show_pic = null;

    // Removing the listeners drops their references to the activity, so it can be collected after
    // unbinding.
    view7f080883.setOnClickListener(null);
    view7f080883 = null;
    view7f08014d.setOnClickListener(null);
    view7f08014d = null;
    view7f080898.setOnClickListener(null);
    view7f080898 = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
