/*
 * Binds the list_item_cube layout, whose root is a CardView, to typed fields holding its two
 * dividers and six text views. Callers either call inflate, which always ends in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every one is found. The fields are final and set once in the
 * private constructor, so a binding stays tied to the views of the one root it was built from.
 */
package com.torviVo.tools.androidLifecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torviVo.tools.androidLifecycle.R;

public final class ListItemCubeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final CardView listItemCardView;

  @NonNull
  public final TextView listItemClass;

  @NonNull
  public final TextView listItemDate;

  @NonNull
  public final TextView listItemDocsBtn;

  @NonNull
  public final TextView listItemExtra;

  @NonNull
  public final TextView listItemReadMoreBtn;

  @NonNull
  public final TextView listItemText;

  private ListItemCubeBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull CardView listItemCardView, @NonNull TextView listItemClass,
      @NonNull TextView listItemDate, @NonNull TextView listItemDocsBtn,
      @NonNull TextView listItemExtra, @NonNull TextView listItemReadMoreBtn,
      @NonNull TextView listItemText) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.listItemCardView = listItemCardView;
    this.listItemClass = listItemClass;
    this.listItemDate = listItemDate;
    this.listItemDocsBtn = listItemDocsBtn;
    this.listItemExtra = listItemExtra;
    this.listItemReadMoreBtn = listItemReadMoreBtn;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCubeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to compute layout params from, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards keeps root as the layout's own
    // CardView rather than the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.list_item_cube, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the single error path below, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView, before the
      // remaining lookups run.
      CardView listItemCardView = (CardView) rootView;

      id = R.id.list_item_class;
      TextView listItemClass = ViewBindings.findChildViewById(rootView, id);
      if (listItemClass == null) {
        break missingId;
      }

      id = R.id.list_item_date;
      TextView listItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listItemDate == null) {
        break missingId;
      }

      id = R.id.list_item_docs_btn;
      TextView listItemDocsBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemDocsBtn == null) {
        break missingId;
      }

      id = R.id.list_item_extra;
      TextView listItemExtra = ViewBindings.findChildViewById(rootView, id);
      if (listItemExtra == null) {
        break missingId;
      }

      id = R.id.list_item_read_more_btn;
      TextView listItemReadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemReadMoreBtn == null) {
        break missingId;
      }

      id = R.id.list_item_text;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      return new ListItemCubeBinding((CardView) rootView, divider, divider1, listItemCardView,
          listItemClass, listItemDate, listItemDocsBtn, listItemExtra, listItemReadMoreBtn,
          listItemText);
    }
    // id names the first lookup that failed. For example, if divider1 and list_item_text are both
    // missing, only divider1 is reported. getResourceName turns the integer into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
