/*
 * A single suspend-lambda class whose `stage` number picks one of nineteen small bodies: stages 0
 * to 6 edit a `MutablePreferences` snapshot, and stages 7 to 17 plus the default test or pass
 * through a loading, editor, page or batch value. A caller holds a template instance and calls
 * `invoke` with the value and a continuation. `invoke` casts the value to the stage's expected
 * type, `create` builds a fresh instance with the same stage and stores the value in `value`, and
 * `invokeSuspend` then runs the chosen body on that copy. No body suspends, so each call returns
 * its Boolean, value or Unit result at once.
 */
package database;

import java.util.List;

import app.docx.LazyKeyedItem;

import app.viewer3.ArtifactRecovery;
import app.viewer3.EditorHost;
import app.viewer3.LoadingState;
import app.viewer3.ReadyState2;

import app.viewer4.LoadState2;
import app.viewer4.LoadState3;
import app.viewer4.PdfHandle;
import app.viewer4.PdfHelpersKt;

import app.batch.BatchInput;

import app.document3.Failed2;
import app.document3.FailedResult;
import app.document3.Flag;
import app.document3.PageSource;
import codec.PendingResult;
import app.document3.ReadyReplacement;
import app.document3.ReadyState;
import app.document3.SourceCheckFailure;
import app.document3.TrustedCachedSnapshot;

