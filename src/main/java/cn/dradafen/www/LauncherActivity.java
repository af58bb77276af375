/*
 * Splash screen that decides whether to show the consent dialog and then routes to a login screen.
 * onCreate records the version name and reads the stored isfirst flag. On a first launch on a
 * non-SUNMI device it posts the consent dialog after 2 s; otherwise it posts nextLogin after 1 s.
 * Agreeing stores isfirst as 1 and routes at once, while cancelling stores 0 and closes the
 * splash. mHandler and mRunnable hold whichever delayed step is pending, so onDestroy can cancel
 * it.
 */
package cn.dradafen.www;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemProperties;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.utils.InstallUtil;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.regist.LoginActivity;
import cn.dradafen.www.view.regist.ProtocolActivity;

public class LauncherActivity extends Activity {
    private Handler mHandler;
    private Runnable mRunnable;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LauncherActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.finish();
    }

    private int bindLayout() {
        return R.layout.activity_launcher;
    }

    /**
     * Posts nextLogin on the main thread after 1000 ms, keeping the handler and runnable in fields
     * so onDestroy can cancel it.
     */
    private void upLogin() {
        mHandler = new Handler(Looper.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                nextLogin();
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    private void nextLogin() {
        String username = ToolFile.getString("sp_user_name");
        // An empty stored user name gives hb 0; otherwise the flag is read under the name plus
        // "hb", so user u1 reads key u1hb, defaulting to 0.
        int hb = username.equals("") ? 0 : ToolFile.getInt(username + "hb", 0);
        // A model name containing D2 or T2 forces hb to 1, whatever was stored.
        if (Build.MODEL.indexOf("D2") != -1 || Build.MODEL.indexOf("T2") != -1) {
            hb = 1;
        }
        // hb 0 always goes to the phone login, as does hb 1 on a non-pad; hb 1 on a pad, or any
        // other stored value such as 2, goes to the pad login.
        if (((!InstallUtil.getInstance().isPad(LauncherActivity.this)) && hb == 1) || (hb == 0)) {
            LoginActivity.start(LauncherActivity.this);
        } else {
            cn.dradafen.www.pad.view.regist.LoginActivity.start(LauncherActivity.this);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        //设置版本名
        MyApplication.getInstance().setVersionName(BuildConfig.VERSION_NAME);
        try {
            // 0 means consent has not been stored; only the agree button writes 1.
            int isFirst = ToolFile.getInt("isfirst", 0);
            if (isFirst == 0) {
                // SUNMI brand devices skip the consent dialog and go straight to the delayed
                // login.
                String brand = SystemProperties.get("ro.product.brand");
                if (brand != null && brand.equals("SUNMI")) {
                    upLogin();
                } else {
                    // The handler and runnable are kept so onDestroy can drop the pending dialog.
                    // upLogin keeps its handler and runnable the same way.
                    mHandler = new Handler(Looper.getMainLooper());
                    mRunnable = () -> startdialog();
                    mHandler.postDelayed(mRunnable, 2000);
                }
            } else {
                upLogin();
            }
        } catch (Exception e) {
            upLogin();
        }
    }

    private AlertDialog dialog;

    private void startdialog() {
        dialog = new AlertDialog.Builder(LauncherActivity.this).create();
        // The custom layout is applied after show(), replacing the content the dialog builds when
        // shown.
        dialog.show();
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        if (window != null) {
            String brand = SystemProperties.get("ro.product.brand");
            if (brand != null && brand.equals("SUNMI")) {
                window.setContentView(R.layout.dialog_intimatehd);
            } else {
                window.setContentView(R.layout.dialog_intimate);
            }
            window.setGravity(Gravity.CENTER);
            // 设置窗口背景为透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置窗口宽度铺满
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
            TextView tv_1 = (TextView) window.findViewById(R.id.tv_1);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_agree = (TextView) window.findViewById(R.id.tv_agree);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel stores 0, so the dialog appears again on the next launch, and closes
                    // the splash without logging in.
                    ToolFile.putInt("isfirst", 0);
                    dialog.dismiss();
                    finish();
                }
            });

            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Agree stores 1 so later launches take the 1 s login path, then routes
                    // immediately.
                    ToolFile.putInt("isfirst", 1);
                    nextLogin();
                }
            });

            tv_1.setText("感谢您选择星云APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护/应用自启动或关联启动的行为等规则条款，以及您的用户权利等条款; 2.约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服4001234567与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");
            // The span offsets below are char indexes into this text with exclusive ends, so any
            // edit before them must shift the offsets too.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("感谢您选择星云APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护/应用自启动或关联启动的行为等规则条款，以及您的用户权利等条款; 2.约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服4001234567与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");
            //61-67 为《隐私政策》，68-74 为《用户协议》
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the protocol screen with 1 for the first span; the second span passes
                    // 2.
                    ProtocolActivity.start(LauncherActivity.this, 1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.textFA952E));//可以自定义文本颜色
                    ds.setUnderlineText(false);//不要文本下划线效果
                }
            }, 61, 67, 0);

            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ProtocolActivity.start(LauncherActivity.this, 2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.textFA952E));//可以自定义文本颜色
                    ds.setUnderlineText(false);//不要文本下划线效果
                }
            }, 68, 74, 0);

            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the
            // styled spans would not respond.
            tv_1.setMovementMethod(LinkMovementMethod.getInstance());
            tv_1.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are set only when a delayed step is posted, so they may be null here.
        if (mHandler != null && mRunnable != null) {
            // Cancels a pending nextLogin or dialog so it cannot run against a destroyed activity.
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler = null;
    }
}
