/*
 * Static helpers for the viewer's artifact handling. They decide which file kinds can be shown,
 * match a render attempt against the mount that started it, check an adopted artifact against its
 * ledger record, and turn engine error text into a failure category. They keep no state apart from
 * the defaultCache composition local. validateAdoptedArtifact and adoptionFailureReason take the
 * same arguments: the first yields a kind to adopt or null, and the second names the first check
 * that fails. combineLoaders wires three sources and a state watcher into one merged collection.
 */
package app.viewer3;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.data.FileIdentity;
import app.document2.AwaitingRender;
import app.document2.FileKind2;
import app.document2.FinalizedState;
import app.document2.MarkerB;
import app.document2.MediaDescriptor;
import app.document2.PreviewKinds;
import app.document2.SessionDescriptor;
import app.docs.Producer;
import app.navigation.ComposeUtilsKt;
import app.viewer.CollectorWrapper;
import app.viewer.ResumableTask2;
import billing2.Helpers;
import billing2.TransformingFlow2;
import constants.ArrayUtils;
import ze.FlowStates;
import flow.SourceFlow;
import iterators.ScriptIterator;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import sets.ScriptSet;
import text3.StringUtils;

public abstract class ArtifactSupport {
    /**
     * Composition local whose default comes from ConstantProvider(1). Because it is static, reads
     * are not tracked, and providing a new value recomposes the whole subtree below it.
     */
    public static final StaticProvidableCompositionLocal defaultCache = new StaticProvidableCompositionLocal(new ConstantProvider(1));

    /**
     * Maps flow, state and otherFlow through loaderA, loaderB and loaderC and wraps each mapped
     * stream in a CollectorWrapper. It adds a Producer driven by a StateWatcher over factory,
     * merges the four streams and collects them into collector. The result is whatever
     * FlowStates.collect returns.
     */
    public static Object combineLoaders(SourceFlow flow,
                                        MutableStateFlow state,
                                        SourceFlow otherFlow,
                                        ResumableTask2 factory,
                                        PredicateFunction loaderA,
                                        SetTextLambda loaderB,
                                        PredicateFunction loaderC,
                                        SaveDocumentContinuation collector) {
        TransformingFlow2 firstMapped = new TransformingFlow2(flow, loaderA, 2);
        CollectorWrapper firstCollector = new CollectorWrapper(4, firstMapped);
        TransformingFlow2 secondMapped = new TransformingFlow2(state, loaderB, 3);
        CollectorWrapper secondCollector = new CollectorWrapper(5, secondMapped);
        TransformingFlow2 thirdMapped = new TransformingFlow2(otherFlow, loaderC, 4);
        CollectorWrapper thirdCollector = new CollectorWrapper(6, thirdMapped);
        StateWatcher watcher = new StateWatcher(factory, null, 0);
        Producer producer = new Producer(watcher);
        return FlowStates.collect(collector, FlowStates.merge(firstCollector, secondCollector, thirdCollector, producer));
    }

    /**
     * Maps a stored kind name back to a FileKind2 entry by exact comparison with name(). A null
     * kindName returns detectedKind. A name that matches no entry exhausts the loop, and the
     * result is null, so callers must handle null. Example: "Pdf" returns FileKind2.Pdf and "pdf"
     * returns null.
     */
    public static final FileKind2 resolveKind(FileKind2 detectedKind, String kindName) {
        Intrinsics.checkNotNullParameter(detectedKind, "detectedKind");
        if (kindName != null) {
            ScriptSet set = FileKind2.ENTRIES;
            ScriptIterator it = Helpers.newOnceSlot(set, set);
            while (true) {
                // Reset on each pass, so running out of entries returns null rather than the last
                // candidate.
                Object next = null;
                if (it.hasNext()) {
                    next = it.next();
                    FileKind2 candidate = (FileKind2) next;
                    if (!Intrinsics.areEqual(candidate.name(), kindName)) {
                        continue;
                    }
                }
                return (FileKind2) next;
            }
        }
        return detectedKind;
    }

