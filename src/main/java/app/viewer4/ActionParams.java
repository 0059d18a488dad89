package app.viewer4;

import app.cache3.PendingEdits;
import app.ocr.ContentSource;
import app.viewer3.PrepareGate;
import database.FileLocation;
import database.PdfAppearance;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every argument of one BooleanUtils.render call so the call can be replayed exactly. Many
 * parameters share a type, so reordering the fields, the constructor or the call below still
 * compiles but sends values to the wrong parameter.
 */
public final class ActionParams implements zd.e_2 {
    public final PdfHandle host;
    public final File file;
    public final PendingEdits source;
    public final String label;
    public final boolean isLocal;
    public final zd.e_2 onStart;
    public final zd.c_2 onFinish;
    public final List pages;
    public final zd.c_2 onError;
    public final zd.c_2 onCancel;
    public final zd.a_2 onResult;
    public final int retryCount;
    public final zd.e_2 onProgress;
    public final zd.c_2 onSuccess;
    public final zd.a_2 onWarning;
    public final List items;
    public final zd.e_2 onItem;
    public final Map options;
    public final zd.e_2 onDone;
    public final zd.c_2 onSkip;
    public final zd.a_2 onBefore;
    public final zd.a_2 onAfter;
    public final zd.c_2 onValidate;
    public final zd.c_2 onPrepare;
    public final zd.e_2 onRender;
    public final zd.e_2 onUpdate;
    public final zd.e_2 onRemove;
    public final zd.g_2 comparator;
    public final zd.c_2 onAccept;
    public final zd.c_2 onReject;
    public final zd.c_2 onCommit;
    public final zd.e_2 onRollback;
    public final zd.a_2 onOpen;
    public final zd.a_2 onClose;
    public final zd.c_2 onSave;
    public final zd.c_2 onLoad;
    public final zd.e_2 onTransform;
    public final zd.e_2 onCopy;
    public final File outputFile;
    public final FileLocation inputStore;
    public final FileLocation outputStore;
    public final zd.a_2 onFilter;
    public final zd.c_2 onMap;
    public final boolean isDirty;
    public final zd.a_2 onReduce;
    public final PdfAppearance cache;
    public final zd.c_2 onSort;
    public final boolean isReadOnly;
    public final zd.c_2 onGroup;
    public final boolean isHidden;
    public final zd.a_2 onSearch;
    public final PrepareGate settings;
    public final int requestCode;
    public final String tag;
    public final int mode;
    public final zd.c_2 onLayout;
    public final boolean isAsync;
    public final zd.a_2 onConfirm;
    public final zd.e_2 onDismiss;
    public final zd.f_2 onChoose;
    public final zd.e_2 onDrag;
    public final zd.e_2 onDrop;
    public final zd.e_2 onHover;
    public final zd.e_2 onFocus;
    public final zd.l_2 onKey;
    public final zd.i_2 onTouch;
    public final zd.e_2 onScroll;
    public final zd.h_2 onZoom;
    public final zd.a_2 onRotate;
    public final ContentSource renderer;
    public final zd.c_2 onPan;
    public final zd.a_2 onSelect;
    public final String title;
    public final zd.c_2 onHighlight;
    public final zd.i_2 onAnnotate;
    public final zd.e_2 onStamp;
    public final zd.a_2 onErase;
    public final zd.c_2 onDraw;
    public final zd.c_2 onText;
    public final Integer page;
    public final Long timestamp;
    public final zd.c_2 onBookmark;
    public final zd.c_2 onLink;
    public final String password;
    public final boolean isPrinting;
    public final boolean isSigned;
    public final boolean isEncrypted;
    public final Set flags;
    public final int width;
    public final int height;
    public final int dpi;
    public final int quality;
    public final int maxSize;
    public final int minSize;
    public final int startIndex;
    public final int endIndex;
    public final int retries;

