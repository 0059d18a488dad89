/*
 * Holds viewer state for one file, worked out from the file and a type string. The capability
 * flags come once from JetDatabase, DbfReader, TableReader and DataFileReader checks. The
 * MutableState holders are read and written by callers afterwards. The getters and setters unwrap
 * those holders; for example, getPageOffset turns the stored Number into a long. isReadOnlyMode
 * and canEditPdf read live state, but canEdit's starting value is computed from isReadOnlyMode
 * only once, in the constructor.
 */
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
import kotlin.Pair;
import java.io.File;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Viewer flags for one file. The plain booleans are fixed at construction, while the
 * MutableState fields can change afterwards.
 */
public final class PdfViewState {
    public final MutableState errorState;
    public final MutableState isLoading;
    public final boolean isEncrypted;
    public final boolean isLocal;
    public final MutableState isSearching;
    public final boolean isEditable;
    public final MutableState password;
    public final MutableState pageOffset;
    public final MutableState pageCount;
    public final MutableState canEdit;
    public final MutableState outline;
    public final MutableState showProperties;
    public final MutableState selectedPage;
    public final MutableState pageIndex;
    public final MutableIntState scrollState;
    public final MutableState zoomRange;
    public final MutableState pdfPassword;

    public final long getPageOffset() {
        return ((Number) this.pageOffset.getValue()).longValue();
    }

    public PdfViewState(File file, String str) {
        Intrinsics.g(file, "file");
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        // True when str is one of JetDatabase.systemTableNames or JetDatabase.isJetFile accepts
        // the file. Because || short-circuits, the file probe is skipped when the name already
        // matches.
        this.isLocal = CollectionUtils.contains(JetDatabase.systemTableNames, str) || JetDatabase.isJetFile(file);
        this.password = ComposerKt.F(null);
        this.pdfPassword = ComposerKt.F(null);
        Boolean bool = Boolean.FALSE;
        this.isSearching = ComposerKt.F(bool);
        this.isLoading = ComposerKt.F(bool);
        this.zoomRange = ComposerKt.F(MapUtils2.singletonMap(new kotlin.Pair(0L, 0L)));
        // Set when the type string equals "dbf" or DbfReader.isReadableFile accepts the file.
        this.isEncrypted = Intrinsics.c(str, "dbf") || DbfReader.isReadableFile(file);
        // This must follow isEncrypted and isLocal, because it reads both. TableReader.readText is
        // called only when the three cheaper checks all fail, and any non-null result counts.
        this.isEditable = this.isEncrypted || this.isLocal || CollectionUtils.contains(TableReader.extensions, str) || TableReader.readText(file) != null;
        this.pageOffset = ComposerKt.F(0L);
        this.selectedPage = ComposerKt.F(null);
        this.pageCount = ComposerKt.F(EmptyLists.EMPTY);
        // This must run after isLoading and isEditable are assigned, because isReadOnlyMode reads
        // both; isLoading is still false here, so that call reduces to isEditable. The stored
        // value is a snapshot, so later changes to isLoading do not update canEdit.
        this.canEdit = ComposerKt.F(Intrinsics.c(str, "dbf") || isReadOnlyMode() || CollectionUtils.contains(DataFileReader.SUPPORTED_EXTENSIONS, str));
        this.outline = ComposerKt.F(null);
        this.pageIndex = ComposerKt.F(0L);
        this.showProperties = ComposerKt.F(Boolean.TRUE);
        this.errorState = ComposerKt.F(null);
        this.scrollState = new MutableIntState2(0);
    }

    public final MutableState getIsSearching() {
        return this.isSearching;
    }

    public final MutableState getPdfPassword() {
        return this.pdfPassword;
    }

    public final MutableState getPageCount() {
        return this.pageCount;
    }

    public final MutableState getPageOffsetState() {
        return this.pageOffset;
    }

    /**
     * Reads isLoading live on every call, so the result can change after construction even though
     * isEditable cannot.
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

    public final MutableState getShowProperties() {
        return this.showProperties;
    }

    public final MutableState getPageIndex() {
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
