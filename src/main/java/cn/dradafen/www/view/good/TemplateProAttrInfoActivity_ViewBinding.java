/*
 * Ties a TemplateProAttrInfoActivity to its layout. The constructor finds each required view id
 * under a root view and writes 28 of them into the activity's fields. It gives 49 views click
 * listeners that all call the activity's onViewClicked(View). Every met_* id has an ll_* id with
 * the same suffix; the met_* view gets a field and a listener, the ll_* view only a listener, and
 * both reach the same handler. The binding remembers every clicked view in its own fields so that
 * unbind, which may run once, can null the activity's fields and detach the listeners.
 */
package cn.dradafen.www.view.good;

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

/**
 * Binds the views and listeners that TemplateProAttrInfoActivity declares with ButterKnife annotations.
 */
public class TemplateProAttrInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it first and treats a null value as proof that the bindings
   * were already cleared.
   */
  private TemplateProAttrInfoActivity target;

  /**
   * llSaveView through tvFillcottonView are views that are also stored on the activity. The
   * binding keeps them separately because only it knows which ones received listeners.
   */
  private View llSaveView;
  private View metColorView;
  private View metExecstandardView;
  private View metFabricView;
  private View metFillerView;
  private View metIngredientsView;
  private View metInsideView;
  private View metQualitygradeView;
  private View metReserve1View;
  private View metReserve2View;
  private View metReserve3View;
  private View metReserve4View;
  private View metReserve5View;
  private View metReserve6View;
  private View metReserve7View;
  private View metReserve8View;
  private View metReserve9View;
  private View metSafecategoryView;
  private View metSafecodeView;
  private View metSizeView;
  private View metSizecodeView;
  private View tvFillcottonView;
  /**
   * From here on, the views have no field on the activity. These references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View llColorRedView;
  private View llColorLeftView;
  private View llSizeRedView;
  private View llSizeLeftView;
  private View llZxbzRedView;
  private View llZxbzView;
  private View llBackView;
  private View llColorView;
  private View llSizeView;
  private View llSizecodeView;
  private View llExecstandardView;
  private View llFabricView;
  private View llFillerView;
  private View llIngredientsView;
  private View llSafecodeView;
  private View llSafecategoryView;
  private View llInsideView;
  private View llQualitygradeView;
  private View llReserve1View;
  private View llReserve2View;
  private View llReserve3View;
  private View llReserve4View;
  private View llReserve5View;
  private View llReserve6View;
  private View llReserve7View;
  private View llReserve8View;
  private View llReserve9View;

  public TemplateProAttrInfoActivity_ViewBinding(TemplateProAttrInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    // Otherwise the first lookup, ll_save, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted description if the id is absent under
   * source or the view is not the named class. Anything bound before that point stays bound.
   */
  public TemplateProAttrInfoActivity_ViewBinding(final TemplateProAttrInfoActivity target, View source) {
    this.target = target;

    View view;
    // ll_save is stored on the activity as a TextView. castView throws if the layout holds any
    // other view class under that id.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    // Each view gets its own anonymous listener that captures target. ButterKnife's debouncing
    // drops a click that arrives before the re-enable posted after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bottom and ll_root are bound without listeners, so unbind only has to null their fields.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // met_color and ll_color, bound further down, are separate views whose listeners call the same
    // onViewClicked. The handler receives the clicked view as p0 to tell them apart.
    view = Utils.findRequiredView(source, R.id.met_color, "field 'metColor' and method 'onViewClicked'");
    target.metColor = Utils.castView(view, R.id.met_color, "field 'metColor'", TextView.class);
    metColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // met_execstandard, met_fabric, met_filler, met_ingredients, met_inside and met_qualitygrade
    // each repeat the same four steps. These are: find the view, cast it into the field, remember
    // it, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.met_execstandard, "field 'metExecstandard' and method 'onViewClicked'");
    target.metExecstandard = Utils.castView(view, R.id.met_execstandard, "field 'metExecstandard'", TextView.class);
    metExecstandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_fabric, "field 'metFabric' and method 'onViewClicked'");
    target.metFabric = Utils.castView(view, R.id.met_fabric, "field 'metFabric'", TextView.class);
    metFabricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_filler, "field 'metFiller' and method 'onViewClicked'");
    target.metFiller = Utils.castView(view, R.id.met_filler, "field 'metFiller'", TextView.class);
    metFillerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_ingredients, "field 'metIngredients' and method 'onViewClicked'");
    target.metIngredients = Utils.castView(view, R.id.met_ingredients, "field 'metIngredients'", TextView.class);
    metIngredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_inside, "field 'metInside' and method 'onViewClicked'");
    target.metInside = Utils.castView(view, R.id.met_inside, "field 'metInside'", TextView.class);
    metInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_qualitygrade, "field 'metQualitygrade' and method 'onViewClicked'");
    target.metQualitygrade = Utils.castView(view, R.id.met_qualitygrade, "field 'metQualitygrade'", TextView.class);
    metQualitygradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // met_reserve1 to met_reserve9 are nine separate ids, each with its own field, binding
    // reference and listener object. Adding a tenth would need the same four steps here plus two
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.met_reserve1, "field 'metReserve1' and method 'onViewClicked'");
    target.metReserve1 = Utils.castView(view, R.id.met_reserve1, "field 'metReserve1'", TextView.class);
    metReserve1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve2, "field 'metReserve2' and method 'onViewClicked'");
    target.metReserve2 = Utils.castView(view, R.id.met_reserve2, "field 'metReserve2'", TextView.class);
    metReserve2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve3, "field 'metReserve3' and method 'onViewClicked'");
    target.metReserve3 = Utils.castView(view, R.id.met_reserve3, "field 'metReserve3'", TextView.class);
    metReserve3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve4, "field 'metReserve4' and method 'onViewClicked'");
    target.metReserve4 = Utils.castView(view, R.id.met_reserve4, "field 'metReserve4'", TextView.class);
    metReserve4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve5, "field 'metReserve5' and method 'onViewClicked'");
    target.metReserve5 = Utils.castView(view, R.id.met_reserve5, "field 'metReserve5'", TextView.class);
    metReserve5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve6, "field 'metReserve6' and method 'onViewClicked'");
    target.metReserve6 = Utils.castView(view, R.id.met_reserve6, "field 'metReserve6'", TextView.class);
    metReserve6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve7, "field 'metReserve7' and method 'onViewClicked'");
    target.metReserve7 = Utils.castView(view, R.id.met_reserve7, "field 'metReserve7'", TextView.class);
    metReserve7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve8, "field 'metReserve8' and method 'onViewClicked'");
    target.metReserve8 = Utils.castView(view, R.id.met_reserve8, "field 'metReserve8'", TextView.class);
    metReserve8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_reserve9, "field 'metReserve9' and method 'onViewClicked'");
    target.metReserve9 = Utils.castView(view, R.id.met_reserve9, "field 'metReserve9'", TextView.class);
    metReserve9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // met_safecategory and met_safecode are distinct ids with distinct fields. Their
    // ll_safecategory and ll_safecode partners are bound later in the constructor.
    view = Utils.findRequiredView(source, R.id.met_safecategory, "field 'metSafecategory' and method 'onViewClicked'");
    target.metSafecategory = Utils.castView(view, R.id.met_safecategory, "field 'metSafecategory'", TextView.class);
    metSafecategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_safecode, "field 'metSafecode' and method 'onViewClicked'");
    target.metSafecode = Utils.castView(view, R.id.met_safecode, "field 'metSafecode'", TextView.class);
    metSafecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // met_size and met_sizecode are different views even though one name extends the other. Each
    // is matched to its own ll_size or ll_sizecode partner.
    view = Utils.findRequiredView(source, R.id.met_size, "field 'metSize' and method 'onViewClicked'");
    target.metSize = Utils.castView(view, R.id.met_size, "field 'metSize'", TextView.class);
    metSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_sizecode, "field 'metSizecode' and method 'onViewClicked'");
    target.metSizecode = Utils.castView(view, R.id.met_sizecode, "field 'metSizecode'", TextView.class);
    metSizecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView, toolbar and tvCenter are field-only bindings. The toolbar must be the
    // androidx.appcompat Toolbar class in the layout, or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_fillcotton is the only clickable tv_* view here, and no ll_* view shares its suffix. Its
    // clicks come from this one view alone.
    view = Utils.findRequiredView(source, R.id.tv_fillcotton, "field 'tvFillcotton' and method 'onViewClicked'");
    target.tvFillcotton = Utils.castView(view, R.id.tv_fillcotton, "field 'tvFillcotton'", TextView.class);
    tvFillcottonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRightSearch is stored as an ImageView and gets no listener, so it never reaches
    // onViewClicked through this binding.
    target.tvRightSearch = Utils.findRequiredViewAsType(source, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    // ll_color_red, ll_color_left, ll_size_red, ll_size_left, ll_zxbz_red and ll_zxbz are
    // listener-only. Their clicks reach onViewClicked exactly like the field-backed views,
    // distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_color_red, "method 'onViewClicked'");
    llColorRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color_left, "method 'onViewClicked'");
    llColorLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size_red, "method 'onViewClicked'");
    llSizeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size_left, "method 'onViewClicked'");
    llSizeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxbz_red, "method 'onViewClicked'");
    llZxbzRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxbz, "method 'onViewClicked'");
    llZxbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field on the activity. Its only binding is the forwarded click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_color through ll_qualitygrade are the ll_* partners of the met_* views bound above. A
    // click on either view of a pair calls the same onViewClicked, each with its own view as
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    llSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sizecode, "method 'onViewClicked'");
    llSizecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_execstandard, "method 'onViewClicked'");
    llExecstandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabric, "method 'onViewClicked'");
    llFabricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filler, "method 'onViewClicked'");
    llFillerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ingredients, "method 'onViewClicked'");
    llIngredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safecode, "method 'onViewClicked'");
    llSafecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safecategory, "method 'onViewClicked'");
    llSafecategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inside, "method 'onViewClicked'");
    llInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qualitygrade, "method 'onViewClicked'");
    llQualitygradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_reserve1 to ll_reserve9 mirror met_reserve1 to met_reserve9 one for one. Each reserve
    // number therefore has two clickable views forwarding to the handler.
    view = Utils.findRequiredView(source, R.id.ll_reserve1, "method 'onViewClicked'");
    llReserve1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve2, "method 'onViewClicked'");
    llReserve2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve3, "method 'onViewClicked'");
    llReserve3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve4, "method 'onViewClicked'");
    llReserve4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve5, "method 'onViewClicked'");
    llReserve5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve6, "method 'onViewClicked'");
    llReserve6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve7, "method 'onViewClicked'");
    llReserve7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve8, "method 'onViewClicked'");
    llReserve8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If it throws, every listener attached above stays attached, and no
    // binding object is returned whose unbind could remove them.
    view = Utils.findRequiredView(source, R.id.ll_reserve9, "method 'onViewClicked'");
    llReserve9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the remaining steps still have the
    // activity after this.target becomes null.
    TemplateProAttrInfoActivity target = this.target;
    // Calling unbind twice throws here rather than dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 28 activity fields that the constructor assigned, listener or not. Code reading
    // them after unbind gets null.
    target.llSave = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.metColor = null;
    target.metExecstandard = null;
    target.metFabric = null;
    target.metFiller = null;
    target.metIngredients = null;
    target.metInside = null;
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
    target.metSafecategory = null;
    target.metSafecode = null;
    target.metSize = null;
    target.metSizecode = null;
    // scrollView, toolbar, tvCenter and tvRightSearch had no listener, so nulling the field is all
    // they need.
    target.scrollView = null;
    target.toolbar = null;
    target.tvCenter = null;
    target.tvFillcotton = null;
    target.tvRightSearch = null;

    // Detaches each listener before dropping the binding's reference. Each listener captured
    // target, so this breaks the link from the views back to the activity.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    metColorView.setOnClickListener(null);
    metColorView = null;
    metExecstandardView.setOnClickListener(null);
    metExecstandardView = null;
    metFabricView.setOnClickListener(null);
    metFabricView = null;
    metFillerView.setOnClickListener(null);
    metFillerView = null;
    metIngredientsView.setOnClickListener(null);
    metIngredientsView = null;
    metInsideView.setOnClickListener(null);
    metInsideView = null;
    metQualitygradeView.setOnClickListener(null);
    metQualitygradeView = null;
    metReserve1View.setOnClickListener(null);
    metReserve1View = null;
    metReserve2View.setOnClickListener(null);
    metReserve2View = null;
    metReserve3View.setOnClickListener(null);
    metReserve3View = null;
    metReserve4View.setOnClickListener(null);
    metReserve4View = null;
    metReserve5View.setOnClickListener(null);
    metReserve5View = null;
    metReserve6View.setOnClickListener(null);
    metReserve6View = null;
    metReserve7View.setOnClickListener(null);
    metReserve7View = null;
    metReserve8View.setOnClickListener(null);
    metReserve8View = null;
    metReserve9View.setOnClickListener(null);
    metReserve9View = null;
    metSafecategoryView.setOnClickListener(null);
    metSafecategoryView = null;
    metSafecodeView.setOnClickListener(null);
    metSafecodeView = null;
    metSizeView.setOnClickListener(null);
    metSizeView = null;
    metSizecodeView.setOnClickListener(null);
    metSizecodeView = null;
    tvFillcottonView.setOnClickListener(null);
    tvFillcottonView = null;
    // From here the views exist only in this binding's fields. Skipping these lines would leave
    // their listeners, and through them the activity, reachable from the view tree.
    llColorRedView.setOnClickListener(null);
    llColorRedView = null;
    llColorLeftView.setOnClickListener(null);
    llColorLeftView = null;
    llSizeRedView.setOnClickListener(null);
    llSizeRedView = null;
    llSizeLeftView.setOnClickListener(null);
    llSizeLeftView = null;
    llZxbzRedView.setOnClickListener(null);
    llZxbzRedView = null;
    llZxbzView.setOnClickListener(null);
    llZxbzView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    llSizeView.setOnClickListener(null);
    llSizeView = null;
    llSizecodeView.setOnClickListener(null);
    llSizecodeView = null;
    llExecstandardView.setOnClickListener(null);
    llExecstandardView = null;
    llFabricView.setOnClickListener(null);
    llFabricView = null;
    llFillerView.setOnClickListener(null);
    llFillerView = null;
    llIngredientsView.setOnClickListener(null);
    llIngredientsView = null;
    llSafecodeView.setOnClickListener(null);
    llSafecodeView = null;
    llSafecategoryView.setOnClickListener(null);
    llSafecategoryView = null;
    llInsideView.setOnClickListener(null);
    llInsideView = null;
    llQualitygradeView.setOnClickListener(null);
    llQualitygradeView = null;
    // The last group, ll_reserve1 to ll_reserve9. Once it finishes, the binding holds no view or
    // activity reference at all.
    llReserve1View.setOnClickListener(null);
    llReserve1View = null;
    llReserve2View.setOnClickListener(null);
    llReserve2View = null;
    llReserve3View.setOnClickListener(null);
    llReserve3View = null;
    llReserve4View.setOnClickListener(null);
    llReserve4View = null;
    llReserve5View.setOnClickListener(null);
    llReserve5View = null;
    llReserve6View.setOnClickListener(null);
    llReserve6View = null;
    llReserve7View.setOnClickListener(null);
    llReserve7View = null;
    llReserve8View.setOnClickListener(null);
    llReserve8View = null;
    llReserve9View.setOnClickListener(null);
    llReserve9View = null;
  }
}
