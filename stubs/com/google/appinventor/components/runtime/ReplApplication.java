// Stand-in for App Inventor's class com.google.appinventor.components.runtime.ReplApplication:
// it stands in for the reports that the live-testing companion receives, and logs them.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "error reported to the companion", error);
  }
}
