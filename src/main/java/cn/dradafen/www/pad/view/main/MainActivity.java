/*
 * Hosts the tablet main screen, where a bottom RadioGroup switches a non-swiping ViewPager between
 * the eight fragments built in setFragments. initView does the setup. It starts text-to-speech
 * when the per-user "yybb" flag is 1 and registers for EventBus payment events. It fires Retrofit
 * requests whose results are cached in ToolFile (config types, company info, printer settings) and
 * uploads the push client id when it has changed. It then reopens the first non-empty locally
 * cached draft order through source(). The type field links the add-order button to the
 * permission-result callback, and onResume wipes every draft cache once the stored login time is
 * old enough.
 */
package cn.dradafen.www.pad.view.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.main.fragment.BuyListFragment;
import cn.dradafen.www.pad.view.main.fragment.CustomerFragment;
import cn.dradafen.www.pad.view.main.fragment.FinancesFragment;
import cn.dradafen.www.pad.view.main.fragment.GoodHomeFragment;
import cn.dradafen.www.pad.view.main.fragment.HomeFragment;
import cn.dradafen.www.pad.view.main.fragment.ReportAllFragment;
import cn.dradafen.www.pad.view.main.fragment.StoreFragment;
import cn.dradafen.www.pad.view.order.CameraActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.PayLine2Activity;
import cn.dradafen.www.pad.view.order.ReserveOrderActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SessionRefreshHelper;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolWriteDb;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.IsPayInfoBack;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.UserPrintImmeSet;
import cn.dradafen.www.widget.RadiuImageView;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
	@BindView(R.id.iv_show)
	RadiuImageView iv_show;
	@BindView(R.id.iv_add)
	ImageView iv_add;

	@BindView(R.id.rb_home)
	RadioButton rb_home;
	@BindView(R.id.rb_good)
	RadioButton rb_good;
	@BindView(R.id.rb_cus)
	RadioButton rb_cus;
	@BindView(R.id.rb_buy)
	RadioButton rb_buy;
	@BindView(R.id.rb_sale)
	RadioButton rb_sale;
	@BindView(R.id.rb_ware)
	RadioButton rb_ware;
	@BindView(R.id.rb_report)
	RadioButton rb_report;
	@BindView(R.id.rb_money)
	RadioButton rb_money;

	@BindView(R.id.rg_bottom)
	RadioGroup rg_bottom;
	@BindView(R.id.view_pager)
	NoSlideViewPager view_pager;

	/**
	 * Index of the page shown, 0 to 7 in the order of setFragments; the tab listener sets it, and
	 * resume, getPosition and onRequestPermissionsResult read it.
	 */
	int position=0;

	private String api2;
	private String clientid;


	/**
	 * overridePendingTransition must follow startActivity directly so the slide animations apply
	 * to this transition.
	 */
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
	}









	/**
	 * Created only when yybb is 1, so it stays null when voice announcements are off.
	 */
	private TextToSpeech mSpeecher;
	/**
	 * Set true only in onInit on SUCCESS; until then speack does nothing.
	 */
	private boolean mSpeechInited;
	/**
	 * Voice-announcement flag read per user from ToolFile, default 1; only the value 1 creates the
	 * speech engine and lets onDataSynEvent speak.
	 */
	int yybb;



	protected synchronized void speack(String texts) {
		if (mSpeechInited) {
			// QUEUE_ADD appends to the engine's queue, so a new amount waits for the current one
			// instead of cutting it off; the text doubles as the utterance id.
			mSpeecher.speak(texts, TextToSpeech.QUEUE_ADD, null, texts);
		}
	}

	/**
	 * Priority 100 makes EventBus deliver RxPay here before lower-priority subscribers, and MAIN
	 * runs it on the UI thread.
	 */
	@Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(RxPay rxPay) {
		// Speaks only for value 1 with a non-empty amount while announcements are on, e.g. value 1
		// and amount "12.50" reads "12.50" aloud.
		if(rxPay.value != 0 && rxPay.value == 1 && !rxPay.amount.equals("") && yybb == 1){
			speack(rxPay.amount);
		}

	}




	@Override
	public int bindLayout() {

				return R.layout.activity_main_hd;

	}



	@Override
	public void doBusiness() {

	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		// Must be read before the engine is built, since it decides whether mSpeecher exists at
		// all.
		yybb = cn.dradafen.www.utils.ToolFile.getInt(phone + "yybb", 1);
		if (yybb==1) {
			// onInit arrives asynchronously; mSpeechInited is set on SUCCESS before any language
			// is chosen.
			mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
				@Override
				public void onInit(int status) {
					if (status == TextToSpeech.SUCCESS) {
						mSpeechInited = true;
						//初始化成功，设置相关参数
						//设置TTS文本朗读的声音
						int result = mSpeecher.setLanguage(Locale.CHINA);
						// 判断假如设备没有数据播报时候所需的语言包或者数据丢失，也可能是该语言暂不支持
						// 打印相关提示
						if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
							// Fallback order is China, then Traditional Chinese, then US; the
							// first supported locale stays set.
							result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
							if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
								result = mSpeecher.setLanguage(Locale.US);
								if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
									if (yybb==1) {
										ToolAlert.toastShort("语音播报数据丢失或不支持");
									}
									// Leaving here skips the pitch and rate setup below when no
									// locale is supported.
									return;
								}
							}
						}
						mSpeecher.setPitch(1);//设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
						mSpeecher.setSpeechRate(1.0f);//设置语速
					}
				}
			});
		}

		// EventBus throws if the same subscriber registers twice, hence the check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}




		cn.dradafen.www.utils.ToolFile.putInt("isfirst", 1);

		// mobile must be set here, before checkClientId, UserPrinterGet and source build their
		// per-user keys from it.
		mobile = cn.dradafen.www.utils.ToolFile.getString("sp_user_name");

		// Base address passed to getApiService by every request below, so it must be loaded first.
		api2 = MyApplication.getInstance().getAPI2();



		// Cache-directory setup runs on the background pool only when storage permission is
		// already held; otherwise onRequestPermissionsResult does it after a grant.
		if (PermissionMUtil.checkMPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && MyApplication.getInstance().cachedThreadPool != null) {
			MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
				@Override
				public void run() {
					ToolWriteDb.getInstance().initCacheDirectory(MainActivity.this);
				}
			});
		}

		request();
		//		界面
		view_pager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		ConfigsGet();
		// Asks the parent not to intercept touches meant for the pager.
		view_pager.getParent().requestDisallowInterceptTouchEvent(true);
		setRadioGroups();
		// fragments must exist before setViewPager, whose adapter reads the list, and before any
		// tab change casts its entries.
		setFragments();
		setViewPager();
		checkClientId();
		UserPrinterGet();
		 // May open another activity straight away to resume a cached draft.
		 source();
		 initdate(0);

	}

	/**
	 * Requests config types 21 to 27 and caches each returned entry as JSON under "configsget"
	 * plus its type, e.g. type 23 under "configsget23"; a non-zero code leaves earlier cached
	 * values in place.
	 */
	private void ConfigsGet(){
		ArrayList<Integer> list = new ArrayList();
		list.add(21);
		list.add(22);
		list.add(23);
		list.add(24);
		list.add(25);
		list.add(26);
		list.add(27);
		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.ConfigsGet(list)
						.map(new HttpResultFuncAll<ArrayList<Configsget>>())
				, new ProgressSubscriber<ArrayList<Configsget>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Configsget>>>() {
					@Override
					public void onNext(GlobalResponse<ArrayList<Configsget>> globalResponse) {
						if (globalResponse.code ==0){
							for (Configsget configsget:globalResponse.data) {
								ToolFile.putString("configsget"+configsget.getConfigtype(), ToolGson.getInstance().toJson(configsget));
							}

						}
					}

				}, null, false, ""));

	}

	//查看企业基本信息
	private void initdate(int i){
		// Saves the company mobile and the boss flag for this phone. A non-empty logo gets
		// "?width=200" appended, is stored under sp_user_url and is shown rounded; otherwise the
		// default drawable is shown and "1" is stored instead.
		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.CompanySimpleInfo()
						.map(new HttpResultFuncAll<CompanySave>())
				, new ProgressSubscriber<CompanySave>(new SubscriberOnNextListener<GlobalResponse<CompanySave>>() {
					@Override
					public void onNext(GlobalResponse<CompanySave> globalResponse) {
						if (globalResponse.code ==0){
							CompanySave companySave = globalResponse.data;
							if (companySave != null) {
								ToolFile.putString(phone + "cmobile", companySave.getMobile());
								ToolLogin.saveIsBoss(phone, companySave.getMobile());
							}
							Log.e("------logo", cn.dradafen.www.utils.ToolFile.getString("sp_user_url"));
							if (companySave != null && companySave.getLogo() != null && !companySave.getLogo().equals("")) {
									ToolFile.putString("sp_user_url", companySave.getLogo()+"?width=200");
									ImageShowManager.getInstance().loadRoundImage(MainActivity.this,companySave.getLogo()+"?width=200",iv_show);
							}else{
								iv_show.setImageResource(R.drawable.ls_logotm);
								ToolFile.putString("sp_user_url", "1");
							}
						}

					}
				}, null, false, api2 + " company/CompanySimpleInfo"));
	}


	/**
	 * Runs when the cached sales draft has details. A returned pay record is cached and
	 * PayLine2Activity opens with request code 1000, using paymenttype 0 if the order number
	 * contains "-充值" and 1 otherwise. With no record the sale order editor reopens, the new-style
	 * screen when ordershow is 0, else the picture style.
	 */
	private void IsPayInfo() {

		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.IsPayInfo()
						.map(new HttpResultFuncAll<IsPayInfoBack>())
				, new ProgressSubscriber<IsPayInfoBack>(new SubscriberOnNextListener<GlobalResponse<IsPayInfoBack>>() {
					@Override
					public void onNext(GlobalResponse<IsPayInfoBack> isPayInfoBackGlobalResponse) {
						if (isPayInfoBackGlobalResponse.code == 0) {
							int paymenttype = 1;
							if (isPayInfoBackGlobalResponse.data != null) {
								IsPayInfoBack isPayInfoBack = isPayInfoBackGlobalResponse.data;
								if (isPayInfoBack.getOrderno().indexOf("-充值") != -1) {
									paymenttype = 0;
								}
								ToolFile.putString(phone + "IsPayInfo", ToolGson.getInstance().toJson(isPayInfoBack));
								PayLine2Activity.start(MainActivity.this, null, null, paymenttype, 1000);
							} else {
								if (cn.dradafen.www.utils.ToolFile.getInt(phone + "ordershow", 1) == 0) {
									SaleOrderNewActivity.start(MainActivity.this, 0);
								} else {
									SaleOrderPicActivity.start(MainActivity.this, 0);
								}

							}

						}
					}
				}, null, true, api2 + "Order/IsPayInfo"));


	}



	/**
	 * Checks drafts in fixed order XS, RK, PD, DC, XD, RD, XSC, but only the first non-blank one
	 * is looked at, even if it turns out to hold no details. A draft that fails to parse is
	 * blanked and nothing opens. Without storage permission nothing happens at all. E.g. XS blank
	 * and RK holding two details opens InventOrderPicActivity with 1, and PD is never read.
	 */
	private void source(){
		String Jsonsource = ToolFile.getRead(mobile+"XS","");//销售单
		if(PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			if(!Jsonsource.trim().equals("")){
				InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
				if (inventoryDate==null){
					ToolFile.writeFile(mobile+"XS","");
					return;
				}
				ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
				if (mlist != null && mlist.size() != 0){
					// Checks with the server for an unfinished payment before reopening the sale.
					IsPayInfo();
					}
			}else{
				Jsonsource = ToolFile.getRead(mobile+"RK","");
				if(!Jsonsource.trim().equals("")){
					InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
					if (inventoryDate==null){
						ToolFile.writeFile(mobile+"RK","");
						return;
					}
					ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
					if (mlist != null && mlist.size() != 0){
						// The second argument selects the mode: 1 for RK here, 5 for PD and 10 for
						// DC below.
						InventOrderPicActivity.start(MainActivity.this, null, 1);
					}
				}else{
					Jsonsource = ToolFile.getRead(mobile+"PD","");
					if(!Jsonsource.trim().equals("")){
						InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
						if (inventoryDate==null){
							ToolFile.writeFile(mobile+"PD","");
							return;
						}
						ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
						if (mlist != null && mlist.size() != 0){
							InventOrderPicActivity.start(MainActivity.this, null, 5);
						}
					}else{
						Jsonsource = ToolFile.getRead(mobile+"DC","");
						if(!Jsonsource.trim().equals("")){
							InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
							if (inventoryDate==null){
								ToolFile.writeFile(mobile+"DC","");
								return;
							}
							ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
							if (mlist != null && mlist.size() != 0){
								InventOrderPicActivity.start(MainActivity.this, null, 10);
							}
						}else{
							Jsonsource = ToolFile.getRead(mobile+"XD","");
							if(!Jsonsource.trim().equals("")){
								InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
								if (inventoryDate==null){
									ToolFile.writeFile(mobile+"XD","");
									return;
								}
								ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
								if (mlist != null && mlist.size() != 0){
									// XD drafts reopen the reserve screen with 6, RD drafts with
									// 7.
									ReserveOrderActivity.start(MainActivity.this, 1, 6);
								}
							}else{
								Jsonsource = ToolFile.getRead(mobile+"RD","");
								if(!Jsonsource.trim().equals("")){
									InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
									if (inventoryDate==null){
										ToolFile.writeFile(mobile+"RD","");
										return;
									}
									ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
									if (mlist != null && mlist.size() != 0){
										ReserveOrderActivity.start(MainActivity.this, 1, 7);
									}
								}else{
									Jsonsource = ToolFile.getRead(mobile+"XSC","");
									if(!Jsonsource.trim().equals("")){
										InventoryDate inventoryDate =  ToolGson.getInstance().jsonToBean(Jsonsource, InventoryDate.class);
										if (inventoryDate==null){
											ToolFile.writeFile(mobile+"XSC","");
											return;
										}
										ArrayList<InventoryDateDetail>  mlist = inventoryDate.getDetails();
										if (mlist != null && mlist.size() != 0){
											// A scanned-order draft (XSC) reopens the camera
											// screen.
											CameraActivity.start(MainActivity.this);
										}
									}
								}
							}
						}
					}
				}
			}
		}



	}



	private String mobile;
	/**
	 * Compares the client id saved for this mobile with the current global one. When they differ
	 * and the current one is non-empty, it uploads it and saves it for this mobile on any response
	 * that reaches onNext, whatever its code.
	 */
	private void checkClientId() {
		// An empty user name skips the check entirely.
		if (!mobile.equals("")) {//每次登陆 都判断是否存了这个人的clientid  没有就上传掉接口把这个人对应的clientid传上去
			String clientid_sq = ToolFile.getString(mobile + "clientid");//授权时的clientid
			clientid = ToolFile.getString("clientid");//个推生成的clientid
			if (!clientid_sq.trim().equals(clientid.trim())) {//个推的和保存过的不相等。有可能是更换了个手机软件重置
				if (!clientid.equals("")) {
					RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).UpDateGTClientID(mobile, clientid).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
						@Override
						public void onNext(GlobalResponse globalResponse) {
							ToolFile.putString(mobile + "clientid", clientid);
						}
					}, null, false, api2 + "LoginService/UpDateGTClientID"));
				}
			}
		}
	}

	/**
	 * Two independent requests, both cached per mobile: the printer config list, and the user
	 * print setting for config 31.
	 */
	private void UserPrinterGet() {
		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.PrintConfigList()
						.map(new HttpResultFuncAll<PrintConfigList>())
				, new ProgressSubscriber<PrintConfigList>(new SubscriberOnNextListener<GlobalResponse<PrintConfigList>>() {
					@Override
					public void onNext(GlobalResponse<PrintConfigList> printConfigListGlobalResponse) {
						if (printConfigListGlobalResponse.code == 0) {
							PrintConfigList printConfigList = printConfigListGlobalResponse.data;
							ToolFile.putString(mobile + "PrintConfigList", ToolGson.getInstance().toJson(printConfigList));
						}
					}
				}, null, false, "company/" + "PrintConfigList_V1"));

		RetrofitManager.getInstance().toSubscribe(
				RetrofitManager.getInstance().getApiService(api2)
						.ConfigGetUserPrintImmeSet(31)
						.map(new HttpResultFuncAll<UserPrintImmeSet>())
				, new ProgressSubscriber<UserPrintImmeSet>(new SubscriberOnNextListener<GlobalResponse<UserPrintImmeSet>>() {
					@Override
					public void onNext(GlobalResponse<UserPrintImmeSet> userPrintImmeSetGlobalResponse) {
						if (userPrintImmeSetGlobalResponse.code == 0) {
							UserPrintImmeSet userPrintImmeSet = userPrintImmeSetGlobalResponse.data;
							ToolFile.putString(mobile + "immset", ToolGson.getInstance().toJson(userPrintImmeSet));
						}
					}
				}, null, false, "User/" + "ConfigGet"));
	}


	void request() {
		ToolSql.getInstance().sql(this);
	}

	/**
	 * type records who asked for the permission: 3 means the add-order button, so order() runs
	 * again; 2 is just cleared; 0 passes the result on to the page shown; any other value is
	 * reset.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode== PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
			// Only the first permission and its result are logged.
			if (permissions.length > 0 && grantResults.length > 0) Log.e("--------0", "权限" + permissions[0] + "申请成功====" + grantResults[0]);
			// Mirrors the setup in initView once storage permission is newly granted.
			if (permissions.length > 0 && grantResults.length > 0 && android.Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (MyApplication.getInstance().cachedThreadPool != null) {
					MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
						@Override
						public void run() {
							ToolWriteDb.getInstance().initCacheDirectory(MainActivity.this);
						}
					});
				}
			}
			if(type==3){
				// type is cleared before order() so that a further request from order() reaches
				// the fragment branch rather than looping back here.
				type=0;
				order();
			}else if (type==2) {
				type=0;
			}else if (type==0) {
				// After a recreation the pager's restored fragment (by its tag) is the one shown, not the new list entry.
				Fragment current = getSupportFragmentManager().findFragmentByTag("android:switcher:" + view_pager.getId() + ":" + position);
				((BaseFragmentV4)(current != null ? current : fragments.get(position))).onRequestPermissionsResult(requestCode,permissions,grantResults);
			}
			else{
				type=0;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Elapsed time since the stored login, by ToolDateTime's measure; at 1 or more, all seven
		// draft caches are blanked so source() finds nothing to resume.
		String now = ToolDateTime.getInstance().getdateTime();
		String logintime =ToolFile.getString(mobile+"logintime").trim();
		int m = ToolDateTime.getInstance().getTimeDifference(logintime, now);
		if(m>=1){
			ToolFile.writeFile(mobile+"XS","");//完全退出清零 本地缓存的销售单
			ToolFile.writeFile(mobile+"RK","");//本地缓存的调整单
			ToolFile.writeFile(mobile+"PD","");//本地缓存的盘点单
			ToolFile.writeFile(mobile+"DC","");//本地缓存的拆件单
			ToolFile.writeFile(mobile+"XD","");//本地缓存的销售单
			ToolFile.writeFile(mobile+"RD","");//本地缓存的订货单
			ToolFile.writeFile(mobile+"XSC","");//本地缓存的扫码单
		}
	}

	private void setRadioGroups() {
		iv_show.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checking rb_home fires the tab listener, which sets position to 0 and shows the
				// home page.
				if (position != 0) {
					rb_home.setChecked(true);
				}
			}
		});

		iv_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

					// permisstionsUtils is fetched lazily from the application; if it is still
					// null the click does nothing.
					if(permisstionsUtils==null){
						MyApplication.getInstance().setPermisstionsUtils();
						permisstionsUtils= MyApplication.getInstance().getPermisstionsUtils();
						if(permisstionsUtils==null)return;
					}
					// Set before any permission request so that onRequestPermissionsResult knows
					// to continue with order().
					type=3;
					if(PermissionMUtil.checkMPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
						order();
					}else{
						PermissionMUtil.requestMPermission(MainActivity.this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE});
					}

			}
		});

		rg_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps each tab to its page index in setFragments order; an unknown id keeps the
				// old position and just reselects that page.
				switch (checkedId) {
					case R.id.rb_home:
						position = 0;
						SessionRefreshHelper.refreshIfExpired();
						break;
					case R.id.rb_good:
						position = 1;
						// 商品列表同样只在本页签时加载，第一次切到这里时加载；页面先于登录后的权限（本地库同步）和列配置（ConfigsGet）
						// 建好，所以第一次来时按页面自己的 doBusiness 重新读权限、列配置，再加载
						GoodHomeFragment goods = (GoodHomeFragment) fragments.get(1);
						// The flag is set before doBusiness so the goods page loads only on its
						// first visit.
						if (!goods.isComplete) { goods.isComplete = true; goods.doBusiness(); }
						break;
					case R.id.rb_cus:
						position = 2;
						// 客户列表只在本页签时加载（其页面先于页签建好），第一次切到这里时加载
						if (!((CustomerFragment) fragments.get(2)).isComplete) ((CustomerFragment) fragments.get(2)).refresh();
						break;
					case R.id.rb_buy:
						position = 3;
						break;
					case R.id.rb_sale:// 销售
						position = 4;
						break;
					case R.id.rb_ware:// 库存
						position = 5;
						break;
					case R.id.rb_report:// 统计
						position = 6;
						break;
					case R.id.rb_money:// 资金
						position = 7;
						break;
					default:
						break;
				}
				// false switches pages without a scroll animation.
				view_pager.setCurrentItem(position, false);
			}
		});
	}

	private ArrayList<Fragment> fragments;
	private void newaddorder() {
		// The default 1 picks the picture-style screen unless ordershow is stored as 0; the two
		// screens get 1 and 2 respectively.
		if (cn.dradafen.www.utils.ToolFile.getInt(phone + "ordershow", 1) == 0) {
			SaleOrderNewActivity.start(MainActivity.this, null,1);
		} else {
			SaleOrderPicActivity.start(MainActivity.this, null,2);
		}
	}
	/**
	 * Needs the "sellorder_save" right from permisstionsUtils, which the add button loads first.
	 * With that right and storage permission it opens a new order; without storage permission it
	 * asks for it; without the right it shows a dialog.
	 */
	private void order() {
		if(permisstionsUtils.getPermissions("sellorder_save")){//添加订单权限
			if(PermissionMUtil.checkMPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
				newaddorder();
			}else{
				PermissionMUtil.requestMPermissionshow(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
			}
		}else{
			ToolDialog.dialogShow(MainActivity.this, "没有权限");
		}


	}

	/**
	 * Order fixes the page indices: 0 home, 1 goods, 2 customers, 3 BuyList(2), 4 BuyList(1), 5
	 * store, 6 report, 7 finances. The tab switch and the casts at indices 1 and 2 rely on it.
	 */
	private void setFragments() {
		fragments = new ArrayList<>();
		fragments.add(HomeFragment.newInstance());
		fragments.add(GoodHomeFragment.newInstance());
		fragments.add(CustomerFragment.newInstance());
		fragments.add(BuyListFragment.newInstance(2));
		fragments.add(BuyListFragment.newInstance(1));
		fragments.add(StoreFragment.newInstance());
		fragments.add(ReportAllFragment.newInstance());
		fragments.add(FinancesFragment.newInstance());

	}

	@Override
	public int setMenuResId() {
		return 0;
	}

	private void setViewPager() {
		view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
							   @Override
							   public Fragment getItem(int position) {
								   return fragments.get(position);
							   }
							   @Override
							   public int getCount() {
								   return fragments.size();
							   }
						   }
		);
		// A limit equal to the page count keeps all eight pages alive once created, so switching
		// tabs keeps each page's state.
		view_pager.setOffscreenPageLimit(fragments.size());
	}
	@Override
	public void resume() {
		// Shows the page for the stored tab again.
		view_pager.setCurrentItem(position);
	}

	/**
	 * Double-back window in milliseconds.
	 */
	private long waitTime = 2000;

	private long touchTime = 0;
	private int type=0;

	/**
	 * Example: a first back at 10000 ms with touchTime 0 shows the toast and sets touchTime to
	 * 10000. A second back at 11500 is 1500 < 2000, so all activities are closed. Returning true
	 * consumes the back key either way.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			long currentTime = System.currentTimeMillis();
			if((currentTime-touchTime)>=waitTime) {
				ToolAlert.showShortToast("再按一次, 退出程序。");
				touchTime = currentTime;
			}else{
				// 结束应用时候调用 相当于所有activity ondestroy
				((MyApplication) getApplicationContext()).removeAll();
				super.onBackPressed();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		if (fragments!=null){
			for (Fragment fragment:fragments) {

			}

		}


		// Per-instance state is reset before the base class finishes destroying.
		mobile = null;
		api2 = null;
		clientid = null;
		position = 0;
		waitTime = 0;
		touchTime = 0;
		super.onDestroy();

		// stop halts speech, then shutdown releases the engine; the flag is cleared so speack does
		// nothing afterwards.
		if (mSpeecher != null) {
			mSpeecher.stop();
			mSpeecher.shutdown();
		}
		mSpeechInited = false;
		// Unregistering stops RxPay events reaching a destroyed activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

/**
 * Current tab index as last set by the tab listener.
 */
public int getPosition(){

			return position;

	}
}
