/*
 * Holds a fixed set of values and callbacks. When invoked with a Compose Composer and an Integer,
 * it passes them all to BooleanUtils.render together with that composer. The constructor sets
 * every field once, and nothing here writes them again. invoke forwards the fields in declaration
 * order, except for width, height, dpi, quality, maxSize and minSize. Those six are first run
 * through f1.t_2.T and placed after the composer, followed by startIndex, endIndex and retries.
 * The object can be invoked any number of times, and each call forwards the same stored values.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ocr.ContentSource;
import app.viewer3.PrepareGate;
import database.FileLocation;
import database.PdfAppearance;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the two-argument Function2 so it can be handed on as a callback. The first argument
 * must be an androidx Composer and the second a non-null Integer, or invoke throws before render
 * is reached.
 */
public final class ActionParams implements kotlin.jvm.functions.Function2 {
    /**
     * The first of the fields forwarded to render unchanged. Their position in the render call,
     * not their names, decides which render parameter each one fills.
     */
    public final PdfHandle host;
    public final File file;
    /**
     * Holds the very SnapshotStateMap instance the caller passed, so later changes to that map are
     * visible to render on the next invoke.
     */
    public final SnapshotStateMap source;
    public final String label;
    public final boolean isLocal;
    /**
     * The Function fields are raw types, so the compiler checks only their arity (Function0 to
     * Function9). It does not check the argument or result types render uses with them.
     */
    public final kotlin.jvm.functions.Function2 onStart;
    public final kotlin.jvm.functions.Function1 onFinish;
    public final List pages;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function0 onResult;
    /**
     * retryCount goes to render in twelfth position, right after onResult. It is a separate value
     * from retries, which is passed last.
     */
    public final int retryCount;
    public final kotlin.jvm.functions.Function2 onProgress;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function0 onWarning;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItem;
    public final Map options;
    public final kotlin.jvm.functions.Function2 onDone;
    public final kotlin.jvm.functions.Function1 onSkip;
    public final kotlin.jvm.functions.Function0 onBefore;
    public final kotlin.jvm.functions.Function0 onAfter;
    public final kotlin.jvm.functions.Function1 onValidate;
    public final kotlin.jvm.functions.Function1 onPrepare;
    public final kotlin.jvm.functions.Function2 onRender;
    public final kotlin.jvm.functions.Function2 onUpdate;
    public final kotlin.jvm.functions.Function2 onRemove;
    public final kotlin.jvm.functions.Function4 comparator;
    public final kotlin.jvm.functions.Function1 onAccept;
    public final kotlin.jvm.functions.Function1 onReject;
    public final kotlin.jvm.functions.Function1 onCommit;
    public final kotlin.jvm.functions.Function2 onRollback;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final kotlin.jvm.functions.Function2 onTransform;
    public final kotlin.jvm.functions.Function2 onCopy;
    public final File outputFile;
    public final FileLocation inputStore;
    public final FileLocation outputStore;
    public final kotlin.jvm.functions.Function0 onFilter;
    public final kotlin.jvm.functions.Function1 onMap;
    public final boolean isDirty;
    public final kotlin.jvm.functions.Function0 onReduce;
    public final PdfAppearance cache;
    public final kotlin.jvm.functions.Function1 onSort;
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function1 onGroup;
    public final boolean isHidden;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final PrepareGate settings;
    public final int requestCode;
    public final String tag;
    public final int mode;
    public final kotlin.jvm.functions.Function1 onLayout;
    public final boolean isAsync;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function3 onChoose;
    public final kotlin.jvm.functions.Function2 onDrag;
    public final kotlin.jvm.functions.Function2 onDrop;
    public final kotlin.jvm.functions.Function2 onHover;
    public final kotlin.jvm.functions.Function2 onFocus;
    public final kotlin.jvm.functions.Function9 onKey;
    public final kotlin.jvm.functions.Function6 onTouch;
    public final kotlin.jvm.functions.Function2 onScroll;
    public final kotlin.jvm.functions.Function5 onZoom;
    public final kotlin.jvm.functions.Function0 onRotate;
    public final ContentSource renderer;
    public final kotlin.jvm.functions.Function1 onPan;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final String title;
    public final kotlin.jvm.functions.Function1 onHighlight;
    public final kotlin.jvm.functions.Function6 onAnnotate;
    public final kotlin.jvm.functions.Function2 onStamp;
    public final kotlin.jvm.functions.Function0 onErase;
    public final kotlin.jvm.functions.Function1 onDraw;
    public final kotlin.jvm.functions.Function1 onText;
    /**
     * page and timestamp are boxed Integer and Long, so unlike the primitive int fields they may
     * hold null, and render receives them still boxed.
     */
    public final Integer page;
    public final Long timestamp;
    public final kotlin.jvm.functions.Function1 onBookmark;
    public final kotlin.jvm.functions.Function1 onLink;
    public final String password;
    public final boolean isPrinting;
    public final boolean isSigned;
    public final boolean isEncrypted;
    /**
     * Kept by reference like pages, items and options, so the caller and render share the same Set
     * object.
     */
    public final Set flags;
    /**
     * width through minSize never reach render as themselves. invoke passes only the values
     * f1.t_2.T returns for them, in the six int positions after the composer.
     */
    public final int width;
    public final int height;
    public final int dpi;
    public final int quality;
    public final int maxSize;
    public final int minSize;
    /**
     * startIndex, endIndex and retries are the last three render arguments, after the composer and
     * the six values derived from width to minSize.
     */
    public final int startIndex;
    public final int endIndex;
    public final int retries;

