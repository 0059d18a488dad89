/*
 * Lets callers check readiness before filtering a list of items.
 */
package app.viewer;

import java.util.List;

public interface SlideResolver {
    public boolean isReady();

    public List filter(List items);
}
