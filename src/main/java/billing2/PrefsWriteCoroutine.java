/*
 * Suspendable action that writes one boolean setting into a KeyedValues store, the setting chosen
 * by an integer mode fixed at construction. Calling invoke with the store and a completion builds
 * a fresh instance through create, which copies the mode and flag and records the store as
 * receiver, and then runs invokeSuspend on it at once with Unit. invokeSuspend checks the incoming
 * result, then picks the key by mode and stores the flag, or a constant true in mode 5. Modes 0 to
 * 10 each have their own key; any other mode falls to the text-wrap key.
 */
package billing2;

import app.data.AppPreferences;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import keyvalue.KeyedValues;

public final class PrefsWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value written for every mode except 5; copied unchanged into each instance create builds.
     */
    public final boolean $enabled;
    /**
     * The KeyedValues store to write into; set by create and cast back in invokeSuspend, so
     * invokeSuspend must only run on an instance that create produced.
     */
    public Object receiver;
    /**
     * Selects which preference key is written; it never changes after construction and is passed
     * on to every copy create makes.
     */
    public final int label;

    /**
     * The 2 passed to the superclass is the arity, matching the two arguments invoke takes.
     */
    public PrefsWriteCoroutine(boolean enabled, Continuation continuation, int mode) {
        super(2, continuation);
        this.label = mode;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // All branches behave alike: create reads the mode on its own, so the copy gets the right
        // key whichever branch runs.
        int mode = this.label;
        Continuation create;
        kotlin.Unit unit;
        // The first argument must be the KeyedValues store and the second the completion; other
        // types fail on these casts.
        KeyedValues keyedValues = (KeyedValues) obj;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // The write runs on the new copy, leaving this instance's receiver untouched.
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                // Returns Unit directly: invokeSuspend does the write inline, so this call returns
                // only after the set call has returned.
                return unit;
            case 1:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 2:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 3:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 4:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 5:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 6:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 7:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 8:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 9:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            case 10:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
            default:
                create = create(keyedValues, continuation);
                unit = Unit.INSTANCE;
                ((PrefsWriteCoroutine) create).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives the copy this instance's mode, so a mode of 0 yields a writer for the lifetime
        // key, 1 for the overwrite-confirm key and so on.
        switch (this.label) {
            case 0:
                PrefsWriteCoroutine continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 0);
                continuation2.receiver = obj;
                return continuation2;
            case 1:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 1);
                continuation2.receiver = obj;
                return continuation2;
            case 2:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 2);
                continuation2.receiver = obj;
                return continuation2;
            case 3:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 3);
                continuation2.receiver = obj;
                return continuation2;
            case 4:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 4);
                continuation2.receiver = obj;
                return continuation2;
            case 5:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 5);
                continuation2.receiver = obj;
                return continuation2;
            case 6:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 6);
                continuation2.receiver = obj;
                return continuation2;
            case 7:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 7);
                continuation2.receiver = obj;
                return continuation2;
            case 8:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 8);
                continuation2.receiver = obj;
                return continuation2;
            case 9:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 9);
                continuation2.receiver = obj;
                return continuation2;
            case 10:
                continuation2 = new PrefsWriteCoroutine(this.$enabled, continuation, 10);
                continuation2.receiver = obj;
                return continuation2;
            default:
                // Any mode outside 0 to 10, negative ones included, becomes 11, which
                // invokeSuspend also routes to its default branch, so the chosen key stays the
                // same.
                PrefsWriteCoroutine continuation3 = new PrefsWriteCoroutine(this.$enabled, continuation, 11);
                continuation3.receiver = obj;
                return continuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The mode, flag and stored receiver drive the write; the incoming obj is only the
        // resumption result and carries no data to store.
        int mode = this.label;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean enabled = this.$enabled;
        KeyedValues keyedValues;
        switch (mode) {
            case 0:
                keyedValues = (KeyedValues) this.receiver;
                // throwIfFailure runs on the resumption result before the store is touched, so if
                // it throws nothing is written.
                ComposeUtilsKt.throwIfFailure(obj);
                // This key is given a boxed Boolean, while the other modes pass the primitive
                // flag.
                keyedValues.set(ProStateStore.LIFETIME_KEY, Boolean.valueOf(enabled));
                break;
            case 1:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.CONFIRM_FIRST_OVERWRITE_KEY, enabled);
                break;
            case 2:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.DOC_NIGHT_MODE_KEY, enabled);
                break;
            case 3:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.DYNAMIC_COLOR_KEY, enabled);
                break;
            case 4:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.KEEP_SCREEN_ON_KEY, enabled);
                break;
            case 5:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                // Mode 5 always writes true, whatever value was passed in as enabled.
                keyedValues.set(AppPreferences.KNOWN_PRO_ENTITLEMENT_KEY, true);
                break;
            case 6:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.PDF_NIGHT_MODE_KEY, enabled);
                break;
            case 7:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.PURE_BLACK_THEME_KEY, enabled);
                break;
            case 8:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.SHOW_RECENT_FILES_KEY, enabled);
                break;
            case 9:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.WHITE_PAPER_IN_DARK_KEY, enabled);
                break;
            case 10:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues.set(AppPreferences.VIEWER_VIEW_OPTIONS_EXPANDED_KEY, enabled);
                break;
            default:
                keyedValues = (KeyedValues) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                // Reached for mode 11, which create uses for every unmatched mode, and for any
                // other mode outside 0 to 10.
                keyedValues.set(AppPreferences.TEXT_WRAP_LINES_KEY, enabled);
                break;
        }
        // Always returns Unit; nothing here suspends, so the caller gets completion straight away.
        return unit;
    }
}
