/*
 * Shows a centred message dialog whose style, layout and text view are looked up by resource name
 * through ToolResource. The content is built in the constructor, so setMessage works straight
 * away.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.dradafen.www.utils.ToolResource;

public class ProgressDialog extends Dialog {

    private TextView tvMsg;

    public ProgressDialog(Context context, String msg) {
        this(context, ToolResource.getStyleId("CustomProgressDialog"), msg);
    }

    public ProgressDialog(Context context, int style, String msg) {
        super(context, style);
        this.setContentView(ToolResource.getLayoutId("view_progress_dialog"));
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        tvMsg = (TextView) this.findViewById(ToolResource.getIdId("tv_msg"));
        setMessage(msg);
    }

    public void setMessage(String msg) {
        // tvMsg is null when the layout has no tv_msg view, and the message is then dropped.
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }
}
