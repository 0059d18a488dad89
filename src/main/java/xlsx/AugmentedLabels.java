/*
 * Presents a source attribute list plus, when header.g is non-null at construction, one extra
 * trailing attribute; every accessor forwards indices below the source size and answers the extra
 * slot itself.
 */
package xlsx;

import java.util.LinkedHashMap;

import ooxml.IndexedAttributes;

// Wraps attributes, replaces values by qualified name and appends a "width" attribute when a header value is set.
public final class AugmentedLabels implements IndexedAttributes {
    public final le.w_2 header;
    public final IndexedAttributes source;
    public final LinkedHashMap overrides;
    /**
     * Either 0 or 1 and fixed at construction, so a later change of header.g does not change
     * getSize.
     */
    public final int headerCount;

    public AugmentedLabels(le.w_2 header, IndexedAttributes source, LinkedHashMap overrides) {
        this.header = header;
        this.source = source;
        this.overrides = overrides;
        this.headerCount = header.g != null ? 1 : 0;
    }

    @Override
    public String getQName(int index) {
        if (index < this.source.getSize()) {
            return this.source.getQName(index);
        }
        return "width";
    }

    @Override
    public String getValue(int index) {
        if (index < this.source.getSize()) {
            // Overrides are keyed by qualified name; a missing entry or a null mapping falls
            // through to the source value.
            String override = (String) this.overrides.get(this.source.getQName(index));
            if (override != null) {
                return override;
            }
            return this.source.getValue(index);
        }
        // An index at or past the source size is the appended attribute; e.g. two source
        // attributes and header.g "120" give size 3, and index 2 yields width with value 120.
        String str = (String) this.header.g;
        if (str == null) {
            str = "";
        }
        return str;
    }

    @Override
    public String getUri(int index) {
        return index < this.source.getSize() ? this.source.getUri(index) : "";
    }

    @Override
    public String getLocalName(int index) {
        return index < this.source.getSize() ? this.source.getLocalName(index) : "width";
    }

    @Override
    public int getSize() {
        return this.source.getSize() + this.headerCount;
    }
}
