/*
 * Stores every argument of an office document screen and replays them into
 * DocumentUtils.ShowOfficeDocument each time it is invoked as a two-argument function. The
 * constructor only assigns fields. invoke casts the first argument to a Composer and ignores the
 * second, derives four masks from the stored ones, forwards everything in constructor order and
 * returns the unit value.
 */
package app.viewer4;

import java.io.File;

import database.FileLocation;
import app.preview.DocumentFormatHolder;
import app.document2.ViewerIntent;

/**
 * Holds no state beyond its final fields, so repeated invocations forward the same captured values
 * and only the composer differs between calls.
 */
public final class DocumentViewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * None of the callbacks or values below is read or called inside this class; each is only
     * forwarded unchanged.
     */
    public final kotlin.jvm.functions.Function1 onOpenLink;
    public final File file;
    public final long fileSize;
    public final boolean editable;
    public final ViewerIntent document;
    public final DocumentFormatHolder formatHolder;
    public final String password;
    public final int currentPage;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onZoomChange;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final kotlin.jvm.functions.Function1 onSaveAs;
    public final boolean darkMode;
    public final boolean fullScreen;
    public final kotlin.jvm.functions.Function0 onToggleFullScreen;
    public final boolean searchVisible;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function2 onSelectionChange;
    public final String query;
    public final int matchCount;
    public final kotlin.jvm.functions.Function1 onMatchSelected;
    public final kotlin.jvm.functions.Function1 onSheetSelected;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onFontSizeChange;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean loading;
    public final boolean saving;
    public final boolean modified;
    public final long lastModified;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * These four int masks travel with the forwarded arguments; invoke never passes them raw but
     * sends each through f1.t_2.T first.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The parameter order matches the ShowOfficeDocument call in invoke minus the composer and
     * masks, so adding an argument means editing the field list, the constructor and that call
     * together.
     */
    public DocumentViewLambda(kotlin.jvm.functions.Function1 onOpenLink, File file, long fileSize, boolean editable, ViewerIntent document,
            DocumentFormatHolder formatHolder, String password, int currentPage, int pageCount, kotlin.jvm.functions.Function1 onPageChange,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onZoomChange, FileLocation sourceLocation,
            FileLocation targetLocation, kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function1 onSaveAs, boolean darkMode, boolean fullScreen,
            kotlin.jvm.functions.Function0 onToggleFullScreen, boolean searchVisible, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function2 onSelectionChange,
            String query, int matchCount, kotlin.jvm.functions.Function1 onMatchSelected, kotlin.jvm.functions.Function1 onSheetSelected, kotlin.jvm.functions.Function1 onTextChange,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onFontSizeChange, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onRetry, boolean loading, boolean saving,
            boolean modified, long lastModified, kotlin.jvm.functions.Function0 onClose, int changed, int changed1, int changed2,
            int changed3) {
        this.onOpenLink = onOpenLink;
        this.file = file;
        this.fileSize = fileSize;
        this.editable = editable;
        this.document = document;
        this.formatHolder = formatHolder;
        this.password = password;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onShare = onShare;
        this.onZoomChange = onZoomChange;
        this.sourceLocation = sourceLocation;
        this.targetLocation = targetLocation;
        this.onPrint = onPrint;
        this.onSaveAs = onSaveAs;
        this.darkMode = darkMode;
        this.fullScreen = fullScreen;
        this.onToggleFullScreen = onToggleFullScreen;
        this.searchVisible = searchVisible;
        this.onQueryChange = onQueryChange;
        this.onSelectionChange = onSelectionChange;
        this.query = query;
        this.matchCount = matchCount;
        this.onMatchSelected = onMatchSelected;
        this.onSheetSelected = onSheetSelected;
        this.onTextChange = onTextChange;
        this.onSave = onSave;
        this.onFontSizeChange = onFontSizeChange;
        this.onError = onError;
        this.onRetry = onRetry;
        this.loading = loading;
        this.saving = saving;
        this.modified = modified;
        this.lastModified = lastModified;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second invocation argument is never read; the masks come from the stored fields
        // instead of from the caller.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // Only the first mask has its lowest bit set with | 1 before f1.t_2.T, while the other
        // three go through unchanged. For example, a stored changed of 6 becomes 7 before the
        // call.
        int updatedChanged = f1.t_2.T(changed | 1);
        int updatedChanged1 = f1.t_2.T(changed1);
        int updatedChanged2 = f1.t_2.T(changed2);
        int updatedChanged3 = f1.t_2.T(changed3);
        // Arguments keep the constructor order, with the composer and the four derived masks last.
        // Swapping two parameters of the same type on one side only would still compile but hand
        // values to the wrong parameters.
        DocumentUtils.ShowOfficeDocument(onOpenLink, this.file, fileSize, editable, document, formatHolder, password,
                currentPage, pageCount, onPageChange, onBack, onSearch, onShare, onZoomChange, sourceLocation,
                targetLocation, onPrint, onSaveAs, darkMode, fullScreen, onToggleFullScreen, searchVisible,
                onQueryChange, onSelectionChange, query, matchCount, onMatchSelected, onSheetSelected, onTextChange,
                onSave, onFontSizeChange, onError, onRetry, loading, saving, modified, lastModified, onClose, composer,
                updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3);
        // The result of ShowOfficeDocument is not used; the shared unit value is returned instead.
        return kd.o_2.a;
    }
}
