/*
 * Shows a paged list of import tasks filtered by a begin and end date and by an import-result
 * flag, and lets the user delete tasks, open a manual entry screen and start WeChat authorization.
 * Filters live in one shared importListPost; each change resets pageNumber to 1 and calls
 * initData, whose response goes through source into IncludeAdapter. Paging continues from
 * onLoadMoreRequested while totalcount exceeds the loaded rows. Any request that gets code 1011
 * records which call failed in netType, re-logs in through ToolLogin and callBack.back replays
 * that same call. Date picks come back as Handler messages 99 and 100.
 */
package cn.dradafen.www.pad.view.importorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ImportContent;
import cn.dradafen.www.view.modle.ImportListBack;
import cn.dradafen.www.view.modle.ImportListPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.WXNotifyStatus;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

public class ImportActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
	/**
	 * l, and the x and y later passed to the date picker, are inherited members not declared here.
	 */
	View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;
	@BindView(R.id.rl_list)
	RecyclerView rl_list;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.tv_left)
	TextView tvLeft;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_right_btn)
	View tv_right_btn;
	@BindView(R.id.tv_edate)
	TextView tvEdate;
	@BindView(R.id.tv_bdate)
	TextView tvBdate;
	@BindView(R.id.ll_wx)
	LinearLayout ll_wx;
	@BindView(R.id.tv_wx)
	TextView tv_wx;

	/**
	 * Holds the list rows; destroy sets it to null, and onLoadMoreRequested checks for that.
	 */
	private	 IncludeAdapter adapter;
	ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ImportListBack>>>> progressSubscriber;
	private ImportActivity activity;

	/**
	 * One-based page index sent as pageindex; every filter change, refresh or successful delete
	 * sets it back to 1.
	 */
	private int pageNumber = 1;
	private boolean isRefresh = false;
	/**
	 * Last WeChat notify status from the server; tapping tv_wx does nothing while it is null.
	 */
	WXNotifyStatus data;
	/**
	 * Starts at 1, so the first onResume queries the WeChat status; tapping tv_wx sets it to 1
	 * again before authorizing, so coming back re-queries it.
	 */
	private int shoquan = 1;//产生新的授权
	/**
	 * Returns without opening anything when the top activity is already ImportActivity, which
	 * stops duplicate screens on repeated taps; the transition override is still applied to the
	 * caller.
	 */
	public static void start(Activity activity,int requestcode){
		Intent intent=new Intent(activity,ImportActivity.class);
		activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop()!=null
				&&MyApplication.getInstance().activityTop() instanceof ImportActivity)return;
		activity.startActivityForResult(intent,requestcode);
	}

	public static void start(Activity activity){
		Intent intent=new Intent(activity,ImportActivity.class);
		activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop()!=null
				&&MyApplication.getInstance().activityTop() instanceof ImportActivity)return;
		activity.startActivity(intent);
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		WindowUtils.showRight(this);
		tv_right_btn.setVisibility(View.VISIBLE);
		tvCenter.setText("扫码入库");
		activity = this;

		// importListPost may already hold filters at this point, and they are kept; only a missing
		// object gets the default range.
		if (importListPost==null){
			importListPost = new ImportListPost();
			importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));//起始日期
			importListPost.setEdate(ToolDateTime.getInstance().getdate());//结束日期

		}
		tvEdate.setText(importListPost.getEdate());
		tvBdate.setText(importListPost.getBdate());

		//init下拉控件
		tvEdate.setOnTouchListener(touchListener);
		tvBdate.setOnTouchListener(touchListener);

		setListener();

		ArrayList<ImportListBack> importListBacks = new ArrayList<>();
		adapter = new IncludeAdapter(R.layout.item_importhd,importListBacks);
		// Binding the listener to rl_list makes the adapter call onLoadMoreRequested when the list
		// scrolls near its end.
		adapter.setOnLoadMoreListener(this,rl_list);//加载更多监听器

		MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(activity);
		linearLayout.setSmoothScrollbarEnabled(true);
		linearLayout.setAutoMeasureEnabled(true);
		rl_list.setLayoutManager(linearLayout);
		rl_list.setHasFixedSize(true);
		// Nested scrolling is turned off and the manager auto-measures, so the list can size to
		// its content inside the swipe layout.
		rl_list.setNestedScrollingEnabled(false);
		rl_list.setAdapter(adapter);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed and finishes the activity only on its down event, so the up event does
		// not act twice. Other keys go to the default handling.
		switch (keyCode) {

			case KeyEvent.KEYCODE_BACK:
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					activity.finish();
				}
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void setListener(){
		//刷新
		sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				sw_layout.setRefreshing(true);
				// The reload runs 30 ms after the pull, and the spinner is stopped first because
				// ProgressSubscriber gets sw_layout and shows its own progress; sw_layout is
				// checked because destroy may run before the post fires.
				sw_layout.postDelayed(new Runnable() {
					@Override
					public void run() {

						if (sw_layout != null) {
							sw_layout.setRefreshing(false);
						}
						pageNumber = 1;
						isRefresh = true;
						initData(true);
					}
				}, 30);
			}
		});

	}
	//获取网络数据
	private void initData(boolean dialogshow) {

		// Rebuilds the default filter when destroy has cleared it, so a late refresh or re-login
		// callback still has a request body.
		if (importListPost==null) {
			importListPost = new ImportListPost();
			importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
			importListPost.setEdate(ToolDateTime.getInstance().getdate());
		}
		importListPost.setPageindex(pageNumber);
		// Page size is fixed at 20 rows; onLoadMoreRequested compares the loaded row count against
		// totalcount to decide whether another page exists.
		importListPost.setPagesize(20);



		progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImportListBack>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<ImportListBack>> results) {
				// 1011 is handled as an expired login: netType 2 tells callBack to rerun this list
				// request after ToolLogin signs in again with the saved loginPost JSON.
				if (results.code == 1011) {
					netType = 2;
					String loginPost_json = ToolFile.getString("loginPost");
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost_json, LoginPost.class);
					ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
					toolLogin.jump(loginPost, 0);
				} else if (results.code == 0) {
					source(results);

				} else {
					ToolDialog.dialogNetShow(activity, results.code, results.message);
				}
            }
        }, activity, true, sw_layout, api2 + "order/ImportProList");
        RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2).ImportList_V2(importListPost)
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

	private void source(GlobalResponse<ArrayList<ImportListBack>> results) {


		// Page 1 replaces the rows and records totalcount; later pages append. For example, with
		// totalcount 45 and 20-row pages, page 1 loads 20, page 2 brings the total to 40 and page
		// 3 to 45, after which load-more turns off.
		ArrayList<ImportListBack> importListBacks = results.data;
		if (pageNumber == 1) {
			totalcount =results.totalcount;
		}
		if (importListBacks != null && importListBacks.size() != 0) {

			if (pageNumber == 1) {
				sw_layout.setRefreshing(false);
				adapter.setNewData(importListBacks);
			} else {
				adapter.addData(importListBacks);
				adapter.loadMoreComplete();

			}
		} else {
			// An empty first page empties the list so old rows from another filter do not stay; an
			// empty later page only ends load-more.
			if (pageNumber == 1) {
				ArrayList<ImportListBack> importListBacks2 = new ArrayList<>();
				adapter.setNewData(importListBacks2);
				sw_layout.setRefreshing(false);
			}
			adapter.loadMoreEnd();
		}
	}


	@Override
	public int bindLayout() {
		return R.layout.act_importhd;
	}

    @Override
    public void resume() {

    }

    @Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

	@Override
	public int setMenuResId() {
		return 0;
	}
	ImportListPost importListPost;
	/**
	 * Replays the request that hit 1011 after re-login: 0 deletes guidel again, 1 queries the
	 * WeChat status, 2 reloads the list.
	 */
	CallBack callBack =new CallBack() {
		@Override
		public void back() {
			switch (netType) {
				case 0:
					del(guidel);
					break;
				case 1:
					WXNotifyStatus();
					break;
				case 2:
					initData(false);
					break;
			}
		}
	};
	//网络请求
	private void WXNotifyStatus() {

		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2).WXNotifyStatus()
						.map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WXNotifyStatus>>() {
			@Override
			public void onNext(GlobalResponse<WXNotifyStatus> results) {
				if (results.code == 1011) {
					netType = 1;
					String loginPost_json = ToolFile.getString("loginPost");
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost_json, LoginPost.class);
					ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
					toolLogin.jump(loginPost, 0);
				} else if (results.code == 0) {


					// Status 0 hides the banner, 1 and 2 show it with a matching label; any other
					// value leaves the banner unchanged.
					data = results.data;
					int status = data.getStatus();
					switch (status) {
						case 0:
							tv_wx.setText("已授权 已关注 ");
							ll_wx.setVisibility(View.GONE);
							break;
						case 1:
							ll_wx.setVisibility(View.VISIBLE);
							tv_wx.setText("未授权");

							break;
						case 2:
							ll_wx.setVisibility(View.VISIBLE);
							tv_wx.setText("未关注");
							break;
					}


				} else {
					ToolDialog.dialogNetShow(activity, results.code, results.message);
				}
			}
		}, activity, true, api2 + "Order/WXNotifyStatus"));
	}

	@Override
	public void doBusiness() {
		// First load after the view is built, always from page 1 with the current filters.
		pageNumber = 1;
		initData(true);

	}
	//销毁所有资源
	@Override
	public void destroy() {
		super.destroy();
		// Clears the rows before dropping the adapter, and removes pending picker messages so
		// handleMessage cannot fire into cleared fields.
		if (adapter != null)
			adapter.setNewData(null);
		adapter = null;
		progressSubscriber = null;
		if (mMyHandler != null)
			mMyHandler.removeCallbacksAndMessages(null);
		mMyHandler = null;
		pageNumber = 0;
		isRefresh = false;
		activity = null;
		importListPost = null;
		data = null;
		shoquan = 0;
	}

	@OnClick({R.id.tv_left,  R.id.tv_right,R.id.tv_right_btn,
			R.id.ll_back,R.id.tv_edate,R.id.tv_bdate,R.id.rl_show,R.id.tv_wx})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.ll_back:
				activity.finish();
				break;
			case R.id.tv_edate:
                // 100 and 99 are the message codes handleMessage uses to tell the end-date pick
                // from the begin-date pick.
                TimePickerHelp.showDatePicker(activity, tvEdate,mMyHandler,100,x,y);
				break;
			case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(activity, tvBdate,mMyHandler,99,x,y);
				break;
			case R.id.tv_left:
				// This tab sends importresult 1 and hides the entry button; tv_right sends 0 and
				// shows it. IncludeAdapter reads the same flag to choose its row layout.
				tv_right_btn.setVisibility(View.GONE);
				tvLeft.setTextColor(getResources().getColor(R.color.white));
				tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);

				tvRight.setTextColor(getResources().getColor(R.color.bg36));
				tvRight.setBackgroundResource(0);


				if (importListPost==null) {
					importListPost = new ImportListPost();
					importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
					importListPost.setEdate(ToolDateTime.getInstance().getdate());
				}

				importListPost.setImportresult(1);
				pageNumber = 1;
				initData(true);
				break;

			case R.id.tv_right:
				tvRight.setTextColor(getResources().getColor(R.color.white));
				tvRight.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
				tv_right_btn.setVisibility(View.VISIBLE);
				tvLeft.setTextColor(getResources().getColor(R.color.bg36));
				tvLeft.setBackgroundResource(0);


				if (importListPost==null) {
					importListPost = new ImportListPost();
					importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
					importListPost.setEdate(ToolDateTime.getInstance().getdate());
				}

				importListPost.setImportresult(0);
				pageNumber = 1;

				initData(true);
				break;
			case R.id.tv_wx:
				// Status 0 needs nothing; 1 starts authorization and 2 opens ImportPicActivity.
				if (data == null) break;
				int status = data.getStatus();
				switch (status) {
					case 0:

						break;
					case 1://未授权
						shoquan = 1;
						wx();
						break;
					case 2://未关注
						ImportPicActivity.start(this);
						break;
				}


				break;
			case R.id.tv_right_btn:
				InputOrderActivity.start(this);
				break;
			case R.id.rl_show:

				ToolDialog.dialogShow(this,"授权微信，并关注 \"示例软件\"公众号，以便及时获悉导入结果。");

				break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing the flag after one query means later resumes do not hit the server again unless
		// tv_wx set it to 1.
		if (shoquan == 1) {
			WXNotifyStatus();
			shoquan = 0;
		}
	}

	private void wx() {
		// Stops with a toast when the WeChat app is absent, since sendReq needs the app to show
		// the authorization screen.
		if (!Constants.wx_api.isWXAppInstalled()) {
			ToolAlert.showShortToast("您还未安装微信客户端。");
			return;
		}


		SendAuth.Req req = new SendAuth.Req();
		// snsapi_userinfo is the WeChat login scope that asks for the user's profile; the reply is
		// handled outside this activity.
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test";
		Constants.wx_api.sendReq(req);




	}

	@Override
	public void onLoadMoreRequested() {
		// Makes no request once the loaded rows reach totalcount; instead load-more is turned off.
		isRefresh = false;
		if (adapter!=null&&adapter.getData() != null) {
			if (totalcount > adapter.getData().size()) {
				loadData();
			} else {
				adapter.setEnableLoadMore(false);
			}
		}
	}

	private void loadData() {
		// Moves to the next page before the request, so source sees a page number above 1 and
		// appends.
		pageNumber++;
		initData(true);
	}

	private void del(String id) {
		// Stored before the request so a re-login after 1011 can repeat the delete for the same id
		// through callBack.
		guidel = id;
		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.ImportDelete_V4(id).map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
					@Override
					public void onNext(GlobalResponse<Integer> results) {
						if (results.code == 1011) {
							netType = 0;
							String loginPost_json = ToolFile.getString("loginPost");
							LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost_json, LoginPost.class);
							ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
							toolLogin.jump(loginPost, 0);
						} else if (results.code == 0) {
							// A successful delete reloads from page 1 instead of removing the row
							// locally, so totalcount and paging stay in step with the server.
							pageNumber = 1;
							initData(true);
						} else {
							ToolDialog.dialogNetShow(activity, results.code, results.message);

						}
					}
				},null,true, api2 + "order/ImportDelete_V4"));
	}

	/**
	 * Set only just before a re-login; tells callBack which request to replay, as 0, 1 or 2.
	 */
	private int netType = 0;
	private String guidel;

	public class IncludeAdapter extends BaseQuickAdapter<ImportListBack, BaseViewHolder> {

		public IncludeAdapter(int itemlayout, List<ImportListBack> importOrderBacks) {
			super(itemlayout, importOrderBacks);
		}

		@Override
		protected void convert(final BaseViewHolder helper, final ImportListBack item) {
			if (item == null || helper == null) {
				return;
			}
			TextView tv_del = (TextView)helper.itemView.findViewById(R.id.tv_del);
			// Reads the current filter flag at bind time, so rows drawn after a tab switch use the
			// new layout; importListPost must not be null while rows are bound.
			if (importListPost.getImportresult() == 0) {
				helper.setText(R.id.tv_name, item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()) : item.friendname);

				String importcontent = item.getImportcontent();
				if(importcontent == null)importcontent = "";
				// Content is parsed as ImportContent JSON only when it starts with "{" and ends
				// with "}"; anything else, including an empty string, is shown as it is. For
				// example, "{\"msg\":\"ok\"}" shows ok.
				if (importcontent.length() == 0 || !(importcontent.indexOf("{") == 0 && importcontent.lastIndexOf("}") == importcontent.length() - 1)) {
					helper.setText(R.id.tv_name2, importcontent);
				} else {
					ImportContent importContent = ToolGson.getInstance().jsonToBean(importcontent, ImportContent.class);

					helper.setText(R.id.tv_name2, importContent.msg);
				}
				tv_del.setText("删除");
				tv_del.setTextColor(getResources().getColor(R.color.red));
				tv_del.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						DialogShowCancle dialogshow = new DialogShowCancle(activity);
						dialogshow.setCanceledOnTouchOutside(true);
						// The confirm text joins the friend or business name with the formatted
						// begin time, so the user can see which task will be deleted.
						dialogshow.setTitleText("确定删除[" + (item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()) : item.friendname) + ToolString.getInstance().geTime(item.getBegintime()) + "] 导入任务?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
							@Override
							public void onClick(DialogShowCancle normalDialog) {
								normalDialog.dismiss();
								del(item.getImportguid());

							}
						}).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
							@Override
							public void onClick(DialogShowCancle normalDialog) {
								normalDialog.dismiss();

							}
						});
						dialogshow.show();
					}
				});
				tv_del.setBackgroundResource(R.drawable.bg_red_line);
			} else {
				// For this flag the tv_del view is not a button: it shows the import content as
				// plain black text with no background.
				tv_del.setTextColor(getResources().getColor(R.color.bg_black));
				tv_del.setBackgroundResource(0);
				helper.setText(R.id.tv_name2,item.getSuppliername() + " 总数量：" + item.getTotalquantity());
				tv_del.setText(item.getImportcontent());
				helper.setText(R.id.tv_name,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()) : item.friendname);
			}
			helper.setText(R.id.tv_time,ToolString.getInstance().geTime(item.getBegintime()));

		}

		@Override
		public long getItemId(int position) {
			// Row ids are positions, so an id belongs to a slot rather than to a task and changes
			// when rows shift.
			return position;
		}
	}




	private Handler mMyHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			int what = msg.what;
			Bundle bundle = msg.getData();
			switch (what) {
				// 99 comes from the begin-date picker and 100 from the end-date picker; each
				// writes the picked "popvalue" into its label and the filter, then reloads page 1.
				// A null value is ignored.
				case 99:
					String fbstring = bundle.getString("popvalue");
					if (fbstring != null) {
						tvBdate.setText(fbstring);
						pageNumber = 1;
						importListPost.setBdate(fbstring);
						initData(true);
					}
					break;
				case 100:
					String fbstring2 = bundle.getString("popvalue");
					if (fbstring2 != null) {
						tvEdate.setText(fbstring2);
						pageNumber = 1;
						importListPost.setEdate(fbstring2);

						initData(true);
					}
					break;
			}
			// Returning false lets the Handler's own handleMessage still run after this callback.
			return false;
		}
	});



}
