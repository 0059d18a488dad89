/*
 * Wraps a PublisherPicture as a two-argument function that returns the picture's bytes only when
 * they fit within a length limit given by the caller. The string key is taken as an argument but
 * does not affect which bytes come back.
 */
package app.docx;

import publisher.PublisherPicture;

public final class ByteArrayLookup implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Supplies the single byte array that every lookup returns, whatever key is passed in.
     */
    public final PublisherPicture $source;

    public ByteArrayLookup(PublisherPicture publisherPicture, int kind) {
        this.kind = kind;
        this.$source = publisherPicture;
    }

    @Override
    public final Object invoke(Object key, Object arg) {
        int kind = this.kind;
        String str = (String) key;
        Long maxLength = (Long) arg;
        switch (kind) {
            case 0:
                long limit = maxLength.longValue();
                ae.l_2.g(str, "<unused var>");
                byte[] bytes = this.$source.bytes;
                // Size check: with limit 1024, a 2000-byte picture yields null, while a 500-byte
                // or exactly 1024-byte picture yields the array itself.
                if (bytes.length > limit) {
                    return null;
                }
                return bytes;
            default:
                long otherLimit = maxLength.longValue();
                ae.l_2.g(str, "<unused var>");
                byte[] otherBytes = this.$source.bytes;
                if (otherBytes.length > otherLimit) {
                    return null;
                }
                return otherBytes;
        }
    }
}
