/*
 * Binds GoodsTypeRyFragment's fields and handlers to views found under a caller-supplied root
 * view. Seven views share one click handler, onViewClicked, so that handler must tell them apart
 * by view id. The search box instead forwards each text change to
 * et_search_goods_infoonTextChanged. A view that has both a field and a handler is looked up once
 * and then cast, and its View is also kept so unbind can detach the listener. unbind nulls the
 * twelve fields, then removes each listener and drops its reference.
 */
package cn.dradafen.www.pad.view.good.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that GoodsTypeRyFragment declares with ButterKnife annotations.
 */
public class GoodsTypeRyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbound. unbind checks it to refuse a second call.
   */
  private GoodsTypeRyFragment target;

  private View llTopshow2View;
  private View ivChaView;
  private View ivCsView;
  private View tvSaveView;
  private View cetSearchView;
  /**
   * Kept so unbind removes exactly this watcher instance and leaves any other watcher on the field
   * alone.
   */
  private TextWatcher cetSearchTextWatcher;
  private View llBackView;
  private View llSaveaddView;
  private View llSaveView;

  /**
   * This is the only constructor, so the caller must pass the root to search. There is no
   * decor-view default as in the activity bindings.
   */
  public GoodsTypeRyFragment_ViewBinding(final GoodsTypeRyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_topshow = Utils.findRequiredViewAsType(source, R.id.ll_topshow, "field 'll_topshow'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.ll_topshow2, "field 'll_topshow2' and method 'onViewClicked'");
    // castView checks the view's type. A view of any other class fails here instead of at first
    // use.
    target.ll_topshow2 = Utils.castView(view, R.id.ll_topshow2, "field 'll_topshow2'", LinearLayout.class);
    llTopshow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'onViewClicked'");
    target.iv_cha = Utils.castView(view, R.id.iv_cha, "field 'iv_cha'", ImageView.class);
    ivChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cs, "field 'iv_cs' and method 'onViewClicked'");
    target.iv_cs = Utils.castView(view, R.id.iv_cs, "field 'iv_cs'", ImageView.class);
    ivCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no handler use findRequiredViewAsType, which looks up and casts in one call.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", RecyclerView.class);
    target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", EditText.class);
    cetSearchView = view;
    // Only onTextChanged forwards, and it passes just the new text, dropping the start, before and
    // count arguments. beforeTextChanged and afterTextChanged do nothing.
    cetSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    target.toggle_stop = Utils.findRequiredViewAsType(source, R.id.toggle_stop, "field 'toggle_stop'", ToggleButton.class);
    // The last three clickable views have no field, so only the View reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypeRyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, every bound field in the fragment reads null. Code that runs after unbind
    // must not touch these views.
    target.toolbar = null;
    target.ll_topshow = null;
    target.ll_topshow2 = null;
    target.iv_cha = null;
    target.iv_cs = null;
    target.lvMain = null;
    target.gvStart = null;
    target.tvSave = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.cet_search = null;
    target.toggle_stop = null;

    // Each listener is removed before its reference is dropped. Reversing the order would leave
    // the listener attached with no way to reach it.
    llTopshow2View.setOnClickListener(null);
    llTopshow2View = null;
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    ivCsView.setOnClickListener(null);
    ivCsView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    // Removal above needs the same watcher instance that was added in the constructor, so the
    // reference is cleared only afterwards.
    cetSearchTextWatcher = null;
    cetSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
