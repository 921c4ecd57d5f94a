// Stand-in for the Kawa 1.x interface gnu.lists.Consumer: the subset that the screen calls.
package gnu.lists;

/** Where values are written. */
public interface Consumer {
  void writeObject(Object value);
}
