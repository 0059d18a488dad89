package app.viewer3;

import java.io.File;

import app.document3.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import app.ocr.ContentSource;
import app.viewer4.DocumentViewerKt;
import app.widgets.CallbackAdapter;

/**
 * A composable that unpacks DocumentState and forwards it, with every callback, to documentViewer.
 * Fields keep the references exactly as passed.
 */
public final class FileViewerContent implements zd.e_2 {
    public final DocumentState state;
    public final String path;
    public final zd.c_2 titleProvider;
    public final zd.c_2 subtitleProvider;
    public final zd.a_2 onBack;
    public final zd.a_2 onOpenExternal;
    public final zd.c_2 hintProvider;
    public final zd.a_2 onShare;
    public final zd.c_2 flagProvider;
    public final zd.c_2 labelProvider;
    public final zd.a_2 onPrint;
    public final FileLocation location;
    public final FileLocation secondaryLocation;
    public final zd.a_2 onSave;
    public final zd.c_2 valueProvider;
    public final zd.a_2 onCopy;
    public final zd.c_2 onSelect;
    public final zd.c_2 onToggle;
    public final zd.c_2 onFilter;
    public final zd.e_2 action;
    public final zd.c_2 onMenuItem;
    public final zd.a_2 onDelete;
    public final zd.c_2 onEntryChange;
    public final zd.c_2 onSearch;
    public final int mode;
    public final String label;
    public final int count;
    public final zd.c_2 onLabelChange;
    public final ContentSource source;
    public final zd.c_2 onSourceChange;
    public final zd.c_2 onOptionChange;
    public final boolean flag;
    public final long sizeBytes;
    public final boolean extraFlag;
    public final zd.a_2 onRename;
    public final zd.c_2 onResult;
    public final zd.a_2 onReload;
    public final zd.a_2 onOpenFolder;

    public FileViewerContent(DocumentState state, String path, zd.c_2 titleProvider, zd.c_2 subtitleProvider,
                             zd.a_2 onBack, zd.a_2 onOpenExternal, zd.c_2 hintProvider, zd.a_2 onShare,
                             zd.c_2 flagProvider, zd.c_2 labelProvider, zd.a_2 onPrint, FileLocation location,
                             FileLocation secondaryLocation, zd.a_2 onSave, zd.c_2 valueProvider, zd.a_2 onCopy,
                             zd.c_2 onSelect, zd.c_2 onToggle, zd.c_2 onFilter, zd.e_2 action,
                             zd.c_2 onMenuItem, zd.a_2 onDelete, zd.c_2 onEntryChange, zd.c_2 onSearch,
                             int mode, String label, int count, zd.c_2 onLabelChange, ContentSource source,
                             zd.c_2 onSourceChange, zd.c_2 onOptionChange, boolean flag, long sizeBytes,
                             boolean extraFlag, zd.a_2 onRename, zd.c_2 onResult, zd.a_2 onReload,
                             zd.a_2 onOpenFolder) {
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
    public final Object n(Object first, Object second) {
        f1.l0_2 composer = (f1.l0_2) first;
        int changed = (Integer) second;
        // Same skip rule: when W returns false, Z() skips the group and nothing is forwarded.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // The state fields are read once into locals, so one documentViewer call sees values
            // from a single DocumentState reference. state must not be null.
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

            // onEntryChange is wrapped in a remembered CallbackAdapter (variant 7). The adapter is
            // rebuilt only when onEntryChange itself changes, so the viewer gets the same wrapper
            // across recompositions.
            boolean changed1 = composer.h(onEntryChange);
            Object cached = composer.T();
            if (changed1 || cached == f1.m_2.a) {
                cached = new CallbackAdapter(7, onEntryChange);
                composer.q0(cached);
            }
            zd.c_2 entryCallback = (zd.c_2) cached;

            // The argument order must match documentViewer's parameter list exactly. Many
            // neighbouring parameters share a type (zd.c_2, zd.a_2, boolean), so a swap still
            // compiles.
            DocumentViewerKt.documentViewer(file, intent, path, enabled, startIndex, endIndex, displayMode,
                    titleProvider, subtitleProvider, onBack, onOpenExternal, hintProvider, onShare,
                    flagProvider, labelProvider, onPrint, location, secondaryLocation, onSave, valueProvider,
                    modified, onCopy, appearance, onSelect, busy, onToggle, onFilter, action, onMenuItem,
                    onDelete, entryCallback, onSearch, mode, label, count, onLabelChange, source,
                    onSourceChange, displayName, onOptionChange, flag, sizeBytes, extraFlag, onRename,
                    onResult, onReload, onOpenFolder, composer, 0, 0, 0, 0x200000, 0, 0, 0);
        } else {
            composer.Z();
        }

        return kd.o_2.a;
    }
}
