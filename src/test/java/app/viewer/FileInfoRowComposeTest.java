/*
 * Renders DeckUi.FileInfoRow with a file name, size and type under Robolectric on SDK 35, checks
 * the name appears, then closes the activity.
 */
package app.viewer;

import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import com.cynevex.universalfileopener.ScreenText;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.os.Looper;

/** Composes the deck viewer's FileInfoRow in a ComposeView and finds its texts in the semantics tree. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FileInfoRowComposeTest {
    @Test
    public void fileInfoRowShowsItsLabels() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ComposeView view = new ComposeView(activity);
        // The content lambda receives the composer and changed flags; FileInfoRow gets that
        // composer, a changed mask of 0, and null as its fourth argument.
        view.setContent((composer, changed) -> {
            DeckUi.FileInfoRow("report.pdf", "12 KB", "PDF", null, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = ScreenText.texts(activity);
        // Only the file name is required, as a substring of some text; the failure message lists
        // every text found.
        assertTrue("texts: " + texts, texts.stream().anyMatch(t -> t.contains("report.pdf")));
        // Takes the activity through pause, stop and destroy once the check has run.
        controller.pause().stop().destroy();
    }
}
