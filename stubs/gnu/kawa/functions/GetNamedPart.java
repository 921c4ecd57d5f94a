// Stand-in for the Kawa 1.x class gnu.kawa.functions.GetNamedPart: the subset that the screen calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * getNamedPart, (object, name): the procedure that calls the object's public method of that name
 * with the arguments it is given. A Number passed to an int parameter is passed as its intValue().
 */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return invoke(object, name, methodArgs);
        }
      };
    }
  };

  static Object invoke(Object object, String name, Object[] args) throws Throwable {
    for (Method method : object.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == args.length) {
        Object[] actual = args.clone();
        for (int i = 0; i < types.length; i++) {
          if (types[i] == int.class && actual[i] instanceof Number) {
            actual[i] = ((Number) actual[i]).intValue();
          }
        }
        try {
          return method.invoke(object, actual);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + args.length + " arguments");
  }
}
