/*
 * Indexes the resources of a saved MHT page under content-id and URL keys, then turns each
 * reference in the page into a replacement. The replacement is a data URI for an image decoded
 * inline, a placeholder link when a sink collects offset-stored images, or null when the reference
 * is rejected. findEntry resolves and caches lookups, and rewriteReference decides the
 * replacement. tryFetch, tryReserve and drop enforce per-resource attempt limits and overall byte
 * budgets. Every rejection passes through drop, so droppedCount, seeded by the constructor,
 * tallies refused references across the whole page.
 */
package app.document2;

import app.media.TaggedHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import shared.reader.HashCombiner;

/**
 * Resolves references in a saved MHT page to its bundled resources, turning images into
 * data URIs or saved-page links while keeping lookup, fetch and size limits.
 */
public final class MhtResourceRewriter
{
    /**
     * Optional; when present, images stored by offset are collected by index instead of being
     * decoded.
     */
    public final TaggedHolder sink;

    /**
     * The key is "cid:" plus a normalized content id, or a candidate URL; insertion order is kept.
     */
    public final LinkedHashMap entriesByKey;

    /**
     * Holds a data URI per resource, or null once decoding or a size check failed, so a bad
     * resource is not decoded twice.
     */
    public final HashMap inlinedCache;

    public final HashMap keysByEntry;

    /**
     * Keyed by base text and cleaned reference; misses are also cached, as null.
     */
    public final HashMap lookupCache;

    /**
     * Holds each resource's location resolved against the origin.
     */
    public final HashMap refsByEntry;

    /**
     * Decode attempts per resource, as checked by tryFetch.
     */
    public final HashMap fetchCounts;

    /**
     * Resources already counted as dropped, so that each one counts only once.
     */
    public final HashSet dropped;

    public final HashSet included;

    public final CanonicalBase origin;

    /**
     * Counts every findEntry call, cached ones included; past 1024, every lookup fails.
     */
    public int lookupCount;

    public int droppedCount;

    public int includedCount;

    /**
     * Characters of data URIs handed out, capped at 8388608.
     */
    public int usedBytes;

    /**
     * Decoded image bytes accepted, capped at 3145728.
     */
    public long totalBytes;

    public MhtResourceRewriter(ArrayList entries, String baseUrl, int initialDropped, TaggedHolder taggedHolder)
    {
        this.sink = taggedHolder;
        this.entriesByKey = new LinkedHashMap();
        this.inlinedCache = new HashMap();
        this.keysByEntry = new HashMap();
        this.lookupCache = new HashMap();
        this.refsByEntry = new HashMap();
        this.fetchCounts = new HashMap();
        this.dropped = new HashSet();
        this.included = new HashSet();
        this.origin = MhtmlParser.resolveUrl(baseUrl, null);
        this.droppedCount = initialDropped;
        Iterator it = entries.iterator();
        while (it.hasNext())
        {
            Resource resource = (Resource) it.next();
            String inlineBody = resource.inlineBody;
            String location = resource.location;
            // A resource with neither an inline body nor a body offset cannot be used.
            if (inlineBody == null && (inlineBody != null || resource.bodyOffset < 0L))
            {
                drop(resource);
            }
            String contentId = resource.contentId;
            if (contentId != null)
            {
                Set set = MhtmlParser.htmlMimeTypes;
                String normalized = MhtmlParser.normalizeContentId(contentId);
                // Ids that normalize to empty or to more than 1024 characters are not registered.
                if (normalized.length() <= 0 || normalized.length() > 1024)
                {
                    normalized = null;
                }
                if (normalized != null)
                {
                    Decoder.register(this.entriesByKey, "cid:".concat(normalized), resource);
                }
            }
            if (location != null)
            {
                // A location may yield several candidate URLs, and each becomes a key for the same
                // resource.
                Iterator it2 = MhtmlParser.candidateUrls(location, this.origin).iterator();
                while (it2.hasNext())
                {
                    Decoder.register(this.entriesByKey, (String) it2.next(), resource);
                }
            }
            HashMap hashMap = this.refsByEntry;
            Set set2 = MhtmlParser.htmlMimeTypes;
            hashMap.put(resource, MhtmlParser.resolveUrl(location, this.origin));
        }
    }

    public final boolean tryReserve(Resource resource, int i)
    {
        // Written as usedBytes > limit - i so that the sum cannot overflow. Example: with 8000000
        // used, a 400000-character URI fails because 8000000 exceeds 7988608. A negative length is
        // refused too.
        if (i < 0 || this.usedBytes > 8388608 - i)
        {
            drop(resource);
            return false;
        }
        this.usedBytes += i;
        // The size is charged on every use, but includedCount rises only the first time a resource
        // is included.
        if (this.included.add(resource))
        {
            this.includedCount++;
        }
        return true;
    }

    public final boolean tryFetch(Resource resource)
    {
        HashMap hashMap = this.fetchCounts;
        Integer num = (Integer) hashMap.get(resource);
        // The count rises before the check, so the first two attempts pass and the third and later
        // ones drop the resource.
        int intValue = (num != null ? num.intValue() : 0) + 1;
        hashMap.put(resource, Integer.valueOf(intValue));
        if (intValue <= 2)
        {
            return true;
        }
        drop(resource);
        return false;
    }

