/*
 * Value object recording a session id, whether recovery was cancelled, and an optional retryable
 * message. equals compares all three fields, and hashCode combines them, counting a null message
 * as 0. toString labels the value ProducerOrphanRecovery.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import le.k_2;

public final class OrphanRecovery
{
	public final String sessionId;
	public final boolean cancelled;
	public final String retryableMessage;

	public OrphanRecovery(String sessionId)
	{
		// The single-argument form means cancelled, with no message.
		this(sessionId, (String) null, true);
	}

	public OrphanRecovery(String sessionId, String retryableMessage, boolean cancelled)
	{
		super();
		k_2.g(sessionId, "sessionId");
		this.sessionId = sessionId;
		this.cancelled = cancelled;
		this.retryableMessage = retryableMessage;
	}

	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else
		{
			if (other instanceof OrphanRecovery)
			{
				OrphanRecovery that = (OrphanRecovery) other;

				if (k_2.c(this.sessionId, that.sessionId) && this.cancelled == that.cancelled
						&& k_2.c(this.retryableMessage, that.retryableMessage))
				{
					return true;
				}
			}

			return false;
		}
	}

	public int hashCode()
	{
		int sessionHash = this.sessionId.hashCode();
		// The session hash, pre-multiplied by 31, goes to HashCombiner together with the cancelled
		// flag; the message hash is then added to that result.
		int result = HashCombiner.combineBoolean(sessionHash * 31, 31, this.cancelled);
		String message = this.retryableMessage;
		int messageHash = 0;

		if (message != null)
		{
			messageHash = message.hashCode();
		}

		return result + messageHash;
	}

	public String toString()
	{
		return HashUtil.appendAndClose2(Helpers.startWithBoolean("ProducerOrphanRecovery(sessionId=", this.sessionId,
				", cancelled=", ", retryableMessage=", this.cancelled), this.retryableMessage, ")");
	}
}
