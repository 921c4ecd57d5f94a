/*
 * These tests build the Head_Movement activity under Robolectric and use it the way a person
 * would, through its buttons. They check the rows it shows and the colours and shapes of its
 * buttons, and the bytes each long click writes to the Bluetooth client's in-memory link. They
 * also cover the screen it opens, the alerts its errors raise, the REPL way of building it,
 * dispatch by registered names and its form-environment procedures. The helpers open the screen,
 * make interned symbols and find a button by its text through StartHeadMovement.cells. The runtime
 * statics are shared by the whole process, so the REPL test puts them back in finally.
 */
package valvadex.ai_evanfrazierc.Brobot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screen's jobs, acted out as a person would, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HeadMovementTest {
  /**
   * One entry per row, as StartHeadMovement.rows prints it: a button in brackets, a label in
   * quotes. "\" \"" is a label holding one space and "\"\"" an empty label, so the fourth row is
   * LEFT, an empty label and RIGHT.
   */
  private static final List<String> ROWS = List.of("[BACK]", "[UP]", "\" \"", "[LEFT] \"\" [RIGHT]", "\"\"", "[DOWN]");

  private static Head_Movement open() {
    // setup() creates, starts and resumes the activity, so Form.onCreate has run $define and every
    // component exists before the test touches it.
    return Robolectric.buildActivity(Head_Movement.class).setup().get();
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve gives the interned symbol for the name, so equal names give one object, which
    // the assertSame calls below rely on.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * Scans every cell of every row in screen order and returns the first Button whose text matches
   * exactly; when none matches, the test fails instead of going on with null.
   */
  private static Button button(Head_Movement screen, String text) {
    for (List<View> row : StartHeadMovement.cells(screen)) {
      for (View cell : row) {
        if (cell instanceof Button && ((Button) cell).getText().toString().equals(text)) {
          return (Button) cell;
        }
      }
    }
    throw new AssertionError("no button " + text);
  }

  private static int color(Button button) {
    // The cast holds only for buttons whose colour or shape was set, because the Button stub's
    // paint is what installs a GradientDrawable.
    return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
  }

  @Test
  public void opensTheScreenWithItsRowsColoursAndComponents() throws ReflectiveOperationException {
    Head_Movement screen = open();
    assertEquals("Head_Movement", screen.getTitle().toString());
    assertEquals(ROWS, StartHeadMovement.rows(screen));
    Button back = button(screen, "BACK");
    assertEquals(0xFF00FFFF, color(back));
    assertEquals(Typeface.BOLD, back.getTypeface().getStyle());
    for (String direction : List.of("UP", "LEFT", "RIGHT", "DOWN")) {
      assertEquals(0xFFFFFF00, color(button(screen, direction)));
      assertEquals(GradientDrawable.OVAL, ((GradientDrawable) button(screen, direction).getBackground()).getShape());
    }
    for (String name : List.of("Button1", "Button2", "Button3", "Button4", "Button5", "Label1", "Label2", "Label3",
        "HorizontalArrangement1", "HorizontalArrangement2", "HorizontalArrangement3", "HorizontalArrangement4",
        "BluetoothClient1")) {
      Object component = Head_Movement.class.getField(name).get(screen);
      assertNotNull(name, component);
      // The public field and the binding under that name must be the same object, so Java code and
      // Scheme lookups by name reach one component.
      assertSame(name, component, screen.lookupInFormEnvironment(symbol(name)));
    }
  }

  @Test
  public void longClicksOnTheDirectionsSendTheirCommandBytes() {
    Head_Movement screen = open();
    // The plain click must send nothing: only the four long-click bytes are expected below.
    button(screen, "UP").performClick();
    for (String direction : List.of("UP", "LEFT", "RIGHT", "DOWN")) {
      // performLongClick returns the listener's result, which is EventDispatcher's handled flag.
      assertTrue(button(screen, direction).performLongClick());
    }
    // UP, LEFT, RIGHT and DOWN send 224 to 227 in that order; the casts are needed because Java
    // bytes above 127 are negative.
    assertArrayEquals(new byte[] { (byte) 224, (byte) 225, (byte) 226, (byte) 227 }, screen.BluetoothClient1.bytesSent());
  }

  @Test
  public void backOpensScreen1AndALongClickOnItDoesNothing() {
    Head_Movement screen = open();
    button(screen, "BACK").performLongClick();
    // The long click comes first, so a null here shows that it started nothing before the click
    // starts Screen1.
    assertNull(shadowOf(screen).getNextStartedActivity());
    button(screen, "BACK").performClick();
    assertEquals("valvadex.ai_evanfrazierc.Brobot.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheApplication() throws Throwable {
    Head_Movement screen = open();
    // With Label1 bound as BluetoothClient1, the UP handler's Send1ByteNumber call fails; the
    // dispatch then reports false and an alert names the call.
    screen.addToFormEnvironment(symbol("BluetoothClient1"), screen.Label1);
    assertFalse(button(screen, "UP").performLongClick());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("Send1ByteNumber"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The main looper is idled so the work queued by the dialog's click, finish(), runs before
    // isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // When process-exception is called with a YailRuntimeError, the error type becomes the title
    // and the message becomes the body, unlike the "Runtime Error" title above.
    screen.process$Mnexception.apply1(new YailRuntimeError("no such thing", "Unknown Component"));
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Unknown Component", shadowOf(alert).getTitle().toString());
    assertEquals("no such thing", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void theReplBranchBuildsTheSameScreen() {
    // Both statics are saved because they are shared by the whole process and later tests expect
    // them as they were.
    Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Object form = runtime.$Stthis$Mnform$St;
    try {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      ActivityController<Head_Movement> controller = Robolectric.buildActivity(Head_Movement.class);
      // The form is set before setup because the REPL path reaches the form environment through
      // $Stthis$Mnform$St while onCreate builds the components.
      runtime.$Stthis$Mnform$St = controller.get();
      Head_Movement screen = controller.setup().get();
      assertEquals("Head_Movement", screen.getTitle().toString());
      assertEquals(ROWS, StartHeadMovement.rows(screen));
      assertTrue(button(screen, "UP").performLongClick());
      // The client is read from the form environment, which is where addComponentWithinRepl binds
      // it.
      BluetoothClient client = (BluetoothClient) screen.lookupInFormEnvironment(symbol("BluetoothClient1"));
      assertArrayEquals(new byte[] { (byte) 224 }, client.bytesSent());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = repl;
      runtime.$Stthis$Mnform$St = form;
    }
  }

  @Test
  public void dispatchEventDropsStrangersAndUnregistersUnboundNames() throws Throwable {
    Head_Movement screen = open();
    // Button2 offered under the name Button1 is refused with FALSE and sends nothing; Button1
    // under its own name is taken with TRUE and sends 224.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Button2, "Button1", "LongClick", new Object[0]));
    assertEquals(0, screen.BluetoothClient1.bytesSent().length);
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "LongClick", new Object[0]));

    EventDispatcher.registerEventForDelegation(screen, "Ghost", "LongClick");
    assertTrue(button(screen, "UP").performLongClick());
    // Ghost was not bound, so that click unregistered it: bound now, it no longer gets the event.
    screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(symbol("Ghost$LongClick"), screen.Button1$LongClick);
    assertTrue(button(screen, "UP").performLongClick());
    // There are three bytes: one from the direct dispatch and one from each of the two long
    // clicks. A fourth would mean the rebound Ghost had received the event.
    assertArrayEquals(new byte[] { (byte) 224, (byte) 224, (byte) 224 }, screen.BluetoothClient1.bytesSent());
  }

  @Test
  public void theFormsProceduresWorkAsSchemeCallsThem() throws Throwable {
    Head_Movement screen = open();
    SimpleSymbol name = symbol("Speed");
    // For an unbound name, one argument gives FALSE and a second argument is returned as the
    // default; once Speed is bound, both give 3.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(name, 3);
    assertEquals(3, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals(3, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    // A String where a symbol is required is rejected as argument 1, so ModuleMethod.check throws
    // WrongType.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Speed"));
    assertTrue(wrong.getMessage(), wrong.getMessage().contains("argument 1 to lookup-in-form-environment"));

    // The symbols are joined into the interned handler name, the same kind of name bound above as
    // Ghost$LongClick; a String part throws WrongType.
    assertSame(symbol("Button1$LongClick"), Head_Movement.appendSymbols$V(new Object[] { symbol("Button1"), symbol("$LongClick") }));
    assertThrows(WrongType.class, () -> Head_Movement.appendSymbols$V(new Object[] { symbol("Button1"), "$LongClick" }));
  }
}
