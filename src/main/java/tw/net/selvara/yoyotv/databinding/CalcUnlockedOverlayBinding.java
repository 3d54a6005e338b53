/*
 * Binds the views of the calc_unlocked_overlay layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate method, which
 * hands the new root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each required child by id in a fixed order. It then binds the included close-button layout
 * through that layout's own binding class. Only when every lookup succeeds does it build the
 * instance; the first missing view ends the search with an exception naming that id. Once built,
 * the binding holds fixed references and keeps no other state.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;

/**
 * A view binding object for a component's layout file.
 *
 * <p>Instances should be obtained from one of {@code inflate} methods or
 * {@code bind} methods in another binding class that includes this binding.
 */
public final class CalcUnlockedOverlayBinding implements ViewBinding {
  /**
   * Holds the view given to bind, already cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calcUnlockedAnswerBtnConstraintLayout;

  /**
   * The ten answer image views follow one pattern: the field suffix matches the resource id
   * suffix, so calcUnlockedAnswerBtnImageView4 holds the view with id
   * calcUnlockedAnswerBtnImageView_4.
   */
  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView0;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView1;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView2;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView3;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView4;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView5;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView6;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView7;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView8;

  @NonNull
  public final ImageView calcUnlockedAnswerBtnImageView9;

  @NonNull
  public final ConstraintLayout calcUnlockedContentConstraintLayout;

  @NonNull
  public final TextView calcUnlockedQuestionAnswerTextView;

  @NonNull
  public final ConstraintLayout calcUnlockedQuestionConstraintLayout;

  @NonNull
  public final TextView calcUnlockedQuestionEqualTextView;

  @NonNull
  public final TextView calcUnlockedQuestionNumOneTextView;

  @NonNull
  public final TextView calcUnlockedQuestionNumTwoTextView;

  @NonNull
  public final ImageView calcUnlockedQuestionRefreshImageView;

  @NonNull
  public final ImageView calcUnlockedQuestionRefreshTextImageView;

  @NonNull
  public final TextView calcUnlockedQuestionSymbolTextView;

