/*
 * Suspendable lambda whose mode selects one of three jobs run against the given context and list.
 * Mode 0 turns path strings into resolvable batch files and pairs them with a size estimate. Mode
 * 1 returns the value of BatchActions.collectFiles. Mode 2 builds a send intent for content URIs,
 * with a shared MIME type and a read grant. invoke builds a fresh instance through create before
 * running the body.
 */
package app.batch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.viewer4.ArchiveBrowser;
import database.ValueHelpers;
import np.NPFog;
import results.ResultUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ShareIntentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the job. create carries modes 0 and 1 over as they are and rebuilds any other mode
     * as 2, matching the default branch of invokeSuspend.
     */
    public final int mode;
    public final Context context;
    /**
     * The element type depends on the mode: String paths for mode 0 and Uri values for mode 2,
     * while mode 1 hands the list to BatchActions.collectFiles unchanged.
     */
    public final List uris;

    public ShareIntentCoroutine(int mode, Context context, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uris = list;
    }

    /**
     * Shorthand for mode 0, used by create when it copies a mode-0 instance.
     */
    public ShareIntentCoroutine(Context context, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.uris = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (this.mode) {
            case 0:
                return ((ShareIntentCoroutine) create(coroutineScope, cont)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((ShareIntentCoroutine) create(coroutineScope, cont)).invokeSuspend(kd.o_2.a);
            default:
                return ((ShareIntentCoroutine) create(coroutineScope, cont)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                List list = this.uris;
                return new ShareIntentCoroutine(this.context, list, continuation);
            case 1:
                List list2 = this.uris;
                return new ShareIntentCoroutine(1, this.context, list2, continuation);
            default:
                List list3 = this.uris;
                return new ShareIntentCoroutine(2, this.context, list3, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = this.uris;
        Context context = this.context;
        switch (this.mode) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ArrayList files = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Strings the parser rejects come back null and are dropped rather than
                    // failing the whole batch.
                    BatchFile file = NavigationUtilKt.parseBatchFile((String) it.next());
                    if (file != null) {
                        files.add(file);
                    }
                }
                ArrayList available = new ArrayList();
                for (Object file : files) {
                    // A second filter keeps only the files for which BatchActions.resolveFile
                    // returns non-null for this context.
                    if (BatchActions.resolveFile(context, (BatchFile) file) != null) {
                        available.add(file);
                    }
                }
                int size = available.size();
                long totalBytes = 0L;
                for (Object file : available) {
                    // File.length returns 0 for a path that does not exist or cannot be read, so
                    // such entries add nothing to the total. Files of 100, 200 and 0 bytes give
                    // 300.
                    totalBytes += new File(((BatchFile) file).path).length();
                }
                // The count and the total feed the estimate together, with 0 as the third
                // argument. The estimate becomes the second half of the returned Pair and the
                // filtered file list the first.
                SizeEstimate estimate = SizeEstimator.estimate(size, totalBytes, 0L);
                return new kotlin.Pair(available, estimate);
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                return BatchActions.collectFiles(context, list).value;
            default: {
                ResultUtils.throwOnFailure(result);
                kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.lock;
                int size = list.size();
                Intent intent = null;
                // Only 1 to 100 URIs produce an intent; an empty list, or a list of 101 or more,
                // returns null.
                if (1 <= size && size < 101) {
                    ArrayList types = new ArrayList(ld.p_2.y0(list, 10));
                    for (Uri uri : (List<Uri>) list) {
                        Object type;
                        try {
                            // getType may return null or throw. A thrown error is wrapped as a
                            // failure and then mapped to null, so one bad URI never aborts the
                            // share.
                            type = context.getContentResolver().getType(uri);
                        } catch (Throwable e) {
                            type = ResultUtils.createFailure(e);
                        }
                        if (type instanceof kotlin.Result.Failure) {
                            type = null;
                        }
                        types.add((String) type);
                    }
                    // Keep only well-formed "type/subtype" values, lower-cased.
                    ArrayList mimeTypes = new ArrayList(ld.p_2.y0(types, 10));
                    for (Object item : types) {
                        String type = (String) item;
                        String normalized = null;
                        if (type != null) {
                            String trimmed = ie.m_2.l2(type).toString();
                            if (trimmed != null) {
                                Locale locale = Locale.ROOT;
                                // Lower-casing under Locale.ROOT keeps the result independent of
                                // the device language, so "Image/PNG" becomes "image/png".
                                normalized = ValueHelpers.lowercase(locale, "ROOT", trimmed, locale, "toLowerCase(...)");
                                int slashes = 0;
                                for (int i = 0; i < normalized.length(); i++) {
                                    if (normalized.charAt(i) == '/') {
                                        slashes++;
                                    }
                                }
                                // Exactly one slash is required, and two further checks run on the
                                // text around it. A value such as "a/b/c" fails and becomes null.
                                if (slashes != 1 || ie.m_2.q1(ie.m_2.a2(normalized, '/', normalized)) || ie.m_2.q1(ie.m_2.T1(normalized, '/', normalized))) {
                                    normalized = null;
                                }
                            }
                        }
                        mimeTypes.add(normalized);
                    }
                    // The wildcard stays whenever any URI lacks a usable type.
                    String mimeType = "*/*";
                    if (!mimeTypes.isEmpty()) {
                        boolean allKnown = true;
                        for (Object item : mimeTypes) {
                            if (item == null) {
                                allKnown = false;
                                break;
                            }
                        }
                        if (allKnown) {
                            ArrayList known = ld.o_2.X0(mimeTypes);
                            if (ld.o_2.U0(known).size() == 1) {
                                mimeType = (String) ld.o_2.Z0(known);
                            } else {
                                ArrayList categories = new ArrayList(ld.p_2.y0(known, 10));
                                for (Object item : known) {
                                    String knownType = (String) item;
                                    categories.add(ie.m_2.a2(knownType, '/', knownType));
                                }
                                List distinctCategories = ld.o_2.U0(categories);
                                if (distinctCategories.size() == 1) {
                                    mimeType = ld.o_2.E1(distinctCategories) + "/*";
                                }
                            }
                        }
                    }
                    // The ClipData is seeded with a URI and a label taken from string resources,
                    // and further URIs are added as items. This puts the shared URIs in the clip
                    // data that the permission flag applies to.
                    ClipData data = ClipData.newUri(context.getContentResolver(), context.getString(NPFog.d(2143493010)), (Uri) ld.o_2.Z0(list));
                    for (Uri uri : (List<Uri>) ld.o_2.V0(list, 1)) {
                        data.addItem(new ClipData.Item(uri));
                    }
                    // One URI uses ACTION_SEND with a single stream extra; two or more use
                    // ACTION_SEND_MULTIPLE with a list extra, as each action expects.
                    intent = new Intent(list.size() == 1 ? "android.intent.action.SEND" : "android.intent.action.SEND_MULTIPLE");
                    intent.setType(mimeType);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // receiving app read the URIs in the clip data.
                    intent.addFlags(1);
                    intent.setClipData(data);
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) ld.o_2.E1(list));
                    } else {
                        // A new ArrayList is built because this extra requires that type, whatever
                        // List implementation the caller supplied.
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(list));
                    }
                }
                return intent;
            }
        }
    }
}
