// Stand-in for App Inventor's class com.google.appinventor.components.runtime.util.RetValManager:
// it stands in for the reports that the live-testing companion receives, and logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "error sent to the companion: " + error);
  }
}
