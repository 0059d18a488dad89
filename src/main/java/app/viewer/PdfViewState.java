package app.viewer;

import app.arrow.TableReader;
import app.document2.DbfReader;
import app.document2.ReadOnlyTableWindow;
import access.JetDatabase;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils2;
import dataset.DataFileReader;
import dataset.Table;
import geom.Intrinsics;
import geom2.Pair2;
import java.io.File;
import runtime.ComposerKt;
import runtime.MutableIntState2;
import runtime.MutableStateRef;

/**
 * Viewer flags for one file. The plain booleans are fixed at construction, while the
 * MutableStateRef fields can change afterwards.
 */
public final class PdfViewState {
    public final MutableStateRef errorState;
    public final MutableStateRef isLoading;
    public final boolean isEncrypted;
    public final boolean isLocal;
    public final MutableStateRef isSearching;
    public final boolean isEditable;
    public final MutableStateRef password;
    public final MutableStateRef pageOffset;
    public final MutableStateRef pageCount;
    public final MutableStateRef canEdit;
    public final MutableStateRef outline;
    public final MutableStateRef showProperties;
    public final MutableStateRef selectedPage;
    public final MutableStateRef pageIndex;
    public final MutableIntState2 scrollState;
    public final MutableStateRef zoomRange;
    public final MutableStateRef pdfPassword;

    /**
     * pageOffset is stored boxed, so it is read through Number to get a long.
     */
    public final long getPageOffset() {
        return ((Number) this.pageOffset.getValue()).longValue();
    }

    /**
     * str is compared against extension lists and "dbf", so it is expected to be the file's
     * extension or type key.
     */
    public PdfViewState(File file, String str) {
        Intrinsics.g(file, "file");
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        this.isLocal = CollectionUtils.contains(JetDatabase.systemTableNames, str) || JetDatabase.isJetFile(file);
        this.password = ComposerKt.F(null);
        this.pdfPassword = ComposerKt.F(null);
        Boolean bool = Boolean.FALSE;
        this.isSearching = ComposerKt.F(bool);
        this.isLoading = ComposerKt.F(bool);
        // Starts as a single pair (0, 0) rather than an empty map.
        this.zoomRange = ComposerKt.F(MapUtils2.singletonMap(new Pair2(0L, 0L)));
        // Must be assigned before isEditable, which reads it.
        this.isEncrypted = Intrinsics.c(str, "dbf") || DbfReader.isReadableFile(file);
        // Short-circuits, so TableReader.readText(file) only runs when none of the earlier checks
        // match.
        this.isEditable = this.isEncrypted || this.isLocal || CollectionUtils.contains(TableReader.extensions, str) || TableReader.readText(file) != null;
        this.pageOffset = ComposerKt.F(0L);
        this.selectedPage = ComposerKt.F(null);
        this.pageCount = ComposerKt.F(EmptyLists.EMPTY);
        // isReadOnlyMode() reads isLoading and isEditable, so both must already be set here. At
        // this point isLoading is false, so the call equals isEditable. canEdit is not recomputed
        // when isLoading changes later.
        this.canEdit = ComposerKt.F(Intrinsics.c(str, "dbf") || isReadOnlyMode() || CollectionUtils.contains(DataFileReader.SUPPORTED_EXTENSIONS, str));
        this.outline = ComposerKt.F(null);
        this.pageIndex = ComposerKt.F(0L);
        this.showProperties = ComposerKt.F(Boolean.TRUE);
        this.errorState = ComposerKt.F(null);
        this.scrollState = new MutableIntState2(0);
    }

    public final MutableStateRef getIsSearching() {
        return this.isSearching;
    }

    public final MutableStateRef getPdfPassword() {
        return this.pdfPassword;
    }

    public final MutableStateRef getPageCount() {
        return this.pageCount;
    }

    public final MutableStateRef getPageOffsetState() {
        return this.pageOffset;
    }

    /**
     * True while loading or whenever isEditable holds.
     */
    public final boolean isReadOnlyMode() {
        return isLoadingNow() || this.isEditable;
    }

    public final boolean isLoadingNow() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }

    public final Table getOutline() {
        return (Table) this.outline.getValue();
    }

    public final MutableStateRef getShowProperties() {
        return this.showProperties;
    }

    public final MutableStateRef getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageOffset(long j) {
        this.pageOffset.setValue(j);
    }

    public final ReadOnlyTableWindow getErrorState() {
        return (ReadOnlyTableWindow) this.errorState.getValue();
    }

    public final void setErrorState(ReadOnlyTableWindow readOnlyTableWindow) {
        this.errorState.setValue(readOnlyTableWindow);
    }

    public final boolean canEditPdf() {
        return ((Boolean) this.canEdit.getValue()).booleanValue();
    }
}
