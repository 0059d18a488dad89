/*
 * Value holder pairing a tree page, a search query and a result, with equality, hashing and text
 * form built from all three fields.
 */
package app.viewer;

import app.document2.PageResult;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class JsonTreeSearchRead {
    public final PageResult tree;
    public final String query;
    public final Object result;

    public JsonTreeSearchRead(PageResult pageResult, String str, Object obj) {
        le.k_2.g(str, "query");
        this.tree = pageResult;
        this.query = str;
        this.result = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonTreeSearchRead)) {
            return false;
        }
        JsonTreeSearchRead jsonTreeSearchRead = (JsonTreeSearchRead) obj;
        // Two reads are equal only when tree, query and result each match under the same helper
        // comparison.
        if (!le.k_2.c(this.tree, jsonTreeSearchRead.tree) || !le.k_2.c(this.query, jsonTreeSearchRead.query) || !le.k_2.c(this.result, jsonTreeSearchRead.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The tree hash is scaled by 31 before being combined with the query, and the result hash
        // is added last; tree and result are dereferenced, so both must be non-null here.
        return this.result.hashCode() + HashUtils.combine(this.tree.hashCode() * 31, 31, this.query);
    }

    public final String toString() {
        String resultText = ud.j_2.c(this.result);
        StringBuilder sb = new StringBuilder("JsonTreeSearchRead(tree=");
        sb.append(this.tree);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", result=");
        return HashUtil.appendAndClose(sb, resultText, ")");
    }
}
