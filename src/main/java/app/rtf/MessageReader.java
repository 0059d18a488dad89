/*
 * Wraps a compound file reader so that stream paths can be looked up regardless of letter case.
 * The constructor reads the source's path index to build pathAliases, which maps each lower-cased
 * path to its stored spelling, and lowerCaseMap, which maps each lower-cased path to its stream
 * size. readBytes lower-cases the requested path and swaps in the stored spelling when one exists.
 * It then asks the source for that stream within a byte limit and turns any result other than
 * stream bytes into an IllegalArgumentException. Closing this reader closes the source.
 */
package app.rtf;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MessageReader implements Closeable {
    public final CompoundFileReader source;
    /**
     * When two stored paths differ only in case, put overwrites, so the later one in the index's
     * iteration order wins.
     */
    public final LinkedHashMap<List<String>, List<String>> pathAliases;
    public final LinkedHashMap<List<String>, Long> lowerCaseMap;

    public MessageReader(CompoundFileReader source) {
        this.source = source;
        Set originalIndex = source.buildPathIndex().keySet();
        Iterable originalPaths = (Iterable)originalIndex;
        int capacity = vd.c0_2.S(vd.p_2.R(originalPaths, 10));
        // Capacity is kept at 16 or more.
        if (capacity < 16) {
            capacity = 16;
        }
        // lower-cased path -> path as stored in the file
        LinkedHashMap fileToFile = new LinkedHashMap(capacity);
        for (Object path : originalPaths) {
            Iterable pathParts = (List)path;
            ArrayList lowerCaseParts = new ArrayList(vd.p_2.R(pathParts, 10));
            for (String key : (Iterable<String>)pathParts) {
                String lowerCaseKey = key.toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCaseKey, "toLowerCase(...)");
                lowerCaseParts.add(lowerCaseKey);
            }
            fileToFile.put(lowerCaseParts, path);
        }
        this.pathAliases = fileToFile;
        Map pathIndex = this.source.buildPathIndex();
        Map sizes = new LinkedHashMap(vd.c0_2.S(pathIndex.size()));
        for (Map.Entry entry : (Set<Map.Entry>)pathIndex.entrySet()) {
            sizes.put(entry.getKey(), ((StreamInfo)entry.getValue()).size);
        }
        Map lowerCaseIndex = this.source.buildPathIndex();
        Map lowerCaseEntries = new LinkedHashMap(vd.c0_2.S(lowerCaseIndex.size()));
        for (Map.Entry entry : (Set<Map.Entry>)lowerCaseIndex.entrySet()) {
            Iterable pathParts = (List)entry.getKey();
            ArrayList lowerCaseParts = new ArrayList(vd.p_2.R(pathParts, 10));
            for (String key : (Iterable<String>)pathParts) {
                String lowerCaseKey = key.toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCaseKey, "toLowerCase(...)");
                lowerCaseParts.add(lowerCaseKey);
            }
            lowerCaseEntries.put(lowerCaseParts, entry.getValue());
        }
        Map lowerCaseSizes = new LinkedHashMap(vd.c0_2.S(lowerCaseEntries.size()));
        for (Map.Entry entry : (Set<Map.Entry>)lowerCaseEntries.entrySet()) {
            lowerCaseSizes.put(entry.getKey(), ((StreamInfo)entry.getValue()).size);
        }
        this.lowerCaseMap = (LinkedHashMap<List<String>, Long>)lowerCaseSizes;
    }

    public final byte[] readBytes(long maxBytes, List path) {
        le.k_2.g(path, "path");
        ArrayList lowerCasePath = new ArrayList(vd.p_2.R(path, 10));
        for (String item : (Iterable<String>)path) {
            String lowerCaseKey = item.toLowerCase(Locale.ROOT);
            le.k_2.f(lowerCaseKey, "toLowerCase(...)");
            lowerCasePath.add(lowerCaseKey);
        }
        // Example: a request for ["ROOT", "Body"] becomes ["root", "body"]; if a stored path
        // matches it, that spelling is used, otherwise the request is passed on unchanged.
        List actualPath = (List)this.pathAliases.get(lowerCasePath);
        if (actualPath == null) {
            actualPath = path;
        }
        // maxBytes is passed through, and the source decides when a stream is too large.
        ParseResult result = this.source.openPath(maxBytes, actualPath);
        if (result instanceof StreamBytes) {
            return ((StreamBytes)result).data;
        }
        if (result instanceof ParseTooLarge) {
            throw new IllegalArgumentException("The message stream is larger than the limit.");
        }
        // Any result that is neither bytes nor too-large is reported as a damaged stream.
        throw new IllegalArgumentException("The message stream is damaged.");
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
