// Stand-in for the Kawa 1.x class gnu.mapping.Values: the subset that the screen calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; here only the empty result, which writes nothing. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
