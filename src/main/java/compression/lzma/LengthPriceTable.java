/*
 * Decodes a length-like value from the owner's range decoder by choosing among three bit trees
 * with two choice flags.
 */
package compression.lzma;

import compression.rangecoder.RangeDecoder;

import java.io.IOException;

public final class LengthPriceTable extends RangeDecoderBase {

    public final LzmaDecoder owner;

    public LengthPriceTable(LzmaDecoder decoder) {
        super();
        this.owner = decoder;
    }

    public final int getPrice( int posState ) throws IOException {
        LzmaDecoder reader = this.owner;
        RangeDecoder range = reader.rangeDecoder;
        int price;

        // A clear flag 0 picks this posState's first tree, offset 2. A clear flag 1 picks its
        // second tree, offset 10. Otherwise the shared 256-entry tree is used, offset 18. posState
        // must be below 16.
        if ( range.decodeBit( this.isMatch, 0 )  == 0) {
            price = range.decodeBitTree( this.posDecoders[posState] ) ;
            price += 2;
        }
        else if ( range.decodeBit( this.isMatch, 1 ) == 0 ) {
            price = range.decodeBitTree( this.posSlotDecoders[posState] ) ;
            price += 10;
        }

        else {
            price = range.decodeBitTree( this.alignDecoder );
            price += 18;
        }
        return price;

    }
}
