/*
 * Builds an element tree from parser callbacks, keeping some elements and dropping others together
 * with everything nested in them. The handler keeps no state of its own: the counters, the
 * open-element stack and the root slot live in the reference holders passed to the constructor, so
 * the caller reads the result from them after parsing. startElement either pushes a new element
 * onto the stack or deepens the skip level, and endElement undoes whichever of the two happened.
 * Hard caps on element count, nesting depth, attributes per element and total text length abort
 * oversized documents.
 */
package model;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import geom.BooleanRef;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import ooxml.OfficeXmlElementName;
import ooxml.XmlAttributes;
import ooxml.XmlHandler;
import validation.Assertions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Builds an element tree from a COLLADA document, skipping the given tags together with their content.
 */
public final class ColladaHandler implements XmlHandler {
    /**
     * Depth inside a skipped subtree; zero means elements are currently being kept.
     */
    public final IntRef skipDepth;
    public final BooleanRef animationSkipped;
    public final Set skippedTags;
    public final IntRef elementCount;
    public final ArrayList depth;
    public final ObjectRef root;
    public final LongRef textLength;

    public ColladaHandler(IntRef skipDepth, BooleanRef animationSkipped, Set skippedTags, IntRef elementCount,
                          ArrayList depth, ObjectRef root, LongRef textLength) {
        this.skipDepth = skipDepth;
        this.animationSkipped = animationSkipped;
        this.skippedTags = skippedTags;
        this.elementCount = elementCount;
        this.depth = depth;
        this.root = root;
        this.textLength = textLength;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, XmlAttributes attributes) {
        String localName = name.localName;
        boolean isAnimation = localName.equals("animation");
        IntRef skip = this.skipDepth;
        // Only an animation element nested inside an already skipped subtree sets the flag; an
        // animation element that starts a skip leaves it unchanged.
        if (isAnimation && skip.element > 0) {
            this.animationSkipped.element = true;
        }

        // Once skipping has begun, every descendant only raises the skip depth, whatever its name,
        // so the matching endElement calls unwind it exactly.
        if (skip.element <= 0 && !this.skippedTags.contains(localName)) {
            int count = ++this.elementCount.element;
            ArrayList stack = this.depth;
            // The count is tested after the increment; a stack of 48 open elements rejects a 49th
            // level.
            if (!(count <= 500_000 && stack.size() < 48)) {
                throw new ModelLimitException("COLLADA structure limit exceeded.", 0);
            }

            HashMap values = new HashMap();
            int size = attributes.getSize();
            for (int index = 0; index < size; ++index) {
                // Checked before each put, so at most 64 attributes fit; a repeated local name
                // overwrites the earlier value without growing the map.
                Assertions.require(values.size() < 64);
                values.put(attributes.getLocalName(index), attributes.getValue(index));
            }

            XmlElement element = new XmlElement(localName, values);
            if (stack.isEmpty()) {
                ObjectRef rootRef = this.root;
                // The first kept element must be named COLLADA, and a second element at the top
                // level fails because the root slot is already filled.
                Assertions.require(rootRef.element == null && localName.equals("COLLADA"));
                rootRef.element = element;
            } else {
                ((XmlElement) ArrayUtils.last(stack)).children.add(element);
            }

            stack.add(element);
            return;
        }

        skip.element++;
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        IntRef skip = this.skipDepth;
        int level = skip.element;
        if (level > 0) {
            level--;
            skip.element = level;
            return;
        }

        ArrayList stack = this.depth;
        // A non-skipped end tag must close an element that this handler pushed.
        Assertions.require(!stack.isEmpty());
        stack.remove(ComposeUtilsKt.lastIndexOf(stack));
    }

    @Override
    public final void text(char[] chars, int start, int count) {
        if (this.skipDepth.element <= 0) {
            ArrayList stack = this.depth;
            if (!stack.isEmpty()) {
                // The total is summed over all text callbacks and capped at 67,108,864 chars; text
                // that arrives while the stack is empty is ignored.
                Assertions.require((this.textLength.element += (long) count) <= 67108864L);
                ((XmlElement) ArrayUtils.last(stack)).text.append(chars, start, count + start - start);
            }
        }
    }
}
