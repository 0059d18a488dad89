/*
 * Value object for a failure that may be retried, holding the session descriptor, the TicketPhase
 * it happened in, an optional message, a readable flag and an optional StorageError2 constraint.
 * The three-argument constructor defaults readable to false and constraint to null. equals,
 * hashCode and toString all walk the fields in that same order.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;
import le.k_2;
import text2.HashUtils;

public final class RetryableFailure implements MarkerB
{
	public final SessionDescriptor descriptor;
	public final TicketPhase stage;
	public final String message;
	public final boolean readable;
	public final StorageError2 constraint;

	public RetryableFailure(SessionDescriptor descriptor, TicketPhase stage, String message)
	{
		this(descriptor, stage, message, false, (StorageError2) null);
	}

	public RetryableFailure(SessionDescriptor descriptor, TicketPhase stage, String message, boolean readable, StorageError2 constraint)
	{
		super();
		k_2.g(descriptor, "descriptor");
		k_2.g(stage, "stage");
		this.descriptor = descriptor;
		this.stage = stage;
		this.message = message;
		this.readable = readable;
		this.constraint = constraint;
	}

	public final TicketPhase getStage()
	{
		return this.stage;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof RetryableFailure))
		{
			return false;
		}
		else
		{
			RetryableFailure that = (RetryableFailure) other;

			if (!k_2.c(this.descriptor, that.descriptor))
			{
				return false;
			}
			else if (this.stage != that.stage)
			{
				// Stage and constraint are compared by reference, so two null constraints count as
				// equal.
				return false;
			}
			else if (!k_2.c(this.message, that.message))
			{
				return false;
			}
			else if (this.readable != that.readable)
			{
				return false;
			}
			else
			{
				return this.constraint == that.constraint;
			}
		}
	}

	@Override
	public int hashCode()
	{
		// Each running total is multiplied by 31 before the next field joins. The order is
		// descriptor, then stage, then message and readable through the helpers; the constraint
		// hash, or 0 when null, is added last.
		int result = this.descriptor.hashCode() * 31;
		result = HashCombiner.combineBoolean(HashUtils.combineString((this.stage.hashCode() + result) * 31, 31, this.message), 31, this.readable);
		return result + (this.constraint == null ? 0 : this.constraint.hashCode());
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("RetryableFailure(descriptor=");
		sb.append(this.descriptor);
		sb.append(", stage=");
		sb.append(this.stage);
		sb.append(", message=");
		Helpers.appendStringAndBoolean(sb, this.message, ", readable=", this.readable, ", constraint=");
		return sb.append(this.constraint).append(")").toString();
	}
}
