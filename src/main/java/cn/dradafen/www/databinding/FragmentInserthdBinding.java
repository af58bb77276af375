/*
 * Binds the fragment_inserthd layout. Either inflate overload builds the tree and passes its root
 * to bind, which resolves nine LinearLayout children by id. Those children go, with the root, to a
 * private constructor that only bind calls, so callers get a binding whose public final fields are
 * all non-null, plus getRoot for the tree.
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

public final class FragmentInserthdBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object.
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

  private FragmentInserthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBarcode,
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
  public static FragmentInserthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInserthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as attachToRoot so that the result is the layout's own root. When
    // attachToParent is true, that root is then added to parent by hand, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_inserthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInserthdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is set before each lookup, it always holds the id of the lookup that returned null.
    missingId: {
      id = R.id.iv_barcode;
      // A null return here means no view under the root has this id.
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

      // All nine views were found; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new FragmentInserthdBinding((LinearLayout) rootView, ivBarcode, ivFlag, ivImg, ivLine,
          ivQrcode, ivRectangular, ivRound, ivScan, ivText);
    }
    // Converts the id left by the failed step into a readable name. If iv_barcode is missing, the
    // very first lookup breaks, and the message names iv_barcode even when other views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
