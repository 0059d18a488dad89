/*
 * Picture-shape result carrying only a failure message. Equality, hashing and the printed form
 * depend on that message alone.
 */
package document.render;

public final class FailedResult2 implements PictureShape {
    public final String message;

    public FailedResult2(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Objects of any other type, including other picture shapes, are never equal to this one.
        return (other instanceof FailedResult2) && le.k_2.c(this.message, ((FailedResult2) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return q5.x_2.j("Failed(message=", this.message, ")");
    }
}
