/*
 * Gives each fragment the host activity and the stored user values at attach time, then drives the
 * view lifecycle in a fixed order. The layout is inflated without attaching, ButterKnife binds it,
 * then initView and the optional doBusiness run. onDestroyView releases the binding, and onDestroy
 * runs destroy() before clearing the main-thread handler's queue.
 */
package cn.dradafen.www.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;

/**
 * 页签/页面碎片的基类，与 BaseActivity 对应：加载 bindLayout() 的布局、绑定视图、调用 initView，
 * isActionBusiness() 为 true 时视图建好后调用 doBusiness()；同时提供登录用户的常用信息。
 */
public abstract class BaseFragmentV4 extends Fragment implements IBaseFragment {

    /** 宿主页面 */
    public BaseActivity activity;
    public MyApplication instance;
    /** 账号子域 */
    public String api2;
    /** 登录的手机号 */
    public String phone;
    public boolean ispay;
    public ToolPermisstionsUtils permisstionsUtils;
    /** 成本价查看权限 */
    public boolean product_costprice;
    public int totalcount;
    /** 最近一次触摸的屏幕坐标（弹窗定位用） */
    public int x = 0;
    public int y = 0;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    private Unbinder unbinder;

    /**
     * 记下触摸的屏幕坐标，不拦截触摸。
     */
    public View.OnTouchListener l = (v, event) -> {
        // These are raw screen coordinates, not view-local ones. Returning false lets the touched
        // view handle the event as usual.
        x = (int) event.getRawX();
        y = (int) event.getRawY();
        return false;
    };

    /**
     * Same listener object as l.
     */
    public View.OnTouchListener touchListener = l;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null when the host is not a BaseActivity.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        instance = MyApplication.getInstance();
        // phone is read first because the api fallback and the pay flag are stored under keys
        // prefixed with it, e.g. phone + "api".
        phone = ToolFile.getString("sp_user_name");
        api2 = instance.getAPI2();
        if (api2 == null || api2.isEmpty()) {
            api2 = ToolFile.getString(phone + "api");
        }
        ispay = ToolFile.getBoolean(phone + "ispay", false);
        permisstionsUtils = instance.getPermisstionsUtils();
        // The application's helper is preferred, and the singleton is the fallback when none is
        // set.
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        return inflater.inflate(bindLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initView so bound fields are usable there.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        if (isActionBusiness()) {
            doBusiness();
        }
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView does not unbind again.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        destroy();
        if (mHandler != null) {
            // Passing null clears every pending callback and message, so no posted work runs after
            // the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
