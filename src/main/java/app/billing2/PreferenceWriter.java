/*
 * Writes one boolean into a DataStore MutablePreferences: label selects one of eleven branches,
 * each setting a single key, and enabled supplies the value. invoke makes a copy through create,
 * binding the receiver to that copy, then runs invokeSuspend on it and always returns Unit. Label
 * 0 writes a key declared on EntitlementStore, labels 1 to 4 and 6 to 10 write AppPreferences keys
 * from enabled, and label 5 always stores true.
 */
package app.billing2;

import database.AppPreferences;

public final class PreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Null on a freshly constructed writer and set only by create; invokeSuspend reads it, so the
     * body must run on the copy that create returns.
     */
    public Object receiver;
    /**
     * Values 0 to 9 each map to their own key; any other value takes the default branch, and
     * create turns it into 10.
     */
    public final int label;
    /**
     * The value written by every label except 5.
     */
    public final boolean enabled;

    public PreferenceWriter(boolean enabled, kotlin.coroutines.Continuation completion, int label) {
        // The 2 gives the arity expected of a Function2 lambda: the preferences receiver plus the
        // continuation.
        super(2, completion);
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        int label = this.label;
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (label) {
            case 0:
                {
                    // Every branch of this switch does the same thing: create a bound copy, run
                    // it, discard its result and return Unit.
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PreferenceWriter writer = (PreferenceWriter) create(mutablePreferences, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    writer.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        switch (label) {
            case 0:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 0);
                    writer.receiver = receiver;
                    return writer;
                }
            case 1:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 1);
                    writer.receiver = receiver;
                    return writer;
                }
            case 2:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 2);
                    writer.receiver = receiver;
                    return writer;
                }
            case 3:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 3);
                    writer.receiver = receiver;
                    return writer;
                }
            case 4:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 4);
                    writer.receiver = receiver;
                    return writer;
                }
            case 5:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 5);
                    writer.receiver = receiver;
                    return writer;
                }
            case 6:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 6);
                    writer.receiver = receiver;
                    return writer;
                }
            case 7:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 7);
                    writer.receiver = receiver;
                    return writer;
                }
            case 8:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 8);
                    writer.receiver = receiver;
                    return writer;
                }
            case 9:
                {
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 9);
                    writer.receiver = receiver;
                    return writer;
                }
            default:
                {
                    // Any label outside 0 to 9, such as 12 or -1, becomes 10, which takes the same
                    // default branch when the copy runs.
                    PreferenceWriter writer = new PreferenceWriter(enabled, completion, 10);
                    writer.receiver = receiver;
                    return writer;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        kotlin.Unit unit = kd.o_2.a;
        // Read once up front; every branch except label 5 writes this value unchanged, so false
        // overwrites an earlier true instead of removing the key.
        boolean enabled = this.enabled;
        switch (label) {
            case 0:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // Boxed explicitly because the preference value is passed as a Boolean object.
                    Boolean value = enabled;
                    // The key belongs to EntitlementStore, which holds the entitlement keys that
                    // LoadContinuation reads and writes.
                    preferences.set(EntitlementStore.ownedFlag, value);
                    return unit;
                }
            case 1:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // Like the branches after it, this sets only its own key; every other entry in
                    // the preferences is left as it was.
                    preferences.set(AppPreferences.featureEnabled, enabled);
                    return unit;
                }
            case 2:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    preferences.set(AppPreferences.docNightMode, enabled);
                    return unit;
                }
            case 3:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    preferences.set(AppPreferences.dynamicColor, enabled);
                    return unit;
                }
            case 4:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    preferences.set(AppPreferences.keepScreenOn, enabled);
                    return unit;
                }
            case 5:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // Ignores enabled: constructing label 5 with false still stores true, so this
                    // branch can only ever set the flag.
                    preferences.set(AppPreferences.knownProEntitlement, true);
                    return unit;
                }
            case 6:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // Sets pdfNightMode; docNightMode in label 2 is a separate key, so each mode
                    // must be written on its own.
                    preferences.set(AppPreferences.pdfNightMode, enabled);
                    return unit;
                }
            case 7:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    preferences.set(AppPreferences.pureBlackTheme, enabled);
                    return unit;
                }
            case 8:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    preferences.set(AppPreferences.showRecentFiles, enabled);
                    return unit;
                }
            case 9:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // A later write with the opposite value replaces this one, since set
                    // overwrites the key's previous value.
                    preferences.set(AppPreferences.viewerViewOptionsExpanded, enabled);
                    return unit;
                }
            default:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    w7.u_2.u0(result);
                    // Reached by label 10 and by every other label outside 0 to 9.
                    preferences.set(AppPreferences.textWrapLines, enabled);
                    return unit;
                }
        }
    }
}
