/*
 * Represents a named element with attributes, ordered children and accumulated text. It offers a
 * recursive search and text extraction over the subtree. Children and text start empty, and
 * callers fill them through the public fields.
 */
package app.document2;

import document.render.DocxXmlUtils;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TreeNode {
    public final LinkedHashMap attributes;
    public final List children;
    public final String name;
    public final StringBuilder text;

    public TreeNode(String name, LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        this.name = name;
        this.attributes = linkedHashMap;
        this.children = arrayList;
        this.text = sb;
    }

    /**
     * Works depth first, checking a node before its children in list order, so matches come out
     * parent before descendants; this method only appends to the list and never clears it.
     */
    public static final void collectMatching(String str, java.util.List actionList, TreeNode treeNode) {
        if (le.k_2.c(treeNode.name, str)) {
            actionList.add(treeNode);
        }
        Iterator it = treeNode.children.iterator();
        while (it.hasNext()) {
            collectMatching(str, actionList, (TreeNode) it.next());
        }
    }

    /**
     * Appends the node's own text, then a space before each child's text; a node "a" with children
     * "b" and "c" gives "a b c", and a child still gets its space when the text is empty.
     */
    public static final void appendText(StringBuilder sb, TreeNode treeNode) {
        sb.append((CharSequence) treeNode.text);
        for (TreeNode treeNode2 : (List<TreeNode>) treeNode.children) {
            sb.append(' ');
            appendText(sb, treeNode2);
        }
    }

    public final String textContent() {
        StringBuilder sb = new StringBuilder();
        appendText(sb, this);
        return te.n_2.L1(sb.toString()).toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TreeNode) {
                TreeNode treeNode = (TreeNode) obj;
                if (!le.k_2.c(this.name, treeNode.name) || !le.k_2.c(this.attributes, treeNode.attributes) || !le.k_2.c(this.children, treeNode.children) || !le.k_2.c(this.text, treeNode.text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes name, attributes and children with factor 31 and adds the text's hash, covering
        // the same four fields that equals compares.
        return this.text.hashCode() + BuilderAppender.combine(DocxXmlUtils.hashCombineMap(this.name.hashCode() * 31, 31, this.attributes), 31, this.children);
    }

    public final String toString() {
        return "Node(name=" + this.name + ", attributes=" + this.attributes + ", children=" + this.children + ", text=" + ((Object) this.text) + ")";
    }
}
