/*
 * Suspendable lookup with two modes chosen by label. Label 0 resolves the uri string to files
 * through BatchActions.resolveFiles, takes one of them through ListUtils.G1 and returns what
 * HeaderParser.parse reads from it, or null. Any other label finds a FolderGrant for the uri, asks
 * the content resolver for that grant's display name, and falls back to the last segment of the
 * grant's uri. invoke runs invokeSuspend on a fresh copy from create and returns its value;
 * failures inside the try blocks become a null result rather than an exception.
 */
package app.batch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.encoding.DocumentUris;
import app.encoding.FolderGrant;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ListUtils;
import app.result.ResultUtils;
import app.text.StringUtils;
import app.util3.BatchActions;
import app.document3.HeaderParser;
import docx.Closeables;

import java.io.File;

public final class DisplayNameLookup extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the file-header mode; create turns every other value into 1, the display-name
     * mode.
     */
    public final int label;

    public final String uriString;
    public final Context context;

    /**
     * Holds the object given to create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (n) {
        case 0: {

            DisplayNameLookup viewer = (DisplayNameLookup) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;

            return viewer.invokeSuspend(unit);
        }
        default: {

            DisplayNameLookup viewer = (DisplayNameLookup) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;

            return viewer.invokeSuspend(unit);
        }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (label) {
        case 0: {

            DisplayNameLookup viewer = new DisplayNameLookup(0, context, uriString, continuation);
            viewer.scope = obj;
            return viewer;
        }
        default: {

            DisplayNameLookup viewer = new DisplayNameLookup(1, context, uriString, continuation);
            viewer.scope = obj;
            return viewer;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        switch (label) {
        case 0: {

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

            ResultUtils.u0(res);

            Context context = this.context;
            String uriStr = uriString;
            // Value returned in place of a kotlin.Result.Failure produced by the catch below.
            Object fallback = null;
            Object returnValue;
            try {

                File firstItem = (File) ListUtils.G1(BatchActions.resolveFiles(context, ResultUtils.c0(uriStr)));
                // No resolved file gives a null result without calling HeaderParser.parse.
                if (firstItem != null) {

                    returnValue = HeaderParser.parse(firstItem, 900, null, null, null, null, null, 0L, false, 1020);
                } else {
                    returnValue = null;
                }
            } catch (Throwable th) {

                returnValue = ResultUtils.H(th);
            }

            // A successful parse result passes through unchanged; only a kotlin.Result.Failure is
            // replaced by null.
            return !(returnValue instanceof kotlin.Result.Failure) ? returnValue : fallback;
        }
        default: {

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

            ResultUtils.u0(res);

            String uriStr = uriString;
            Context context = this.context;

            FolderGrant folderGrant = DocumentUris.findGrant(context, uriStr);
            // Stays null when no grant is found, the grant's uri is null, Uri.parse gives null, or
            // neither a display name nor a last path segment exists.
            String name = null;

            if (folderGrant != null) {
                String displayUri = folderGrant.uri;
                if (displayUri != null) {

                    Uri uri = Uri.parse(displayUri);
                    if (uri != null) {
                        Object queried;
                        try {
                            String[] projection = {"_display_name"};
                            // Only the _display_name column is requested, and only the first row
                            // is read.
                            Cursor query = context.getContentResolver().query(uri, projection, null, null, null);

                            if (query == null) {
                                queried = null;
                            } else {
                                try {
                                    if (query.moveToFirst()) {

                                        // getColumnIndexOrThrow throws IllegalArgumentException if
                                        // the column is absent; that goes through the inner catch,
                                        // which rethrows after Closeables.d(query, th), and the
                                        // outer catch turns it into a failure, so the
                                        // last-path-segment fallback is used.
                                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                                        queried = query.getString(columnIndexOrThrow);
                                    } else {
                                        queried = null;
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {

                                        Closeables.d(query, th);
                                    }
                                }

                                // Reached only when the inner block did not throw; the throwing
                                // path hands the cursor to Closeables.d instead.
                                query.close();
                            }
                        } catch (Throwable th) {

                            queried = ResultUtils.H(th);
                        }
                        // A kotlin.Result.Failure from the catch is treated the same as a missing
                        // name.
                        String displayName = (String) (queried instanceof kotlin.Result.Failure ? null : queried);
                        // Without a display name the last path segment is used, cut after ':' and '/'.
                        if (displayName == null) {
                            String path = uri.getLastPathSegment();
                            if (path != null) {
                                String afterColon = StringUtils.X1(path, ':', path);
                                name = StringUtils.X1(afterColon, '/', afterColon);
                            }
                        } else {
                            name = displayName;
                        }
                    }
                }
            }

            return name;
        }
        }
    }

    public DisplayNameLookup(int n, Context context, String uriStr, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);

        label = n;
        this.context = context;
        this.uriString = uriStr;
    }
}