  @NonNull
  public final ImageView calcUnlockedTitleImageView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the include's
   * root view and wraps it with BaseOverlayCloseButtonBinding.bind, so the close button's own
   * views are reached through this object.
   */
  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking it
   * is non-null; the constructor itself checks nothing and only stores references.
   */
  private CalcUnlockedOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calcUnlockedAnswerBtnConstraintLayout,
      @NonNull ImageView calcUnlockedAnswerBtnImageView0,
      @NonNull ImageView calcUnlockedAnswerBtnImageView1,
      @NonNull ImageView calcUnlockedAnswerBtnImageView2,
      @NonNull ImageView calcUnlockedAnswerBtnImageView3,
      @NonNull ImageView calcUnlockedAnswerBtnImageView4,
      @NonNull ImageView calcUnlockedAnswerBtnImageView5,
      @NonNull ImageView calcUnlockedAnswerBtnImageView6,
      @NonNull ImageView calcUnlockedAnswerBtnImageView7,
      @NonNull ImageView calcUnlockedAnswerBtnImageView8,
      @NonNull ImageView calcUnlockedAnswerBtnImageView9,
      @NonNull ConstraintLayout calcUnlockedContentConstraintLayout,
      @NonNull TextView calcUnlockedQuestionAnswerTextView,
      @NonNull ConstraintLayout calcUnlockedQuestionConstraintLayout,
      @NonNull TextView calcUnlockedQuestionEqualTextView,
      @NonNull TextView calcUnlockedQuestionNumOneTextView,
      @NonNull TextView calcUnlockedQuestionNumTwoTextView,
      @NonNull ImageView calcUnlockedQuestionRefreshImageView,
      @NonNull ImageView calcUnlockedQuestionRefreshTextImageView,
      @NonNull TextView calcUnlockedQuestionSymbolTextView,
      @NonNull ImageView calcUnlockedTitleImageView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude) {
    // Every field is final and assigned once here, so the references stay fixed for the life of
    // the binding.
    this.rootView = rootView;
    this.calcUnlockedAnswerBtnConstraintLayout = calcUnlockedAnswerBtnConstraintLayout;
    this.calcUnlockedAnswerBtnImageView0 = calcUnlockedAnswerBtnImageView0;
    this.calcUnlockedAnswerBtnImageView1 = calcUnlockedAnswerBtnImageView1;
    this.calcUnlockedAnswerBtnImageView2 = calcUnlockedAnswerBtnImageView2;
    this.calcUnlockedAnswerBtnImageView3 = calcUnlockedAnswerBtnImageView3;
    this.calcUnlockedAnswerBtnImageView4 = calcUnlockedAnswerBtnImageView4;
    this.calcUnlockedAnswerBtnImageView5 = calcUnlockedAnswerBtnImageView5;
    this.calcUnlockedAnswerBtnImageView6 = calcUnlockedAnswerBtnImageView6;
    this.calcUnlockedAnswerBtnImageView7 = calcUnlockedAnswerBtnImageView7;
    this.calcUnlockedAnswerBtnImageView8 = calcUnlockedAnswerBtnImageView8;
    this.calcUnlockedAnswerBtnImageView9 = calcUnlockedAnswerBtnImageView9;
    this.calcUnlockedContentConstraintLayout = calcUnlockedContentConstraintLayout;
    this.calcUnlockedQuestionAnswerTextView = calcUnlockedQuestionAnswerTextView;
    this.calcUnlockedQuestionConstraintLayout = calcUnlockedQuestionConstraintLayout;
    this.calcUnlockedQuestionEqualTextView = calcUnlockedQuestionEqualTextView;
    this.calcUnlockedQuestionNumOneTextView = calcUnlockedQuestionNumOneTextView;
    this.calcUnlockedQuestionNumTwoTextView = calcUnlockedQuestionNumTwoTextView;
    this.calcUnlockedQuestionRefreshImageView = calcUnlockedQuestionRefreshImageView;
    this.calcUnlockedQuestionRefreshTextImageView = calcUnlockedQuestionRefreshTextImageView;
    this.calcUnlockedQuestionSymbolTextView = calcUnlockedQuestionSymbolTextView;
    this.calcUnlockedTitleImageView = calcUnlockedTitleImageView;
    this.closeOverlayInclude = closeOverlayInclude;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcUnlockedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no container to build the root's
    // layout parameters from and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcUnlockedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always false here and is done by addView below, so the view is fully inflated before it
    // joins the parent.
    View root = inflater.inflate(R.layout.calc_unlocked_overlay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so a layout lacking any
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static CalcUnlockedOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out with id still set
    // to the id just tried, so the code after the block knows which view was missing. Lookups run
    // in the order written, so when several views are absent the first one in this order is
    // reported; for example, if image views 0 and 9 are both missing, the error names
    // calcUnlockedAnswerBtnImageView_0.
    missingId: {
      id = R.id.calcUnlockedAnswerBtnConstraintLayout;
      // findChildViewById returns null when no descendant has the id, which is the only condition
      // that leads to a break.
      ConstraintLayout calcUnlockedAnswerBtnConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnConstraintLayout == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_0;
      ImageView calcUnlockedAnswerBtnImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView0 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_1;
      ImageView calcUnlockedAnswerBtnImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView1 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_2;
      ImageView calcUnlockedAnswerBtnImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView2 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_3;
      ImageView calcUnlockedAnswerBtnImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView3 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_4;
      ImageView calcUnlockedAnswerBtnImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView4 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_5;
      ImageView calcUnlockedAnswerBtnImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView5 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_6;
      ImageView calcUnlockedAnswerBtnImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView6 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_7;
      ImageView calcUnlockedAnswerBtnImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView7 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_8;
      ImageView calcUnlockedAnswerBtnImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView8 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedAnswerBtnImageView_9;
      ImageView calcUnlockedAnswerBtnImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedAnswerBtnImageView9 == null) {
        break missingId;
      }

      id = R.id.calcUnlockedContentConstraintLayout;
      ConstraintLayout calcUnlockedContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionAnswerTextView;
      TextView calcUnlockedQuestionAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionAnswerTextView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionConstraintLayout;
      ConstraintLayout calcUnlockedQuestionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionEqualTextView;
      TextView calcUnlockedQuestionEqualTextView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionEqualTextView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionNumOneTextView;
      TextView calcUnlockedQuestionNumOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionNumOneTextView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionNumTwoTextView;
      TextView calcUnlockedQuestionNumTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionNumTwoTextView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionRefreshImageView;
      ImageView calcUnlockedQuestionRefreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionRefreshImageView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionRefreshTextImageView;
      ImageView calcUnlockedQuestionRefreshTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionRefreshTextImageView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedQuestionSymbolTextView;
      TextView calcUnlockedQuestionSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedQuestionSymbolTextView == null) {
        break missingId;
      }

      id = R.id.calcUnlockedTitleImageView;
      ImageView calcUnlockedTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (calcUnlockedTitleImageView == null) {
        break missingId;
      }

      id = R.id.closeOverlayInclude;
      // Looked up as a plain View because the include is wrapped by its own binding class rather
      // than used as a concrete view type.
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // Delegates the close button's own lookups to its binding; this happens only after every
      // view of this layout has been found.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      // The cast requires that bind receive the layout's root ConstraintLayout itself; any other
      // view type fails here with ClassCastException, after all lookups have succeeded.
      return new CalcUnlockedOverlayBinding((ConstraintLayout) rootView,
          calcUnlockedAnswerBtnConstraintLayout, calcUnlockedAnswerBtnImageView0,
          calcUnlockedAnswerBtnImageView1, calcUnlockedAnswerBtnImageView2,
          calcUnlockedAnswerBtnImageView3, calcUnlockedAnswerBtnImageView4,
          calcUnlockedAnswerBtnImageView5, calcUnlockedAnswerBtnImageView6,
          calcUnlockedAnswerBtnImageView7, calcUnlockedAnswerBtnImageView8,
          calcUnlockedAnswerBtnImageView9, calcUnlockedContentConstraintLayout,
          calcUnlockedQuestionAnswerTextView, calcUnlockedQuestionConstraintLayout,
          calcUnlockedQuestionEqualTextView, calcUnlockedQuestionNumOneTextView,
          calcUnlockedQuestionNumTwoTextView, calcUnlockedQuestionRefreshImageView,
          calcUnlockedQuestionRefreshTextImageView, calcUnlockedQuestionSymbolTextView,
          calcUnlockedTitleImageView, binding_closeOverlayInclude);
    }
    // This is reached only through a break. getResourceName yields the full name, so a missing
    // title image reports "Missing required view with ID:
    // tw.net.selvara.yoyotv:id/calcUnlockedTitleImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces to callers as NullPointerException, not as a null
    // argument, with the first missing id appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