    /**
     * A kind is supported only if PreviewKinds reports it as previewable. It must also be one of
     * the nine listed kinds, or be Web with a name that ViewerMenus recognises as HTML. Example:
     * Web with a null name gives false, so isSupportedKindWithoutUrl never accepts Web.
     */
    public static final boolean isSupportedKind(FileKind2 kind, String name) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        if (PreviewKinds.isPreviewable(kind)) {
            if (kind != FileKind2.Web) {
                return ArrayUtils.toList(FileKind2.Pdf, FileKind2.Image, FileKind2.Text, FileKind2.Hex, FileKind2.Spreadsheet, FileKind2.Archive, FileKind2.Sqlite, FileKind2.Markdown, FileKind2.OfficeText).contains(kind);
            }
            if (name != null && ViewerMenus.isHtmlFile(name)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSupportedKindWithoutUrl(FileKind2 kind) {
        return isSupportedKind(kind, null);
    }

    /**
     * True only when the awaiting-render state still belongs to the same mount. The session id,
     * attempt id, generation and exact identity must all match. A stale render from an earlier
     * attempt in the same session differs in attempt id or generation and is rejected.
     */
    public static final boolean matchesMountIdentity(AwaitingRender ax, String mountSessionId, String mountAttemptId, long mountGeneration, FileIdentity mountExactIdentity) {
        Intrinsics.checkNotNullParameter(mountSessionId, "mountSessionId");
        Intrinsics.checkNotNullParameter(mountAttemptId, "mountAttemptId");
        Intrinsics.checkNotNullParameter(mountExactIdentity, "mountExactIdentity");
        return Intrinsics.areEqual(ax.descriptor.sessionId, mountSessionId) && Intrinsics.areEqual(ax.renderAttemptId, mountAttemptId) && ax.renderAttemptGeneration == mountGeneration && ax.exactIdentity.equals(mountExactIdentity);
    }

    /**
     * Returns the producer's kind only when four conditions hold: every consistency check passes,
     * the producer's kind or metadata differ from what was routed or recorded, and the local
     * artifact is available. Otherwise it returns null. Null therefore covers a failed check, an
     * unchanged producer and a missing local copy alike.
     */
    public static final FileKind2 validateAdoptedArtifact(FileKind2 routedKind, SessionDescriptor ledger,
                                                          MediaDescriptor producer, FileIdentity exactIdentity,
                                                          FileIdentity artifactIdentity, String artifactSourceUri,
                                                          String artifactDisplayName, String artifactMimeType,
                                                          boolean localAvailable) {
        Intrinsics.checkNotNullParameter(routedKind, "routedKind");
        Intrinsics.checkNotNullParameter(ledger, "ledger");
        Intrinsics.checkNotNullParameter(producer, "producer");
        Intrinsics.checkNotNullParameter(exactIdentity, "exactIdentity");
        Intrinsics.checkNotNullParameter(artifactIdentity, "artifactIdentity");
        Intrinsics.checkNotNullParameter(artifactDisplayName, "artifactDisplayName");
        // The artifact display name is compared with the producer's, not the ledger's, so a
        // producer name that differs from the ledger does not fail here.
        if (!producer.sessionId.equals(ledger.sessionId)
                || !Intrinsics.areEqual(producer.producerBindingFingerprint, ledger.expectedProducerBindingFingerprint)
                || !producer.sourceUri.equals(ledger.sourceUri)
                || !Intrinsics.areEqual(producer.provisionalIdentity, ledger.provisionalIdentity)
                || !artifactIdentity.equals(exactIdentity)
                || !artifactSourceUri.equals(ledger.sourceUri)
                || !artifactDisplayName.equals(producer.displayName)
                || !Intrinsics.areEqual(artifactMimeType, producer.mimeType)
                || !PreviewKinds.isPreviewable(producer.kind)) {
            return null;
        }
        FileKind2 producerKind = producer.kind;
        // The same kind as routed, plus the same name and MIME type as the ledger, means there is
        // nothing to adopt.
        if (producerKind == routedKind
                && Intrinsics.areEqual(producer.displayName, ledger.displayName)
                && Intrinsics.areEqual(producer.mimeType, ledger.mimeType)) {
            return null;
        }
        // A changed producer is adopted only when its artifact exists locally.
        return localAvailable ? producerKind : null;
    }

    /**
     * Names the first failed check as text, or returns null when every check passes. Checks run in
     * this order and the first hit wins: session, binding, producer metadata, renderer kind,
     * artifact identity, artifact metadata, local availability. Unlike validateAdoptedArtifact, a
     * producer kind that differs from routedKind is a failure here, and so are producer or
     * artifact names and MIME types that differ from the ledger. Example: a matching session with
     * a different binding fingerprint yields the binding message even if the identity also
     * differs.
     */
    public static final String adoptionFailureReason(FileKind2 routedKind, SessionDescriptor ledger,
                                                     MediaDescriptor producer, FileIdentity exactIdentity,
                                                     FileIdentity artifactIdentity, String artifactSourceUri,
                                                     String artifactDisplayName, String artifactMimeType,
                                                     boolean localAvailable) {
        Intrinsics.checkNotNullParameter(routedKind, "routedKind");
        Intrinsics.checkNotNullParameter(ledger, "ledger");
        Intrinsics.checkNotNullParameter(producer, "producer");
        Intrinsics.checkNotNullParameter(exactIdentity, "exactIdentity");
        Intrinsics.checkNotNullParameter(artifactIdentity, "artifactIdentity");
        Intrinsics.checkNotNullParameter(artifactDisplayName, "artifactDisplayName");
        return !producer.sessionId.equals(ledger.sessionId)
                ? "The exact producer session changed"
                : !Intrinsics.areEqual(producer.producerBindingFingerprint, ledger.expectedProducerBindingFingerprint)
                ? "The exact producer binding changed"
                : !producer.sourceUri.equals(ledger.sourceUri)
                        || !Intrinsics.areEqual(producer.displayName, ledger.displayName)
                        || !Intrinsics.areEqual(producer.mimeType, ledger.mimeType)
                        || !Intrinsics.areEqual(producer.provisionalIdentity, ledger.provisionalIdentity)
                ? "The exact producer metadata changed"
                : producer.kind != routedKind || !PreviewKinds.isPreviewable(producer.kind)
                ? "The exact producer selected an unsupported renderer"
                : !artifactIdentity.equals(exactIdentity)
                ? "The adopted artifact identity is not the admitted identity"
                : !artifactSourceUri.equals(ledger.sourceUri)
                        || !artifactDisplayName.equals(ledger.displayName)
                        || !Intrinsics.areEqual(artifactMimeType, ledger.mimeType)
                ? "The adopted artifact metadata changed"
                : localAvailable ? null : "The admitted local artifact is unavailable";
    }

    /**
     * True only for a ledger-managed artifact whose content admission was not granted and whose
     * stream preparation recorded an error; if any of the three fails, the result is false.
     */
    public static final boolean isReadyToShow(ReadyState artifact) {
        return artifact.ledgerManaged
                && !artifact.contentAdmissionGranted
                && artifact.streamPreparationError != null;
    }

    /**
     * Sorts an engine error message into a category by substring. Changed markers are tried before
     * lost ones, so a message holding both, such as "identity changed; artifact is unavailable",
     * becomes ChangedWhileOpening.
     */
    public static final OpenFailure classifyEngineFailure(String engineMessage) {
        Intrinsics.checkNotNullParameter(engineMessage, "engineMessage");
        List changed = ComposeUtilsKt.listOfElements(
                "identity changed",
                "metadata changed",
                "metadata does not match",
                "provisional identity does not match",
                "not the admitted identity",
                "no longer matches its admitted identity",
                "producer session changed",
                "producer binding changed");
        List changedMarkers = changed;
        List lost = ComposeUtilsKt.listOfElements(
                "no longer has its exact artifact",
                "could not be claimed safely",
                "artifact is unavailable");
        List lostMarkers = lost;
        if (!changedMarkers.isEmpty()) {
            Iterator it = changedMarkers.iterator();
            while (it.hasNext()) {
                String marker = (String) it.next();
                if (StringUtils.contains(engineMessage, marker, false)) {
                    return OpenFailure.ChangedWhileOpening;
                }
            }
        }
        if (!lostMarkers.isEmpty()) {
            Iterator lostIterator = lostMarkers.iterator();
            while (lostIterator.hasNext()) {
                String lostMarker = (String) lostIterator.next();
                if (StringUtils.contains(engineMessage, lostMarker, false)) {
                    return OpenFailure.WorkingCopyLost;
                }
            }
        }
        // Reached by any text matching neither list, including an empty message.
        return OpenFailure.RecordMismatch;
    }

    /**
     * Awaiting-render and finalized states count as live; any other MarkerB does not.
     */
    public static final boolean isLiveState(MarkerB state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return (state instanceof AwaitingRender || state instanceof FinalizedState) ? true : false;
    }

    public static final boolean isMediaKind(FileKind2 kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Only Audio and Video count as media.
        return (kind == FileKind2.Audio || kind == FileKind2.Video) ? true : false;
    }

    /**
     * Reports an interruption through exactly one channel. When terminal is given it receives a
     * ViewerRenderFailure carrying message; otherwise interrupted runs and message is not passed
     * on.
     */
    public static final void notifyInterrupted(String message, Function0 interrupted, Function1 terminal) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(interrupted, "interrupted");
        if (terminal != null) {
            terminal.invoke(new ViewerRenderFailure(message, null, false));
        } else {
            interrupted.invoke();
        }
    }
}
