package app.viewer4;

import java.io.File;

import database.FileLocation;
import app.preview.DocumentFormatHolder;
import app.document3.ViewerIntent;

/**
 * Stores every argument of ShowOfficeDocument together with four change masks, so the same call
 * can be made again with identical inputs.
 */
public final class DocumentViewLambda implements zd.e_2 {
    public final zd.c_2 onOpenLink;
    public final File file;
    public final long fileSize;
    public final boolean editable;
    public final ViewerIntent document;
    public final DocumentFormatHolder formatHolder;
    public final String password;
    public final int currentPage;
    public final int pageCount;
    public final zd.c_2 onPageChange;
    public final zd.a_2 onBack;
    public final zd.c_2 onSearch;
    public final zd.a_2 onShare;
    public final zd.c_2 onZoomChange;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final zd.a_2 onPrint;
    public final zd.c_2 onSaveAs;
    public final boolean darkMode;
    public final boolean fullScreen;
    public final zd.a_2 onToggleFullScreen;
    public final boolean searchVisible;
    public final zd.c_2 onQueryChange;
    public final zd.e_2 onSelectionChange;
    public final String query;
    public final int matchCount;
    public final zd.c_2 onMatchSelected;
    public final zd.c_2 onSheetSelected;
    public final zd.c_2 onTextChange;
    public final zd.a_2 onSave;
    public final zd.c_2 onFontSizeChange;
    public final zd.c_2 onError;
    public final zd.a_2 onRetry;
    public final boolean loading;
    public final boolean saving;
    public final boolean modified;
    public final long lastModified;
    public final zd.a_2 onClose;
    /**
     * There are four masks because one int can't carry the change bits for all of the parameters.
     * Each mask covers its own share of them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    public DocumentViewLambda(zd.c_2 onOpenLink, File file, long fileSize, boolean editable, ViewerIntent document,
            DocumentFormatHolder formatHolder, String password, int currentPage, int pageCount, zd.c_2 onPageChange,
            zd.a_2 onBack, zd.c_2 onSearch, zd.a_2 onShare, zd.c_2 onZoomChange, FileLocation sourceLocation,
            FileLocation targetLocation, zd.a_2 onPrint, zd.c_2 onSaveAs, boolean darkMode, boolean fullScreen,
            zd.a_2 onToggleFullScreen, boolean searchVisible, zd.c_2 onQueryChange, zd.e_2 onSelectionChange,
            String query, int matchCount, zd.c_2 onMatchSelected, zd.c_2 onSheetSelected, zd.c_2 onTextChange,
            zd.a_2 onSave, zd.c_2 onFontSizeChange, zd.c_2 onError, zd.a_2 onRetry, boolean loading, boolean saving,
            boolean modified, long lastModified, zd.a_2 onClose, int changed, int changed1, int changed2,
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

    /**
     * o1 must be the composer. The call returns the shared unit value.
     */
    @Override
    public final Object n(Object o1, Object o2) {
        f1.l0_2 composer = (f1.l0_2) o1;
        // Only the first mask gets bit 0 set before conversion. The other three are converted
        // exactly as stored.
        int updatedChanged = f1.t_2.T(changed | 1);
        int updatedChanged1 = f1.t_2.T(changed1);
        int updatedChanged2 = f1.t_2.T(changed2);
        int updatedChanged3 = f1.t_2.T(changed3);
        DocumentUtils.ShowOfficeDocument(onOpenLink, this.file, fileSize, editable, document, formatHolder, password,
                currentPage, pageCount, onPageChange, onBack, onSearch, onShare, onZoomChange, sourceLocation,
                targetLocation, onPrint, onSaveAs, darkMode, fullScreen, onToggleFullScreen, searchVisible,
                onQueryChange, onSelectionChange, query, matchCount, onMatchSelected, onSheetSelected, onTextChange,
                onSave, onFontSizeChange, onError, onRetry, loading, saving, modified, lastModified, onClose, composer,
                updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3);
        return kd.o_2.a;
    }
}
