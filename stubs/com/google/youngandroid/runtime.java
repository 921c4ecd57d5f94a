// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (Scheme compiled by Kawa):
// the members that a generated screen calls, written as a Kawa module in Java.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/**
 * Sets properties and calls methods of the current form's components by name, coercing the values
 * to the types the blocks give, and adds components while App Inventor's companion is live.
 */
public class runtime extends ModuleBody {
  /** FALSE, unless App Inventor's live-testing companion has set it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;

  /** (open-another-screen name): asks the current form to open the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).openAnotherScreen(args[0].toString());
      return Values.empty;
    }
  };

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /**
   * A symbol names a component bound in the current form's environment, or the form itself by its
   * own name; anything else is the component itself.
   */
  private static Object lookupComponent(Object name) throws Throwable {
    if (!(name instanceof Symbol)) {
      return name;
    }
    Environment environment = formEnvironment();
    if (environment.isBound((Symbol) name)) {
      return environment.get((Symbol) name);
    }
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    throw new YailRuntimeError("Unknown component: " + name, "Unknown Component");
  }

  /** The value as the type that the symbol names: number, text or boolean. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        break;
      case "text":
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Coercion Error");
  }

  private static Object[] coerceAll(Object args, Object argTypes) {
    List<Object> coerced = new ArrayList<>();
    for (Object a = args, t = argTypes; a != LList.Empty; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
      coerced.add(coerce(((Pair) a).getCar(), ((Pair) t).getCar()));
    }
    return coerced.toArray();
  }

  private static Object invoke(Object component, Object methodName, Object[] args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), methodName)).applyN(args);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type)
      throws Throwable {
    return invoke(component, propertyName, new Object[] { coerce(value, type) });
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes)
      throws Throwable {
    return invoke(componentName, methodName, coerceAll(args, argTypes));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object codeblocksName)
      throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, argTypes));
  }

  /** Creates the component in its container at once, binds it under its name, then runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return Values.empty;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formEnvironment().put((Symbol) name, value);
  }
}
