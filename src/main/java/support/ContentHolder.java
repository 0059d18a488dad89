/*
 * Wraps one zero-argument function in a public final field.
 */
package support;

public final class ContentHolder {
    public final kotlin.jvm.functions.Function0 content;

    public ContentHolder(kotlin.jvm.functions.Function0 content) {
        this.content = content;
    }
}
