/*
 * Coroutine body that, on resume, takes the ContentResolver from the stored Context and passes it
 * with the stored Uri to SafExports.deleteEmptyDocument. Any Throwable from that work is caught
 * and handed to wrapFailure, after which o_2.a is returned. invoke first builds a fresh copy
 * through create and runs invokeSuspend on that copy. The instance that was constructed therefore
 * only serves as a template holding context, uri and variant.
 */
package app.strings;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import app.media4.SafExports;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import le.k_2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ReleaseUriAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Both variant values reach identical code in invoke, create and invokeSuspend; create passes
     * 0 for 0 and 1 for any other value.
     */
    public final int variant;
    public final Context context;
    public final Uri uri;
    /**
     * Set by create to the scope object it receives. invokeSuspend casts it to CoroutineScope but
     * uses it for nothing else.
     */
    public Object scope;

    public ReleaseUriAction(Context context, Uri uri, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                // o_2.a is handed in as the resume value, so it is what throwIfFailure in
                // invokeSuspend checks on this first run.
                return ((ReleaseUriAction) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(o_2.a);
            default:
                return ((ReleaseUriAction) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // Each new instance takes the same context and uri plus the continuation it will
                // resume. scope has to be set here, before invokeSuspend reads it.
                ReleaseUriAction action = new ReleaseUriAction(this.context, this.uri, continuation, 0);
                action.scope = obj;
                return action;
            }
            default: {
                ReleaseUriAction action = new ReleaseUriAction(this.context, this.uri, continuation, 1);
                action.scope = obj;
                return action;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                // Called on the resume value first, before the resolver is fetched or any deletion
                // is tried.
                ComposeUtilsKt.throwIfFailure(obj);
                Context context = this.context;
                Uri uri = this.uri;
                // Any failure is captured and then discarded.
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    k_2.f(contentResolver, "getContentResolver(...)");
                    SafExports.deleteEmptyDocument(contentResolver, uri);
                } catch (Throwable throwable) {
                    ComposeUtilsKt.wrapFailure(throwable);
                }
                return o_2.a;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                Context context = this.context;
                Uri uri = this.uri;
                // Any failure is captured and then discarded.
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    k_2.f(contentResolver, "getContentResolver(...)");
                    SafExports.deleteEmptyDocument(contentResolver, uri);
                } catch (Throwable throwable) {
                    ComposeUtilsKt.wrapFailure(throwable);
                }
                return o_2.a;
            }
        }
    }
}
