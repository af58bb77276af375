/*
 * Lists SMS settings. initView reads the SmsList passed to start, sets up an empty adapter and the
 * pull-to-refresh listener, and doBusiness then fetches rows through dx, which replaces the
 * adapter data. A row tap or the right button opens SminfoActivity with request code 1, and
 * onActivityResult fetches again when that screen returns RESULT_OK.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.coupons.adapter.DxAdapter;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SmListActivity extends BaseActivity {
	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;
	@BindView(R.id.lv_list)
	RecyclerView rl_list;
	private DxAdapter dxAdapter;
	private SmsList item;

	/**
	 * Opens with request code 1 unless MyApplication's top activity is already a SmListActivity,
	 * so a repeated tap does not stack a second copy.
	 */
	public static void start(Activity activity, SmsList item) {
		Intent intent = new Intent(activity, SmListActivity.class);
		intent.putExtra("item", item);
		activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof SmListActivity)) {
			activity.startActivityForResult(intent, 1);
		}
	}

	@OnClick(R.id.ll_back)
	public void back(View view) {
		finish();
	}

	@OnClick(R.id.tv_right_btn)
	public void addnew(View view) {
		// Setting id to 0 marks the entry as unsaved. SminfoActivity.deleteSms sends no server
		// request while id is 0 or less.
		item.id = 0;
		SminfoActivity.start(this, item);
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
	public int bindLayout() {
		return R.layout.act_smlist;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		// addnew later reuses this item as the base of a new entry.
		this.item = (SmsList) getIntent().getSerializableExtra("item");
		ArrayList<SmsList> lvSms = new ArrayList<>();
		dxAdapter = new DxAdapter(R.layout.item_dx, lvSms);
		dxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Positions at or past the loaded data size are ignored, so getItem is only asked
				// for existing rows.
				if (position < dxAdapter.getData().size()) {
					SmsList dx = dxAdapter.getItem(position);
					SminfoActivity.start(SmListActivity.this, dx);
				}
			}
		});
		MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		rl_list.setLayoutManager(layoutManager);
		rl_list.setAdapter(dxAdapter);
		setListener();
	}

	private void setListener() {
		sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner stays on until dx's onNext clears it. The fetch itself runs 30 ms
				// later, posted on the layout.
				sw_layout.setRefreshing(true);
				if (sw_layout != null) {
					sw_layout.postDelayed(new Runnable() {
						@Override
						public void run() {
							dx();
						}
					}, 30);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// SminfoActivity sets RESULT_OK after a successful save or delete, and
		// only then is the list fetched again.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			dx();
		}
	}

	private void dx() {
		SmsListPost post = new SmsListPost();
		// cguid is read from the preference whose key is the stored user name plus "cguid", e.g.
		// user "u1" reads key "u1cguid".
		post.ispromote = "true";
		post.cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SmsList(post).map(new HttpResultFuncAll<ArrayList<SmsList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmsList>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<SmsList>> ljresponse) {
				// A null list becomes empty, so the adapter is cleared rather than left showing
				// old rows.
				ArrayList<SmsList> data = ljresponse.data;
				if (data == null) {
					data = new ArrayList<>();
				}
				// Ends the spinner both for the first load and for later pull-to-refresh fetches.
				sw_layout.setRefreshing(false);
				if (dxAdapter != null) {
					dxAdapter.setNewData(data);
				}
				Log.e("-----", ToolGson.getInstance().toJson(data));
			}
		}, this, true, api2 + "Sms/List"));
	}

	@Override
	public void doBusiness() {
		dx();
	}


}
