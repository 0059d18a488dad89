/*
 * A three-argument callback that holds the full setup of a media editor screen and opens it when
 * called with a seed, a Compose Composer and a changed mask. The setup covers a file, its source
 * intent, text and numeric settings, two file locations, appearance options, an OCR layer and many
 * event callbacks. Each call copies the fields into locals and forwards them, in a fixed order, to
 * DocumentUtils.openEditor together with the seed. The timeout is forwarded only when a seed is
 * present, and only part of the changed mask is passed on. Only the seed and the composer vary
 * between calls.
 */
package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

public final class MediaEditorScreen implements kotlin.jvm.functions.Function3 {
    /**
     * The file being edited, passed as the first argument to openEditor on every call.
     */
    public final File file;
    public final ViewerIntent source;
    public final String title;
    public final boolean showProgress;
    public final int threads;
    public final int level;
    public final int frames;
    /**
     * None of the callbacks is called in this class; each one is only forwarded to openEditor in
     * its fixed position.
     */
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onDone;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * Start and end locations are passed to openEditor side by side, with the start first.
     */
    public final FileLocation startRange;
    public final FileLocation endRange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean verbose;
    public final kotlin.jvm.functions.Function0 onClose;
    public final PdfAppearance options;
    public final kotlin.jvm.functions.Function1 onOption;
    public final boolean strict;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String caption;
    public final kotlin.jvm.functions.Function1 onInput;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onShow;
    public final kotlin.jvm.functions.Function0 onHide;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function1 onPaste;
    public final int maxLength;
    public final String mode;
    public final int version;
    public final kotlin.jvm.functions.Function1 onSave;
    public final OcrLayer histogram;
    public final kotlin.jvm.functions.Function1 onLayer;
    public final String tag;
    public final kotlin.jvm.functions.Function1 onRename;
    /**
     * Timeout in milliseconds. It reaches openEditor only together with a non-null seed; otherwise
     * null takes its place.
     */
    public final long timeoutMs;
    public final kotlin.jvm.functions.Function1 onFinish;
    public final kotlin.jvm.functions.Function0 onRevert;

    /**
     * Stores every argument unchanged. The parameter order follows the openEditor argument order,
     * except that invoke inserts the seed just before the timeout slot.
     */
    public MediaEditorScreen(File file, ViewerIntent source, String title, boolean showProgress, int threads, int level, int frames, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onPause, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function1 onUpdate, kotlin.jvm.functions.Function0 onRetry, FileLocation startRange, FileLocation endRange, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSelect, boolean verbose, kotlin.jvm.functions.Function0 onClose, PdfAppearance options, kotlin.jvm.functions.Function1 onOption, boolean strict, kotlin.jvm.functions.Function1 onValueChange, String caption, kotlin.jvm.functions.Function1 onInput, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onShow, kotlin.jvm.functions.Function0 onHide, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function1 onPaste, int maxLength, String mode, int version, kotlin.jvm.functions.Function1 onSave, OcrLayer histogram, kotlin.jvm.functions.Function1 onLayer, String tag, kotlin.jvm.functions.Function1 onRename, long timeoutMs, kotlin.jvm.functions.Function1 onFinish, kotlin.jvm.functions.Function0 onRevert) {
                this.file = file;
        this.source = source;
        this.title = title;
        this.showProgress = showProgress;
        this.threads = threads;
        this.level = level;
        this.frames = frames;
        this.onStart = onStart;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onPause = onPause;
        this.onProgress = onProgress;
        this.onReset = onReset;
        this.onUpdate = onUpdate;
        this.onRetry = onRetry;
        this.startRange = startRange;
        this.endRange = endRange;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.verbose = verbose;
        this.onClose = onClose;
        this.options = options;
        this.onOption = onOption;
        this.strict = strict;
        this.onValueChange = onValueChange;
        this.caption = caption;
        this.onInput = onInput;
        this.onAction = onAction;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.maxLength = maxLength;
        this.mode = mode;
        this.version = version;
        this.onSave = onSave;
        this.histogram = histogram;
        this.onLayer = onLayer;
        this.tag = tag;
        this.onRename = onRename;
        this.timeoutMs = timeoutMs;
        this.onFinish = onFinish;
        this.onRevert = onRevert;
    }

