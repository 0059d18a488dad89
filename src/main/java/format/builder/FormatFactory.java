package format.builder;

import app.ui.StateHolder2;

import format.builder.FormatHandler;
import format.impl.ModeHandler;
import format.spi.FallbackHandler;
import format.spi.FormatType;

/**
 * Maps a kind code to a handler built fresh around the given holder on each create call. Kinds 0
 * and 1 get a ModeHandler with that same mode, and any other kind gets a FallbackHandler.
 */
public final class FormatFactory implements FormatType {

    public final int kind;

    public FormatFactory( int code ) {
        this.kind = code;
    }

    @Override
    public final FormatHandler create( StateHolder2 holder ) {
        switch(this.kind) {
            case 0:
                return new ModeHandler( holder, 0 );
            case 1:
                return new ModeHandler( holder, 1 );
            default:
                return new FallbackHandler( holder );
        }
    }
}