    /**
     * Copies each argument into the field of the same name with no checks. Nulls, negative ints
     * and empty lists are stored as given, and List, Map, Set and SnapshotStateMap arguments are
     * kept by reference, not copied.
     */
    public ActionParams(PdfHandle host, File file, SnapshotStateMap source, String label, boolean isLocal, kotlin.jvm.functions.Function2 onStart, kotlin.jvm.functions.Function1 onFinish,
            List pages, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function0 onResult, int retryCount, kotlin.jvm.functions.Function2 onProgress, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function0 onWarning,
            List items, kotlin.jvm.functions.Function2 onItem, Map options, kotlin.jvm.functions.Function2 onDone, kotlin.jvm.functions.Function1 onSkip, kotlin.jvm.functions.Function0 onBefore,
            kotlin.jvm.functions.Function0 onAfter, kotlin.jvm.functions.Function1 onValidate, kotlin.jvm.functions.Function1 onPrepare, kotlin.jvm.functions.Function2 onRender, kotlin.jvm.functions.Function2 onUpdate, kotlin.jvm.functions.Function2 onRemove, kotlin.jvm.functions.Function4 comparator,
            kotlin.jvm.functions.Function1 onAccept, kotlin.jvm.functions.Function1 onReject, kotlin.jvm.functions.Function1 onCommit, kotlin.jvm.functions.Function2 onRollback, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onSave,
            kotlin.jvm.functions.Function1 onLoad, kotlin.jvm.functions.Function2 onTransform, kotlin.jvm.functions.Function2 onCopy, File outputFile, FileLocation inputStore, FileLocation outputStore, kotlin.jvm.functions.Function0 onFilter, kotlin.jvm.functions.Function1 onMap,
            boolean isDirty, kotlin.jvm.functions.Function0 onReduce, PdfAppearance cache, kotlin.jvm.functions.Function1 onSort, boolean isReadOnly, kotlin.jvm.functions.Function1 onGroup, boolean isHidden, kotlin.jvm.functions.Function0 onSearch,
            PrepareGate settings, int requestCode, String tag, int mode, kotlin.jvm.functions.Function1 onLayout, boolean isAsync, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function2 onDismiss,
            kotlin.jvm.functions.Function3 onChoose, kotlin.jvm.functions.Function2 onDrag, kotlin.jvm.functions.Function2 onDrop, kotlin.jvm.functions.Function2 onHover, kotlin.jvm.functions.Function2 onFocus, kotlin.jvm.functions.Function9 onKey, kotlin.jvm.functions.Function6 onTouch, kotlin.jvm.functions.Function2 onScroll, kotlin.jvm.functions.Function5 onZoom, kotlin.jvm.functions.Function0 onRotate,
            ContentSource renderer, kotlin.jvm.functions.Function1 onPan, kotlin.jvm.functions.Function0 onSelect, String title, kotlin.jvm.functions.Function1 onHighlight, kotlin.jvm.functions.Function6 onAnnotate, kotlin.jvm.functions.Function2 onStamp, kotlin.jvm.functions.Function0 onErase, kotlin.jvm.functions.Function1 onDraw, kotlin.jvm.functions.Function1 onText,
            Integer page, Long timestamp, kotlin.jvm.functions.Function1 onBookmark, kotlin.jvm.functions.Function1 onLink, String password, boolean isPrinting, boolean isSigned, boolean isEncrypted, Set flags, int width, int height, int dpi, int quality, int maxSize, int minSize,
            int startIndex, int endIndex, int retries) {
        // Adding a field needs a parameter, an assignment here and a matching argument in the
        // render call in invoke; without the last it is never forwarded.
        this.host = host;
        this.file = file;
        this.source = source;
        this.label = label;
        this.isLocal = isLocal;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.pages = pages;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onResult = onResult;
        this.retryCount = retryCount;
        this.onProgress = onProgress;
        this.onSuccess = onSuccess;
        this.onWarning = onWarning;
        this.items = items;
        this.onItem = onItem;
        this.options = options;
        this.onDone = onDone;
        this.onSkip = onSkip;
        this.onBefore = onBefore;
        this.onAfter = onAfter;
        this.onValidate = onValidate;
        this.onPrepare = onPrepare;
        this.onRender = onRender;
        this.onUpdate = onUpdate;
        this.onRemove = onRemove;
        this.comparator = comparator;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onCommit = onCommit;
        this.onRollback = onRollback;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.onTransform = onTransform;
        this.onCopy = onCopy;
        this.outputFile = outputFile;
        this.inputStore = inputStore;
        this.outputStore = outputStore;
        this.onFilter = onFilter;
        this.onMap = onMap;
        this.isDirty = isDirty;
        this.onReduce = onReduce;
        this.cache = cache;
        this.onSort = onSort;
        this.isReadOnly = isReadOnly;
        this.onGroup = onGroup;
        this.isHidden = isHidden;
        this.onSearch = onSearch;
        this.settings = settings;
        this.requestCode = requestCode;
        this.tag = tag;
        this.mode = mode;
        this.onLayout = onLayout;
        this.isAsync = isAsync;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onChoose = onChoose;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.onKey = onKey;
        this.onTouch = onTouch;
        this.onScroll = onScroll;
        this.onZoom = onZoom;
        this.onRotate = onRotate;
        this.renderer = renderer;
        this.onPan = onPan;
        this.onSelect = onSelect;
        this.title = title;
        this.onHighlight = onHighlight;
        this.onAnnotate = onAnnotate;
        this.onStamp = onStamp;
        this.onErase = onErase;
        this.onDraw = onDraw;
        this.onText = onText;
        this.page = page;
        this.timestamp = timestamp;
        this.onBookmark = onBookmark;
        this.onLink = onLink;
        this.password = password;
        this.isPrinting = isPrinting;
        this.isSigned = isSigned;
        this.isEncrypted = isEncrypted;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.quality = quality;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.retries = retries;
    }

