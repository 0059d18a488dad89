package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.SavedStateHandle;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The support job: a draft is started, saved and handed to a mail app as an intent. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application is not in the build yet; the view model needs only a context.
@Config(application = android.app.Application.class)
public class SupportViewModelTest {
    private static SupportViewModel startDraft(Context context, String message) throws Exception {
        SupportViewModel viewModel = new SupportViewModel(context, new SavedStateHandle());
        viewModel.setDraftArgs(new SupportRequest("Viewer crash", "Opening a PDF", false));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.startNewDraft(continuation));
        SupportDraft draft = viewModel.getDraft().getValue();
        // Bits 0x10, 0x20 and 0x40 keep the diagnostics, attachments and handed-off flag.
        viewModel.getDraft().setValue(SupportDraft.copy(draft, message, null, null, false, 0x70));
        return viewModel;
    }

    private static Intent share(SupportViewModel viewModel) throws Exception {
        return (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.createShareIntent(continuation));
    }

    @Test
    public void savesTheDraftAndMailsSubjectDetailsAndMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = share(startDraft(context, "The first page stays blank"));
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("Viewer crash", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("The first page stays blank\r\n\r\nOpening a PDF\r\n\r\nAndroid "));
        String saved = new String(Files.readAllBytes(new File(context.getNoBackupFilesDir(), "support-draft.json").toPath()), "UTF-8");
        assertTrue(saved, saved.contains("\"message\":\"The first page stays blank\""));
    }

    @Test
    public void aMessageTooShortIsNotShared() throws Exception {
        assertNull(share(startDraft(RuntimeEnvironment.getApplication(), "Help")));
    }
}
