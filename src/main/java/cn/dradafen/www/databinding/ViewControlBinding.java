/*
 * Binds the view_control layout, whose root is a BGAFlowLayout holding twenty-two TextViews. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks up each TextView by id in a
 * fixed order, stops at the first one that is missing, and throws NullPointerException naming it.
 * When every lookup succeeds, the views are passed positionally to the private constructor and
 * kept in final public fields. Fields, constructor parameters and lookups all follow the
 * alphabetical order of the ids.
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

public final class ViewControlBinding implements ViewBinding {
  /**
   * The root is typed as BGAFlowLayout, so getRoot returns that type and bind casts the inflated
   * view to it.
   */
  @NonNull
  private final BGAFlowLayout rootView;

  /**
   * Each TextView field is final, is set once in the constructor, and is never null once bind
   * returns.
   */
  @NonNull
  public final TextView chooseQrcdeFromGallery;

  /**
   * Its id differs from the field above only by the trailing 2, so these are two separate views
   * and both must exist in the layout.
   */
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
   * All twenty-two parameters share one type, so swapping two arguments still compiles and
   * silently binds the wrong view; the call in bind lists them in the same order as the fields.
   */
  private ViewControlBinding(@NonNull BGAFlowLayout rootView,
      @NonNull TextView chooseQrcdeFromGallery, @NonNull TextView chooseQrcdeFromGallery2,
      @NonNull TextView closeFlashlight, @NonNull TextView decodeFullScreenArea,
      @NonNull TextView decodeScanBoxArea, @NonNull TextView hiddenScanRect,
      @NonNull TextView openFlashlight, @NonNull TextView scanAll, @NonNull TextView scanCode128,
      @NonNull TextView scanCustom, @NonNull TextView scanEan13,
      @NonNull TextView scanHighFrequency, @NonNull TextView scanOneDimension,
      @NonNull TextView scanQrCode, @NonNull TextView scanTwoDimension,
      @NonNull TextView showScanRect, @NonNull TextView startPreview, @NonNull TextView startSpot,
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

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it when asked to, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first missing view ends the search: if both close_flashlight and stop_spot are absent,
    // id still holds R.id.close_flashlight when the block is left, so only that id is reported and
    // the later lookups never run.
    missingId: {
      id = R.id.choose_qrcde_from_gallery;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException on assignment rather than being reported as missing.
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

      // Each step overwrites id before its lookup, so if this lookup fails the message names
      // scan_code128 and not the id checked before it.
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

      // The last of the twenty-two lookups; reaching the return below means every id resolved to a
      // TextView.
      id = R.id.stop_spot_hiddenrect;
      TextView stopSpotHiddenrect = ViewBindings.findChildViewById(rootView, id);
      if (stopSpotHiddenrect == null) {
        break missingId;
      }

      // The root is cast to BGAFlowLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException here rather than NullPointerException.
      return new ViewControlBinding((BGAFlowLayout) rootView, chooseQrcdeFromGallery,
          chooseQrcdeFromGallery2, closeFlashlight, decodeFullScreenArea, decodeScanBoxArea,
          hiddenScanRect, openFlashlight, scanAll, scanCode128, scanCustom, scanEan13,
          scanHighFrequency, scanOneDimension, scanQrCode, scanTwoDimension, showScanRect,
          startPreview, startSpot, startSpotShowrect, stopPreview, stopSpot, stopSpotHiddenrect);
    }
    // getResourceName turns whichever id was current at the break into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
