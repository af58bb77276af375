/*
 * A title-less dialog fragment that inflates the picker layout when its view is created. It runs
 * its view and listener setup on every resume.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dradafen.www.R;

public class AddNumDialog extends BaseDialogFragment {

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle belongs in onCreate because the dialog is built after this step, using the
        // style set here.
        setStyle(STYLE_NO_TITLE, R.style.request_dialog_fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getArguments();
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.layout_basepickerview, container, false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment comes back to the foreground, so this setup runs
        // again after every return.
        initView();
        initListener();
    }

    private void initView() {
        buildHeadView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void buildHeadView() {

    }

    public void initListener() {

    }
}
