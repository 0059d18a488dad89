/*
 * Rejects every external subset and entity request by throwing FormulaException with one fixed
 * message, so a SAX parser using this resolver stops instead of loading outside DTDs, entities or
 * schemas. INSTANCE is a shared, stateless instance.
 */
package app.xml;

import ooxml.FormulaException;

import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

public final class SafeEntityResolver implements EntityResolver2 {
    public static final SafeEntityResolver INSTANCE = new SafeEntityResolver();

    @Override
    public InputSource getExternalSubset(String name, String baseURI) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override
    public InputSource resolveEntity(String name, String publicId) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override
    public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }
}
