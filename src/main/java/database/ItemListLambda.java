/*
 * Builds DataStore preference edits that rewrite the stored action lists for one ActionId: variant
 * 0 records the id as recently used, and variant 1 toggles whether it is pinned. Each run parses
 * the current value of appActionPreferences with FileBytes.parse. It then caps the pinned list at
 * ActionId.Companion.maxPinned() entries and the recent list at 12 through FileBytes.limit, and
 * writes both lists back as one v1 string. invoke calls create to get a fresh copy bound to the
 * MutablePreferences, then runs invokeSuspend on that copy.
 */
package database;

import app.document3.ActionId;
import app.document3.AppActionPreferences;
import app.document3.FileBytes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import odf.MappingFunction;

public final class ItemListLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences being edited; create sets it on the new copy before
     * invokeSuspend reads it.
     */
    public Object receiver;
    /**
     * 0 selects the recent-id update and any other value the pin toggle; create keeps 0 and turns
     * every other value into 1.
     */
    public final int variant;
    public final ActionId itemKey;

    public ItemListLambda(ActionId actionId, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.itemKey = actionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        ((ItemListLambda) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                ItemListLambda itemListLambda = new ItemListLambda(this.itemKey, continuation, 0);
                itemListLambda.receiver = obj;
                return itemListLambda;
            default:
                ItemListLambda itemListLambda2 = new ItemListLambda(this.itemKey, continuation, 1);
                itemListLambda2.receiver = obj;
                return itemListLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                androidx.datastore.preferences.core.MutablePreferences parseResult = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                androidx.datastore.preferences.core.Preferences.Key key = AppPreferences.appActionPreferences;
                AppActionPreferences current = FileBytes.parse((String) parseResult.get(key));
                ActionId itemKey = this.itemKey;
                // Puts the id in front of the recent ids
                List pinned = FileBytes.limit(ActionId.Companion.maxPinned(), current.pinnedIds);
                // The cap of 12 is applied after the id is put in front, and the pinned list is
                // kept as parsed apart from its cap.
                List recent = FileBytes.limit(12, ld.o_2.A1(w7.u_2.c0(itemKey), current.recentIds));
                List limitedPinned = FileBytes.limit(ActionId.Companion.maxPinned(), pinned);
                List limitedRecent = FileBytes.limit(12, recent);
                // The value written is v1|, then the pinned ids as built by h1 with "," and
                // MappingFunction(26), then |, then the recent ids built the same way with
                // MappingFunction(27).
                parseResult.set(key, "v1|" + ld.o_2.h1(limitedPinned, ",", null, null, new MappingFunction(26), 30) + "|"
                        + ld.o_2.h1(limitedRecent, ",", null, null, new MappingFunction(27), 30));
                return kd.o_2.a;
            }
            default: {
                androidx.datastore.preferences.core.MutablePreferences parseResult2 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                androidx.datastore.preferences.core.Preferences.Key key = AppPreferences.appActionPreferences;
                AppActionPreferences current = FileBytes.parse((String) parseResult2.get(key));
                ActionId itemKey = this.itemKey;
                // Toggles whether the id is pinned
                List pinned = FileBytes.limit(ActionId.Companion.maxPinned(), current.pinnedIds);
                ArrayList updated;
                // An id already pinned is removed by rebuilding the list without it, keeping the
                // order of the rest; the comparison is by reference.
                if (pinned.contains(itemKey)) {
                    updated = new ArrayList<>();
                    Iterator iterator = pinned.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if ((ActionId) item == itemKey) {
                            continue;
                        }
                        updated.add(item);
                    }
                } else {
                    // An id not yet pinned goes through B1, and the result is then capped at
                    // maxPinned() before it is written.
                    updated = ld.o_2.B1(pinned, itemKey);
                }
                // Toggling a pin leaves the recent ids as parsed, apart from the cap of 12.
                List recent = FileBytes.limit(12, current.recentIds);
                List limitedPinned = FileBytes.limit(ActionId.Companion.maxPinned(), updated);
                List limitedRecent = FileBytes.limit(12, recent);
                parseResult2.set(key, "v1|" + ld.o_2.h1(limitedPinned, ",", null, null, new MappingFunction(26), 30) + "|"
                        + ld.o_2.h1(limitedRecent, ",", null, null, new MappingFunction(27), 30));
                return kd.o_2.a;
            }
        }
    }
}
