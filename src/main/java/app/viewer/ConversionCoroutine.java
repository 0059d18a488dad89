/*
 * Runs one of three background jobs, chosen by the constructor through `mode`. Mode 0 turns a byte
 * array into an admitted PDF copy and records it in a shared `ObjectRef`. Mode 1 works out a
 * `FileIdentity` for a source file before conversion. Mode 2 reads a resolved document file with a
 * size cap. The four general fields hold different types in each mode, so `create` and
 * `invokeSuspend` must cast them in the same slots the matching constructor filled. `invoke`
 * always builds a fresh copy through `create` and runs its body at once.
 */
package app.viewer;

import android.content.Context;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.document2.ArchiveParser;
import app.document2.ConversionIssue;
import app.document2.EditorReplayBase;
import app.document2.InvalidReasonException;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.ObjectRef;
import kotlin.Result;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import support.AppendFileHeader;

import java.io.File;

public final class ConversionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job. The constructors only ever set 0, 1 or 2, and every switch sends any value
     * other than 0 or 1 to the mode 2 branch.
     */
    public final int mode;
    public final Object context;
    public final long sizeLimit;
    /**
     * Not final because mode 0's `create` stores the coroutine scope here after construction. Mode
     * 1 keeps the source `File` here and mode 2 keeps the `EditorReplayBase`.
     */
    public Object source;
    public final Object payload;
    public final Object holder;

    /**
     * Mode 2 shifts the slots: the `payload` argument goes into `source`, `holder` into `payload`,
     * and `mutableState` into `holder`. Mode 2's `create` reads them back in that same order.
     */
    public ConversionCoroutine(final Context context, final long sizeLimit, final EditorReplayBase payload, final MutableState holder, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.context = context;
        this.sizeLimit = sizeLimit;
        this.source = payload;
        this.payload = holder;
        this.holder = mutableState;
    }

    /**
     * Mode 0 leaves `source` unset here; `create` fills it with the scope it receives.
     */
    public ConversionCoroutine(final Context context, final long sizeLimit, final byte[] bytes, final ObjectRef objectRef, final Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.context = context;
        this.sizeLimit = sizeLimit;
        this.payload = bytes;
        this.holder = objectRef;
    }

    /**
     * Mode 1 keeps the file to identify in `source` and the file it is compared against in
     * `context`.
     */
    public ConversionCoroutine(final File source, final File context, final ViewerIntent viewerIntent, final ReadAloudError readAloudError, final long sizeLimit, final Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.source = source;
        this.context = context;
        this.payload = viewerIntent;
        this.holder = readAloudError;
        this.sizeLimit = sizeLimit;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        final int mode = this.mode;
        final CoroutineScope scope = (CoroutineScope) value;
        final Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // All three branches do the same thing: copy the captured values into a new
                // instance bound to the given continuation, then run its body with `Unit` as the
                // resume value.
                return ((ConversionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConversionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConversionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                final ConversionCoroutine conversionCoroutine = new ConversionCoroutine((Context) this.context, this.sizeLimit, (byte[]) this.payload, (ObjectRef) this.holder, continuation);
                // Only mode 0 keeps the scope, which its `invokeSuspend` branch reads back from
                // `source`.
                conversionCoroutine.source = value;
                return conversionCoroutine;
            }
            case 1: {
                return new ConversionCoroutine((File) this.source, (File) this.context, (ViewerIntent) this.payload, (ReadAloudError) this.holder, this.sizeLimit, continuation);
            }
            default: {
                return new ConversionCoroutine((Context) this.context, this.sizeLimit, (EditorReplayBase) this.source, (MutableState) this.payload, (MutableState) this.holder, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) this.source;
                // Rethrows at once if the resume value carries a failure, before any copying
                // starts.
                AppendFileHeader.throwOnFailure(o);
                final Context context = (Context) this.context;
                final long sizeLimit = this.sizeLimit;
                final byte[] bytes = (byte[]) this.payload;
                final ObjectRef ref = (ObjectRef) this.holder;
                Object outcome;
                // A throw from `createAdmittedCopy` becomes a failure result instead of escaping.
                // `ref.element` is written only on success, so after a failure the caller's ref
                // keeps its earlier value.
                try {
                    outcome = AdmittedPdfFiles.createAdmittedCopy(context, sizeLimit, bytes);
                    ref.element = outcome;
                }
                catch (final Throwable t) {
                    outcome = AppendFileHeader.createFailure(t);
                }
                // Boxes either the created copy or the failure, so the caller receives both
                // outcomes as a value.
                return kd.j_2.box(outcome);
            }
            case 1: {
                final ReadAloudError readAloudError = (ReadAloudError) this.holder;
                final ViewerIntent viewerIntent = (ViewerIntent) this.payload;
                AppendFileHeader.throwOnFailure(o);
                final File file = (File) this.source;
                FileIdentity identity;
                // If the two files are equal, the identity comes straight from the intent's stored
                // id and stamp and the disk is not read.
                if (file.equals((File) this.context)) {
                    final String sourceId = viewerIntent.sourceId;
                    final long sourceStamp = viewerIntent.sourceStamp;
                    identity = new FileIdentity(sourceStamp, sourceId);
                }
                else {
                    // Otherwise the comparison file must still match the intent's id and stamp
                    // under the same size limit, or conversion stops.
                    if (!SourceChecks.matches((File) this.context, viewerIntent.sourceId, viewerIntent.sourceStamp, readAloudError, this.sizeLimit)) {
                        throw new IllegalArgumentException("Conversion source changed");
                    }
                    final long length = file.length();
                    final long limit = this.sizeLimit;
                    // The length is checked before identifying. With a limit of 10000, a file of
                    // 10001 bytes throws `SourceLimit`, while exactly 10000 bytes passes.
                    if (length > limit) {
                        final ConversionIssue issue = ConversionIssue.SourceLimit;
                        throw new InvalidReasonException(issue);
                    }
                    // Identification gets the same limit and error holder through
                    // `SizeLimitLambda`.
                    identity = FileIdentityKt.identify(file, new SizeLimitLambda(readAloudError, limit, 1));
                }
                return identity;
            }
            default: {
                AppendFileHeader.throwOnFailure(o);
                // `resolveFile` picks the file from the replay base and the two states, and
                // `readBytesLimited` reads it capped at `sizeLimit`.
                return ArchiveParser.readBytesLimited((Context) this.context, DocumentUtils.resolveFile((EditorReplayBase) this.source, (MutableState) this.payload, (MutableState) this.holder), this.sizeLimit);
            }
        }
    }
}