    @Override
    public final Object invoke(Object seedArg, Object composerArg, Object changedArg) {
        // The arguments arrive untyped and are cast. A seed of another type, or a changed value
        // that is not an Integer, fails with ClassCastException. A null changedArg fails when it
        // is unboxed, while a null seed is allowed.
        ExactPdfSemanticSeed baseSeed = (ExactPdfSemanticSeed) seedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
                // Each field is read into a local of the same name. Since every field is final,
                // these are exactly the held values.
                File file = this.file;
        ViewerIntent source = this.source;
        String title = this.title;
        boolean showProgress = this.showProgress;
        int threads = this.threads;
        int level = this.level;
        int frames = this.frames;
        kotlin.jvm.functions.Function1 onStart = this.onStart;
        kotlin.jvm.functions.Function1 onDone = this.onDone;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        kotlin.jvm.functions.Function0 onPause = this.onPause;
        kotlin.jvm.functions.Function1 onProgress = this.onProgress;
        kotlin.jvm.functions.Function0 onReset = this.onReset;
        kotlin.jvm.functions.Function1 onUpdate = this.onUpdate;
        kotlin.jvm.functions.Function0 onRetry = this.onRetry;
        FileLocation startRange = this.startRange;
        FileLocation endRange = this.endRange;
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        boolean verbose = this.verbose;
        kotlin.jvm.functions.Function0 onClose = this.onClose;
        PdfAppearance options = this.options;
        kotlin.jvm.functions.Function1 onOption = this.onOption;
        boolean strict = this.strict;
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        String caption = this.caption;
        kotlin.jvm.functions.Function1 onInput = this.onInput;
        kotlin.jvm.functions.Function2 onAction = this.onAction;
        kotlin.jvm.functions.Function1 onShow = this.onShow;
        kotlin.jvm.functions.Function0 onHide = this.onHide;
        kotlin.jvm.functions.Function1 onCopy = this.onCopy;
        kotlin.jvm.functions.Function1 onPaste = this.onPaste;
        int maxLength = this.maxLength;
        String mode = this.mode;
        int version = this.version;
        kotlin.jvm.functions.Function1 onSave = this.onSave;
        OcrLayer histogram = this.histogram;
        kotlin.jvm.functions.Function1 onLayer = this.onLayer;
        String tag = this.tag;
        kotlin.jvm.functions.Function1 onRename = this.onRename;
        // The primitive timeout is boxed to Long so that the same slot can hold null.
        Long timeout = this.timeoutMs;
        // With no seed the timeout slot becomes null. For example, timeoutMs 5000 passes 5000L
        // when a seed is given and null when the seed is null.
        Long seedTimeout = baseSeed == null ? null : timeout;
        kotlin.jvm.functions.Function1 onFinish = this.onFinish;
        kotlin.jvm.functions.Function0 onRevert = this.onRevert;
        // Keeps only bits 1 to 3 of the changed mask: 31 & 14 gives 14, and 17 & 14 gives 0. All
        // other bits are dropped before the mask reaches openEditor.
        int i2 = changed & 14;
        // The seed and its timeout sit between onRename and onFinish. The composer follows the
        // last callback, and the final two int arguments are 0 and the masked bits.
        DocumentUtils.openEditor(file, source, title, showProgress, threads, level, frames, onStart, onDone, onCancel, onPause, onProgress, onReset, onUpdate, onRetry, startRange, endRange, onBack, onSelect, verbose, onClose, options, onOption, strict, onValueChange, caption, onInput, onAction, onShow, onHide, onCopy, onPaste, maxLength, mode, version, onSave, histogram, onLayer, tag, onRename, baseSeed, seedTimeout, onFinish, onRevert, composer, 0, i2);
                // Nothing from openEditor is returned; the call always ends with ud.o_2.a.
                return ud.o_2.a;
    }
}
