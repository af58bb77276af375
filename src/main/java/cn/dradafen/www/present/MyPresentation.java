/*
 * Shows a fixed layout on a secondary display. Its only behaviour is a view with id dismiss that
 * closes the presentation when tapped.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import cn.dradafen.www.R;

public class MyPresentation extends Presentation {
    private Context context;
    private Display display;
    public MyPresentation(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_presentation);
        initView();
    }

    private void initView() {
        // The listener is attached in onCreate after setContentView, because findViewById finds
        // the button only once the layout is inflated.
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
