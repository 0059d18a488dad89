/*
 * Refusal value pairing a ResultStatus reason with a decoder error code, which is 0 when the
 * one-argument constructor is used.
 */
package app.document2;

public final class Refused2 implements Marker12 {
    public final ResultStatus reason;

    public final int decoderError;

    public Refused2(ResultStatus reason) {
        this.reason = reason;
        this.decoderError = 0;
    }

    public Refused2(ResultStatus reason, int decoderError) {
        this.reason = reason;
        this.decoderError = decoderError;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Refused2)) return false;
            Refused2 o = (Refused2) other;
            // reason is compared by reference, not with equals.
            if (this.reason != o.reason) return false;
            if (this.decoderError != o.decoderError) return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.reason.hashCode() * 31;
        int i2 = Integer.hashCode(this.decoderError);
        // Integer.hashCode returns the value itself, so a decoderError of 7 gives
        // reason.hashCode()*31 + 7.
        return i + i2;
    }

    public final String toString() {
        return "Refused(reason=" +
                this.reason + ", decoderError=" +
                this.decoderError + ")";
    }
}
