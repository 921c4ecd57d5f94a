// Stand-in for App Inventor's class com.google.appinventor.components.runtime.BluetoothClient.
// The Bluetooth serial link to the robot is itself a stand-in here: an in-memory stream, since
// these machines have no Bluetooth.
package com.google.appinventor.components.runtime;

import java.io.ByteArrayOutputStream;

/** A non-visible component that writes to the link to the robot. */
public class BluetoothClient implements Component {
  private final ByteArrayOutputStream link = new ByteArrayOutputStream();

  public BluetoothClient(ComponentContainer container) {
  }

  /** Writes the number in the text as one byte; text that is no number fails. */
  public void Send1ByteNumber(String number) {
    link.write(Integer.parseInt(number.trim()));
  }

  /** What has gone over the link so far. */
  public byte[] bytesSent() {
    return link.toByteArray();
  }
}
