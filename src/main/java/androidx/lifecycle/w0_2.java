/*
 * Bundles many unrelated no-argument callbacks into one Function0. The constructor stores a kind
 * number and one argument, and invoke() switches on the kind, casts the argument and runs that
 * branch. Branches run only for their side effects return ud.o_2.a. The others return a built
 * object, a field, a filtered list or null. The casts happen only inside invoke(), so a wrong
 * argument type shows up when the callback runs, not when it is built.
 */
package androidx.lifecycle;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.compose.runtime.State;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import o.r1_2;

import app.ui.core.f2_2;
import app.ui.core.t1_2;

import androidx.compose.foundation.layout.PaddingValues;

public final class w0_2 implements kotlin.jvm.functions.Function0 {
    public final int g;
    public final Object h;

    /**
     * The kind selects the branch; any value other than 0 to 20 falls to the default branch.
     */
    public w0_2(int kind, Object arg) {
        this.g = kind;
        this.h = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.g) {
            case 0:
                return v0_2.f((h1_2) this.h);
            case 1:
                c.j0_2 source = (c.j0_2) this.h;
                return new c.h0_2(source);
            case 2:
                z_2 owner = (c8.g_2) this.h;
                owner.getLifecycle().addObserver(new c8.b_2(0, owner));
                return ud.o_2.a;
            case 3:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) this.h;
                return composer.buildContext();
            case 4:
                return (androidx.compose.ui.text.AnnotatedString) this.h;
            case 5:
                State mutableState = (androidx.compose.runtime.MutableState) this.h;
                // A null state yields null instead of throwing.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 6:
                h8.h_2 openHelper = (h8.h_2) this.h;
                Context context = openHelper.g;
                String databaseName = openHelper.h;
                b_2 cb = new b_2(10, false);
                cb.h = null;
                f1.p0_2 openCallback = openHelper.i;
                SQLiteOpenHelper helper = new h8.g_2(context, databaseName, cb, openCallback);
                // The write-ahead-logging setting is copied from the flag k before the helper is
                // returned. The helper is returned unopened.
                helper.setWriteAheadLoggingEnabled(openHelper.k);
                return helper;
            case 7:
                q7.d_2 entryState = ((androidx.navigation.NavBackStackEntry) this.h).n;
                // The order of checks matters: the entry must first have been added, and only then
                // is the destroyed state tested.
                if (!entryState.i) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (entryState.j.d == r_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                // Obtains a q7.c_2 through u0_2.h, using the entry state's a and the value of its
                // lazy m, and returns that object's a().
                return ((q7.c_2) u0_2.h(entryState.a, (d1_2) entryState.m.getValue(), 4).a(le.x_2.a(q7.c_2.class))).a();
            case 8:
                o.w0_2 snapController = (o.w0_2) this.h;
                r1_2 snapState = snapController.e;
                // f becomes the current value of the state's l, or 0 when there is no state.
                snapController.f = snapState != null ? ((Number) snapState.l.getValue()).longValue() : 0L;
                return ud.o_2.a;
            case 9:
                List entries = (List) ((State) this.h).getValue();
                ArrayList destination = new ArrayList<>();
                for (Object element : entries) {
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) element;
                    // Keeps only the entries whose navigator name is "composable", in their
                    // original order.
                    if (le.k_2.c(entry.getDestination().getNavigatorName(), "composable")) {
                        destination.add(element);
                    }
                }
                return destination;
            case 10:
                q.j_2 wrapper;
                f2_2 targetNode = (f2_2) this.h;
                final q.k_2 resourceLoader = (q.k_2) v2.m_2.e(targetNode, t1_2.a);
                // G and H are reassigned on every call, so a null lookup result clears both.
                targetNode.G = resourceLoader;
                if (resourceLoader != null) {
                    Context context2 = resourceLoader.a;
                    s3.c_2 density = resourceLoader.b;
                    long packedValue = resourceLoader.c;
                    final androidx.compose.foundation.layout.PaddingValues payload = resourceLoader.d;
                    wrapper = new q.j_2(context2, density, packedValue, payload);
                } else {
                    wrapper = null;
                }
                targetNode.H = wrapper;
                return ud.o_2.a;
            case 11:
                String text = (String) this.h;
                return new n7.r_2(text);
            case 12:
                r3.p_2 builder = (r3.p_2) this.h;
                return ((r3.b_2) builder).b;
            case 13:
                File dataFile = (File) this.h;
                synchronized (r4.g0_2.d) {
                    // The key is the absolute path, so relative and absolute File objects for the
                    // same file remove the same entry.
                    r4.g0_2.c.remove(dataFile.getAbsolutePath());
                }
                return ud.o_2.a;
            case 14:
                s1.b_2 holder = (s1.b_2) this.h;
                s1.j_2 saver = holder.g;
                Object value = holder.j;
                // A null value is rejected before it reaches the saver.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.b(holder, value);
            case 15:
                c8.f_2 savedStateProvider = ((s1.i_2) this.h).i;
                if (savedStateProvider != null) {
                    Bundle savedState = w7.u_2.i(new kotlin.Pair[0]);
                    savedStateProvider.c(savedState);
                    // An empty bundle is reported as null, so nothing is stored for it.
                    if (!savedState.isEmpty()) {
                        return savedState;
                    }
                }
                return null;
            case 16:
                return this.h;
            case 17:
                t1.x_2 observer = (t1.x_2) this.h;
                // The loop repeats while observer.c() reports true. The field c blocks a nested
                // pass on the same thread, because the monitor on g is reentrant.
                do {
                    synchronized (observer.g) {
                        if (!observer.c) {
                            observer.c = true;
                            try {
                                g1.e_2 callbackList = observer.f;
                                Object[] items = callbackList.g;
                                int size = callbackList.i;
                                for (int index = 0; index < size; index++) {
                                    t1.w_2 element = (t1.w_2) items[index];
                                    l.o0_2 map = element.g;
                                    kotlin.jvm.functions.Function1 callback = element.a;
                                    Object[] keys = map.b;
                                    long[] metadata = map.a;
                                    int lastIndex = metadata.length - 2;
                                    // Walks the metadata groups and visits every occupied slot.
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long word = metadata[groupIndex];
                                            // Each byte of a metadata word describes one slot, and
                                            // a byte below 128 marks an occupied slot whose key
                                            // sits at index groupIndex*8 + bitIndex. Groups where
                                            // this test equals the full mask are skipped without
                                            // visiting any slot.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // This is 8 for every group except the last, where
                                                // it is 7. For example, with lastIndex 2 and
                                                // groupIndex 0: 0-2 = -2, ~(-2) = 1, 1 >>> 31 = 0,
                                                // so the count is 8. At groupIndex 2: ~0 = -1, -1
                                                // >>> 31 = 1, so the count is 7.
                                                int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int bitIndex = 0; bitIndex < bitCount; bitIndex++) {
                                                    if ((word & 0xffL) < 128L) {
                                                        callback.invoke(keys[(groupIndex << 3) + bitIndex]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // A partial count means the last group was just
                                                // scanned, so the walk ends here.
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    // This is called only after every occupied key of this map has
                                    // been passed to the callback.
                                    map.b();
                                }
                            } finally {
                                // The flag is reset even if a callback throws, so later passes are
                                // not blocked.
                                observer.c = false;
                            }
                        }
                    }
                } while (observer.c());
                return ud.o_2.a;
            case 18:
                u0.s_2 node = (u0.s_2) this.h;
                // Cases 18 and 19 run the same steps on two node types: clear one field, make the
                // same three calls, and return TRUE.
                node.L = null;
                rb.d_2.w(node);
                v2.m_2.i(node);
                v2.m_2.h(node);
                return Boolean.TRUE;
            case 19:
                u0.w_2 otherNode = (u0.w_2) this.h;
                otherNode.F = null;
                rb.d_2.w(otherNode);
                v2.m_2.i(otherNode);
                v2.m_2.h(otherNode);
                return Boolean.TRUE;
            case 20:
                File file = (File) ((d.e_2) this.h).a();
                // The name must end in the preferences_pb extension. For example,
                // "settings.preferences_pb" passes, while "settings.pb" throws.
                if (!ge.k_2.l0(file).equals("preferences_pb")) {
                    String message = ("File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb").toString();
                    throw new IllegalStateException(message);
                }
                File absoluteFile = file.getAbsoluteFile();
                return absoluteFile;
            default:
                y7.q_2 task = (y7.q_2) this.h;
                // Runs for every kind not listed above: it calls task.g.e with task.h.
                return task.g.e(task.h);
        }
    }
}
