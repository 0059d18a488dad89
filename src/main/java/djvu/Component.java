/*
 * Value type describing one component by id, name and title, an integer kind, a declared size and
 * an optional form chunk. Equality and hashing cover all six fields.
 */
package djvu;

import app.ripple.StringUtils;

import app.layout.LayoutMath;

import strings.StringConcat;

public final class Component {
    public final String id;
    public final String name;
    public final String title;
    public final int kind;
    public final int declaredSize;
    public final Chunk form;

    /**
     * form may be null; hashCode then adds zero for it.
     */
    public Component(String id, String name, String title, int kind, int declaredSize, Chunk form) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.kind = kind;
        this.declaredSize = declaredSize;
        this.form = form;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Component(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", title=");
        LayoutMath.appendIntParts(this.kind, this.title, ", kind=", ", declaredSize=", sb2);
        sb2.append(this.declaredSize);
        sb2.append(", form=");
        sb2.append(this.form);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Component)) {
            return false;
        }
        Component component = (Component) obj;
        // Fields are compared in declaration order, stopping at the first mismatch.
        return ae.l_2.c(this.id, component.id) && ae.l_2.c(this.name, component.name) && ae.l_2.c(this.title, component.title) && this.kind == component.kind && this.declaredSize == component.declaredSize && ae.l_2.c(this.form, component.form);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws here. The other fields are folded
        // in after it, in field order, with multiplier 31.
        int result = StringUtils.b(this.declaredSize, StringUtils.b(this.kind, StringConcat.c(StringConcat.c(this.id.hashCode() * 31, this.name, 31), this.title, 31), 31), 31);
        Chunk chunk = this.form;
        return result + (chunk == null ? 0 : chunk.hashCode());
    }
}
