/*
 * Looks entries up in a shared LinkedHashMap, with kind choosing the mode. Kind 0 maps an owner
 * part path and an image node to a cached ImageElement. Any other kind returns the cached bytes
 * for a path, but only when they fit a length limit.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import docx.DocxFieldHelper;
import docx.MetaNode;
import java.util.LinkedHashMap;

public final class CachedImageLookup implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The key and value types of this shared map depend on kind: Drawing or LegacyImageRef keys
     * map to ImageElement values for kind 0, and path strings map to byte arrays otherwise.
     */
    public final LinkedHashMap cache;

    public CachedImageLookup(LinkedHashMap linkedHashMap, int kind) {
        this.kind = kind;
        this.cache = linkedHashMap;
    }

    @Override
    public final Object invoke(Object key, Object arg) {
        int kind = this.kind;
        String path = (String) key;
        switch (kind) {
            case 0:
                MetaNode image = (MetaNode) arg;
                ae.l_2.g(path, "ownerPartPath");
                ae.l_2.g(image, "image");
                DocxDrawingOccurrence headingInfo = DocxFieldHelper.toHeadingInfo(image);
                // When toHeadingInfo yields occurrence data, the key is a Drawing built from the
                // path and that data; otherwise it is a LegacyImageRef built from the node's
                // refId, target and variant. A map miss returns null.
                return (ImageElement) this.cache.get((headingInfo != null ? new Drawing(path, headingInfo) : new LegacyImageRef(path, image.refId, image.target, image.variant)));
            case 1:
                long longValue = ((Long) arg).longValue();
                ae.l_2.g(path, "path");
                byte[] bytes = (byte[]) this.cache.get(path);
                // A missing entry and an entry longer than the limit both give null; with limit
                // 100, a 100-byte entry is still returned.
                if (bytes == null || bytes.length > longValue) {
                    return null;
                }
                return bytes;
            default:
                long maxLength = ((Long) arg).longValue();
                ae.l_2.g(path, "path");
                byte[] cachedBytes = (byte[]) this.cache.get(path);
                if (cachedBytes == null || cachedBytes.length > maxLength) {
                    return null;
                }
                return cachedBytes;
        }
    }
}
