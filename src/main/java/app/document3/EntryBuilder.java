/*
 * Mutable record for one entry being assembled: a fixed sequence number, plus a title, author and
 * encryption flag that start as null and false and are filled in later.
 */
package app.document3;

public final class EntryBuilder {
    public final int sequence;
    public String title;
    public String author;
    public boolean encrypted;

    public EntryBuilder(int recordIndex) {
        this.sequence = recordIndex;
        title = null;
        author = null;
        encrypted = false;
    }
}
