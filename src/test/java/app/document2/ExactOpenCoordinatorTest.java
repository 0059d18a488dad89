package app.document2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import app.data.SourceStamp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opening a file exactly: its bytes are staged under a session that holds them until discarded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExactOpenCoordinatorTest {
    private static ExactOpenResult open(ExactOpenCoordinator coordinator, File source, long length) throws Exception {
        return (ExactOpenResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> coordinator.openExact(Uri.fromFile(source), new SourceStamp(length, ""), continuation));
    }

    @Test
    public void stagesAByteExactCopyHeldUntilTheSessionIsDiscarded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExactOpenCoordinator coordinator = new ExactOpenCoordinator(context, new ArchiveCache(context), new HandoffLedger());
        File source = new File(context.getFilesDir(), "notes.txt");
        byte[] bytes = "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8);
        Files.write(source.toPath(), bytes);

        ExactOpenResult opened = open(coordinator, source, bytes.length);
        assertNotEquals(source.getAbsolutePath(), opened.getFile().getAbsolutePath());
        assertArrayEquals(bytes, Files.readAllBytes(opened.getFile().toPath()));
        assertEquals(opened, coordinator.findSession(opened.getSessionId()).getValue());

        coordinator.discardSession(opened.getSessionId());
        assertNull(coordinator.findSession(opened.getSessionId()));
    }

    @Test
    public void aSourceWhoseLengthNoLongerMatchesItsStampIsNotOpened() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExactOpenCoordinator coordinator = new ExactOpenCoordinator(context, new ArchiveCache(context), new HandoffLedger());
        File source = new File(context.getFilesDir(), "changed.txt");
        Files.write(source.toPath(), "grown since it was seen".getBytes(StandardCharsets.UTF_8));

        assertNull(open(coordinator, source, 3));
    }
}
