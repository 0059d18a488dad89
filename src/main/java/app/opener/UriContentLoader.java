/*
 * Packs seven coroutine bodies into one suspend lambda that captures a Context and a Uri; the
 * variant number chosen at construction decides which body runs. Each invoke builds a fresh copy
 * through create, carrying the same context, URI and variant with the new continuation, then runs
 * that copy's invokeSuspend. The body finishes in a single step with no suspension point.
 * Depending on the variant it reads an integer or a loaded value through DocumentUris, deletes an
 * export document, queries the display name, or loads a word draft.
 */
package app.opener;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import app.viewer4.MediaUtils;
import app.viewer4.WordDraftLoader;
import docx.Closeables;
import app.encoding.DocumentUris;
import kotlin.jvm.functions.Function2;
import app.io.CloseableUtils;
import kotlin.Result.Failure;
import kotlin.Result;
import app.kotlin.Unit;
import app.results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.CancellationException;

/** Runs one of several content-resolver jobs for a URI; {@link #variant} selects which. */
public final class UriContentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied unchanged by create; values above 5 act as 6.
     */
    public final int variant;
    public final Context $context;
    public final Uri $uri;

    public UriContentLoader(Context context, Uri uri, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$context = context;
        this.$uri = uri;
    }

    /**
     * p1 is the coroutine scope and p2 the continuation; create receives the scope but does not
     * use it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (variant) {
            case 0:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Variant 3 discards the body's return value and returns Unit itself; its body also
            // returns Unit, so the outcome is the same.
            case 3: {
                UriContentLoader uriContentLoader = (UriContentLoader) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                uriContentLoader.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UriContentLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new UriContentLoader(this.$context, this.$uri, continuation, 0);
            case 1:
                return new UriContentLoader(this.$context, this.$uri, continuation, 1);
            case 2:
                return new UriContentLoader(this.$context, this.$uri, continuation, 2);
            case 3:
                return new UriContentLoader(this.$context, this.$uri, continuation, 3);
            case 4:
                return new UriContentLoader(this.$context, this.$uri, continuation, 4);
            case 5:
                return new UriContentLoader(this.$context, this.$uri, continuation, 5);
            default:
                return new UriContentLoader(this.$context, this.$uri, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Uri uri = this.$uri;
        Context context = this.$context;
        switch (variant) {
            case 0:
                // The incoming result is checked first, so a failure passed in is rethrown before
                // any content-resolver work starts.
                ResultUtils.throwOnFailure(obj);
                return Integer.valueOf(DocumentUris.readIntWithMode(context, uri, 3));
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Integer.valueOf(DocumentUris.readInt(context, uri));
            case 2: {
                ResultUtils.throwOnFailure(obj);
                Object value;
                try {
                    value = DocumentUris.load(context, uri);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    value = ResultUtils.createFailure(e);
                }
                return kd.j_2.box(value);
            }
            case 3:
                ResultUtils.throwOnFailure(obj);
                Closeables.deleteExportDocument(this.$context.getContentResolver(), this.$uri);
                return Unit.INSTANCE;
            case 4: {
                ResultUtils.throwOnFailure(obj);
                List entries = MediaUtils.ENTRIES;
                Object displayName;
                try {
                    // Only the _display_name column is requested and the first row's value is
                    // taken; a cursor with no rows gives null.
                    Cursor cursor = context.getContentResolver()
                            .query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                        displayName = null;
                    } else {
                        try {
                            displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                        } catch (Throwable inner) {
                            CloseableUtils.closeFinally(cursor, inner);
                            throw inner;
                        }
                        cursor.close();
                    }
                } catch (Throwable th) {
                    displayName = ResultUtils.createFailure(th);
                }
                // A failure maps to null, so a null cursor, an empty result and an error all look
                // the same to the caller.
                return (String) (!(displayName instanceof Failure) ? displayName : null);
            }
            case 5:
                ResultUtils.throwOnFailure(obj);
                // Variant 5 and every higher variant run the same draft load.
                return WordDraftLoader.INSTANCE.loadDraft(context, uri);
            default:
                ResultUtils.throwOnFailure(obj);
                return WordDraftLoader.INSTANCE.loadDraft(context, uri);
        }
    }
}
