/*
 * Runs one of four content-URI operations as a suspend block, chosen by the state given at
 * construction: 0 passes the URI to SafExports.deleteEmptyDocument, 1 reads its _display_name
 * column, 2 returns UriGrants.persistReadWrite's int boxed, and any other value calls
 * UriGrants.createLeaseReadWrite. invoke builds a fresh instance through create, which copies
 * context, uri and state onto the new completion, then runs invokeSuspend on it with Unit as the
 * resumed value. Because create keeps the state, every copy runs the same branch.
 */
package app.viewer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import app.media4.SafExports;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Result;
import geom2.Unit;
import io.CloseUtils;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class ContentUriCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create and invokeSuspend: 0, 1 and 2 have their own cases, and any other
     * value behaves as 3.
     */
    public final int state;
    public final Context context;
    public final Uri uri;

    /**
     * Passes arity 2 and the completion to SuspendLambda; context and uri are stored as given,
     * with no null check at this point.
     */
    public ContentUriCoroutine(Context context, Uri uri, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Only state 0 drops invokeSuspend's return and answers Unit; the other states return what
     * invokeSuspend produced, so a display-name instance yields the string or null.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int state = this.state;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Continuation completion = (Continuation)completionArg;
        switch (state) {
            case 0: {
                ContentUriCoroutine contentUriCoroutine = (ContentUriCoroutine)this.create(scope, completion);
                kotlin.Unit unit = Unit.INSTANCE;
                contentUriCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ContentUriCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContentUriCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContentUriCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The default arm maps any unknown state to 3, so an instance built with state 7 copies
        // into state 3 and still reaches invokeSuspend's default case.
        switch (this.state) {
            case 0:
                return new ContentUriCoroutine(this.context, this.uri, completion, 0);
            case 1:
                return new ContentUriCoroutine(this.context, this.uri, completion, 1);
            case 2:
                return new ContentUriCoroutine(this.context, this.uri, completion, 2);
            default:
                return new ContentUriCoroutine(this.context, this.uri, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0: {
                // Each case hands the resumed value to throwIfFailure before any resolver work;
                // when called from invoke that value is Unit.
                ComposeUtilsKt.throwIfFailure(result);
                ContentResolver contentResolver = this.context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                SafExports.deleteEmptyDocument(contentResolver, this.uri);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(result);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Uri uri = this.uri;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // Reads the display name; any failure yields null.
                Object displayName;
                try {
                    // The projection holds only _display_name, so index 0 below is that column; no
                    // selection, arguments or sort order are passed.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                        displayName = null;
                    } else {
                        try {
                            displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                        } catch (Throwable e) {
                            // If moveToFirst or getString throws, the cursor is closed with that
                            // error attached, and the rethrow then lands in the outer catch.
                            CloseUtils.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                } catch (Throwable e) {
                    displayName = ComposeUtilsKt.wrapFailure(e);
                }
                // Because a wrapped failure becomes null, a null cursor, an empty cursor and a
                // thrown query all look the same to the caller.
                return (String)(!(displayName instanceof Failure) ? displayName : null);
            }
            case 2: {
                ComposeUtilsKt.throwIfFailure(result);
                int granted = UriGrants.persistReadWrite(this.context, this.uri);
                return Integer.valueOf(granted);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(result);
                Object lease;
                try {
                    lease = UriGrants.createLeaseReadWrite(this.context, this.uri);
                }
                catch (CancellationException e) {
                    throw e;
                }
                catch (Exception ex) {
                    lease = ComposeUtilsKt.wrapFailure(ex);
                }
                return kd.j_2.box(lease);
            }
        }
    }
}
