/*
 * No-argument callback that completes a shared Signal with a boolean chosen by kind, then returns
 * Unit.
 */
package app.viewer3;

import core.Unit;
import coroutines.Signal;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {

	public final int kind;
	public final Signal state;

	public FlagSetter( Signal state, int kind ) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 both complete with false, and every other kind completes with true.
		switch ( this.kind ) {
			case 0: {
				this.state.complete( Boolean.FALSE );
				return Unit.INSTANCE;
			}
			case 1: {
				this.state.complete( Boolean.FALSE );
				return Unit.INSTANCE;
			}
			default: {
				this.state.complete( Boolean.TRUE );
				return Unit.INSTANCE;
			}
		}
	}

}
