/*
 * Wraps one of three decoder limit checks as a no-argument function. Each constructor fixes the
 * variant and the decoder that goes with it. invoke later runs the matching static check with the
 * stored offset.
 */
package djvu;

public final class DecodeTask extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    // 0: BZZ decoding, 1: JB2 decoding, 2: MMR decoding
    public final int variant;
    /**
     * Typed as Object because variants 0 and 1 hold a DjvuDecoder2 and variant 2 holds an
     * MmrDecoder.
     */
    public final Object decoder;
    public final long offset;

    public DecodeTask(DjvuDecoder2 djvuDecoder2, long offset) {
        super(0, ae.k_2.class, "tick", "decode$tick(Lcom/cynevex/universalfileopener/viewer/djvu/BzzDecoder;J)V", 0);
        this.variant = 0;
        this.decoder = djvuDecoder2;
        this.offset = offset;
    }

    // The byte parameter only selects this overload.
    public DecodeTask(DjvuDecoder2 djvuDecoder2, long offset, byte marker) {
        super(0, ae.k_2.class, "tick", "decode$tick(Lcom/cynevex/universalfileopener/viewer/djvu/Jb2Decoder;J)V", 0);
        this.variant = 1;
        this.decoder = djvuDecoder2;
        this.offset = offset;
    }

    public DecodeTask(MmrDecoder mmrDecoder, long offset) {
        super(0, ae.k_2.class, "tick", "decode$tick(Lcom/cynevex/universalfileopener/viewer/djvu/MmrDecoder;J)V", 0);
        this.variant = 2;
        this.decoder = mmrDecoder;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object obj = this.decoder;
        // Each cast holds because the constructors always pair a variant with its decoder type.
        // Any variant other than 0 or 1 takes the MmrDecoder branch.
        switch (variant) {
            case 0:
                DjvuDecoder2.checkBzzDeadline((DjvuDecoder2) obj, this.offset);
                // Every branch returns the same kd.o_2.a value, so callers get no result from the
                // check itself.
                return kd.o_2.a;
            case 1:
                DjvuDecoder2.checkJb2Deadline((DjvuDecoder2) obj, this.offset);
                return kd.o_2.a;
            default:
                MmrDecoder.checkLimits((MmrDecoder) obj, this.offset);
                return kd.o_2.a;
        }
    }
}
