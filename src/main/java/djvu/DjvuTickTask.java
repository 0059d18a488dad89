/*
 * Wraps a page decoder and a timestamp as a zero-argument Kotlin function, so the decoder's timing
 * check can be scheduled and run later as a plain callback. The kind chosen at construction drives
 * two things: the reflective signature handed to FunctionReferenceImpl, and which static check on
 * DjvuPageDecoder runs when invoke is called. The task holds only these three final fields, so
 * each invoke repeats exactly the same call with the same timestamp.
 */
package djvu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to one of the decoder's local tick functions. Kinds 0 to 6 run the
 * bilevel tick; all other kinds run the picture tick.
 */
public final class DjvuTickTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the work done by invoke: 0 to 6 call checkBilevelTime, every other value, including
     * negative ones, calls checkPageTime.
     */
    public final int kind;
    public final DjvuPageDecoder decoder;
    /**
     * Passed unchanged to the check on every invoke; the task never updates it.
     */
    public final long timestamp;

    public DjvuTickTask(DjvuPageDecoder decoder, long timestamp, int kind) {
        // Arity 0 matches Function0; signatureFor must be static because it runs inside the super
        // call, before any field of this object is set.
        super(0, ae.k_2.class, "tick", signatureFor(kind), 0);
        this.kind = kind;
        this.decoder = decoder;
        this.timestamp = timestamp;
    }

    // The reflective signature names the picture tick only for kinds 7 to 14.
    private static String signatureFor(int kind) {
        switch (kind) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return "pictureInternal$tick(Lcom/examplevendor/universalfileopener/viewer/djvu/DjvuPageDecoder;J)V";
            default:
                return "bilevel$tick(Lcom/examplevendor/universalfileopener/viewer/djvu/DjvuPageDecoder;J)V";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers get no result and the effect lies wholly
        // in the decoder check; for example kind 9 calls checkPageTime(decoder, timestamp) and
        // returns Unit.
        switch (kind) {
            case 0:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 1:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 2:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 3:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 4:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 5:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 6:
                DjvuPageDecoder.checkBilevelTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 7:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 8:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 9:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 10:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 11:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 12:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            case 13:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
            default:
                DjvuPageDecoder.checkPageTime(decoder, timestamp);
                return Unit.INSTANCE;
        }
    }
}
