/*
 * Wraps a mode number and a coroutine context as a no-argument Kotlin function, so that the
 * context can be handed to one of two static helpers on ke.a0_2 when the function is invoked.
 */
package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 13 returns the call's result; every other mode returns Unit.
public final class CompletionTask implements Function0 {
        public final int mode;
        /**
         * Set from the constructor's context argument. It is the only value either helper
         * receives, and it is passed along unchanged.
         */
        public final kotlin.coroutines.CoroutineContext completable;

        public CompletionTask(int mode, kotlin.coroutines.CoroutineContext context) {
		this.mode = mode;
        completable = context;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Every case except 13 makes the same call to ke.a0_2.m, and so does the default branch. A
		// mode outside 0 to 25, such as -1 or 40, therefore behaves exactly like mode 0. A new
		// distinct mode needs its own case rather than the default.
		switch(this.mode) {
			case 0:
				ke.a0_2.m(completable);
				return unit;
            case 1:
				ke.a0_2.m(completable);
				return unit;
            case 2:
				ke.a0_2.m(completable);
				return unit;
            case 3:
				ke.a0_2.m(completable);
				return unit;
            case 4:
				ke.a0_2.m(completable);
				return unit;
            case 5:
				ke.a0_2.m(completable);
				return unit;
            case 6:
				ke.a0_2.m(completable);
				return unit;
            case 7:
				ke.a0_2.m(completable);
				return unit;
            case 8:
				ke.a0_2.m(completable);
				return unit;
            case 9:
				ke.a0_2.m(completable);
				return unit;
            case 10:
				ke.a0_2.m(completable);
				return unit;
            case 11:
				ke.a0_2.m(completable);
				return unit;
            case 12:
				ke.a0_2.m(completable);
				return unit;
            case 13:
				return ke.a0_2.u(completable);
            case 14:
				ke.a0_2.m(completable);
				return unit;
            case 15:
				ke.a0_2.m(completable);
				return unit;
            case 16:
				ke.a0_2.m(completable);
				return unit;
            case 17:
				ke.a0_2.m(completable);
				return unit;
            case 18:
				ke.a0_2.m(completable);
				return unit;
            case 19:
				ke.a0_2.m(completable);
				return unit;
            case 20:
				ke.a0_2.m(completable);
				return unit;
            case 21:
				ke.a0_2.m(completable);
				return unit;
            case 22:
				ke.a0_2.m(completable);
				return unit;
            case 23:
				ke.a0_2.m(completable);
				return unit;
            case 24:
				ke.a0_2.m(completable);
				return unit;
            case 25:
				ke.a0_2.m(completable);
				return unit;
            default:
				ke.a0_2.m(completable);
				return unit;
        }
    }
}
