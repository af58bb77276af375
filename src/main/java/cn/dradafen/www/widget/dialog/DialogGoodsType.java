/*
 * Shows a list of category names in a dialog pinned to the bottom edge at full screen width, and
 * reports the index of the tapped row. setShow may run before or after the dialog is shown: it
 * stores the listener and list, and setAdapter binds the list only once onCreate has found
 * lv_list, so onCreate binds whatever was stored earlier. Picking a row dismisses first and then
 * calls the listener.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import cn.dradafen.www.R;

/**
 * 从底部弹出的分类列表：点一个分类就关闭，并把它的下标交给 OnCustomDialogClickListener.onItemClick。
 * 布局 dialog_good_type_pop(平板页面用 dialog_good_type_pophd)，列表 lv_list。
 */
public class DialogGoodsType extends Dialog {

    private ListView lv_list;
    private OnCustomDialogClickListener mListener;
    /**
     * Starts empty so that setAdapter never hands a null list to the adapter, even if setShow is
     * never called.
     */
    private ArrayList<String> mTypes = new ArrayList<>();

    public DialogGoodsType(Context context) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogShowCancle.isPadContext(getContext()) ? R.layout.dialog_good_type_pophd : R.layout.dialog_good_type_pop);
        lv_list = findViewById(R.id.lv_list);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (mListener != null) {
                    // The position is the index in the list given to setShow; for example, tapping
                    // the third row reports 2.
                    mListener.onItemClick(position);
                }
            }
        });
        setAdapter();
    }

    /**
     * 设置监听和分类名称
     */
    public void setShow(OnCustomDialogClickListener listener, Activity activity, ArrayList<String> types) {
        mListener = listener;
        // A null list becomes an empty one, which gives an empty list view.
        mTypes = types == null ? new ArrayList<String>() : types;
        setAdapter();
    }

    private void setAdapter() {
        // lv_list is null until onCreate runs, and onCreate binds the stored list itself.
        if (lv_list != null) {
            lv_list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mTypes));
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Pins the window to the bottom edge and stretches it to the full screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 选中分类的监听
     */
    public interface OnCustomDialogClickListener {
        void onItemClick(int position);
    }
}
