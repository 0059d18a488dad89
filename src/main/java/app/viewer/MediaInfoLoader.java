/*
 * Runs one of two coroutine bodies over a list of content URIs, chosen by classId. Mode 0 reads
 * each URI's display name and size and returns triples of the URI, the sanitized name and the
 * size. Mode 1 classifies each URI as PDF, image or video, using its MIME type and its file
 * extension. A caller obtains a runnable copy through create, which stores the coroutine scope in
 * L$0. invoke then runs that copy's invokeSuspend.
 */
package app.viewer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.document.DocumentUtils;
import app.document2.FileFormatUtils;
import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Triple;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MediaInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    // selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final List $uris;
    public Object L$0;

    /**
     * The arity of 2 passed to the superclass matches the two arguments invoke receives: the scope
     * and the continuation.
     */
    public MediaInfoLoader(int i, Context context, List list, Continuation continuation) {
        super(2, continuation);
        this.classId = i;
        this.$uris = list;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Both branches do the same thing: build a fresh copy bound to the given scope and
                // continuation, then start it with Unit as the resume value.
                return ((MediaInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MediaInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                List list = this.$uris;
                MediaInfoLoader mediaInfoLoader = new MediaInfoLoader(0, this.$context, list, continuation);
                // The constructor never sets L$0, so the scope is only available on instances
                // built here.
                mediaInfoLoader.L$0 = obj;
                return mediaInfoLoader;
            default:
                List list2 = this.$uris;
                MediaInfoLoader mediaInfoLoader2 = new MediaInfoLoader(1, this.$context, list2, continuation);
                mediaInfoLoader2.L$0 = obj;
                return mediaInfoLoader2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                List list = this.$uris;
                Context context = this.$context;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object wrapFailure;
                    Uri uri = (Uri) it.next();
                    try {
                        // The projection order fixes the columns: column 0 is the display name and
                        // column 1 is the size. The defaults of null and -1 remain when the cursor
                        // is null or empty, or when a column holds null.
                        Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                        String string = null;
                        long j = -1;
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    string = query.isNull(0) ? null : query.getString(0);
                                    if (!query.isNull(1)) {
                                        j = query.getLong(1);
                                    }
                                }
                            } catch (Throwable th) {
                                // On an exception the cursor is closed with the throwable attached
                                // and the error is rethrown to the outer catch. The normal path
                                // closes it below.
                                DocumentUtils.closeFinally(query, th);
                                throw th;
                            }
                            query.close();
                        }
                        wrapFailure = new Triple(uri, FileFormatUtils.sanitizeFileName(string), Long.valueOf(j));
                    } catch (Throwable th2) {
                        // Any throwable from querying or sanitizing becomes a failure value rather
                        // than ending the whole loop.
                        wrapFailure = ComposeUtilsKt.wrapFailure(th2);
                    }
                    boolean z2 = wrapFailure instanceof Failure;
                    Object obj3 = wrapFailure;
                    if (z2) {
                        obj3 = null;
                    }
                    Triple cellValue = (Triple) obj3;
                    // Failed URIs are dropped, so the result can be shorter than $uris and its
                    // indexes need not line up with the input. For example, three URIs where the
                    // second throws give two triples.
                    if (cellValue != null) {
                        arrayList.add(cellValue);
                    }
                }
                return arrayList;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                Context context2 = this.$context;
                List list2 = this.$uris;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list2, 10));
                for (Uri uri2 : (List<Uri>) list2) {
                    Object obj4;
                    try {
                        // If the MIME lookup throws, the MIME type is treated as null and the
                        // extension alone decides.
                        obj4 = context2.getContentResolver().getType(uri2);
                    } catch (Throwable th2) {
                        obj4 = ComposeUtilsKt.wrapFailure(th2);
                    }
                    boolean z3 = obj4 instanceof Failure;
                    Object obj5 = obj4;
                    if (z3) {
                        obj5 = null;
                    }
                    String mimeType = (String) obj5;
                    Object obj6;
                    try {
                        Cursor query2 = context2.getContentResolver().query(uri2, new String[]{"_display_name"}, null, null, null);
                        String str = null;
                        if (query2 != null) {
                            try {
                                int columnIndex = query2.getColumnIndex("_display_name");
                                // getColumnIndex returns a negative index when the provider lacks
                                // the column. In that case, or when the cursor is empty, the name
                                // stays null.
                                if (columnIndex >= 0 && query2.moveToFirst()) {
                                    str = query2.getString(columnIndex);
                                }
                            } catch (Throwable th3) {
                                DocumentUtils.closeFinally(query2, th3);
                                throw th3;
                            }
                            query2.close();
                        }
                        obj6 = str;
                    } catch (Throwable th4) {
                        obj6 = ComposeUtilsKt.wrapFailure(th4);
                    }
                    boolean z4 = obj6 instanceof Failure;
                    Object obj7 = obj6;
                    if (z4) {
                        obj7 = null;
                    }
                    String str2 = (String) obj7;
                    if (str2 == null) {
                        str2 = uri2.getLastPathSegment();
                        if (str2 == null) {
                            str2 = "";
                        }
                    }
                    // Only the text after the last dot counts, and a name without a dot yields an
                    // empty extension. Lowercasing with Locale.ROOT turns "report.PDF" into "pdf"
                    // whatever the device locale.
                    String substringAfterLast = StringUtils.substringAfterLast(str2, '.', "");
                    Locale locale = Locale.ROOT;
                    String extension = Helpers.toLowerCaseChecked(locale, "ROOT", substringAfterLast, locale, "toLowerCase(...)");
                    // Each flag is true when either the MIME type or the extension matches. The
                    // video check accepts only the two exact MIME types listed, and a null MIME
                    // type matches none of them. Unlike mode 0, every URI yields exactly one
                    // triple, so positions match the input list.
                    arrayList2.add(new Triple(Boolean.valueOf(Intrinsics.areEqual(mimeType, "application/pdf") || extension.equals("pdf")), Boolean.valueOf((mimeType != null && StringUtils2.startsWith(mimeType, "image/", false)) || ArrayUtils.asList(new String[]{"jpg", "jpeg", "jfif", "png", "webp", "gif", "bmp", "tif", "tiff", "heic", "heif", "avif", "svg", "svgz", "ico", "cur"}).contains(extension)), Boolean.valueOf(CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"video/mp4", "video/quicktime"}), mimeType) || ArrayUtils.asList(new String[]{"mp4", "m4v", "mov", "3gp"}).contains(extension))));
                }
                return arrayList2;
        }
    }
}
