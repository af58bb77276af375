/*
 * Binds the views of the activity_share_webviewhd layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds five children by ID and passes them with the root
 * to the constructor. Callers reach the PDF viewer, the bottom bar and the text views through the
 * public fields. If any child is absent, bind throws rather than returning a partly filled object.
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

public final class ActivityShareWebviewhdBinding implements ViewBinding {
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

  private ActivityShareWebviewhdBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShareWebviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWebviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is always
    // left to the step below, so both inflate paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_share_webviewhd, parent, false);
    // With attachToParent true, a null parent fails here, so callers that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWebviewhdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view not found, in the order ll_bottom, pdfview_share, text_show, tv_print, tv_share.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      return new ActivityShareWebviewhdBinding((LinearLayout) rootView, llBottom, pdfviewShare,
          textShow, tvPrint, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
