/*
 * Contract for fetching entries by count and query, and for matching keys.
 */
package document.render;

import java.util.List;

public interface PageLookupSource {
   List findEntries(int count, String query);

   boolean matchesKey(String key, String candidate);
}
