/*
 * Immutable holder for PDF document metadata: rows, an optional notInspected limit, dates, an
 * encrypted-properties flag and a MetadataDocument. The short constructor fills defaults from a
 * bitmask and delegates to the full one, which checks metadata before storing the fields.
 */
package app.document2;

import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

/**
 * Document-level metadata read from a PDF.
 */
public final class PdfDocumentMetadata {
    public final List rows;
    public final ArchiveLimit notInspected;
    public final List dates;
    public final boolean encryptedProperties;
    public final MetadataDocument metadata;

    public PdfDocumentMetadata(List rows, ArchiveLimit notInspected,
                               MetadataDocument metadata, int i) {
        // Here dates is always vd.v_2.g and encryptedProperties is always false. Bit 2 drops
        // notInspected to null, and bit 16 replaces metadata with a new MetadataDocument built
        // from vd.v_2.g twice; for example, i = 18 applies both.
        this(rows, (i & 2) != 0 ? null : notInspected, vd.v_2.g, false,
                (i & 16) != 0 ? new MetadataDocument(vd.v_2.g, vd.v_2.g) : metadata);
    }

    public PdfDocumentMetadata(List rows, ArchiveLimit notInspected,
                               List dates, boolean encryptedProperties,
                               MetadataDocument metadata) {
        le.k_2.g(metadata, "metadata");
        this.rows = rows;
        this.notInspected = notInspected;
        this.dates = dates;
        this.encryptedProperties = encryptedProperties;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfDocumentMetadata)) {
            return false;
        }
        PdfDocumentMetadata pdfDocumentMetadata = (PdfDocumentMetadata) obj;
        if (!le.k_2.c(this.rows, pdfDocumentMetadata.rows)) {
            return false;
        }
        // notInspected is compared by reference rather than with equals.
        if (this.notInspected != pdfDocumentMetadata.notInspected) {
            return false;
        }
        if (!le.k_2.c(this.dates, pdfDocumentMetadata.dates)) {
            return false;
        }
        if (this.encryptedProperties != pdfDocumentMetadata.encryptedProperties) {
            return false;
        }
        return le.k_2.c(this.metadata, pdfDocumentMetadata.metadata);
    }

    @Override
    public int hashCode() {
        // rows is hashed without a null check; notInspected contributes 0 when null, and then
        // dates, the flag and the metadata hash are folded in.
        int hash = this.rows.hashCode() * 31;
        ArchiveLimit archiveLimit = this.notInspected;
        return this.metadata.hashCode() + HashCombiner.combineBoolean(
                BuilderAppender.mixList((hash + (archiveLimit == null ? 0 : archiveLimit.hashCode())) * 31, 31, this.dates), 31, this.encryptedProperties);
    }

    @Override
    public String toString() {
        return "PdfDocumentMetadata(rows=" + this.rows + ", notInspected=" + this.notInspected + ", dates=" + this.dates + ", encryptedProperties=" + this.encryptedProperties + ", metadata=" + this.metadata + ")";
    }
}
