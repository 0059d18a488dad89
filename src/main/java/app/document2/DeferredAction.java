/*
 * Bundles three captured values and a kind code into a Function0 whose invoke runs one of two
 * jobs. Kind 0 settles a pending archive destination recovery for a file under PendingEdit.lock.
 * Any other kind runs a p1.b_2 task and then may decrement a shared AtomicInteger. What first,
 * second and third hold depends on kind, and invoke casts them to match.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import progress.StringResources;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke: 0 picks the recovery branch and every other value the task
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                File file = (File) this.first;
                Context context = (Context) this.second;
                Uri uri = (Uri) this.third;
                // Holding the lock keeps the check of activeDestinationRecoveries and the settle
                // step together against other holders of the lock; a path already in that set is
                // skipped.
                synchronized (PendingEdit.lock) {
                    String pathKey = StringResources.pathKey(file);
                    if (!PendingEdit.activeDestinationRecoveries.contains(pathKey)) {
                        ArchiveDestinationRecovery findRecovery = StringResources.findRecovery(file);
                        if (findRecovery != null) {
                            ConcurrentHashMap.KeySetView tempDirectories = PendingEdit.activeTempDirectories;
                            PendingEdit.settleRecovery(context, uri, findRecovery);
                        }
                    }
                }
                return ud.o_2.a;
            default:
                p1.b_2 task = (p1.b_2) this.first;
                d5.a_2 holder = (d5.a_2) this.second;
                le.u_2 slot = (le.u_2) this.third;
                task.a();
                AtomicInteger counter = (p1.a_2) holder.c;
                int element = slot.g;
                int current;
                // decrement only while the 4-bit field at bit 27 matches the captured value
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == element ? current - 1 : current));
                return ud.o_2.a;
        }
    }
}
