/*
 * Static helpers that decide whether a viewer document kind can be rendered and whether an adopted
 * local artifact still matches what its admission ledger recorded. rerouteKind and
 * adoptionMismatchReason run the same producer, ledger and artifact comparisons. The first returns
 * a new kind to route to; the second returns the first mismatch as a sentence. Those sentences
 * contain the substrings that classifyEngineFailure searches for, so a reason from
 * adoptionMismatchReason maps straight to an OpenFailure category. The only shared state is the
 * LOCAL_DEFAULTS composition local, set once when the class loads.
 */
package app.viewer3;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.document3.AdmissionLedger;
import app.document3.ArtifactProducer;
import app.document3.DocumentKinds;
import app.document2.FileKind2;
import app.document3.MountState;
import app.document3.MountedState;
import app.document3.MountingState;
import database.Identity;
import mapping.StateMapper;
import state.StateHolder;
import streams.MappedFlow;
import streams.MappedSource;
import tasks.SuspendTask;

public abstract class ArtifactRecovery {
    /**
     * A static composition local whose default value comes from the factory when no provider is
     * installed higher in the composition; it is assigned once in the static initializer.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_DEFAULTS;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory(3);
        LOCAL_DEFAULTS = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * Maps the three sources, merges them with the flow driven by the state holder and hands the
     * merged flow to the suspending terminal call.
     */
    public static Object mergeSources(kotlinx.coroutines.flow.StateFlow firstSource, kotlinx.coroutines.flow.MutableStateFlow secondSource, kotlinx.coroutines.flow.StateFlow thirdSource,
            StateHolder stateHolder, FlowMapper firstMapper, StateMapper secondMapper, FlowMapper thirdMapper,
            sc.vj continuation) {
        // Each of the three sources goes through the same two wrapping steps, differing only in
        // its mapper and integer tags.
        MappedSource firstStep = new MappedSource(firstSource, firstMapper, 1);
        MappedFlow firstFlow = new MappedFlow(5, firstStep);
        MappedSource secondStep = new MappedSource(secondSource, secondMapper, 2);
        MappedFlow secondFlow = new MappedFlow(6, secondStep);
        MappedSource thirdStep = new MappedSource(thirdSource, thirdMapper, 3);
        MappedFlow thirdFlow = new MappedFlow(7, thirdStep);
        SuspendTask stateTask = new SuspendTask(stateHolder, null, 15);
        // The continuation is passed through unchanged, so whatever the terminal call returns is
        // this method's result.
        return ne.h_2.m(ne.h_2.p(firstFlow, secondFlow, thirdFlow, new ne.n0_2(stateTask)), continuation);
    }

