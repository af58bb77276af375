/*
 * Connects an AddGoodNewActivity to the views of its layout and later disconnects it again. The
 * constructor looks each view up by id under a root view and writes the found views into the
 * activity's fields. Clickable views get a listener that passes the tap to the activity's single
 * onClick method. A reference to every clickable view is also kept in this binding's own fields,
 * so unbind can remove those listeners after the activity's fields have been cleared. Binding
 * needs the layout to be in place already, and unbind may run only once for each binding.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the bound activity plus one reference for each view that received a click listener. A null
 * target marks a binding that has already been released.
 */
public class AddGoodNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. It also acts as the guard that
     * makes a second unbind fail.
     */
    private AddGoodNewActivity target;

    /**
     * These fields are written only for views that got a listener, including views the activity
     * keeps no field for. Unbind needs them to detach those listeners, because by then the
     * activity's own fields are already null.
     */
    private View view7f090076;
    private View view7f090070;
    private View view7f09005d;
    private View view7f090099;
    private View view7f09008d;
    private View view7f09008c;
    private View view7f090068;
    private View view7f090562;
    private View view7f090065;
    private View view7f0900c1;
    private View view7f090060;
    private View view7f09053b;
    private View view7f090537;
    private View view7f090539;
    private View view7f09052a;
    private View view7f0900aa;
    private View view7f090585;
    private View view7f09054c;
    private View view7f0904b3;
    private View view7f090546;
    private View view7f090559;
    private View view7f09055a;
    private View view7f09055b;
    private View view7f09055c;
    private View view7f090547;
    private View view7f09055d;
    private View view7f09055e;
    private View view7f09055f;
    private View view7f090560;
    private View view7f090561;
    private View view7f090563;
    private View view7f090071;


    /**
     * Searches the activity's whole window, so the activity's layout must already be set.
     * Otherwise the required lookups in the other constructor find nothing and construction fails.
     */
    public AddGoodNewActivity_ViewBinding(AddGoodNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. An id missing under source, or a view whose class does not
     * match the field, makes construction fail with an error built from the quoted field text. The
     * layout and the activity's fields must therefore agree id for id and type for type.
     */
    public AddGoodNewActivity_ViewBinding(final AddGoodNewActivity target, View source) {
        // Stored before any lookup so unbind can reach the activity later. The final parameter is
        // also what every click listener below closes over.
        this.target = target;


        // The field name and the id differ here: ll_content receives the view whose id is ll_top.
        // Renaming either side needs care, since nothing else ties the two names together.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_content'", LinearLayout.class);
        // Views that are only displayed are found and type-checked in one call and get no
        // listener.
        target.tv_baseprice = Utils.findRequiredViewAsType(source, R.id.tv_baseprice, "field 'tv_baseprice'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);

        // A view that is both an activity field and a click source is first found as a plain View,
        // then cast to the field's type. The same instance is thus stored on the activity and kept
        // in this binding for unbind.
        View view7f090076 = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
        target.iv_pic = Utils.castView(view7f090076, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        // The local variable shadows the field of the same name, so this explicit assignment is
        // what saves the reference that unbind later relies on.
        this.view7f090076 = view7f090076;
        // The library's debouncing listener drops a click that follows the previous one too
        // quickly, including one on another view with this kind of listener. A fast double tap
        // therefore runs onClick only once.
        view7f090076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick and passes the tapped view. The
                // activity must tell the sources apart from the view it is given.
                target.onClick(p0);
            }
        });


        target.tv_itemno = Utils.findRequiredViewAsType(source, R.id.tv_itemno, "field 'tv_itemno'", TextView.class);
        target.tv_itemname = Utils.findRequiredViewAsType(source, R.id.tv_itemname, "field 'tv_itemname'", TextView.class);

        View view7f090070 = Utils.findRequiredView(source, R.id.tv_zk, "field 'tv_zk' and method 'onClick'");
        target.tv_zk = Utils.castView(view7f090070, R.id.tv_zk, "field 'tv_zk'", TextView.class);
        this.view7f090070 = view7f090070;
        view7f090070.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View view7f09005d = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onClick'");
        target.tv_remark = Utils.castView(view7f09005d, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        this.view7f09005d = view7f09005d;
        view7f09005d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // iv_price and iv_th are plain ImageView fields. Unlike iv_pic above, taps on them are not
        // routed anywhere by this binding.
        target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
        target.iv_th = Utils.findRequiredViewAsType(source, R.id.iv_th, "field 'iv_th'", ImageView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.ll_morecolor = Utils.findRequiredViewAsType(source, R.id.ll_morecolor, "field 'll_morecolor'", LinearLayout.class);
        // The view with id rl_view must be a RecyclerView or a subclass, or the type check in this
        // lookup fails.
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
        target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
        target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
        target.tv_editor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tv_editor'", TextView.class);

        // The tv_recede view is stored as tvRecede and forwards taps. Its counterpart tvRecede2
        // further down is bound as a field only, with no listener.
        View view7f090099 = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onClick'");
        target.tvRecede = Utils.castView(view7f090099, R.id.tv_recede, "field 'tvRecede'", TextView.class);
        this.view7f090099 = view7f090099;
        view7f090099.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View view7f09008d = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tv_add_num' and method 'onClick'");
        target.tv_add_num = Utils.castView(view7f09008d, R.id.tv_add_num, "field 'tv_add_num'", TextView.class);
        this.view7f09008d = view7f09008d;
        view7f09008d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // The tv_add view is stored under the name tvAdd, while tv_add_num just above keeps its id
        // as its field name. Both go to the same onClick.
        View view7f09008c = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view7f09008c, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.view7f09008c = view7f09008c;
        view7f09008c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // This run binds a second group of views, mostly with names ending in 2, as fields only.
        // No listener is attached to any of them here.
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        // These are two distinct fields with near names: tvAll holds the view with id tv_alltext,
        // while tv_all further down holds the view with id tv_all.
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_alltext, "field 'tvAll'", TextView.class);
        target.tvRecede2 = Utils.findRequiredViewAsType(source, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
        target.tvAddNum2 = Utils.findRequiredViewAsType(source, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
        target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
        target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
        target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
        // The view with id explv_in is cast to ListView, so the layout must declare a ListView or
        // a subclass at that id.
        target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListView.class);
        target.ll_morecolor2 = Utils.findRequiredViewAsType(source, R.id.ll_morecolor2, "field 'll_morecolor2'", LinearLayout.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);


        View view7f0904b3 = Utils.findRequiredView(source, R.id.tv_tc, "field 'tv_tc' and method 'onClick'");
        target.tv_tc = Utils.castView(view7f0904b3, R.id.tv_tc, "field 'tv_tc'", TextView.class);
        this.view7f0904b3 = view7f0904b3;
        view7f0904b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.tv_price_name = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tv_price_name'", TextView.class);
        target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);

        View view7f090065 = Utils.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onClick'");
        target.tv_jian = Utils.castView(view7f090065, R.id.tv_jian, "field 'tv_jian'", TextView.class);
        this.view7f090065 = view7f090065;
        view7f090065.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // ll_package is kept as a field without a listener, unlike ll_price just below.
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);

        // Here a container, not a text view, is the click source. onClick receives the
        // LinearLayout itself as its argument.
        View view7f090562 = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
        target.ll_price = Utils.castView(view7f090562, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        this.view7f090562 = view7f090562;
        view7f090562.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View view7f0900c1 = Utils.findRequiredView(source, R.id.tv_jl, "field 'tv_jl' and method 'onClick'");
        target.tv_jl = Utils.castView(view7f0900c1, R.id.tv_jl, "field 'tv_jl'", TextView.class);
        this.view7f0900c1 = view7f0900c1;
        view7f0900c1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View view7f090060 = Utils.findRequiredView(source, R.id.tv_djj, "field 'tv_djj' and method 'onClick'");
        target.tv_djj = Utils.castView(view7f090060, R.id.tv_djj, "field 'tv_djj'", TextView.class);
        this.view7f090060 = view7f090060;
        view7f090060.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // From here on the views are click sources only. The activity holds no field for them, so
        // this binding's reference is the only one the binding code keeps.
        View view7f09053b = Utils.findRequiredView(source, R.id.ll_back2, "method 'onClick'");
        this.view7f09053b = view7f09053b;
        view7f09053b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // iv_close and v_show are bound with the same plain View lookup as the text views. No type
        // check is made, so any view class at these ids is accepted.
        View view7f090537 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.view7f090537 = view7f090537;
        view7f090537.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090539 = Utils.findRequiredView(source, R.id.v_show, "method 'onClick'");
        this.view7f090539 = view7f090539;
        view7f090539.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09052a = Utils.findRequiredView(source, R.id.tv_bj, "method 'onClick'");
        this.view7f09052a = view7f09052a;
        view7f09052a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f0900aa = Utils.findRequiredView(source, R.id.tv_xq, "method 'onClick'");
        this.view7f0900aa = view7f0900aa;
        view7f0900aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090585 = Utils.findRequiredView(source, R.id.ll_recede, "method 'onClick'");
        this.view7f090585 = view7f090585;
        view7f090585.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // tv_num11 and tv_num12 are bound before tv_num1 to tv_num10. Each lookup stands alone, so
        // this order has no effect on behaviour.
        View view7f09054c = Utils.findRequiredView(source, R.id.tv_num11, "method 'onClick'");
        this.view7f09054c = view7f09054c;
        view7f09054c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090068 = Utils.findRequiredView(source, R.id.tv_num12, "method 'onClick'");
        this.view7f090068 = view7f090068;
        view7f090068.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090546 = Utils.findRequiredView(source, R.id.iv_numdel, "method 'onClick'");
        this.view7f090546 = view7f090546;
        view7f090546.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // tv_num1 to tv_num10, together with tv_numcom and iv_numdel, form a group of click
        // sources that all reach the same onClick. The binding makes no distinction between them.
        View view7f090559 = Utils.findRequiredView(source, R.id.tv_num1, "method 'onClick'");
        this.view7f090559 = view7f090559;
        view7f090559.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055a = Utils.findRequiredView(source, R.id.tv_num2, "method 'onClick'");
        this.view7f09055a = view7f09055a;
        view7f09055a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055b = Utils.findRequiredView(source, R.id.tv_num3, "method 'onClick'");
        this.view7f09055b = view7f09055b;
        view7f09055b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055c = Utils.findRequiredView(source, R.id.tv_num4, "method 'onClick'");
        this.view7f09055c = view7f09055c;
        view7f09055c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090547 = Utils.findRequiredView(source, R.id.tv_numcom, "method 'onClick'");
        this.view7f090547 = view7f090547;
        view7f090547.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055d = Utils.findRequiredView(source, R.id.tv_num5, "method 'onClick'");
        this.view7f09055d = view7f09055d;
        view7f09055d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055e = Utils.findRequiredView(source, R.id.tv_num6, "method 'onClick'");
        this.view7f09055e = view7f09055e;
        view7f09055e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f09055f = Utils.findRequiredView(source, R.id.tv_num7, "method 'onClick'");
        this.view7f09055f = view7f09055f;
        view7f09055f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090560 = Utils.findRequiredView(source, R.id.tv_num8, "method 'onClick'");
        this.view7f090560 = view7f090560;
        view7f090560.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090561 = Utils.findRequiredView(source, R.id.tv_num9, "method 'onClick'");
        this.view7f090561 = view7f090561;
        view7f090561.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view7f090563 = Utils.findRequiredView(source, R.id.tv_num10, "method 'onClick'");
        this.view7f090563 = view7f090563;
        view7f090563.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This is the last source bound. If any earlier lookup failed, construction stopped before
        // reaching here and no binding object exists that could be unbound.
        View view7f090071 = Utils.findRequiredView(source, R.id.tv_addcart, "method 'onClick'");
        this.view7f090071 = view7f090071;
        view7f090071.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the activity. Afterwards the views no longer call into it, and every view field the
     * constructor set is null, so activity code that reads those fields after unbind sees null.
     */
    @Override
    public void unbind() {
        AddGoodNewActivity target = this.target;
        // A second call finds target already null and throws. Callers must therefore unbind
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so the guard above also trips if one of those steps
        // throws.
        this.target = null;


        // Every activity field the constructor assigned is reset, including those of click
        // sources. That is why the listeners below are removed through this binding's own
        // references rather than through the activity.
        target.ll_content = null;
        target.tv_baseprice = null;
        target.ll_bottom = null;
        target.iv_pic = null;
        target.tv_itemno = null;
        target.tv_itemname = null;
        target.tv_zk = null;
        target.tv_remark = null;
        target.iv_price = null;
        target.iv_th = null;
        target.right_title_container = null;
        target.ll_morecolor = null;
        target.rl_view = null;
        target.tv_sizecolorname = null;
        target.tv_show_stock = null;
        target.tv_editor = null;
        target.tvRecede = null;
        target.tv_add_num = null;
        target.tvAdd = null;
        target.tv_page = null;
        target.ll_size = null;
        target.tvAll = null;
        target.tvRecede2 = null;
        target.tvAddNum2 = null;
        target.tvAdd2 = null;
        target.tv_page2 = null;
        target.ll_size2 = null;
        target.explvIn = null;
        target.ll_morecolor2 = null;
        target.tv_all = null;
        target.tv_tc = null;
        target.tv_price_name = null;
        target.tv_packagecount = null;
        target.tv_jian = null;
        target.ll_package = null;
        target.ll_price = null;
        target.tv_jl = null;
        target.tv_djj = null;

        // Removing a listener drops the anonymous class that captured the activity, so the view no
        // longer keeps the activity reachable through its listener.
        view7f090076.setOnClickListener(null);
        // The binding's reference is dropped as well. These fields are read without null checks,
        // which is sound because they are non-null only between the constructor and the first
        // unbind, and the guard at the top blocks any later call.
        view7f090076 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f09005d.setOnClickListener(null);
        view7f09005d = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
        view7f090562.setOnClickListener(null);
        view7f090562 = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f090060.setOnClickListener(null);
        view7f090060 = null;
        // Sources the activity has no field for are detached the same way. This is the only place
        // their listeners are cleared.
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
        view7f090539.setOnClickListener(null);
        view7f090539 = null;
        view7f09052a.setOnClickListener(null);
        view7f09052a = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f090585.setOnClickListener(null);
        view7f090585 = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;
        view7f090559.setOnClickListener(null);
        view7f090559 = null;
        view7f09055a.setOnClickListener(null);
        view7f09055a = null;
        view7f09055b.setOnClickListener(null);
        view7f09055b = null;
        view7f09055c.setOnClickListener(null);
        view7f09055c = null;
        view7f090547.setOnClickListener(null);
        view7f090547 = null;
        view7f09055d.setOnClickListener(null);
        view7f09055d = null;
        view7f09055e.setOnClickListener(null);
        view7f09055e = null;
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
        view7f090563.setOnClickListener(null);
        view7f090563 = null;
        // With this last listener gone, none of the views bound in the constructor forwards clicks
        // to the activity any more.
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
