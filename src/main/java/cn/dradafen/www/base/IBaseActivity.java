/*
 * Hooks BaseActivity calls: bindLayout, initView and doBusiness in onCreate, resume in onResume,
 * destroy in onDestroy.
 */
package cn.dradafen.www.base;

import android.os.Bundle;
import android.view.View;

public interface IBaseActivity {

    /**
     * 绑定XML
     */
    int bindLayout();

    /**
     * 初始化View
     */
    void initView(View view, Bundle savedInstanceState);

    /**
     * 业务操作
     */
    void doBusiness();

    /**
     * 监听是否刷新广播操作
     */
    boolean isNeedRefreshBroadcast();
    /**
     * 清除操作
     */
    void destroy() throws Exception;

    /**
     * 获取menu资源
     */
    int setMenuResId();

    /**
     * 重新获取焦点
     */
    void resume();
}
