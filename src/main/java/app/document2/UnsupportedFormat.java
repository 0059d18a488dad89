/*
 * Result for an image rejected with a ValidationFailure reason, optionally naming the ImageFormat
 * involved; equals compares both fields by reference.
 */
package app.document2;

import le.k_2;

public final class UnsupportedFormat implements Tagged3
{
	public final ValidationFailure reason;
	public final ImageFormat format;
	
	public UnsupportedFormat(ValidationFailure reason, ImageFormat format) {
	      super();
	      k_2.g(reason, "reason");
	      this.reason = reason;
	      this.format = format;
	   }

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
        {
            return true;
        }
        else
        {
            if (!(other instanceof UnsupportedFormat))
            {
                return false;
            }
            else
            {
                UnsupportedFormat that = (UnsupportedFormat)other;
                if (this.reason != that.reason)
                {
                    return false;
                }
                else
                {
                    return this.format == that.format;
                }
            }
        }
	}

	@Override
	public int hashCode()
	{
		int result = this.reason.hashCode();
        // A null format adds 0, so for example a reason hash of 7 with no format gives 7 * 31 =
        // 217.
        result = result * 31 + (this.format == null ? 0 : this.format.hashCode());
        return result;
	}

	@Override
	public String toString()
	{
		return "Unsupported(reason=" + this.reason + ", format=" + this.format + ")";
	}
}
