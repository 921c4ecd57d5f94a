/*
 * Defines one app screen as a Form. run(CallContext) describes a layout: rows of buttons labelled
 * UP, LEFT and RIGHT, and DOWN, three labels, a BACK button and a Bluetooth client. Outside the
 * REPL, run only queues work in lists of components, events, global variables and after-creation
 * promises, and binds the button handlers in the form environment. $define then replays those
 * queues in a fixed order to build live components. Inside the REPL, run applies the same steps
 * through the runtime at once. HeadMovementFrame routes each ModuleMethod to these methods by
 * selector. Long clicks on Button1 to Button4 send a one-byte number through BluetoothClient1, and
 * clicking Button5 opens Screen1.
 */
package valvadex.ai_evanfrazierc.Brobot;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Its no-argument run() is the entry point that $define calls. dispatchEvent and $define override
 * the Form versions, so events and screen setup for this screen go through the code below.
 */
public class Head_Movement extends Form implements Runnable {
  /**
   * Null while run(context) executes; $define assigns this right after run returns and before any
   * component is created.
   */
  public static Head_Movement Head_Movement;
  /**
   * These static thunks are assigned in the constructor, not here, so they stay null until an
   * instance exists and are replaced each time another instance is built. run(context) passes them
   * to the runtime or queues them, so it must follow construction.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod button1Init = null;
  static ModuleMethod label2ReplInit = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod horizontalArrangement1ReplInit = null;
  static ModuleMethod horizontalArrangement1Init = null;
  static ModuleMethod button2ReplInit = null;
  static ModuleMethod button2Init = null;
  static ModuleMethod label1ReplInit = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod button3ReplInit = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod button3Init = null;
  static ModuleMethod horizontalArrangement2ReplInit = null;
  static ModuleMethod horizontalArrangement2Init = null;
  static ModuleMethod button4ReplInit = null;
  static ModuleMethod button4Init = null;
  static ModuleMethod horizontalArrangement4ReplInit = null;
  static ModuleMethod horizontalArrangement4Init = null;
  static ModuleMethod button5ReplInit = null;
  static ModuleMethod button5Init = null;
  static ModuleMethod horizontalArrangement3ReplInit = null;
  static ModuleMethod horizontalArrangement3Init = null;
  static ModuleMethod button1ReplInit = null;
  /**
   * Symbols for the runtime procedures are used as the names of this form's ModuleMethods. Later
   * symbols serve as component, property and event names, both as form-environment keys and in
   * runtime calls.
   */
  static final SimpleSymbol LOOKUP_HANDLER_NAME;
  static final SimpleSymbol DISPATCH_EVENT_NAME;
  static final SimpleSymbol SEND_ERROR_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
  static final SimpleSymbol ADD_TO_EVENTS_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM_NAME;
  /**
   * Component types are kept as FStrings holding a class name. Outside the REPL, $define passes
   * them to Invoke.make together with the container to construct the component.
   */
  static final FString BLUETOOTH_CLIENT1_TYPE;
  static final FString BLUETOOTH_CLIENT1_REPL_TYPE;
  static final SimpleSymbol BUTTON4_LONG_CLICK_NAME;
  static final SimpleSymbol COERCE_TEXT;
  /**
   * A one-element list holding the text coercion symbol. It is passed as the argument-type list
   * when Button4$LongClick calls Send1ByteNumber.
   */
  static final PairWithPosition DOWN_ARG_TYPES;
  /**
   * The number Button4$LongClick sends, 227; the UP, LEFT and RIGHT commands hold 224, 225 and
   * 226.
   */
  static final IntNum DOWN_COMMAND;
  static final FString BUTTON4_TYPE;
  static final IntNum BUTTON4_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON4_NAME;
  static final FString BUTTON4_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_TYPE;
  static final FString LABEL3_TYPE;
  static final SimpleSymbol LABEL3_NAME;
  static final FString LABEL3_REPL_TYPE;
  static final SimpleSymbol BUTTON3_LONG_CLICK_NAME;
  static final PairWithPosition RIGHT_ARG_TYPES;
  static final IntNum RIGHT_COMMAND;
  static final FString BUTTON3_TYPE;
  static final IntNum BUTTON3_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON3_NAME;
  static final FString BUTTON3_REPL_TYPE;
  static final FString LABEL1_TYPE;
  static final SimpleSymbol LABEL1_NAME;
  static final FString LABEL1_REPL_TYPE;
  static final SimpleSymbol BUTTON2_LONG_CLICK_NAME;
  static final PairWithPosition LEFT_ARG_TYPES;
  static final IntNum LEFT_COMMAND;
  static final FString BUTTON2_TYPE;
  static final IntNum BUTTON2_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON2_NAME;
  static final FString BUTTON2_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_TYPE;
  static final FString LABEL2_TYPE;
  static final SimpleSymbol LABEL2_NAME;
  static final FString LABEL2_REPL_TYPE;
  /**
   * Event names that run passes to addToEvents or registerEventForDelegation: LongClick for
   * Buttons 1 to 4, Click for Button5.
   */
  static final SimpleSymbol LONG_CLICK;
  static final SimpleSymbol BUTTON1_LONG_CLICK_NAME;
  static final PairWithPosition UP_ARG_TYPES;
  static final IntNum UP_COMMAND;
  static final SimpleSymbol SEND_1_BYTE_NUMBER;
  static final SimpleSymbol BLUETOOTH_CLIENT1_NAME;
  static final FString BUTTON1_TYPE;
  static final IntNum WIDTH_75;
  static final IntNum BUTTON1_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON1_NAME;
  static final FString BUTTON1_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_NAME;
  static final FString HORIZONTAL_ARRANGEMENT3_REPL_TYPE;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON5_CLICK_NAME;
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final FString BUTTON5_TYPE;
  static final SimpleSymbol TEXT;
  static final IntNum BUTTON5_SHAPE;
  static final SimpleSymbol SHAPE;
  static final SimpleSymbol COERCE_BOOLEAN;
  static final SimpleSymbol FONT_BOLD;
  static final IntNum BUTTON5_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON5_NAME;
  static final FString BUTTON5_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT4_TYPE;
  static final IntNum HORIZONTAL_ARRANGEMENT4_HEIGHT;
  static final SimpleSymbol HEIGHT;
  /**
   * Width given to all four HorizontalArrangements.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  /**
   * A single constant serves both AlignHorizontal of the arrangements and Shape of Buttons 1 to 4,
   * so changing it changes both.
   */
  static final IntNum INT_THREE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_NAME;
  static final FString HORIZONTAL_ARRANGEMENT4_REPL_TYPE;
  static final SimpleSymbol TITLE;
  static final IntNum FORM_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol COERCE_NUMBER;
  static final IntNum FORM_ALIGN_VERTICAL;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol NULL_VALUE_NAME;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  /**
   * Set to Boolean.FALSE at the start of every run(context).
   */
  public Boolean $Stdebug$Mnform$St;
  public BluetoothClient BluetoothClient1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  /**
   * Component descriptors, newest first. Each entry is the list (container, type, name, init thunk
   * or Boolean.FALSE); $define reverses it to recover the order in which they were queued.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of component symbol and event symbol, newest first; $define walks this list without
   * reversing it.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises queued by addToFormDoAfterCreation, newest first, forced in queue order by $define.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, each created component and each event handler. dispatchEvent
   * and lookupHandler read it, and $define finds containers in it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives each global variable's value when $define applies its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Lists of (symbol, thunk) for global variables, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod carries the selector that HeadMovementFrame switches on. Renumbering a
   * selector in the constructor without changing the frame's case labels would send calls to the
   * wrong method.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handlers stored as ModuleMethods so they can be bound in the form environment under their
   * symbol names and applied by dispatchEvent.
   */
  public final ModuleMethod Button5$Click;
  public final ModuleMethod Button1$LongClick;
  public final ModuleMethod Button2$LongClick;
  public final ModuleMethod Button3$LongClick;
  public final ModuleMethod Button4$LongClick;

