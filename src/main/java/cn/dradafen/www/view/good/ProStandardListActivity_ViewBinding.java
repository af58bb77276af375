/*
 * Binds the views of ProStandardListActivity, forwards every text change in the search box to
 * et_search_goods_infoonTextChanged, and sends ll_back clicks to onViewClicked. All lookups are
 * required, so the constructor fails at once if the inflated layout lacks an id. unbind may run
 * only once; it clears the activity's fields and removes the watcher and click listener that were
 * added here.
 */
package cn.dradafen.www.view.good;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class ProStandardListActivity_ViewBinding implements Unbinder {
  private ProStandardListActivity target;

  private View llBackView;

  /**
   * The watcher and its view are kept so that unbind can remove exactly this listener through the
   * stored view, because target.cet_search has already been set to null by then.
   */
  private TextWatcher cetSearchWatcher;

  private View cetSearchView;

  public ProStandardListActivity_ViewBinding(ProStandardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProStandardListActivity_ViewBinding(final ProStandardListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
    cetSearchView = view;
    // Only onTextChanged forwards anything, so the activity gets the whole current text on each
    // edit; the before and after callbacks are empty.
    cetSearchWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(cetSearchWatcher);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // ll_back has no activity field; the binding keeps this view only so it can unhook the
    // listener later.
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
    ProStandardListActivity target = this.target;
    // Throws on a second call; target is set to null first so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ll_bottom = null;
    target.cet_search = null;
    target.rl_list = null;
    target.sw_layout = null;

    ((TextView) cetSearchView).removeTextChangedListener(cetSearchWatcher);
    cetSearchWatcher = null;
    cetSearchView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
