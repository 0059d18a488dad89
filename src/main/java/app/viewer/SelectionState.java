/*
 * Holds state in a few untyped fields whose meaning depends on which of five constructors built
 * the object. The ApiManager/ApiClient/ApiKey constructor is the one whose fields match
 * reportFailure and signInFailed, which cast listener to ApiManager and host to ApiKey. The other
 * constructors store scroll and elevation cells, selection callbacks, or lookup maps built from
 * package-to-name sets; the Context constructor sets only owner.
 */
package app.viewer;

import android.content.Context;

import api.ApiKey;
import api.ApiManager;
import api.ClientHolder;
import cache.BoundedCache;
import checks.ThreadChecks;
import client.ApiClient;
import collections.CollectionUtils2;
import collections.ListUtils;
import collections.MapUtils2;
import com.google.android.gms.internal.play_billing.PostedTask;
import connection.ConnectResult;
import defaults.TextDefaults;
import editor.CornerOnTap;
import editor.SelectionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Checks;
import viewer.layout.PagerScrollController;
import runtime.FloatCell;
import runtime.IntCell;
import services.ServiceConfig;
import types.KnownType;
import types.KnownTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SelectionState {

    /**
     * Each constructor gives these fields its own meaning, so a reader must know which constructor
     * ran before casting any of them.
     */
    public final Object owner;
    public Object host;
    public Object handler;
    public Object listener;
    public boolean flag;
    public Object cache;

    public SelectionState(ApiManager manager, ApiClient client, ApiKey key) {
        this.listener = manager;
        this.handler = null;
        this.cache = null;
        this.flag = false;
        this.owner = client;
        this.host = key;
    }

    public SelectionState(int initialValue, float defaultElevation, PagerScrollController scrollOffset) {
        this.owner = scrollOffset;
        // host and listener both derive from initialValue: an IntCell holding it, and a
        // BoundedCache built from it together with 30 and 100.
        this.host = new IntCell(initialValue);
        this.handler = new FloatCell(defaultElevation);
        this.listener = new BoundedCache(initialValue, 30, 100);
    }

    public SelectionState(SelectionSource owner, boolean centerVertically, CornerOnTap onTap, Function1 onSelectionChange, Function1 onCommand, Function0 onProperties) {
        // Only the three callbacks are checked, and they are checked before any field is set;
        // owner and onTap are stored as given.
        Checks.checkParameter(onSelectionChange, "onSelectionChange");
        Checks.checkParameter(onCommand, "onCommand");
        Checks.checkParameter(onProperties, "onProperties");
        this.owner = owner;
        this.flag = centerVertically;
        this.host = onTap;
        this.handler = onSelectionChange;
        this.cache = onCommand;
        this.listener = onProperties;
    }

    public SelectionState(Map cancelLabel, Function1 onCancel, List sections, Map opaque) {
        Checks.checkParameter(opaque, "opaque");
        this.handler = onCancel;
        this.owner = sections;
        // host becomes a map keyed by lower-cased package name whose sets merge both inputs. Names
        // from cancelLabel go in as given and names from opaque are upper-cased, so cancelLabel
        // {"Com.A": {"X"}} and opaque {"com.a": {"y"}} give {"com.a": {"X", "Y"}}; keys that
        // differ only in case share one set.
        HashMap merged = new HashMap<>();
        for (Map.Entry p : (Set<Map.Entry>) cancelLabel.entrySet()) {
            String pkg = (String) p.getKey();
            Set classes = (Set) p.getValue();
            String key = pkg.toLowerCase(Locale.ROOT);
            Checks.checkValue(key, "toLowerCase(...)");
            Object set = merged.get(key);
            if (set == null) {
                set = new HashSet<>();
                merged.put(key, set);
            }
            ListUtils.addAll((Collection) set, (Iterable) classes);
        }
        for (Map.Entry p2 : (Set<Map.Entry>) opaque.entrySet()) {
            String pkg2 = (String) p2.getKey();
            Set classes2 = (Set) p2.getValue();
            String key2 = pkg2.toLowerCase(Locale.ROOT);
            Checks.checkValue(key2, "toLowerCase(...)");
            Object set2 = merged.get(key2);
            if (set2 == null) {
                set2 = new HashSet<>();
                merged.put(key2, set2);
            }
            Iterable iterable = classes2;
            ArrayList destination = new ArrayList<>(CollectionUtils2.sizeOf(iterable, 10));
            for (String item : (Iterable<String>) iterable) {
                String key3 = item.toUpperCase(Locale.ROOT);
                Checks.checkValue(key3, "toUpperCase(...)");
                destination.add(key3);
            }
            ListUtils.addAll((Collection) set2, destination);
        }
        this.host = merged;
        Iterable entries = opaque.entrySet();
        int capacity = MapUtils2.capacityFor(CollectionUtils2.sizeOf(entries, 10));
        // cache maps each lower-cased opaque package to the KnownType values its names resolve to,
        // kept in opaque's iteration order, with a capacity of at least 16.
        Map destination2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String pkg3 = (String) entry.getKey();
            Set names = (Set) entry.getValue();
            String key4 = pkg3.toLowerCase(Locale.ROOT);
            Checks.checkValue(key4, "toLowerCase(...)");
            HashSet known = new HashSet<>();
            for (String name : (Iterable<String>) (Iterable) names) {
                // Names are looked up as given, not upper-cased. Names with no KnownType are
                // dropped, so a package can map to an empty set.
                KnownType type = KnownTypes.lookup(name);
                if (type != null) {
                    known.add(type);
                }
            }
            // If two opaque keys lower-case to the same string, the later entry replaces the
            // earlier one here, whereas host merges their sets.
            destination2.put(key4, known);
        }
        this.cache = destination2;
        this.listener = new HashMap<>();
    }

    public SelectionState(Context owner) {
        this.owner = owner;
        ServiceConfig defaults = TextDefaults.DEFAULT;
    }

    /**
     * The failure is not handled here: a PostedTask carrying this and result is posted to the
     * manager's handler, so the work runs later on that handler's thread.
     */
    public void reportFailure(ConnectResult result) {
        ((ApiManager) listener).handler.post(new PostedTask(this, result, false, 6));
    }

    public void signInFailed(ConnectResult result) {
        // The client is found by the key held in host; if none is registered the call does
        // nothing.
        ClientHolder holder = (ClientHolder) ((ApiManager) listener).clients.get((ApiKey) host);
        if (holder != null) {
            ThreadChecks.checkHandlerThread(holder.manager.handler);
            ApiClient client = holder.client;
            // The client is disconnected with a message naming its class and the result, and only
            // then is the holder failed with result and null.
            client.disconnect("onSignInFailed for " + client.getClass().getName() + " with " + result);
            holder.fail(result, null);
        }
    }
}
