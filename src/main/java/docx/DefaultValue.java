/*
 * Shared DocxBlock instance exposed as INSTANCE; the class adds no fields.
 */
package docx;

public final class DefaultValue extends DocxBlock {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
