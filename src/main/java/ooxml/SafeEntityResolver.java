/*
 * Entity resolver that refuses every lookup: each of its three hooks throws FormulaException with
 * the same message instead of returning an InputSource, so nothing external is ever read through
 * it. One shared instance is enough because the class holds no state.
 */
package ooxml;

import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

public final class SafeEntityResolver implements EntityResolver2 {
    public static final SafeEntityResolver instance = new SafeEntityResolver();

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource getExternalSubset(String str, String str2) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override // org.xml.sax.EntityResolver
    public final InputSource resolveEntity(String str, String str2) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource resolveEntity(String str, String str2, String str3, String str4) {
        throw new FormulaException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
    }
}
