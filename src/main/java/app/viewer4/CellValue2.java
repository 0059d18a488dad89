/*
 * Supplies three composable bodies behind one Function2, and the constructor used picks which one
 * runs: the ViewerIntent constructor sets stateIndex 0, the ImageDimensionError constructor sets
 * 1, and the Function1 constructor sets 2. All three share the same Object-typed fields, so what a
 * field holds depends on stateIndex, and invoke casts each field back to the type for that case.
 * Body 0 reads an entry list from a State and shows string-resource notices through
 * EditorDialogs.showInputField, then an entry list and previews when further conditions hold.
 * Bodies 1 and 2 each cache a click callback built from the captured values and pass it, with a
 * computed enabled flag, to ce.b_2.j.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.ui5.TextButtonLambda;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractor;
import codec.ArchiveMeta;
import app.document3.ArchiveUtils;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import app.viewer4.FileNameUtils;
import postscript.BackgroundTask;
import postscript.SuspendTask;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class CellValue2 implements kotlin.jvm.functions.Function2 {

    // Selects which of the three composable bodies n() renders.
    public final int stateIndex;
    public final boolean isLocal;
    /**
     * Holds the ImageDimensionError (state 1), the ViewerIntent (state 0) or the Function1 result
     * callback (state 2); invoke casts it back to match stateIndex.
     */
    public final Object archiveEntry;
    public final boolean isReadOnly;
    /**
     * A State wrapping the entry list in state 0, an Integer in state 1, and a plain List in state
     * 2.
     */
    public final Object entriesState;
    /**
     * A MutableState in states 0 and 2, an Integer in state 1.
     */
    public final Object fileState;
    /**
     * A DocumentSource in state 0, a Function3 in state 1, an ArchiveMeta in state 2.
     */
    public final Object detailsRef;
    public final androidx.compose.runtime.MutableState nameState;
    /**
     * Read as a String in state 0 but as a Boolean in state 1, so each constructor's caller must
     * supply a state of the matching value type.
     */
    public final androidx.compose.runtime.MutableState pathState;

    /**
     * Builds body 1; the Function3 lands in detailsRef and the two Integers in entriesState and
     * fileState.
     */
    public CellValue2(boolean isLocal, ImageDimensionError imageError, boolean isReadOnly, Integer entries, Integer file, kotlin.jvm.functions.Function3 details, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState pathState) {
        this.stateIndex = 1;
        this.isLocal = isLocal;
        this.archiveEntry = imageError;
        this.isReadOnly = isReadOnly;
        this.entriesState = entries;
        this.fileState = file;
        this.detailsRef = details;
        this.nameState = nameState;
        this.pathState = pathState;
    }

    /**
     * Builds body 0; the DocumentSource lands in detailsRef because that field is shared with the
     * other bodies.
     */
    public CellValue2(boolean isLocal, boolean isReadOnly, ViewerIntent intent, androidx.compose.runtime.State entries, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState pathState, DocumentSource source, androidx.compose.runtime.MutableState fileState) {
        this.stateIndex = 0;
        this.isLocal = isLocal;
        this.isReadOnly = isReadOnly;
        this.archiveEntry = intent;
        this.entriesState = entries;
        this.nameState = nameState;
        this.pathState = pathState;
        this.detailsRef = source;
        this.fileState = fileState;
    }

    /**
     * Builds body 2; the ArchiveMeta lands in detailsRef and the plain entry list in entriesState.
     */
    public CellValue2(boolean isLocal, boolean isReadOnly, kotlin.jvm.functions.Function1 onResult, List entries, androidx.compose.runtime.MutableState nameState, ArchiveMeta meta, androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.MutableState fileState) {
        this.stateIndex = 2;
        this.isLocal = isLocal;
        this.isReadOnly = isReadOnly;
        this.archiveEntry = onResult;
        this.entriesState = entries;
        this.nameState = nameState;
        this.detailsRef = meta;
        this.pathState = pathState;
        this.fileState = fileState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Called with the Composer and the Integer changed mask; every case returns the same Unit
        // value.
        int index = this.stateIndex;
        Object empty = f1.m_2.a;
        kotlin.Unit unit = kd.o_2.a;
        // Starts true, and only bodies 1 and 2 ever clear it.
        boolean enabled = true;
        Object fileObj = this.fileState;
        Object detailsObj = this.detailsRef;
        Object entriesObj = this.entriesState;
        Object entryObj = this.archiveEntry;
        boolean readOnly = this.isReadOnly;
        boolean local = this.isLocal;
        switch (index) {
            case 0:
                ViewerIntent viewerIntent = (ViewerIntent) entryObj;
                androidx.compose.runtime.State entries = (androidx.compose.runtime.State) entriesObj;
                DocumentSource source = (DocumentSource) detailsObj;
                androidx.compose.runtime.MutableState fileHolder = (androidx.compose.runtime.MutableState) fileObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs only when shouldExecute agrees, given the low two bits of the
                // mask; otherwise skipToGroupEnd jumps past the content recorded for this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                    List emptyList = ld.v_2.h;
                    List list = (List) entries.getValue();
                    // A null entry list is replaced by emptyList, so the later size check sees an
                    // empty list rather than failing.
                    if (list == null) {
                        list = emptyList;
                    }
                    long unlistedCount = ArchiveExtractor.getFirstNonEmptySize(list);
                    // A negative count picks the unknown-count string and a positive one the
                    // counted string, both formatted with the count: for example, 5 shows the
                    // counted text with 5, and -1 shows the unknown variant. A count of 0 shows
                    // nothing.
                    if (unlistedCount != 0) {
                        // Each branch opens a replace group with its own key, even when the branch
                        // is empty, so the composer can tell which branch ran last time and swap
                        // the content when the condition flips.
                        composer.startReplaceGroup(-880372559);
                        EditorDialogs.showInputField(b4.d_2.l0(unlistedCount < 0 ? R.string.archive_entries_unlisted_unknown : R.string.archive_entries_unlisted, new Object[]{Long.valueOf(unlistedCount)}, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1521583142);
                        composer.endReplaceGroup();
                    }
                    List list2 = (List) entries.getValue();
                    String secondName = null;
                    // The entry picked from the list by ld.o_2.b1 has its name compared with a
                    // fixed marker file name; a null list or a null entry makes the compared name
                    // null.
                    ArchiveEntryInfo previewEntry = list2 != null ? (ArchiveEntryInfo) ld.o_2.b1(list2) : null;
                    if (ae.l_2.c(previewEntry != null ? previewEntry.name : null, "Directory preview.txt")) {
                        composer.startReplaceGroup(-880362649);
                        EditorDialogs.showInputField(b4.d_2.k0(R.string.partial_details_incomplete, composer), null, null, composer, 0, 6);
                    } else {
                        // Both branches open a group here, and the single endReplaceGroup after
                        // the if closes whichever one was opened.
                        composer.startReplaceGroup(-1521377798);
                    }
                    composer.endReplaceGroup();
                    // The entries are read again, and secondName stays null unless both the list
                    // and the picked entry are non-null.
                    List list3 = (List) entries.getValue();
                    if (list3 != null) {
                        ArchiveEntryInfo partsEntry = (ArchiveEntryInfo) ld.o_2.b1(list3);
                        if (partsEntry != null) {
                            secondName = partsEntry.name;
                        }
                    }
                    if (ae.l_2.c(secondName, "Missing ZIP parts.txt")) {
                        composer.startReplaceGroup(-1521237244);
                        EditorDialogs.showInputField(b4.d_2.k0(R.string.partial_split_zip, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1521123846);
                        composer.endReplaceGroup();
                    }
                    List list4 = (List) entries.getValue();
                    boolean hasAmbiguous = false;
                    // The loop stops at the first entry flagged hasAmbiguousNames; a null or empty
                    // list leaves the flag false.
                    if (list4 != null && !list4.isEmpty()) {
                        Iterator it = list4.iterator();
                        while (it.hasNext()) {
                            if (((ArchiveEntryInfo) it.next()).hasAmbiguousNames) {
                                hasAmbiguous = true;
                                break;
                            }
                        }
                    }
                    if (hasAmbiguous) {
                        composer.startReplaceGroup(-1521031714);
                        EditorDialogs.showInputField(b4.d_2.k0(R.string.archive_ambiguous_names, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1520912550);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.runtime.State nameValue = this.nameState;
                    androidx.compose.runtime.State pathValue = this.pathState;
                    // The entry list is shown only for a non-local source that is not read-only
                    // and whose name and path values both pass ie.m_2.q1.
                    if (!local && ie.m_2.q1((String) nameValue.getValue()) && ie.m_2.q1((String) pathValue.getValue()) && !readOnly) {
                        composer.startReplaceGroup(-1520811211);
                        List list5 = (List) entries.getValue();
                        if (list5 == null) {
                            list5 = emptyList;
                        }
                        // Both values go to y.x1_2.x together with v1.o_2.h to build the second
                        // argument of showList.
                        float horizontal = 16;
                        float vertical = 8;
                        DimenUtils.showList(list5, y.x1_2.x(v1.o_2.h, horizontal, vertical), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1520652646);
                        composer.endReplaceGroup();
                    }
                    // This test repeats the name, path and read-only checks but drops the local
                    // test, so the note and APK previews can appear for local sources too.
                    // resolveFile is called once for each preview with the same source and
                    // fileHolder.
                    if (ie.m_2.q1((String) nameValue.getValue()) && ie.m_2.q1((String) pathValue.getValue()) && !readOnly) {
                        composer.startReplaceGroup(-1520557104);
                        File noteFile = ArchiveBrowser.resolveFile(source, fileHolder);
                        String noteName = viewerIntent.displayName;
                        List noteEntries = (List) entries.getValue();
                        PreviewUtils.renderArchiveNote(noteFile, noteName, noteEntries != null ? noteEntries : emptyList, composer, 0);
                        File previewFile = ArchiveBrowser.resolveFile(source, fileHolder);
                        String previewName = viewerIntent.displayName;
                        List previewEntries = (List) entries.getValue();
                        PreviewUtils.renderApkPreview(previewFile, previewName, previewEntries != null ? previewEntries : emptyList, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1520301478);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ImageDimensionError imageError = (ImageDimensionError) entryObj;
                Integer firstValue = (Integer) entriesObj;
                Integer secondValue = (Integer) fileObj;
                kotlin.jvm.functions.Function3 details = (kotlin.jvm.functions.Function3) detailsObj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.runtime.State pathHolder = this.pathState;
                    // Because && binds tighter than ||, this reads as: not local, or an image
                    // error is present, or read-only while the Boolean in pathState is false. For
                    // example, with local true, no error, readOnly true and pathState true, the
                    // button stays enabled.
                    if (!local || imageError != null || readOnly && !((Boolean) pathHolder.getValue()).booleanValue()) {
                        enabled = false;
                    }
                    // The single | forces every changed() call to run on each composition, so the
                    // composer reads the same number of slots every time; a short-circuiting ||
                    // could skip some of those reads.
                    boolean changed = composer2.changed(firstValue) | composer2.changed(secondValue) | composer2.changed(details);
                    androidx.compose.runtime.MutableState nameHolder = this.nameState;
                    boolean changedAll = changed | composer2.changed(nameHolder) | composer2.changed(pathHolder);
                    Object onClick = composer2.rememberedValue();
                    // The callback is rebuilt only when one of the five checked inputs changed, or
                    // when the slot still holds the value read into empty, as on first
                    // composition.
                    if (changedAll || onClick == empty) {
                        onClick = new BackgroundTask(firstValue, secondValue, details, nameHolder, pathHolder, 13);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The cached onClick and the enabled flag go to ce.b_2.j with content that
                    // p1.l_2.d builds around a TextButtonLambda capturing local.
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, p1.l_2.d(-1352700003, new TextButtonLambda(local, 10), composer2), composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) entryObj;
                List entryList = (List) entriesObj;
                ArchiveMeta meta = (ArchiveMeta) detailsObj;
                androidx.compose.runtime.MutableState fileHolder2 = (androidx.compose.runtime.MutableState) fileObj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Body 2 uses a simpler rule than body 1: it is disabled when the source is
                    // not local or when it is read-only.
                    if (!local || readOnly) {
                        enabled = false;
                    }
                    // changedInstance is used for the entry list and the meta, so the callback is
                    // rebuilt when a different object is passed, even if it is equal in content.
                    boolean changedFirst = composer3.changed(onResult) | composer3.changedInstance(entryList);
                    androidx.compose.runtime.MutableState nameHolder2 = this.nameState;
                    boolean changedSecond = changedFirst | composer3.changed(nameHolder2) | composer3.changedInstance(meta);
                    androidx.compose.runtime.MutableState pathHolder2 = this.pathState;
                    boolean changedAll2 = changedSecond | composer3.changed(pathHolder2) | composer3.changed(fileHolder2);
                    Object onConfirm = composer3.rememberedValue();
                    if (changedAll2 || onConfirm == empty) {
                        // The six captured inputs match the six checked above, so the cached
                        // SuspendTask never holds a stale reference to any of them.
                        onConfirm = new SuspendTask(onResult, entryList, meta, nameHolder2, pathHolder2, fileHolder2, 20);
                        composer3.updateRememberedValue(onConfirm);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onConfirm, null, enabled, null, null, null, FileNameUtils.iconContent, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
