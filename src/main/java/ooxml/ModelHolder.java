/*
 * Holds one OfficeXmlOutcome in a final field so it can be passed around as a single object.
 */
package ooxml;

public final class ModelHolder {

    public final OfficeXmlOutcome model;

    public ModelHolder(OfficeXmlOutcome officeXmlOutcome) {
        this.model = officeXmlOutcome;
    }
}
