/*
 * Shows one image with a caption on a secondary display. setPic stores the address and caption,
 * then calls showPic. onCreate calls showPic as well, so values set before the presentation is
 * shown appear once its views exist.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;

public class MyPrePic extends Presentation {
    private Context context;
    private Display display;
    private ImageView pic_show;
    private TextView tv_center;
    String pic = null;
    String title = null;

    public MyPrePic(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_presentation_pic);
        initView();
        showPic();
    }

    public void setPic(String url, String title) {
        pic = url;
        this.title = title;
        showPic();
    }

    private void showPic() {
        // The image and the caption are checked separately, so a null title still lets the image
        // load and a null url still sets the caption. Before onCreate both views are null and
        // nothing is drawn.
        if (pic_show != null && pic != null) {
            ImageShowManager.getInstance().setNormalImage(pic, pic_show);
        }
        if (tv_center != null && title != null) {
            tv_center.setText(title);
        }
    }

    private void initView() {
        pic_show = findViewById(R.id.pic_show);
        tv_center = findViewById(R.id.tv_center);
    }
}
