/*
 * Entity resolver for SVG XML parsing that refuses every external reference: all three resolution
 * methods throw ContextException, so any external entity, DTD or schema ends the parse. The class
 * holds no state, so the single shared instance can be reused.
 */
package app.document2;

import app.vector.ContextException;
import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

public final class SvgEntityResolver implements EntityResolver2 {
    public static final SvgEntityResolver instance = new SvgEntityResolver();

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource getExternalSubset(String str, String str2) {
        throw new ContextException("External SVG XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource resolveEntity(String str, String str2) {
        throw new ContextException("External SVG XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource resolveEntity(String str, String str2, String str3, String str4) {
        throw new ContextException("External SVG XML entities, DTDs, and schemas are not allowed.", 0);
    }
}
