/*
 * Immutable descriptor of a package part: its path, the local name of its root element, that
 * element's namespace, its content type and the relationship type used to link it, with value
 * equality over all five strings.
 */
package docx;

import app.ripple.StringUtils;
import app.text.StringConcat;

public final class Spec {
    public final String path;
    public final String rootLocal;
    public final String namespace;
    public final String contentType;
    public final String relationshipType;

    /**
     * Arguments are taken in the order path, root local name, namespace, content type,
     * relationship type, and none is checked for null.
     */
    public Spec(String str, String str2, String str3, String str4, String str5) {
        this.path = str;
        this.rootLocal = str2;
        this.namespace = str3;
        this.contentType = str4;
        this.relationshipType = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spec)) {
            return false;
        }
        Spec spec = (Spec) obj;
        return ae.l_2.c(this.path, spec.path) && ae.l_2.c(this.rootLocal, spec.rootLocal) && ae.l_2.c(this.namespace, spec.namespace) && ae.l_2.c(this.contentType, spec.contentType) && ae.l_2.c(this.relationshipType, spec.relationshipType);
    }

    @Override
    public final int hashCode() {
        // Folds in path, rootLocal, namespace and contentType in order, then adds the hash of
        // relationshipType last.
        return this.relationshipType.hashCode() + StringConcat.combineStringHash(StringConcat.combineStringHash(StringConcat.combineStringHash(this.path.hashCode() * 31, this.rootLocal, 31), this.namespace, 31), this.contentType, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.startBuilderFive("Spec(path=", this.path, ", rootLocal=", this.rootLocal, ", namespace=");
        StringConcat.appendFourParts(sb, this.namespace, ", contentType=", this.contentType, ", relationshipType=");
        return StringUtils.finishWithSuffix(sb, this.relationshipType, ")");
    }
}
