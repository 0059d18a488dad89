/*
 * Boolean acceptance flag usable as a MatchRule, either given directly or derived from the first
 * bytes of a dataset. The parsing constructor copies up to four bytes into a bit reader and walks
 * the bit fields. Stream flags can make it throw ContentHit at several stages, and otherwise it
 * leaves value true or false. accepts ignores the size and only reports value.
 */
package codec.stream;

import app.dimension.Size2;
import app.media.sample.CabIo;
import app.util3.BatchActions;
import java.nio.ByteBuffer;
import matching.MatchRule;
import media.header.ContentHit;
import media.header.DicomDataset;
import media.header.DicomStream;

public final class MatchResult implements MatchRule {
    public boolean value;

    public MatchResult( boolean matched ) {
        this.value = matched;
    }

    @Override
    public boolean accepts( Size2 size ) {
        return this.value;
    }

    @Override
    public boolean isAccepted() {
        return this.value;
    }

    public static MatchResult of( boolean matched) {
        return new MatchResult(matched);
    }

    public static boolean accepted( MatchResult result ) {
        return result.value;
    }

    public MatchResult( DicomStream stream, DicomDataset dataset ) throws ContentHit {
        int type = dataset.type;
        ByteBuffer data = dataset.data;
        // Only dataset types 6 and 3 pass the argument check.
        BatchActions.checkArgument( type == 6 || type == 3 );
        int length = Math.min( 4, data.remaining() );
        byte[] bytes = new byte[length];
        // Reading through a read-only duplicate leaves the dataset buffer's own position
        // unchanged.
        data.asReadOnlyBuffer().get( bytes );
        CabIo reader = new CabIo( length, bytes );
        if ( stream.rejectAll ) throw new ContentHit();
        // A set leading bit means no match and ends parsing early.
        if ( reader.readBit() ) {
            this.value = false;
            return;
        }
        int mode = reader.readBits( 2 );
        boolean flagged = reader.readBit();
        if ( stream.rejectFlagged ) throw new ContentHit();
        // An unflagged header matches without reading further.
        if ( !flagged ) {
            this.value = true;
            return;
        }
        // Modes 1 and 2 carry an extra bit here; modes 0 and 3 treat it as set.
        boolean optionalBit = mode != 3 && mode != 0 ? reader.readBit() : true;
        reader.skipBit();
        if ( !stream.allowsExtension ) throw new ContentHit();
        if ( reader.readBit() ) {
            if ( !stream.allowsNested ) throw new ContentHit();
            reader.skipBit();
        }
        if ( stream.rejectExtended ) throw new ContentHit();
        if ( mode != 3 ) {
            reader.skipBit();
        }
        reader.skipBits( stream.skipCount );
        // Only mode 1 with a clear optional bit skips three more bits, because mode 3 always has
        // optionalBit set.
        if ( mode != 2 && mode != 0 && !optionalBit ) {
            reader.skipBits( 3 );
        }
        // Modes 1 and 2 read an 8-bit value and match when it is non-zero, for example 0x00 gives
        // false. Modes 0 and 3 use 255 and so always match.
        this.value = ( mode != 3 && mode != 0 ? reader.readBits( 8 ) : 255 ) != 0;
    }

    public MatchResult() {}
}
