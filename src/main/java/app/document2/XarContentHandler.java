/*
 * Builds a TreeNode2 tree from a XAR archive's XML using the shared stack, whose top is always the
 * node currently open. startElement adds a new node to the top's children and pushes it,
 * endElement pops, and text appends characters to the top node for a fixed set of element names.
 * The stack must already hold a root node before the first element arrives. Any attribute or text
 * size limit that is broken throws RequirementException.
 */
package app.document2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

public final class XarContentHandler implements XmlHandler {
    public final ArrayList stack;

    public XarContentHandler(ArrayList stack) {
        this.stack = stack;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        HashMap attrs = new HashMap();

        // An element with more than 32 attributes, or with any attribute value longer than 4096
        // characters, is rejected before anything is added to the tree.
        if (attributes.getSize() > 32) {
            throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
        } else {
            int i = 0;
            for (int size = attributes.getSize(); i < size; i++) {
                if (attributes.getValue(i).length() > 4096) {
                    throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
                }
                // Attributes that share a qualified name collapse into one entry, and the later
                // value wins.
                attrs.put(attributes.getQName(i), attributes.getValue(i));
            }
        }

        String localName = name.localName;
        // A blank local name falls back to the qualified name, so every node gets a name.
        if (StringUtils.isBlank(localName)) {
            localName = name.qualifiedName;
        }

        TreeNode2 node = new TreeNode2(localName, attrs);
        ArrayList stack = this.stack;
        TreeNode2 parent = (TreeNode2) CollectionUtils.lastElement(this.stack);
        // The node is attached to its parent before it is pushed, so the parent is still the top
        // when it is read.
        parent.children.add(node);
        stack.add(node);
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        ArrayList stack = this.stack;
        // Pops whatever is on top without checking name, so the pops stay paired with the pushes
        // in startElement.
        stack.remove(ComposeUtilsKt.lastIndexOf(stack));
    }

    @Override
    public final void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public final void text(char[] ch, int start, int length) {
        TreeNode2 node = (TreeNode2) CollectionUtils.lastElement(this.stack);
        // Text is kept only for these element names and dropped for all others. The set is rebuilt
        // on every call.
        Set allowedKeys = ArrayUtils.asSet(new String[]{"name", "type", "size", "offset", "length", "archived-checksum", "extracted-checksum"});

        String key = node.name;
        StringBuilder builder = node.text;
        if (allowedKeys.contains(key)) {
            // Caps each node's collected text at 4096 characters across all calls, with a test
            // written to avoid adding the two lengths. If the node already holds 4000 characters,
            // a 100-character chunk gives 4000 > 3996 and throws. A 96-character chunk passes and
            // fills the node to exactly 4096.
            if (builder.length() > 4096 - length) {
                throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
            }
            // The count argument start + length - start equals length.
            builder.append(ch, start, start + length - start);
        }
    }
}
