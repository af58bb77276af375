/*
 * Shows a centered dialog with one message line; its style, layout and view id are looked up by
 * name through ToolResource.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.dradafen.www.utils.ToolResource;

public class ProgressDialog extends Dialog{

	private TextView tvMsg;

    public ProgressDialog(Context context,String msg) {
        this(context,ToolResource.getStyleId("CustomProgressDialog"),msg);
    }

    public ProgressDialog(Context context, int theme,String msg) {
        super(context, theme);
        this.setContentView(ToolResource.getLayoutId("view_progress_dialog"));
        this.getWindow().getAttributes().gravity= Gravity.CENTER;

        tvMsg = (TextView) this.findViewById(ToolResource.getIdId("tv_msg"));

        setMessage(msg);
    }
    /**
     * Also usable after construction to change the text; it does nothing when no tv_msg view was
     * found.
     */
    public void setMessage(String msg){
        if(tvMsg!=null){
            tvMsg.setText(msg);
        }
    }
}
