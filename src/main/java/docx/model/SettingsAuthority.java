/*
 * Carries one settings entry's state: an enabled flag, a DOM document and element, raw XML text,
 * flags for whether it already exists and whether it can be set, and an optional restriction.
 * Every field is fixed at construction, and all seven take part in equality, hashing and the text
 * form.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SettingsAuthority {
    public final boolean enabled;
    public final Document document;
    public final Element element;
    public final String rawXml;
    public final boolean existing;
    public final boolean canSet;
    public final String restriction;

    /**
     * Nothing is checked: document, element, rawXml and restriction may each be null, and this
     * class ties none of the three booleans to the others.
     */
    public SettingsAuthority(boolean enabled, Document document, Element element, String rawXml, boolean existing, boolean canSet, String restriction) {
        this.enabled = enabled;
        this.document = document;
        this.element = element;
        this.rawXml = rawXml;
        this.existing = existing;
        this.canSet = canSet;
        this.restriction = restriction;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsAuthority)) {
            return false;
        } else {
            // Primitive flags and references are checked in declaration order, stopping at the
            // first difference.
            if (this.enabled != ((SettingsAuthority) other).enabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.document, ((SettingsAuthority) other).document)) {
                return false;
            } else if (!Intrinsics.areEqual(this.element, ((SettingsAuthority) other).element)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rawXml, ((SettingsAuthority) other).rawXml)) {
                return false;
            } else if (this.existing != ((SettingsAuthority) other).existing) {
                return false;
            } else if (this.canSet != ((SettingsAuthority) other).canSet) {
                return false;
            } else {
                return Intrinsics.areEqual(this.restriction, ((SettingsAuthority) other).restriction);
            }
        }
    }

    public final int hashCode() {
        // Each step adds a field's hash and then multiplies by 31, leaving the final restriction
        // unmultiplied; null references add 0 and booleans use Boolean.hashCode, so with enabled
        // false the fold starts from 1237.
        int result = Boolean.hashCode(this.enabled) * 31;
        Document document = this.document;
        result = (result + (document == null ? 0 : document.hashCode())) * 31;
        Element element = this.element;
        result = (result + (element == null ? 0 : element.hashCode())) * 31;
        String rawXml = this.rawXml;
        result = (result + (rawXml == null ? 0 : rawXml.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.existing)) * 31;
        result = (result + Boolean.hashCode(this.canSet)) * 31;
        String restriction = this.restriction;
        return result + (restriction == null ? 0 : restriction.hashCode());
    }

    public final String toString() {
        // Prints every field, including the full rawXml text and null for absent values.
        StringBuilder builder = (new StringBuilder("SettingsAuthority(enabled=")).append(this.enabled).append(", document=").append(this.document).append(", element=").append(this.element).append(", rawXml=");
        String rawXml = this.rawXml;
        boolean existing = this.existing;
        boolean canSet = this.canSet;
        String restriction = this.restriction;
        return builder.append(rawXml).append(", existing=")
                .append(existing).append(", canSet=").append(canSet).append(", restriction=").append(restriction).append(")").toString();
    }
}
