// Stand-in for App Inventor's class com.google.appinventor.components.runtime.Label.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A text view, empty until its text is set. */
public class Label extends AndroidViewComponent<TextView> {
  public Label(ComponentContainer container) {
    super(container, TextView::new);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
