/*
 * Property reference bound to StyleUsage's int "section" member; get reads that field and returns
 * it autoboxed as an Integer.
 */
package docx.model;

import geom.PropertyReference;

public final class SectionProperty extends PropertyReference {
    public static final SectionProperty INSTANCE = new SectionProperty(StyleUsage.class, "section", "getSection()I", 0);

    public SectionProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((StyleUsage) receiver).section;
    }
}
