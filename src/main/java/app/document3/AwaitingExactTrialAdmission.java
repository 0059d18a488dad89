/*
 * Admission state that holds one Descriptor2. Its equals and hashCode use only that descriptor, so
 * two instances wrapping equal descriptors are equal and hash alike.
 */
package app.document3;

public final class AwaitingExactTrialAdmission implements AdmissionState {
    public final Descriptor2 descriptor;

    public AwaitingExactTrialAdmission(Descriptor2 descriptor) {
        ae.l_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingExactTrialAdmission) || !ae.l_2.c(this.descriptor, ((AwaitingExactTrialAdmission) obj).descriptor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the descriptor so the hash agrees with equals.
        return this.descriptor.hashCode();
    }

    public final String toString() {
        return "AwaitingExactTrialAdmission(descriptor=" + this.descriptor + ")";
    }
}
