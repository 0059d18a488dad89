/*
 * Immutable MarkerA value holding a code snippet and an optional language tag, compared and hashed
 * by both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class CodeBlock implements MarkerA {
    public final String code;
    public final String language;

    /**
     * code must be non-null; language is stored without a check and may be null.
     */
    public CodeBlock(String code, String language) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.language = language;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeBlock)) {
            return false;
        }
        CodeBlock codeBlock = (CodeBlock) obj;
        return Intrinsics.areEqual(this.code, codeBlock.code) && Intrinsics.areEqual(this.language, codeBlock.language);
    }

    public int hashCode() {
        int hash = this.code.hashCode() * 31;
        String lang = this.language;
        // A null language adds 0, so CodeBlock("x", null) hashes to "x".hashCode() * 31.
        return hash + (lang == null ? 0 : lang.hashCode());
    }

    public String toString() {
        return HashUtil.joinFive("CodeBlock(code=", this.code, ", language=", this.language, ")");
    }
}
