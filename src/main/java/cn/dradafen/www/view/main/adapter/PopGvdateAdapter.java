/*
 * Binds popup grid entries of GvDate: an icon from the image key, a name, and, for entries whose
 * num is -1, an extra text view that is also clickable. Both the row and that extra text report
 * the same entry to the listener through one shared listener class.
 */
package cn.dradafen.www.view.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ReflectionGetImageId;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopGvdateAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {

    private IOnItemClickListener listener;

    public PopGvdateAdapter(int layoutResId, List<GvDate> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GvDate data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }

        // A new click handler is made on each bind so it carries the entry currently bound to this
        // view.
        helper.itemView.findViewById(R.id.rl_item).setOnClickListener(new ItemOnClickListener(data));

        ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(ReflectionGetImageId.getInstance().getImage(data.getImg()));
        TextView tv_text = (TextView) helper.itemView.findViewById(R.id.tv_text);
        tv_text.setText(data.getName());

        if (data.getNum() != -1) {
            data.getColor();
        }

        TextView tv_textmore = (TextView) helper.itemView.findViewById(R.id.tv_textmore);
        // A num of -1 is the only value that shows tv_textmore and gives it the same click as the
        // row; any other value hides it with GONE.
        if(data.getNum() == -1){
            tv_textmore.setVisibility(View.VISIBLE);
            tv_textmore.setOnClickListener(new ItemOnClickListener(data));
        }else {
            tv_textmore.setVisibility(View.GONE);
        }

    }

    private Bitmap ChangeBitmap(Context context,int id){

        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), id);

        int mWidth = bitmap1.getWidth();//获取位图的宽
        int mHeight = bitmap1.getHeight();//获取位图的高
        int[] pixels = new int[mWidth * mHeight];//通过位图的大小创建像素点数组

        bitmap1.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        //设置每一个像素点颜色
        for (int i = 0; i < mWidth; i++) {
            for (int j = 0; j < mHeight; j++) {
                if ((i * mWidth + j) < pixels.length) {
                    pixels[i * mWidth + j] = 0xFF0000;
                }
            }
        }

        Bitmap bitmap2 = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        bitmap2.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        return bitmap2;
    }

    public interface IOnItemClickListener {
        void onViewClick(GvDate data);
    }

    /**
     * Holds one entry and forwards it unchanged; the adapter's listener field is read at click
     * time.
     */
    private class ItemOnClickListener implements View.OnClickListener {

        GvDate item;

        public ItemOnClickListener(GvDate item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onViewClick(item);
        }
    }

}
