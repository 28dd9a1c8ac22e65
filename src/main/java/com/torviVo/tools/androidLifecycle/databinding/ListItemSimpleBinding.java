/*
 * Binds the list_item_simple layout, a ConstraintLayout root holding one text view, to typed
 * fields. inflate ends in bind, which looks up the single child by id and either returns a binding
 * or throws naming the missing id.
 */
package com.torviVo.tools.androidLifecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torviVo.tools.androidLifecycle.R;

public final class ListItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemText;

  private ListItemSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemText) {
    this.rootView = rootView;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's own
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.list_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail here, so the error path below always reports list_item_text.
    missingId: {
      id = R.id.list_item_text;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ListItemSimpleBinding((ConstraintLayout) rootView, listItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
