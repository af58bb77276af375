/*
 * Binds a flow-layout root inflated from the view_controlhd layout to twenty-two TextView fields,
 * one for each required child ID. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent themselves when asked, and then hand the root to bind. bind looks up every
 * child in a fixed order and throws as soon as one is absent. Callers then use the public final
 * fields for the children and getRoot for the container.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.BGAFlowLayout;

public final class ViewControlhdBinding implements ViewBinding {
  /**
   * The container that bind received. It has already been cast to BGAFlowLayout, so getRoot can
   * return that narrower type without a further check.
   */
  @NonNull
  private final BGAFlowLayout rootView;

  /**
   * Each public child field is assigned once, from a lookup that bind has already checked for
   * null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView chooseQrcdeFromGallery;

  @NonNull
  public final TextView chooseQrcdeFromGallery2;

  @NonNull
  public final TextView closeFlashlight;

  @NonNull
  public final TextView decodeFullScreenArea;

  @NonNull
  public final TextView decodeScanBoxArea;

  @NonNull
  public final TextView hiddenScanRect;

  @NonNull
  public final TextView openFlashlight;

  @NonNull
  public final TextView scanAll;

  @NonNull
  public final TextView scanCode128;

  @NonNull
  public final TextView scanCustom;

  @NonNull
  public final TextView scanEan13;

  @NonNull
  public final TextView scanHighFrequency;

  @NonNull
  public final TextView scanOneDimension;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final TextView scanTwoDimension;

  @NonNull
  public final TextView showScanRect;

  @NonNull
  public final TextView startPreview;

  @NonNull
  public final TextView startSpot;

  @NonNull
  public final TextView startSpotShowrect;

  @NonNull
  public final TextView stopPreview;

  @NonNull
  public final TextView stopSpot;

  @NonNull
  public final TextView stopSpotHiddenrect;

  /**
   * Private, so the only way to get an instance is through bind, and that happens only after all
   * twenty-two lookups have succeeded.
   */
  private ViewControlhdBinding(@NonNull BGAFlowLayout rootView,
      @NonNull TextView chooseQrcdeFromGallery, @NonNull TextView chooseQrcdeFromGallery2,
      @NonNull TextView closeFlashlight, @NonNull TextView decodeFullScreenArea,
      @NonNull TextView decodeScanBoxArea, @NonNull TextView hiddenScanRect,
      @NonNull TextView openFlashlight, @NonNull TextView scanAll, @NonNull TextView scanCode128,
      @NonNull TextView scanCustom, @NonNull TextView scanEan13, @NonNull TextView scanHighFrequency,
      @NonNull TextView scanOneDimension, @NonNull TextView scanQrCode,
      @NonNull TextView scanTwoDimension, @NonNull TextView showScanRect,
      @NonNull TextView startPreview, @NonNull TextView startSpot,
      @NonNull TextView startSpotShowrect, @NonNull TextView stopPreview,
      @NonNull TextView stopSpot, @NonNull TextView stopSpotHiddenrect) {
    this.rootView = rootView;
    this.chooseQrcdeFromGallery = chooseQrcdeFromGallery;
    this.chooseQrcdeFromGallery2 = chooseQrcdeFromGallery2;
    this.closeFlashlight = closeFlashlight;
    this.decodeFullScreenArea = decodeFullScreenArea;
    this.decodeScanBoxArea = decodeScanBoxArea;
    this.hiddenScanRect = hiddenScanRect;
    this.openFlashlight = openFlashlight;
    this.scanAll = scanAll;
    this.scanCode128 = scanCode128;
    this.scanCustom = scanCustom;
    this.scanEan13 = scanEan13;
    this.scanHighFrequency = scanHighFrequency;
    this.scanOneDimension = scanOneDimension;
    this.scanQrCode = scanQrCode;
    this.scanTwoDimension = scanTwoDimension;
    this.showScanRect = showScanRect;
    this.startPreview = startPreview;
    this.startSpot = startSpot;
    this.startSpotShowrect = startSpotShowrect;
    this.stopPreview = stopPreview;
    this.stopSpot = stopSpot;
    this.stopSpotHiddenrect = stopSpotHiddenrect;
  }

  @Override
  @NonNull
  public BGAFlowLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned binding's root has no parent and the caller
   * must add it to a view tree.
   */
  @NonNull
  public static ViewControlhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent still supplies layout params before addView
    // attaches the root.
    View root = inflater.inflate(R.layout.view_controlhd, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlhdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks out of this block. Only by passing all twenty-two checks does
    // control reach the return inside it.
    missingId: {
      id = R.id.choose_qrcde_from_gallery;
      // Searches rootView's descendants for the ID. For example, if start_preview is absent, the
      // break happens with id equal to R.id.start_preview, and the exception below names that
      // resource.
      TextView chooseQrcdeFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseQrcdeFromGallery == null) {
        break missingId;
      }

      id = R.id.choose_qrcde_from_gallery2;
      TextView chooseQrcdeFromGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseQrcdeFromGallery2 == null) {
        break missingId;
      }

      id = R.id.close_flashlight;
      TextView closeFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (closeFlashlight == null) {
        break missingId;
      }

      id = R.id.decode_full_screen_area;
      TextView decodeFullScreenArea = ViewBindings.findChildViewById(rootView, id);
      if (decodeFullScreenArea == null) {
        break missingId;
      }

      id = R.id.decode_scan_box_area;
      TextView decodeScanBoxArea = ViewBindings.findChildViewById(rootView, id);
      if (decodeScanBoxArea == null) {
        break missingId;
      }

      id = R.id.hidden_scan_rect;
      TextView hiddenScanRect = ViewBindings.findChildViewById(rootView, id);
      if (hiddenScanRect == null) {
        break missingId;
      }

      id = R.id.open_flashlight;
      TextView openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.scan_all;
      TextView scanAll = ViewBindings.findChildViewById(rootView, id);
      if (scanAll == null) {
        break missingId;
      }

      id = R.id.scan_code128;
      TextView scanCode128 = ViewBindings.findChildViewById(rootView, id);
      if (scanCode128 == null) {
        break missingId;
      }

      id = R.id.scan_custom;
      TextView scanCustom = ViewBindings.findChildViewById(rootView, id);
      if (scanCustom == null) {
        break missingId;
      }

      id = R.id.scan_ean13;
      TextView scanEan13 = ViewBindings.findChildViewById(rootView, id);
      if (scanEan13 == null) {
        break missingId;
      }

      id = R.id.scan_high_frequency;
      TextView scanHighFrequency = ViewBindings.findChildViewById(rootView, id);
      if (scanHighFrequency == null) {
        break missingId;
      }

      id = R.id.scan_one_dimension;
      TextView scanOneDimension = ViewBindings.findChildViewById(rootView, id);
      if (scanOneDimension == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      TextView scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.scan_two_dimension;
      TextView scanTwoDimension = ViewBindings.findChildViewById(rootView, id);
      if (scanTwoDimension == null) {
        break missingId;
      }

      id = R.id.show_scan_rect;
      TextView showScanRect = ViewBindings.findChildViewById(rootView, id);
      if (showScanRect == null) {
        break missingId;
      }

      id = R.id.start_preview;
      TextView startPreview = ViewBindings.findChildViewById(rootView, id);
      if (startPreview == null) {
        break missingId;
      }

      id = R.id.start_spot;
      TextView startSpot = ViewBindings.findChildViewById(rootView, id);
      if (startSpot == null) {
        break missingId;
      }

      id = R.id.start_spot_showrect;
      TextView startSpotShowrect = ViewBindings.findChildViewById(rootView, id);
      if (startSpotShowrect == null) {
        break missingId;
      }

      id = R.id.stop_preview;
      TextView stopPreview = ViewBindings.findChildViewById(rootView, id);
      if (stopPreview == null) {
        break missingId;
      }

      id = R.id.stop_spot;
      TextView stopSpot = ViewBindings.findChildViewById(rootView, id);
      if (stopSpot == null) {
        break missingId;
      }

      id = R.id.stop_spot_hiddenrect;
      TextView stopSpotHiddenrect = ViewBindings.findChildViewById(rootView, id);
      if (stopSpotHiddenrect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BGAFlowLayout.
      return new ViewControlhdBinding((BGAFlowLayout) rootView, chooseQrcdeFromGallery,
          chooseQrcdeFromGallery2, closeFlashlight, decodeFullScreenArea, decodeScanBoxArea,
          hiddenScanRect, openFlashlight, scanAll, scanCode128, scanCustom, scanEan13,
          scanHighFrequency, scanOneDimension, scanQrCode, scanTwoDimension, showScanRect,
          startPreview, startSpot, startSpotShowrect, stopPreview, stopSpot, stopSpotHiddenrect);
    }
    // Converts the numeric ID into its full resource name for the message. When several children
    // are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
