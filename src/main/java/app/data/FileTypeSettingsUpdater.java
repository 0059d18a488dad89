/*
 * Stores one String setting inside a DataStore MutablePreferences edit block, the setting being
 * chosen by an int id fixed at construction. Ids 1 to 4 overwrite browse sort mode, new file type,
 * OCR language and recents sort mode with the captured value. Id 0 merges the value into the set
 * of editor pricing notices seen, and the default branch writes the subscription plan record.
 * invoke and create copy the id and the value into a fresh instance holding the MutablePreferences
 * in L$0, and invokeSuspend performs a single write and returns Unit.
 */
package app.data;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class FileTypeSettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector. In invokeSuspend, 5 and any id outside 0 to 4 reach the default branch.
     */
    public final int $r8$classId;
    /**
     * Value written by every branch. No branch checks or trims it.
     */
    public final String $value;
    public Object L$0;

    public FileTypeSettingsUpdater(int i3, String str, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = i3;
        this.$value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case copies its own id except the default, which copies 0. An id outside 1 to 5
        // therefore becomes 0 in the copy and runs the pricing-notices branch, not the plan-record
        // branch it would take on this instance.
        switch (this.$r8$classId) {
            case 5:
                FileTypeSettingsUpdater fileTypeSettingsUpdater = new FileTypeSettingsUpdater(5, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit = Unit.INSTANCE;
                fileTypeSettingsUpdater.invokeSuspend(unit);
                return unit;
            case 4:
                FileTypeSettingsUpdater fileTypeSettingsUpdater2 = new FileTypeSettingsUpdater(4, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater2.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit2 = Unit.INSTANCE;
                fileTypeSettingsUpdater2.invokeSuspend(unit2);
                return unit2;
            case 3:
                FileTypeSettingsUpdater fileTypeSettingsUpdater3 = new FileTypeSettingsUpdater(3, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater3.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit3 = Unit.INSTANCE;
                fileTypeSettingsUpdater3.invokeSuspend(unit3);
                return unit3;
            case 2:
                FileTypeSettingsUpdater fileTypeSettingsUpdater4 = new FileTypeSettingsUpdater(2, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater4.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit4 = Unit.INSTANCE;
                fileTypeSettingsUpdater4.invokeSuspend(unit4);
                return unit4;
            case 1:
                FileTypeSettingsUpdater fileTypeSettingsUpdater5 = new FileTypeSettingsUpdater(1, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater5.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit5 = Unit.INSTANCE;
                fileTypeSettingsUpdater5.invokeSuspend(unit5);
                return unit5;
            default:
                FileTypeSettingsUpdater fileTypeSettingsUpdater6 = new FileTypeSettingsUpdater(0, this.$value, (Continuation) obj2);
                fileTypeSettingsUpdater6.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit6 = Unit.INSTANCE;
                fileTypeSettingsUpdater6.invokeSuspend(unit6);
                return unit6;
        }
    }

    /**
     * Uses the same id mapping as invoke but does not run the edit, so invokeSuspend must still be
     * called on the returned instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 5:
                FileTypeSettingsUpdater fileTypeSettingsUpdater = new FileTypeSettingsUpdater(5, this.$value, continuation);
                fileTypeSettingsUpdater.L$0 = obj;
                return fileTypeSettingsUpdater;
            case 4:
                FileTypeSettingsUpdater fileTypeSettingsUpdater2 = new FileTypeSettingsUpdater(4, this.$value, continuation);
                fileTypeSettingsUpdater2.L$0 = obj;
                return fileTypeSettingsUpdater2;
            case 3:
                FileTypeSettingsUpdater fileTypeSettingsUpdater3 = new FileTypeSettingsUpdater(3, this.$value, continuation);
                fileTypeSettingsUpdater3.L$0 = obj;
                return fileTypeSettingsUpdater3;
            case 2:
                FileTypeSettingsUpdater fileTypeSettingsUpdater4 = new FileTypeSettingsUpdater(2, this.$value, continuation);
                fileTypeSettingsUpdater4.L$0 = obj;
                return fileTypeSettingsUpdater4;
            case 1:
                FileTypeSettingsUpdater fileTypeSettingsUpdater5 = new FileTypeSettingsUpdater(1, this.$value, continuation);
                fileTypeSettingsUpdater5.L$0 = obj;
                return fileTypeSettingsUpdater5;
            default:
                FileTypeSettingsUpdater fileTypeSettingsUpdater6 = new FileTypeSettingsUpdater(0, this.$value, continuation);
                fileTypeSettingsUpdater6.L$0 = obj;
                return fileTypeSettingsUpdater6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                // Every branch runs throwIfFailure on the resumption value before it writes
                // anything.
                ComposeUtilsKt.throwIfFailure(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = AppPreferences.EDITOR_PRICING_NOTICES_SEEN_KEY;
                // A missing key reads as null, which is replaced by the empty set so that the
                // first notice recorded starts from no prior entries.
                Set set = (Set) keyedValues.get(preferenceKey);
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                // The stored set, the captured value and the fixed names office, pdf, sqlite and
                // other are combined through T0, a2 and x0. The result replaces the whole stored
                // set.
                keyedValues.set(preferenceKey, vd.o_2.x0(vd.g0_2.T0(set, this.$value), (Iterable) vd.l_2.a2(new String[]{"office", "pdf", "sqlite", "other"})));
                return Unit.INSTANCE;
            case 1:
                androidx.datastore.preferences.core.MutablePreferences keyedValues2 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                // Plain overwrite: the previous sort mode is not read, so when several calls run
                // in sequence the last one wins.
                keyedValues2.set(AppPreferences.BROWSE_SORT_MODE_KEY, this.$value);
                return Unit.INSTANCE;
            case 2:
                androidx.datastore.preferences.core.MutablePreferences keyedValues3 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                // The new-file type is overwritten with the captured value exactly as given.
                keyedValues3.set(AppPreferences.NEW_FILE_TYPE_KEY, this.$value);
                return Unit.INSTANCE;
            case 3:
                androidx.datastore.preferences.core.MutablePreferences keyedValues4 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues4.set(AppPreferences.OCR_LANGUAGE_KEY, this.$value);
                return Unit.INSTANCE;
            case 4:
                androidx.datastore.preferences.core.MutablePreferences keyedValues5 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                keyedValues5.set(AppPreferences.RECENTS_SORT_MODE_KEY, this.$value);
                return Unit.INSTANCE;
            default:
                androidx.datastore.preferences.core.MutablePreferences keyedValues6 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                // Reached by id 5 and by any id not listed above, so the plan record is the
                // fallback target.
                keyedValues6.set(AppPreferences.SUBSCRIPTION_PLAN_RECORD_KEY, this.$value);
                return Unit.INSTANCE;
        }
    }
}
