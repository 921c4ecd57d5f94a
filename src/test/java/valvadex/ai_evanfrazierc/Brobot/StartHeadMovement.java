package valvadex.ai_evanfrazierc.Brobot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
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
    ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < content.getChildCount(); i++) {
      View row = content.getChildAt(i);
      if (row instanceof ViewGroup) {
        StringBuilder line = new StringBuilder();
        for (int j = 0; j < ((ViewGroup) row).getChildCount(); j++) {
          line.append(j == 0 ? "" : " ").append(shown(((ViewGroup) row).getChildAt(j)));
        }
        System.out.println(line);
      } else {
        System.out.println(shown(row));
      }
    }
  }

  private static String shown(View view) {
    CharSequence text = ((TextView) view).getText();
    return view instanceof Button ? "[" + text + "]" : "\"" + text + "\"";
  }
}
