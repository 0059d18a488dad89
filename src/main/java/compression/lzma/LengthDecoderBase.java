/*
 * Probability tables for an LZMA-style coder state: 12-row flag and length tables, a high-length
 * tree set, ten position-slot trees, an alignment tree, four repeat distances and a state index.
 * The constructor sizes the slot trees and derives posMask. reset zeroes the distances and the
 * state index and refills every table through AppUtils.fillShortArray.
 */
package compression.lzma;

import app.mapping.AppUtils;

/**
 * The lzma repeated length decoder base.
 */
public abstract class LengthDecoderBase {


    /**
     * Indexed by state (0 to 11) and masked position (0 to 15). LzmaCoderSet.getPrice reads
     * lowCoder[state][pos & posMask], so posBits above 4 would index past the 16 columns.
     */
    public final short[][] lowCoder = new short[12][16 ];
    public final short[] isRep = new short[12 ];
    public final short[] isRepG0 = new short[12 ];
    public final short[] isRepG1 = new short[12 ];
    public final short[] isRepG2 = new short[12 ];
    public final short[][] midCoder = new short[12][16 ];

    public final short[][] highCoder = new short[4][64 ];
    public final short[][] posSlotCoder = new short[10][];
    public final short[] alignCoder = new short[16 ];

    public LengthDecoderBase( int posBits ) {
        super();
        // Slot sizes run 2, 2, 4, 4, 8, 8, 16, 16, 32, 32, that is 2^(1 + i/2) for slot i.
        this.posSlotCoder[0] = new short[2];
        this.posSlotCoder[1] = new short[2];
        this.posSlotCoder[2] = new short[4];
        this.posSlotCoder[3] = new short[4];
        this.posSlotCoder[4] = new short[8];
        this.posSlotCoder[5] = new short[8];
        this.posSlotCoder[6] = new short[16];
        this.posSlotCoder[7] = new short[16];
        this.posSlotCoder[8] = new short[32];
        this.posSlotCoder[9] = new short[32];
        // posMask keeps the low posBits bits of a position; for example, posBits 2 gives (1 << 2)
        // - 1 = 3.
        this.posMask = ( 1 << posBits ) - 1;
    }

    public final int[] repDistances = new int[4];
    public final DecodeBudget lengthState = new DecodeBudget(0);

    public final int posMask;

    public void reset() {
        int count = this.repDistances.length;
        int i;

        for( i = 0; i < count; ++i ) {
            this.repDistances[i] = 0;
        }

        // The state index goes back to 0 along with the distances, before the tables are refilled.
        this.lengthState.index = 0;

        for( i = 0; i < this.lowCoder.length; ++i ) {
            AppUtils.fillShortArray( this.lowCoder[i] );
        }

        AppUtils.fillShortArray( this.isRep );
        AppUtils.fillShortArray( this.isRepG0 );
        AppUtils.fillShortArray( this.isRepG1 );
        AppUtils.fillShortArray( this.isRepG2 );

        for( i = 0; i < this.midCoder.length; ++i ) {
            AppUtils.fillShortArray( this.midCoder[i] );
        }

        for( i = 0; i < this.highCoder.length; ++i ) {
            AppUtils.fillShortArray( this.highCoder[i] );
        }

        count = this.posSlotCoder.length;

        for( i = 0; i < count; ++i ) {
            AppUtils.fillShortArray( this.posSlotCoder[i] );
        }

        AppUtils.fillShortArray( this.alignCoder );
    }
}
