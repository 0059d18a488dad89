/*
 * A no-argument action that starts an mp4 export of a clip with an added rotation. invoke adds the
 * extra degrees to the clip's current rotation and derives a default file name from the source's
 * display name. It then passes every captured state holder, the scope, the context and both
 * trackers to FileAttachment.exportVideo, along with the mime type "video/mp4".
 */
package app.viewer4;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.viewer3.ActionRunner;
import app.document3.ArchiveTextUtil;
import codec.RotationSource;
import app.document2.ViewerIntent;
import core.Unit;

import java.io.File;

// Exports the clip rotated by the extra degrees as an mp4 file.
public final class RotatedMp4Export implements Function0 {
    public final RotationSource clip;
    public final int rotationDegrees;
    public final ViewerIntent sourceInfo;
    public final String outputName;
    public final File outputFile;
    /**
     * A CoroutineScope, forwarded unchanged to exportVideo.
     */
    public final CoroutineScope encoderConfig;
    public final MutableState trimStartState;
    public final MutableState trimEndState;
    public final MutableState qualityState;
    public final MutableState fpsState;
    public final MutableState maxSideState;
    public final ActionRunner tracker;
    public final Context context;
    public final ActivityLauncher progressTracker;
    public final MutableState outputPathState;
    public final MutableState overwriteState;
    public final MutableState audioState;

    /**
     * Every argument is stored as given; none is checked for null here, so a null clip or
     * sourceInfo fails only when invoke runs.
     */
    public RotatedMp4Export(RotationSource clip, int rotationDegrees, ViewerIntent sourceInfo, String outputName, File outputFile,
                            CoroutineScope encoderConfig, MutableState trimStartState, MutableState trimEndState,
                            MutableState qualityState, MutableState fpsState, MutableState maxSideState,
                            ActionRunner tracker, Context context, ActivityLauncher progressTracker,
                            MutableState outputPathState, MutableState overwriteState, MutableState audioState) {
        this.clip = clip;
        this.rotationDegrees = rotationDegrees;
        this.sourceInfo = sourceInfo;
        this.outputName = outputName;
        this.outputFile = outputFile;
        this.encoderConfig = encoderConfig;
        this.trimStartState = trimStartState;
        this.trimEndState = trimEndState;
        this.qualityState = qualityState;
        this.fpsState = fpsState;
        this.maxSideState = maxSideState;
        this.tracker = tracker;
        this.context = context;
        this.progressTracker = progressTracker;
        this.outputPathState = outputPathState;
        this.overwriteState = overwriteState;
        this.audioState = audioState;
    }

    @Override
    public final Object invoke() {
        // The sum is wrapped with % 360; for example, rotation 270 plus 180 gives 450 % 360 = 90.
        // Java's % keeps the sign, so a negative sum stays negative, such as -90.
        Rotation request = new Rotation((this.clip.rotation + this.rotationDegrees) % 360);
        ViewerIntent viewerIntent = this.sourceInfo;
        // This local shadows the outputName field: the field goes first to exportVideo and this
        // computed name goes last, so both reach the call.
        String outputName = ArchiveTextUtil.buildOutputName(viewerIntent.displayName, "rotated", "mp4");

        // Arguments must keep this order, ending with the rotation request, the mp4 mime type and
        // the generated name.
        FileAttachment.exportVideo(this.outputName, this.outputFile, this.encoderConfig, this.trimStartState, this.trimEndState, this.qualityState, this.fpsState, this.maxSideState, this.tracker, viewerIntent, this.context, this.progressTracker, this.outputPathState, this.overwriteState, this.audioState, request, "video/mp4", outputName);
        return Unit.INSTANCE;
    }
}
