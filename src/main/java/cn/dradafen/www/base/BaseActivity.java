/*
 * Base screen that activities extend: onCreate inflates the layout from bindLayout, may add
 * status-bar padding, registers the activity with the application's task stack through a weak
 * reference, loads per-user settings keyed by the stored user name, binds ButterKnife views, then
 * calls initView and doBusiness in that order. onDestroy undoes this: subclass destroy, unbind,
 * removeTask, then the progress dialog is closed. The class also filters fast repeated touches,
 * reuses one progress dialog, and sends token expiry to re-login with a retry callback that calls
 * onRetry with the saved netType.
 */
package cn.dradafen.www.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.pad.view.order.SharePicActivity;
import cn.dradafen.www.utils.AutoUtils;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDownApk;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.view.customer.PushConfigActivity;
import cn.dradafen.www.view.lblabel.TemplateInfoActivity;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.CameraActivity;
import cn.dradafen.www.view.order.CameraPayActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.InInventoryPayActivity;
import cn.dradafen.www.view.order.LinePathViewProActivity;
import cn.dradafen.www.view.order.ReserveOrderActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.widget.dialog.CircleDialog;
import cn.dradafen.www.widget.popmenu.MyToast;

import java.lang.ref.WeakReference;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseActivity {

    /**
     * Root view inflated in onCreate; the same instance is set as content, bound by ButterKnife
     * and passed to initView.
     */
    private View mContextView = null;

    private MyApplication mApplication = null;

    /**
     * Weak reference pushed to and removed from the application task stack, so that stack does not
     * keep a finished activity alive; getContext can therefore return null.
     */
    private WeakReference<Activity> context = null;

    /**
     * Saved by handleTokenExpired so the default retryCallBack can pass it to onRetry.
     */
    protected int netType = 0;

    protected CallBack retryCallBack = () -> onRetry(netType);

    /**
     * Server address from the application, or the per-user stored value when the application has
     * none.
     */
    public String api2;

    public String phone;

    public boolean ispay;

    public ToolPermisstionsUtils permisstionsUtils;

    public FragmentManager fm;

    /**
     * True only for the two template info screens, which turns off the fast double-tap filter.
     */
    private boolean flag = false;

    /**
     * Raw screen coordinates of the last touch seen by listener l.
     */
    public int x = 0;

    public int y = 0;

    private Unbinder unbinder;

    public int totalcount;

    @Override
    public Resources getResources() {
         // The share-picture and signature-path screens keep unscaled resources and skip density
         // adaptation.
         if(!(this instanceof SharePicActivity)&&!(this instanceof LinePathViewProActivity)){
             String phone = ToolFile.getString("sp_user_name");
             int hb = 0;
             // With no stored user name hb stays 0, so the last argument below is true.
             if (!phone.isEmpty()){
                 hb = ToolFile.getInt(phone+ "hb",0);
             }
             AutoSizeCompat.autoConvertDensity(super.getResources(),375, hb != 0 ? false : true);
         }
        return super.getResources();
    }

    /**
     * token 过期，登出，用户需重新登录
     * @param netType
     */
    public void handleTokenExpired(int netType, CallBack callBack) {
        // Stored before re-login so retryCallBack later reports which request expired.
        this.netType = netType;
        String userdata = ToolFile.getString("loginPost");
        // Rebuilds the saved login request from its JSON copy for the re-login call.
        LoginPost loginPost =ToolGson.getInstance().jsonToBean(userdata, LoginPost.class);
        // A null callback falls back to retryCallBack, which calls onRetry(netType).
        new ToolLogin(this, 2,callBack == null?retryCallBack:callBack).jump(loginPost,0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back on key-down finishes at once and consumes the event, so the key-up never reaches
        // the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The download helper is told about the resumed host before the subclass resume hook runs.
        ToolDownApk.getInstance().onHostResume(this);
        resume();
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs first, while views are still bound; a thrown exception is rethrown
        // unchecked, so the later steps do not run.
        try {
            destroy();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Removes the same weak reference that onCreate pushed.
        if (mApplication != null)
            mApplication.removeTask(context);
        // Closes any open dialog so its window is not left on a finished activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    protected Activity getContext() {
        if (context != null) return context.get();
        return null;
    }

    @Override
    public void destroy() {
        // Only set once Down has been called; otherwise there is nothing to release.
        if (toolDownApk != null) {
            toolDownApk.destory();
        }
    }
    private ToolDownApk toolDownApk;
    /**
     * Uses the given activity, or this one when null, and keeps the helper so destroy can release
     * it.
     */
    public void Down(BaseActivity activity,String url, int versionCode) {
        toolDownApk = ToolDownApk.getInstance();
        toolDownApk.Down(activity==null?this:activity,url, versionCode);
    }
    public void setStatusBarTranslucent(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user name prefixes every per-user key read below, such as name+"hb", name+"api" and
        // name+"ispay".
        phone = ToolFile.getString("sp_user_name");
        int hb = ToolFile.getInt(phone+"hb",0);
        // Only a stored value of exactly 1 makes the window fullscreen.
        if (hb ==1){
            setStatusBarTranslucent(this);
        }
        this.mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
        // Only the screens listed in isact get top padding for the status bar.
        if (isact()){
            if (mContextView != null) {
                DisplayUtil.applyStatusBarTopPadding(mContextView);
            }
        }
        // The inflated view is set directly so mContextView stays the content root.
        super.setContentView(mContextView);
        keyboard();
        mApplication = MyApplication.getInstance();// 获得Application的实例
        flag = this instanceof TemplateInfoActivity||this instanceof cn.dradafen.www.pad.view.lblabel.TemplateInfoActivity;
        context = new WeakReference<>(this);// 初始化context，定义的是Activity的弱引用
        api2 = mApplication.getAPI2();
        if (api2 == null) {
            api2 = ToolFile.getString(phone+"api");
        }
        ispay = ToolFile.getBoolean(phone+"ispay",false);
        permisstionsUtils = mApplication.getPermisstionsUtils();
        // Falls back to the shared singleton when the application holds no instance.
        if (permisstionsUtils == null) permisstionsUtils = ToolPermisstionsUtils.getInstance();

        // 将当前Activity推入栈中
        mApplication.pushTask(context);
        // 绑定xml到当前Activity
        unbinder = ButterKnife.bind(this, mContextView);
        fm = getSupportFragmentManager();
        // 初始化资源
        initView(mContextView,savedInstanceState);
        // 业务处理
        doBusiness();

        // A non-blank "msg" extra is shown as an animated toast for 10 seconds.
        final Intent intent = getIntent();
        if(null != intent){
            final String msg = intent.getStringExtra("msg");
            if(null != msg && !msg.trim().isEmpty()){
                MyToast.makeTextAnim(this, msg, 10*1000, R.style.anim_view).show();
            }
        }
        AutoUtils.setDefault(this);
        AutoUtils.resetAppOrientation(this);
    }
    /**
     * True only for the listed screens, which need status-bar top padding.
     */
    private boolean isact(){
        if (this instanceof MainActivity) return true;
        if (this instanceof SaleOrderActivity) return true;
        if (this instanceof InInventoryPayActivity) return true;
        if (this instanceof ReserveOrderActivity) return true;
        if (this instanceof InInventoryActivity) return true;
        if (this instanceof CameraActivity) return true;
        if (this instanceof CameraPayActivity) return true;
        if (this instanceof PushConfigActivity) return true;
        return false;
    }
    public void keyboard(){

    }
    public View getMContextView() {
        return mContextView;
    }
    @Override
    public void resume(){

    }

    long lastClickTime = 0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // A second ACTION_DOWN within 400 ms is consumed here, so the whole gesture never
                // reaches the views.
                if (!flag &&isFastDoubleClick()) {
                    return true; // 已处理
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isFastDoubleClick() {
        long curTime = System.currentTimeMillis();

        long diff = curTime - lastClickTime;
        // Taps at 1000, 1300 and 1500 ms: 1300 is blocked (diff 300), and since lastClickTime
        // stays 1000, 1500 passes (diff 500). A negative diff after a clock change counts as a
        // fresh tap.
        if (diff >= 0 && diff <= 400) {
            return true;
        }

        lastClickTime = curTime;

        return false;
    }

    /**
     * Records where a view was touched and returns false so the view still handles the event.
     */
    public View.OnTouchListener l = (v, event) -> {
        x = (int) event.getRawX();
        y = (int) event.getRawY();
        return false;
    };

    /**
     * One dialog shared by both init methods; set to null on dismiss so the next call builds a new
     * one.
     */
    private CircleDialog dialog;

    /**
     * Only the text "连接打印机" sets the background flag. A new dialog is built and shown when none
     * exists; otherwise its text is updated and it is reshown while a context reference exists.
     * Cancelling it runs dismissProgressDialog, which clears the field.
     */
    public void initProgressDialog(String conntet) {
        boolean mSetBackgroundColor = false;
        if (Objects.equals(conntet, "连接打印机"))
            mSetBackgroundColor = true;
        if (dialog == null) {
            dialog = new CircleDialog(this,mSetBackgroundColor);
            dialog.setOnCancleListener(dialog -> {
                dismissProgressDialog();
            });
            dialog.setCancelable(true);//参数为boolean类型，默认为true即点击返回键后窗口消失
            if (conntet != null) {
                dialog.setconnt(conntet,mSetBackgroundColor);
            } else {
                dialog.setconnt("数据加载中...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (context != null) {
            if (conntet != null) {
                dialog.setText(conntet,mSetBackgroundColor);
            } else {
                dialog.setText("数据加载中...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Same as initProgressDialog but cannot be cancelled by back and never uses the background
     * flag.
     */
    public void initProgressDialogDB(String conntet) {
        if (dialog == null) {
            dialog = new CircleDialog(this);
            dialog.setOnCancleListener(dialog -> {
                dismissProgressDialog();
            });
            dialog.setCancelable(false);//参数为boolean类型，默认为true即点击返回键后窗口消失
            if (conntet != null) {
                dialog.setconnt(conntet);
            } else {
                dialog.setconnt("数据加载中...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (context != null) {
            if (conntet != null) {
                dialog.setText(conntet);
            } else {
                dialog.setText("数据加载中...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void initProgressDialog() {
        initProgressDialog(null);
    }

    public void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 修改token 返回
     * @param netType
     */
    protected void onRetry(int netType) {
    }
}
