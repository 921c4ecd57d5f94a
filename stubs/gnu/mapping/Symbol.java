// Stand-in for the Kawa 1.x class gnu.mapping.Symbol: the subset that the screen calls.
package gnu.mapping;

/** A named symbol; its text is its name. */
public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
