package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

/**
 * Captures every editor setting and forwards them to DocumentUtils.openEditor when invoked with a
 * seed, a composer and the changed flags.
 */
public final class MediaEditorScreen implements ke.f_2 {
    public final File file;
    public final ViewerIntent source;
    public final String title;
    public final boolean showProgress;
    public final int threads;
    public final int level;
    public final int frames;
    public final ke.c_2 onStart;
    public final ke.c_2 onDone;
    public final ke.a_2 onCancel;
    public final ke.a_2 onPause;
    public final ke.c_2 onProgress;
    public final ke.a_2 onReset;
    public final ke.c_2 onUpdate;
    public final ke.a_2 onRetry;
    public final FileLocation startRange;
    public final FileLocation endRange;
    public final ke.a_2 onBack;
    public final ke.c_2 onSelect;
    public final boolean verbose;
    public final ke.a_2 onClose;
    public final PdfAppearance options;
    public final ke.c_2 onOption;
    public final boolean strict;
    public final ke.c_2 onValueChange;
    public final String caption;
    public final ke.c_2 onInput;
    public final ke.e_2 onAction;
    public final ke.c_2 onShow;
    public final ke.a_2 onHide;
    public final ke.c_2 onCopy;
    public final ke.c_2 onPaste;
    public final int maxLength;
    public final String mode;
    public final int version;
    public final ke.c_2 onSave;
    public final OcrLayer histogram;
    public final ke.c_2 onLayer;
    public final String tag;
    public final ke.c_2 onRename;
    public final long timeoutMs;
    public final ke.c_2 onFinish;
    public final ke.a_2 onRevert;

    public MediaEditorScreen(File file, ViewerIntent source, String title, boolean showProgress, int threads, int level, int frames, ke.c_2 onStart, ke.c_2 onDone, ke.a_2 onCancel, ke.a_2 onPause, ke.c_2 onProgress, ke.a_2 onReset, ke.c_2 onUpdate, ke.a_2 onRetry, FileLocation startRange, FileLocation endRange, ke.a_2 onBack, ke.c_2 onSelect, boolean verbose, ke.a_2 onClose, PdfAppearance options, ke.c_2 onOption, boolean strict, ke.c_2 onValueChange, String caption, ke.c_2 onInput, ke.e_2 onAction, ke.c_2 onShow, ke.a_2 onHide, ke.c_2 onCopy, ke.c_2 onPaste, int maxLength, String mode, int version, ke.c_2 onSave, OcrLayer histogram, ke.c_2 onLayer, String tag, ke.c_2 onRename, long timeoutMs, ke.c_2 onFinish, ke.a_2 onRevert) {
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
    public final Object b(Object seedArg, Object composerArg, Object changedArg) {
        // seedArg may be null, and that decides whether the timeout is passed on.
        ExactPdfSemanticSeed baseSeed = (ExactPdfSemanticSeed) seedArg;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
                // The fields are copied into locals unchanged. The only value derived from the
                // arguments is the timeout.
                File file = this.file;
        ViewerIntent source = this.source;
        String title = this.title;
        boolean showProgress = this.showProgress;
        int threads = this.threads;
        int level = this.level;
        int frames = this.frames;
        ke.c_2 onStart = this.onStart;
        ke.c_2 onDone = this.onDone;
        ke.a_2 onCancel = this.onCancel;
        ke.a_2 onPause = this.onPause;
        ke.c_2 onProgress = this.onProgress;
        ke.a_2 onReset = this.onReset;
        ke.c_2 onUpdate = this.onUpdate;
        ke.a_2 onRetry = this.onRetry;
        FileLocation startRange = this.startRange;
        FileLocation endRange = this.endRange;
        ke.a_2 onBack = this.onBack;
        ke.c_2 onSelect = this.onSelect;
        boolean verbose = this.verbose;
        ke.a_2 onClose = this.onClose;
        PdfAppearance options = this.options;
        ke.c_2 onOption = this.onOption;
        boolean strict = this.strict;
        ke.c_2 onValueChange = this.onValueChange;
        String caption = this.caption;
        ke.c_2 onInput = this.onInput;
        ke.e_2 onAction = this.onAction;
        ke.c_2 onShow = this.onShow;
        ke.a_2 onHide = this.onHide;
        ke.c_2 onCopy = this.onCopy;
        ke.c_2 onPaste = this.onPaste;
        int maxLength = this.maxLength;
        String mode = this.mode;
        int version = this.version;
        ke.c_2 onSave = this.onSave;
        OcrLayer histogram = this.histogram;
        ke.c_2 onLayer = this.onLayer;
        String tag = this.tag;
        ke.c_2 onRename = this.onRename;
        Long timeout = this.timeoutMs;
        // The timeout is passed only when a seed is present. With a null seed, openEditor gets
        // null and timeoutMs has no effect.
        Long seedTimeout = baseSeed == null ? null : timeout;
        ke.c_2 onFinish = this.onFinish;
        ke.a_2 onRevert = this.onRevert;
        // Only bits 1 to 3 of changed are forwarded. For example, changed 22 (0b10110) gives 6.
        int i2 = changed & 14;
        // The arguments follow field order, with the seed and timeout inserted after onRename,
        // then the composer, 0 and the masked flags at the end. Adding or moving a field means
        // updating this list in the same place.
        DocumentUtils.openEditor(file, source, title, showProgress, threads, level, frames, onStart, onDone, onCancel, onPause, onProgress, onReset, onUpdate, onRetry, startRange, endRange, onBack, onSelect, verbose, onClose, options, onOption, strict, onValueChange, caption, onInput, onAction, onShow, onHide, onCopy, onPaste, maxLength, mode, version, onSave, histogram, onLayer, tag, onRename, baseSeed, seedTimeout, onFinish, onRevert, composer, 0, i2);
                return ud.o_2.a;
    }
}
