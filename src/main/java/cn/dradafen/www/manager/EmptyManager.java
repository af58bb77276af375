/*
 * Static helpers for an empty-state view found inside a given parent. One sets its image and
 * message; the other attaches click listeners to the container, image and text. Both look children
 * up by id, so the parent must contain rl_empty, iv_empty and tv_empty.
 */
package cn.dradafen.www.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;

public class EmptyManager {

    public static void setEmptyResource(View view, int resId, String content) {
        ImageView emptyImage = view.findViewById(R.id.iv_empty);
        TextView emptyText = view.findViewById(R.id.tv_empty);
        // A resId of 0 clears the image instead of loading a resource, so the empty state can show
        // text alone.
        if (resId !=0){
            emptyImage.setImageResource(resId);
        }else{
            emptyImage.setImageBitmap(null);
        }
        emptyText.setText(content);
    }

    public static void addEmptyListen(View view, View.OnClickListener click1,
                                      View.OnClickListener click2, View.OnClickListener click3) {
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_empty);
        ImageView emptyImage = view.findViewById(R.id.iv_empty);
        TextView emptyText = view.findViewById(R.id.tv_empty);
        // Null listeners are skipped, leaving any listener already set on that view in place.
        if (click1 != null) {
            relativeLayout.setOnClickListener(click1);
        }
        if (click2 != null) {
            emptyImage.setOnClickListener(click2);
        }

        if (click3 != null) {
            emptyText.setOnClickListener(click3);
        }

    }


}
