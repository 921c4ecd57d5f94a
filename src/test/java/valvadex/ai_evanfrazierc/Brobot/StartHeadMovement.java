package valvadex.ai_evanfrazierc.Brobot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, as Android would, creates and shows the activity Head_Movement; this
 * prints what the screen shows, the title and then one line a row. Run it with
 * mvn -B test -Dtest=StartHeadMovement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHeadMovement {
  @Test
  public void start() {
    Head_Movement screen = Robolectric.buildActivity(Head_Movement.class).setup().get();
    System.out.println(screen.getTitle());
    rows(screen).forEach(System.out::println);
  }

  /** The views of each row of the screen's content, a row being a view or a layout of views. */
  static List<List<View>> cells(Head_Movement screen) {
    ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    List<List<View>> rows = new ArrayList<>();
    for (int i = 0; i < content.getChildCount(); i++) {
      View row = content.getChildAt(i);
      List<View> cells = new ArrayList<>();
      for (int j = 0; row instanceof ViewGroup && j < ((ViewGroup) row).getChildCount(); j++) {
        cells.add(((ViewGroup) row).getChildAt(j));
      }
      rows.add(row instanceof ViewGroup ? cells : List.of(row));
    }
    return rows;
  }

  /** Each row as a line: a button as [TEXT], a label as its text in quotes. */
  static List<String> rows(Head_Movement screen) {
    List<String> lines = new ArrayList<>();
    for (List<View> row : cells(screen)) {
      List<String> shown = new ArrayList<>();
      for (View cell : row) {
        CharSequence text = ((TextView) cell).getText();
        shown.add(cell instanceof Button ? "[" + text + "]" : "\"" + text + "\"");
      }
      lines.add(String.join(" ", shown));
    }
    return lines;
  }
}
