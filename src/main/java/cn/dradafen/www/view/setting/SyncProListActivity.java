/*
 * Shows a paged, searchable list of sync records and opens a detail screen for the tapped row.
 * Every reload goes through initData, which copies the search key, record type (synctype),
 * approval filter (applystate) and page number into one reused request object, cancels any request
 * still in flight and subscribes a new one. Its response either replaces the list on page 1,
 * appends to it, or starts a re-login with a callback that repeats the request. Swipe-to-refresh,
 * the debounced search box, the tab buttons, the filter popup and a returning result all reset
 * pageNumber to 1 first, while the adapter's load-more callback advances it.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SyncProList;
import cn.dradafen.www.view.modle.SyncProListPost;
import cn.dradafen.www.view.setting.adapter.SyncProListAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SyncProListActivity extends BaseActivity {

	@BindView(R.id.rl_view)
	RecyclerView lvList;
	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;

	@BindView(R.id.tv_center)
	TextView tvCenter;

	@BindView(R.id.cet_search)
	ClearEditTextRed cetSearch;

	private String key;

	/**
	 * One-based page index sent with each request; load-more raises it and a failed later page
	 * lowers it again.
	 */
	private int pageNumber = 1;

	private SyncProListPost syncProListPost;
	private SyncProListAdapter adapter;
	private SyncProListActivity activity;
	/**
	 * Set to false on destroy; no other use of it appears in this class.
	 */
	private boolean isRefresh = true;
	/**
	 * The single live request; replacing it always cancels the previous one first, so only the
	 * latest response updates the list.
	 */
	private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<SyncProList>>>> progressSubscriber;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_check)
	TextView tvCheck;
	@BindView(R.id.tv_uncheck)
	TextView tvUncheck;
	@BindView(R.id.iv_add)
	ImageView iv_add;
	@BindView(R.id.tv_applystate)
	TextView tv_applystate;


	private int synctype = 2;//2：上传记录  1下载记录
	/**
	 * Approval filter sent to the server, 0 meaning all; the popup handler maps menu text to 1, 2
	 * or 3.
	 */
	private int applystate = 0;

	private ArrayList<String> mlistType = null;
	private PopMenuView popTypeMenView;//  分类菜单

	/**
	 * Skips the launch when this screen is already on top, so repeated taps do not stack duplicate
	 * instances.
	 */
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, SyncProListActivity.class);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication
				.getInstance().activityTop() instanceof SyncProListActivity)) {
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		}
	}

	@Override
	public void destroy() {
		// Pending search runnables are removed before delayRun is nulled below, since a posted
		// runnable can only be removed through its reference.
		if (tvCenter != null && delayRun != null) {
			tvCenter.removeCallbacks(delayRun);
		}
		if (progressSubscriber != null) {
			progressSubscriber.onCancelProgress();
		}
		super.destroy();
		pageNumber = 0;
		isRefresh = false;
		activity = null;
		if (adapter != null) {
			adapter.setNewData(null);
		}
		adapter = null;
		synctype = 0;
		syncProListPost = null;
		key = null;
		applystate = 0;
		mlistType = null;
		popTypeMenView = null;
		delayRun = null;
	}

	@Override
	public void resume() {

	}

	@Override
	public int bindLayout() {
		return R.layout.act_syncpro;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {

		iv_add.setVisibility(View.VISIBLE);
		setListener();
		// Must be set before adapter() because the layout manager built there is given this
		// reference.
		activity = this;
		adapter();


	}

	private SyncProListAdapter adapter() {

		ArrayList<SyncProList> list = new ArrayList<>();
		adapter = new SyncProListAdapter(R.layout.item_synclist, list);

		// Load-more compares the server total, taken from the first page's response, with rows
		// held. With totalcount 45 and 20 rows, page 2 is requested; at 40 rows page 3; at 45
		// load-more is switched off.
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				if (adapter != null && adapter.getData() != null) {
					if (totalcount > adapter.getData().size()) {
						pageNumber = pageNumber + 1;
						initData();
					} else {
						adapter.setEnableLoadMore(false);
					}
				}
			}
		}, lvList);
		// The listener's own parameter shadows the adapter field, hence the qualified reference;
		// the bounds check skips taps on positions beyond the current data.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (SyncProListActivity.this.adapter != null && SyncProListActivity.this.adapter
						.getData() != null && position < SyncProListActivity.this.adapter.getData()
						.size()) {
					next(position);
				}
			}
		});
		MyLinearLayoutManager layout = new MyLinearLayoutManager(activity);
		layout.setSmoothScrollbarEnabled(true);
		layout.setAutoMeasureEnabled(true);
		lvList.setLayoutManager(layout);
		lvList.setHasFixedSize(true);
		lvList.setNestedScrollingEnabled(false);
		lvList.setAdapter(adapter);
		return adapter;
	}

	/**
	 * 跳转详情页面
	 *
	 */
	private void next(int position) {
		// synctype 2 opens SyncProUpActivity and any other value opens SyncProDownActivity, both
		// with the row's id.
		SyncProList list = adapter.getData().get(position);

		if (synctype == 2) {
			SyncProUpActivity.start(this, list.getId());
		} else {
			SyncProDownActivity.start(this, list.getId());
		}
	}

	private void setListener() {

		sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				sw_layout.setRefreshing(true);
				// Stops the spinner after a 30 ms delay and reloads page 1; the null check guards
				// against the view having been cleared before the runnable runs.
				sw_layout.postDelayed(new Runnable() {
					public void run() {
						//刷新中执行的方法
						if (sw_layout != null) {
							sw_layout.setRefreshing(false);
						}
						pageNumber = 1;
						initData();
					}
				}, 30);
			}
		});
	}

	@Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

	@Override
	public void doBusiness() {

		pageNumber = 1;
		initData();
	}

	@Override
	public int setMenuResId() {
		return 0;
	}

	/**
	 * Reuses one request object, creating it on first use, and refills every field from current
	 * state on each call; the page size is fixed at 20.
	 */
	private void getdata() {

		if (syncProListPost == null) {
			syncProListPost = new SyncProListPost();
		}
		syncProListPost.setKey(key);
		syncProListPost.setSynctype(synctype);
		syncProListPost.setApplystate(0);
		syncProListPost.setPageindex(pageNumber);
		syncProListPost.setPagesize(20);
		syncProListPost.setApplystate(applystate);
	}

	//输入停止后重新搜索第一页
	private Runnable delayRun = new Runnable() {
		@Override
		public void run() {
			pageNumber = 1;
			initData();
		}
	};

	@OnTextChanged(R.id.et_search_goods_info)
	void et_search_goods_infoonTextChanged(CharSequence s) {

		// Each change cancels both the pending search and the in-flight request, then reschedules.
		// Typing "ab" quickly yields one search for "ab", 500 ms after the last keystroke.
		if (s != null) {
			key = s.toString();
			if (delayRun != null) {
				if (tvCenter != null) {
					tvCenter.removeCallbacks(delayRun);
				}
				if (progressSubscriber != null) {
					progressSubscriber.onCancelProgress();
				}
			}
			if (tvCenter != null) {
				tvCenter.postDelayed(delayRun, 500);
			}
		}
	}

	private void onViewType() {

		// The menu entries and the popup are built once and reused; the popup is given mMyHandler
		// and message code 10, which the handler below acts on.
		if (mlistType == null) {
			mlistType = new ArrayList<>();
			mlistType.add("申请中");
			mlistType.add("已通过");
			mlistType.add("已拒绝");
			mlistType.add("全部");
		}
		if (popTypeMenView == null) {
			popTypeMenView = new PopMenuView(activity, mlistType, mMyHandler, 10);
		}
		popTypeMenView.showAsDropDown(tv_applystate);
	}

	private Handler mMyHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg == null) {
				return false;
			}
			switch (msg.what) {
				case 10:
					//选择菜单
					String string = (String) msg.obj;
					tv_applystate.setText(string);

					// Maps the chosen text to a filter code: "全部" gives 0, "申请中" gives 1, text
					// ending in "已拒绝" gives 2, anything else, here "已通过", gives 3.
					applystate = string.equals("全部") ? 0 : string.equals("申请中") ? 1 : string.endsWith("已拒绝") ? 2 : 3;
					pageNumber = 1;
					initData();


					break;
				default:
					break;
			}
			return false;
		}
	});

	@OnClick({R.id.tv_check, R.id.tv_uncheck, R.id.iv_add, R.id.tv_applystate, R.id.ll_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {

			case R.id.iv_add:
				// Opens the upload screen with id 0 rather than an existing record's id.
				SyncProUpActivity.start(activity, 0);


				break;
			case R.id.ll_back:
				overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
				finish();
				break;
			case R.id.tv_applystate:
				onViewType();

				break;
			// Tapping a tab always reloads page 1, even if that tab is already selected. The
			// colours and the add button change, and the old rows are cleared, only on an actual
			// switch.
			case R.id.tv_check:
				if (synctype == 1) {
					iv_add.setVisibility(View.VISIBLE);
					synctype = 2;
					tvCheck.setTextColor(getResources().getColor(R.color.white));
					tvCheck.setBackgroundResource(R.drawable.shape_gradientview33);
					tvUncheck.setTextColor(getResources().getColor(R.color.bg36));
					tvUncheck.setBackgroundResource(0);
					adapter.setNewData(new ArrayList<SyncProList>());
				}
				pageNumber = 1;
				initData();

				break;
			case R.id.tv_uncheck:
				if (synctype == 2) {
					iv_add.setVisibility(View.GONE);
					synctype = 1;
					tvUncheck.setTextColor(getResources().getColor(R.color.white));
					tvUncheck.setBackgroundResource(R.drawable.shape_gradientview33);
					tvCheck.setTextColor(getResources().getColor(R.color.bg36));
					tvCheck.setBackgroundResource(0);
					adapter.setNewData(new ArrayList<SyncProList>());
				}
				pageNumber = 1;
				initData();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result for request code 1 reloads; other results leave the list as it is.
		if (resultCode == RESULT_OK && requestCode == 1) {
			//刷新数据
			pageNumber = 1;
			initData();
		}
	}

	private int netType = 0;//0请求列表
	/*
	 * 请求网络
	 * */
	private void initData() {

		getdata();
		if (progressSubscriber != null) {
			progressSubscriber.onCancelProgress();
		}

		progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SyncProList>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<SyncProList>> response) {

				// Code 1011 re-logs in with the stored login JSON and passes callBack, whose
				// back() repeats this request when netType is 0.
				if (response.code == 1011) {
					netType = 0;
					//重新登录
					String loginPost = ToolFile.getString("loginPost");
					LoginPost login = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(login, 0);

				} else if (response.code == 0) {
					List<SyncProList> list = response.data;
					if (list == null) {
						list = new ArrayList<>();
					}
					// The server total is taken only from the first page, so load-more keeps
					// comparing against that value while later pages arrive.
					if (pageNumber == 1) {
						totalcount = response.totalcount;

					}
					// An empty first page still shows an empty list and stops the spinner; every
					// empty page ends load-more.
					if (list == null || list.size() == 0) {
						if (pageNumber == 1) {
							//加载第一页空视图
							List<SyncProList> list1 = new ArrayList<>();
							adapter.setNewData(list1);
							sw_layout.setRefreshing(false);
						}
						adapter.loadMoreEnd();
						return;
					}
					if (pageNumber == 1) {
						sw_layout.setRefreshing(false);
						adapter.setNewData(list);
					} else {
						//不为第一页
						adapter.addData(list);
						adapter.loadMoreComplete();
					}

				} else {
					//网络错误
					ToolDialog.dialogNetShow(activity, response.code, response.message);
					// A failed later page steps back one page so the next load-more asks for the
					// same page again, e.g. a failed page 3 leaves pageNumber at 2, and the next
					// scroll requests page 3.
					if (pageNumber > 1) {
						pageNumber--;
						adapter.loadMoreFail();
					}
				}
			}

		}, activity, true, api2 + "company/SyncProList");

		// Sends the filled request through the service built for api2 and maps the raw result
		// before it reaches progressSubscriber's onNext.
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService
				(api2).SyncProList(syncProListPost).map(new HttpResultFuncAll<GlobalResponse<ArrayList<SyncProList>>>()), progressSubscriber);
	}

	private CallBack callBack = new CallBack() {

		@Override
		public void back() {
			if (netType == 0) {
				initData();
			}

		}
	};
}
