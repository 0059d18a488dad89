/*
 * Coroutine body that opens a document from a Uri. It resolves access through DocumentUris and
 * writes the grant flag to session.h. When access is granted, it stores the opened document in
 * resultHolder.h, or stores any ordinary exception in errorHolder.h. Each failure path calls
 * DocumentUris.release with the resolved handle before recording or rethrowing. The two kind
 * values run identical bodies; kind only decides which copy create builds and which body
 * invokeSuspend runs, and each copy keeps its creator's kind.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;

import document.DocumentOpener;
import app.encoding.DocumentUris;
import app.encoding.ExportAccessResult;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class UriLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public final Uri uri;

    public final ae.s_2 session;

    public final ae.x_2 resultHolder;

    public final ae.x_2 errorHolder;

    public final int kind;

    public UriLoader(Context context, Uri uri, ae.s_2 session, ae.x_2 resultHolder, ae.x_2 errorHolder, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.session = session;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)completion;
        switch (kind) {case 0:
            return invokeKindZero(((kotlinx.coroutines.CoroutineScope) scope), continuation);default:
            return invokeKindOne(((kotlinx.coroutines.CoroutineScope) scope), continuation);}
    }
    final Object invokeKindOne(final kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        return ((UriLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
    }

    final Object invokeKindZero(final kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        return ((UriLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {case 0:
            return createKindZero(continuation);default:
            return createKindOne(continuation);
        }
    }

    final kotlin.coroutines.Continuation createKindOne(final kotlin.coroutines.Continuation continuation) {
        return new UriLoader(this.context, this.uri, this.session, this.resultHolder, this.errorHolder, continuation, 1);
    }

    final kotlin.coroutines.Continuation createKindZero(final kotlin.coroutines.Continuation continuation) {
        return new UriLoader(context, uri, session, resultHolder, errorHolder, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {case 0:
            return loadKindZero(result);default:
            return loadKindOne(result);}
    }

    final Object loadKindZero(final Object obj) {
        w7.u_2.u0(obj);
        ExportAccessResult access = DocumentUris.resolveAccess(context, uri);
        final String name = access.name;
        final int handle = access.handle;
        Object unit = kd.o_2.a;
        final boolean granted = access.granted;
        // The flag is written before the branch, so session.h shows a refusal even when nothing is
        // opened.
        session.h = access.granted;
        if (!granted) {
            // On refusal, the method returns the result of release instead of kd.o_2.a.
            // resultHolder.h and errorHolder.h are not written on this path.
            return DocumentUris.release(handle, context, uri, name);
        }
        try {
            final ConcurrentHashMap.KeySetView keySetView = DocumentOpener.keys;
            // Only the catch branches below call release. A successful open writes resultHolder.h
            // and returns without calling it.
            resultHolder.h = DocumentOpener.openDocument(context, uri, uri, handle, name);
        } catch (final CancellationException e) {
            DocumentUris.release(handle, context, uri, name);
            throw e;
        } catch (final Exception ex) {
            DocumentUris.release(handle, context, uri, name);
            ae.x_2 err = errorHolder;
            err.h = ex;
        } catch (final Error e) {
            DocumentUris.release(handle, context, uri, name);
            throw e;
        }
        return unit;
    }

    /**
     * Performs exactly the steps of loadKindZero. The two bodies must change together for both
     * kinds to behave the same.
     */
    final Object loadKindOne(final Object obj) {
        w7.u_2.u0(obj);
        ExportAccessResult access = DocumentUris.resolveAccess(context, uri);
        final String name = access.name;
        final int handle = access.handle;
        Object unit = kd.o_2.a;
        final boolean granted = access.granted;
        session.h = access.granted;
        if (!granted) {
            return DocumentUris.release(handle, context, uri, name);
        }
        try {
            final ConcurrentHashMap.KeySetView keySetView = DocumentOpener.keys;
            resultHolder.h = DocumentOpener.openDocument(context, uri, uri, handle, name);
        } catch (final CancellationException e) {
            DocumentUris.release(handle, context, uri, name);
            throw e;
        } catch (final Exception ex) {
            DocumentUris.release(handle, context, uri, name);
            ae.x_2 errorHolder = this.errorHolder;
            errorHolder.h = ex;
        } catch (final Error e) {
            DocumentUris.release(handle, context, uri, name);
            throw e;
        }
        return unit;
    }
}
