/*
 * Suspending body that reads metadata for a list of content URIs through the ContentResolver, in
 * one of two modes chosen at construction. Each per-URI lookup is wrapped so that exceptions
 * become failure values and then null, so a failing lookup for one URI does not abort the list.
 * Mode 0 returns one classification per input in the same order; mode 1 returns only the URIs
 * whose query succeeded, so its list can be shorter than the input.
 */
package app.opener;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import kotlin.coroutines.Continuation;
import database.ValueHelpers;
import docx.Closeables;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Triple;
import lang.Unit;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;
import text.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Mode 0 yields (isPdf, isImage, isVideo) flags per URI; any other mode yields
 * (uri, sanitized display name, size) for each URI that could be queried.
 */
public final class UriMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the new instance runs in.
     */
    public Object scope;
    public final int mode;
    public final List uris;
    public final Context context;

    public UriMetadataLoader(int mode, Context context, List uris, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.uris = uris;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and returns the body's list directly as
        // the result.
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((UriMetadataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UriMetadataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps context and URIs and re-derives mode from the branch, so any mode other
        // than 0 becomes mode 1.
        switch (this.mode) {
            case 0:
                {
                    UriMetadataLoader loader = new UriMetadataLoader(0, this.context, this.uris, continuation);
                    loader.scope = obj;
                    return loader;
                }
            default:
                {
                    UriMetadataLoader loader = new UriMetadataLoader(1, this.context, this.uris, continuation);
                    loader.scope = obj;
                    return loader;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        Context context = this.context;
        Iterable iterable = this.uris;
        switch (i) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    // Output is sized to the input when it is a collection, with 10 as the
                    // fallback capacity, and gets exactly one entry per URI.
                    List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Uri uri : (Iterable<Uri>) iterable) {
                        Object type;
                        try {
                            // A resolver that throws is treated like an unknown MIME type: the
                            // failure value is replaced by null below.
                            type = context.getContentResolver().getType(uri);
                        } catch (Throwable e) {
                            type = ResultUtils.createFailure(e);
                        }
                        if (type instanceof Failure) {
                            type = null;
                        }
                        String mimeType = (String) type;
                        Object displayName;
                        try {
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name"}, null, null, null);
                            // A null cursor, a missing column or an empty result all yield a null
                            // name rather than an error.
                            if (cursor == null) {
                                displayName = null;
                            } else {
                                try {
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    displayName = (columnIndex < 0 || !cursor.moveToFirst())
                                            ? null : cursor.getString(columnIndex);
                                } catch (Throwable e) {
                                    // On an error while reading, the cursor is closed with the
                                    // original exception attached and the exception is rethrown to
                                    // the outer catch, which maps it to null; on success the
                                    // cursor is closed explicitly below.
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        Closeables.closeFinally(cursor, e);
                                        throw rethrown;
                                    }
                                }
                                cursor.close();
                            }
                        } catch (Throwable e) {
                            displayName = ResultUtils.createFailure(e);
                        }
                        if (displayName instanceof Failure) {
                            displayName = null;
                        }
                        String name = (String) displayName;
                        // Without a display name the last path segment is used, or an empty string
                        // when the URI has none, so name is never null from here on.
                        if (name == null) {
                            name = uri.getLastPathSegment();
                            if (name == null) {
                                name = "";
                            }
                        }
                        // The extension is the text after the last dot, or empty when there is no
                        // dot; for a name of Report.PDF it is PDF, lowered to pdf.
                        String extension = StringUtils.substringAfterLast(name, '.', "");
                        // Locale.ROOT keeps lowercasing independent of the device language.
                        Locale locale = Locale.ROOT;
                        String lowerExtension = ValueHelpers.toLowerCaseChecked(locale, "ROOT", extension, locale,
                                "toLowerCase(...)");
                        // MIME type and extension are alternatives and either one matching is
                        // enough: with a null MIME type and extension pdf the triple is (true,
                        // false, false).
                        Boolean isPdf = Intrinsics.areEqual(mimeType, "application/pdf") || lowerExtension.equals("pdf");
                        // Any image/ MIME type counts, or one of the listed extensions whatever
                        // the MIME type says.
                        Boolean isImage = mimeType != null && StringUtils2.startsWith(mimeType, "image/", false)
                                || ArrayUtils.collectionOf(new String[]{"jpg", "jpeg", "jfif", "png", "webp", "gif",
                                "bmp", "tif", "tiff", "heic", "heif", "avif", "svg", "svgz", "ico", "cur"})
                                .contains(lowerExtension);
                        // Video is narrower than image: only two exact MIME types or four
                        // extensions qualify.
                        Boolean isVideo = ListUtils.contains(
                                (Iterable) ArrayUtils.collectionOf(new String[]{"video/mp4", "video/quicktime"}), mimeType)
                                || ArrayUtils.collectionOf(new String[]{"mp4", "m4v", "mov", "3gp"})
                                .contains(lowerExtension);
                        arrayList.add(new Triple(isPdf, isImage, isVideo));
                    }
                    return arrayList;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    // Unlike mode 0, entries are added only for URIs whose lookup succeeded, so
                    // positions no longer line up with the input list.
                    List arrayList2 = new ArrayList();
                    for (Uri uri : (Iterable<Uri>) iterable) {
                        Object entry;
                        try {
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                            // -1 stands for an unknown size and is kept when the cursor is null,
                            // empty or has a null size column.
                            long size = -1L;
                            String displayName;
                            if (cursor == null) {
                                displayName = null;
                            } else {
                                try {
                                    if (cursor.moveToFirst()) {
                                        if (!cursor.isNull(0)) {
                                            displayName = cursor.getString(0);
                                        } else {
                                            displayName = null;
                                        }
                                        if (!cursor.isNull(1)) {
                                            size = cursor.getLong(1);
                                        }
                                    } else {
                                        displayName = null;
                                    }
                                } catch (Throwable e) {
                                    // As in mode 0, a read error closes the cursor and propagates,
                                    // here dropping the whole entry for this URI.
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        Closeables.closeFinally(cursor, e);
                                        throw rethrown;
                                    }
                                }
                                cursor.close();
                            }
                            // A missing name becomes empty and then falls through to the fallback
                            // name below.
                            if (displayName == null) {
                                displayName = "";
                            }
                            // Replace path separators and control characters so the name is safe as a file name
                            Pattern pattern = Pattern.compile("[/\\\\]|\\p{Cntrl}");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            // Each slash, backslash or control character becomes an underscore;
                            // for " a/b.. " this gives " a_b.. ".
                            String sanitized = pattern.matcher(displayName).replaceAll("_");
                            Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
                            // Surrounding whitespace is trimmed first, then trailing dots, so the
                            // example becomes a_b.. and then a_b.
                            String fileName = StringUtils.trimEnd(StringUtils.trim(sanitized).toString(), '.');
                            // A name that ends up empty, such as one made only of dots or spaces,
                            // is replaced by the literal name file.
                            if (fileName.length() == 0) {
                                fileName = "file";
                            }
                            entry = new Triple(uri, fileName, Long.valueOf(size));
                        } catch (Throwable e) {
                            entry = ResultUtils.createFailure(e);
                        }
                        // Any failure, including one from the query, turns into null and the URI
                        // is skipped.
                        if (entry instanceof Failure) {
                            entry = null;
                        }
                        Triple triple = (Triple) entry;
                        if (triple != null) {
                            arrayList2.add(triple);
                        }
                    }
                    return arrayList2;
                }
        }
    }
}
