/*
 * Connects a GoodIncludeActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields, forwards text changes in the search box to
 * et_search_goods_infoonTextChanged, and forwards clicks on the back view to onViewClicked. The
 * view and listener references kept here let unbind detach exactly what was attached. unbind then
 * clears the activity's fields and throws on a second call.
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
import cn.dradafen.www.widget.edittext.ClearEditText;

public class GoodIncludeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  private GoodIncludeActivity target;

  /**
   * Kept together with its watcher so unbind can remove that exact listener from the same view.
   */
  private View cetSearchView;
  private TextWatcher cetSearchTextWatcher;
  private View llBackView;

  public GoodIncludeActivity_ViewBinding(GoodIncludeActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodIncludeActivity_ViewBinding(final GoodIncludeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // A missing id throws here with the quoted description, so no later field in this constructor
    // gets assigned.
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cetSearch' and method 'et_search_goods_infoonTextChanged'");
    target.cetSearch = Utils.castView(view, R.id.cet_search, "field 'cetSearch'", ClearEditText.class);
    cetSearchView = view;
    cetSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything, and only the new text is passed; the start and
        // count arguments are dropped.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores rapid repeat clicks,
    // before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodIncludeActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.cetSearch = null;
    target.ll_root = null;

    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    cetSearchTextWatcher = null;
    cetSearchView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
