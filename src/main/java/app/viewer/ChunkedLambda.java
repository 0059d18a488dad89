/*
 * Packs twenty small coroutine bodies into one class and picks the body by caseIndex. A caller
 * holds a template built with just a case number. invoke casts the incoming value to that case's
 * type, create builds a fresh instance with the same case, the caller's completion and the value
 * stored in arg, and invokeSuspend then runs the chosen body once with Unit as the resume result.
 * No body suspends: each rethrows a failed resume result, then tests a loading or viewer state,
 * returns a lazy list or a batch, or updates counters and flags in a KeyedValues preference store.
 */
package app.viewer;

import app.scan2.BatchInput;
import app.data.AppPreferences;
import app.document2.Failed;
import app.document2.FailedOutcome;
import app.document2.ReadyReplacement;
import app.document2.ReadyState2;
import app.document2.SourceCheckFailed;
import app.document2.StreamSource;
import app.document2.Tagged2;
import app.document2.TrustedCurrent;
import app.document2.TrustedSnapshot;
import app.navigation.ComposeUtilsKt;
import app.viewer3.ArtifactSupport;
import app.viewer3.ErrorState;
import app.viewer3.PendingState;
import app.viewer3.ReadyState;
import app.viewer3.ViewerMarker2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import document.render.LazyCacheKey;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.LazyValue;
import kotlin.Pair;
import geom2.Unit;
import java.util.List;
import prefs.KeyedValues;
import prefs.PreferenceKey;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ChunkedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body create, invoke and invokeSuspend run; values 0 to 18 map to their own
     * case, and any other value falls to the last body.
     */
    public final int caseIndex;
    /**
     * Input for the current run, set by create on the fresh instance; the template from the
     * one-argument constructor leaves it null, and every body reads its input from here rather
     * than from its parameter.
     */
    public Object arg;

    /**
     * Builds a template with arity two and no completion; it is copied by create for each call
     * rather than run directly.
     */
    public ChunkedLambda(int caseIndex) {
        this(2, caseIndex, null);
    }

    /**
     * Used by create to bind each run to the caller's completion.
     */
    public ChunkedLambda(int arity, int caseIndex, Continuation completion) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        ChunkedLambda lambda;
        // Every case makes a new instance with the same caseIndex, so each call gets its own arg;
        // a caseIndex below 0 or above 18 becomes 19 here.
        switch (caseIndex) {
            case 0: lambda = new ChunkedLambda(2, 0, completion); break;
            case 1: lambda = new ChunkedLambda(2, 1, completion); break;
            case 2: lambda = new ChunkedLambda(2, 2, completion); break;
            case 3: lambda = new ChunkedLambda(2, 3, completion); break;
            case 4: lambda = new ChunkedLambda(2, 4, completion); break;
            case 5: lambda = new ChunkedLambda(2, 5, completion); break;
            case 6: lambda = new ChunkedLambda(2, 6, completion); break;
            case 7: lambda = new ChunkedLambda(2, 7, completion); break;
            case 8: lambda = new ChunkedLambda(2, 8, completion); break;
            case 9: lambda = new ChunkedLambda(2, 9, completion); break;
            case 10: lambda = new ChunkedLambda(2, 10, completion); break;
            case 11: lambda = new ChunkedLambda(2, 11, completion); break;
            case 12: lambda = new ChunkedLambda(2, 12, completion); break;
            case 13: lambda = new ChunkedLambda(2, 13, completion); break;
            case 14: lambda = new ChunkedLambda(2, 14, completion); break;
            case 15: lambda = new ChunkedLambda(2, 15, completion); break;
            case 16: lambda = new ChunkedLambda(2, 16, completion); break;
            case 17: lambda = new ChunkedLambda(2, 17, completion); break;
            case 18: lambda = new ChunkedLambda(2, 18, completion); break;
            default: lambda = new ChunkedLambda(2, 19, completion); break;
        }
        // Stored after construction because invokeSuspend takes its input from this field, not
        // from its result parameter.
        lambda.arg = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Each case casts the input to the type its body expects, so an input of the wrong type
        // fails with a ClassCastException before any body runs.
        switch (caseIndex) {
            case 0: return ((ChunkedLambda) create((LazyCacheKey) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((ChunkedLambda) create((kotlin.Pair) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                ChunkedLambda lambda = (ChunkedLambda) create((kotlin.Pair) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ChunkedLambda lambda = (ChunkedLambda) create((kotlin.Pair) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                ChunkedLambda lambda = (ChunkedLambda) create((LoadState2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                // For the preference-writing cases 5 to 10 the body's result is dropped and Unit
                // is returned instead.
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ChunkedLambda lambda = (ChunkedLambda) create((KeyedValues) input, (Continuation) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ChunkedLambda lambda = (ChunkedLambda) create((Tagged2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                ChunkedLambda lambda = (ChunkedLambda) create((StreamSource) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                ChunkedLambda lambda = (ChunkedLambda) create((BatchInput) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                ChunkedLambda lambda = (ChunkedLambda) create((ViewerMarker2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                ChunkedLambda lambda = (ChunkedLambda) create((Tagged2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                ChunkedLambda lambda = (ChunkedLambda) create((ViewerMarker2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                ChunkedLambda lambda = (ChunkedLambda) create((ViewerMarker2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                ChunkedLambda lambda = (ChunkedLambda) create((ViewerMarker2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ChunkedLambda lambda = (ChunkedLambda) create((ViewerMarker2) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            // Returns the key's lazy value cast to List; the cast fails if the value has another
            // type.
            case 0: {
                LazyCacheKey key = (LazyCacheKey) arg;
                // Rethrows the exception carried by a failed resume result before the input is
                // used; every body starts with this step.
                ComposeUtilsKt.throwIfFailure(result);
                LazyValue lazy = key.lazyValue;
                return (List) lazy.getValue();
            }
            // True once the pair's first element exists or its Boolean second element is set; for
            // example (null, true) gives true and (null, false) gives false.
            case 1: {
                kotlin.Pair pair = (kotlin.Pair) arg;
                ComposeUtilsKt.throwIfFailure(result);
                Object first = pair.getFirst();
                boolean flag = ((Boolean) pair.getSecond()).booleanValue();
                return first != null || flag;
            }
            // Same test as case 1, kept under its own case number.
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) arg;
                ComposeUtilsKt.throwIfFailure(result);
                Object first = pair.getFirst();
                boolean flag = ((Boolean) pair.getSecond()).booleanValue();
                return first != null || flag;
            }
            // Maps the pair to a three-way state: a non-null first gives Ready, otherwise a
            // non-null second gives Failed, otherwise Waiting. The body is true for anything but
            // Waiting, so (null, error) gives true and (null, null) gives false.
            case 3: {
                kotlin.Pair pair = (kotlin.Pair) arg;
                ComposeUtilsKt.throwIfFailure(result);
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                boolean hasFirst = first != null;
                boolean hasSecond = second != null;
                LoadState state = hasFirst ? LoadState.Ready : (hasSecond ? LoadState.Failed : LoadState.Waiting);
                return state != LoadState.Waiting;
            }
            // True for every LoadState2 value except Loading.
            case 4: {
                LoadState2 state = (LoadState2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return state != LoadState2.Loading;
            }
            // Lowers the successful-open counter by one, treating a missing value as zero and
            // clamping at zero, so a stored 3 becomes 2 while a stored 0 or an absent key both end
            // at 0.
            case 5: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey key = AppPreferences.SUCCESSFUL_OPEN_COUNT_KEY;
                Object stored = values.get(key);
                int count = (stored != null ? (Integer) stored : 0);
                int decremented = count - 1;
                if (decremented < 0) decremented = 0;
                values.set(key, decremented);
                return Unit.INSTANCE;
            }
            // Adds one to the delight-outcome counter and one to the meaningful-action counter,
            // each starting from zero when absent; the two keys are read and written
            // independently.
            case 6: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey delightKey = AppPreferences.DELIGHT_OUTCOME_COUNT_KEY;
                Object delightStored = values.get(delightKey);
                int delightCount = (delightStored != null ? (Integer) delightStored : 0);
                values.set(delightKey, (delightCount + 1));
                PreferenceKey actionKey = AppPreferences.MEANINGFUL_ACTION_COUNT_KEY;
                Object actionStored = values.get(actionKey);
                int actionCount = (actionStored != null ? (Integer) actionStored : 0);
                values.set(actionKey, (actionCount + 1));
                return Unit.INSTANCE;
            }
            // Adds one to the meaningful-action counter, so an absent key becomes 1.
            case 7: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey key = AppPreferences.MEANINGFUL_ACTION_COUNT_KEY;
                Object stored = values.get(key);
                int count = (stored != null ? (Integer) stored : 0);
                values.set(key, (count + 1));
                return Unit.INSTANCE;
            }
            // Adds one to the successful-open counter, the opposite of the decrement in case 5.
            case 8: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey key = AppPreferences.SUCCESSFUL_OPEN_COUNT_KEY;
                Object stored = values.get(key);
                int count = (stored != null ? (Integer) stored : 0);
                values.set(key, (count + 1));
                return Unit.INSTANCE;
            }
            // Marks the PDF text-editing hint as seen; repeated runs leave it true.
            case 9: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey key = AppPreferences.PDF_TEXT_EDITING_HINT_SEEN_KEY;
                values.set(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Records that the feedback card was dismissed by storing true.
            case 10: {
                KeyedValues values = (KeyedValues) arg;
                ComposeUtilsKt.throwIfFailure(result);
                PreferenceKey key = AppPreferences.FEEDBACK_CARD_DISMISSED_KEY;
                values.set(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // True when the state is ReadyState2 or FailedOutcome; any other Tagged2 subtype gives
            // false.
            case 11: {
                Tagged2 tagged = (Tagged2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return tagged instanceof ReadyState2 || tagged instanceof FailedOutcome;
            }
            // True for the five listed StreamSource kinds, which include both ready and failed
            // outcomes; any other source gives false.
            case 12: {
                StreamSource source = (StreamSource) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return source instanceof TrustedCurrent
                        || source instanceof TrustedSnapshot
                        || source instanceof SourceCheckFailed
                        || source instanceof ReadyReplacement
                        || source instanceof Failed;
            }
            // Passes the batch through unchanged, adding only the failure check.
            case 13: {
                BatchInput batch = (BatchInput) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return batch;
            }
            // True only for an ErrorState marker.
            case 14: {
                ViewerMarker2 marker = (ViewerMarker2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return marker instanceof ErrorState;
            }
            // Same test as case 11.
            case 15: {
                Tagged2 tagged = (Tagged2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return tagged instanceof ReadyState2 || tagged instanceof FailedOutcome;
            }
            // PendingState gives false. A ReadyState gives true unless it is ledger-managed
            // without content admission, and every other marker gives true. For example, a
            // ReadyState with ledgerManaged true and contentAdmissionGranted false gives false,
            // while flipping either flag gives true.
            case 16: {
                ViewerMarker2 marker = (ViewerMarker2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                if (!Intrinsics.areEqual(marker, PendingState.INSTANCE)) {
                    if (marker instanceof ReadyState) {
                        ReadyState readyState = (ReadyState) marker;
                        boolean ledgerManaged = readyState.ledgerManaged;
                        boolean admissionGranted = readyState.contentAdmissionGranted;
                        ProvidableCompositionLocal local = ArtifactSupport.defaultCache;
                        if (!ledgerManaged || admissionGranted) {
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            }
            // True for any marker that is not PendingState; case 18 and the default run the same
            // test.
            case 17: {
                ViewerMarker2 marker = (ViewerMarker2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return !(marker instanceof PendingState);
            }
            case 18: {
                ViewerMarker2 marker = (ViewerMarker2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return !(marker instanceof PendingState);
            }
            default: {
                ViewerMarker2 marker = (ViewerMarker2) arg;
                ComposeUtilsKt.throwIfFailure(result);
                return !(marker instanceof PendingState);
            }
        }
    }
}
