/*
 * Looks up the widgets of AddGoodsActivity's layout, stores each in a field of that activity, and
 * attaches click listeners to a subset of them, all of which forward to the single method
 * onViewClicked. The two-argument constructor does the whole lookup at once, so it must run only
 * after the activity's content view has been set; every lookup is required, and a missing id or a
 * widget of the wrong class throws instead of leaving a null field. unbind reverses the work in
 * two passes, nulling the activity's fields and then detaching each stored listener, and may be
 * called only once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

/**
 * Holds one reference to the bound activity plus one reference per view that received a click
 * listener, so that unbind can remove exactly the listeners the constructor added.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already released.
     */
    private AddGoodsActivity target;

    /**
     * Each of these fields keeps a view that got a DebouncingOnClickListener, including the one on
     * ll_back that has no matching activity field; without them unbind could not reach those views
     * to clear their listeners.
     */
    private View view7f080863;
    private View view7f080197;
    private View view7f0805ff;
    private View view7f08019f;
    private View view7f080175;
    private View view7f0801a0;
    private View view7f08073d;
    private View view7f0806c4;
    private View view7f080841;
    private View view7f0805e4;
    private View view7f0805e0;
    private View view7f080842;
    private View view7f0805e5;
    private View view7f0805e1;
    private View view7f0802fd;
    private View view7f08073e;
    private View view7f080145;
    private View view7f080211;

    /**
     * Uses the window's decor view as the search root, so every id in the whole window is found,
     * the toolbar included; getWindow().getDecorView() creates the decor if needed, but the ids
     * only exist once the activity has inflated its layout.
     */
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an arbitrary root view; every lookup below searches only inside source, so
     * passing a subtree that lacks any listed id makes the constructor throw partway through,
     * after some fields are already assigned.
     */
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each widget that needs both a field and a listener: it is
        // looked up once, cast for the field, and also stored in its view7f field.
        View view;
        // findRequiredViewAsType combines the lookup and the cast; the quoted description is only
        // used to build the exception message when the id is absent or the widget is not a
        // TextView.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // Looked up untyped first because the same View object is needed both for the typed field
        // and for the listener below.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        // castView checks the runtime class against ImageView and throws with the given
        // description if the layout uses a different widget for this id.
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
        view7f080863 = view;
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still being processed, which also holds across different views in this binding, so quick
        // double taps invoke onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method with the clicked view, so
                // onViewClicked has to tell the sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
        target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
        view7f080197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
        target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view7f0805ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the preceding clickable widgets: the field gets the typed widget and the
        // listener forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
        target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
        view7f08019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_show_tgb2 = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb2, "field 'll_show_tgb2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_er, "field 'iv_er' and method 'onViewClicked'");
        target.iv_er = Utils.castView(view, R.id.iv_er, "field 'iv_er'", ImageView.class);
        view7f080175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_er = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tv_er'", TextView.class);
        target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
        target.tv_pricename = Utils.findRequiredViewAsType(source, R.id.tv_pricename, "field 'tv_pricename'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pricechange, "field 'iv_pricechange' and method 'onViewClicked'");
        target.iv_pricechange = Utils.castView(view, R.id.iv_pricechange, "field 'iv_pricechange'", ImageView.class);
        view7f0801a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers are only stored, with no listener, so the activity can show, hide or
        // fill them; a missing id still aborts the binding.
        target.ll_show_price = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'll_show_price'", LinearLayout.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
        // tv_jian and the later tv_jl are both clickable text widgets that share onViewClicked
        // with the image buttons above.
        view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onViewClicked'");
        target.tv_jian = Utils.castView(view, R.id.tv_jian, "field 'tv_jian'", TextView.class);
        view7f08073d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
        target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tv_editor' and method 'onViewClicked'");
        target.tv_editor = Utils.castView(view, R.id.tv_editor, "field 'tv_editor'", TextView.class);
        view7f0806c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two quantity rows, tvRecede/tvAddNum/tvAdd and tvRecede2/tvAddNum2/tvAdd2, are bound
        // separately, each with its own listener and view7f field, even though all six end in the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
        target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
        view7f080841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
        target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        view7f0805e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f0805e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // Second row of the paired controls; its page label and container (tv_page2, ll_size2)
        // follow below, mirroring tv_page and ll_size of the first row.
        view = Utils.findRequiredView(source, R.id.tv_recede2, "field 'tvRecede2' and method 'onViewClicked'");
        target.tvRecede2 = Utils.castView(view, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
        view7f080842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_num2, "field 'tvAddNum2' and method 'onViewClicked'");
        target.tvAddNum2 = Utils.castView(view, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
        view7f0805e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
        target.tvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
        view7f0805e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
        target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
        // The list fields are typed as the custom ListViewInScrollView and GridViewInListView
        // classes, so the layout must declare those exact classes (or subclasses) for the cast to
        // pass.
        target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // left_container_listview and right_container_listview land in fields whose names differ
        // from their ids, so searching the activity for the id name will not find these fields.
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        // Bound as SyncHorizontalScrollView; a plain HorizontalScrollView in the layout would fail
        // the cast here.
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // findRequiredView without a class argument performs no cast, so these three fields
        // receive a plain View and the activity may only use View methods on them unless it casts
        // itself.
        target.include_size_lever = Utils.findRequiredView(source, R.id.include_size_lever, "field 'include_size_lever'");
        target.include_sizemore = Utils.findRequiredView(source, R.id.include_sizemore, "field 'include_sizemore'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
        target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
        target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
        // The field is cast to TextView, so whatever sits under ll_requst_blue in the layout must
        // be a TextView or subclass despite the field's prefix.
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
        target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
        view7f0802fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jl, "field 'tv_jl' and method 'onViewClicked'");
        target.tv_jl = Utils.castView(view, R.id.tv_jl, "field 'tv_jl'", TextView.class);
        view7f08073e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id gv_pro is stored in the field listView; as with the list views above, the field
        // name and the id differ.
        target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
        target.ll_show_tgb = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb, "field 'll_show_tgb'", LinearLayout.class);
        // Last clickable widget that also has a field; its view is both assigned to iv_add_num and
        // kept in view7f080145 for unbind.
        view = Utils.findRequiredView(source, R.id.iv_add_num, "field 'iv_add_num' and method 'onViewClicked'");
        target.iv_add_num = Utils.castView(view, R.id.iv_add_num, "field 'iv_add_num'", ImageView.class);
        view7f080145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_back is wired only for clicks: no activity field receives it, so the view is
        // reachable afterwards only through view7f080211.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings in two passes: first the activity's widget fields, then the listeners
     * stored in this object; the activity should call it once, when its views are being torn down.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is nulled immediately after the check, yet the rest
        // of the method still needs the activity.
        AddGoodsActivity target = this.target;
        // A second call finds target already null and throws, so unbind is not idempotent and
        // callers must guard against calling it twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means that even if a later step throws, the
        // next call reports the bindings as cleared instead of repeating the work.
        this.target = null;

        // Nulling every field bound in the constructor drops the activity's references to the view
        // tree; the ll_back view has no field and so does not appear in this list.
        target.tvCenter = null;
        target.tvRightBtn = null;
        target.toolbar = null;
        target.ivOval = null;
        target.tvName = null;
        target.tvAmount = null;
        target.iv_price = null;
        target.ll_show_tgb2 = null;
        target.iv_er = null;
        target.tv_er = null;
        target.ll_tgb = null;
        target.tv_pricename = null;
        target.iv_pricechange = null;
        target.ll_show_price = null;
        target.llAmount = null;
        target.tv_packagecount = null;
        target.tv_jian = null;
        target.ll_package = null;
        target.ll_content = null;
        target.tv_sizecolorname = null;
        target.tv_show_stock = null;
        target.tv_editor = null;
        target.tvRecede = null;
        target.tvAddNum = null;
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
        target.ll_root = null;
        target.leftListView = null;
        target.rightListView = null;
        target.contentHorsv = null;
        target.scrollView = null;
        target.include_size_lever = null;
        target.include_sizemore = null;
        target.bottom = null;
        target.tv_pro_num = null;
        target.tv_num_all = null;
        target.tv_amout_all = null;
        target.llRequstBlue = null;
        target.llBottom = null;
        target.tv_jl = null;
        target.listView = null;
        target.ll_show_tgb = null;
        target.iv_add_num = null;

        // Each anonymous listener captured target, so leaving it on a view would keep the activity
        // reachable from that view; clearing the listener and then the stored reference removes
        // both links.
        view7f080863.setOnClickListener(null);
        view7f080863 = null;
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f0805ff.setOnClickListener(null);
        view7f0805ff = null;
        view7f08019f.setOnClickListener(null);
        view7f08019f = null;
        view7f080175.setOnClickListener(null);
        view7f080175 = null;
        view7f0801a0.setOnClickListener(null);
        view7f0801a0 = null;
        view7f08073d.setOnClickListener(null);
        view7f08073d = null;
        view7f0806c4.setOnClickListener(null);
        view7f0806c4 = null;
        view7f080841.setOnClickListener(null);
        view7f080841 = null;
        view7f0805e4.setOnClickListener(null);
        view7f0805e4 = null;
        view7f0805e0.setOnClickListener(null);
        view7f0805e0 = null;
        view7f080842.setOnClickListener(null);
        view7f080842 = null;
        view7f0805e5.setOnClickListener(null);
        view7f0805e5 = null;
        view7f0805e1.setOnClickListener(null);
        view7f0805e1 = null;
        view7f0802fd.setOnClickListener(null);
        view7f0802fd = null;
        view7f08073e.setOnClickListener(null);
        view7f08073e = null;
        view7f080145.setOnClickListener(null);
        view7f080145 = null;
        // The ll_back listener is cleared here like the others, although no activity field was set
        // for that view.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
