/*
 * Kotlin function-reference object whose invoke calls ColumnNames.newOfficeRawInflater. ZipArchive
 * keeps the shared INSTANCE as its methodFactory and casts each result to InflaterWrapper when it
 * opens a deflated entry.
 */
package app.zip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewOfficeRawInflaterRef extends FunctionReferenceImpl implements Function0 {
    public static final NewOfficeRawInflaterRef INSTANCE = new NewOfficeRawInflaterRef(0, ColumnNames.class, "newOfficeRawInflater", "newOfficeRawInflater()Lcom/cynevex/universalfileopener/office/io/OfficeRawInflater;", 1);

    public NewOfficeRawInflaterRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return ColumnNames.newOfficeRawInflater();
    }
}
