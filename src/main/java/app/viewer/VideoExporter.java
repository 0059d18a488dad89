/*
 * Starts an MP4 export of a clip at a chosen playback speed when invoked. invoke builds a
 * file-name suffix from the speed and derives a sanitized default base name from the clip's
 * display name. It then passes that name, a Speed object, and the captured size, bitrate, quality,
 * progress, start, end and done states to ExportLauncher.exportMedia with the video/mp4 type.
 */
package app.viewer;

import android.content.Context;

import app.document2.AdmissionDigests;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;
import app.viewer3.SuspendLoader;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import text3.StringUtils2;

import java.io.File;

public final class VideoExporter implements Function0 {
    public final float speedFactor;
    public final ViewerIntent clip;
    public final String clipName;
    public final File outputFile;
    public final CoroutineScope session;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState bitrateState;
    public final MutableState qualityState;
    public final MutableState progressState;
    public final SuspendLoader sizeInfo;
    public final Context context;
    public final SafeLauncher encoderHolder;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState doneState;

    public VideoExporter(float speedFactor, ViewerIntent clip, String clipName, File outputFile, CoroutineScope session, MutableState widthState, MutableState heightState, MutableState bitrateState, MutableState qualityState, MutableState progressState, SuspendLoader sizeInfo, Context context, SafeLauncher encoderHolder, MutableState startState, MutableState endState, MutableState doneState) {
        this.speedFactor = speedFactor;
        this.clip = clip;
        this.clipName = clipName;
        this.outputFile = outputFile;
        this.session = session;
        this.widthState = widthState;
        this.heightState = heightState;
        this.bitrateState = bitrateState;
        this.qualityState = qualityState;
        this.progressState = progressState;
        this.sizeInfo = sizeInfo;
        this.context = context;
        this.encoderHolder = encoderHolder;
        this.startState = startState;
        this.endState = endState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        float f = this.speedFactor;
        Speed speed = new Speed(f);
        ViewerIntent viewerIntent = this.clip;
        String displayName = viewerIntent.displayName;
        String defaultBaseName = SpeedPicker.formatSpeed(f);
        // Slashes become dashes and dots become underscores so the speed text can sit in a file
        // name: if formatSpeed gave 0.5x, the label would be 0_5x.
        String speedLabel = StringUtils2.replace(StringUtils2.replace(defaultBaseName, '/', '-'), '.', '_');
        // Only factors strictly below 1 get the -slow suffix, so 0.5x would end as 0_5x-slow,
        // while 1.0 and faster keep the plain label.
        if (f < 1.0f) {
            speedLabel = speedLabel.concat("-slow");
        }
        // The display name, the speed label and the mp4 extension are combined by
        // AdmissionDigests.sanitizeFileName into the default base name.
        String defaultBaseName2 = AdmissionDigests.sanitizeFileName(displayName, speedLabel, "mp4");
        // The same clip object supplies the display name above and is also passed to exportMedia
        // as the source.
        ExportLauncher.exportMedia(this.clipName, this.outputFile, this.session, this.widthState, this.heightState, this.bitrateState, this.qualityState, this.progressState, this.sizeInfo, viewerIntent, this.context, this.encoderHolder, this.startState, this.endState, this.doneState, speed, "video/mp4", defaultBaseName2);
        // Always returns Unit once exportMedia returns.
        return Unit.INSTANCE;
    }
}
