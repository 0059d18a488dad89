/*
 * Raises the busy flag, runs the block under a mutex so calls take turns, and always lowers the
 * flag afterwards.
 */
package app.document2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class BusyGuard(private val busyListener: (Boolean) -> Unit)
{
	private val mutex = Mutex()

	suspend fun <T> runWithBusyFlag(block: suspend () -> T): T
	{
		this.mutex.withLock()
		{
			this.busyListener.invoke(true)
			try
			{
				return block()
			}
			finally
			{
				this.busyListener.invoke(false)
			}
		}
	}
}