    /**
     * Each reference is stored as given, and lists, maps and sets are not copied. A caller that
     * changes them afterwards affects the next replay.
     */
    public ActionParams(PdfHandle host, File file, PendingEdits source, String label, boolean isLocal, zd.e_2 onStart, zd.c_2 onFinish,
            List pages, zd.c_2 onError, zd.c_2 onCancel, zd.a_2 onResult, int retryCount, zd.e_2 onProgress, zd.c_2 onSuccess, zd.a_2 onWarning,
            List items, zd.e_2 onItem, Map options, zd.e_2 onDone, zd.c_2 onSkip, zd.a_2 onBefore,
            zd.a_2 onAfter, zd.c_2 onValidate, zd.c_2 onPrepare, zd.e_2 onRender, zd.e_2 onUpdate, zd.e_2 onRemove, zd.g_2 comparator,
            zd.c_2 onAccept, zd.c_2 onReject, zd.c_2 onCommit, zd.e_2 onRollback, zd.a_2 onOpen, zd.a_2 onClose, zd.c_2 onSave,
            zd.c_2 onLoad, zd.e_2 onTransform, zd.e_2 onCopy, File outputFile, FileLocation inputStore, FileLocation outputStore, zd.a_2 onFilter, zd.c_2 onMap,
            boolean isDirty, zd.a_2 onReduce, PdfAppearance cache, zd.c_2 onSort, boolean isReadOnly, zd.c_2 onGroup, boolean isHidden, zd.a_2 onSearch,
            PrepareGate settings, int requestCode, String tag, int mode, zd.c_2 onLayout, boolean isAsync, zd.a_2 onConfirm, zd.e_2 onDismiss,
            zd.f_2 onChoose, zd.e_2 onDrag, zd.e_2 onDrop, zd.e_2 onHover, zd.e_2 onFocus, zd.l_2 onKey, zd.i_2 onTouch, zd.e_2 onScroll, zd.h_2 onZoom, zd.a_2 onRotate,
            ContentSource renderer, zd.c_2 onPan, zd.a_2 onSelect, String title, zd.c_2 onHighlight, zd.i_2 onAnnotate, zd.e_2 onStamp, zd.a_2 onErase, zd.c_2 onDraw, zd.c_2 onText,
            Integer page, Long timestamp, zd.c_2 onBookmark, zd.c_2 onLink, String password, boolean isPrinting, boolean isSigned, boolean isEncrypted, Set flags, int width, int height, int dpi, int quality, int maxSize, int minSize,
            int startIndex, int endIndex, int retries) {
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

    @Override
    public final Object n(Object obj, Object obj2) {
        // The second argument is cast and then null-checked through getClass(). Its value is never
        // used, but a null or non-Integer argument throws here before anything is rendered.
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).getClass();
        // width, height, dpi, quality, maxSize and minSize never reach render as plain arguments.
        // Each first goes through T and is passed after composer, and only width has its low bit
        // set first.
        int changed0 = f1.t_2.T(this.width | 1);
        int changed1 = f1.t_2.T(this.height);
        int changed2 = f1.t_2.T(this.dpi);
        int changed3 = f1.t_2.T(this.quality);
        int changed4 = f1.t_2.T(this.maxSize);
        int changed5 = f1.t_2.T(this.minSize);
        // startIndex, endIndex and retries follow the six converted values unchanged. The whole
        // argument order must match render's parameter list.
        BooleanUtils.render(this.host, this.file, this.source, this.label, this.isLocal, this.onStart, this.onFinish, this.pages, this.onError, this.onCancel, this.onResult, this.retryCount, this.onProgress, this.onSuccess, this.onWarning, this.items, this.onItem, this.options, this.onDone, this.onSkip, this.onBefore, this.onAfter, this.onValidate, this.onPrepare, this.onRender, this.onUpdate, this.onRemove, this.comparator, this.onAccept, this.onReject, this.onCommit, this.onRollback, this.onOpen, this.onClose, this.onSave, this.onLoad, this.onTransform, this.onCopy, this.outputFile, this.inputStore, this.outputStore, this.onFilter, this.onMap, this.isDirty, this.onReduce, this.cache, this.onSort, this.isReadOnly, this.onGroup, this.isHidden, this.onSearch, this.settings, this.requestCode, this.tag, this.mode, this.onLayout, this.isAsync, this.onConfirm, this.onDismiss, this.onChoose, this.onDrag, this.onDrop, this.onHover, this.onFocus, this.onKey, this.onTouch, this.onScroll, this.onZoom, this.onRotate, this.renderer, this.onPan, this.onSelect, this.title, this.onHighlight, this.onAnnotate, this.onStamp, this.onErase, this.onDraw, this.onText, this.page, this.timestamp, this.onBookmark, this.onLink, this.password, this.isPrinting, this.isSigned, this.isEncrypted, this.flags, composer, changed0, changed1, changed2, changed3, changed4, changed5, this.startIndex, this.endIndex, this.retries);
        return kd.o_2.a;
    }
}
