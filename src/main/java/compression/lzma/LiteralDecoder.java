/*
 * Encodes the byte at the shared state's read offset into its range encoder, using this coder's
 * 768-entry probability table, then advances the state.
 */
package compression.lzma;

import java.io.IOException;

/**
 * The lzma literal coder.
 */
public final class LiteralDecoder extends TreeSource {

    public final LzmaCoderSet owner;

    public LiteralDecoder(LzmaCoderSet coderSet ) {
        super( 0 );
        this.owner = coderSet;
    }

    public void encodeTree() throws IOException {
        short[] probs = (short[]) this.storage;
        ChipState enc = (ChipState)owner.state;
        int symbol = enc.matchFinder.getByte( enc.readOffset );
        int offset = 256;
        // The 0x100 sentinel bit rises as code shifts. After eight shifts code reaches 0x10000 and
        // the loop stops, having sent the bits from most to least significant, with code >>> 8
        // walking tree nodes 1 to 255.
        int code = symbol | 0x100;
        // State indexes below 7 code the byte alone. Higher states also steer by the byte at
        // repeat distance 0, one position past the read offset.
        if ( enc.lengthState.index < 7 ) {
            do {
                int probIndex = code >>> 8;
                int bit = code >>> 7 & 1;
                enc.rangeEncoder.encodeBit( probs, probIndex, bit );
                code <<= 1;
            } while ( code < 65536 );
        } else {
            int matchByte = enc.matchFinder.getByte( enc.repDistances[0] + 1 + enc.readOffset );

            do {
                matchByte <<= 1;
                int probIndex = ( matchByte & offset ) + offset + ( code >>> 8 );
                int bit = code >>> 7 & 1;
                enc.rangeEncoder.encodeBit( probs, probIndex, bit );
                code <<= 1;
                // offset drops from 256 to 0 once a coded bit differs from the match byte's bit,
                // after which lookups fall back to the plain tree entries 1 to 255.
                offset &= ~( matchByte ^ code );
            } while ( code < 65536 );
        }

        enc.lengthState.updateLiteral();
    }
}
