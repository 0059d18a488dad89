/*
 * A single-method lookup that turns a style id into an ItemProvider.
 */
package app.docx;

public interface StyleLookup {

    ItemProvider resolve(String styleId);
}