    public final String rewriteReference(String reference, CanonicalBase base)
    {
        String uriString;
        le.k_2.g(reference, "reference");
        // A missing resource falls through to drop(null), which counts each such reference; a
        // found resource that is not an image is dropped too.
        Resource findEntry = findEntry(reference, base);
        if (findEntry != null)
        {
            int index = findEntry.index;
            String mimeType = findEntry.mimeType;
            if (MhtmlParser.imageMimeTypes.contains(mimeType))
            {
                TaggedHolder taggedHolder = this.sink;
                // Offset-stored images go to the sink by index and get a placeholder link instead
                // of being decoded here.
                if (taggedHolder != null && findEntry.inlineBody == null && findEntry.bodyOffset >= 0)
                {
                    if (this.included.add(findEntry))
                    {
                        this.includedCount++;
                    }
                    ((LinkedHashSet) taggedHolder.secondary).add(index);
                    return "https://saved-page.invalid/mht/" + index;
                }
                if (tryFetch(findEntry))
                {
                    HashMap hashMap = this.inlinedCache;
                    // Only the first pass decodes; later passes reuse the cached string or the
                    // cached null.
                    if (!hashMap.containsKey(findEntry))
                    {
                        byte[] bytes;
                        try
                        {
                            Set set = MhtmlParser.htmlMimeTypes;
                            bytes = MhtmlParser.decodeContent(findEntry);
                        }
                        catch (CodedException e)
                        {
                            // Recording null marks the failure, so no later reference retries the
                            // decode.
                            drop(findEntry);
                            hashMap.put(findEntry, null);
                            return null;
                        }
                        // Empty bodies and bodies over 2097152 bytes are refused before the
                        // 3145728-byte running total is checked.
                        if (bytes.length == 0 || bytes.length > 2097152)
                        {
                            drop(findEntry);
                            hashMap.put(findEntry, null);
                            return null;
                        }
                        long total = this.totalBytes;
                        if (bytes.length + total > 3145728L)
                        {
                            drop(findEntry);
                            hashMap.put(findEntry, null);
                            return null;
                        }
                        this.totalBytes = total + bytes.length;
                        uriString = HashCombiner.concat("data:", mimeType, ";base64,", he.c_2.b(he.c_2.f, bytes));
                        hashMap.put(findEntry, uriString);
                    }
                    else
                    {
                        uriString = (String) hashMap.get(findEntry);
                    }
                    // A cached null returns null without dropping again, because the earlier
                    // failure was already counted.
                    if (uriString != null && tryReserve(findEntry, uriString.length()))
                    {
                        return uriString;
                    }
                }
                return null;
            }
        }
        drop(findEntry);
        return null;
    }

    // Counts a dropped reference; a known resource is counted only once.
    public final void drop(Resource resource)
    {
        // A null resource skips the set, so every unresolved reference adds one to droppedCount.
        if (resource != null && !this.dropped.add(resource))
        {
            return;
        }
        this.droppedCount++;
    }

    public final Resource findEntry(String target, CanonicalBase base)
    {
        int i = this.lookupCount + 1;
        this.lookupCount = i;
        // Stops all resolution once 1024 lookups have been made.
        if (i > 1024)
        {
            return null;
        }
        Set set = MhtmlParser.htmlMimeTypes;
        String cleaned = te.u_2.l0(te.u_2.l0(te.n_2.M1(te.n_2.L1(target).toString(), '\"', '\''), "&amp;", "&", true), "&#38;", "&", true);
        // Cleaned references over 8192 characters are rejected without being cached.
        String str = cleaned.length() <= 8192 ? cleaned : null;
        if (str == null)
        {
            return null;
        }
        // The base text is part of the key, so one relative reference under two bases is resolved
        // separately for each.
        ResolutionKey key = new ResolutionKey(base != null ? base.text : null, str);
        HashMap hashMap = this.lookupCache;
        if (hashMap.containsKey(key))
        {
            return (Resource) hashMap.get(key);
        }
        Resource entry = null;
        // References that the cid check accepts use only the cid: key built from their normalized
        // id, up to 1024 characters, and never fall back to URL matching.
        if (te.u_2.p0(str, "cid:", true))
        {
            String normalized = MhtmlParser.normalizeContentId(te.n_2.t1(str, ':', str));
            String value = normalized.length() <= 1024 ? normalized : null;
            if (value != null)
            {
                LinkedHashMap linkedHashMap = this.entriesByKey;
                entry = (Resource) linkedHashMap.get("cid:".concat(value));
            }
            hashMap.put(key, entry);
            return entry;
        }
        // The first candidate URL with a registered resource wins.
        Iterator it = MhtmlParser.candidateUrls(str, base).iterator();
        while (it.hasNext())
        {
            Resource candidate = (Resource) this.entriesByKey.get((String) it.next());
            if (candidate != null)
            {
                entry = candidate;
                break;
            }
        }
        hashMap.put(key, entry);
        return entry;
    }
}
