/*
 * A single coroutine body that runs one of five jobs, selected by the $task code that each
 * constructor fixes. invoke calls create to build a fresh copy bound to the coroutine receiver,
 * then runs invokeSuspend on that copy. invokeSuspend switches on $task: it reads capped bytes
 * from a uri, copies a file prefix into the cache directory, searches byte patterns, computes and
 * highlights text matches, or writes a subscription snapshot into preferences. How failures come
 * back depends on the job: null in jobs 0 and 1, a fallback list in job 2, and a skipped write in
 * job 4.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import app.docs2.DocumentSupport;
import billing2.ProStateStore;
import billing2.SubscriptionChronology;

// Task kinds:
//   0 => read the bytes behind a content uri
//   1 => copy the file into a new file in the cache directory
//   2 => search the byte patterns with the block reader
//   3 => find the query in the text and highlight the matches
//   4 => store the subscription state unless the stored one is newer
public final class PdfTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Job selector from 0 to 4, set only by the constructor used; create copies it by calling the
     * same constructor again.
     */
    public final int $task;
    /**
     * Per-job number: the byte cap in jobs 0 to 2, the value passed into the highlight style in
     * job 3, and the value compared with the stored SEEN_KEY entry in job 4.
     */
    public final long limit;
    /**
     * In jobs 0, 1, 2 and 4 this holds the coroutine receiver that create stores; job 3 keeps its
     * TextLoad here instead and never overwrites it.
     */
    public Object value;
    public final Object input;
    public final Object extra;

    public PdfTask(long limit, TextLoad search, androidx.compose.runtime.MutableState annotatedText, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$task = 3;
        this.value = search;
        this.input = text;
        this.limit = limit;
        this.extra = annotatedText;
    }

    public PdfTask(long limit, SubscriptionChronology truth, ProStateStore store, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$task = 4;
        this.limit = limit;
        this.input = truth;
        this.extra = store;
    }

    public PdfTask(List patterns, long maxBytes, HexBlockReader reader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$task = 2;
        this.input = patterns;
        this.limit = maxBytes;
        this.extra = reader;
    }

    public PdfTask(File source, long maxBytes, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$task = 1;
        this.extra = source;
        this.limit = maxBytes;
        this.input = context;
    }

    public PdfTask(Context context, Uri source, long maxBytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$task = 0;
        this.input = context;
        this.extra = source;
        this.limit = maxBytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$task) {
            case 0:
                // Jobs 0 to 3 hand back whatever invokeSuspend returns, so callers get the bytes,
                // file, list or TextSearchState directly.
                return ((PdfTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((PdfTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((PdfTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((PdfTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default: {
                // Job 4 runs against a MutablePreferences receiver, and its result is always the
                // unit value whether or not a snapshot was written.
                PdfTask task = (PdfTask) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$task) {
            case 0: {
                PdfTask task = new PdfTask((Context) this.input, (Uri) this.extra, this.limit, continuation);
                task.value = obj;
                return task;
            }
            case 1: {
                PdfTask task = new PdfTask((File) this.extra, this.limit, (Context) this.input, continuation);
                task.value = obj;
                return task;
            }
            case 2: {
                PdfTask task = new PdfTask((List) this.input, this.limit, (HexBlockReader) this.extra, continuation);
                task.value = obj;
                return task;
            }
            case 3:
                // No receiver is stored for job 3, because value must keep carrying the TextLoad
                // that invokeSuspend reads.
                return new PdfTask(this.limit, (TextLoad) this.value, (androidx.compose.runtime.MutableState) this.extra, (String) this.input, continuation);
            default:
                PdfTask instantiateSearchImageTask = new PdfTask(this.limit, (SubscriptionChronology) this.input, (ProStateStore) this.extra, continuation);
                instantiateSearchImageTask.value = obj;
                return instantiateSearchImageTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = ud.o_2.a;
        int i10 = 1;
        Object obj2 = null;
        switch (this.$task) {
            case 0:
                o7.s_2.O(obj);
                Context context = (Context) this.input;
                Uri uri = (Uri) this.extra;
                long j6 = this.limit;
                try {
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    le.k_2.d(openInputStream);
                    // One byte more than the cap is requested, so a cap of 1000 passes 1001. The
                    // cast wraps for caps at or above Integer.MAX_VALUE: 2147483647 + 1 becomes
                    // -2147483648.
                    int i11 = (int) (j6 + 1);
                    try {
                        obj2 = DocumentSupport.readBytes(openInputStream, i11);
                    } catch (Throwable th4) {
                        // A read error is passed, together with the open stream, to a helper
                        // before being rethrown. The outer catch then turns it into a failure
                        // value, so close on the next success path is reached only when the read
                        // worked.
                        try {
                            throw th4;
                        } catch (Throwable th5) {
                            a.a_2.q(openInputStream, th4);
                            throw th5;
                        }
                    }
                    openInputStream.close();
                } catch (Throwable th6) {
                    // Every throwable, cancellation included, becomes a failure value here, and
                    // the caller sees it only as a null result.
                    obj2 = o7.s_2.h(th6);
                }
                if (!(obj2 instanceof kotlin.Result.Failure)) {
                    return obj2;
                }
                return null;
            case 1:
                o7.s_2.O(obj);
                File file = (File) this.extra;
                Context context2 = (Context) this.input;
                long j10 = this.limit;
                try {
                    // The target is dataDir/cache/pdfform-<random uuid>.pdf, so repeated calls
                    // never reuse a name. The file is assigned to the result before copying so
                    // that a copy error replaces it with a failure and yields null.
                    File file2 = new File(new File(context2.getApplicationInfo().dataDir, "cache"), "pdfform-" + UUID.randomUUID() + ".pdf");
                    obj2 = file2;
                    DocumentUtils.copyPrefix(file, j10, file2);
                } catch (Throwable th7) {
                    obj2 = o7.s_2.h(th7);
                }
                if (!(obj2 instanceof kotlin.Result.Failure)) {
                    return obj2;
                }
                return null;
            case 2:
                // The scope is read from value before anything else runs and handed to the
                // DocumentCommand passed into the search.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
                o7.s_2.O(obj);
                HexBlockReader reader = (HexBlockReader) this.extra;
                try {
                    le.v_2 ref = new le.v_2(0);
                    obj2 = BitmapCacheKt.searchByteArrays(new ReaderCallback(15, reader, ref), (List) this.input, this.limit, new DocumentCommand(scope, 9));
                } catch (Throwable th8) {
                    obj2 = o7.s_2.h(th8);
                }
                Throwable error = ud.j_2.a(obj2);
                if (error == null) {
                    return obj2;
                }
                // Cancellation is rethrown so that stopping the scope still stops the caller. Any
                // other error falls back to the default list instead of propagating.
                if (error instanceof CancellationException) {
                    throw (CancellationException) error;
                }
                return vd.v_2.g;
            case 3:
                o7.s_2.O(obj);
                String text = ((TextLoad) this.value).text;
                String str = (String) this.input;
                kotlin.text.Regex regex = ComposablesKt.searchRegex;
                le.k_2.g(text, "text");
                le.k_2.g(str, "query");
                List matches = vd.v_2.g;
                // An empty query skips the search and keeps the default list, which also skips
                // highlighting below.
                if (str.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    matches = arrayList;
                    int i12 = 0;
                    while (true) {
                        int found = te.n_2.J0(text, str, i12, true);
                        if (found < 0) {
                            break;
                        }
                        arrayList.add(Integer.valueOf(found));
                        // Advancing by one rather than by the query length keeps overlapping hits:
                        // searching "aa" in "aaa" records positions 0 and 1.
                        i12 = found + 1;
                    }
                }
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.ui.text.AnnotatedString emptyText = EditorKt.emptyAnnotatedText;
                // Highlights are applied to the annotated text currently held in the state, not to
                // the plain text that was searched, so the two lengths can differ.
                androidx.compose.ui.text.AnnotatedString textRun2 = (androidx.compose.ui.text.AnnotatedString) mutableState.getValue();
                int length = str.length();
                le.k_2.g(textRun2, "base");
                if (!matches.isEmpty() && length > 0) {
                    androidx.compose.ui.text.SpanStyle textStyle = g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, this.limit, null, null, 63487);
                    g3.d_2 textBuilder = new g3.d_2();
                    textBuilder.e(textRun2);
                    for (Object match : matches) {
                        int intValue = ((Number) match).intValue();
                        int i13 = intValue + length;
                        int textLength = textRun2.h.length();
                        // The match end is clipped to the base text length: a 5-character match at
                        // 8 in a 10-character base is styled over 8 to 10.
                        if (i13 > textLength) {
                            i13 = textLength;
                        }
                        textBuilder.c(textStyle, intValue, i13);
                    }
                    textRun2 = textBuilder.m();
                }
                return new TextSearchState(matches, textRun2);
            default:
                SubscriptionChronology subscriptionChronology = (SubscriptionChronology) this.input;
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.value;
                o7.s_2.O(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = ProStateStore.SEEN_KEY;
                Long l6 = (Long) preferences.get(preferenceKey);
                // This value is 1 when no SEEN_KEY entry is stored or when the stored entry equals
                // limit, and 0 when a different value is stored. A 0 here blocks the write
                // whatever the chronology says.
                int sameOrUnset = (l6 == null || l6.longValue() != this.limit) && preferences.get(preferenceKey) != null ? 0 : 1;
                Integer storedGeneration = (Integer) preferences.get(ProStateStore.GENERATION_KEY);
                // With no stored generation, i10 stays 1 and only the SEEN_KEY check decides the
                // write.
                if (storedGeneration != null) {
                    int generation = subscriptionChronology.generation;
                    // When both generations are non-negative and differ, only a higher incoming
                    // generation may be written: stored 3 with incoming 5 writes, incoming 2 does
                    // not.
                    if (generation >= 0 && storedGeneration.intValue() >= 0 && generation != storedGeneration.intValue()) {
                        if (generation <= storedGeneration.intValue()) {
                            i10 = 0;
                        }
                    } else if (generation >= 0 && generation == storedGeneration.intValue()) {
                        // For equal generations, an incoming revision below the stored one is
                        // rejected, and a tie is written. A missing stored revision counts as -1,
                        // so any revision of -1 or more passes.
                        Long storedRevision = (Long) preferences.get(ProStateStore.REVISION_KEY);
                        if (subscriptionChronology.revision < (storedRevision != null ? storedRevision.longValue() : -1L)) {
                            i10 = 0;
                        }
                    } else {
                        // This branch runs when either generation is negative. An incoming
                        // timestamp older than the stored one is rejected, and a missing stored
                        // timestamp counts as 0.
                        Long storedTimestamp = (Long) preferences.get(ProStateStore.TIMESTAMP_KEY);
                        if (subscriptionChronology.timestamp < (storedTimestamp != null ? storedTimestamp.longValue() : 0L)) {
                            i10 = 0;
                        }
                    }
                }
                if (sameOrUnset != 0 && i10 != 0) {
                    // The snapshot is written into the same preferences object that was checked,
                    // so the check and the write happen inside one edit.
                    ProStateStore.writeSnapshot((ProStateStore) this.extra, preferences, subscriptionChronology);
                }
                return unit;
        }
    }
}
