/*
 * Shows a paged list of scan-import tasks within a date range, split into two tabs by an
 * import-result flag, and tracks WeChat authorization and follow status. ImportListPost holds the
 * shared query (date range, result flag, page index and size); tabs, the date pickers,
 * pull-to-refresh, load-more and deletions all change it and call initData, and source() merges
 * each page into the adapter. When a request answers code 1011, netType records which request was
 * running, ToolLogin signs in again, and callBack reruns that request. WeChat status is fetched on
 * resume when shoquan is 1; it starts at 1, so this happens on the first resume.
 */
package cn.dradafen.www.view.importorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ImportContent;
import cn.dradafen.www.view.modle.ImportListBack;
import cn.dradafen.www.view.modle.ImportListPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.WXNotifyStatus;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen activity that also serves as the adapter's load-more listener, so scrolling to the end of
 * the list calls onLoadMoreRequested.
 */
public class ImportActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
	@BindView(R.id.rl_list)
	RecyclerView rl_list;
	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;
	@BindView(R.id.tv_right_btn)
	ImageView tv_right_btn;
	@BindView(R.id.tv_left)
	TextView tvLeft;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.tv_bdate)
	TextView tvBdate;
	@BindView(R.id.tv_edate)
	TextView tvEdate;
	@BindView(R.id.ll_wx)
	LinearLayout ll_wx;
	@BindView(R.id.tv_wx)
	TextView tv_wx;
	private IncludeAdapter adapter;
	private ImportActivity activity;
	/**
	 * Shared query for every list request; the tab handlers, the date handler, initData and
	 * convert all read or change this one instance.
	 */
	private ImportListPost importListPost;
	/**
	 * Guid of the last deletion sent, kept so the relogin callback can send the same deletion
	 * again.
	 */
	private String guidel;
	/**
	 * Last WeChat status from the server; null until WXNotifyStatus succeeds, and the tv_wx click
	 * does nothing until then.
	 */
	private WXNotifyStatus data;

	/**
	 * Opens the screen for a result, but only when the top activity tracked by MyApplication is
	 * not already an ImportActivity, so repeated taps do not stack copies.
	 */
	public static void start(Activity context, int resultcode) {
		Intent intent = new Intent(context, ImportActivity.class);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportActivity)) {
			context.startActivityForResult(intent, resultcode);
		}
	}

	public static void start(Activity context) {
		Intent intent = new Intent(context, ImportActivity.class);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportActivity)) {
			context.startActivity(intent);
		}
	}

	@Override
	public int bindLayout() {
		return R.layout.act_import;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		tv_right_btn.setVisibility(View.VISIBLE);
		tvCenter.setText("扫码入库");
		activity = this;
		// The query may be missing on a first setup, so the date range gets defaults here before
		// the two date labels copy it.
		if (importListPost == null) {
			importListPost = new ImportListPost();
			importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
			importListPost.setEdate(ToolDateTime.getInstance().getdate());
		}
		tvEdate.setText(importListPost.getEdate());
		tvBdate.setText(importListPost.getBdate());
		setListener();
		ArrayList<ImportListBack> list = new ArrayList<>();
		adapter = new IncludeAdapter(R.layout.item_import, list);
		// Binding the listener to rl_list lets the adapter call onLoadMoreRequested when the user
		// scrolls to the last row.
		adapter.setOnLoadMoreListener(this, rl_list);
		MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
		mLayoutManager.setSmoothScrollbarEnabled(true);
		mLayoutManager.setAutoMeasureEnabled(true);
		rl_list.setLayoutManager(mLayoutManager);
		rl_list.setHasFixedSize(true);
		rl_list.setNestedScrollingEnabled(false);
		rl_list.setAdapter(adapter);
	}

	@Override
	public int setMenuResId() {
		return 0;
	}

	@Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back are passed on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			activity.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * One-based page index sent with each request; 1 means the adapter's data is replaced, and
	 * higher values append.
	 */
	private int pageNumber = 1;
	private boolean isRefresh = false;

	private void setListener() {
		sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				sw_layout.setRefreshing(true);
				// The spinner is shown for 30 ms and hidden before the reload; the reload resets
				// to page 1, so the whole list is replaced.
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

	/**
	 * Subscriber for the running list request; destroy clears it.
	 */
	private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ImportListBack>>>> progressSubscriber;

	/**
	 * Sends the current query with the page index set and a page size of 20. The isloader argument
	 * is not read. On success the result goes to source(); on code 1011 it signs in again and
	 * retries; any other code shows an error dialog.
	 */
	private void initData(boolean isloader) {
		if (importListPost == null) {
			importListPost = new ImportListPost();
			importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
			importListPost.setEdate(ToolDateTime.getInstance().getdate());
		}
		importListPost.setPageindex(pageNumber);
		importListPost.setPagesize(20);
		progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImportListBack>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<ImportListBack>> data) {
				// netType 2 tells callBack to rerun initData after ToolLogin signs in again with
				// the saved login post.
				if (data.code == 1011) {
					netType = 2;
					LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(post, 0);
				} else if (data.code == 0) {
					source(data);
				} else {
					ToolDialog.dialogNetShow(activity, data.code, data.message);
				}
			}
		}, activity, true, sw_layout, api2 + "order/ImportProList");
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImportList_V2(importListPost).
				map(new HttpResultFuncAll<GlobalResponse<ArrayList<ImportListBack>>>()), progressSubscriber);
	}

	/**
	 * Merges one page into the list. Page 1 also records totalcount for load-more checks and
	 * replaces the data; later pages are appended.
	 */
	private void source(GlobalResponse<ArrayList<ImportListBack>> data3) {
		List<ImportListBack> doc = data3.data;
		if (pageNumber == 1) {
			totalcount = data3.totalcount;
		}
		// An empty page 1 clears the list; an empty page of any number ends load-more, so the
		// adapter stops asking.
		if (doc == null || doc.size() == 0) {
			if (pageNumber == 1) {
				List<ImportListBack> list = new ArrayList<>();
				adapter.setNewData(list);
				sw_layout.setRefreshing(false);
			}
			adapter.loadMoreEnd();
		} else {
			// Example: with totalcount 45, page 1 puts 20 rows in place, page 2 appends 20 more,
			// and page 3 appends the last 5.
			if (pageNumber == 1) {
				sw_layout.setRefreshing(false);
				adapter.setNewData(doc);
			} else {
				adapter.addData(doc);
				adapter.loadMoreComplete();
			}
		}
	}

	/**
	 * First load of the screen, always from page 1.
	 */
	@Override
	public void doBusiness() {
		pageNumber = 1;
		initData(true);
	}

	/**
	 * Row binder whose layout depends on the query's current result flag, so rows follow whichever
	 * tab was selected last.
	 */
	public class IncludeAdapter extends BaseQuickAdapter<ImportListBack, BaseViewHolder> {
		public IncludeAdapter(int layoutResId, List<ImportListBack> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(final BaseViewHolder helper, final ImportListBack mString) {
			if (mString == null || helper == null) return;
			TextView tv_time2 = helper.itemView.findViewById(R.id.tv_time2);
			// Result flag 0 shows the tab whose rows can be deleted; a row's name falls back to a
			// business name built from its friendbusiness value when friendname is null.
			if (importListPost.getImportresult() == 0) {
				helper.setText(R.id.tv_name, mString.friendname == null ? ToolString.getInstance().getFriendbusinessname(mString.getFriendbusiness()) : mString.friendname);
				String log = mString.getImportcontent();
				if (log == null) log = "";
				// The content text is parsed as ImportContent only when it starts with { and ends
				// with }, and its msg is shown. Any other text, empty text included, is shown as
				// it is; a null value becomes "".
				if (log.length() == 0 || log.indexOf("{") != 0 || log.lastIndexOf("}") != (log.length() - 1)) {
					helper.setText(R.id.tv_name2, log);
				} else {
					ImportContent content = ToolGson.getInstance().jsonToBean(log, ImportContent.class);
					helper.setText(R.id.tv_name2, content.msg);
				}
				tv_time2.setText("删除");
				tv_time2.setTextColor(getResources().getColor(R.color.red));
				tv_time2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
						dialogShowCancle.setCanceledOnTouchOutside(true);
						// The confirm dialog names the task by friend name and begin time, and
						// confirming sends that row's importguid to del().
						dialogShowCancle.setTitleText("确定删除[" + (mString.friendname == null ? ToolString.getInstance().getFriendbusinessname(mString.getFriendbusiness()) : mString.friendname) + ToolString.getInstance().geTime(mString.getBegintime()) + "] 导入任务?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
							@Override
							public void onClick(DialogShowCancle DialogShowSure) {
								DialogShowSure.dismiss();
								del(mString.getImportguid());
							}
						}).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
							@Override
							public void onClick(DialogShowCancle DialogShowSure) {
								DialogShowSure.dismiss();
							}
						});
						dialogShowCancle.show();
					}
				});
				tv_time2.setBackgroundResource(R.drawable.bg_red_line);
			} else {
				tv_time2.setTextColor(getResources().getColor(R.color.bg_black));
				tv_time2.setBackgroundResource(0);
				helper.setText(R.id.tv_name2, mString.getSuppliername() + " 总数量：" + mString.getTotalquantity());
				tv_time2.setText(mString.getImportcontent());
				helper.setText(R.id.tv_name, mString.friendname == null ? ToolString.getInstance().getFriendbusinessname(mString.getFriendbusiness()) : mString.friendname);
			}
			helper.setText(R.id.tv_time, ToolString.getInstance().geTime(mString.getBegintime()));
		}

		/**
		 * The item id is the row position, so ids follow position rather than the task.
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/**
	 * Drops the adapter data, subscriber, handler messages and query, and resets the paging and
	 * authorization flags, so pending date messages cannot act after teardown.
	 */
	@Override
	public void destroy() {
		super.destroy();
		if (adapter != null) adapter.setNewData(null);
		adapter = null;
		progressSubscriber = null;
		if (mMyHandler != null) {
			mMyHandler.removeCallbacksAndMessages(null);
			mMyHandler = null;
		}
		pageNumber = 0;
		isRefresh = false;
		activity = null;
		importListPost = null;
		data = null;
		shoquan = 0;
	}

	@Override
	public void resume() {
	}

	/**
	 * One click handler for the WeChat status, back, date, tab, add and info views, switched on
	 * view id.
	 */
	@OnClick({R.id.tv_wx, R.id.ll_back, R.id.tv_bdate, R.id.tv_edate, R.id.tv_right, R.id.tv_left, R.id.tv_right_btn, R.id.rl_show})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_show:
				ToolDialog.dialogShow(ImportActivity.this, "授权微信，并关注 \"示例品牌\"公众号，以便及时获悉导入结果。");
				break;
			case R.id.ll_back:
				activity.finish();
				break;
			case R.id.tv_right_btn:
				InputOrderActivity.start(this);
				break;
			case R.id.tv_wx:
				// Status 1 starts WeChat authorization and sets shoquan so the next onResume
				// fetches the status again; status 2 opens ImportPicActivity.
				if (data == null) break;
				int tv_wx_type = data.getStatus();
				if (tv_wx_type == 1) {
					shoquan = 1;
					wx();
				} else if (tv_wx_type == 2) {
					ImportPicActivity.start(this);
				}
				break;
			// Left tab asks for result flag 1 and hides the add button; it reloads from page 1.
			case R.id.tv_left:
				tv_right_btn.setVisibility(View.GONE);
				tvLeft.setTextColor(getResources().getColor(R.color.white));
				tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
				tvRight.setTextColor(getResources().getColor(R.color.bg36));
				tvRight.setBackgroundResource(0);
				if (importListPost == null) {
					importListPost = new ImportListPost();
					importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
					importListPost.setEdate(ToolDateTime.getInstance().getdate());
				}
				importListPost.setImportresult(1);
				pageNumber = 1;
				initData(true);
				break;
			// Right tab asks for result flag 0, where rows can be deleted, and shows the add
			// button again.
			case R.id.tv_right:
				tvRight.setTextColor(getResources().getColor(R.color.white));
				tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
				tv_right_btn.setVisibility(View.VISIBLE);
				tvLeft.setTextColor(getResources().getColor(R.color.bg36));
				tvLeft.setBackgroundResource(0);
				if (importListPost == null) {
					importListPost = new ImportListPost();
					importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
					importListPost.setEdate(ToolDateTime.getInstance().getdate());
				}
				importListPost.setImportresult(0);
				pageNumber = 1;
				initData(true);
				break;
			case R.id.tv_edate:
				// The picker reports through mMyHandler with what 100 for the end date and 99 for
				// the begin date.
				TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler, 100);
				break;
			case R.id.tv_bdate:
				TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (shoquan == 1) {
			WXNotifyStatus();
			shoquan = 0;
		}
	}

	/**
	 * Receives picked dates under the key "popvalue"; a non-null value updates the label and the
	 * query, then reloads from page 1.
	 */
	private Handler mMyHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			int position = msg.what;
			Bundle data3 = msg.getData();
			if (position == 99) {
				String groupname = data3.getString("popvalue");
				if (groupname != null) {
					String s = groupname;
					tvBdate.setText(s);
					pageNumber = 1;
					importListPost.setBdate(s);
					initData(true);
				}
			} else if (position == 100) {
				String groupname = data3.getString("popvalue");
				if (groupname != null) {
					String s = groupname;
					tvEdate.setText(s);
					pageNumber = 1;
					importListPost.setEdate(s);
					initData(true);
				}
			}
			return false;
		}
	});

	/**
	 * Which request to retry after a relogin: 0 is delete, 1 is WeChat status, 2 is the list.
	 */
	private int netType = 0;

	/**
	 * Called by ToolLogin after it signs in again; it reruns the request chosen by netType.
	 */
	private CallBack callBack = new CallBack() {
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
	/**
	 * Starts at 1, so the first onResume loads WeChat status; destroy sets it to 0.
	 */
	private int shoquan = 1;

	/**
	 * Without the WeChat app a toast is shown and no request is sent; otherwise an authorization
	 * request for the user-info scope goes through the shared SDK instance.
	 */
	private void wx() {
		if (!Constants.wx_api.isWXAppInstalled()) {
			ToolAlert.showShortToast("您还未安装微信客户端。");
			return;
		}
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test";
		Constants.wx_api.sendReq(req);
	}

	/**
	 * Fetches WeChat authorization and follow status. Status 1 or 2 shows the prompt row with its
	 * label, 0 hides it, and any other value leaves the row unchanged.
	 */
	private void WXNotifyStatus() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).WXNotifyStatus().
				map(new HttpResultFuncAll<GlobalResponse<WXNotifyStatus>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WXNotifyStatus>>() {
			@Override
			public void onNext(GlobalResponse<WXNotifyStatus> data) {
				if (data.code == 1011) {
					netType = 1;
					LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(post, 0);
				} else if (data.code == 0) {
					ImportActivity.this.data = data.data;
					switch (ImportActivity.this.data.getStatus()) {
						case 1:
							ll_wx.setVisibility(View.VISIBLE);
							tv_wx.setText("未授权");
							break;
						case 2:
							ll_wx.setVisibility(View.VISIBLE);
							tv_wx.setText("未关注");
							break;
						case 0:
							tv_wx.setText("已授权 已关注 ");
							ll_wx.setVisibility(View.GONE);
							break;
					}
				} else {
					ToolDialog.dialogNetShow(activity, data.code, data.message);
				}
			}
		}, activity, true, api2 + "Order/WXNotifyStatus"));
	}

	/**
	 * Loads the next page only while totalcount is above the number of rows held; otherwise
	 * load-more is turned off.
	 */
	@Override
	public void onLoadMoreRequested() {
		isRefresh = false;
		if (adapter != null && adapter.getData() != null) {
			// Example: totalcount 45 with 40 rows loaded asks for page 3; with 45 rows, load-more
			// stops.
			if (totalcount > adapter.getData().size()) {//服务端总条数  大于 本地存储条数
				loadData();
			} else {
				adapter.setEnableLoadMore(false);
			}
		}
	}

	/**
	 * Moves to the next page index before the request, so source() appends the result.
	 */
	private void loadData() {
		pageNumber++;
		this.initData(true);
	}

	/**
	 * Deletes one import task by guid and reloads from page 1 on success. No activity is passed to
	 * this subscriber, unlike the other requests.
	 */
	private void del(String Guid) {
		// Kept first so a retry after a relogin can reuse the same guid.
		guidel = Guid;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImportDelete_V4(Guid).
				map(new HttpResultFuncAll<GlobalResponse<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
			@Override
			public void onNext(GlobalResponse<Integer> mString) {
				// netType 0 tells callBack to send del(guidel) again after signing in.
				if (mString.code == 1011) {
					netType = 0;
					LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(post, 0);
				} else if (mString.code == 0) {
					pageNumber = 1;
					initData(true);
				} else {
					ToolDialog.dialogNetShow(activity, mString.code, mString.message);
				}
			}
		}, null, true, api2 + "order/ImportDelete_V4"));
	}
}
