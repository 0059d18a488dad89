/*
 * Probability tables for a length-style decoder: two choice flags, two sets of sixteen 8-entry
 * trees and one 256-entry tree. reset refills them all through AppUtils.fillShortArray.
 */
package compression.lzma;

import app.mapping.AppUtils;

/**
 * The lzma range decoder base.
 */
public abstract class RangeDecoderBase {

    public final short[] isMatch = new short[2 ];

    /**
     * Both sets are indexed by posState, which must stay below 16.
     */
    public final short[][] posDecoders = new short[16][8 ];
    public final short[][] posSlotDecoders = new short[16][8 ];
    public final short[] alignDecoder = new short[256 ];

    public void reset() {
        AppUtils.fillShortArray( this.isMatch );

        int i;
        for(i = 0; i < this.posDecoders.length; ++i) {
            AppUtils.fillShortArray( this.posDecoders[i] );
        }

        for(i = 0; i < this.posSlotDecoders.length; ++i) {
            AppUtils.fillShortArray( this.posSlotDecoders[i] );
        }

        AppUtils.fillShortArray( this.alignDecoder );
    }
}
