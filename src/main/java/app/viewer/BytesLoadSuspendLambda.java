/*
 * A coroutine body that restores an edit on an OdfDocument from a captured byte array and returns
 * the result of restoreEdit. invoke builds a fresh copy through create and runs it with Unit as
 * the resume value. All five variants behave the same way.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import document.render.OdfDocument;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class BytesLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The variant only selects a switch branch; every branch does the same work.
     */
    public final int variant;
    public final byte[] data;
    public final OdfDocument decoder;

    public BytesLoadSuspendLambda(OdfDocument odfDocument, byte[] bArr, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.decoder = odfDocument;
        this.data = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call runs on a new instance from create, so this instance stays unchanged.
                return ((BytesLoadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BytesLoadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BytesLoadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BytesLoadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BytesLoadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy shares the decoder and data and keeps its variant; unknown values map to 4.
        switch (this.variant) {
            case 0:
                return new BytesLoadSuspendLambda(this.decoder, this.data, continuation, 0);
            case 1:
                return new BytesLoadSuspendLambda(this.decoder, this.data, continuation, 1);
            case 2:
                return new BytesLoadSuspendLambda(this.decoder, this.data, continuation, 2);
            case 3:
                return new BytesLoadSuspendLambda(this.decoder, this.data, continuation, 3);
            default:
                return new BytesLoadSuspendLambda(this.decoder, this.data, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // The resume result is checked first, so a failed resumption is raised before
                // restoreEdit runs.
                ComposeUtilsKt.throwIfFailure(obj);
                return this.decoder.restoreEdit(this.data);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return this.decoder.restoreEdit(this.data);
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                return this.decoder.restoreEdit(this.data);
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                return this.decoder.restoreEdit(this.data);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return this.decoder.restoreEdit(this.data);
        }
    }
}
