/*
 * Reacts to lifecycle events for one of two owners chosen by kind. A SavedStateRestarter gets
 * restoreEnabled turned on at ON_START and off at ON_STOP. A ScopeHolder takes each event's target
 * state, and when it has a record every item's record is updated to that state and refreshed.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;

import app.kotlin.collections.ListUtils;

import app.items.ScopeItem;

import app.scope.ScopeHolder;
import app.scope.ScopeRecord;

public final class RestarterObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public RestarterObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object obj = this.owner;
        // kind 0 observes for a SavedStateRestarter, any other kind for a ScopeHolder
        switch (this.kind) {
            case 0:
                // owner must be the class this kind expects, or the cast throws
                // ClassCastException.
                SavedStateRestarter restarter = (SavedStateRestarter) obj;
                if (event == Lifecycle.Event.ON_START) {
                    restarter.restoreEnabled = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        restarter.restoreEnabled = false;
                        return;
                    }
                    return;
                }
            default:
                ScopeHolder holder = (ScopeHolder) obj;
                // The holder's state follows every event, even when record is null and no item is
                // touched.
                holder.state = event.getTargetState();
                if (holder.record != null) {
                    Iterator it = ((ArrayList) ListUtils.toArrayList(holder.items)).iterator();
                    while (it.hasNext()) {
                        ScopeRecord scopeRecord = ((ScopeItem) it.next()).record;
                        // Both target.value and state are set before refresh, so the refresh sees
                        // the new state.
                        scopeRecord.target.value = event.getTargetState();
                        scopeRecord.state = event.getTargetState();
                        scopeRecord.refresh();
                    }
                }
                return;
        }
    }
}
