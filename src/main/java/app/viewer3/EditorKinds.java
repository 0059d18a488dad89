/*
 * Picks the editing panel a loaded document should offer, from its effective kind and the
 * normalized extension of its file name, and declares four composition locals. The locals share
 * the structural equality policy and each gets its default from LocalDefaultFactory(18), so
 * readers recompose only when a provided value stops being equal to the old one. getStateA hands
 * out the first local.
 */
package app.viewer3;

import app.document2.ByteReader2;
import app.document2.FileKind2;
import app.document2.SubtitleShifter;
import document2.SubtitleSupport;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.Intrinsics;
import runtime.LocalAppTheme;

import java.util.Set;

public abstract class EditorKinds {
    public static final androidx.compose.runtime.ProvidableCompositionLocal stateA = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalDefaultFactory(18));
    public static final androidx.compose.runtime.ProvidableCompositionLocal stateB = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalDefaultFactory(18));
    public static final androidx.compose.runtime.ProvidableCompositionLocal stateC = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalDefaultFactory(18));
    public static final androidx.compose.runtime.ProvidableCompositionLocal stateD = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalDefaultFactory(18));

    public static final LocalAppTheme getStateA() {
        return stateA;
    }

    /**
     * The checks run in a fixed order and the first match wins; a null result means the document
     * gets no editor panel.
     */
    public static final PanelSection resolveEditorKind(ReadyState readyState) {
        Intrinsics.checkNotNullParameter(readyState, "ready");
        SubtitleShifter subtitleShifter = SubtitleShifter.INSTANCE;
        // Only the extension from the intent's file name is used; the kind itself comes from
        // effectiveKind, not from this extension.
        String normalizeExtension = ByteReader2.normalizeExtension(readyState.intent.fileName);
        FileKind2 fileKind2 = readyState.effectiveKind;
        if (fileKind2 == FileKind2.Model3d) {
            return PanelSection.ModelEdit;
        }
        if (fileKind2 == FileKind2.Calendar || fileKind2 == FileKind2.Contact) {
            return PanelSection.Cards;
        }
        // Epub only counts for Web documents, so a file named book.epub whose effective kind is
        // Archive still gets EditableCopy below.
        if (fileKind2 == FileKind2.Web && Intrinsics.areEqual(normalizeExtension, "epub")) {
            return PanelSection.Details;
        }
        if (fileKind2 == FileKind2.Archive) {
            return PanelSection.EditableCopy;
        }
        FileKind2[] kinds = new FileKind2[2];
        FileKind2 mapKind = FileKind2.Map;
        FileKind2 textKind = FileKind2.Text;
        kinds[0] = textKind;
        kinds[1] = mapKind;
        // Example: track.gpx opened as Text returns TrimTrack here, before the subtitle check
        // runs, so gpx never reaches SyncTiming.
        if (ArrayUtils.asList(kinds).contains(fileKind2) && Intrinsics.areEqual(normalizeExtension, "gpx")) {
            return PanelSection.TrimTrack;
        }
        if (fileKind2 == textKind) {
            Set editorFormats = SubtitleSupport.SUBTITLE_EDITOR_FORMATS;
            // Only Text documents whose extension is in the subtitle editor set get the timing
            // panel; any other kind falls through to null.
            if (CollectionUtils.containsItem((Iterable) SubtitleSupport.SUBTITLE_EDITOR_FORMATS, normalizeExtension)) {
                return PanelSection.SyncTiming;
            }
        }
        return null;
    }
}
