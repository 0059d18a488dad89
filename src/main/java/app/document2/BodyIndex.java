/*
 * Resolves stream names of the form prefix plus number to chunk pairs held in a map keyed by
 * Integer. The prefix is built once in the constructor from the UFOBODY tag, the given string and
 * a colon, and both lookups test names against it.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

import java.util.HashMap;

public final class BodyIndex {
    public final byte[] bytes;
    public final HashMap chunks;
    public final String prefix;
    public final PdfDocument2 source;

    public BodyIndex(byte[] bArr, PdfDocument2 pdfDocument2, String str, HashMap map) {
        this.bytes = bArr;
        this.source = pdfDocument2;
        this.chunks = map;
        this.prefix = HashUtils.concat("UFOBODY", str, ":");
    }

    public final kotlin.Pair getChunk(String str) {
        Intrinsics.checkNotNullParameter(str, "stream");
        if (!te.u_2.p0(str, this.prefix, false)) {
            return null;
        }
        // The chunk key is whatever follows the prefix; with a 9-character prefix, an 11-character
        // name leaves its last two characters to be parsed.
        String substring = str.substring(this.prefix.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Number parseInteger = te.u_2.t0(substring);
        if (parseInteger != null) {
            // The key is boxed to Integer so it matches the map's keys; an absent key also yields
            // null from get.
            return (kotlin.Pair) this.chunks.get(Integer.valueOf(parseInteger.intValue()));
        }
        return null;
    }

    public final boolean hasPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        return te.n_2.x0(str, this.prefix, false);
    }
}
