/*
 * Holds two map fields that the constructor points at one shared map from vd.w_2.g, with equals,
 * hashCode and toString compared and built field by field.
 */
package dicom;

import java.util.Map;

public final class DecodeOptions {

    public final Map actions;

    public final Map cleanText;

    public DecodeOptions() {
        super();
        this.actions = vd.w_2.g;
        // cleanText refers to the same map object as actions, so the two fields always compare and
        // print alike.
        this.cleanText = this.actions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof DecodeOptions == false) return false;
        DecodeOptions other = (DecodeOptions) o;
        if (!this.actions.equals(other.actions)) return false;
        if (!this.cleanText.equals(other.cleanText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.actions.hashCode();
        int result2 = result * 31;
        return result2 + this.cleanText.hashCode();
    }

    @Override
    public final String toString() {
        // The requirement part of the text is fixed as null; no field backs it.
        return "Options(requirement=null, actions=" + this.actions + ", cleanText=" + this.cleanText + ")";
    }
}
