/*
 * Connects CompanyUpdateActivity's view fields to the views in its layout and sends clicks on
 * back, logo, save text and delete to its onViewClicked. Each required view is looked up by id and
 * cast to its field's type. The four clickable views are kept so unbind can detach their
 * listeners. unbind nulls every field and listener and may run only once; a second call throws
 * IllegalStateException.
 */
package cn.dradafen.www.view.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.RadiuImageView;

public class CompanyUpdateActivity_ViewBinding implements Unbinder {
  private CompanyUpdateActivity target;

  private View llBackView;
  private View ivLogoView;
  private View tvAddpicView;
  private View ivDelView;

  public CompanyUpdateActivity_ViewBinding(CompanyUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyUpdateActivity_ViewBinding(final CompanyUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in rapid succession, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", RadiuImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpic, "field 'tvAddpic' and method 'onViewClicked'");
    target.tvAddpic = Utils.castView(view, R.id.tv_addpic, "field 'tvAddpic'", TextView.class);
    tvAddpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // iv_del has no field on the activity, so only its click listener is bound. Its View is kept
    // just so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyUpdateActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress2 = null;
    target.ivLogo = null;
    target.tvAddpic = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the activity; the views themselves stay in
    // place.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    tvAddpicView.setOnClickListener(null);
    tvAddpicView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
