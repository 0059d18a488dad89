/*
 * Holds one literal coder for every combination of masked position and high bits of the previous
 * byte, all pointing back to this set and its shared state. The two three-argument constructors
 * differ only in the state they store. getIndex picks a coder, and getPrice repeats
 * LiteralDecoder's bit walk, summing RangeEncoder.getBitPrice values instead of encoding.
 */
package compression.lzma;

import compression.rangecoder.RangeEncoder;

/**
 * The lzma coder set & utilities.
 */
public final class LzmaCoderSet {

    /**
     * The number of high bits of previous byte to use.
     */
    public final int lc;
    public final int posMask;

    public LengthDecoderBase state;
    public TreeSource[] coders;

    public LzmaCoderSet(int lc, int posBits ) {
        this.lc = lc;
        this.posMask = ( 1 << posBits ) - 1;
    }

    public LzmaCoderSet( LzmaDecoder decoder, int lc, int posBits ) {
        this(lc, posBits);
        this.state = decoder;
        // There are 1 << (lc + posBits) coders; for example, lc 3 and posBits 2 give 32.
        this.coders = new LiteralDecoder[1 << ( lc + posBits )];

        for( int i = 0; i < this.coders.length; ++i ) {
            this.coders[i] = new LiteralDecoder( this );
        }

    }

    public LzmaCoderSet( ChipState state, int lc, int posBits ) {
        this(lc, posBits);
        this.state = state;
        this.coders = new LiteralDecoder[1 << ( lc + posBits )];

        for( int i = 0; i < this.coders.length; ++i ) {
            this.coders[i] = new LiteralDecoder( this );
        }

    }

    public  int getPrice( int symbol, int matchByte, int prevByte, int pos, DecodeBudget lengthState ) {
        LiteralDecoder[] coders = (LiteralDecoder[]) this.coders;
        // The cast means getPrice works only on sets built with the ChipState constructor.
        LengthDecoderBase base = (ChipState)this.state;
        short stateProb = base.lowCoder[lengthState.index][base.posMask & pos];
        int price = 0;
        // Adds the price of a 0 bit in the low-coder row for this state and masked position, ahead
        // of the eight literal bits.
        int statePrice = RangeEncoder.getBitPrice( stateProb, 0 );
        int coderIndex = this.getIndex( prevByte, pos );
        int offset = 256;
        // Uses the same state threshold and index arithmetic as LiteralDecoder.encodeTree.
        if ( lengthState.index < 7) {
            TreeSource coder = coders[coderIndex];
            int code = symbol | 0x100;

            do {
                int probIndex = code >>> 8;
                int bit = code >>> 7 & 1;
                price += RangeEncoder.getBitPrice( ((short[]) coder.storage)[probIndex], bit );
                code <<= 1;
            } while(code < 65536);

        } else {
            TreeSource coder = coders[coderIndex];
            int code = symbol | 0x100;

            do {
                matchByte <<= 1;
                int probIndex = ( matchByte & offset ) + offset + ( code >>> 8 );
                int bit = code >>> 7 & 1;
                price += RangeEncoder.getBitPrice( ((short[]) coder.storage)[probIndex], bit );
                code <<= 1;
                offset &= ~( matchByte ^ code );
            } while(code < 65536);

        }
            return statePrice + price;


    }

    public final int getIndex( int prevByte, int pos ) {
        // Subtraction binds before the shift, so prevByte is shifted by 8 - lc. Example: lc 3,
        // posBits 2, pos 5, prevByte 0xC8 gives ((5 & 3) << 3) + (200 >> 5) = 8 + 6 = 14.
        return ( ( pos & this.posMask ) << this.lc ) + ( prevByte >> 8 - this.lc );
    }

}
