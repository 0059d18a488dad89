/*
 * Serves two unrelated jobs chosen by the constructor argument, and the shared fields change
 * meaning with that mode. In mode 1 it joins Ogg page segments into whole packets: decodeStream
 * reads page headers, uses readLength to add up lacing values, and copies packet bytes into a
 * buffer. A continued packet at the start of an empty buffer is skipped. In other modes it works
 * as an XML event sink for a math block: startElement, appendText and endElement keep an element
 * stack rooted at an oMath element. Formatting subtrees are skipped, and counts are capped.
 */
package ooxml;

import app.document2.OggStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import common.ParseFailure;
import constants.CollectionUtils;
import extractor.SeekableInput;
import geom.Intrinsics;
import shared.reader.ByteArray;

import java.io.EOFException;
import java.util.ArrayList;

/**
 * Mode 1 reads Ogg page segments into a packet buffer; any other mode collects the
 * element tree and text of an OOXML math block.
 */
public final class MathTextExtractor {
    /**
     * Mode 1 holds the Ogg page reader; other modes hold the root oMath element, which is the tree
     * that gets built.
     */
    public final Object source;
    /**
     * Mode 1 holds the packet buffer, sized for 255 segments of 255 bytes; other modes hold the
     * open-element stack, with the root at the bottom.
     */
    public final Object stack;
    /**
     * In mode 1, the index of the next unread segment on the current page, or -1 when a new page
     * header is needed; in other modes, how deeply nested the parser is inside skipped elements.
     */
    public int skipDepth;
    /**
     * In mode 1, the number of segments the last readLength consumed; in other modes, the number
     * of elements seen outside skipped subtrees.
     */
    public int nodeCount;
    /**
     * In mode 1, set once the buffer holds a complete packet; in other modes, set when a size
     * limit is hit, after which new nodes and text are no longer kept.
     */
    public boolean truncated;

    public MathTextExtractor(int i) {
        switch (i) {
            case 1:
                this.source = new OggStreamReader();
                this.stack = new ByteArray(0, new byte[255 * 255]);
                this.skipDepth = -1;
                break;
            default:
                XmlElement root = new XmlElement("oMath", null);
                this.source = root;
                this.stack = ComposeUtilsKt.newArrayListOf(new XmlElement[]{root});
                break;
        }
    }

    // Sums lacing values from index i until a segment shorter than 255 ends the packet.
    public int readLength(int i) {
        this.nodeCount = 0;
        int total = 0;
        while (true) {
            int count = this.nodeCount;
            // When the page runs out of segments, the sum so far is returned, because the packet
            // goes on into the next page. For example, values 255, 255, 10 from index 0 give 520
            // and a nodeCount of 3.
            if (i + count >= ((OggStreamReader) this.source).segmentCount) {
                return total;
            }
            int[] lacingValues = (int[]) ((OggStreamReader) this.source).lacingValues;
            this.nodeCount = count + 1;
            int value = lacingValues[i + count];
            total += value;
            if (value != 255) {
                return total;
            }
        }
    }

    public void appendText(char[] buffer, int readOffset, int readLength) {
        if (this.skipDepth <= 0 && !this.truncated) {
            XmlElement current = (XmlElement) CollectionUtils.last((ArrayList) this.stack);
            String name = current.name;
            StringBuilder text = current.text;
            // Growth stops once the text reaches 4000 characters, though one append can carry it
            // past that.
            if (Intrinsics.areEqual(name, "t") && text.length() < 4000) {
                text.append(buffer, readOffset, readLength + readOffset - readOffset);
            }
        }
    }

    public boolean endElement(String qName) {
        ArrayList names = (ArrayList) this.stack;
        // Closing an element inside a skipped subtree only lowers the skip count, which keeps the
        // stack in step with the elements that were pushed.
        if (this.skipDepth > 0) {
            this.skipDepth--;
            return true;
        }
        if (names.size() > 1) {
            names.remove(names.size() - 1);
            return true;
        }
        // False means only the root is left, so nothing was removed.
        return false;
    }

    public boolean decodeStream(SeekableInput seekableInput) throws ParseFailure, EOFException {
        OggStreamReader pageHeader = (OggStreamReader) this.source;
        ByteArray segmentSizeTable = (ByteArray) this.stack;
        ViewerHelpers.checkStateSimple(seekableInput != null);
        // A packet finished by the previous call is dropped before the next one is gathered into
        // the buffer.
        if (this.truncated) {
            this.truncated = false;
            segmentSizeTable.reset(0);
        }
        while (!this.truncated) {
            if (this.skipDepth < 0) {
                if (!pageHeader.seekSyncWord(seekableInput, -1L) || !pageHeader.readHeader(seekableInput, true)) {
                    return false;
                }
                int firstSegmentSize = pageHeader.headerSize;
                int segmentIndex;
                // A continued packet at the start of an empty buffer is skipped together with the header.
                if ((pageHeader.revision & 1) == 1 && segmentSizeTable.length == 0) {
                    firstSegmentSize += this.readLength(0);
                    segmentIndex = this.nodeCount;
                } else {
                    segmentIndex = 0;
                }
                try {
                    seekableInput.skipFully(firstSegmentSize);
                } catch (EOFException e) {
                    return false;
                }
                // Packet reading on this page starts right after any segments that were skipped.
                this.skipDepth = segmentIndex;
            }
            int segmentSize = this.readLength(this.skipDepth);
            int i = this.skipDepth + this.nodeCount;
            if (segmentSize > 0) {
                segmentSizeTable.setLength(segmentSizeTable.length + segmentSize);
                byte[] data = segmentSizeTable.data;
                int offset = segmentSizeTable.length;
                try {
                    seekableInput.readFully(data, offset, segmentSize);
                } catch (EOFException e) {
                    return false;
                }
                segmentSizeTable.setLimit(segmentSizeTable.length + segmentSize);
                // A lacing value below 255 on the last segment read marks the end of the packet,
                // which ends the loop.
                this.truncated = ((int[]) pageHeader.lacingValues)[i - 1] != 255;
            }
            // Once every segment on the page is used, -1 makes the next pass read a new page
            // header.
            if (i == pageHeader.segmentCount) {
                i = -1;
            }
            this.skipDepth = i;
        }
        return true;
    }

    public void startElement(IndexedAttributes indexedAttributes, String qName) {
        ArrayList names = (ArrayList) this.stack;
        Intrinsics.checkNotNullParameter(qName, "name");
        Intrinsics.checkNotNullParameter(indexedAttributes, "attrs");
        // These formatting elements, and everything nested inside them, only raise the skip count,
        // and the matching endElement calls lower it again.
        if (this.skipDepth > 0 || qName.equals("rPr") || qName.equals("ctrlPr")) {
            this.skipDepth++;
            return;
        }
        this.nodeCount++;
        // The limits are more than 4000 elements, or more than 100 open elements on the stack.
        if (this.nodeCount > 4000 || names.size() > 100) {
            this.truncated = true;
        }
        // The element's value comes from the first attribute found among "m:val" and "val".
        XmlElement xmlElement = new XmlElement(qName, IndexedAttributes.findFirstNamedValue(indexedAttributes, new String[]{"m:val", "val"}));
        if (!this.truncated) {
            ((XmlElement) CollectionUtils.last(names)).children.add(xmlElement);
        }
        // Elements are pushed even after truncation, though no longer attached to the tree, so
        // each later endElement still removes the element it matches.
        names.add(xmlElement);
    }
}
