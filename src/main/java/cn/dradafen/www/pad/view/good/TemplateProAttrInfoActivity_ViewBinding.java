/*
 * Connects a TemplateProAttrInfoActivity to the views of its layout and later disconnects it. The
 * constructors look up each required view by resource id and store typed references in the
 * activity's fields. They also attach a debouncing click listener to 29 views, and every one of
 * those listeners forwards to the activity's single onViewClicked method. Views with a listener
 * are also kept in this object's private fields, because unbind needs them to detach the listeners
 * after it has cleared the activity's fields. A binding is built once and unbound once, and a
 * second unbind throws.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object and call unbind when
 * its views should be released.
 */
public class TemplateProAttrInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind detects a
   * repeated call by finding it null.
   */
  private TemplateProAttrInfoActivity target;

  /**
   * Each of these holds a view that received a click listener and is read only in unbind to detach
   * it. Views bound without a listener get no private copy, because clearing the activity's field
   * is all unbind does for them.
   */
  private View fillcottonView;
  private View saveView;
  private View backView;
  private View colorRedView;
  private View colorView;
  private View sizeRedView;
  private View sizeView;
  private View sizecodeView;
  private View fabricView;
  private View insideView;
  private View ingredientsView;
  private View fillerView;
  private View execstandardView;
  private View safecodeView;
  private View safecategoryView;
  private View qualitygradeView;
  private View reserve1View;
  private View reserve2View;
  private View reserve3View;
  private View zxbzRedView;
  private View zxbzView;
  private View reserve4View;
  private View reserve5View;
  private View reserve6View;
  private View reserve7View;
  private View reserve8View;
  private View reserve9View;
  private View colorLeftView;
  private View sizeLeftView;

  /**
   * Binds against the activity's window decor view, so each id is searched across the whole
   * window. The content layout must already be in that window, or every required lookup fails.
   */
  public TemplateProAttrInfoActivity_ViewBinding(TemplateProAttrInfoActivity target) {
    // getWindow and getDecorView run before the two-argument constructor, so the activity must
    // already be attached to a window when this is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any source view. Each required lookup throws an
   * IllegalStateException when its id is absent, so binding stops at the first missing view and
   * leaves the fields assigned before it set.
   */
  public TemplateProAttrInfoActivity_ViewBinding(final TemplateProAttrInfoActivity target,
      View source) {
    // Stored first so unbind can find the activity later. The click listeners capture the final
    // parameter rather than this field, so clearing the field in unbind does not by itself stop
    // them.
    this.target = target;

    // Scratch reference reused for every view that needs a listener, whether or not it also fills
    // an activity field.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Looked up without a type, so any widget with this id is accepted and the field is a plain
    // View.
    target.tvRightSearch = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string only appears in the exception message when the id is missing or the
    // view has another class. It never changes which view is returned.
    target.metColor = Utils.findRequiredViewAsType(source, R.id.met_color, "field 'metColor'", EditText.class);
    target.metSize = Utils.findRequiredViewAsType(source, R.id.met_size, "field 'metSize'", EditText.class);
    target.metSizecode = Utils.findRequiredViewAsType(source, R.id.met_sizecode, "field 'metSizecode'", EditText.class);
    target.metFabric = Utils.findRequiredViewAsType(source, R.id.met_fabric, "field 'metFabric'", EditText.class);
    target.metInside = Utils.findRequiredViewAsType(source, R.id.met_inside, "field 'metInside'", EditText.class);
    target.metIngredients = Utils.findRequiredViewAsType(source, R.id.met_ingredients, "field 'metIngredients'", EditText.class);
    target.metFiller = Utils.findRequiredViewAsType(source, R.id.met_filler, "field 'metFiller'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The same instance therefore ends up in the activity field and in fillcottonView, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_fillcotton, "field 'tvFillcotton' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, and it does so before any listener is
    // attached.
    target.tvFillcotton = Utils.castView(view, R.id.tv_fillcotton, "field 'tvFillcotton'", TextView.class);
    fillcottonView = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the activity must tell them apart by that view, for example by its id.
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click. That state is shared by all such listeners, so
    // a fast second tap on any of these rows is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.metExecstandard = Utils.findRequiredViewAsType(source, R.id.met_execstandard, "field 'metExecstandard'", EditText.class);
    target.metSafecode = Utils.findRequiredViewAsType(source, R.id.met_safecode, "field 'metSafecode'", EditText.class);
    target.metSafecategory = Utils.findRequiredViewAsType(source, R.id.met_safecategory, "field 'metSafecategory'", EditText.class);
    target.metQualitygrade = Utils.findRequiredViewAsType(source, R.id.met_qualitygrade, "field 'metQualitygrade'", EditText.class);
    target.metReserve1 = Utils.findRequiredViewAsType(source, R.id.met_reserve1, "field 'metReserve1'", EditText.class);
    target.metReserve2 = Utils.findRequiredViewAsType(source, R.id.met_reserve2, "field 'metReserve2'", EditText.class);
    target.metReserve3 = Utils.findRequiredViewAsType(source, R.id.met_reserve3, "field 'metReserve3'", EditText.class);
    target.metReserve4 = Utils.findRequiredViewAsType(source, R.id.met_reserve4, "field 'metReserve4'", EditText.class);
    target.metReserve5 = Utils.findRequiredViewAsType(source, R.id.met_reserve5, "field 'metReserve5'", EditText.class);
    target.metReserve6 = Utils.findRequiredViewAsType(source, R.id.met_reserve6, "field 'metReserve6'", EditText.class);
    target.metReserve7 = Utils.findRequiredViewAsType(source, R.id.met_reserve7, "field 'metReserve7'", EditText.class);
    target.metReserve8 = Utils.findRequiredViewAsType(source, R.id.met_reserve8, "field 'metReserve8'", EditText.class);
    target.metReserve9 = Utils.findRequiredViewAsType(source, R.id.met_reserve9, "field 'metReserve9'", EditText.class);
    // Same pattern as the fill-cotton view: llSave is both an activity field and a click target,
    // and saveView keeps the same instance for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // The view with id ll_save is cast to TextView, so the layout must declare a TextView or a
    // subclass there, or binding throws.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three containers get fields but no listener, so unbind only nulls them in the
    // activity.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here on each view gets only a listener and the activity has no field for it. The
    // private field is therefore the only reference through which unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The red and plain variants, here and for size and zxbz, are separate ids with separate
    // listeners, all routed to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_color_red, "method 'onViewClicked'");
    colorRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size_red, "method 'onViewClicked'");
    sizeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sizecode, "method 'onViewClicked'");
    sizecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabric, "method 'onViewClicked'");
    fabricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inside, "method 'onViewClicked'");
    insideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ingredients, "method 'onViewClicked'");
    ingredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filler, "method 'onViewClicked'");
    fillerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_execstandard, "method 'onViewClicked'");
    execstandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safecode, "method 'onViewClicked'");
    safecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safecategory, "method 'onViewClicked'");
    safecategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qualitygrade, "method 'onViewClicked'");
    qualitygradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The reserve rows are bound in two groups, 1 to 3 and 4 to 9, with the zxbz rows between
    // them. The order only decides which missing id is reported first, since the first failed
    // lookup ends binding.
    view = Utils.findRequiredView(source, R.id.ll_reserve1, "method 'onViewClicked'");
    reserve1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve2, "method 'onViewClicked'");
    reserve2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve3, "method 'onViewClicked'");
    reserve3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxbz_red, "method 'onViewClicked'");
    zxbzRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxbz, "method 'onViewClicked'");
    zxbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve4, "method 'onViewClicked'");
    reserve4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve5, "method 'onViewClicked'");
    reserve5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve6, "method 'onViewClicked'");
    reserve6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve7, "method 'onViewClicked'");
    reserve7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve8, "method 'onViewClicked'");
    reserve8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve9, "method 'onViewClicked'");
    reserve9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left-hand color and size rows are also required. A layout lacking either fails binding
    // with a message that names onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_color_left, "method 'onViewClicked'");
    colorLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size_left, "method 'onViewClicked'");
    sizeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity and every view reference this binding set up. It may be called at most
   * once per binding.
   */
  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the rest of the work uses
    // the activity.
    TemplateProAttrInfoActivity target = this.target;
    // A second call fails here with a clear message rather than reaching the view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    // Nulls each view field in the activity, so code that runs after unbind sees null rather than
    // a view from a torn-down layout. This list mirrors the assignments in the constructor and
    // must be kept in step when a binding is added or removed.
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.metColor = null;
    target.metSize = null;
    target.metSizecode = null;
    target.metFabric = null;
    target.metInside = null;
    target.metIngredients = null;
    target.metFiller = null;
    target.tvFillcotton = null;
    target.metExecstandard = null;
    target.metSafecode = null;
    target.metSafecategory = null;
    target.metQualitygrade = null;
    target.metReserve1 = null;
    target.metReserve2 = null;
    target.metReserve3 = null;
    target.metReserve4 = null;
    target.metReserve5 = null;
    target.metReserve6 = null;
    target.metReserve7 = null;
    target.metReserve8 = null;
    target.metReserve9 = null;
    target.llSave = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.scrollView = null;

    // Each listener is an anonymous class that captured the activity, so detaching it removes the
    // path from a surviving view back to the activity. The private field is then nulled so this
    // binding holds no views either.
    fillcottonView.setOnClickListener(null);
    fillcottonView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    colorRedView.setOnClickListener(null);
    colorRedView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    sizeRedView.setOnClickListener(null);
    sizeRedView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    sizecodeView.setOnClickListener(null);
    sizecodeView = null;
    fabricView.setOnClickListener(null);
    fabricView = null;
    insideView.setOnClickListener(null);
    insideView = null;
    ingredientsView.setOnClickListener(null);
    ingredientsView = null;
    fillerView.setOnClickListener(null);
    fillerView = null;
    execstandardView.setOnClickListener(null);
    execstandardView = null;
    safecodeView.setOnClickListener(null);
    safecodeView = null;
    safecategoryView.setOnClickListener(null);
    safecategoryView = null;
    qualitygradeView.setOnClickListener(null);
    qualitygradeView = null;
    reserve1View.setOnClickListener(null);
    reserve1View = null;
    reserve2View.setOnClickListener(null);
    reserve2View = null;
    reserve3View.setOnClickListener(null);
    reserve3View = null;
    zxbzRedView.setOnClickListener(null);
    zxbzRedView = null;
    zxbzView.setOnClickListener(null);
    zxbzView = null;
    reserve4View.setOnClickListener(null);
    reserve4View = null;
    reserve5View.setOnClickListener(null);
    reserve5View = null;
    reserve6View.setOnClickListener(null);
    reserve6View = null;
    reserve7View.setOnClickListener(null);
    reserve7View = null;
    reserve8View.setOnClickListener(null);
    reserve8View = null;
    reserve9View.setOnClickListener(null);
    reserve9View = null;
    colorLeftView.setOnClickListener(null);
    colorLeftView = null;
    // After this last removal all 29 private view fields are null, and the binding can no longer
    // reach any view or the activity.
    sizeLeftView.setOnClickListener(null);
    sizeLeftView = null;
  }
}
