// Stand-in for the Kawa 1.x class gnu.expr.Language: the subset that the screen calls.
package gnu.expr;

/** A programming language; setDefaults makes one the language of this thread's evaluations. */
public class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    current.set(language);
  }
}
