/*
 * Describes one document metadata entry: an id and a Marker value, tagged with group, source, scan
 * scope, page-count basis and completeness. One constructor derives the scope, basis and
 * completeness from a bit mask. copy builds a modified instance, where a set bit keeps the
 * original field and a clear bit takes a replacement. equals and hashCode cover all seven fields.
 */
package app.document2;

public final class MetadataField {
    public final Availability completeness;
    public final MetadataLevel group;
    public final String id;
    public final PageCountSource basis;
    public final ScanScope scope;
    public final MetadataSource source;
    public final Marker value;

    public MetadataField(String str, Marker marker, MetadataLevel documentSection, MetadataSource metadataSource, PageCountSource pageCountSource, int i) {
        // Here a set bit selects the alternative value. Bit 16 picks WholeFile over FirstFace, bit
        // 32 replaces the given basis with Declared, and completeness is always Complete. For
        // example, i = 16 gives WholeFile with the given basis, and i = 48 gives WholeFile with
        // Declared.
        this(str, marker, documentSection, metadataSource, (i & 16) != 0 ? ScanScope.WholeFile : ScanScope.FirstFace, (i & 32) != 0 ? PageCountSource.Declared : pageCountSource, Availability.Complete);
    }

    /**
     * value and availability are not passed through le.k_2.g here. hashCode dereferences both.
     */
    public MetadataField(String str, Marker marker, MetadataLevel documentSection, MetadataSource metadataSource, ScanScope scanScope, PageCountSource pageCountSource, Availability availability) {
        le.k_2.g(str, "id");
        le.k_2.g(documentSection, "group");
        le.k_2.g(metadataSource, "source");
        le.k_2.g(scanScope, "scope");
        le.k_2.g(pageCountSource, "basis");
        this.id = str;
        this.value = marker;
        this.group = documentSection;
        this.source = metadataSource;
        this.scope = scanScope;
        this.basis = pageCountSource;
        this.completeness = availability;
    }

    /**
     * A clear bit replaces the field. Bit 1 clear sets id to "contributors", bit 2 clear takes
     * plainText, bit 8 clear takes metadataSource, and bit 64 clear sets Partial. group, scope and
     * basis are always kept. For example, i = 9 keeps id and source and switches value to
     * plainText with Partial completeness.
     */
    public static MetadataField copy(MetadataField metadataField, PlainText plainText, MetadataSource metadataSource, int i) {
        String str = (i & 1) != 0 ? metadataField.id : "contributors";
        Marker marker = (i & 2) != 0 ? metadataField.value : plainText;
        MetadataLevel documentSection = metadataField.group;
        MetadataSource source = (i & 8) != 0 ? metadataField.source : metadataSource;
        ScanScope scanScope = metadataField.scope;
        PageCountSource pageCountSource = metadataField.basis;
        Availability availability = (i & 64) != 0 ? metadataField.completeness : Availability.Partial;
        metadataField.getClass();
        le.k_2.g(str, "id");
        le.k_2.g(marker, "value");
        le.k_2.g(documentSection, "group");
        le.k_2.g(source, "source");
        le.k_2.g(scanScope, "scope");
        le.k_2.g(pageCountSource, "basis");
        le.k_2.g(availability, "completeness");
        return new MetadataField(str, marker, documentSection, source, scanScope, pageCountSource, availability);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataField)) {
            return false;
        }
        MetadataField metadataField = (MetadataField) obj;
        // id, value and source go through le.k_2.c, while group, scope, basis and completeness are
        // compared by reference.
        return le.k_2.c(this.id, metadataField.id) && le.k_2.c(this.value, metadataField.value) && this.group == metadataField.group && le.k_2.c(this.source, metadataField.source) && this.scope == metadataField.scope && this.basis == metadataField.basis && this.completeness == metadataField.completeness;
    }

    public final int hashCode() {
        // The fields are folded in declaration-argument order, id first and completeness last,
        // multiplying the running total by 31 before each addition.
        return this.completeness.hashCode() + ((this.basis.hashCode() + ((this.scope.hashCode() + ((this.source.hashCode() + ((this.group.hashCode() + ((this.value.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MetadataField(id=" + this.id + ", value=" + this.value + ", group=" + this.group + ", source=" + this.source + ", scope=" + this.scope + ", basis=" + this.basis + ", completeness=" + this.completeness + ")";
    }
}
