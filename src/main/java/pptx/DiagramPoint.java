/*
 * Holds one diagram point as a value object: an id and type, a text body, an optional label,
 * associated value, name and style index, and a reversed flag. The constructor passes id and type
 * to ae.l_2.g before any field is set. equals, hashCode and toString each cover all eight fields,
 * so points with equal fields compare and hash alike.
 */
package pptx;

import textutil.StringConcat;

public final class DiagramPoint {
    public final String pointId;

    public final String pointType;

    public final TextBody text;

    public final String label;

    public final String associated;

    public final String name;

    /**
     * Boxed so it can be null; hashCode then counts it as 0.
     */
    public final Integer styleIndex;

    public final boolean reversed;

    public DiagramPoint(String id, String type, TextBody text, String label, String associated, String name, Integer styleIndex, boolean reversed) {
        // Each call gets the value and its parameter name, and both run before any assignment.
        ae.l_2.g(id, "id");
        ae.l_2.g(type, "type");
        this.pointId = id;
        this.pointType = type;
        this.text = text;
        this.label = label;
        this.associated = associated;
        this.name = name;
        this.styleIndex = styleIndex;
        this.reversed = reversed;
    }

    public String getName() {
        return this.name;
    }

    public TextBody getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagramPoint)) {
            return false;
        }
        DiagramPoint diagramPoint = (DiagramPoint) other;
        // Seven fields go through ae.l_2.c and the primitive reversed flag through !=; the first
        // mismatch returns false.
        if (!ae.l_2.c(this.pointId, diagramPoint.pointId) || !ae.l_2.c(this.pointType, diagramPoint.pointType) || !ae.l_2.c(this.text, diagramPoint.text) || !ae.l_2.c(this.label, diagramPoint.label) || !ae.l_2.c(this.associated, diagramPoint.associated) || !ae.l_2.c(this.name, diagramPoint.name) || !ae.l_2.c(this.styleIndex, diagramPoint.styleIndex) || this.reversed != diagramPoint.reversed) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int idTypeHash = StringConcat.mixStringHash(this.pointId.hashCode() * 31, this.pointType, 31);
        // Each step adds the next field's hash and multiplies by 31; null label, associated, name
        // or styleIndex add 0.
        int iHashCode = (this.text.hashCode() + idTypeHash) * 31;
        String str = this.label;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.associated;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.styleIndex;
        int iHashCode5 = (iHashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        // The flag is added last without a further 31 factor: Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.reversed) + iHashCode5;
    }

    public String toString() {
        String str = this.pointId;
        String str2 = this.pointType;
        TextBody chartModel = this.text;
        String str3 = this.label;
        String str4 = this.associated;
        String str5 = this.name;
        Integer num = this.styleIndex;
        boolean z = this.reversed;
        // Yields text like Point(id=a, type=b, text=..., ...); null label or styleIndex append as
        // "null".
        StringBuilder sbO = StringConcat.startBuilder("Point(id=", str, ", type=", str2, ", text=");
        sbO.append(chartModel);
        sbO.append(", label=");
        sbO.append(str3);
        sbO.append(", associated=");
        StringConcat.appendStrings(sbO, str4, ", name=", str5, ", styleIndex=");
        sbO.append(num);
        sbO.append(", reversed=");
        sbO.append(z);
        sbO.append(")");
        return sbO.toString();
    }
}
