/*
 * Immutable holder for one settings decision: an enabled flag, an optional DOM document and
 * element, the raw XML text, whether an entry already exists, whether it may be set, and a
 * restriction string. Equality, hashing and the string form each cover all seven fields, so two
 * instances match only when every field matches.
 */
package docx;

import app.hash.HashMix;
import app.ripple.StringUtils;
import app.text.BuilderAppends;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SettingsAuthority {
    public final boolean canSet;
    public final boolean enabled;
    public final boolean existing;
    public final Document document;
    public final Element element;
    public final String rawXml;
    public final String restriction;

    /**
     * Parameters arrive in the order enabled, document, element, rawXml, existing, canSet,
     * restriction; the last two booleans sit next to each other and are easy to swap.
     */
    public SettingsAuthority(boolean z, Document document, Element element, String str, boolean z2, boolean z3, String str2) {
        this.enabled = z;
        this.document = document;
        this.element = element;
        this.rawXml = str;
        this.existing = z2;
        this.canSet = z3;
        this.restriction = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsAuthority)) {
            return false;
        }
        SettingsAuthority other = (SettingsAuthority) o;
        return this.enabled == other.enabled
                && ae.l_2.c(this.document, other.document)
                && ae.l_2.c(this.element, other.element)
                && ae.l_2.c(this.rawXml, other.rawXml)
                && this.existing == other.existing
                && this.canSet == other.canSet
                && ae.l_2.c(this.restriction, other.restriction);
    }

    @Override
    public final int hashCode() {
        // Each nullable reference contributes 0 when null; restriction is added last without a
        // trailing multiply by 31.
        int hash = Boolean.hashCode(this.enabled) * 31;
        Document document = this.document;
        hash = (hash + (document == null ? 0 : document.hashCode())) * 31;
        Element element = this.element;
        hash = (hash + (element == null ? 0 : element.hashCode())) * 31;
        String str = this.rawXml;
        hash = HashMix.mixBoolean(HashMix.mixBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.existing), 31, this.canSet);
        String str2 = this.restriction;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        Document document = this.document;
        Element element = this.element;
        String str = this.rawXml;
        boolean z2 = this.existing;
        boolean z3 = this.canSet;
        String str2 = this.restriction;
        // Fields are printed in the constructor's parameter order, not the order the fields are
        // declared in.
        StringBuilder sb = new StringBuilder("SettingsAuthority(enabled=");
        sb.append(z);
        sb.append(", document=");
        sb.append(document);
        sb.append(", element=");
        sb.append(element);
        sb.append(", rawXml=");
        sb.append(str);
        sb.append(", existing=");
        BuilderAppends.appendBooleans(sb, z2, ", canSet=", z3, ", restriction=");
        return StringUtils.appendClosing(sb, str2, ")");
    }
}
