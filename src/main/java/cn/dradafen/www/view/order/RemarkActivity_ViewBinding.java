/*
 * Binds RemarkActivity's title, tv_num, memo EditText and ll_show_pic container, and routes clicks
 * on five views to onViewClicked(View). Four of those clickable views also become activity fields;
 * ll_back only gets a listener. unbind clears the eight fields, then detaches the five listeners,
 * and works once only.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that RemarkActivity declares with ButterKnife annotations.
 */
public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View ivSelectIconView;
  private View tvSelectIconView;
  private View ivBtnDelView;
  private View llBackView;
  private View tvSaveIvientotyView;

  /**
   * The single-argument form searches the window's decor view, so the activity's layout must be in
   * place before this binding is created.
   */
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this fixed order. When the layout lacks several ids, the exception names the
    // first missing one, starting with iv_select_icon.
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    ivSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectIcon is cast to LinearLayout, not TextView. onViewClicked therefore receives a
    // LinearLayout as p0 for this id, and a mismatched layout type makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", LinearLayout.class);
    tvSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    ivBtnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // Back has no activity field. Its view is stored only so that unbind can take its listener off
    // again.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save_ivientoty is both a TextView field and a click source. The handler sees it under
    // that same id.
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
    target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", TextView.class);
    tvSaveIvientotyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_show_pic = Utils.findRequiredViewAsType(source, R.id.ll_show_pic, "field 'll_show_pic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw at the null check rather than
    // touching already-nulled fields.
    RemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectIcon = null;
    target.tvSelectIcon = null;
    target.ivBtnDel = null;
    target.tvCenter = null;
    target.tv_num = null;
    target.etMemo = null;
    target.tv_save_ivientoty = null;
    target.ll_show_pic = null;

    // Each listener captures the activity. Detaching them through the private copies stops the
    // views from holding the activity after unbind.
    ivSelectIconView.setOnClickListener(null);
    ivSelectIconView = null;
    tvSelectIconView.setOnClickListener(null);
    tvSelectIconView = null;
    ivBtnDelView.setOnClickListener(null);
    ivBtnDelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveIvientotyView.setOnClickListener(null);
    tvSaveIvientotyView = null;
  }
}
