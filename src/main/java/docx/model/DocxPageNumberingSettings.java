/*
 * Immutable page-numbering options: an optional start number, a ListNumberFormat, and two flags
 * marking the sequence and the format as authoritative. The no-argument constructor gives a null
 * start, Decimal, and both flags true. copy builds a variant of an existing instance, using a bit
 * mask to choose which values come from the source and which from the arguments.
 */
package docx.model;

public final class DocxPageNumberingSettings {
    public final Long start;
    public final ListNumberFormat format;
    public final boolean hasAuthoritativeSequence;
    public final boolean hasAuthoritativeFormat;

    public DocxPageNumberingSettings() {
        this(null, ListNumberFormat.Decimal, true, true);
    }

    public DocxPageNumberingSettings(Long start, ListNumberFormat format, boolean hasAuthoritativeSequence, boolean hasAuthoritativeFormat) {
        this.start = start;
        this.format = format;
        this.hasAuthoritativeSequence = hasAuthoritativeSequence;
        this.hasAuthoritativeFormat = hasAuthoritativeFormat;
    }

    // Bits 1 and 2 of defaults keep the source's start and format; bits 4 and 8 keep its flags, which are false otherwise.
    public static DocxPageNumberingSettings copy(DocxPageNumberingSettings settings, Long start, ListNumberFormat format, int defaults) {
        if ((defaults & 1) != 0) {
            start = settings.start;
        }
        if ((defaults & 2) != 0) {
            format = settings.format;
        }
        // The flags are never taken from the arguments. Example: defaults 3 takes start and format
        // from settings and clears both flags, and defaults 12 uses the passed start and format
        // and keeps the source's flags.
        boolean hasAuthoritativeSequence = (defaults & 4) != 0 ? settings.hasAuthoritativeSequence : false;
        boolean hasAuthoritativeFormat = (defaults & 8) != 0 ? settings.hasAuthoritativeFormat : false;
        return new DocxPageNumberingSettings(start, format, hasAuthoritativeSequence, hasAuthoritativeFormat);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxPageNumberingSettings)) {
            return false;
        }
        DocxPageNumberingSettings docxPageNumberingSettings = (DocxPageNumberingSettings) other;
        if (!le.k_2.c(this.start, docxPageNumberingSettings.start)) {
            return false;
        }
        // format is an enum, so comparing references is enough here.
        if (this.format != docxPageNumberingSettings.format) {
            return false;
        }
        if (this.hasAuthoritativeSequence != docxPageNumberingSettings.hasAuthoritativeSequence) {
            return false;
        }
        return this.hasAuthoritativeFormat == docxPageNumberingSettings.hasAuthoritativeFormat;
    }

    @Override
    public final int hashCode() {
        int result = (this.start == null ? 0 : this.start.hashCode()) * 31;
        // format.hashCode() is called directly, so format must be non-null. A null start adds 0.
        result = (this.format.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.hasAuthoritativeSequence)) * 31;
        return Boolean.hashCode(this.hasAuthoritativeFormat) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocxPageNumberingSettings(start=").append(this.start).append(", format=").append(this.format).append(", hasAuthoritativeSequence=").append(this.hasAuthoritativeSequence).append(", hasAuthoritativeFormat=").append(this.hasAuthoritativeFormat).append(')');
        return sb.toString();
    }
}
