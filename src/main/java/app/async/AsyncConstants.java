/*
 * Exposes a single shared Executor2 instance, created once when the class loads.
 */
package app.async;

import g4.Executor2;

public abstract class AsyncConstants {
	public static final Executor2 NO_OP = new Executor2();
}
