/*
 * Loads model textures by path and gives each distinct path a stable index into a list of byte
 * arrays, caching both hits and misses. TGA data passes through the given decoder, missing files
 * are remembered, and count and byte limits hold across all textures loaded through one cache.
 */
package model;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import kotlin.text.Regex;
import text3.StringUtils2;

public final class TextureCache {
    public final ResourceLoader source;
    public final FunctionReference decoder;
    public final ArrayList bytes;
    public final HashMap indexes;
    public final LinkedHashSet missingPaths;
    public boolean missing;
    public long totalBytes;

    public TextureCache(ResourceLoader source, Function1 decoder) {
        this.source = source;
        this.decoder = (FunctionReference) decoder;
        this.bytes = new ArrayList<>();
        this.indexes = new HashMap<>();
        this.missingPaths = new LinkedHashSet<>();
    }

    /**
     * Rejects paths that fail isSafePath. A path seen before returns its cached index, or -1,
     * without being loaded again.
     */
    public final int textureIndex(String path) {
        Regex whitespaceRegex = ModelParsing.WHITESPACE;

        if (ModelParsing.isSafePath(path)) {
            HashMap map = this.indexes;
            Object existing = map.get(path);

            if (existing != null) {
                return (Integer) existing;
            } else if (map.size() >= 64) {
                throw new ModelLimitException("Model texture count limit exceeded.", 0);
            } else {
                byte[] value = this.source.load(path);

                byte[] tgaResults = null;

                if (value != null) {
                    // For paths ending in .tga, the decoder's output replaces the raw bytes. When
                    // the decoder returns null, the raw bytes are kept.
                    if (StringUtils2.endsWith(path, ".tga", true)) {
                        tgaResults = (byte[]) ((Function1) this.decoder).invoke(value);
                        if (tgaResults != null) {
                            value = tgaResults;
                        }
                    }
                } else {
                    value = tgaResults;
                }

                int nextValue;
                // An unreadable texture sets missing, is added to missingPaths, and maps to -1.
                if (value == null) {
                    this.missing = true;
                    this.missingPaths.add(path);
                    nextValue = -1;
                } else {
                    byte[] bytesValue = value;

                    // Each texture must hold 1..16,777,216 bytes, and all stored textures together
                    // at most 33,554,432 bytes.
                    if (1 > bytesValue.length || bytesValue.length >= 16777217 || this.totalBytes + bytesValue.length > 33554432L) {
                        throw new ModelLimitException("Model texture byte limit exceeded.", 0);
                    }

                    this.totalBytes += bytesValue.length;
                    this.bytes.add(value);
                    // The new index is the list's last position, so the first two textures get 0
                    // and 1.
                    nextValue = ComposeUtilsKt.getLastIndex(this.bytes);
                }

                map.put(path, nextValue);

                return nextValue;
            }
        } else {
            throw new ModelLimitException("Model texture must stay inside the granted folder or package.", 0);
        }
    }
}
