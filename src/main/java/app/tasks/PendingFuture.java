/*
 * Subtype of Future that declares no methods of its own.
 */
package app.tasks;

import java.util.concurrent.Future;

public interface PendingFuture extends Future {
}
