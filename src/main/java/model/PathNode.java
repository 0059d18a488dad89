/*
 * Node of a slash-separated path tree that keeps its full path, its parent (null for the root), an
 * ordered child list, a by-name child map, attributes, a display name and a child index.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PathNode {
    public final String path;

    public final PathNode parent;

    public String name = "";

    public final ArrayList children = new ArrayList();

    public final LinkedHashMap childrenByName = new LinkedHashMap();

    public final HashMap attributes = new HashMap();

    public int childIndex;

    public PathNode(String path, PathNode parent) {
        this.path = path;
        this.parent = parent;
    }
}
