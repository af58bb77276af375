/*
 * Binds the item_search_title_top layout: a LinearLayout root holding seven LinearLayout groups
 * and twenty-four TextViews, all exposed as public final fields. Either inflate overload builds
 * the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * all thirty-one children by id, the groups first and then the text views, each set in
 * alphabetical order of id. It constructs the binding only after every lookup returns a view. The
 * first missing id ends the walk with a NullPointerException carrying that id's resource name, so
 * removing or renaming any of these ids in the layout makes every call to bind fail.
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

public final class ItemSearchTitleTopBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven LinearLayout fields is found by its own id; nothing in this class ties a
   * text view to the group that holds it, so that nesting is set only by the layout.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDeliverstate;

  @NonNull
  public final LinearLayout llOrdertype;

  @NonNull
  public final LinearLayout llOverstate;

  @NonNull
  public final LinearLayout llPaystate;

  @NonNull
  public final LinearLayout llPrintstate;

  @NonNull
  public final LinearLayout llReturnstate;

  @NonNull
  public final TextView tvDeliver;

  /**
   * The numbered fields (deliverstate 0 to 4, overstate 0 to 2, paystate 0 to 4, printstate 0 to
   * 2, returnstate 0 to 2) are separate fields rather than an array, so code that treats a set as
   * a group has to name each member.
   */
  @NonNull
  public final TextView tvDeliverstate0;

  @NonNull
  public final TextView tvDeliverstate1;

  @NonNull
  public final TextView tvDeliverstate2;

  @NonNull
  public final TextView tvDeliverstate3;

  @NonNull
  public final TextView tvDeliverstate4;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvOrdertypecancle;

  @NonNull
  public final TextView tvOverstate0;

  @NonNull
  public final TextView tvOverstate1;

  @NonNull
  public final TextView tvOverstate2;

  @NonNull
  public final TextView tvPaystate0;

  @NonNull
  public final TextView tvPaystate1;

  @NonNull
  public final TextView tvPaystate2;

  @NonNull
  public final TextView tvPaystate3;

  @NonNull
  public final TextView tvPaystate4;

  @NonNull
  public final TextView tvPrintstate0;

  @NonNull
  public final TextView tvPrintstate1;

  @NonNull
  public final TextView tvPrintstate2;

  @NonNull
  public final TextView tvReturnstate0;

  @NonNull
  public final TextView tvReturnstate1;

  @NonNull
  public final TextView tvReturnstate2;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Thirty-two parameters, root first, in the order bind passes them; many share the type
   * TextView, so two swapped neighbours would still compile, and the argument order in bind must
   * match these assignments exactly.
   */
  private ItemSearchTitleTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDeliverstate, @NonNull LinearLayout llOrdertype,
      @NonNull LinearLayout llOverstate, @NonNull LinearLayout llPaystate,
      @NonNull LinearLayout llPrintstate, @NonNull LinearLayout llReturnstate,
      @NonNull TextView tvDeliver, @NonNull TextView tvDeliverstate0,
      @NonNull TextView tvDeliverstate1, @NonNull TextView tvDeliverstate2,
      @NonNull TextView tvDeliverstate3, @NonNull TextView tvDeliverstate4,
      @NonNull TextView tvEndDate, @NonNull TextView tvOrdertype,
      @NonNull TextView tvOrdertypecancle, @NonNull TextView tvOverstate0,
      @NonNull TextView tvOverstate1, @NonNull TextView tvOverstate2, @NonNull TextView tvPaystate0,
      @NonNull TextView tvPaystate1, @NonNull TextView tvPaystate2, @NonNull TextView tvPaystate3,
      @NonNull TextView tvPaystate4, @NonNull TextView tvPrintstate0,
      @NonNull TextView tvPrintstate1, @NonNull TextView tvPrintstate2,
      @NonNull TextView tvReturnstate0, @NonNull TextView tvReturnstate1,
      @NonNull TextView tvReturnstate2, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llDeliverstate = llDeliverstate;
    this.llOrdertype = llOrdertype;
    this.llOverstate = llOverstate;
    this.llPaystate = llPaystate;
    this.llPrintstate = llPrintstate;
    this.llReturnstate = llReturnstate;
    this.tvDeliver = tvDeliver;
    this.tvDeliverstate0 = tvDeliverstate0;
    this.tvDeliverstate1 = tvDeliverstate1;
    this.tvDeliverstate2 = tvDeliverstate2;
    this.tvDeliverstate3 = tvDeliverstate3;
    this.tvDeliverstate4 = tvDeliverstate4;
    this.tvEndDate = tvEndDate;
    this.tvOrdertype = tvOrdertype;
    this.tvOrdertypecancle = tvOrdertypecancle;
    this.tvOverstate0 = tvOverstate0;
    this.tvOverstate1 = tvOverstate1;
    this.tvOverstate2 = tvOverstate2;
    this.tvPaystate0 = tvPaystate0;
    this.tvPaystate1 = tvPaystate1;
    this.tvPaystate2 = tvPaystate2;
    this.tvPaystate3 = tvPaystate3;
    this.tvPaystate4 = tvPaystate4;
    this.tvPrintstate0 = tvPrintstate0;
    this.tvPrintstate1 = tvPrintstate1;
    this.tvPrintstate2 = tvPrintstate2;
    this.tvReturnstate0 = tvReturnstate0;
    this.tvReturnstate1 = tvReturnstate1;
    this.tvReturnstate2 = tvReturnstate2;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes have no parent to build layout
    // params from, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout params; attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the error path after it. Example: with
    // all seven groups, tv_deliver, tv_deliverstate0 and tv_deliverstate1 present but
    // tv_deliverstate2 absent, ten lookups succeed, id equals R.id.tv_deliverstate2 at the break,
    // and the twenty later ids are never checked.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_deliverstate;
      LinearLayout llDeliverstate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverstate == null) {
        break missingId;
      }

      id = R.id.ll_ordertype;
      LinearLayout llOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (llOrdertype == null) {
        break missingId;
      }

      id = R.id.ll_overstate;
      LinearLayout llOverstate = ViewBindings.findChildViewById(rootView, id);
      if (llOverstate == null) {
        break missingId;
      }

      id = R.id.ll_paystate;
      LinearLayout llPaystate = ViewBindings.findChildViewById(rootView, id);
      if (llPaystate == null) {
        break missingId;
      }

      id = R.id.ll_printstate;
      LinearLayout llPrintstate = ViewBindings.findChildViewById(rootView, id);
      if (llPrintstate == null) {
        break missingId;
      }

      id = R.id.ll_returnstate;
      LinearLayout llReturnstate = ViewBindings.findChildViewById(rootView, id);
      if (llReturnstate == null) {
        break missingId;
      }

      // From here the lookups fetch text views. Each one searches under the root as a whole, not
      // inside the group field found above, so a view with the matching id anywhere below the root
      // satisfies it.
      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_deliverstate0;
      TextView tvDeliverstate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverstate0 == null) {
        break missingId;
      }

      id = R.id.tv_deliverstate1;
      TextView tvDeliverstate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverstate1 == null) {
        break missingId;
      }

      id = R.id.tv_deliverstate2;
      TextView tvDeliverstate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverstate2 == null) {
        break missingId;
      }

      id = R.id.tv_deliverstate3;
      TextView tvDeliverstate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverstate3 == null) {
        break missingId;
      }

      id = R.id.tv_deliverstate4;
      TextView tvDeliverstate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverstate4 == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      // The id is used exactly as spelled in the layout; correcting its spelling in only one place
      // would make this lookup fail at run time.
      id = R.id.tv_ordertypecancle;
      TextView tvOrdertypecancle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertypecancle == null) {
        break missingId;
      }

      id = R.id.tv_overstate0;
      TextView tvOverstate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstate0 == null) {
        break missingId;
      }

      id = R.id.tv_overstate1;
      TextView tvOverstate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstate1 == null) {
        break missingId;
      }

      id = R.id.tv_overstate2;
      TextView tvOverstate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstate2 == null) {
        break missingId;
      }

      id = R.id.tv_paystate0;
      TextView tvPaystate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate0 == null) {
        break missingId;
      }

      id = R.id.tv_paystate1;
      TextView tvPaystate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate1 == null) {
        break missingId;
      }

      id = R.id.tv_paystate2;
      TextView tvPaystate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate2 == null) {
        break missingId;
      }

      id = R.id.tv_paystate3;
      TextView tvPaystate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate3 == null) {
        break missingId;
      }

      id = R.id.tv_paystate4;
      TextView tvPaystate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate4 == null) {
        break missingId;
      }

      id = R.id.tv_printstate0;
      TextView tvPrintstate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintstate0 == null) {
        break missingId;
      }

      id = R.id.tv_printstate1;
      TextView tvPrintstate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintstate1 == null) {
        break missingId;
      }

      id = R.id.tv_printstate2;
      TextView tvPrintstate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintstate2 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate0;
      TextView tvReturnstate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate0 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate1;
      TextView tvReturnstate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate1 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate2;
      TextView tvReturnstate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate2 == null) {
        break missingId;
      }

      // tv_start_date is looked up last even though tv_end_date comes earlier; the order only
      // decides which id is reported when several are missing.
      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All thirty-one lookups have succeeded by this point, so the cast of the root to
      // LinearLayout is the last place where construction can fail.
      return new ItemSearchTitleTopBinding((LinearLayout) rootView, llDate, llDeliverstate,
          llOrdertype, llOverstate, llPaystate, llPrintstate, llReturnstate, tvDeliver,
          tvDeliverstate0, tvDeliverstate1, tvDeliverstate2, tvDeliverstate3, tvDeliverstate4,
          tvEndDate, tvOrdertype, tvOrdertypecancle, tvOverstate0, tvOverstate1, tvOverstate2,
          tvPaystate0, tvPaystate1, tvPaystate2, tvPaystate3, tvPaystate4, tvPrintstate0,
          tvPrintstate1, tvPrintstate2, tvReturnstate0, tvReturnstate1, tvReturnstate2,
          tvStartDate);
    }
    // id holds the first lookup that returned null; getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
