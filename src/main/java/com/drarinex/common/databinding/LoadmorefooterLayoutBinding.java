package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

/**
 * A view binding class for the layout {@code loadmorefooter_layout.xml}.
 */
@SuppressWarnings("all")
public final class LoadmorefooterLayoutBinding implements ViewBinding {
  /**
   * bind casts the footer root to FrameLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * load_pro and load_tvnomore are both required. If both are missing, load_pro is the one
   * reported, since it is looked up first.
   */
  @NonNull
  public final ProgressBar loadPro;

  @NonNull
  public final TextView loadTvnomore;

  private LoadmorefooterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadPro,
      @NonNull TextView loadTvnomore) {
    this.rootView = rootView;
    this.loadPro = loadPro;
    this.loadTvnomore = loadTvnomore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link LoadmorefooterLayoutBinding} from the provided layout inflater.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @return A newly created binding instance for the {@code loadmorefooter_layout.xml} layout file.
   */
  @NonNull
  public static LoadmorefooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a {@link LoadmorefooterLayoutBinding} from the provided layout inflater.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param parent The view group that will be the parent of the inflated view, or null.
   * @param attachToParent Whether or not the inflated view should be attached to parent.
   * @return A newly created binding instance for the {@code loadmorefooter_layout.xml} layout file.
   */
  @NonNull
  public static LoadmorefooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the footer root instead of parent, while parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.loadmorefooter_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@link LoadmorefooterLayoutBinding} from root view {@link View}.
   *
   * @param rootView The root view of {@code loadmorefooter_layout.xml} layout file.
   * @return A newly created binding instance for the {@code loadmorefooter_layout.xml} layout file.
   */
  @SuppressWarnings({ "unused" })
  @NonNull
  public static LoadmorefooterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.load_pro;
      ProgressBar loadPro = ViewBindings.findChildViewById(rootView, id);
      if (loadPro == null) {
        break missingId;
      }

      id = R.id.load_tvnomore;
      TextView loadTvnomore = ViewBindings.findChildViewById(rootView, id);
      if (loadTvnomore == null) {
        break missingId;
      }

      return new LoadmorefooterLayoutBinding((FrameLayout) rootView, loadPro, loadTvnomore);
    }
    // id holds whichever lookup failed, e.g. "<package>:id/load_tvnomore" when only the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
