/*
 * Renders LabelText under Robolectric and checks which entry of a label map it shows for a given
 * index.
 */
package app.ui4;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import com.cynevex.universalfileopener.ScreenText;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The manifest's Application is not in the build yet; the composable needs none of it.
@Config(application = android.app.Application.class)
public class LabelTextComposeTest {
    /**
     * Builds and resumes a ComponentActivity, sets a ComposeView running LabelText as its content,
     * and returns every text found on screen once the main looper has run.
     */
    private static List<String> show(Map<String, String> labels, int labelIndex) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new LabelText(labels, labelIndex));
        activity.setContentView(view);
        // Runs the queued main-thread work so the first composition has happened before the texts
        // are read.
        ShadowLooper.idleMainLooper();
        return ScreenText.texts(activity);
    }

    @Test
    public void showsTheLabelItsIndexPicks() {
        Map<String, String> labels = new HashMap<>();
        labels.put("center", "12.5 mm");
        labels.put("percent", "40 %");
        labels.put("target", "A4");
        assertEquals(Collections.singletonList("12.5 mm"), show(labels, 0));
        // Index 0 picks "center", 4 picks "percent" and 9 picks "target"; each time exactly one
        // text is shown.
        assertEquals(Collections.singletonList("40 %"), show(labels, 4));
        assertEquals(Collections.singletonList("A4"), show(labels, 9));
    }
}
