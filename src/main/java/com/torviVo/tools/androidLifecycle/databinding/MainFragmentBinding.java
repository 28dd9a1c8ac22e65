/*
 * Binds the main_fragment layout to typed fields: a ConstraintLayout root holding a floating clear
 * button, a recycler view, two check boxes and a settings row. inflate always ends in bind, which
 * looks the five children up by id one after another. The binding is built only if all five are
 * found, and the root itself is exposed as main. A missing child ends in one exception naming the
 * first id that failed.
 */
package com.torviVo.tools.androidLifecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torviVo.tools.androidLifecycle.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton clearButton;

  /**
   * Refers to the root view, not a child, since bind casts the root rather than searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CheckBox showActivityBox;

  @NonNull
  public final CheckBox showFragmentBox;

  @NonNull
  public final LinearLayout topSettingsLayout;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton clearButton, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recycler, @NonNull CheckBox showActivityBox,
      @NonNull CheckBox showFragmentBox, @NonNull LinearLayout topSettingsLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.main = main;
    this.recycler = recycler;
    this.showActivityBox = showActivityBox;
    this.showFragmentBox = showFragmentBox;
    this.topSettingsLayout = topSettingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while false keeps root as the
    // layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id, so the
    // code after it knows what to report.
    missingId: {
      id = R.id.clear_button;
      FloatingActionButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // This cast comes after the clear_button lookup. A missing clear_button therefore gives the
      // missing-id exception, while a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_activity_box;
      CheckBox showActivityBox = ViewBindings.findChildViewById(rootView, id);
      if (showActivityBox == null) {
        break missingId;
      }

      id = R.id.show_fragment_box;
      CheckBox showFragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (showFragmentBox == null) {
        break missingId;
      }

      id = R.id.top_settings_layout;
      LinearLayout topSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSettingsLayout == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, clearButton, main, recycler,
          showActivityBox, showFragmentBox, topSettingsLayout);
    }
    // For example, if recycler is found but show_activity_box is not, id holds
    // R.id.show_activity_box and the message names that resource. The views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
