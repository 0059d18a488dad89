/*
 * Pairs an object number with its body text as an immutable value compared on both fields.
 */
package app.document3;

import format.Strings;

public final class PdfObjectBody {
    public final int number;
    public final String body;

    public PdfObjectBody(int number, String body) {
        ae.l_2.g(body, "body");
        this.number = number;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfObjectBody)) {
            return false;
        }
        PdfObjectBody other = (PdfObjectBody) o;
        if (this.number != other.number) {
            return false;
        }
        if (!ae.l_2.c(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Number times 31 plus the body hash: number 3 with body "a" gives 93 + 97 = 190.
        int i = Integer.hashCode(this.number) * 31;
        return this.body.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Strings.concatIntString(this.number, "PdfObjectBody(number=", ", body=", this.body, ")");
    }
}
