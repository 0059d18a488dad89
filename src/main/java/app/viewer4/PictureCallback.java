/*
 * Turns a picture pick, given with a start and an end offset, into a background task on one slide
 * part. invoke reads the picture's shape id and builds a SlidePartTask from the stored output
 * file, the slide and both offsets. It then hands that task, with every stored state holder, to
 * DocumentViewerKt.launchTask. The mode set at construction only changes the last flag given to
 * SlidePartTask: 0 for mode 0 and 1 for any other mode. A picture with no shape id launches
 * nothing.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function3;
import app.util.Intrinsics;
import app.document3.MutexBlockRunner;
import pptx.Picture;
import kd.Unit;
import java.io.File;

/**
 * Keeps no state beyond the constructor values, and each invoke reads them and passes them on
 * unchanged. The same callback can therefore be invoked many times, and it launches one task for
 * each call whose picture has a shape id.
 */
public final class PictureCallback implements Function3 {
    public final int mode;
    public final File outputFile;
    public final DocumentPart slide;
    public final CoroutineScope settings;
    public final MutableState progressState;
    public final MutexBlockRunner source;
    public final SnapshotStateMap scope;
    public final Context context;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState rotationState;
    public final MutableState qualityState;
    public final MutableState bitrateState;
    public final MutableState fpsState;
    public final SnapshotStateList startLauncher;
    public final SnapshotStateList endLauncher;
    public final MutableState durationState;
    public final MutableLongState resultState;
    public final MutableState extraState;
    
    /**
     * Takes the mode as its last argument even though it is the first field; any value other than
     * 0 goes to the default branch.
     */
    public PictureCallback(File outputFile, DocumentPart slide, CoroutineScope settings, MutableState progressState, MutexBlockRunner source, SnapshotStateMap scope, Context context, MutableState widthState, MutableState heightState, MutableState rotationState, MutableState qualityState, MutableState bitrateState, MutableState fpsState, SnapshotStateList startLauncher, SnapshotStateList endLauncher, MutableState durationState, MutableLongState resultState, MutableState extraState, int mode) {
        this.mode = mode;
        this.outputFile = outputFile;
        this.slide = slide;
        this.settings = settings;
        this.progressState = progressState;
        this.source = source;
        this.scope = scope;
        this.context = context;
        this.widthState = widthState;
        this.heightState = heightState;
        this.rotationState = rotationState;
        this.qualityState = qualityState;
        this.bitrateState = bitrateState;
        this.fpsState = fpsState;
        this.startLauncher = startLauncher;
        this.endLauncher = endLauncher;
        this.durationState = durationState;
        this.resultState = resultState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object pictureObj, Object startObj, Object endObj) {
        switch (this.mode) {
            case 0: {
                Picture picture = (Picture) pictureObj;
                // The second and third arguments may be any Number, such as an Integer or a Long,
                // and are widened with longValue. An argument that is not a Number fails here with
                // a ClassCastException, before any task is built.
                long startOffset = ((Number) startObj).longValue();
                long endOffset = ((Number) endObj).longValue();
                Intrinsics.g(picture, "picture");
                Number shapeId = picture.shapeId;
                // A null shape id skips the launch without an error, and the call still returns
                // Unit.a.
                if (shapeId != null) {
                    int intValue = shapeId.intValue();
                    File outputFile;
                    SlidePartTask task = new SlidePartTask(outputFile = this.outputFile, this.slide, intValue, startOffset, endOffset, 0);
                    // The output file goes both into the task and into launchTask's own argument
                    // between qualityState and bitrateState. The values null and 393216 are passed
                    // unchanged in both branches.
                    DocumentViewerKt.launchTask(this.settings, this.progressState, this.source, this.scope, this.context, this.widthState, this.heightState, this.rotationState, this.qualityState, outputFile, this.bitrateState, this.fpsState, this.startLauncher, this.endLauncher, this.durationState, this.resultState, this.extraState, null, task, 393216);
                }
                return Unit.a;
            }
            default: {
                Picture picture = (Picture) pictureObj;
                long startOffset = ((Number) startObj).longValue();
                long endOffset = ((Number) endObj).longValue();
                Intrinsics.g(picture, "picture");
                Number shapeId = picture.shapeId;
                if (shapeId != null) {
                    int intValue = shapeId.intValue();
                    File outputFile;
                    // This branch matches mode 0 except that the last SlidePartTask argument is 1,
                    // so an edit to the shared steps must be mirrored in the mode 0 branch to keep
                    // both paths alike.
                    SlidePartTask task = new SlidePartTask(outputFile = this.outputFile, this.slide, intValue, startOffset, endOffset, 1);
                    DocumentViewerKt.launchTask(this.settings, this.progressState, this.source, this.scope, this.context, this.widthState, this.heightState, this.rotationState, this.qualityState, outputFile, this.bitrateState, this.fpsState, this.startLauncher, this.endLauncher, this.durationState, this.resultState, this.extraState, null, task, 393216);
                }
                return Unit.a;
            }
        }
    }
}