public final class StageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body that `invoke`, `create` and `invokeSuspend` run; `create` passes it to each
     * copy, so all three switches must list the same cases.
     */
    public final int stage;
    /**
     * The argument captured by `create` for this copy only; `invokeSuspend` reads it once and
     * casts it to the type the stage expects.
     */
    public Object value;

    /**
     * Builds a template instance that takes two arguments and has no parent continuation; `invoke`
     * later makes the working copy.
     */
    public StageContinuation(final int stage) {
        this(2, stage, null);
    }

    /**
     * `n` is the argument count given to the suspend-lambda base; every instance made in this
     * class passes 2.
     */
    public StageContinuation(final int n, final int stage, final kotlin.coroutines.Continuation continuation) {
        super(n, continuation);
        this.stage = stage;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch casts `o` to the type its body reads, so a wrong value fails here with a
        // ClassCastException before any work. The default branch serves stage 18 and any other
        // unlisted number.
        switch (this.stage) {
            default: {
                return ((StageContinuation)this.create((Flag)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 17: {
                return ((StageContinuation)this.create((LoadState3)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 16: {
                return ((StageContinuation)this.create((kotlin.Pair)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 15: {
                return ((StageContinuation)this.create((kotlin.Pair)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 14: {
                return ((StageContinuation)this.create((LazyKeyedItem)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 13: {
                return ((StageContinuation)this.create((EditorHost)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 12: {
                return ((StageContinuation)this.create((EditorHost)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 11: {
                return ((StageContinuation)this.create((EditorHost)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 10: {
                return ((StageContinuation)this.create((EditorHost)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 9: {
                return ((StageContinuation)this.create((Flag)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 8: {
                return ((StageContinuation)this.create((BatchInput)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            case 7: {
                return ((StageContinuation)this.create((PageSource)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kd.o_2.a);
            }
            // Stages 0 to 6 throw away `invokeSuspend`'s result and return the Unit value
            // themselves. Their bodies return that same value, so the caller sees the same result
            // either way.
            case 6: {
                final StageContinuation stageContinuation = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a = kd.o_2.a;
                stageContinuation.invokeSuspend(a);
                return a;
            }
            case 5: {
                final StageContinuation stageContinuation2 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a2 = kd.o_2.a;
                stageContinuation2.invokeSuspend(a2);
                return a2;
            }
            case 4: {
                final StageContinuation stageContinuation3 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a3 = kd.o_2.a;
                stageContinuation3.invokeSuspend(a3);
                return a3;
            }
            case 3: {
                final StageContinuation stageContinuation4 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a4 = kd.o_2.a;
                stageContinuation4.invokeSuspend(a4);
                return a4;
            }
            case 2: {
                final StageContinuation stageContinuation5 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a5 = kd.o_2.a;
                stageContinuation5.invokeSuspend(a5);
                return a5;
            }
            case 1: {
                final StageContinuation stageContinuation6 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a6 = kd.o_2.a;
                stageContinuation6.invokeSuspend(a6);
                return a6;
            }
            case 0: {
                final StageContinuation stageContinuation7 = (StageContinuation)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (kotlin.coroutines.Continuation)o2);
                final kotlin.Unit a7 = kd.o_2.a;
                stageContinuation7.invokeSuspend(a7);
                return a7;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        // Each call makes a new instance, so the template's `value` is never overwritten and
        // overlapping calls each keep their own argument. An unlisted stage becomes 18, which
        // again lands on the default branch.
        switch (this.stage) {
            default: {
                final StageContinuation creation = new StageContinuation(2, 18, continuation);
                creation.value = value;
                return (kotlin.coroutines.Continuation)creation;
            }
            case 17: {
                final StageContinuation creation2 = new StageContinuation(2, 17, continuation);
                creation2.value = value;
                return (kotlin.coroutines.Continuation)creation2;
            }
            case 16: {
                final StageContinuation creation3 = new StageContinuation(2, 16, continuation);
                creation3.value = value;
                return (kotlin.coroutines.Continuation)creation3;
            }
            case 15: {
                final StageContinuation creation4 = new StageContinuation(2, 15, continuation);
                creation4.value = value;
                return (kotlin.coroutines.Continuation)creation4;
            }
            case 14: {
                final StageContinuation creation5 = new StageContinuation(2, 14, continuation);
                creation5.value = value;
                return (kotlin.coroutines.Continuation)creation5;
            }
            case 13: {
                final StageContinuation creation6 = new StageContinuation(2, 13, continuation);
                creation6.value = value;
                return (kotlin.coroutines.Continuation)creation6;
            }
            case 12: {
                final StageContinuation creation7 = new StageContinuation(2, 12, continuation);
                creation7.value = value;
                return (kotlin.coroutines.Continuation)creation7;
            }
            case 11: {
                final StageContinuation creation8 = new StageContinuation(2, 11, continuation);
                creation8.value = value;
                return (kotlin.coroutines.Continuation)creation8;
            }
            case 10: {
                final StageContinuation creation9 = new StageContinuation(2, 10, continuation);
                creation9.value = value;
                return (kotlin.coroutines.Continuation)creation9;
            }
            case 9: {
                final StageContinuation creation10 = new StageContinuation(2, 9, continuation);
                creation10.value = value;
                return (kotlin.coroutines.Continuation)creation10;
            }
            case 8: {
                final StageContinuation creation11 = new StageContinuation(2, 8, continuation);
                creation11.value = value;
                return (kotlin.coroutines.Continuation)creation11;
            }
            case 7: {
                final StageContinuation creation12 = new StageContinuation(2, 7, continuation);
                creation12.value = value;
                return (kotlin.coroutines.Continuation)creation12;
            }
            case 6: {
                final StageContinuation creation13 = new StageContinuation(2, 6, continuation);
                creation13.value = value;
                return (kotlin.coroutines.Continuation)creation13;
            }
            case 5: {
                final StageContinuation creation14 = new StageContinuation(2, 5, continuation);
                creation14.value = value;
                return (kotlin.coroutines.Continuation)creation14;
            }
            case 4: {
                final StageContinuation creation15 = new StageContinuation(2, 4, continuation);
                creation15.value = value;
                return (kotlin.coroutines.Continuation)creation15;
            }
            case 3: {
                final StageContinuation creation16 = new StageContinuation(2, 3, continuation);
                creation16.value = value;
                return (kotlin.coroutines.Continuation)creation16;
            }
            case 2: {
                final StageContinuation creation17 = new StageContinuation(2, 2, continuation);
                creation17.value = value;
                return (kotlin.coroutines.Continuation)creation17;
            }
            case 1: {
                final StageContinuation creation18 = new StageContinuation(2, 1, continuation);
                creation18.value = value;
                return (kotlin.coroutines.Continuation)creation18;
            }
            case 0: {
                final StageContinuation creation19 = new StageContinuation(2, 0, continuation);
                creation19.value = value;
                return (kotlin.coroutines.Continuation)creation19;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The two counter keys are read once here because several preference stages share them.
        // `i` is used only by stage 10.
        final int stage = this.stage;
        final androidx.datastore.preferences.core.Preferences.Key meaningfulActionCount = AppPreferences.meaningfulActionCount;
        final androidx.datastore.preferences.core.Preferences.Key successfulOpenCount = AppPreferences.successfulOpenCount;
        final kotlin.Unit a = kd.o_2.a;
        int i = 0;
        switch (stage) {
            default: {
                // True only for `ReadyState` or `Failed2`. Any other `Flag`, and null, give false
                // because `instanceof` fails on null.
                final Flag flag = (Flag)this.value;
                w7.u_2.u0(o);
                boolean b9 = false;
                if (flag instanceof ReadyState) {
                    b9 = true;
                }
                else if (flag instanceof Failed2) {
                    b9 = true;
                }
                return b9;
            }
            case 17: {
                // Only the exact `LoadState3.Loading` constant gives false. Every other state, and
                // null, give true.
                final LoadState3 loadState3 = (LoadState3)this.value;
                w7.u_2.u0(o);
                boolean b10 = true;
                if (loadState3 == LoadState3.Loading) {
                    b10 = false;
                }
                return b10;
            }
            case 16: {
                // The pair is (handle, message). A non-null handle means Ready, a non-null message
                // with no handle means Failed, and two nulls mean Waiting. For example, (null,
                // "err") gives Failed and so true, while (null, null) gives Waiting and so false.
                final kotlin.Pair pair2 = (kotlin.Pair)this.value;
                w7.u_2.u0(o);
                final PdfHandle pdfHandle = (PdfHandle)pair2.getFirst();
                final String s = (String)pair2.getSecond();
                final boolean b11 = pdfHandle != null;
                final boolean b12 = s != null;
                final androidx.compose.ui.graphics.ColorFilter state = PdfHelpersKt.state;
                final LoadState2 waiting = LoadState2.Waiting;
                LoadState2 status;
                if (b11) {
                    status = LoadState2.Ready;
                }
                else if (b12) {
                    status = LoadState2.Failed;
                }
                else {
                    status = waiting;
                }
                boolean b13 = false;
                // In effect this is true whenever either element of the pair is non-null.
                if (status != waiting) {
                    b13 = true;
                }
                return b13;
            }
            case 15: {
                // The second element is unboxed on the next line before the checks, so a null
                // second element throws even when the first is non-null.
                final kotlin.Pair pair3 = (kotlin.Pair)this.value;
                w7.u_2.u0(o);
                final Object h = pair3.getFirst();
                final boolean b14 = (Boolean)pair3.getSecond();
                boolean b15 = false;
                if (h != null) {
                    b15 = true;
                }
                // Returns true if the first element is present or the flag is set. For example,
                // (null, false) gives false and (null, true) gives true.
                if (b15) {
                    return true;
                }
                if (b14) {
                    return true;
                }
                return false;
            }
            case 14: {
                // Reading the lazy value runs its computation on the first call only. Later calls
                // return the stored result, which the code then casts to List.
                final LazyKeyedItem lazyKeyedItem = (LazyKeyedItem)this.value;
                w7.u_2.u0(o);
                o = ((kotlin.Lazy)lazyKeyedItem.lazyBitmap).getValue();
                ae.l_2.f(o, "getValue(...)");
                return (List)o;
            }
            case 13: {
                // True for any host that is not a `LoadingState`, including null, because
                // `instanceof` on null is false and XOR with true flips it. Stages 12 and 11 apply
                // the same test.
                final EditorHost editorHost = (EditorHost)this.value;
                w7.u_2.u0(o);
                return editorHost instanceof LoadingState ^ true;
            }
            case 12: {
                final EditorHost editorHost2 = (EditorHost)this.value;
                w7.u_2.u0(o);
                return editorHost2 instanceof LoadingState ^ true;
            }
            case 11: {
                final EditorHost editorHost3 = (EditorHost)this.value;
                w7.u_2.u0(o);
                return editorHost3 instanceof LoadingState ^ true;
            }
            case 10: {
                final EditorHost editorHost4 = (EditorHost)this.value;
                w7.u_2.u0(o);
                // `LoadingState.INSTANCE` leaves `i` at 0, so the result is false. Any other host
                // that is not a `ReadyState2` sets `i` to 1.
                if (!ae.l_2.c(editorHost4, LoadingState.INSTANCE)) {
                    if (editorHost4 instanceof ReadyState2) {
                        final ReadyState2 readyState2 = (ReadyState2)editorHost4;
                        final boolean ledgerManaged = readyState2.ledgerManaged;
                        final boolean contentAdmissionGranted = readyState2.contentAdmissionGranted;
                        final androidx.compose.runtime.ProvidableCompositionLocal local = ArtifactRecovery.local;
                        // A ready host is blocked only when it is ledger-managed and admission is
                        // not granted. For example, (ledgerManaged=true, granted=false) gives
                        // false, (true, true) gives true, and (false, anything) gives true.
                        if (!ledgerManaged || contentAdmissionGranted) {
                            i = 1;
                        }
                    }
                    else {
                        i = 1;
                    }
                }
                return i != 0;
            }
            case 9: {
                // Same test as the default stage: true for `ReadyState` or `Failed2`, false for
                // every other flag and for null.
                final Flag flag2 = (Flag)this.value;
                w7.u_2.u0(o);
                boolean b17 = false;
                if (flag2 instanceof ReadyState) {
                    b17 = true;
                }
                else if (flag2 instanceof Failed2) {
                    b17 = true;
                }
                return b17;
            }
            case 8: {
                // Returns the batch input unchanged, null included, so this stage acts as an
                // identity mapping.
                final BatchInput batchInput = (BatchInput)this.value;
                w7.u_2.u0(o);
                return batchInput;
            }
            case 7: {
                // True only for the five listed `PageSource` subtypes. Any other subtype, and
                // null, give false.
                final PageSource pageSource = (PageSource)this.value;
                w7.u_2.u0(o);
                boolean b18 = false;
                if (pageSource instanceof PendingResult) {
                    b18 = true;
                }
                else if (pageSource instanceof TrustedCachedSnapshot) {
                    b18 = true;
                }
                else if (pageSource instanceof SourceCheckFailure) {
                    b18 = true;
                }
                else if (pageSource instanceof ReadyReplacement) {
                    b18 = true;
                }
                else if (pageSource instanceof FailedResult) {
                    b18 = true;
                }
                return b18;
            }
            case 6: {
                // Sets `oneTimeFlag` to true. Calling again writes the same value, so repeats have
                // no further effect, and nothing here ever sets it back to false.
                final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                preferences.set(AppPreferences.oneTimeFlag, Boolean.TRUE);
                return a;
            }
            case 5: {
                // Marks `feedbackCardDismissed` as true. The write is idempotent, and this stage
                // never clears it.
                final androidx.datastore.preferences.core.MutablePreferences preferences2 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                preferences2.set(AppPreferences.feedbackCardDismissed, Boolean.TRUE);
                return a;
            }
            case 4: {
                // Records that the text-editing hint was seen by setting `pdfTextEditingHintSeen`
                // to true. Repeating the call changes nothing.
                final androidx.datastore.preferences.core.MutablePreferences preferences3 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                preferences3.set(AppPreferences.pdfTextEditingHintSeen, Boolean.TRUE);
                return a;
            }
            case 3: {
                final androidx.datastore.preferences.core.MutablePreferences preferences4 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                // A missing count is treated as 0, so the first call stores 1 and a stored 4
                // becomes 5. There is no upper bound: at Integer.MAX_VALUE the addition wraps to
                // Integer.MIN_VALUE.
                final Integer n2 = (Integer)preferences4.get(successfulOpenCount);
                int intValue2;
                if (n2 != null) {
                    intValue2 = n2;
                }
                else {
                    intValue2 = 0;
                }
                preferences4.set(successfulOpenCount, new Integer(intValue2 + 1));
                return a;
            }
            case 2: {
                final androidx.datastore.preferences.core.MutablePreferences preferences5 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                // Increments `meaningfulActionCount` with the same missing-as-zero rule as stage
                // 3. For example, absent gives 1 and 9 gives 10.
                final Integer n3 = (Integer)preferences5.get(meaningfulActionCount);
                int intValue3;
                if (n3 != null) {
                    intValue3 = n3;
                }
                else {
                    intValue3 = 0;
                }
                preferences5.set(meaningfulActionCount, new Integer(intValue3 + 1));
                return a;
            }
            case 1: {
                final androidx.datastore.preferences.core.MutablePreferences preferences6 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                // Both counters change inside the same preferences edit, so a delight outcome
                // always counts as a meaningful action too. For example, (absent, 4) becomes (1,
                // 5).
                final androidx.datastore.preferences.core.Preferences.Key delightOutcomeCount = AppPreferences.delightOutcomeCount;
                final Integer n4 = (Integer)preferences6.get(delightOutcomeCount);
                int intValue4;
                if (n4 != null) {
                    intValue4 = n4;
                }
                else {
                    intValue4 = 0;
                }
                preferences6.set(delightOutcomeCount, new Integer(intValue4 + 1));
                final Integer n5 = (Integer)preferences6.get(meaningfulActionCount);
                int intValue5;
                if (n5 != null) {
                    intValue5 = n5;
                }
                else {
                    intValue5 = 0;
                }
                preferences6.set(meaningfulActionCount, new Integer(intValue5 + 1));
                return a;
            }
            case 0: {
                final androidx.datastore.preferences.core.MutablePreferences preferences7 = (androidx.datastore.preferences.core.MutablePreferences)this.value;
                w7.u_2.u0(o);
                // A missing count is read as 0 and stays 0. A stored 3 becomes 2, and a stored
                // negative value such as -2 becomes 0 instead of -3.
                final Integer n6 = (Integer)preferences7.get(successfulOpenCount);
                int intValue6;
                if (n6 != null) {
                    intValue6 = n6;
                }
                else {
                    intValue6 = 0;
                }
                // Decrement, never below zero
                preferences7.set(successfulOpenCount, new Integer(intValue6 - 1 >= 0 ? (intValue6 - 1) : 0));
                return a;
            }
        }
    }
}