    /**
     * Resolves a stored kind name. Without a name the detected kind is used; an unknown name yields null.
     */
    public static final FileKind2 resolveKind(String kindName, FileKind2 detectedKind) {
        // A null detectedKind is returned as-is, so the result can be null even without a name.
        if (kindName == null) {
            return detectedKind;
        }
        // Linear, case-sensitive scan of enum constant names: "Pdf" resolves to Pdf, while "pdf"
        // matches nothing and yields null.
        for (FileKind2 candidate : FileKind2.values()) {
            if (candidate.name().equals(kindName)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Whether the kind can be rendered; web content additionally needs a source the link check accepts.
     */
    public static final boolean canRender(String source, FileKind2 kind) {
        // Unsupported kinds are rejected before either branch, whatever the source.
        if (DocumentKinds.isSupported(kind)) {
            if (kind != FileKind2.Web) {
                // Kinds outside this fixed set, such as Audio and Video, return false even when
                // DocumentKinds supports them.
                return Set.of(FileKind2.Pdf, FileKind2.Image, FileKind2.Text, FileKind2.Hex,
                        FileKind2.Spreadsheet, FileKind2.Archive, FileKind2.Sqlite, FileKind2.Markdown,
                        FileKind2.OfficeText).contains(kind);
            }
            // Web content needs a non-null source that passes the link check, so the
            // single-argument overload below always returns false for Web.
            if (source != null && SourceLinks.isWebSource(source)) {
                return true;
            }
        }
        return false;
    }

    public static boolean canRender(FileKind2 kind) {
        return canRender(null, kind);
    }

    /** Whether the mounted state belongs to exactly this mount session, attempt, generation and identity. */
    public static final boolean matchesMount(MountedState mountedState, String mountSessionId, String mountAttemptId,
            long mountGeneration, Identity mountExactIdentity) {
        // Session and attempt ids are compared null-safely, but mountedState.exactIdentity must be
        // non-null because equals is called on it.
        return Objects.equals(mountedState.session.id, mountSessionId)
                && Objects.equals(mountedState.attemptId, mountAttemptId)
                && mountedState.generation == mountGeneration
                && mountedState.exactIdentity.equals(mountExactIdentity);
    }

    /**
     * Returns the producer's kind when the adopted artifact still matches the ledger but the producer
     * routes it to another kind or changed its display name or MIME type; otherwise null.
     */
    public static final FileKind2 rerouteKind(FileKind2 routedKind, AdmissionLedger ledger, ArtifactProducer producer,
            Identity exactIdentity, Identity artifactIdentity, String artifactKey, String artifactDisplayName,
            String artifactMimeType, boolean artifactAvailable) {
        String ledgerKey = ledger.artifactKey;
        String producerMimeType = producer.mimeType;
        String producerDisplayName = producer.displayName;
        FileKind2 producerKind = producer.kind;
        // The artifact's display name and MIME type are checked against the producer, not the
        // ledger. A reroute is then offered only when the producer's kind, name or MIME type
        // departs from what was admitted. Example: with routedKind Pdf, a producer reporting Image
        // and everything else matching, the result is Image. If the producer still agrees with the
        // ledger and with routedKind, the result is null because nothing needs rerouting.
        if (producer.sessionId.equals(ledger.sessionId) && Objects.equals(producer.bindingId, ledger.bindingId)
                && producer.artifactKey.equals(ledgerKey) && Objects.equals(producer.origin, ledger.origin)
                && artifactIdentity.equals(exactIdentity) && artifactKey.equals(ledgerKey) && artifactAvailable
                && artifactDisplayName.equals(producerDisplayName)
                && Objects.equals(artifactMimeType, producerMimeType) && DocumentKinds.isSupported(producerKind)
                && (producerKind != routedKind || !Objects.equals(producerDisplayName, ledger.displayName)
                        || !Objects.equals(producerMimeType, ledger.mimeType))) {
            return producerKind;
        }
        return null;
    }

    /** Explains why the adopted artifact no longer matches its admission, or null when it still does. */
    public static final String adoptionMismatchReason(FileKind2 routedKind, AdmissionLedger ledger,
            ArtifactProducer producer, Identity exactIdentity, Identity artifactIdentity, String artifactKey,
            String artifactDisplayName, String artifactMimeType, boolean artifactAvailable) {
        String ledgerMimeType = ledger.mimeType;
        String ledgerDisplayName = ledger.displayName;
        String ledgerKey = ledger.artifactKey;
        // The checks run in a fixed order and the first failure wins: session, binding, producer
        // metadata, kind, identity, artifact metadata, then availability. If both the session and
        // the binding changed, only the session reason is returned.
        if (!producer.sessionId.equals(ledger.sessionId)) {
            return "The exact producer session changed";
        }
        if (!Objects.equals(producer.bindingId, ledger.bindingId)) {
            return "The exact producer binding changed";
        }
        if (producer.artifactKey.equals(ledgerKey) && Objects.equals(producer.displayName, ledgerDisplayName)
                && Objects.equals(producer.mimeType, ledgerMimeType)
                && Objects.equals(producer.origin, ledger.origin)) {
            FileKind2 producerKind = producer.kind;
            if (producerKind == routedKind && DocumentKinds.isSupported(producerKind)) {
                if (!artifactIdentity.equals(exactIdentity)) {
                    return "The adopted artifact identity is not the admitted identity";
                }
                if (artifactKey.equals(ledgerKey) && artifactDisplayName.equals(ledgerDisplayName)
                        && Objects.equals(artifactMimeType, ledgerMimeType)) {
                    if (!artifactAvailable) {
                        return "The admitted local artifact is unavailable";
                    }
                    return null;
                }
                return "The adopted artifact metadata changed";
            }
            // Reached when the producer's kind differs from routedKind, and also when it matches
            // but is unsupported.
            return "The exact producer selected an unsupported renderer";
        }
        // This is the case rerouteKind can recover from when only the producer's name, MIME type
        // or kind moved.
        return "The exact producer metadata changed";
    }

    public static final boolean isShowingDocument(ViewerScreenState screenState) {
        // All three conditions must hold, so a screen that was opened and then closed reports
        // false even if it still holds a document.
        return screenState.opened && !screenState.closed && screenState.document != null;
    }

    /** Maps an engine error message to the failure category shown to the user. */
    public static final OpenFailure classifyEngineFailure(String engineMessage) {
        // Matching uses case-sensitive substring search, and changed markers are tried before lost
        // markers. A message containing both kinds of marker is therefore classified as
        // ChangedWhileOpening. "The admitted local artifact is unavailable" yields
        // WorkingCopyLost, and a message with no marker, such as the unsupported-renderer reason,
        // falls through to RecordMismatch. engineMessage must be non-null.
        List<String> changedMarkers = List.of("identity changed", "metadata changed", "metadata does not match",
                "provisional identity does not match", "not the admitted identity",
                "no longer matches its admitted identity", "producer session changed", "producer binding changed");
        List<String> lostMarkers = List.of("no longer has its exact artifact", "could not be claimed safely",
                "artifact is unavailable");
        for (String marker : changedMarkers) {
            if (engineMessage.contains(marker)) {
                return OpenFailure.ChangedWhileOpening;
            }
        }
        for (String marker : lostMarkers) {
            if (engineMessage.contains(marker)) {
                return OpenFailure.WorkingCopyLost;
            }
        }
        return OpenFailure.RecordMismatch;
    }

    public static final boolean isMountActive(MountState state) {
        // A mount still in progress counts as active, just like a completed one.
        return state instanceof MountedState || state instanceof MountingState;
    }

    public static final boolean isMediaKind(FileKind2 kind) {
        return kind == FileKind2.Audio || kind == FileKind2.Video;
    }

    /** Reports the message to the failure handler when there is one, otherwise signals the interruption. */
    public static final void reportInterruption(String message, kotlin.jvm.functions.Function0 interrupted, kotlin.jvm.functions.Function1 failureHandler) {
        // Only one of the two callbacks runs, so interrupted must be non-null whenever no failure
        // handler is supplied.
        if (failureHandler != null) {
            failureHandler.invoke(new FailureReport(message, null, false));
            return;
        }
        interrupted.invoke();
    }
}
