// Stand-in for App Inventor's class com.google.appinventor.components.runtime.AndroidViewComponent:
// the visible components, each an Android view in its container.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.function.Function;

/** A component shown as an Android view, put into its container at its natural size. */
public abstract class AndroidViewComponent<V extends View> implements Component {
  final V view;

  AndroidViewComponent(ComponentContainer container, Function<Context, V> createView) {
    ViewGroup layout = container.layout();
    view = createView.apply(layout.getContext());
    layout.addView(view, new LinearLayout.LayoutParams(size(-1), size(-1)));
  }

  /** App Inventor's sizes: -1 automatic, -2 fill parent, else pixels. */
  static int size(int size) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }
}
