/*
 * Routes calls on the Head_Movement screen's ModuleMethod objects to that screen's Java methods,
 * keyed by each method's selector number. For each argument count, a matchN method checks argument
 * types and, on success, stores the arguments, the method and the count in the CallContext and
 * returns 0. The paired applyN method then casts the arguments and calls the owning Head_Movement
 * instance or one of its static property setters. The selector numbers here must match the ones
 * the Head_Movement constructor gives each ModuleMethod, and owner must be set before any call
 * arrives.
 */
package valvadex.ai_evanfrazierc.Brobot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class HeadMovementFrame extends ModuleBody {
    /**
     * Set by the Head_Movement constructor straight after this frame is built and before its
     * ModuleMethods are created; every apply case that calls an instance method goes through it,
     * so an unset owner would fail with a NullPointerException on the first such call.
     */
    Head_Movement owner;

    /**
     * Selectors 1, 10 and 11 accept any value, 3 and 5 require a Symbol and 12 a Throwable, so a
     * bad argument is refused here before apply1 runs. On a match, pc records that one argument
     * was stored; selectors not listed fall through to ModuleBody.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 10:
            case 11:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
            case 5:
                // A negative result rejects the call for a wrong first argument; match4 returns
                // the next higher values for later argument positions.
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // processException casts its argument to Throwable, so checking it here reports a
            // mismatch at matching time instead of inside the handler.
            case 12:
                if (!(value instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value, callContext);
        }
    }

    /**
     * Runs after match1 has accepted the call. The Symbol casts are repeated and turned into
     * WrongType errors that name the Scheme procedure and argument 1, so even a call that skipped
     * matching reports a readable type error. Procedures with no result return Values.empty.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.owner.androidLogForm(arg);
                return Values.empty;
            case 3: {
                Symbol name;
                try {
                    name = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                return this.owner.lookupInFormEnvironment(name);
            }
            case 5: {
                Symbol name;
                try {
                    name = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE for the Scheme
                // side.
                return this.owner.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.owner.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 11:
                this.owner.sendError(arg);
                return Values.empty;
            case 12:
                this.owner.processException(arg);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Selector 3 appears in both match1 and match2, so lookup-in-form-environment takes one or two
     * arguments; the two-argument form passes a failure value. Selectors 2, 3 and 6 need a Symbol
     * first, while 7, 9 and 14 take any two values.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
            case 9:
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Mirrors match2: for selectors 2, 3 and 6 the first argument is cast to Symbol, and any cast
     * failure becomes a WrongType for argument 1. The other selectors pass both values through
     * unchanged.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.owner.addToFormEnvironment(name, arg2);
                return Values.empty;
            }
            case 3: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument lookup: arg2 is returned when the name is unbound or the
                // environment is missing.
                return this.owner.lookupInFormEnvironment(name, arg2);
            }
            case 6: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.owner.addToGlobalVarEnvironment(name, arg2);
                return Values.empty;
            }
            case 7:
                this.owner.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.owner.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.owner.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Selector 8 takes any four values. For 13 each argument is checked in order and stored once
     * it passes, and the failure code rises by one per position: -786431 for a non-Component first
     * argument up to -786428 for a fourth that is not an Object[]. pc becomes 4 only after all
     * four pass.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Selector 8 queues a component descriptor without casts. Selector 13 casts each argument
     * separately so a WrongType names the exact position, 1 to 4, that was wrong.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.owner.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean is boxed the same way as in apply1.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selectors 15 to 44 are the no-argument thunks and event handlers created in the
     * Head_Movement constructor; with no argument to check, each matches unconditionally.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Property-setter selectors call static Head_Movement methods and so do not use owner.
     * Selector 16 ($define) and the button handlers (22, 27, 34, 39, 44) go through owner, and 15
     * yields null for the global null value.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Head_Movement.returnNull();
            case 16:
                this.owner.$define();
                return Values.empty;
            case 17:
                return Head_Movement.setFormProperties();
            case 18:
                return Head_Movement.setHorizontalArrangement4ReplProperties();
            case 19:
                return Head_Movement.setHorizontalArrangement4Properties();
            case 20:
                return Head_Movement.setButton5ReplProperties();
            case 21:
                return Head_Movement.setButton5Properties();
            case 22:
                return this.owner.Button5$Click();
            case 23:
                return Head_Movement.setHorizontalArrangement3ReplProperties();
            case 24:
                return Head_Movement.setHorizontalArrangement3Properties();
            case 25:
                return Head_Movement.setButton1ReplProperties();
            case 26:
                return Head_Movement.setButton1Properties();
            case 27:
                return this.owner.Button1$LongClick();
            case 28:
                return Head_Movement.setLabel2ReplProperties();
            case 29:
                return Head_Movement.setLabel2Properties();
            case 30:
                return Head_Movement.setHorizontalArrangement1ReplProperties();
            case 31:
                return Head_Movement.setHorizontalArrangement1Properties();
            case 32:
                return Head_Movement.setButton2ReplProperties();
            case 33:
                return Head_Movement.setButton2Properties();
            case 34:
                return this.owner.Button2$LongClick();
            case 35:
                return Head_Movement.setLabel1ReplProperties();
            case 36:
                return Head_Movement.setLabel1Properties();
            case 37:
                return Head_Movement.setButton3ReplProperties();
            case 38:
                return Head_Movement.setButton3Properties();
            case 39:
                return this.owner.Button3$LongClick();
            case 40:
                return Head_Movement.setHorizontalArrangement2ReplProperties();
            case 41:
                return Head_Movement.setHorizontalArrangement2Properties();
            case 42:
                return Head_Movement.setButton4ReplProperties();
            case 43:
                return Head_Movement.setButton4Properties();
            case 44:
                return this.owner.Button4$LongClick();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
