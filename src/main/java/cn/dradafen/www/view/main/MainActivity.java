/*
 * The app's main screen: five fragment pages in a ViewPager, switched by a bottom radio group
 * whose buttons map to pages 0, 1, 3 and 4. Page 2 has no button. During initView it optionally
 * sets up text-to-speech, which reads out amounts from RxPay bus events. It reopens the first
 * unfinished draft saved under the user's XS, RK, PD, DC, XD, RD or XSC keys, syncs the push
 * client id and printer settings, and wires the export button. onResume clears those drafts once
 * ToolDateTime reports a difference of at least 1 since the stored login time. The current tab
 * index in position decides where permission results go.
 */
package cn.dradafen.www.view.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.databinding.ActivityMainBinding;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SessionRefreshHelper;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolWriteDb;
import cn.dradafen.www.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.view.main.fragment.CustomerFragment;
import cn.dradafen.www.view.main.fragment.GoodHomeFragment;
import cn.dradafen.www.view.main.fragment.HomeFragment;
import cn.dradafen.www.view.main.fragment.NewFragment;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.IsPayInfoBack;
import cn.dradafen.www.view.order.CameraActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.PayLine2Activity;
import cn.dradafen.www.view.order.ReserveOrderActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.widget.dialog.DialogQx;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Set in initView and nulled in onDestroy, so resume, loadTabData and findTabFragment check it
     * for null before use.
     */
    private ActivityMainBinding binding;

    /**
     * Read from "sp_user_name" in initView; every per-user storage key here is this value with a
     * suffix, such as mobile + "XS".
     */
    private String mobile;
    private String api2;
    private String clientid;

    /**
     * ViewPager index of the visible page. Bottom buttons map to 0, 1, 3 and 4, so NewFragment at
     * 2 is never selected from the bar.
     */
    private int position = 0;
    /**
     * Milliseconds allowed between two back presses for the second one to exit; touchTime holds
     * the time of the press that showed the warning.
     */
    private long waitTime = 2000;
    private long touchTime = 0;
    private ArrayList<Fragment> fragments;
    private TextToSpeech mSpeecher;
    /**
     * Becomes true inside the TextToSpeech init callback on SUCCESS; until then speack drops text
     * without queuing it.
     */
    private boolean mSpeechInited;
    /**
     * Routes onRequestPermissionsResult: 1 starts cache directory setup and resets to 0, 0
     * forwards the result to the current tab.
     */
    private int type = 0;
    /**
     * Speech switch read per user in initView with default 1; only the value 1 creates the engine
     * and lets payment amounts be spoken.
     */
    int yybb = 0;


    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    /**
     * overridePendingTransition must follow startActivity directly, so the slide animation applies
     * to this transition.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, MainActivity.class);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * QUEUE_ADD appends after any utterance in progress instead of cutting it off; the text itself
     * is passed as the utterance id.
     */
    protected synchronized void speack(String speak) {
        if (mSpeechInited) {
            mSpeecher.speak(speak, TextToSpeech.QUEUE_ADD, null, speak);
        }
    }

    /**
     * Priority 100 gives this subscriber earlier delivery than lower-priority subscribers for the
     * same event; MAIN mode runs it on the UI thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxPay msg) {
        if (msg.value != 0) {
            // Only value 1 with a non-empty amount is spoken, and only while yybb is 1. Value 0
            // and other values are ignored.
            if (msg.value == 1 && !msg.amount.isEmpty()) {
                if (yybb == 1) {
                    speack(msg.amount);
                }
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = ActivityMainBinding.bind(view);
        // 初始化事件总线注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        yybb = ToolFile.getInt(phone + "yybb", 1);
        if (yybb == 1) {
            // Engine setup is asynchronous; the lambda runs later, and any speack call before it
            // finishes is dropped.
            mSpeecher = new TextToSpeech(getContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    // Language falls back from Locale.CHINA to TRADITIONAL_CHINESE to US. If all
                    // three report missing data or no support, a toast is shown and pitch and rate
                    // are left unset.
                    int result = mSpeecher.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            result = mSpeecher.setLanguage(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                if (yybb == 1) {
                                    ToolAlert.toastShort("语音播报数据丢失或不支持");
                                }
                                return;
                            }
                        }
                    }
                    mSpeecher.setPitch(1.0f);
                    mSpeecher.setSpeechRate(1.0f);
                }
            });
        }

        ToolFile.putInt("isfirst", 1);
        mobile = ToolFile.getString("sp_user_name");
        // Resets this user's "hb" counter to 0 on every main screen creation.
        ToolFile.putInt(mobile + "hb", 0);
        api2 = MyApplication.getInstance().getAPI2();

        // Cache directory setup runs on the application's thread pool, off the UI thread; it is
        // skipped when the pool is null.
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(() ->
                    ToolWriteDb.getInstance().initCacheDirectory(MainActivity.this));
        }

        // setFragments must run before setViewPager, because the adapter's getItem and getCount
        // read the fragments list.
        request();
        setRadioGroups();
        setFragments();
        setViewPager();
        String xxx = ToolString.getInstance().getPayType();
        // The work tab reads "客户" when the pay type equals "批发", otherwise "会员".
        binding.rbWork.setText(xxx.equals("批发") ? "客户" : "会员");
        source();
        checkClientId();
        UserPrinterGet();
        setViewClickListeners();
    }


    /**
     * Asks the server for a pending payment. With data, it saves the result as JSON under phone +
     * "IsPayInfo" and opens PayLine2Activity with request code 1000. An order number containing
     * "-充值" passes ispayorder 0, any other passes 1. With no data, the sale order screen opens in
     * mode 0 only when b is true. A non-zero response code does nothing.
     */
    private void IsPayInfo(boolean b) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).IsPayInfo()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<IsPayInfoBack> response) -> {
                    if (response.code == 0) {
                        if (response.data != null) {
                            IsPayInfoBack backInfo = response.data;
                            int ispayorder = 1;
                            if (backInfo.getOrderno().contains("-充值")) {
                                ispayorder = 0;
                            }
                            ToolFile.putString(phone + "IsPayInfo", ToolGson.getInstance().toJson(backInfo));
                            PayLine2Activity.start(MainActivity.this, null, null, ispayorder, 1000);
                        } else {
                            if (b)
                                SaleOrderActivity.start(MainActivity.this, 0);
                        }
                    }
                }, null, true, api2 + "Order/IsPayInfo"));
    }

    //销售，入库，盘点，调仓，新单，补单
    private void source() {
        // Drafts are checked in a fixed order: XS, RK, PD, DC, XD, RD, XSC. Only the first
        // non-blank one is examined, even when its details turn out empty. Example: XS blank, RK
        // holding JSON with three details and storage permission granted opens InInventoryActivity
        // mode 1, and PD is never read.
        String xs = ToolFile.getRead(mobile + "XS", "");
        // Storage permission state. Every branch except XS opens its screen only when granted; XS
        // always calls IsPayInfo, and b gates only its fallback.
        boolean b = PermissionMUtil.checkMPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!xs.trim().isEmpty()) {
            InventoryDate xscode = ToolGson.getInstance().jsonToBean(xs, InventoryDate.class);
            // JSON that does not parse is overwritten with an empty string, so the next launch
            // skips this draft instead of failing again.
            if (xscode == null) {
                ToolFile.writeFile(mobile + "XS", "");
                return;
            }
            ArrayList<InventoryDateDetail> details = xscode.getDetails();
            if (details != null && !details.isEmpty()) {
                IsPayInfo(b);
            }
        } else {
            // Inventory-in draft reopens InInventoryActivity with mode 1.
            String rk = ToolFile.getRead(mobile + "RK", "");
            if (!rk.trim().isEmpty()) {
                InventoryDate rkcode = ToolGson.getInstance().jsonToBean(rk, InventoryDate.class);
                if (rkcode == null) {
                    ToolFile.writeFile(mobile + "RK", "");
                    return;
                }
                ArrayList<InventoryDateDetail> details = rkcode.getDetails();
                if (details != null && !details.isEmpty()) {
                    if (b)
                        InInventoryActivity.start(this, null, 1);
                }
            } else {
                // PD draft reopens InInventoryActivity with mode 5.
                String pd = ToolFile.getRead(mobile + "PD", "");
                if (!pd.trim().isEmpty()) {
                    InventoryDate pdcode = ToolGson.getInstance().jsonToBean(pd, InventoryDate.class);
                    if (pdcode == null) {
                        ToolFile.writeFile(mobile + "PD", "");
                        return;
                    }
                    ArrayList<InventoryDateDetail> details = pdcode.getDetails();
                    if (details != null && !details.isEmpty()) {
                        if (b)
                            InInventoryActivity.start(this, null, 5);
                    }
                } else {
                    // DC draft reopens InInventoryActivity with mode 10.
                    String dc = ToolFile.getRead(mobile + "DC", "");
                    if (!dc.trim().isEmpty()) {
                        InventoryDate pdcode = ToolGson.getInstance().jsonToBean(dc, InventoryDate.class);
                        if (pdcode == null) {
                            ToolFile.writeFile(mobile + "DC", "");
                            return;
                        }
                        ArrayList<InventoryDateDetail> details = pdcode.getDetails();
                        if (details != null && !details.isEmpty()) {
                            if (b)
                                InInventoryActivity.start(this, null, 10);
                        }
                    } else {
                        // XD and RD drafts reopen ReserveOrderActivity with second arguments 6 and
                        // 7.
                        String xd = ToolFile.getRead(mobile + "XD", "");
                        if (!xd.trim().isEmpty()) {
                            InventoryDate pdcode = ToolGson.getInstance().jsonToBean(xd, InventoryDate.class);
                            if (pdcode == null) {
                                ToolFile.writeFile(mobile + "XD", "");
                                return;
                            }
                            ArrayList<InventoryDateDetail> details = pdcode.getDetails();
                            if (details != null && !details.isEmpty()) {
                                if (b)
                                    ReserveOrderActivity.start(this, 1, 6);
                            }
                        } else {
                            String rd = ToolFile.getRead(mobile + "RD", "");
                            if (!rd.trim().isEmpty()) {
                                InventoryDate pdcode = ToolGson.getInstance().jsonToBean(rd, InventoryDate.class);
                                if (pdcode == null) {
                                    ToolFile.writeFile(mobile + "RD", "");
                                    return;
                                }
                                ArrayList<InventoryDateDetail> details = pdcode.getDetails();
                                if (details != null && !details.isEmpty()) {
                                    if (b)
                                        ReserveOrderActivity.start(this, 1, 7);
                                }
                            } else {
                                // XSC draft, the last in the chain, reopens CameraActivity.
                                String xsc = ToolFile.getRead(mobile + "XSC", "");
                                if (!xsc.trim().isEmpty()) {
                                    InventoryDate pdcode = ToolGson.getInstance().jsonToBean(xsc, InventoryDate.class);
                                    if (pdcode == null) {
                                        ToolFile.writeFile(mobile + "XSC", "");
                                        return;
                                    }

                                    ArrayList<InventoryDateDetail> details = pdcode.getDetails();
                                    if (details != null && !details.isEmpty()) {
                                        if (b)
                                            CameraActivity.start(this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely when no user name is stored.
     */
    private void checkClientId() {
        if (!mobile.isEmpty()) {
            String u = ToolFile.getString(mobile + "clientid");
            clientid = ToolFile.getString("clientid");
            // Uploads the global client id when it differs, after trimming, from the one stored
            // for this user and is non-empty. On success it stores it per user, so later launches
            // skip the call. Example: stored "" against "abc" uploads; " abc" against "abc" does
            // not.
            if (!u.trim().equals(clientid.trim()) && !clientid.isEmpty()) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).UpDateGTClientID(mobile, clientid)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(data ->
                                ToolFile.putString(mobile + "clientid", clientid),
                                null, false, api2 + "LoginService/UpDateGTClientID"));
            }
        }
    }


    /**
     * The two requests are independent; each stores its response data as JSON under a per-user key
     * only when code is 0, and leaves the old value on failure.
     */
    private void UserPrinterGet() {
        //打印机参数获取
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    if (response.code == 0) {
                        ToolFile.putString(mobile + "PrintConfigList", ToolGson.getInstance().toJson(response.data));
                    }
                }, null, false, "company/PrintConfigList"));

        //获取快速打印参数
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigGetUserPrintImmeSet(31)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    if (response.code == 0) {
                        ToolFile.putString(mobile + "immset", ToolGson.getInstance().toJson(response.data));
                    }
                }, null, false, "User/ConfigGet"));
    }

    private void request() {
        ToolSql.getInstance().sql(this);
    }

    /**
     * Set true only when export opens the sale order screen, and reset to false on every bottom
     * tab change.
     */
    boolean isexport = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes get only the base class handling above.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            if (type == 1) {
                if (MyApplication.getInstance().cachedThreadPool != null) {
                    MyApplication.getInstance().cachedThreadPool.execute(() -> {
                        ToolWriteDb.getInstance().initCacheDirectory(MainActivity.this);
                    });
                }
                type = 0;
            } else if (type == 0) {
                // 将权限结果转交给当前页签
                switch (position) {
                    case 0:
                        HomeFragment homem = (HomeFragment) findTabFragment(position);
                        homem.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        break;
                    case 1:
                        GoodHomeFragment goodm = (GoodHomeFragment) findTabFragment(position);
                        goodm.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        break;
                    case 3:
                        CustomerFragment custome = (CustomerFragment) findTabFragment(position);
                        custome.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        break;
                }


            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears all seven per-user drafts when the difference between the stored login time and
        // now is at least 1 in ToolDateTime's units.
        String sysTime = ToolDateTime.getInstance().getdateTime();
        String last = ToolFile.getString(mobile + "logintime").trim();
        int iisGoal = ToolDateTime.getInstance().getTimeDifference(last, sysTime);

        if (iisGoal >= 1) {
            ToolFile.writeFile(mobile + "XS", "");
            ToolFile.writeFile(mobile + "RK", "");
            ToolFile.writeFile(mobile + "PD", "");
            ToolFile.writeFile(mobile + "DC", "");
            ToolFile.writeFile(mobile + "XD", "");
            ToolFile.writeFile(mobile + "RD", "");
            ToolFile.writeFile(mobile + "XSC", "");
        }

    }

    private void setRadioGroups() {
        binding.rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            // Any tab change clears the export flag, so it stays true only until the user leaves
            // via the bar.
            isexport = false;
            View hview = group.findViewById(checkedId);
            if (hview == binding.rbHome) {
                // Only the home tab triggers a session refresh check.
                selectTab(0, true);
            } else if (hview == binding.rbFile) {
                selectTab(1, false);
            } else if (hview == binding.rbWork) {
                selectTab(3, false);
            } else if (hview == binding.rbSet) {
                selectTab(4, false);
            }
        });
    }

    /** 底栏选中 Tab 后由本方法同步加载对应页签 */
    private void selectTab(int pos, boolean refreshSession) {
        // Position is updated first, so permission results arriving afterwards are routed to the
        // newly shown page.
        position = pos;
        // false switches pages without the smooth scroll animation.
        binding.viewPager.setCurrentItem(pos, false);
        loadTabData(pos);
        if (refreshSession) {
            SessionRefreshHelper.refreshIfExpired();
        }
    }

    /**
     * Negative positions, a null fragment and fragments that are not BaseFragmentV4 are ignored.
     */
    private void loadTabData(int pos) {
        if (pos < 0) {
            return;
        }
        Fragment fragment = findTabFragment(pos);
        if (!(fragment instanceof BaseFragmentV4)) {
            return;
        }
        BaseFragmentV4 baseFragment = (BaseFragmentV4) fragment;
        // An attached fragment loads at once. Otherwise the load is posted to run after the
        // pager's pending work, and the fragment is looked up again because the adapter may attach
        // a different instance by then.
        if (baseFragment.isAdded()) {
            baseFragment.doBusiness();
            return;
        }
        if (binding != null) {
            binding.viewPager.post(() -> {
                Fragment latest = findTabFragment(pos);
                if (latest instanceof BaseFragmentV4 && latest.isAdded()) {
                    ((BaseFragmentV4) latest).doBusiness();
                }
            });
        }
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". The manager's
     * copy is preferred because after recreation the restored instance is the attached one, while
     * the list holds fresh unattached ones. The list is the fallback, and an out-of-range position
     * returns null.
     */
    private Fragment findTabFragment(int pos) {
        if (binding != null) {
            Fragment byTag = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + binding.viewPager.getId() + ":" + pos);
            if (byTag != null) {
                return byTag;
            }
        }
        if (fragments != null && pos < fragments.size()) {
            return fragments.get(pos);
        }
        return null;
    }

    private void syncBottomTab(int pos) {
        // Checking a button that was not already checked fires the group listener, which runs
        // selectTab for that page. Position 2 and unknown values leave the bar unchanged.
        switch (pos) {
            case 0:
                binding.rbHome.setChecked(true);
                break;
            case 1:
                binding.rbFile.setChecked(true);
                break;
            case 3:
                binding.rbWork.setChecked(true);
                break;
            case 4:
                binding.rbSet.setChecked(true);
                break;
            default:
                break;
        }
    }


    public void setBTime() {
        // Page 4 is the BuyHomeFragment; a null lookup is skipped.
        BuyHomeFragment fragment = (BuyHomeFragment) findTabFragment(4);
        if (fragment != null) {
            fragment.setBTime();
        }
    }

    @Override
    public int setMenuResId() {
        // 0 means this screen supplies no options menu resource.
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    private void setFragments() {
        // Insertion order fixes the page indices: Home 0, GoodHome 1, New 2, Customer 3, BuyHome
        // 4. The bottom bar mapping and the casts in onRequestPermissionsResult and setBTime
        // depend on this order.
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GoodHomeFragment.newInstance());
        NewFragment fragment = NewFragment.newInstance();
        fragments.add(fragment);
        fragments.add(CustomerFragment.newInstance());
        fragments.add(BuyHomeFragment.newInstance());
    }

    private void setViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
        // other pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });
        // 设置缓存页数
        binding.viewPager.setOffscreenPageLimit(5);
    }


    @Override
    public void resume() {
        // Called before initView or after onDestroy, binding is null and nothing is synced.
        if (binding == null) {
            return;
        }
        // Reads the pager's real page back into position and checks the matching button, whose
        // listener then reloads that tab.
        position = binding.viewPager.getCurrentItem();
        syncBottomTab(position);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example with waitTime 2000: a press at 10000 ms shows the toast and stores touchTime. A
        // press at 11500 is 1500 apart and exits; a press at 12500 instead would warn again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            long currentTime = System.currentTimeMillis();

            if ((currentTime - touchTime) >= waitTime) {
                ToolAlert.showShortToast("再按一次, 退出程序。");

                touchTime = currentTime;

            } else {
                ((MyApplication) getApplicationContext()).removeAll();
                super.onBackPressed();
            }

            // The back key-down is always consumed here, so the superclass never handles it.
            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    private void setViewClickListeners() {
        binding.btnExport.setOnClickListener(v -> onExportClicked());
    }

    private void onExportClicked() {
        // Falls back to the ToolPermisstionsUtils singleton when the application holds no
        // instance.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        boolean b = PermissionMUtil.checkMPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The "sellorder_save" permission is required. With storage permission the sale order
        // screen opens in mode 1 and isexport is set; without it, storage access is requested.
        // Missing the first permission shows the "没有权限" dialog.
        if (permisstionsUtils != null && permisstionsUtils.getPermissions("sellorder_save")) {
            if (b) {
                isexport = true;
                SaleOrderActivity.start(this, 1);
            } else {
                // On devices where isHuaWei is true, an explanation dialog comes first and the
                // request is made only on confirm; elsewhere the request is made directly.
                if (ToolSysEnv.getInstance().isHuaWei()) {
                    DialogQx dialogQx = new DialogQx(this);
                    dialogQx.setCanceledOnTouchOutside(false);
                    dialogQx.setTitleText("申请存储权限 \n  在开单界面存在大量的数据传递，为防止发生崩溃，会将界面数据存储到文件中，防止数据丢失。")
                            .setCancerClickListener(DialogQx::dismiss).setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        PermissionMUtil.requestMPermissionshow(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    });
                    dialogQx.show();
                } else {
                    PermissionMUtil.requestMPermissionshow(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        } else {
            ToolDialog.dialogShow(this, "没有权限");
        }
    }

    @Override
    protected void onDestroy() {
        mobile = null;
        api2 = null;
        clientid = null;
        position = 0;
        waitTime = 0;
        touchTime = 0;
        super.onDestroy();

        // stop discards queued speech and shutdown releases the engine; the flag is reset so
        // speack ignores any late calls.
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
        mSpeechInited = false;

        // Unregistering stops RxPay events from reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (binding != null) {
            binding = null;
        }
    }
}
