package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;

/**
 * Holds every argument for MediaPlayerKt.WriteRecoveryMediaPlayer plus its change and default
 * masks. m replays that call with the given composer. All kinds make the identical call.
 */
public final class EncodeStepRunner implements ke.e_2 {
    public final int kind;
    public final File file;
    public final ViewerIntent viewerIntent;
    public final boolean overwrite;
    public final long sizeLimit;
    public final boolean allowResize;
    public final ke.c_2 retryAction;
    public final boolean captureMode;
    public final ke.a_2 retryDecode;
    public final FileLocation videoUri;
    public final FileLocation onThicknessChange;
    public final ke.a_2 sliderLabel;
    public final ke.c_2 totalLabel;
    public final ke.e_2 onInspectSheet;
    public final String size;
    public final int total;
    public final ke.c_2 onDraftThicknessChange;
    public final ke.c_2 retryDecodeMode;
    public final ke.a_2 onClearDraftThickness;
    public final boolean onShowPageIndices;
    public final int onClose;
    public final ke.a_2 onUndo;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * kind is the last constructor parameter. Several neighbours share a type, such as two
     * booleans, two FileLocations and several ke.c_2 and ke.a_2 values. A swapped argument still
     * compiles, so the order must follow the field list exactly.
     */
    public EncodeStepRunner(File file, ViewerIntent viewerIntent, boolean overwrite, long sizeLimit, boolean allowResize, ke.c_2 retryAction, boolean captureMode, ke.a_2 retryDecode, FileLocation videoUri,
            FileLocation onThicknessChange, ke.a_2 sliderLabel, ke.c_2 totalLabel, ke.e_2 onInspectSheet, String size, int total, ke.c_2 onDraftThicknessChange, ke.c_2 retryDecodeMode, ke.a_2 onClearDraftThickness,
            boolean onShowPageIndices, int onClose, ke.a_2 onUndo, int changed, int changed1, int changed2, int defaults, int kind) {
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

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int kind = this.kind;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        switch (kind) {
            case 0:
                {
                    ((Integer) changedArg).intValue();
                    // Only the first mask gets its lowest bit forced on before f1.r_2.T. changed1
                    // and changed2 pass through unchanged, and defaults is passed as stored.
                    int changedFlags = f1.r_2.T(changed | 1);
                    int changedFlags1 = f1.r_2.T(changed1);
                    int changedFlags2 = f1.r_2.T(changed2);
                    // composer goes after onUndo, followed by the three adjusted masks and
                    // defaults. The order must match the callee's parameter list.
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
        return ud.o_2.a;
    }
}
