// Stand-in for App Inventor's interface com.google.appinventor.components.runtime.Component.
package com.google.appinventor.components.runtime;

/** What every component of a screen is. */
public interface Component {
}
