/*
 * Shows a list of configuration entries fetched from the server for one analysis type, and opens a
 * detail screen for an entry the user is permitted to see. start passes the type and a
 * BusinessInfoPost through the Intent. initView reads them, along with a BussniessAll stored under
 * the "current" key, and builds the adapter. doBusiness then loads the list, and the adapter must
 * exist before that, because the response handler writes into it. destroy empties the adapter and
 * clears the stored "current" value.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.report.bussiness.BusinessOtherAllActivity;
import cn.dradafen.www.view.report.bussnew.adapter.OtherFlowAdapter;
import cn.dradafen.www.view.report.bussnew.entity.BussniessAll;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class OtherListActivity extends BaseActivity {

  private OtherFlowAdapter adapter;
  /**
   * Both extras are read back in initView under the same keys. The BusinessInfoPost is later
   * copied into each detail request.
   */
  public static void start(Activity activity,int configtype, BusinessInfoPost busPost){
    Intent activityIntent = new Intent(activity, OtherListActivity.class);
    activityIntent.putExtra("configtype",configtype);
    activityIntent.putExtra("businessInfoPost",busPost);
    activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);// 第一个参数为进入的动画效果; 第二个参数为退出的动画效果;
    activity.startActivity(activityIntent);

  }

  @BindView(R.id.rl_list)
  RecyclerView rl_list;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  /**
   * The list last shown in the adapter. For type 12 it also carries the first response until the
   * type 13 response is appended.
   */
  ArrayList<ConfigsBean> configsBeansAll;

  int configtype;
  private int pageNumber = 1;
  private boolean isRefresh = true;
  boolean showcancel;
  /**
   * Decoded in initView from the JSON stored under "current" and handed to the adapter.
   */
  BussniessAll current;
  BusinessInfoPost busPost;
  private OtherListActivity activity;
  @Override
  public int bindLayout() {
    return R.layout.act_busflowhd;
  }

  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }

  @Override
  public void resume() {

  }

  /**
   * Releases the adapter's data and clears "current" in storage, so a later screen reading that
   * key does not see this screen's selection.
   */
  @Override
  public void destroy() {
    if (adapter != null){
      adapter.setNewData(null);
    }
    adapter = null;
    showcancel = false;
    isRefresh = false;
    pageNumber = 0;
    ToolFile.putString("current","");
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    activity = this;
    WindowUtils.showRight300(this);
    // A missing extra defaults to 11.
    configtype = getIntent().getIntExtra("configtype",11);
    // If "current" holds no JSON, the result depends on ToolGson's handling of that input.
    current = ToolGson.getInstance().jsonToBean(ToolFile.getString("current"),BussniessAll.class);
    busPost = (BusinessInfoPost) getIntent().getSerializableExtra("businessInfoPost");
    // The title depends on the type. 11 gives the first label and 14 the second. Any other value,
    // including 12 and 13, gives the third.
    tvCenter.setText(configtype==11?"销售分析":configtype==14?"采购分析":"资金分析");
    // The adapter starts empty and is filled only when ConfigAllOther delivers data.
    ArrayList<ConfigsBean> list = new ArrayList<>();
    adapter = new OtherFlowAdapter(R.layout.item_businessinfohd,list,current);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Bounds-checks the clicked position against the adapter's current data, because the list
        // may have been replaced between layout and click.
        if (null != adapter && null != adapter.getData() && i < adapter.getData().size()) {
          onNewsItemClick(adapter.getData().get(i));


        }
      }
    });
    MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);

    rl_list.setLayoutManager(layoutManager);
    rl_list.setHasFixedSize(true);
    rl_list.setNestedScrollingEnabled(false);
    rl_list.setAdapter(adapter);

  }
  /**
   * Opens the detail screen for one entry, after a permission check on the entry itself.
   */
  private void onNewsItemClick(ConfigsBean bean) {
    // Without permission, a dialog is shown and no navigation happens.
    if (!ToolBus.getInstance().isPer(bean)){
      ToolDialog.dialogShow(activity,"没有权限");
      return;
    }

    // The new request keeps the date range, sguids, cguid and granularity of the post this screen
    // was opened with. Only busindex and name change per entry. For example, if this screen was
    // opened for a given date range, every entry's detail uses that same range with its own field
    // value as busindex.
    BusinessInfoPost post = new BusinessInfoPost();
    post.bdate = busPost.bdate;
    post.edate = busPost.edate;
    post.sguids = busPost.sguids;
    post.cguid = busPost.cguid;
    post.busindex = bean.getFieldvalue();
    post.granularity = busPost.granularity;
    post.name = bean.getFieldname();
    BusinessOtherAllActivity.start(this,post);


  }
  // Type 12 is loaded first and then merged with type 13
  private void ConfigAllOther(int configtype){


    // The request takes the type as its parameter and is mapped through HttpResultFuncAll. The
    // lambda runs with the response's data list.
    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAllOther(configtype)
                    .map(new HttpResultFuncAll<>())
            , new ProgressSubscriber<GlobalResponse<ArrayList<ConfigsBean>>>((GlobalResponse<ArrayList<ConfigsBean>> globalResponse) -> {
              // A type 12 response is stored but not shown, and a second request for type 13
              // follows. Starting from 12, the adapter is therefore filled once, with the 12
              // entries first and the 13 entries after them.
              if (configtype == 12){
                configsBeansAll = globalResponse.data;
                ConfigAllOther(13);
              }else if (configtype == 13){
                Log.e("-----",ToolGson.getInstance().toJson(configsBeansAll));
                // Appends to the list kept from the type 12 response. This branch relies on
                // configsBeansAll having been set by that earlier call.
                configsBeansAll.addAll(globalResponse.data);
                adapter.setNewData(configsBeansAll);
              }else {
                // Any other type replaces the list and shows it directly.
                configsBeansAll = globalResponse.data;
                adapter.setNewData(configsBeansAll);
              }
            }, this, true, api2 +"User/ConfigAllOther?configtype="+configtype));

  }

  @Override
  public void doBusiness() {

    // Runs the load for the type read in initView. Type 12 triggers the chained two-step load.
    ConfigAllOther(configtype);

  }

  @Override
  public int setMenuResId() {
    return 0;
  }

  /**
   * Only the back view is wired. It closes this screen.
   */
  @OnClick({R.id.ll_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;

    }
  }
}
