/*
 * Binds the activity_share_webview layout, whose root must be a LinearLayout, to typed fields for
 * a LinearLayout, a PDFView and three TextViews. inflate builds the tree and passes it to bind.
 * bind checks each id in turn and either constructs the binding or throws, naming the first
 * missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityShareWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PDFView pdfviewShare;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so only bind creates instances, after null-checking each view.
   */
  private ActivityShareWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PDFView pdfviewShare, @NonNull TextView textShow,
      @NonNull TextView tvPrint, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.pdfviewShare = pdfviewShare;
    this.textShow = textShow;
    this.tvPrint = tvPrint;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the
    // layout's own root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The view at this id must be the pdfviewer library's PDFView; any other class throws
      // ClassCastException at this assignment.
      id = R.id.pdfview_share;
      PDFView pdfviewShare = ViewBindings.findChildViewById(rootView, id);
      if (pdfviewShare == null) {
        break missingId;
      }

      id = R.id.text_show;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new ActivityShareWebviewBinding((LinearLayout) rootView, llBottom, pdfviewShare,
          textShow, tvPrint, tvShare);
    }
    // The message carries the full resource name of the first absent id, for example
    // cn.dradafen.www:id/tv_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
