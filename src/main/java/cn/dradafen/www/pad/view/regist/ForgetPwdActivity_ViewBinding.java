/*
 * Binds ForgetPwdActivity's views and click handlers. The one-argument constructor searches the
 * activity's decor view; each required view is looked up by id, cast to its field type and
 * assigned to the activity. The four clickable views get DebouncingOnClickListener instances that
 * forward to the activity's methods and filter rapid repeat clicks. unbind reverses this once,
 * clearing the fields and removing the listeners.
 */
package cn.dradafen.www.pad.view.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForgetPwdActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View viewLlBack;
    private View viewIvIcon;
    private View viewTvForget;
    private View viewTvText;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // ends up in its message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack', method 'onViewBackClicked', and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        viewLlBack = view;
        // Calls onViewBackClicked first and then onViewClicked with the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewBackClicked();
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are looked up and cast in one step, with no listener
        // attached.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        viewIvIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
        target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
        viewTvText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Both the activity's fields and the listeners are cleared, so neither the views nor the
        // activity stay reachable through the other after unbinding.
        this.target = null;

        target.llBack = null;
        target.tvPhone = null;
        target.etPwd = null;
        target.ivIcon = null;
        target.tvCode = null;
        target.tvText = null;
        target.tvForget = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewIvIcon.setOnClickListener(null);
        viewIvIcon = null;
        viewTvText.setOnClickListener(null);
        viewTvText = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
    }
}
