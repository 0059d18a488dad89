package app.viewer3;

/**
 * Share and hand-off helpers for a ready document. Reading MIME_TYPE_PATTERN or namePattern only
 * makes sure this class is initialised; both name the same pattern of a bare MIME type.
 */
public final class DocumentShareKt {
    /** A bare "type/subtype" MIME type, for example "text/html", with no parameters. */
    public static final kotlin.text.Regex MIME_TYPE_PATTERN =
            new kotlin.text.Regex("^[A-Za-z0-9!#$&^_.+-]+/[A-Za-z0-9!#$&^_.+-]+$");
    public static final kotlin.text.Regex namePattern = MIME_TYPE_PATTERN;

    private DocumentShareKt() {
    }

    /**
     * The fields of a ready state that a pending hand-off depends on. Two snapshots are equal
     * only while the same file is shown in the same generation with the same save, discard, edit
     * and admission state, so a stale hand-off can be told apart from a current one.
     */
    public static final ViewerReadyFileHandoffEpoch toSnapshot(ReadyState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        return new ViewerReadyFileHandoffEpoch(state.intent, state.file.getAbsolutePath(), state.effectiveKind,
                state.officeFamily, state.officeExtension, state.rebindGeneration, state.ledgerRenderGeneration,
                state.saveTick, state.discardTick, state.editMode, state.isDirty, state.saving, state.ledgerManaged,
                state.contentAdmissionGranted);
    }
}
