/*
 * Shows one image loaded from a URL, with a name as its caption. start passes both values as
 * extras, and the back area closes the screen.
 */
package cn.dradafen.www.view.report;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        ImageView iv_show = findViewById(R.id.iv_show);
        TextView tv_name = findViewById(R.id.tv_name);
        String name = getIntent().getStringExtra("name");
        tv_name.setText(name);
        String url = getIntent().getStringExtra("url");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ImageShowManager loads the URL into the image view; the caption is already set.
        ImageShowManager.getInstance().setNormalImageMAX(url, iv_show);
    }


    public static void start(Activity from, String url, String name) {
        Intent intent = new Intent(from, ReportPicShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        // Skips the launch when this screen is already on top, and plays the forward animation
        // only when it actually starts.
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof ReportPicShowActivity)) {
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    public int bindLayout() {
        return R.layout.act_pic;
    }

}
