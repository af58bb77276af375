/*
 * Connects CardInfoActivity's annotated fields and its onViewClicked handler to views found under
 * a source view, and undoes this in unbind. The constructor fills each field and attaches click
 * listeners to tv_change, tv_save_ivientoty and ll_back. It keeps those three views so unbind can
 * remove their listeners. After unbind the target's bound fields are null, and a second unbind
 * throws.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public class CardInfoActivity_ViewBinding implements Unbinder {
  private CardInfoActivity target;

  private View viewTvSaveIvientoty;

  private View viewLlBack;

  private View viewTvChange;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field named in the message if the id is missing from the source view or the
    // view has another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    viewTvChange = view;
    // The debouncing listener drops clicks that arrive before the previous click is reset, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
    target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", TextView.class);
    viewTvSaveIvientoty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", PinnedHeaderExpandableListView.class);
    target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", RelativeLayout.class);
    // ll_back has no field in the activity, only a handler, so the view is kept here just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    // target also marks whether unbind has run: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tv_change = null;
    target.tv_save_ivientoty = null;
    target.lvShow = null;
    target.tv_pack = null;
    target.ll_bottom = null;
    target.tv_address = null;
    target.ll_remark = null;

    // Removing the listeners stops these views from keeping the listeners, which reference target.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvSaveIvientoty.setOnClickListener(null);
    viewTvSaveIvientoty = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
