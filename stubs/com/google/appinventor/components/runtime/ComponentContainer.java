// Stand-in for App Inventor's interface com.google.appinventor.components.runtime.ComponentContainer:
// what a component is created in (a form or an arrangement).
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/** Holds the views of the components created in it. */
public interface ComponentContainer {
  ViewGroup layout();
}
