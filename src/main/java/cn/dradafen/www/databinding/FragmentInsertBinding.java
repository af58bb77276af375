/*
 * Wraps the fragment_insert layout. inflate builds the view tree from that layout and hands its
 * root to bind, which finds nine LinearLayout children by id and passes them, with the root, to
 * the private constructor. Callers then reach the rows through the public final fields and the
 * whole tree through getRoot. The constructor is only called from bind, so each field is assigned
 * once and is known to be non-null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentInsertBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBarcode;

  @NonNull
  public final LinearLayout ivFlag;

  @NonNull
  public final LinearLayout ivImg;

  @NonNull
  public final LinearLayout ivLine;

  @NonNull
  public final LinearLayout ivQrcode;

  @NonNull
  public final LinearLayout ivRectangular;

  @NonNull
  public final LinearLayout ivRound;

  @NonNull
  public final LinearLayout ivScan;

  @NonNull
  public final LinearLayout ivText;

  private FragmentInsertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBarcode,
      @NonNull LinearLayout ivFlag, @NonNull LinearLayout ivImg, @NonNull LinearLayout ivLine,
      @NonNull LinearLayout ivQrcode, @NonNull LinearLayout ivRectangular,
      @NonNull LinearLayout ivRound, @NonNull LinearLayout ivScan, @NonNull LinearLayout ivText) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.ivFlag = ivFlag;
    this.ivImg = ivImg;
    this.ivLine = ivLine;
    this.ivQrcode = ivQrcode;
    this.ivRectangular = ivRectangular;
    this.ivRound = ivRound;
    this.ivScan = ivScan;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is always false here; the root is
    // added by hand below. With attachToParent true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // view. Lookups run in the order shown, and only the first missing view is reported.
    missingId: {
      id = R.id.iv_barcode;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no descendant carries the id.
      LinearLayout ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      LinearLayout ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      LinearLayout ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      LinearLayout ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      LinearLayout ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_rectangular;
      LinearLayout ivRectangular = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangular == null) {
        break missingId;
      }

      id = R.id.iv_round;
      LinearLayout ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      LinearLayout ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_text;
      LinearLayout ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast of rootView is the last check.
      return new FragmentInsertBinding((LinearLayout) rootView, ivBarcode, ivFlag, ivImg, ivLine,
          ivQrcode, ivRectangular, ivRound, ivScan, ivText);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // iv_round is absent, the first six lookups succeed, id holds R.id.iv_round, and the message
    // ends in "id/iv_round".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
