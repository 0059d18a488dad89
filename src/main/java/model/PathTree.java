/*
 * Builds a tree of PathNodes keyed by full path from a root at "/"; nodesByPath indexes every node
 * in creation order, and three flags cover UVs, colors and normals.
 */
package model;

import checks.Assertions;
import text.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PathTree {
    public final PathNode root = new PathNode("/", null);

    public final LinkedHashMap nodesByPath;

    public final HashMap objectsByName;

    public boolean hasUvs;

    public boolean hasColors;

    public boolean hasNormals;

    public PathTree() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("/", this.root);
        this.nodesByPath = map;
        this.objectsByName = new HashMap();
    }

    // Returns the node for the path, creating it and any missing ancestors.
    public final PathNode getOrCreateNode(String path) {
        LinkedHashMap nodesByPath = this.nodesByPath;
        PathNode node = (PathNode) nodesByPath.get(path);
        if (node != null) {
            return node;
        }
        // The 262,144-node cap is checked before ancestors are created, and each recursive call
        // checks it again.
        if (!(nodesByPath.size() < 262144)) {
            throw new ModelLimitException("Model has too many objects.", 0);
        }
        // Text before the last '/' names the parent, and an index of 0 or below uses the root, so
        // "a" and "/a" hang from the root while "/a/b" recurses to create "/a" first.
        int index = StringUtils.lastIndexOf(path, '/', 0, 6);
        PathNode parent = index <= 0 ? this.root : getOrCreateNode(path.substring(0, index));
        Assertions.require(path.length() <= 4096
            && parent.children.size() < 262_144);
        PathNode result = new PathNode(path, parent);
        parent.children.add(result);
        nodesByPath.put(path, result);
        return result;
    }
}