    /**
     * Keeps no state beyond the fields, so repeated calls forward identical stored values. Only
     * the composer and whatever f1.t_2.T returns can differ between calls.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // width is combined with 1 before f1.t_2.T, which forces its lowest bit on: width 6
        // becomes 7, while 7 stays 7. The other five values go to f1.t_2.T as they are.
        int changed0 = f1.t_2.T(this.width | 1);
        int changed1 = f1.t_2.T(this.height);
        int changed2 = f1.t_2.T(this.dpi);
        int changed3 = f1.t_2.T(this.quality);
        int changed4 = f1.t_2.T(this.maxSize);
        int changed5 = f1.t_2.T(this.minSize);
        // The call is purely positional over many arguments, several of the same raw Function
        // type. Swapping two neighbours of equal type still compiles, so any edit must keep this
        // order in step with render's parameter list.
        BooleanUtils.render(this.host, this.file, this.source, this.label, this.isLocal, this.onStart, this.onFinish, this.pages, this.onError, this.onCancel, this.onResult, this.retryCount, this.onProgress, this.onSuccess, this.onWarning, this.items, this.onItem, this.options, this.onDone, this.onSkip, this.onBefore, this.onAfter, this.onValidate, this.onPrepare, this.onRender, this.onUpdate, this.onRemove, this.comparator, this.onAccept, this.onReject, this.onCommit, this.onRollback, this.onOpen, this.onClose, this.onSave, this.onLoad, this.onTransform, this.onCopy, this.outputFile, this.inputStore, this.outputStore, this.onFilter, this.onMap, this.isDirty, this.onReduce, this.cache, this.onSort, this.isReadOnly, this.onGroup, this.isHidden, this.onSearch, this.settings, this.requestCode, this.tag, this.mode, this.onLayout, this.isAsync, this.onConfirm, this.onDismiss, this.onChoose, this.onDrag, this.onDrop, this.onHover, this.onFocus, this.onKey, this.onTouch, this.onScroll, this.onZoom, this.onRotate, this.renderer, this.onPan, this.onSelect, this.title, this.onHighlight, this.onAnnotate, this.onStamp, this.onErase, this.onDraw, this.onText, this.page, this.timestamp, this.onBookmark, this.onLink, this.password, this.isPrinting, this.isSigned, this.isEncrypted, this.flags, composer, changed0, changed1, changed2, changed3, changed4, changed5, this.startIndex, this.endIndex, this.retries);
        // Whatever render produces is discarded, and every call returns kd.o_2.a.
        return kd.o_2.a;
    }
}
