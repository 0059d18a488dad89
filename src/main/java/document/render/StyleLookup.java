/*
 * Single-method interface that maps a string id to a PageLookupSource.
 */
package document.render;

public interface StyleLookup {
    PageLookupSource lookupStyle(String id);
}
