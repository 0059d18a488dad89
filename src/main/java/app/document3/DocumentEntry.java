/*
 * Value object for a document entry: an id with flags for edited and open. It is compared, hashed
 * and printed field by field, so two entries are equal only when the id and both flags match.
 */
package app.document3;

import app.async.ConcurrentHelpers;

import billing2.Helpers;

import le.k_2;

import shared.reader.HashCombiner;

public final class DocumentEntry {

    public final String entryId;
    public final boolean edited;
    public final boolean open;

    public DocumentEntry(String id, boolean edited, boolean open) {
        k_2.g(id, "id");
        this.entryId = id;
        this.edited = edited;
        this.open = open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentEntry)) {
            return false;
        }
        DocumentEntry documentEntry = (DocumentEntry) other;
        if (!k_2.c(this.entryId, documentEntry.entryId)) {
            return false;
        }
        if (this.edited != documentEntry.edited) {
            return false;
        }
        return this.open == documentEntry.open;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and combined with edited, then the open flag's hash is
        // added.
        return Boolean.hashCode(this.open) + HashCombiner.hashBoolean(this.entryId.hashCode() * 31, 31, this.edited);
    }

    @Override
    public final String toString() {
        // Produces Entry(id=..., edited=..., open=...) with the two flags in that order.
        return ConcurrentHelpers.appendAndClose(")", Helpers.buildWithBoolean("Entry(id=", this.entryId, ", edited=", ", open=", this.edited), this.open);
    }
}
