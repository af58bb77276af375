/*
 * Binds the activity_ercodesetpic layout into nine typed view fields plus its LinearLayout root.
 * Both inflate overloads inflate the layout and pass the tree to bind. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so it never
 * returns a binding with a field missing. tv_max and tv_name are typed as EditText, so the layout
 * must declare editable views for those ids.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Created only by bind; all fields are final and set once from the constructor.
 */
public final class ActivityErcodesetpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlNopic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvDel;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or bind fails
   * with a ClassCastException when assigning it.
   */
  @NonNull
  public final EditText tvMax;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvScan;

  private ActivityErcodesetpicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlNopic, @NonNull TextView tvAdd,
      @NonNull TextView tvAddpic, @NonNull TextView tvDel, @NonNull EditText tvMax,
      @NonNull EditText tvName, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.rlNopic = rlNopic;
    this.tvAdd = tvAdd;
    this.tvAddpic = tvAddpic;
    this.tvDel = tvDel;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErcodesetpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcodesetpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated LinearLayout even when a parent
    // is given. The parent still sets its layout params.
    View root = inflater.inflate(R.layout.activity_ercodesetpic, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcodesetpicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each null lookup leaves the block early. For example, with iv_icon and iv_pic present but
    // rl_nopic missing, the error names rl_nopic and no later ids are checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_nopic;
      RelativeLayout rlNopic = ViewBindings.findChildViewById(rootView, id);
      if (rlNopic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      EditText tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, so the constructor only stores references.
      return new ActivityErcodesetpicBinding((LinearLayout) rootView, ivIcon, ivPic, rlNopic, tvAdd,
          tvAddpic, tvDel, tvMax, tvName, tvScan);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
