/*
 * Fragment counterpart of the activity hooks: layout, setup, business, cleanup, plus whether
 * business runs.
 */
package cn.dradafen.www.base;

import android.view.View;

public interface IBaseFragment {

    /**
     * 绑定XML
     */
    int bindLayout();

    /**
     * 初始化
     */
    void initView(View view);

    /**
     * 业务操作
     */
    void doBusiness();
    /**
     * 清除操作
     */
    void destroy();

    /**
     * 是否业务
     */
    boolean isActionBusiness();
}
