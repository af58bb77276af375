/*
 * Shows one image full screen with a caption, both taken from the url and name extras of the
 * launching intent, and closes on the back control. The static start method packs those extras and
 * launches only when this screen is not already the top activity.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.glide.ImageShowManager;

public class ReportPicShowActivity extends Activity {
    public int bindLayout() {
        return R.layout.act_pichd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        ImageView iv = findViewById(R.id.iv_show);
        TextView name = findViewById(R.id.tv_name);
        // getStringExtra gives null when no name was passed, and the caption then shows empty.
        name.setText(getIntent().getStringExtra("name"));
        String purl = getIntent().getStringExtra("url");
        //返回
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportPicShowActivity.this.finish();
            }
        });
        // The url is handed to the image manager unchanged, so it is null if the caller passed
        // none.
        ImageShowManager.getInstance().setNormalImageMAX(purl, iv);
    }

    /**
     * 图片显示跳转
     */
    public static void start(Activity activity, String url, String name) {
        Intent intent = new Intent(activity, ReportPicShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        // A launch happens when no activity is tracked as top or the top one is another screen; if
        // this screen is already on top the call does nothing, so no duplicate stacks on itself.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof ReportPicShowActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

}
