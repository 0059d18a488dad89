/*
 * Coroutine body that produces the bytes to publish for a PDF. It uses the in-memory bytes if
 * present, otherwise it reads the resolved file with a size cap. The bytes then go through
 * DocumentUtils3.applyPendingEdits with the pending list and an ArchiveExtractor built from the
 * captured states. The edited bytes are returned paired with the captured LicenseTier, and a null
 * edit result ends the run with an IllegalStateException.
 */
package app.viewer;

import android.content.Context;
import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.document2.LicenseTier;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PdfPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be set before the
     * body runs.
     */
    public Object scope;
    public final Context context;
    public final List files;
    public final LicenseTier result;
    public final MutableState pdfBytes;
    public final EditorReplayBase config;
    public final MutableState pathState;
    public final MutableState nameState;
    public final DiskCache loader;
    public final MutableState stateA;
    public final MutableState stateB;
    public final LruCache3 holder;
    public final State flowState;
    public final MutableState stateC;

    public PdfPublishCoroutine(Context context, List list, LicenseTier licenseTier, MutableState mutableState, EditorReplayBase draftReplayBase, MutableState mutableState2, MutableState mutableState3, DiskCache diskCache, MutableState mutableState4, MutableState mutableState5, LruCache3 lruCache3, State resourcesState, MutableState mutableState6, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.files = list;
        this.result = licenseTier;
        this.pdfBytes = mutableState;
        this.config = draftReplayBase;
        this.pathState = mutableState2;
        this.nameState = mutableState3;
        this.loader = diskCache;
        this.stateA = mutableState4;
        this.stateB = mutableState5;
        this.holder = lruCache3;
        this.flowState = resourcesState;
        this.stateC = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create, so the scope is stored per run,
        // then starts that instance with Unit as its initial result.
        PdfPublishCoroutine pdfPublishCoroutine = (PdfPublishCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return pdfPublishCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State resourcesState = this.flowState;
        MutableState mutableState = this.stateC;
        // Copies every captured reference into the new instance; the continuation passed here is
        // the one the new body runs under.
        PdfPublishCoroutine pdfPublishCoroutine = new PdfPublishCoroutine(this.context, this.files, this.result, this.pdfBytes, this.config, this.pathState, this.nameState, this.loader, this.stateA, this.stateB, this.holder, resourcesState, mutableState, continuation);
        pdfPublishCoroutine.scope = obj;
        return pdfPublishCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ComposeUtilsKt.throwIfFailure(obj);
        byte[] bArr = (byte[]) this.pdfBytes.getValue();
        if (bArr == null) {
            // No bytes in memory: read the file, capped at 200 MiB
            bArr = ArchiveParser.readBytesLimited(this.context, DocumentUtils.resolveFile(this.config, this.pathState, this.nameState), 209715200L);
        }
        // The extractor gets the current coroutine context, loader, the three states and holder,
        // with 5 as its last argument. The edited bytes come back as a single array.
        byte[] applyPendingEdits = DocumentUtils3.applyPendingEdits(bArr, this.files, new ArchiveExtractor(coroutineScope.getCoroutineContext(), this.loader, this.stateA, this.stateB, this.holder, this.flowState, this.stateC, 5));
        // The body has no suspension point, so a single call either returns this pair or throws.
        if (applyPendingEdits != null) {
            return new kotlin.Pair(applyPendingEdits, this.result);
        }
        throw new IllegalStateException("PDF publication refused");
    }
}
