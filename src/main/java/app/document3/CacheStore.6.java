/*
 * Holds shared static state: a single instance, a lock object, a concurrent set of ids and an
 * insertion-ordered map.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.document3.DestinationGrant;
import app.encoding.DocumentUris;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    public static final Object lock = new Object();
    /**
     * The set comes from ConcurrentHashMap, so threads can add and remove ids without holding the
     * lock.
     */
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * LinkedHashMap iterates in insertion order but is not synchronized, so access from several
     * threads needs outside coordination.
     */
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    public static final ae.k_2 CLEANUP_PATTERN_PLACEHOLDER_UNUSED = null;
}
