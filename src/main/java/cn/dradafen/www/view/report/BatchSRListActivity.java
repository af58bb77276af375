/*
 * Shows a paged list of batch records for a date range and an order type passed in the Intent.
 * From it the user can change either date, pull to refresh, load more, open a batch's detail, or
 * jump to the Excel list. initView copies the extras into batchSRPost and builds the adapter, then
 * doBusiness loads page 1. initData posts batchSRPost with the current pageNumber, replacing the
 * list on page 1 and appending on later pages. Date picks arrive through MyHandler, which writes
 * the new date into batchSRPost and reloads from page 1; a 1011 response records in netType which
 * request to repeat after ToolLogin signs in again.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BatchInfo;
import cn.dradafen.www.view.modle.BatchSRList;
import cn.dradafen.www.view.modle.BatchSRPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.report.adapter.BatchSRListRecycleAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class BatchSRListActivity extends BaseActivity
    implements BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rl_list)
  RecyclerView rl_list;
  @BindView(R.id.sw_layout)
  SwipeRefreshLayout sw_layout;
  @BindView(R.id.tv_bdate)
  TextView tvBdate;
  @BindView(R.id.tv_edate)
  TextView tvEdate;

  private BatchSRListRecycleAdapter adapter;
  /**
   * One-based page index sent as pageinex. Refresh, first load and date changes reset it to 1, and
   * only loadData increases it.
   */
  private int pageNumber = 1;
  private boolean isRefresh = true;
  private String bdate = null;
  private String edate = null;

  /**
   * One request body is shared by all list requests and updated in place, so every reload sends
   * the latest dates and ordertype.
   */
  private BatchSRPost batchSRPost;
  private BatchSRListActivity activity;

  private MyHandler mMyHandler;

  /**
   * Tracks only the latest list request so back and clicks can cancel its progress; info builds
   * its own local subscriber, which this field never holds.
   */
  private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<BatchSRList>>>>
      progressSubscriber = null;
  /**
   * Id of the batch last picked through the adapter's Click callback, kept so a retry after
   * re-login asks for the same batch.
   */
  private int itemid = 0;
  private int netType = 0;//重新登录后要重试的请求：0 列表，1 明细

  /**
   * Handed to ToolLogin for after a re-login. For example, if info got 1011, netType is 1 and
   * back() calls info(itemid) again.
   */
  private CallBack callBack = new CallBack() {
      @Override
      public void back() {
          switch (netType) {
              case 0:
                  // Retries with the current pageNumber, so a re-login during a load-more repeats
                  // that page, not page 1.
                  initData(true);
                  break;
              case 1:
                  info(itemid);
                  break;
          }
      }
  };

  public static void start(Activity activity, String bdate, String edate, int ordertype) {
      Intent intent = new Intent(activity, BatchSRListActivity.class);
      intent.putExtra("bdate", bdate);
      intent.putExtra("edate", edate);
      intent.putExtra("ordertype", ordertype);
      // 当前页面已在栈顶时不再重复打开
      if (MyApplication.getInstance().activityTop() == null
          || !(MyApplication.getInstance().activityTop() instanceof BatchSRListActivity)) {
          // Started for result with request code 2. The forward slide animation has to be set
          // right after starting the activity to apply to this transition.
          activity.startActivityForResult(intent, 2);
          activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
      }
  }

  @Override
  public int setMenuResId() {
      return 0;
  }
  @Override
  public int bindLayout() {
      return R.layout.act_srlist;
  }
  @Override
  public boolean isNeedRefreshBroadcast() {
      return false;
  }
  /**
   * Picks the list endpoint (6 and 7 use BatchList, others BatchSRList) and is also passed to the
   * adapter and the detail screen.
   */
  private int ordertype ;
  @Override
  public void resume() {

  }
  @Override
  public void destroy() {
      // Drops pending date-picker messages so none are handled after the screen is torn down.
      if (mMyHandler != null) {
          mMyHandler.removeCallbacksAndMessages(null);
          mMyHandler = null;
      }
      if (adapter != null) {
          adapter.setNewData(null);
      }
      adapter = null;
      bdate = edate = null;
      progressSubscriber = null;
  }
  @Override
  public void initView(View view, Bundle savedInstanceState) {
      tvCenter.setText("记录");
      if (getResources()
          .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          WindowUtils.showRight(this);
      }
      // Falls back to 9 when the caller gave no ordertype, which puts list requests on the
      // BatchSRList path.
      ordertype=getIntent().getIntExtra("ordertype",9);
      bdate = getIntent().getStringExtra("bdate");
      tvBdate.setText(bdate);
      edate = getIntent().getStringExtra("edate");
      tvEdate.setText(edate);
      // Created before any date picker can be shown, since showDatePicker is given this handler to
      // report the chosen date.
      mMyHandler = new MyHandler();
      activity = this;
      setListener();

      batchSRPost = new BatchSRPost();
      batchSRPost.bdate = bdate;
      batchSRPost.edate = edate;
      batchSRPost.ordertype = ordertype;

      ArrayList<BatchSRList> list = new ArrayList<>();
      // The adapter's Click callback stores the id and requests the batch detail, while the row
      // click listener below opens BatchInfoActivity instead.
      adapter = new BatchSRListRecycleAdapter(R.layout.item_batchsr, list,ordertype,new BatchSRListRecycleAdapter.Click() {
          @Override
          public void onClickItem(BatchSRList batchSRList) {
            itemid=batchSRList.id;
            info(itemid);
          }
      });
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Ignores positions past the data, such as a footer row at index size, so
              // onNewsItemClick only gets items from the list.
              if (position >= BatchSRListActivity.this.adapter.getData().size()) return;

              onNewsItemClick(null, BatchSRListActivity.this.adapter.getItem(position));

          }
      });
      // Ties load-more to rl_list, so reaching the end of that list triggers onLoadMoreRequested.
      adapter.setOnLoadMoreListener(this, rl_list);
      MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
      manager.setSmoothScrollbarEnabled(true);
      manager.setAutoMeasureEnabled(true);
      rl_list.setLayoutManager(manager);
      rl_list.setHasFixedSize(true);
      rl_list.setNestedScrollingEnabled(false);
      rl_list.setAdapter(adapter);
  }

    /**
     * 请求批次明细，成功后进入 Excel 列表
     * @param bid 批次 id
     */
    private void info(int bid){
        // A local subscriber, separate from the field, so a detail request does not replace the
        // list request that back and clicks cancel.
        ProgressSubscriber<GlobalResponse<BatchInfo>>
                progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BatchInfo>>() {
            @Override
            public void onNext(GlobalResponse<BatchInfo> basePost) {
                    // 1011 triggers re-login from the saved loginPost JSON. Setting netType to 1
                    // makes callBack retry this detail request afterwards.
                    if (basePost.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                        return;
                    }
                    if (basePost.code == 0) {
                      // On success the returned BatchInfo is not read here; only the Excel list
                      // screen is opened, with 0.
                      ExcelListActivity.start(activity,0);
                    } else {
                        ToolDialog.dialogNetShow(activity, basePost.code, basePost.message);
                    }

            }
        }, activity, true, sw_layout, api2 + "OrderSR/BatchSRInfo");

        if(ordertype==6||ordertype==7) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRInfo(bid,true)
                    .map(new HttpResultFuncAll<>()), progressSubscriber);
        }else{
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRInfo(bid,true)
                    .map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

  private void setListener() {
      //进行事件设置
      sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
              // The spinner is shown at once, but the page reset and reload run 30 ms later in a
              // posted Runnable.
              sw_layout.setRefreshing(true);

              if (sw_layout != null) {
                  sw_layout.postDelayed(new Runnable() {
                      public void run() {
                          // sw_layout is checked again because the field can be null by the time
                          // the delayed Runnable runs.
                          if (sw_layout != null) sw_layout.setRefreshing(false);
                          pageNumber = 1;
                          isRefresh = true;
                          initData(true);
                      }
                  }, 30);
              }
          }
      });
  }

  @Override
  public void doBusiness() {
      // The first load always starts from page 1.
      pageNumber = 1;
      initData(true);
  }

  private void initData(boolean isRefresh) {
      // Pages hold 20 rows; for example, after two load-mores pageNumber is 3, so page 3 of size
      // 20 is requested.
      batchSRPost.pageinex = pageNumber;
      batchSRPost.pagesize = 20;
      progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BatchSRList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BatchSRList>>  basePost) {
                if (basePost.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (basePost.code == 0) {
                    ArrayList<BatchSRList> aList = basePost.data;
                    // totalcount is taken from page 1 only. onLoadMoreRequested compares it with
                    // the number of rows already loaded.
                    if(pageNumber == 1) {
                        totalcount = basePost.totalcount;
                    }
                    // With an empty result, page 1 clears the list and stops the spinner. On any
                    // page, loadMoreEnd then marks that no further pages will come.
                    if(aList == null  || aList.size() == 0){
                        if (pageNumber == 1 ) {
                            ArrayList<BatchSRList> list = new ArrayList<>();
                            adapter.setNewData(list);

                            sw_layout.setRefreshing(false);
                        }

                        adapter.loadMoreEnd();
                    }else{
                        // Page 1 replaces the data and stops the spinner; later pages append and
                        // finish the current load-more.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);

                            adapter.setNewData(aList);
                        } else {
                            adapter.addData(aList);

                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // Any other code is shown in a dialog and the list data is left unchanged.
                    ToolDialog.dialogNetShow(activity, basePost.code, basePost.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderSR/BatchSRList");

        // Both endpoints take the same batchSRPost body; ordertype 6 or 7 selects BatchList, any
        // other value selects BatchSRList.
        if(ordertype==6||ordertype==7) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchList(batchSRPost)
                    .map(new HttpResultFuncAll<>()), progressSubscriber);
        }else{
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRList(batchSRPost)
                    .map(new HttpResultFuncAll<>()), progressSubscriber);
        }
  }

  private void loadData() {
      // Advances the page before requesting, so initData asks for the next page and its success
      // handler appends the rows.
      pageNumber++;
      initData(true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back cancels the pending list progress and finishes with the reverse slide animation. Other
      // keys get the default handling.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
          if (progressSubscriber != null) progressSubscriber.onCancelProgress();
          activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
          activity.finish();
        }
        // Returning true for back keeps the default handling from finishing the activity a second
        // time.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

  @OnClick({R.id.ll_back,R.id.tv_bdate, R.id.tv_edate, R.id.tv_toexcel})
  public void onViewClicked(View view) {
        // Every tap, including a date tap, first cancels the progress of the latest list request.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();

        switch (view.getId()) {
            case R.id.ll_back: {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
              }
                break;
            case R.id.tv_bdate:
                // 99 and 100 are the message codes MyHandler uses to tell the start date from the
                // end date.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler,
                    99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler,
                    100);
                break;
            case R.id.tv_toexcel:
              // Opens the same Excel list screen, with 0, that a successful detail request opens.
              ExcelListActivity.start(activity,0);

                break;
        }
    }

  @Override
  public void onLoadMoreRequested() {
        isRefresh = false;

        if (adapter != null && adapter.getData() != null) {
            // For example, with totalcount 45 and 40 rows loaded, page 3 is requested; once 45
            // rows are loaded, load-more is turned off.
            if (totalcount > (adapter.getData()).size()) {
                loadData();
            } else {
              adapter.setEnableLoadMore(false);
            }
        }
  }

  @SuppressWarnings("unused")
  public void onNewsItemClick(View view, BatchSRList batchList) {
      // Passes batchSRPost.ordertype, which holds the ordertype read from the Intent.
      BatchInfoActivity.start(this,batchList.id,batchSRPost.ordertype);
  }

  /**
   * Created in initView on the main thread, so it uses the main looper and can update views
   * directly.
   */
  private class MyHandler extends Handler {
      @Override
      public void dispatchMessage(Message msg) {
          // The switch runs after super.dispatchMessage, so every message is handled here whether
          // or not it also carried a callback.
          super.dispatchMessage(msg);
          int what = msg.what;
          Bundle bundle = msg.getData();

          switch (what) {
              case 100:
                  // A null popvalue means no date was chosen, so nothing changes and no request is
                  // sent.
                  if (bundle.getString("popvalue") != null) {
                      String edate = bundle.getString("popvalue");
                      tvEdate.setText(edate);

                      // A new end date restarts at page 1, so the results replace the list instead
                      // of being appended.
                      pageNumber = 1;
                      BatchSRListActivity.this.edate = edate;
                      batchSRPost.edate = edate;
                      initData(true);
                  }
                  break;
              case 99:
                  if (bundle.getString("popvalue") != null) {
                      String bdate = bundle.getString("popvalue");
                      tvBdate.setText(bdate);

                      // Same flow for the start date: the label, the field and the request body
                      // all take the new value before reloading page 1.
                      pageNumber = 1;
                      BatchSRListActivity.this.bdate = bdate;
                      batchSRPost.bdate = bdate;
                      initData(true);
                  }

                  break;
          }
      }
  }

}
