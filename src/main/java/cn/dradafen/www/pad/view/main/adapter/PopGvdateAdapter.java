/*
 * Binds GvDate items into popup grid cells that show an optional icon and a name, and sends taps
 * on a cell to the listener. Items whose num is -1 also show an extra text view that reports the
 * same item when tapped, so that entry has two tap targets. A private helper can build a
 * recoloured copy of a drawable resource.
 */
package cn.dradafen.www.pad.view.main.adapter;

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

    public PopGvdateAdapter(int mItemLayout, List<GvDate> mData,
                            IOnItemClickListener listener) {
        super(mItemLayout, mData);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GvDate item) {
        GvDate item1 = item;
        if (item1 == null || helper == null)
            return;
        View v = helper.itemView.findViewById(R.id.rl_item);
        v.setOnClickListener(new ItemOnClickListener(item1));
        ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
        // The icon is set only when the image name resolves to a non-zero resource id; otherwise
        // the ImageView keeps whatever image it already holds.
        if (item1.getImg() != null) {
            int id = ReflectionGetImageId.getInstance().getImage(item1.getImg());
            if (id != 0) {
                iv_icon.setImageResource(id);
            }
        }
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_text);
        tv_name.setText(item1.getName());
        if (item1.getNum() != -1)
            item1.getColor();

        TextView tv_textmore = (TextView) helper.itemView.findViewById(R.id.tv_textmore);

        // A num of -1 marks the entry that gets the extra text view; every other value hides that
        // view.
        if (item1.getNum() == -1) {
            tv_textmore.setVisibility(View.VISIBLE);
            tv_textmore.setOnClickListener(new ItemOnClickListener(item1));
        }else {
            tv_textmore.setVisibility(View.GONE);
        }

    }



    /**
     * Captures the bound item, so a tap reports the item that view was bound with.
     */
    private class ItemOnClickListener implements View.OnClickListener{
        GvDate item;

        public ItemOnClickListener(GvDate item){
            this.item = item;
        }

        @Override
        public void onClick(View v) {
           listener.onViewClick(item);
        }

    }

    public interface IOnItemClickListener{
        void onViewClick(GvDate item);
    }

    /**
     * Decodes the resource and copies its pixels into an int array in row-major order, where index
     * = row × width + column. It then replaces each entry and writes the array into a new
     * ARGB_8888 bitmap of the same width and height. For a 4×3 image the array has 12 entries, and
     * the pixel at column 1, row 2 sits at index 9.
     */
    private Bitmap ChangeBitmap(Context context,int draw) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), draw);
        //宽度
        int width = bitmap.getWidth();
        //高度
        int height = bitmap.getHeight();
        int[] arrayColor = new int[width * height];
        bitmap.getPixels(arrayColor, 0, width, 0, 0, width, height);//获取图片各个像素点的ARGB值
        for (int i = 0; i <= width - 1; i++) {
            for (int j = 0; j <= height - 1; j++) {
                int index=j * width + i;
                if(index<arrayColor.length)
                {
                    int color = arrayColor[index];
                    //用固定颜色覆盖原像素
                    color = 0xFF0000;
                    //修改arrayColor数组的原始值
                    arrayColor[index] = color;
                }
            }
        }
        //创建新的Bitmap
        Bitmap newImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newImage.setPixels(arrayColor, 0, width, 0, 0, width, height);
        return newImage;
    }




}
