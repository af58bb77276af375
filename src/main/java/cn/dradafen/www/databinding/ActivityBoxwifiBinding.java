/*
 * Binds the activity_boxwifi layout. The layout has two text fields, several text views, a bottom
 * container and the root, which is also exposed as llRoot. inflate builds the tree and passes it
 * to bind. bind checks each required id in turn and passes the views to the private constructor in
 * a fixed parameter order. Any instance therefore holds all eleven references. The first required
 * view not found makes bind throw a NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityBoxwifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object as rootView, taken from the root passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSetting;

  /**
   * Together with metWifiPwd, bound as an EditText, so the layout must declare these ids on
   * EditText-compatible views.
   */
  @NonNull
  public final EditText metWifiName;

  @NonNull
  public final EditText metWifiPwd;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvPrintname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYunsetting;

  private ActivityBoxwifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSetting, @NonNull EditText metWifiName,
      @NonNull EditText metWifiPwd, @NonNull TextView tvIp, @NonNull TextView tvMac,
      @NonNull TextView tvPrintname, @NonNull TextView tvTime, @NonNull TextView tvYunsetting) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSetting = llSetting;
    this.metWifiName = metWifiName;
    this.metWifiPwd = metWifiPwd;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvPrintname = tvPrintname;
    this.tvTime = tvTime;
    this.tvYunsetting = tvYunsetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only gives layout params. The addView
    // below attaches the root, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boxwifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxwifiBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    missingId: {
      // ll_bottom is looked up before the root is cast, so its absence is reported even for a root
      // of the wrong type.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after ll_bottom passed
      // but before ll_setting is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_setting;
      TextView llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.met_wifi_name;
      EditText metWifiName = ViewBindings.findChildViewById(rootView, id);
      if (metWifiName == null) {
        break missingId;
      }

      // Order matters for the message. If met_wifi_name and tv_ip were both missing, only
      // met_wifi_name would be named, because bind stops at the first null.
      id = R.id.met_wifi_pwd;
      EditText metWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (metWifiPwd == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_printname;
      TextView tvPrintname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yunsetting;
      TextView tvYunsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvYunsetting == null) {
        // tv_yunsetting is the last required view; once it passes, all nine lookups succeeded.
        break missingId;
      }

      // Arguments are positional and several share a type, so llBottom must come before llRoot,
      // and the text views must follow the constructor order. Otherwise fields would be silently
      // swapped.
      return new ActivityBoxwifiBinding((LinearLayout) rootView, llBottom, llRoot, llSetting,
          metWifiName, metWifiPwd, tvIp, tvMac, tvPrintname, tvTime, tvYunsetting);
    }
    // Reached only through a break, so id is the last id assigned, the view that was missing. It
    // is shown in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
