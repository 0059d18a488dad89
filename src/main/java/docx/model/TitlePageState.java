/*
 * Records title-page state as an immutable value: an enabled flag, an optional DOM element, an
 * authoritative flag and an optional restriction string. All four fields feed equals, hashCode and
 * toString.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Element;
import shared.reader.HashCombiner;

/**
 * TitlePageState data class.
 */
public final class TitlePageState {
    
    public final boolean enabled;
    public final Element element;
    public final boolean authoritative;
    public final String restriction;

    /**
     * Nothing is null-checked here: element and restriction may be null, and equals and hashCode
     * both tolerate null in either field.
     */
    public TitlePageState(boolean enabled, Element element, boolean authoritative, String restriction) {
        this.enabled = enabled;
        this.element = element;
        this.authoritative = authoritative;
        this.restriction = restriction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TitlePageState)) return false;
        TitlePageState other = (TitlePageState) obj;
        if (this.enabled != other.enabled) return false;
        if (!Intrinsics.areEqual(this.element, other.element)) return false;
        if (this.authoritative != other.authoritative) return false;
        if (!Intrinsics.areEqual(this.restriction, other.restriction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Trace for enabled true with null element and restriction: 1231 * 31 = 38161, the null
        // element adds 0, and that value is multiplied by 31 and combined with authoritative. The
        // restriction's hash, 0 when null, is added last without a multiply.
        int enabledHash = Boolean.hashCode(this.enabled);
        int partial = enabledHash * 31;
        Element elementValue = this.element;
        int elementHash = elementValue == null ? 0 : elementValue.hashCode();
        return HashCombiner.combineBoolean((partial + elementHash) * 31, 31, this.authoritative) + (this.restriction != null ? this.restriction.hashCode() : 0);
    }

    @Override
    public String toString() {
        String result = "TitlePageState(enabled=" + this.enabled + ", element=" + this.element + ", authoritative=" + this.authoritative + ", restriction=" + this.restriction + ")";
        return result;
    }
}
