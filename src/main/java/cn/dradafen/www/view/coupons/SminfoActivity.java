/*
 * Edits one SMS setting. doBusiness loads the system templates for the item's smstype through
 * muban, and restoreSelection marks the template whose trimmed text matches the item's content.
 * Tapping another template saves it, tapping the selected one clears it through deleteSms, and a
 * lead-days edit also saves. Before each request the previous text goes into revertContent, so a
 * failure can undo the shown change. A 1011 reply logs in again and, via netType and callBack,
 * repeats the same request.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.coupons.adapter.MyAdapter;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.SmsDeletePost;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsVarInfoPost;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SminfoActivity extends BaseActivity {
	@BindView(R.id.tv_reason)
	TextView tv_reason;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.rl_list)
	RecycleInScrollView rl_list;
	@BindView(R.id.ll_birth)
	LinearLayout ll_birth;
	@BindView(R.id.tv_preday)
	TextView tv_preday;
	@BindView(R.id.tv_save)
	TextView tv_save;
	SmsList item;
	@BindView(R.id.rl_listtemplist)
	RecycleInScrollView rl_listtemplist;
	@BindView(R.id.tv_listtemplist)
	TextView tv_listtemplist;
	@BindView(R.id.tv_no_template_hint)
	TextView tv_no_template_hint;
	@BindView(R.id.ll_template_header)
	LinearLayout ll_template_header;
	private MyAdapter adaptersmp;
	/**
	 * True while a save or delete is in flight. onTemplateClick ignores taps meanwhile, and both
	 * onNext and onError clear it.
	 */
	private boolean requesting;
	/**
	 * Content shown before the latest change; revertSelection puts it back when a save or delete
	 * fails.
	 */
	private String revertContent;
	/**
	 * Records which request got a 1011 reply so callBack, handed to ToolLogin, can repeat it: 2 is
	 * save, 3 is delete, 11 is muban. Any other value, such as the initial 0, does nothing.
	 */
	private int netType = 0;
	private CallBack callBack = new CallBack() {
		@Override
		public void back() {
			switch (netType) {
				case 2:
					save();
					break;
				case 3:
					doDeleteRequest();
					break;
				case 11:
					muban();
					break;
			}
		}
	};

	/**
	 * Skips launching when this screen is already on top. SmListActivity checks request code 1 to
	 * reload.
	 */
	public static void start(Activity activity, SmsList item) {
		Intent intent = new Intent(activity, SminfoActivity.class);
		intent.putExtra("item", item);
		if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof SminfoActivity)) {
			activity.startActivityForResult(intent, 1);
			activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		}
	}

	@Override
	public int bindLayout() {
		return R.layout.act_sminfo;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		item = (SmsList) getIntent().getSerializableExtra("item");
		tv_center.setText(item.typename + " 短信设定");
		rl_list.setVisibility(View.GONE);
		if (item.state == 3) {
			tv_reason.setText("拒绝原因：" + item.reason);
			tv_reason.setVisibility(View.VISIBLE);
		} else {
			tv_reason.setVisibility(View.GONE);
		}
		// The lead-days row shows only for smstype 3. predayshow rebuilds its label the same way
		// after an edit.
		if (item.smstype == 3) {
			tv_preday.setText("生日前(" + item.preday + ")天发送");
			ll_birth.setVisibility(View.VISIBLE);
		}
		adapter();
		updateNoTemplateHint();
		// tv_save appears only for smstype 7 with state 1. Its click opens SelectCSPActivity with
		// the item's content and consume.
		if (item.smstype == 7 && item.state == 1) {
			tv_save.setVisibility(View.VISIBLE);
		}
	}

	private void muban() {
		SmsVarInfoPost post = new SmsVarInfoPost();
		post.smstype = item.smstype;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SysTemplateList(post).map(new HttpResultFuncAll<ArrayList<SmsList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmsList>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<SmsList>> ljresponse) {
				// Code 1011 sets netType 11 and logs in again from the stored loginPost JSON. Code
				// 0 fills the list, and any other code shows an error dialog. This request never
				// sets requesting.
				if (ljresponse.code == 1011) {
					netType = 11;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(loginPost, 0);
				} else if (ljresponse.code == 0) {
					ArrayList<SmsList> data = ljresponse.data;
					if (data == null) {
						data = new ArrayList<>();
					}
					if (adaptersmp != null) {
						adaptersmp.setNewData(data);
						// Runs after setNewData so the selection is matched against the newly
						// loaded rows.
						restoreSelection(data);
					}
					tv_listtemplist.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
					if (ll_template_header != null) {
						ll_template_header.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
					}
				} else {
					ToolDialog.dialogNetShow(SminfoActivity.this, ljresponse.code, ljresponse.message);
				}
			}
		}, null, false, api2 + "Sms/SysTemplateList"));
	}

	@OnClick({R.id.ll_back, R.id.tv_preday, R.id.tv_save})
	public void Click(View v) {
		switch (v.getId()) {
			case R.id.tv_save:
				if (item != null && item.content != null) {
					SelectCSPActivity.start(this, new ArrayList<SearchItemBean>(), 1, item.content, item.consume);
				}
				break;
			case R.id.ll_back:
				finish();
				break;
			case R.id.tv_preday:
				predayshow();
				break;
		}
	}

	private void predayshow() {
		// Prefills the dialog with the current lead days, or leaves it empty when preday is 0.
		KeyboardViewDialog dialog = new KeyboardViewDialog(this, item.preday != 0 ? item.preday + "" : "", "  ");
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitleText(" ");
		dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog keyboardView) {
				keyboardView.dismiss();
				String hymobile = keyboardView.getText();
				// An empty entry gives 0 days; e.g. "5" sets preday to 5 and the label shows 5.
				int mobile = 0;
				if (hymobile != null && !hymobile.equals("")) {
					mobile = Integer.parseInt(hymobile);
				}
				item.preday = mobile;
				tv_preday.setText("生日前(" + item.preday + ")天发送");
				// save sends the whole item with the new preday. revertContent holds the unchanged
				// content, so a failure keeps the current selection.
				revertContent = adaptersmp.content;
				save();
			}
		}).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog keyboardView) {
				keyboardView.dismiss();
			}
		}).setTop(false, false, 3, false);
		dialog.show();
	}

	private void adapter() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		// adaptersmp.content marks the selected template. It starts as the item's content and is
		// matched by trimmed text once the templates load.
		adaptersmp = new MyAdapter(R.layout.item_smstemp, new ArrayList<>());
		adaptersmp.content = item.content;
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		rl_listtemplist.setLayoutManager(layoutManager);
		rl_listtemplist.setHasFixedSize(true);
		rl_listtemplist.setNestedScrollingEnabled(false);
		rl_listtemplist.setAdapter(adaptersmp);
		adaptersmp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				onTemplateClick(position);
			}
		});
		updateNoTemplateHint();
	}

	private void updateNoTemplateHint() {
		if (tv_no_template_hint == null) {
			return;
		}
		// The hint shows whenever no template is selected, meaning the selected content is null or
		// empty.
		boolean showHint = adaptersmp == null || TextUtils.isEmpty(adaptersmp.content);
		tv_no_template_hint.setVisibility(showHint ? View.VISIBLE : View.GONE);
	}

	private void restoreSelection(ArrayList<SmsList> data) {
		if (adaptersmp == null) {
			return;
		}
		if (TextUtils.isEmpty(item.content) || data == null) {
			adaptersmp.content = item.content;
			updateNoTemplateHint();
			return;
		}
		// Matching ignores surrounding whitespace, e.g. saved "Hi " matches template "Hi". The
		// template's text then replaces item.content, so later saves send it as the template has
		// it.
		String current = item.content.trim();
		boolean found = false;
		for (SmsList sms : data) {
			if (sms.content != null && current.equals(sms.content.trim())) {
				adaptersmp.content = sms.content;
				item.content = sms.content;
				found = true;
				break;
			}
		}
		// Unmatched content stays as the selection, which keeps the hint hidden even though no
		// loaded row matches.
		if (!found) {
			adaptersmp.content = item.content;
		}
		adaptersmp.notifyDataSetChanged();
		updateNoTemplateHint();
	}

	private void onTemplateClick(int position) {
		// Taps are dropped while a save or delete runs, and so are positions past the adapter's
		// count.
		if (requesting || adaptersmp == null || position >= adaptersmp.getItemCount()) {
			return;
		}
		SmsList sms = adaptersmp.getItem(position);
		// A tap on the template whose trimmed text equals the current selection clears it. Any
		// other tap selects and saves that template.
		boolean selecting = !TextUtils.isEmpty(adaptersmp.content) && !TextUtils.isEmpty(sms.content) && adaptersmp.content.trim().equals(sms.content.trim());
		if (selecting) {
			deleteSms();
			return;
		}
		// The previous selection is stored before the view changes, so a failed save can restore
		// it.
		revertContent = adaptersmp.content;
		adaptersmp.content = sms.content;
		item.content = sms.content;
		adaptersmp.notifyDataSetChanged();
		updateNoTemplateHint();
		save();
	}

	private void revertSelection() {
		adaptersmp.content = revertContent;
		item.content = revertContent;
		adaptersmp.notifyDataSetChanged();
		updateNoTemplateHint();
	}

	@Override
	public void doBusiness() {
		muban();
	}

	@Override
	public int setMenuResId() {
		return 0;
	}

	@Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

	/**
	 * Returns the edited item with RESULT_OK, which makes SmListActivity reload its list.
	 */
	private void notifyParentChanged() {
		Intent intent = new Intent();
		intent.putExtra("item", item);
		setResult(RESULT_OK, intent);
	}

	private void save() {
		// Nothing is sent without content, e.g. a lead-days edit made before any template is
		// chosen.
		if (TextUtils.isEmpty(item.content)) {
			return;
		}
		if (item.birthtime == null) {
			item.birthtime = "00:00:00";
		}
		requesting = true;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SmsSave(item).map(new HttpResultFuncAll<Integer>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
			@Override
			public void onNext(GlobalResponse<Integer> ljresponse) {
				requesting = false;
				if (ljresponse.code == 1011) {
					netType = 2;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(loginPost, 0);
				} else if (ljresponse.code == 0) {
					// A positive id from the server becomes the item's id, so deselecting a newly
					// saved entry sends a real delete.
					if (ljresponse.data != null && ljresponse.data > 0) {
						item.id = ljresponse.data;
					}
					notifyParentChanged();
				} else {
					revertSelection();
					ToolDialog.dialogNetShow(SminfoActivity.this, ljresponse.code, ljresponse.message);
				}
			}
		}, this, true, api2 + "Sms/Save") {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// A network failure never reaches the listener, so taps are freed and the
				// shown change is undone here.
				requesting = false;
				revertSelection();
			}
		});
	}

	private void deleteSms() {
		revertContent = adaptersmp.content;
		adaptersmp.content = null;
		item.content = null;
		adaptersmp.notifyDataSetChanged();
		updateNoTemplateHint();
		// An item with id 0 or less has nothing on the server to delete, so the cleared state is
		// only reported back to the list.
		if (item.id <= 0) {
			notifyParentChanged();
			return;
		}
		doDeleteRequest();
	}

	private void doDeleteRequest() {
		requesting = true;
		SmsDeletePost post = new SmsDeletePost();
		post.id = item.id;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SmsDelete(post).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
			@Override
			public void onNext(GlobalResponse ljresponse) {
				requesting = false;
				if (ljresponse.code == 1011) {
					netType = 3;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
					new ToolLogin(null, 2, callBack).jump(loginPost, 0);
				} else if (ljresponse.code == 0) {
					// Resetting the id means a later save sends id 0, the same as a new entry from
					// addnew.
					item.id = 0;
					notifyParentChanged();
				} else {
					revertSelection();
					ToolDialog.dialogNetShow(SminfoActivity.this, ljresponse.code, ljresponse.message);
				}
			}
		}, this, true, api2 + "Sms/Delete") {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// A network failure never reaches the listener, so taps are freed and the
				// shown change is undone here.
				requesting = false;
				revertSelection();
			}
		});
	}
}
