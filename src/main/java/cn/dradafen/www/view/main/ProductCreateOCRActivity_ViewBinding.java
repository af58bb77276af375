/*
 * Connects ProductCreateOCRActivity to its inflated layout. It looks up the five product EditTexts
 * into the activity's fields and sends tv_pic and tv_save clicks to clickview through debouncing
 * listeners. unbind reverses this by clearing the fields and detaching the listeners. Because
 * target is nulled on the first call, a second unbind throws IllegalStateException.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProductCreateOCRActivity_ViewBinding implements Unbinder {
    private ProductCreateOCRActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View tvPicView;
    private View tvSaveView;

    public ProductCreateOCRActivity_ViewBinding(ProductCreateOCRActivity target) {
        // Searches the window's decor view, so it has to run after the layout has been set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public ProductCreateOCRActivity_ViewBinding(final ProductCreateOCRActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // field or method name goes into the message.
        target.met_product_name = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'met_product_name'", EditText.class);
        target.met_product_no = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'met_product_no'", EditText.class);
        target.met_product_color = Utils.findRequiredViewAsType(source, R.id.met_product_color, "field 'met_product_color'", EditText.class);
        target.met_product_size = Utils.findRequiredViewAsType(source, R.id.met_product_size, "field 'met_product_size'", EditText.class);
        target.met_product_price = Utils.findRequiredViewAsType(source, R.id.met_product_price, "field 'met_product_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pic, "method 'clickview'");
        tvPicView = view;
        // The debouncing listener ignores rapid repeat clicks before calling clickview.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickview(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickview'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickview(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ProductCreateOCRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.met_product_name = null;
        target.met_product_no = null;
        target.met_product_color = null;
        target.met_product_size = null;
        target.met_product_price = null;

        tvPicView.setOnClickListener(null);
        tvPicView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
