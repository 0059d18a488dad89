/*
 * Packages a call to one of three tick checks as a no-argument function object. The constructor
 * used fixes kind and stores a decoder and a timestamp. invoke() dispatches on kind, passes both
 * to the matching static check, then returns Unit.INSTANCE.
 */
package djvu2;

import kotlin.jvm.functions.Function0;
import geom.FunctionReferenceImpl;
import geom2.Unit;

public final class DecodeTickTask extends FunctionReferenceImpl implements Function0 {
    // 0 = BZZ tick, 1 = JB2 tick, 2 = MMR tick
    public final int kind;
    public final Object decoder;
    public final long timestamp;

    public DecodeTickTask(MmrDecoder decoder, long timestamp) {
        // The super call receives arity 0, the owner class, the name tick and a descriptor string
        // for the MMR variant. The other two constructors differ only in the descriptor.
        super(0, le.j_2.class, "tick", "decode$tick(Lcom/example/universalfileopener/viewer/djvu/MmrDecoder;J)V", 0);
        this.kind = 2;
        this.decoder = decoder;
        this.timestamp = timestamp;
    }

    public DecodeTickTask(DjVuDecoder decoder, long timestamp) {
        super(0, le.j_2.class, "tick", "decode$tick(Lcom/example/universalfileopener/viewer/djvu/BzzDecoder;J)V", 0);
        this.kind = 0;
        this.decoder = decoder;
        this.timestamp = timestamp;
    }

    // The extra parameter only selects the JB2 overload.
    public DecodeTickTask(DjVuDecoder decoder, long timestamp, byte overloadTag) {
        super(0, le.j_2.class, "tick", "decode$tick(Lcom/example/universalfileopener/viewer/djvu/Jb2Decoder;J)V", 0);
        this.kind = 1;
        this.decoder = decoder;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DjVuDecoder.checkBzzDeadline((DjVuDecoder) this.decoder, this.timestamp);
                return Unit.INSTANCE;
            }
            case 1: {
                DjVuDecoder.checkJb2Deadline((DjVuDecoder) this.decoder, this.timestamp);
                return Unit.INSTANCE;
            }
            // Only the MmrDecoder constructor sets kind to 2, so this default branch can cast
            // decoder to MmrDecoder.
            default: {
                MmrDecoder.checkTimeLimit((MmrDecoder) this.decoder, this.timestamp);
                return Unit.INSTANCE;
            }
        }
    }
}