  static {
    // Fields are assigned in dependency order: COERCE_TEXT is set before the four argument-type
    // lists that embed it, so moving it lower would put null into those lists.
    try {
      LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      BLUETOOTH_CLIENT1_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      BLUETOOTH_CLIENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      BUTTON4_LONG_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button4$LongClick").readResolve();
      COERCE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      DOWN_ARG_TYPES = PairWithPosition.make(COERCE_TEXT, LList.Empty,
          "/tmp/1429016747464_0.4443180469472875-0/youngandroidproject/../src/valvadex/ai_exampleuser/Brobot/Head_Movement.yail",
          602201);
      DOWN_COMMAND = IntNum.make(227);
      BUTTON4_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON4_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      BUTTON4_NAME = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      BUTTON4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3_NAME = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      BUTTON3_LONG_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button3$LongClick").readResolve();
      RIGHT_ARG_TYPES = PairWithPosition.make(COERCE_TEXT, LList.Empty,
          "/tmp/1429016747464_0.4443180469472875-0/youngandroidproject/../src/valvadex/ai_exampleuser/Brobot/Head_Movement.yail",
          483417);
      RIGHT_COMMAND = IntNum.make(226);
      BUTTON3_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON3_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      BUTTON3_NAME = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      BUTTON3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      BUTTON2_LONG_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button2$LongClick").readResolve();
      LEFT_ARG_TYPES = PairWithPosition.make(COERCE_TEXT, LList.Empty,
          "/tmp/1429016747464_0.4443180469472875-0/youngandroidproject/../src/valvadex/ai_exampleuser/Brobot/Head_Movement.yail",
          393305);
      LEFT_COMMAND = IntNum.make(225);
      BUTTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      BUTTON2_NAME = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_NAME = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LONG_CLICK = (SimpleSymbol) new SimpleSymbol("LongClick").readResolve();
      BUTTON1_LONG_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button1$LongClick").readResolve();
      UP_ARG_TYPES = PairWithPosition.make(COERCE_TEXT, LList.Empty,
          "/tmp/1429016747464_0.4443180469472875-0/youngandroidproject/../src/valvadex/ai_exampleuser/Brobot/Head_Movement.yail",
          266329);
      UP_COMMAND = IntNum.make(224);
      SEND_1_BYTE_NUMBER = (SimpleSymbol) new SimpleSymbol("Send1ByteNumber").readResolve();
      BLUETOOTH_CLIENT1_NAME = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      WIDTH_75 = IntNum.make(75);
      BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON5_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(COERCE_TEXT, LList.Empty,
          "/tmp/1429016747464_0.4443180469472875-0/youngandroidproject/../src/valvadex/ai_exampleuser/Brobot/Head_Movement.yail",
          168014);
      BUTTON5_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      BUTTON5_SHAPE = IntNum.make(1);
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      COERCE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      BUTTON5_BACKGROUND_COLOR = IntNum.make(new int[] { -16711681, 0 });
      BUTTON5_NAME = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
      BUTTON5_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT4_HEIGHT = IntNum.make(200);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      INT_THREE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      HORIZONTAL_ARRANGEMENT4_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      HORIZONTAL_ARRANGEMENT4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      FORM_BACKGROUND_COLOR = IntNum.make(new int[] { -12303292, 0 });
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      COERCE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      FORM_ALIGN_VERTICAL = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NULL_VALUE_NAME = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("Head_Movement").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds one HeadMovementFrame and creates every ModuleMethod on it. Instance fields get the
   * named procedures and handlers; the static fields get the anonymous thunks.
   */
  public Head_Movement() {
    ModuleInfo.register(this);
    HeadMovementFrame heavyweightFrame = new HeadMovementFrame();
    // owner must be set before any ModuleMethod on the frame can be applied, because their calls
    // reach the form through it.
    heavyweightFrame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(heavyweightFrame, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(heavyweightFrame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(heavyweightFrame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(heavyweightFrame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(heavyweightFrame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(heavyweightFrame, 7, ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(heavyweightFrame, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(heavyweightFrame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(heavyweightFrame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.send$Mnerror = new ModuleMethod(heavyweightFrame, 11, SEND_ERROR_NAME, 4097);
    // The one name given as a plain string instead of a symbol constant.
    this.process$Mnexception = new ModuleMethod(heavyweightFrame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(heavyweightFrame, 13, DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(heavyweightFrame, 14, LOOKUP_HANDLER_NAME, 8194);
    // Selector 15 backs nullValueThunk, which $define uses to give *the-null-value* its value
    // through returnNull.
    ModuleMethod moduleMethod = new ModuleMethod(heavyweightFrame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime357917040809747849.scm:541");
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(heavyweightFrame, 16, "$define", 0);
    // Each component's REPL and plain property setters take consecutive selectors, followed by its
    // event handler where it has one; these numbers must match the cases in
    // HeadMovementFrame.apply0.
    formPropertiesThunk = new ModuleMethod(heavyweightFrame, 17, null, 0);
    horizontalArrangement4ReplInit = new ModuleMethod(heavyweightFrame, 18, null, 0);
    horizontalArrangement4Init = new ModuleMethod(heavyweightFrame, 19, null, 0);
    button5ReplInit = new ModuleMethod(heavyweightFrame, 20, null, 0);
    button5Init = new ModuleMethod(heavyweightFrame, 21, null, 0);
    this.Button5$Click = new ModuleMethod(heavyweightFrame, 22, BUTTON5_CLICK_NAME, 0);
    horizontalArrangement3ReplInit = new ModuleMethod(heavyweightFrame, 23, null, 0);
    horizontalArrangement3Init = new ModuleMethod(heavyweightFrame, 24, null, 0);
    button1ReplInit = new ModuleMethod(heavyweightFrame, 25, null, 0);
    button1Init = new ModuleMethod(heavyweightFrame, 26, null, 0);
    this.Button1$LongClick = new ModuleMethod(heavyweightFrame, 27, BUTTON1_LONG_CLICK_NAME, 0);
    label2ReplInit = new ModuleMethod(heavyweightFrame, 28, null, 0);
    label2Init = new ModuleMethod(heavyweightFrame, 29, null, 0);
    horizontalArrangement1ReplInit = new ModuleMethod(heavyweightFrame, 30, null, 0);
    horizontalArrangement1Init = new ModuleMethod(heavyweightFrame, 31, null, 0);
    button2ReplInit = new ModuleMethod(heavyweightFrame, 32, null, 0);
    button2Init = new ModuleMethod(heavyweightFrame, 33, null, 0);
    this.Button2$LongClick = new ModuleMethod(heavyweightFrame, 34, BUTTON2_LONG_CLICK_NAME, 0);
    label1ReplInit = new ModuleMethod(heavyweightFrame, 35, null, 0);
    label1Init = new ModuleMethod(heavyweightFrame, 36, null, 0);
    button3ReplInit = new ModuleMethod(heavyweightFrame, 37, null, 0);
    button3Init = new ModuleMethod(heavyweightFrame, 38, null, 0);
    this.Button3$LongClick = new ModuleMethod(heavyweightFrame, 39, BUTTON3_LONG_CLICK_NAME, 0);
    horizontalArrangement2ReplInit = new ModuleMethod(heavyweightFrame, 40, null, 0);
    horizontalArrangement2Init = new ModuleMethod(heavyweightFrame, 41, null, 0);
    button4ReplInit = new ModuleMethod(heavyweightFrame, 42, null, 0);
    button4Init = new ModuleMethod(heavyweightFrame, 43, null, 0);
    this.Button4$LongClick = new ModuleMethod(heavyweightFrame, 44, BUTTON4_LONG_CLICK_NAME, 0);
  }

  // Sets up the form's environments and registers its properties, components and events,
  // applying them directly in the REPL or queueing them for $define otherwise.
  public final void run(CallContext context) throws Throwable {
    // Only the REPL branches below write into this consumer, and the no-argument run() puts a
    // VoidConsumer in place first, so those writes are dropped on that path.
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are made fresh on every run: one named after the form, and one named after
    // the form plus -global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Reset so that, while run executes, the static instance reads null; $define sets it again
    // afterwards.
    Head_Movement = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // All four queues are emptied, so the entries added below are the only ones $define will
    // replay.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Any flag value other than Boolean.FALSE counts as REPL mode, and the same test is repeated
    // before each step below. Otherwise the same four settings, held in setFormProperties, are
    // wrapped in a Promise and queued. $define forces it after global variables are set and before
    // any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, FORM_ALIGN_VERTICAL, COERCE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Brobot", COERCE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, COERCE_NUMBER);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Head_Movement", COERCE_TEXT), result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Each component field is cleared before its component is described; outside the REPL, $define
    // fills it by field name when it creates the component.
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT4_REPL_TYPE,
          HORIZONTAL_ARRANGEMENT4_NAME, horizontalArrangement4ReplInit), result);
    } else {
      // Queue order matters: $define creates components in the order queued and finds each
      // container in the form environment. So HorizontalArrangement4 must be queued before
      // Button5, which names it as its container.
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT4_TYPE, HORIZONTAL_ARRANGEMENT4_NAME, horizontalArrangement4Init);
    }
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, BUTTON5_REPL_TYPE, BUTTON5_NAME,
          button5ReplInit), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, BUTTON5_TYPE, BUTTON5_NAME, button5Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under the symbol Button5$Click. dispatchEvent finds it through
      // lookupHandler, which builds the symbol from the component and event names, so the two
      // spellings must agree.
      runtime.addToCurrentFormEnvironment(BUTTON5_CLICK_NAME, this.Button5$Click);
    } else {
      addToFormEnvironment(BUTTON5_CLICK_NAME, this.Button5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
    } else {
      // Outside the REPL, the pair (Button5 . Click) is queued, and $define registers it for
      // delegation.
      addToEvents(BUTTON5_NAME, CLICK);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT3_REPL_TYPE,
          HORIZONTAL_ARRANGEMENT3_NAME, horizontalArrangement3ReplInit), result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3_NAME, horizontalArrangement3Init);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, BUTTON1_REPL_TYPE, BUTTON1_NAME,
          button1ReplInit), result);
    } else {
      // Button1 goes into HorizontalArrangement3, which was queued just above; its handler and
      // LongClick event follow the same pattern as Button5.
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, BUTTON1_TYPE, BUTTON1_NAME, button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_LONG_CLICK_NAME, this.Button1$LongClick);
    } else {
      addToFormEnvironment(BUTTON1_LONG_CLICK_NAME, this.Button1$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "LongClick");
    } else {
      addToEvents(BUTTON1_NAME, LONG_CLICK);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL2_REPL_TYPE, LABEL2_NAME, label2ReplInit), result);
    } else {
      addToComponents(FORM_NAME, LABEL2_TYPE, LABEL2_NAME, label2Init);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT1_REPL_TYPE,
          HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1ReplInit), result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1Init);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON2_REPL_TYPE, BUTTON2_NAME,
          button2ReplInit), result);
    } else {
      // Button2, Label1 and Button3 share HorizontalArrangement1, in that order, and the order of
      // queuing is the left-to-right order in which they are added to it.
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON2_TYPE, BUTTON2_NAME, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_LONG_CLICK_NAME, this.Button2$LongClick);
    } else {
      addToFormEnvironment(BUTTON2_LONG_CLICK_NAME, this.Button2$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "LongClick");
    } else {
      addToEvents(BUTTON2_NAME, LONG_CLICK);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_REPL_TYPE, LABEL1_NAME,
          label1ReplInit), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_TYPE, LABEL1_NAME, label1Init);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON3_REPL_TYPE, BUTTON3_NAME,
          button3ReplInit), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON3_TYPE, BUTTON3_NAME, button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON3_LONG_CLICK_NAME, this.Button3$LongClick);
    } else {
      addToFormEnvironment(BUTTON3_LONG_CLICK_NAME, this.Button3$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "LongClick");
    } else {
      addToEvents(BUTTON3_NAME, LONG_CLICK);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label3 gets no property thunk: its descriptor holds Boolean.FALSE, and $define skips the
      // init call for it.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL3_REPL_TYPE, LABEL3_NAME, Boolean.FALSE), result);
    } else {
      addToComponents(FORM_NAME, LABEL3_TYPE, LABEL3_NAME, Boolean.FALSE);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT2_REPL_TYPE,
          HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2ReplInit), result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2Init);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, BUTTON4_REPL_TYPE, BUTTON4_NAME,
          button4ReplInit), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, BUTTON4_TYPE, BUTTON4_NAME, button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON4_LONG_CLICK_NAME, this.Button4$LongClick);
    } else {
      addToFormEnvironment(BUTTON4_LONG_CLICK_NAME, this.Button4$LongClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "LongClick");
    } else {
      addToEvents(BUTTON4_NAME, LONG_CLICK);
    }
    this.BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BLUETOOTH_CLIENT1_REPL_TYPE, BLUETOOTH_CLIENT1_NAME,
          Boolean.FALSE), result);
    } else {
      // BluetoothClient1 also has no property thunk. The four LongClick handlers reach it by the
      // symbol BluetoothClient1, not through the field.
      addToComponents(FORM_NAME, BLUETOOTH_CLIENT1_TYPE, BLUETOOTH_CLIENT1_NAME, Boolean.FALSE);
    }
    // Called last, after every component, handler and event has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Forced through formPropertiesThunk (selector 17) when $define walks the after-creation list.
   * Its four settings repeat the REPL branch of run, so a change must be made in both places; it
   * returns the result of the last setter.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, FORM_ALIGN_VERTICAL, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Brobot", COERCE_TEXT);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Head_Movement", COERCE_TEXT);
  }

  /**
   * Every component's REPL and plain setters have the same body. The REPL one goes to
   * addComponentWithinRepl and the plain one is queued for $define, so edit them as a pair.
   */
  static Object setHorizontalArrangement4ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
    // The only component given a Height, 200.
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT4_HEIGHT, COERCE_NUMBER);
  }

  static Object setHorizontalArrangement4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT4_HEIGHT, COERCE_NUMBER);
  }

  /**
   * Button5 alone uses Shape 1 (BUTTON5_SHAPE) and FontBold; Buttons 1 to 4 use Shape 3.
   */
  static Object setButton5ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, BACKGROUND_COLOR, BUTTON5_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, FONT_BOLD, Boolean.TRUE, COERCE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, SHAPE, BUTTON5_SHAPE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, TEXT, "BACK", COERCE_TEXT);
  }

  static Object setButton5Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, BACKGROUND_COLOR, BUTTON5_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, FONT_BOLD, Boolean.TRUE, COERCE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, SHAPE, BUTTON5_SHAPE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, TEXT, "BACK", COERCE_TEXT);
  }

  /**
   * Bound as selector 22 and run when Button5's Click event is dispatched. setThisForm comes first
   * so the runtime acts on this form. Then the open-another-screen primitive gets the single text
   * argument Screen1, typed by OPEN_SCREEN_ARG_TYPES, plus a name used in error reports.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_ARG_TYPES,
        "open another screen");
  }

  static Object setHorizontalArrangement3ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  static Object setHorizontalArrangement3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  /**
   * Buttons 1 to 4 share one layout: BackgroundColor from their own constant, Shape 3, Width 75,
   * differing only in Text.
   */
  static Object setButton1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "UP", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "UP", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  /**
   * Runs on Button1's LongClick, not on Click. It calls Send1ByteNumber on the component named
   * BluetoothClient1 with UP_COMMAND (224), so it works only once BluetoothClient1 is bound in the
   * form environment.
   */
  public Object Button1$LongClick() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_1_BYTE_NUMBER, LList.list1(UP_COMMAND), UP_ARG_TYPES);
  }

  /**
   * Label2's text is a single space.
   */
  static Object setLabel2ReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT, " ", COERCE_TEXT);
  }

  static Object setLabel2Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT, " ", COERCE_TEXT);
  }

  static Object setHorizontalArrangement1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  static Object setHorizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  static Object setButton2ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT, "LEFT", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setButton2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT, "LEFT", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  /**
   * Same path as Button1$LongClick, sending LEFT_COMMAND (225).
   */
  public Object Button2$LongClick() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_1_BYTE_NUMBER, LList.list1(LEFT_COMMAND), LEFT_ARG_TYPES);
  }

  /**
   * Label1 only gets Width 75, the same width as the buttons beside it in HorizontalArrangement1.
   */
  static Object setLabel1ReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setLabel1Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setButton3ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT, "RIGHT", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setButton3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT, "RIGHT", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  /**
   * Same path as Button1$LongClick, sending RIGHT_COMMAND (226).
   */
  public Object Button3$LongClick() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_1_BYTE_NUMBER, LList.list1(RIGHT_COMMAND), RIGHT_ARG_TYPES);
  }

  static Object setHorizontalArrangement2ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  static Object setHorizontalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL, INT_THREE, COERCE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, FILL_PARENT, COERCE_NUMBER);
  }

  static Object setButton4ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT, "DOWN", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  static Object setButton4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, SHAPE, INT_THREE, COERCE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT, "DOWN", COERCE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH, WIDTH_75, COERCE_NUMBER);
  }

  /**
   * Same path as Button1$LongClick, sending DOWN_COMMAND (227).
   */
  public Object Button4$LongClick() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1_NAME, SEND_1_BYTE_NUMBER, LList.list1(DOWN_COMMAND), DOWN_ARG_TYPES);
  }

  /**
   * Receives the log text built by the environment helpers, dispatchEvent and $define; the body
   * does nothing with it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Called by run for each handler and by $define for the form and each component. The log message
   * is built before the put, and the put binds or rebinds name.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Uses Boolean.FALSE as the failure value, so an unbound name and a name bound to FALSE look
   * alike; dispatchEvent calls isBoundInFormEnvironment first to tell them apart.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Returns the bound value, or failureValue when the environment is missing or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object failureValue) {
    Environment environment = this.form$Mnenvironment;
    // With a null environment the expression falls through to failureValue without touching the
    // environment.
    return environment != null && environment.isBound(name) ? environment.get(name) : failureValue;
  }

  /**
   * Unlike the two-argument lookup, it has no null check, so form$Mnenvironment must already have
   * been created by run(context).
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * $define calls this once for each queued global, passing the value that applying its thunk
   * produced.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends, and $define does not reverse this list, so events register in the opposite order to
   * how run queued them. For example, Button5 Click is queued first and Button4 LongClick last, so
   * Button4 is registered first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list; $define reverses the whole list so components are created in the
   * order they were queued.
   */
  public void addToComponents(Object container, Object component, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (symbol, thunk) list; $define reverses it and applies each thunk in turn.
   */
  public void addToGlobalVars(Object var, Object thunkOrForm) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, thunkOrForm), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends; $define reverses the list and forces each entry, so thunks run in the order they
   * were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to the runtime, and null passes through as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * The cast to Throwable means a non-Throwable argument raises ClassCastException, which leaves
   * through rethrow. getMessage is reached through a Kawa named-part lookup. The alert title is
   * the YailRuntimeError's error type, or Runtime Error for any other throwable, and its button
   * reads End Application.
   */
  public void processException(Object ex) {
    try {
      ReplApplication.reportError((Throwable) ex);
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the handler ran without throwing. An event from a component object
   * other than the one bound under its name is ignored with false. A name that is not bound at all
   * unregisters this form's delegation for that component and event. A handler failure is logged
   * and reported through processException, and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      Object registered = lookupInFormEnvironment(componentSymbol);
      // Identity comparison: the firing component must be the same instance that $define bound
      // under its name.
      if (registered != component) {
        return false;
      }
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The Object[] from the event becomes a Scheme list, so the handler receives the event's
        // values as separate arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
        return false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * The component and event names are joined by EventDispatcher.makeFullEventName, and the symbol
   * of the result is looked up. run binds handlers under names like Button1$LongClick, so the two
   * must agree. Null names become null strings, and a missing handler yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String str = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(str));
  }

  /**
   * Order of steps: run the layout description, publish the instance, bind the form, register
   * events, set globals, force queued promises, create components, run init thunks, then call
   * Initialize on each component. Only YailRuntimeError is caught around the later steps; any
   * other throwable leaves through rethrow.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported through processException, but setup continues with
        // whatever run managed to queue.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Head_Movement = this;
      // Must come before component creation, because components whose container is Head_Movement
      // look the form up by this symbol.
      addToFormEnvironment(FORM_NAME, this);
      // Walked as stored, newest first, so delegation is registered in the reverse of queue order.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair pair = (Pair) events;
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // Adds *the-null-value* with nullValueThunk. After the reverse below it is the last global
        // set, and applying it stores null through returnNull.
        addToGlobalVars(NULL_VALUE_NAME, nullValueThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair = (Pair) varValPairs;
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object thunkOrForm = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk is applied with no arguments, and its result becomes the variable's value.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(thunkOrForm));
          varValPairs = pair.getCdr();
        }
        // Forced after the globals are set and before any component exists, so the form's own
        // properties are in place first.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair pair = (Pair) afterCreation;
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        // Reversed once and reused by the three passes below, so each pass sees the components in
        // the order run queued them.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object toCreate = componentDescriptors;
        while (toCreate != LList.Empty) {
          Pair pair = (Pair) toCreate;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. The form is bound above, and arrangements are
          // created earlier in this same loop, as long as they were queued before their children.
          Object container = lookupInFormEnvironment(containerSymbol);
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the public field with the same name as the component, so
          // each component name must match a field of this class.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          toCreate = pair.getCdr();
        }
        // Second pass: property thunks run only after every component exists; a Boolean.FALSE
        // slot, as for Label3 and BluetoothClient1, is skipped.
        Object toInit = componentDescriptors;
        while (toInit != LList.Empty) {
          Pair pair = (Pair) toInit;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          toInit = pair.getCdr();
        }
        // Third pass: each component, read back from its field, gets the Form's Initialize call
        // after all properties are set.
        Object toInitialize = componentDescriptors;
        while (toInitialize != LList.Empty) {
          Pair pair = (Pair) toInitialize;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          toInitialize = pair.getCdr();
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Converts each symbol to a string, collects them in reverse, restores the order with
   * reverseInPlace, and appends them into one new symbol. For example, symbols Button1 and
   * LongClick give Button1LongClick. A non-symbol argument raises WrongType naming symbol->string,
   * argument 1.
   */
  public static SimpleSymbol appendSymbols$V(Object[] argsArray) throws Throwable {
    Object x = LList.makeList(argsArray, 0);
    LList stringList = LList.Empty;
    while (x != LList.Empty) {
      Pair pair = (Pair) x;
      x = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      stringList = Pair.make(misc.symbol$To$String(symbol), stringList);
    }
    Object strs = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) strs;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, strs);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk (selector 15); its null becomes the value of *the-null-value* in
   * $define.
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Swaps the context's consumer for VoidConsumer while run(context) executes, so values written
   * in the REPL branches are discarded. Any throwable is captured and handed, with the original
   * consumer, to ModuleBody.runCleanup instead of propagating from here.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw rethrow(x) so the Java flow check
    // accepts the branch; the method itself throws every time it is called.
    throw (T) thrown;
  }
}
