/*
 * One suspend-lambda class holds five unrelated coroutine bodies, and label picks which one runs.
 * Label 0 conditionally writes an EntitlementSnapshot into DataStore MutablePreferences. Label 1
 * reads a File through TextLoad.read, label 2 produces a processed Bitmap, and label 3 reads from
 * a content Uri. Label 4, the default, collects query match positions and builds highlighted text.
 * invoke calls create to build a fresh copy bound to the receiver, then runs invokeSuspend on that
 * copy. The shared fields argument, target, targetId and scope mean different things per label,
 * and create casts them back to the types its label expects.
 */
package app.billing2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.browse.SwitchedUnitAction;
import app.document3.ImageSourceSpec;
import app.ui5.ActionRunner;
import app.viewer4.BitmapFilters;
import app.viewer4.EditorTextKt;
import app.viewer4.SearchPatterns;
import app.viewer4.TextLoad;
import app.viewer4.TextSearchResult;
import app.viewer4.TextSearchState;

import docx.jb_2;
import docx.o7_2;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; any value other than 0 to 3 takes
     * the default branch, and create rebuilds such an instance with label 4.
     */
    public final int label;
    /**
     * Holds the EntitlementSnapshot for label 0, the File for 1, the source Bitmap for 2, the
     * Context for 3 and the query String for 4.
     */
    public final Object argument;
    /**
     * Holds the EntitlementStore for label 0, the List handed to TextLoad.read for 1, the ae.x_2
     * whose h field receives the result for 2, the Uri for 3 and the MutableState holding the
     * AnnotatedString for 4.
     */
    public final Object target;
    /**
     * For label 0 it is compared with the stored account id; labels 1 and 2 pass it on to
     * TextLoad.read and BitmapFilters.apply; label 3 adds one to form an int limit; label 4 passes
     * it into the span style.
     */
    public final long targetId;
    /**
     * For labels 0, 1 and 3, create sets this to the receiver (MutablePreferences or
     * CoroutineScope) after construction; for labels 2 and 4 it is given at construction as an
     * ImageSourceSpec or TextSearchState and carried through create.
     */
    public Object scope;

    /**
     * Used by create for labels 1 and 3; scope stays null until it is assigned afterwards.
     */
    public LoadContinuation(int label, long targetId, Object argument, Object target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
        this.target = target;
        this.targetId = targetId;
    }

    /**
     * Label-0 form: targetId is the account id that the stored account must match before the
     * snapshot is written.
     */
    public LoadContinuation(long targetId, EntitlementSnapshot snapshot, EntitlementStore store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.targetId = targetId;
        this.argument = snapshot;
        this.target = store;
    }

    /**
     * Form for labels 2 and 4, where scope carries data rather than the coroutine receiver.
     */
    public LoadContinuation(Object scope, Object argument, long targetId, Object target, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.scope = scope;
        this.argument = argument;
        this.targetId = targetId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (label) {
            case 0:
                {
                    LoadContinuation continuation = (LoadContinuation) create((androidx.datastore.preferences.core.MutablePreferences) receiver, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kd.o_2.a;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((LoadContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((LoadContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((LoadContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((LoadContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        switch (label) {
            case 0:
                {
                    EntitlementSnapshot snapshot = (EntitlementSnapshot) argument;
                    EntitlementStore store = (EntitlementStore) this.target;
                    LoadContinuation continuation = new LoadContinuation(targetId, snapshot, store, completion);
                    continuation.scope = scope;
                    return continuation;
                }
            case 1:
                {
                    File file = (File) argument;
                    LoadContinuation continuation = new LoadContinuation(1, targetId, file, this.target, completion);
                    continuation.scope = scope;
                    return continuation;
                }
            case 2:
                {
                    ImageSourceSpec spec = (ImageSourceSpec) this.scope;
                    Bitmap bitmap = (Bitmap) argument;
                    ae.x_2 resultRef = (ae.x_2) this.target;
                    return new LoadContinuation(spec, bitmap, targetId, resultRef, completion, 2);
                }
            case 3:
                {
                    Context context = (Context) argument;
                    Uri uri = (Uri) this.target;
                    LoadContinuation continuation = new LoadContinuation(3, targetId, context, uri, completion);
                    continuation.scope = scope;
                    return continuation;
                }
            default:
                {
                    TextSearchState searchState = (TextSearchState) this.scope;
                    String query = (String) argument;
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.target;
                    return new LoadContinuation(searchState, query, targetId, textState, completion, 4);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int label = this.label;
            // outcome starts as the list in ld.v_2.h. Label 1 returns it when loading fails for a
            // reason other than cancellation, and label 4 keeps it as matches when the query is
            // empty.
            List matches = ld.v_2.h;
            Object outcome = matches;
            // index serves as the write flag in label 0 and as the search position in label 4.
            int index = 0;
            long targetId = this.targetId;
            Object target = this.target;
            Object argument = this.argument;
            switch (label) {
                case 0:
                    {
                        // Persists the snapshot only for the same account and when it is not older than the stored one.
                        EntitlementSnapshot snapshot = (EntitlementSnapshot) argument;
                        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
                        w7.u_2.u0(result);
                        androidx.datastore.preferences.core.Preferences.Key accountKey = EntitlementStore.accountId;
                        Long storedAccount = (Long) preferences.get(accountKey);
                        // This is 0 only when an account id is stored and differs from targetId.
                        // With nothing stored the write may go ahead, so the first snapshot sets
                        // the account.
                        int sameAccount = (storedAccount == null || storedAccount.longValue() != targetId) && preferences.get(accountKey) != null ? 0 : 1;
                        Integer storedVersion = (Integer) preferences.get(EntitlementStore.version);
                        // A missing stored version always allows the write; otherwise versions,
                        // then sequence or timestamp, decide.
                        if (storedVersion != null) {
                            // When both versions are non-negative and differ, only a newer
                            // snapshot wins: with stored 3, a snapshot at version 5 is written and
                            // one at version 2 is dropped.
                            if (snapshot.version >= 0 && storedVersion.intValue() >= 0 && snapshot.version != storedVersion.intValue()) {
                                if (snapshot.version > storedVersion.intValue()) {
                                    index = 1;
                                }
                            } else {
                                int version = snapshot.version;
                                if (version >= 0 && version == storedVersion.intValue()) {
                                    long sequence = snapshot.sequence;
                                    Long storedSequence = (Long) preferences.get(EntitlementStore.sequence);
                                    // When the versions are equal, a missing stored sequence
                                    // counts as -1, so sequence 0 is accepted; an equal sequence
                                    // is also accepted and rewrites the same data.
                                    if (sequence >= (storedSequence != null ? storedSequence.longValue() : -1L)) {
                                        index = 1;
                                    }
                                } else {
                                    // This branch is reached when either version is negative, for
                                    // example stored -1 and snapshot 4. A missing stored timestamp
                                    // counts as 0, and an equal timestamp is accepted.
                                    long timestamp = snapshot.timestamp;
                                    Long storedTimestamp = (Long) preferences.get(EntitlementStore.timestamp);
                                    if (timestamp >= (storedTimestamp != null ? storedTimestamp.longValue() : 0L)) {
                                        index = 1;
                                    }
                                }
                            }
                        } else {
                            index = 1;
                        }
                        // Both the account check and the freshness check must pass; otherwise the
                        // preferences are left untouched.
                        if (sameAccount != 0 && index != 0) {
                            EntitlementStore.persist((EntitlementStore) target, preferences, snapshot);
                        }
                        return kd.o_2.a;
                    }
                case 1:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                        w7.u_2.u0(result);
                        File file = (File) argument;
                        Object loaded;
                        // Any failure in opening, reading or closing leaves the failure block with
                        // error set. Only a successful close breaks out of completed with loaded
                        // holding the read result.
                        completed: {
                            Throwable error;
                            failure: {
                                FileInputStream stream;
                                try {
                                    stream = new FileInputStream(file);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                try {
                                    // The coroutine scope is wrapped in SwitchedUnitAction with
                                    // code 5 and handed to the reader along with the target list
                                    // and targetId.
                                    loaded = TextLoad.read(stream, (List) target, targetId, new SwitchedUnitAction(scope, 5));
                                } catch (Throwable thrown) {
                                    try {
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        try {
                                            // On a read failure, jb_2.d receives the stream and
                                            // the original throwable; whatever then escapes
                                            // becomes error.
                                            jb_2.d(stream, thrown);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failure;
                                        }
                                    }
                                }
                                try {
                                    stream.close();
                                    break completed;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            loaded = w7.u_2.H(error);
                        }
                        // A null from kd.j_2.a means loaded is returned as the result.
                        Throwable error = kd.j_2.a(loaded);
                        if (error == null) {
                            outcome = loaded;
                        } else if (error instanceof CancellationException) {
                            throw error;
                        }
                        return outcome;
                    }
                case 2:
                    {
                        Bitmap bitmap = (Bitmap) argument;
                        w7.u_2.u0(result);
                        // The coroutine context from this.i goes to ae.l_2.d and is then used to
                        // build the ActionRunner handed to the filter.
                        kotlin.coroutines.CoroutineContext context = this.i;
                        ae.l_2.d(context);
                        ImageSourceSpec spec = (ImageSourceSpec) this.scope;
                        Bitmap processed;
                        // When ae.l_2.c returns true for spec and a freshly constructed
                        // ImageSourceSpec, the bitmap is copied instead of filtered.
                        if (ae.l_2.c(spec, new ImageSourceSpec())) {
                            Bitmap.Config config = bitmap.getConfig();
                            // copy with true returns a mutable bitmap; when getConfig returns
                            // null, ARGB_8888 is used.
                            processed = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                        } else {
                            processed = BitmapFilters.apply(bitmap, spec, targetId, new ActionRunner(25, context));
                        }
                        ((ae.x_2) target).h = processed;
                        // The same bitmap was stored into the target's h field just above, so
                        // callers can read it there or from the return value.
                        return processed;
                    }
                case 3:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                        w7.u_2.u0(result);
                        Context context = (Context) argument;
                        Uri uri = (Uri) target;
                        Object loaded;
                        completed: {
                            Throwable error;
                            failure: {
                                InputStream stream;
                                int limit;
                                try {
                                    // openInputStream may return null; the stream is passed to
                                    // ae.l_2.d before it is read.
                                    stream = context.getContentResolver().openInputStream(uri);
                                    ae.l_2.d(stream);
                                    // For example, targetId 4096 gives a limit of 4097. The long
                                    // sum is cast to int, so a sum past Integer.MAX_VALUE wraps.
                                    limit = (int) (targetId + 1L);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                try {
                                    loaded = o7_2.X(stream, limit);
                                } catch (Throwable thrown) {
                                    try {
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        try {
                                            jb_2.d(stream, thrown);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failure;
                                        }
                                    }
                                }
                                try {
                                    stream.close();
                                    break completed;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            loaded = w7.u_2.H(error);
                        }
                        // Unlike label 1, any failure here, cancellation included, comes back as
                        // null rather than being rethrown.
                        return loaded instanceof kotlin.Result.Failure ? null : loaded;
                    }
                default:
                    {
                        // Finds every case-insensitive occurrence of the query and highlights it.
                        w7.u_2.u0(result);
                        String text = ((TextSearchState) this.scope).text;
                        String query = (String) argument;
                        kotlin.text.Regex pattern = SearchPatterns.pattern;
                        ae.l_2.g(text, "text");
                        // An empty query skips the search, so matches stays the initial list and
                        // the text is left unstyled.
                        if (query.length() != 0) {
                            ArrayList list = new ArrayList<>();
                            matches = list;
                            outcome = matches;
                            while (true) {
                                index = ie.m_2.k1(text, query, index, true);
                                if (index < 0) {
                                    break;
                                }
                                list.add(Integer.valueOf(index));
                                // The search resumes one position after the last start rather than
                                // after the whole match, so a match beginning inside an earlier
                                // one can also be recorded.
                                index++;
                            }
                        }
                        androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState) target;
                        androidx.compose.ui.text.AnnotatedString defaultText = EditorTextKt.defaultText;
                        androidx.compose.ui.text.AnnotatedString value = (androidx.compose.ui.text.AnnotatedString) textState.getValue();
                        int length = query.length();
                        ae.l_2.g(value, "base");
                        // Styling is applied only when at least one match was found.
                        if (!matches.isEmpty() && length > 0) {
                            // targetId is passed into the span style at this argument position;
                            // the other slots are left null or zero.
                            long highlight = this.targetId;
                            androidx.compose.ui.text.SpanStyle style = g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, highlight,
                                    null, null, 63487);
                            g3.d_2 builder = new g3.d_2();
                            builder.e(value);
                            for (Number number : (List<Number>) matches) {
                                int start = number.intValue();
                                int end = start + length;
                                int textLength = value.getText().length();
                                // A range is clamped to the text: with text length 10, a match at
                                // 8 and a query of length 4, the end goes from 12 to 10.
                                if (end > textLength) {
                                    end = textLength;
                                }
                                builder.c(style, start, end);
                            }
                            // The builder was seeded with value and given the style over each
                            // range; its m() result replaces value.
                            value = builder.m();
                        }
                        // Returns the match start positions together with the styled, or
                        // unchanged, text.
                        return new TextSearchResult(matches, value);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
