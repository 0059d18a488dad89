/*
 * Pairs a parsed message with the numeric id and type it was stored under and the name of the part
 * it came from. All four fields are set once in the constructor, and equality and hashing compare
 * the same four.
 */
package app.iwork;

public final class IwaRecord {
    public final long id;
    public final IwaMessage message;
    public final String part;
    public final int type;

    public IwaRecord(long id, int type, IwaMessage message, String part) {
        super();
        this.id = id;
        this.type = type;
        this.message = message;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }

        if(!(other instanceof IwaRecord)) {
            return false;
        }

        if(this.id != ((IwaRecord)other).id) {
            return false;
        }

        if(this.type != ((IwaRecord)other).type) {
            return false;
        }

        if(!le.k_2.c(this.message, ((IwaRecord)other).message)) {
            return false;
        }

        if(!le.k_2.c(this.part, ((IwaRecord)other).part)) {
            return false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // part and message are dereferenced here, so hashing a record built with a null part or
        // message throws NullPointerException.
        return this.part.hashCode() + (this.message.hashCode() + a1.j_2.b(this.type, Long.hashCode(this.id) * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "IwaRecord(id=" + this.id + ", type=" + this.type + ", message=" + this.message + ", part=" + this.part + ")";
    }
}
