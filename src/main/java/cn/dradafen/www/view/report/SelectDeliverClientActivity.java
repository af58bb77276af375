/*
 * Lets the user tick delivery clients or suppliers from a list cached as JSON, and saves the list
 * back when confirmed. start launches the screen for a result with product and order-type extras;
 * initView builds the title from them, loads the cached list through ToolFile and ToolGson and
 * hands it to ClientListAdapter. Row taps and the select-all row change each item's check flag in
 * place, and syncSelectAllIcon keeps the select-all icon in step with those flags. Confirm writes
 * the list back under the same storage key and returns RESULT_OK; back finishes without setting a
 * result.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.modle.DeliverClient;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectDeliverClientActivity extends BaseActivity {
  /**
   * Intent extra keys shared by start and initView.
   */
  public static final String EXTRA_PRODUCT_NAME = "productName";
  public static final String EXTRA_ITEMNO = "itemno";
  public static final String EXTRA_ORDERTYPE = "ordertype";

  @BindView(R.id.ll_back)
  ImageView llBack;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.lv_show)
  RecyclerView lvShow;
  @BindView(R.id.iv_all)
  ImageView ivAll;
  @BindView(R.id.ll_all)
  LinearLayout llAll;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  /**
   * Mirrors whether every item is checked; recomputed by syncSelectAllIcon after row taps and
   * flipped directly by the select-all row.
   */
  private boolean checkall = false;

  private ArrayList<DeliverClient> listDatas;

  private ClientListAdapter adapter;

  private SelectDeliverClientActivity activity;

  public static void start(Activity activity, String productName, String itemNo, int orderType, int requestCode) {
    Intent intent = new Intent(activity, SelectDeliverClientActivity.class);
    intent.putExtra(EXTRA_PRODUCT_NAME, productName);
    intent.putExtra(EXTRA_ITEMNO, itemNo);
    intent.putExtra(EXTRA_ORDERTYPE, orderType);
    // The transition is applied to the calling activity before the duplicate check, so it runs
    // even when no activity is started.
    activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    /** 防止多次开启**/
    if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SelectDeliverClientActivity) {
      return;
    }
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int bindLayout() {
    return R.layout.act_select_deliver_client;
  }

  @Override
  public void doBusiness() {

  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      setStatusBarTranslucent(this);
    }
    activity = this;

    Intent intent = getIntent();
    String productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);
    String itemNo = intent.getStringExtra(EXTRA_ITEMNO);
    // A missing order type defaults to 1, which selects the client wording below; any other value
    // shows the supplier wording.
    int orderType = intent.getIntExtra(EXTRA_ORDERTYPE, 1);

    // Example: "Tea" and "A01" give "Tea / A01"; two equal values "A01" give just "A01"; a null
    // side is dropped, and two nulls give an empty string.
    String productName1;
    if (productName == null || itemNo == null || !productName.equals(itemNo)) {
      if (productName != null && itemNo != null) {
        productName1 = productName + " / " + itemNo;
      } else {
        if (productName == null) {
          productName1 = itemNo == null ? "" : itemNo;
        } else {
          productName1 = productName;
        }
      }
    } else {
      productName1 = itemNo;
    }
    String orderType1 = orderType == 1 ? getString(R.string.select_client) : getString(R.string.select_supplier);
    tvCenter.setText(productName1 + "  " + orderType1);
    String clientString = ToolFile.getString("DeliverClient");
    // The cached list passes through DeliverClient.dedupeByGuid, and a null result, such as when
    // nothing is stored yet, becomes an empty list so the adapter and loops never see null.
    listDatas = DeliverClient.dedupeByGuid(ToolGson.getInstance().jsonToList(clientString, DeliverClient.class));
    if (listDatas == null) {
      listDatas = new ArrayList<>();
    }
    lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
    lvShow.setHasFixedSize(true);
    adapter = new ClientListAdapter(R.layout.item_select_deliver_client, listDatas);
    adapter.setOnItemClickListener((adapter, view1, position) -> {
      // The size check keeps a tap on a stale position from indexing past the list; the item is
      // changed in place, so the adapter's list holds the new state.
      if (this.adapter != null && position < this.adapter.getData().size()) {
        DeliverClient wareBean = this.adapter.getData().get(position);
        wareBean.check = !wareBean.check;
        this.adapter.notifyItemChanged(position);
        syncSelectAllIcon();
      }
    });
    lvShow.setAdapter(adapter);
    syncSelectAllIcon();
  }

  /**
   * 列表勾选与全选图标同步
   */
  private void syncSelectAllIcon() {
    // An empty list always shows the unchecked icon. Otherwise one unchecked item is enough: with
    // three items of which two are checked, checkall ends false.
    if (adapter == null || adapter.getData().isEmpty()) {
      checkall = false;
      ivAll.setImageResource(R.drawable.iconyuanweixuanzhong);
      return;
    }
    boolean allChecked = true;
    Iterator<DeliverClient> it = adapter.getData().iterator();
    while (it.hasNext()) {
      if (!it.next().check) {
        allChecked = false;
        break;
      }
    }
    checkall = allChecked;
    ivAll.setImageResource(checkall ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
  }

  @Override
  public void resume() {

  }

  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }

  @Override
  public void destroy() {
    super.destroy();
    // After these are cleared, onViewClicked's adapter checks skip the list work instead of
    // throwing.
    activity = null;
    adapter = null;
    listDatas = null;
  }

  @Override
  public int setMenuResId() {
    return 0;
  }

  @OnClick({R.id.ll_back, R.id.ll_all, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finishWithAnim();
        break;
      case R.id.ll_all:
        // Select-all applies the toggled flag to every item, then redraws the whole list since any
        // row may change.
        checkall = !checkall;
        if (adapter != null) {
          Iterator<DeliverClient> it = adapter.getData().iterator();
          while (it.hasNext()) {
            it.next().check = checkall;
          }
          adapter.notifyDataSetChanged();
        }
        ivAll.setImageResource(checkall ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        break;
      case R.id.tv_confirm:
        if (adapter != null) {
          // The list written here is what the next initView reads, so whatever ToolGson serializes
          // of the edited items is what the next opening starts from.
          List<DeliverClient> unique = DeliverClient.dedupeByGuid(adapter.getData());
          ToolFile.putString("DeliverClient", ToolGson.getInstance().toJson(unique));
        }
        // RESULT_OK is set even when the adapter was already cleared and nothing was saved.
        setResult(RESULT_OK);
        finishWithAnim();
        break;
      default:
        break;
    }
  }

  private void finishWithAnim() {
    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
    finish();
  }

  /**
   * Static, so the adapter holds no reference to the activity.
   */
  private static class ClientListAdapter extends BaseQuickAdapter<DeliverClient, BaseViewHolder> {
    ClientListAdapter(@LayoutRes int layoutResId, @Nullable List<DeliverClient> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverClient item) {
      if (item == null || helper == null) {
        return;
      }
      ((TextView) helper.itemView.findViewById(R.id.tv_text)).setText(item.name);
      ImageView ivcheck = (ImageView) helper.getView(R.id.iv_check);
      // Both branches set the icon because row views are recycled and would otherwise keep the
      // previous item's check mark.
      if (item.check)
        ivcheck.setImageResource(R.drawable.iconxuanzhongdagou);
      else
        ivcheck.setImageResource(R.drawable.iconyuanweixuanzhong);

    }
  }
}
