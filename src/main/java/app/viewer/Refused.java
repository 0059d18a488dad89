/*
 * Immutable holder for a CompressionFailure reason, with value-style equals, hashCode and
 * toString.
 */
package app.viewer;

public final class Refused {
        public final CompressionFailure reason;

        public Refused(CompressionFailure compressionFailure) {
            this.reason = compressionFailure;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Refused)) {
                return false;
            }
            // Reasons are compared by reference with ==, not with equals.
            return this.reason == ((Refused) obj).reason;
        }

        @Override
        public final int hashCode() {
            // A null reason makes this throw NullPointerException, while equals and toString still
            // work.
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return "Refused(reason=" + this.reason + ")";
        }
    }
