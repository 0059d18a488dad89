/*
 * Forms the body of a composable lambda that takes a Composer and change flags. When the flags
 * allow skipping, it only calls skipToGroupEnd. Otherwise it copies ten fields out of the captured
 * ReadyState, remembers a CallbackAdapter wrapping onEntryChange, and passes those values plus the
 * other captured fields to DocumentViewerKt.documentViewer. onEntryChange is the only captured
 * callback not handed over directly, because documentViewer receives the adapter in its place.
 */
package app.viewer3;

import java.io.File;

import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import app.ocr.ContentSource;
import app.viewer4.DocumentViewerKt;
import app.widgets.CallbackAdapter;

/**
 * A composable that unpacks ReadyState and forwards it, with every callback, to documentViewer.
 * Fields keep the references exactly as passed.
 */
public final class FileViewerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read each time the body runs, not at construction, so documentViewer sees whatever this
     * ReadyState holds at that moment.
     */
    public final ReadyState state;
    public final String path;
    public final kotlin.jvm.functions.Function1 titleProvider;
    public final kotlin.jvm.functions.Function1 subtitleProvider;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onOpenExternal;
    public final kotlin.jvm.functions.Function1 hintProvider;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 flagProvider;
    public final kotlin.jvm.functions.Function1 labelProvider;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final FileLocation location;
    public final FileLocation secondaryLocation;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 valueProvider;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onFilter;
    public final kotlin.jvm.functions.Function2 action;
    public final kotlin.jvm.functions.Function1 onMenuItem;
    public final kotlin.jvm.functions.Function0 onDelete;
    /**
     * This is the one field that invoke does not pass straight to documentViewer, because it is
     * wrapped first.
     */
    public final kotlin.jvm.functions.Function1 onEntryChange;
    public final kotlin.jvm.functions.Function1 onSearch;
    /**
     * mode, label and count are plain values handed to documentViewer unchanged.
     */
    public final int mode;
    public final String label;
    public final int count;
    public final kotlin.jvm.functions.Function1 onLabelChange;
    public final ContentSource source;
    public final kotlin.jvm.functions.Function1 onSourceChange;
    public final kotlin.jvm.functions.Function1 onOptionChange;
    public final boolean flag;
    /**
     * Passed through as a long, with no sign or range check in this class.
     */
    public final long sizeBytes;
    public final boolean extraFlag;
    public final kotlin.jvm.functions.Function0 onRename;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onReload;
    public final kotlin.jvm.functions.Function0 onOpenFolder;

    /**
     * No argument is checked, so a null state fails only later, when the body runs and reads its
     * fields.
     */
    public FileViewerContent(ReadyState state, String path, kotlin.jvm.functions.Function1 titleProvider, kotlin.jvm.functions.Function1 subtitleProvider,
                             kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onOpenExternal, kotlin.jvm.functions.Function1 hintProvider, kotlin.jvm.functions.Function0 onShare,
                             kotlin.jvm.functions.Function1 flagProvider, kotlin.jvm.functions.Function1 labelProvider, kotlin.jvm.functions.Function0 onPrint, FileLocation location,
                             FileLocation secondaryLocation, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 valueProvider, kotlin.jvm.functions.Function0 onCopy,
                             kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onFilter, kotlin.jvm.functions.Function2 action,
                             kotlin.jvm.functions.Function1 onMenuItem, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onEntryChange, kotlin.jvm.functions.Function1 onSearch,
                             int mode, String label, int count, kotlin.jvm.functions.Function1 onLabelChange, ContentSource source,
                             kotlin.jvm.functions.Function1 onSourceChange, kotlin.jvm.functions.Function1 onOptionChange, boolean flag, long sizeBytes,
                             boolean extraFlag, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onReload,
                             kotlin.jvm.functions.Function0 onOpenFolder) {
        this.state = state;
        this.path = path;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.onBack = onBack;
        this.onOpenExternal = onOpenExternal;
        this.hintProvider = hintProvider;
        this.onShare = onShare;
        this.flagProvider = flagProvider;
        this.labelProvider = labelProvider;
        this.onPrint = onPrint;
        this.location = location;
        this.secondaryLocation = secondaryLocation;
        this.onSave = onSave;
        this.valueProvider = valueProvider;
        this.onCopy = onCopy;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onFilter = onFilter;
        this.action = action;
        this.onMenuItem = onMenuItem;
        this.onDelete = onDelete;
        this.onEntryChange = onEntryChange;
        this.onSearch = onSearch;
        this.mode = mode;
        this.label = label;
        this.count = count;
        this.onLabelChange = onLabelChange;
        this.source = source;
        this.onSourceChange = onSourceChange;
        this.onOptionChange = onOptionChange;
        this.flag = flag;
        this.sizeBytes = sizeBytes;
        this.extraFlag = extraFlag;
        this.onRename = onRename;
        this.onResult = onResult;
        this.onReload = onReload;
        this.onOpenFolder = onOpenFolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = (Integer) second;
        // Same skip test as in the other composable bodies: low two bits of changed equal to 2,
        // for example changed = 6, let the composer skip. In that case nothing below runs and the
        // previous output stays in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The state fields are read once into locals, so one documentViewer call sees values
            // from a single ReadyState reference. state must not be null.
            boolean enabled = state.enabled;
            int startIndex = state.startIndex;
            int endIndex = state.endIndex;
            int displayMode = state.displayMode;
            File file = state.file;
            ViewerIntent intent = state.intent;
            boolean modified = state.modified;
            PdfAppearance appearance = state.appearance;
            boolean busy = state.busy;
            String displayName = state.displayName;

            // Only onEntryChange is compared, so the adapter is recreated when that function
            // reference changes or the slot holds f1.m_2.a.
            boolean changed1 = composer.changed(onEntryChange);
            Object cached = composer.rememberedValue();
            if (changed1 || cached == f1.m_2.a) {
                cached = new CallbackAdapter(7, onEntryChange);
                composer.updateRememberedValue(cached);
            }
            // Cast back from Object because rememberedValue is untyped, so a slot holding any
            // other type would fail here.
            kotlin.jvm.functions.Function1 entryCallback = (kotlin.jvm.functions.Function1) cached;

            // The arguments interleave ReadyState values with captured fields: file, intent, path,
            // then the enabled flag and indices, with modified, appearance, busy and displayName
            // placed between callbacks. The integers after composer are constants and are
            // identical on every call.
            DocumentViewerKt.documentViewer(file, intent, path, enabled, startIndex, endIndex, displayMode,
                    titleProvider, subtitleProvider, onBack, onOpenExternal, hintProvider, onShare,
                    flagProvider, labelProvider, onPrint, location, secondaryLocation, onSave, valueProvider,
                    modified, onCopy, appearance, onSelect, busy, onToggle, onFilter, action, onMenuItem,
                    onDelete, entryCallback, onSearch, mode, label, count, onLabelChange, source,
                    onSourceChange, displayName, onOptionChange, flag, sizeBytes, extraFlag, onRename,
                    onResult, onReload, onOpenFolder, composer, 0, 0, 0, 0x200000, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Returns kd.o_2.a whether the body ran or was skipped.
        return kd.o_2.a;
    }
}
