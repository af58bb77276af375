/*
 * Connects CustomerCategoryEditorActivity to its layout through ButterKnife. The constructor finds
 * each required view under the decor view or a given root and stores it in the activity's fields.
 * It attaches debounced click listeners to tv_save, ll_back, ll_save and tv_save_editor, and all
 * four call onViewClicked. Those four views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's view fields and can run only once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerCategoryEditorActivity_ViewBinding implements Unbinder {
  private CustomerCategoryEditorActivity target;

  private View viewTvSave;

  private View viewLlBack;

  private View viewLlSave;

  private View viewTvSaveEditor;

  /**
   * Binds against the window's decor view, so it must run after the content view has been set.
   */
  public CustomerCategoryEditorActivity_ViewBinding(CustomerCategoryEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCategoryEditorActivity_ViewBinding(final CustomerCategoryEditorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // tv_save is both a field and a click source, so it is found once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewLlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_editor, "method 'onViewClicked'");
    viewTvSaveEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCategoryEditorActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lv_list = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.tv_save = null;
    target.swLayout = null;

    // Removing the listeners stops the views from reaching the activity through their click
    // callbacks.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
    viewTvSaveEditor.setOnClickListener(null);
    viewTvSaveEditor = null;
  }
}
