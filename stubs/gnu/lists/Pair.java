// Stand-in for the Kawa 1.x class gnu.lists.Pair: the subset that the screen calls.
package gnu.lists;

/** A cons cell. */
public class Pair extends LList {
  private final Object car;
  Object cdr;

  Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
