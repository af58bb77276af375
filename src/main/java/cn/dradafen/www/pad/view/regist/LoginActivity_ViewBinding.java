/*
 * Connects the LoginActivity fields to the views in its layout and sends six of those views'
 * clicks to onViewClicked. Each lookup in the constructor fails at once if a view id is missing or
 * has the wrong type. unbind undoes everything in reverse: it clears the activity's fields,
 * removes the click listeners and drops its own references. Calling unbind a second time throws.
 */
package cn.dradafen.www.pad.view.regist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, and that null is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields have been cleared.
     */
    private View viewIvIcon;
    private View viewTvForgetpwd;
    private View viewTvLogin;
    private View viewTvRegist;
    private View viewTvXieyi;
    private View viewTvYs;

    /**
     * Uses the window's decor view as the root for every lookup, so the activity's content view
     * must already be set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each clickable view, the view is found, cast into the activity's field, stored for
     * unbind, and given a DebouncingOnClickListener that calls onViewClicked. The debouncing
     * ignores rapid repeat clicks.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        viewIvIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onViewClicked'");
        target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
        viewTvForgetpwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        viewTvRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        viewTvXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
        target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
        viewTvYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four views are bound as fields only and get no click listeners.
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tv_ver = Utils.findRequiredViewAsType(source, R.id.tv_ver, "field 'tv_ver'", TextView.class);
        target.cb_hd = Utils.findRequiredViewAsType(source, R.id.cb_hd, "field 'cb_hd'", CheckBox.class);
    }

    /**
     * Must run only once. Fields are nulled before the listeners are removed; both steps use local
     * or own references, so the order does not matter here.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPwd = null;
        target.ivIcon = null;
        target.tvForgetpwd = null;
        target.tvLogin = null;
        target.tvRegist = null;
        target.tvXieyi = null;
        target.tvYs = null;
        target.iv_show = null;
        target.imageView = null;
        target.tv_ver = null;
        target.cb_hd = null;

        viewIvIcon.setOnClickListener(null);
        viewIvIcon = null;
        viewTvForgetpwd.setOnClickListener(null);
        viewTvForgetpwd = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvRegist.setOnClickListener(null);
        viewTvRegist = null;
        viewTvXieyi.setOnClickListener(null);
        viewTvXieyi = null;
        viewTvYs.setOnClickListener(null);
        viewTvYs = null;
    }
}
