/*
 * Rewrites the action preferences value stored under APP_ACTION_PREFERENCES_KEY inside a DataStore
 * MutablePreferences edit block, for one ActionId captured at construction. The int id picks the
 * edit: 0 rebuilds the recent section from a one-element list holding the ActionId together with
 * the stored recent ids, and any other value changes the pinned section. invoke and create copy
 * the id and the ActionId into a fresh instance whose L$0 holds the MutablePreferences.
 * invokeSuspend then parses the stored string, edits one list, and writes the whole value back.
 */
package app.data;

import app.document2.ActionId;
import app.document2.AppActionPreferences;
import app.document2.ByteReader2;
import app.document2.TextUtils2;
import app.media4.MediaFunction;
import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CollectionItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in all three overrides. Every value other than 0 takes the default
     * branch, and the copies made from it get id 1.
     */
    public final int $r8$classId;
    public final ActionId $id;
    /**
     * Receiver of the edit, the MutablePreferences. invoke or create sets it before invokeSuspend
     * reads it.
     */
    public Object L$0;

    public CollectionItemUpdater(ActionId actionId, Continuation continuation, int i3) {
        super(2, continuation);
        this.$r8$classId = i3;
        this.$id = actionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the edit at once on a new instance, so this instance's own L$0 is never touched,
        // and the result is always Unit.
        switch (this.$r8$classId) {
            case 0:
                CollectionItemUpdater collectionItemUpdater = new CollectionItemUpdater(this.$id, (Continuation) obj2, 0);
                collectionItemUpdater.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit = Unit.INSTANCE;
                collectionItemUpdater.invokeSuspend(unit);
                return unit;
            default:
                CollectionItemUpdater collectionItemUpdater2 = new CollectionItemUpdater(this.$id, (Continuation) obj2, 1);
                collectionItemUpdater2.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit2 = Unit.INSTANCE;
                collectionItemUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                CollectionItemUpdater collectionItemUpdater = new CollectionItemUpdater(this.$id, continuation, 0);
                collectionItemUpdater.L$0 = obj;
                return collectionItemUpdater;
            default:
                CollectionItemUpdater collectionItemUpdater2 = new CollectionItemUpdater(this.$id, continuation, 1);
                collectionItemUpdater2.L$0 = obj;
                return collectionItemUpdater2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        switch (this.$r8$classId) {
            case 0:
                androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                // The resumption value goes through throwIfFailure before the preferences are read
                // or written.
                ComposeUtilsKt.throwIfFailure(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = AppPreferences.APP_ACTION_PREFERENCES_KEY;
                // The stored value is read as a String, and parseActionPreferences receives
                // whatever get returns, including null when the key has never been written.
                AppActionPreferences parseActionPreferences = ByteReader2.parseActionPreferences((String) keyedValues.get(preferenceKey));
                ActionId actionId = this.$id;
                Intrinsics.checkNotNullParameter(actionId, "id");
                List convert = TextUtils2.convert(ActionId.Companion.factory(), parseActionPreferences.pinnedIds);
                // Only the recent section changes in this branch. The pinned ids pass through the
                // same conversions without being edited.
                List convert2 = TextUtils2.convert(12, vd.o_2.S0(ComposeUtilsKt.singletonListOf(actionId), parseActionPreferences.recentIds));
                List convert3 = TextUtils2.convert(ActionId.Companion.factory(), convert);
                List convert4 = TextUtils2.convert(12, convert2);
                // The stored form is the literal v1, a bar, the pinned section, a bar, then the
                // recent section, each section built by A0 with "," as an argument. Both sections
                // are always written together, so the section this branch does not edit is
                // re-serialized from the parsed value.
                keyedValues.set(preferenceKey, "v1|" + vd.o_2.A0(convert3, ",", null, null, new MediaFunction(11), 30) + "|" + vd.o_2.A0(convert4, ",", null, null, new MediaFunction(12), 30));
                return Unit.INSTANCE;
            default:
                androidx.datastore.preferences.core.MutablePreferences keyedValues2 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey2 = AppPreferences.APP_ACTION_PREFERENCES_KEY;
                AppActionPreferences parseActionPreferences2 = ByteReader2.parseActionPreferences((String) keyedValues2.get(preferenceKey2));
                ActionId actionId2 = this.$id;
                Intrinsics.checkNotNullParameter(actionId2, "id");
                List convert5 = TextUtils2.convert(ActionId.Companion.factory(), parseActionPreferences2.pinnedIds);
                // Toggle: when the id is already pinned it is filtered out, and otherwise the list
                // and the id are passed to T0.
                if (convert5.contains(actionId2)) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : convert5) {
                        // Comparison is by reference, so an entry is dropped only when it is the
                        // same ActionId instance. Every such entry is removed, not just the first.
                        if (((ActionId) obj2) != actionId2) {
                            arrayList.add(obj2);
                        }
                    }
                    list = arrayList;
                } else {
                    list = vd.o_2.T0(convert5, actionId2);
                }
                // The recent ids are kept as parsed and only pass through the same conversion that
                // branch 0 applies.
                List convert6 = TextUtils2.convert(12, parseActionPreferences2.recentIds);
                List convert7 = TextUtils2.convert(ActionId.Companion.factory(), list);
                List convert8 = TextUtils2.convert(12, convert6);
                keyedValues2.set(preferenceKey2, "v1|" + vd.o_2.A0(convert7, ",", null, null, new MediaFunction(11), 30) + "|" + vd.o_2.A0(convert8, ",", null, null, new MediaFunction(12), 30));
                return Unit.INSTANCE;
        }
    }
}
