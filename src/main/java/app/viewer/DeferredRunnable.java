/*
 * A Runnable that performs one of five deferred actions, chosen by mode. Every action reads the
 * same two captured values: an object in first and an int in second. Mode 0 zooms a WebView, mode
 * 1 settles a request code held in a registry, and mode 2 selects an index on a ColorSpace2. Mode
 * 3 and the default branch use the int as an index or event value on o5 objects.
 */
package app.viewer;

import android.os.Looper;
import android.webkit.WebView;

import app.document2.ColorSpace2;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final int second;

    /**
     * Mode 1: first holds the registry and second holds the request code that is looked up in it.
     */
    public DeferredRunnable(c.o_2 registry, int i, fi.h_2 cause) {
        this.mode = 1;
        this.first = registry;
        this.second = i;
    }

    /**
     * Generic constructor that takes the mode from i2. 0 gives the WebView zoom, 2 the ColorSpace2
     * select, and values above 3 the default branch.
     */
    public DeferredRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = i;
    }

    /**
     * Mode 3: second becomes an index into the g array of the captured o5.j0_2.
     */
    public DeferredRunnable(o5.j0_2 player, int i, boolean z) {
        this.mode = 3;
        this.first = player;
        this.second = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.second;
        Object obj = this.first;
        switch (i) {
            // second is read as a percentage. For example, 150 becomes a zoomBy factor of 1.5, and
            // 100 leaves the zoom unchanged.
            case 0:
                ((WebView) obj).zoomBy(i2 / 100.0f);
                return;
            case 1: {
                g.i_2 registry = (c.o_2) obj;
                // A request code with no key mapped in registry.a is ignored.
                String str = (String) registry.a.get(i2);
                if (str != null) {
                    g.e_2 entry = (g.e_2) registry.e.get(str);
                    g.b_2 callback = entry != null ? entry.a : null;
                    // With no callback for this key, the key is removed from g and a null is
                    // recorded in f under it, and nothing is delivered.
                    if (callback == null) {
                        registry.g.remove(str);
                        registry.f.put(str, null);
                        return;
                    } else if (registry.d.remove(str)) {
                        callback.onActivityResult(null);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            // second is passed straight through as the index to select.
            case 2:
                ((ColorSpace2) obj).select(i2);
                return;
            case 3: {
                o5.j0_2 player = (o5.j0_2) obj;
                p5.e_2 collector = player.C;
                int i3 = ((o5.a_2) player.g[i2].e).h;
                collector.M(collector.L(), 1033, new p5.b_2(4));
                return;
            }
            default: {
                o5.y_2 source = ((a6.o0_2) obj).b;
                String str2 = k5.g0_2.a;
                ac.s0_2 listeners = source.g.C;
                o5.s_2 event = new o5.s_2(i2, 2);
                listeners.getClass();
                o7.r_2.S(Looper.myLooper() == ((k5.e0_2) listeners.e).a.getLooper());
                listeners.a++;
                listeners.f(new a6.e_2(7, listeners, event));
                Integer num = (Integer) listeners.c;
                listeners.j(i2);
                return;
            }
        }
    }
}
