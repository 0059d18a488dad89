/*
 * Repeats one call to MediaPlayerKt.WriteRecoveryMediaPlayer, using arguments captured at
 * construction, each time it is invoked with a Composer and a boxed Integer. The constructor
 * stores twenty-one call arguments, three flag words, a defaults value and a kind selector. invoke
 * takes the Composer from its first argument, converts the flag words and passes everything back
 * in the order the target expects. No field changes after construction, so every invocation makes
 * the same call apart from the Composer it receives.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;

/**
 * Implements Function2 so it can be passed wherever a two-argument callback is expected; both
 * arguments arrive as Object and are cast inside invoke.
 */
public final class EncodeStepRunner implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses a branch in invoke, but every branch, default included, makes the identical call, so
     * any int value gives the same behavior.
     */
    public final int kind;
    public final File file;
    public final ViewerIntent viewerIntent;
    public final boolean overwrite;
    public final long sizeLimit;
    public final boolean allowResize;
    public final kotlin.jvm.functions.Function1 retryAction;
    public final boolean captureMode;
    public final kotlin.jvm.functions.Function0 retryDecode;
    public final FileLocation videoUri;
    public final FileLocation onThicknessChange;
    public final kotlin.jvm.functions.Function0 sliderLabel;
    public final kotlin.jvm.functions.Function1 totalLabel;
    public final kotlin.jvm.functions.Function2 onInspectSheet;
    public final String size;
    public final int total;
    public final kotlin.jvm.functions.Function1 onDraftThicknessChange;
    public final kotlin.jvm.functions.Function1 retryDecodeMode;
    public final kotlin.jvm.functions.Function0 onClearDraftThickness;
    public final boolean onShowPageIndices;
    public final int onClose;
    public final kotlin.jvm.functions.Function0 onUndo;
    /**
     * changed, changed1 and changed2 are converted separately on each invocation; only changed has
     * its lowest bit set first.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Passed through as the last argument without conversion, unlike the three flag words.
     */
    public final int defaults;

    /**
     * kind comes last in the parameter list but is assigned first; every other parameter is copied
     * straight into the field of the same name, with no null checks.
     */
    public EncodeStepRunner(File file, ViewerIntent viewerIntent, boolean overwrite, long sizeLimit, boolean allowResize, kotlin.jvm.functions.Function1 retryAction, boolean captureMode, kotlin.jvm.functions.Function0 retryDecode, FileLocation videoUri,
            FileLocation onThicknessChange, kotlin.jvm.functions.Function0 sliderLabel, kotlin.jvm.functions.Function1 totalLabel, kotlin.jvm.functions.Function2 onInspectSheet, String size, int total, kotlin.jvm.functions.Function1 onDraftThicknessChange, kotlin.jvm.functions.Function1 retryDecodeMode, kotlin.jvm.functions.Function0 onClearDraftThickness,
            boolean onShowPageIndices, int onClose, kotlin.jvm.functions.Function0 onUndo, int changed, int changed1, int changed2, int defaults, int kind) {
        // Every field is final, so the captured call cannot be altered once the object exists.
        this.kind = kind;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.overwrite = overwrite;
        this.sizeLimit = sizeLimit;
        this.allowResize = allowResize;
        this.retryAction = retryAction;
        this.captureMode = captureMode;
        this.retryDecode = retryDecode;
        this.videoUri = videoUri;
        this.onThicknessChange = onThicknessChange;
        this.sliderLabel = sliderLabel;
        this.totalLabel = totalLabel;
        this.onInspectSheet = onInspectSheet;
        this.size = size;
        this.total = total;
        this.onDraftThicknessChange = onDraftThicknessChange;
        this.retryDecodeMode = retryDecodeMode;
        this.onClearDraftThickness = onClearDraftThickness;
        this.onShowPageIndices = onShowPageIndices;
        this.onClose = onClose;
        this.onUndo = onUndo;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * The second argument is only unboxed and then ignored: a null throws NullPointerException and
     * a non-Integer throws ClassCastException, in every branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // This cast happens before the switch, so a first argument that is not a Composer fails
        // whatever kind holds.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    ((Integer) changedArg).intValue();
                    // OR with 1 sets the lowest bit of changed before conversion, e.g. 6 (binary
                    // 110) becomes 7 (binary 111), while an odd value is unchanged; changed1 and
                    // changed2 go in as stored.
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    // Arguments follow constructor order, then come the composer, the three
                    // converted flag words and the raw defaults; reordering them here would pass
                    // values to the wrong parameters.
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
            case 1:
                {
                    ((Integer) changedArg).intValue();
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
            case 2:
                {
                    ((Integer) changedArg).intValue();
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
            case 3:
                {
                    ((Integer) changedArg).intValue();
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
            case 4:
                {
                    ((Integer) changedArg).intValue();
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
            // Reached for any kind outside 0 to 4, negative values included, and behaves the same
            // as the numbered cases.
            default:
                {
                    ((Integer) changedArg).intValue();
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    MediaPlayerKt.WriteRecoveryMediaPlayer(file, viewerIntent, overwrite, sizeLimit, allowResize, retryAction, captureMode, retryDecode, videoUri, onThicknessChange, sliderLabel, totalLabel, onInspectSheet, size, total, onDraftThicknessChange, retryDecodeMode, onClearDraftThickness, onShowPageIndices, onClose, onUndo, composer, changedFlags, changedFlags1, changedFlags2, defaults);
                    break;
                }
        }
        // The same value is returned whichever branch ran, so a caller cannot tell the branches
        // apart by the result.
        return ud.o_2.a;
    }
}
