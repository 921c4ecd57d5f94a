// Stand-in for the Kawa 1.x class gnu.mapping.WrongType: the subset that the screen calls.
package gnu.mapping;

/** An argument of the wrong type: names the procedure, the argument's 1-based number and the argument. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("argument " + argumentNumber + " to " + procedureName + " has the wrong type: " + argument, cause);
  }
}
