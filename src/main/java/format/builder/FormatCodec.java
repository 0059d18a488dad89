/*
 * CodecSpec that only carries an immutable integer kind.
 */
package format.builder;

import codec.api.CodecSpec;

public final class FormatCodec implements  CodecSpec {
   public final int kind;
    public FormatCodec( int kind ) {
        this.kind = kind;
    }
}
