// Stand-in for the Kawa 1.x class gnu.kawa.functions.Format: the subset that the screen calls.
package gnu.kawa.functions;

/** Formats text: each ~A shows the next argument, null as #!null. */
public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int from = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
      Object arg = args[next++];
      out.append(format, from, at).append(arg == null ? "#!null" : arg);
      from = at + 2;
    }
    return out.append(format.substring(from)).toString();
  }
}
