/*
 * Value object for a failed item that carries a single ImportFailure reason and is typed as an
 * ItemMarker.
 */
package app.document2;

public final class FailedResult4 implements ItemMarker
{
	public final ImportFailure reason;
	
	public FailedResult4(ImportFailure reason) {
	      this.reason = reason;
	   }

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
        {
            return true;
        }
        else if (!(other instanceof FailedResult4))
        {
            return false;
        }
        else
        {
            FailedResult4 that = (FailedResult4)other;
            // Reasons are compared by reference, not with equals.
            return this.reason == that.reason;
        }
	}

	@Override
	public int hashCode()
	{
		// The hash is the reason's own hash, which matches the reason-only equality.
		return this.reason.hashCode();
	}

	@Override
	public String toString()
	{
		return "Failed(reason=" + this.reason + ")";
	}
}
