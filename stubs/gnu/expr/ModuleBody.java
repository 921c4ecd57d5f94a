// Stand-in for the Kawa 1.x class gnu.expr.ModuleBody: the subset that the screen calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: the call target of its ModuleMethods, and a body that run() runs. A subclass
 * overrides matchK and applyK for its selectors; these defaults match on the count of arguments
 * alone and hand the arguments to applyN, which knows no selector.
 */
public class ModuleBody implements Runnable {
  static final int NO_MATCH = -1;

  public int match0(ModuleMethod method, CallContext context) {
    return matched(method, context, 0);
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    context.value1 = value1;
    return matched(method, context, 1);
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    context.value1 = value1;
    context.value2 = value2;
    return matched(method, context, 2);
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    context.value1 = value1;
    context.value2 = value2;
    context.value3 = value3;
    context.value4 = value4;
    return matched(method, context, 4);
  }

  private static int matched(ModuleMethod method, CallContext context, int count) {
    if (!method.takes(count)) {
      return NO_MATCH;
    }
    context.proc = method;
    context.pc = count;
    return 0;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("no procedure " + method.name + " with selector " + method.selector + " in "
        + getClass().getName());
  }

  /** The module's body; this one has none. */
  public void run(CallContext context) throws Throwable {
  }

  /** Runs the body with its output discarded. */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer saved = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure = null;
    try {
      run(context);
    } catch (Throwable thrown) {
      failure = thrown;
    }
    runCleanup(context, failure, saved);
  }

  /** Puts the saved consumer back, then rethrows the failure, if any, unchecked. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
    context.consumer = saved;
    if (failure != null) {
      ModuleBody.<RuntimeException>sneakyThrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
