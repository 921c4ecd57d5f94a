// Stand-in for the Kawa 1.x class kawa.standard.require: the subset that the screen calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** find: the module instance of a class, made and registered on first use. */
public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    return ModuleInfo.find(className);
  }
}
