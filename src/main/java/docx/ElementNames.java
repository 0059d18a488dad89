package docx;

/**
 * Element names from SAX callbacks; hands on to OfficeUtil.
 */
public final class ElementNames {
    private ElementNames() {
    }

    /**
     * The local name SAX reported, or, when the parser gave none, the part of the qualified name
     * after its prefix.
     */
    public static String resolvePrefixedName(String localName, String qName) {
        return OfficeUtil.resolvePrefixedName(localName, qName);
    }
}
