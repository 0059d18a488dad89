/*
 * Action that exports the source media as an MP4 at the captured playback speed. When invoked it
 * wraps the speed in a Speed option, builds an output file name from the source's display name and
 * a speed label, and passes that name with every captured state, the scope, the context and the
 * launcher to FileOverlayKt.exportMedia under the video/mp4 type. Progress, cancellation, result
 * and error reporting all go through the shared states passed in.
 */
package app.viewer4;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.ArchiveTextUtil;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.strings.StringUtils2;
import app.viewer3.ActionRunner;

import java.io.File;

public final class Mp4ExportTask implements Function0 {
    public final ActivityLauncher activityLauncher;
    public final ActionRunner actionRunner;
    public final MutableState cancelState;
    public final Context context;
    public final MutableState errorState;
    public final File outputDir;
    public final MutableState pendingState;
    public final MutableState progressState;
    public final MutableState resultState;
    public final CoroutineScope scope;
    public final MutableState settingsState;
    public final String sourceName;
    public final ViewerIntent sourcePath;
    public final float speed;
    public final MutableState titleState;
    public final MutableState uriState;

    public Mp4ExportTask(float f, ViewerIntent viewerIntent, String str, File file, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ActionRunner actionRunner, Context context, ActivityLauncher activityLauncher, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.speed = f;
        this.sourcePath = viewerIntent;
        this.sourceName = str;
        this.outputDir = file;
        this.scope = coroutineScope;
        this.progressState = mutableState;
        this.cancelState = mutableState2;
        this.pendingState = mutableState3;
        this.resultState = mutableState4;
        this.titleState = mutableState5;
        this.actionRunner = actionRunner;
        this.context = context;
        this.activityLauncher = activityLauncher;
        this.uriState = mutableState6;
        this.settingsState = mutableState7;
        this.errorState = mutableState8;
    }

    @Override
    public final Object invoke() {
        float speed = this.speed;
        Speed speedOption = new Speed(speed);
        ViewerIntent viewerIntent = this.sourcePath;
        String displayName = viewerIntent.displayName;
        // make the speed label safe for use in a file name
        String label = StringUtils2.replaceChar(StringUtils2.replaceChar(MediaUtils.speedLabel(speed), '/', '-'), '.', '_');
        // Speeds below 1.0 get a -slow suffix after the label, while 1.0 and faster use the label
        // alone; a label such as 0.5 becomes 0_5 and then 0_5-slow.
        String fileName = ArchiveTextUtil.buildFileName(displayName, speed < 1.0f ? label.concat("-slow") : label, "mp4");
        // exportMedia receives the same ViewerIntent whose display name fed the file name, so the
        // name and the exported source stay paired.
        FileOverlayKt.exportMedia(this.sourceName, this.outputDir, this.scope, this.progressState, this.cancelState, this.pendingState, this.resultState, this.titleState, this.actionRunner, viewerIntent, this.context, this.activityLauncher, this.uriState, this.settingsState, this.errorState, speedOption, "video/mp4", fileName);
        return Unit.INSTANCE;
    }
}
