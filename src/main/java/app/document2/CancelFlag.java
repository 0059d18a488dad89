/*
 * Holds one AtomicBoolean, initially false, that code can share and set.
 */
package app.document2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag {
	public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
