/*
 * Streams SAX-style callbacks for an XLSX shared-strings part, checking its structure and charging
 * each item and character against a ResourceBudget. startElement validates the root and opens
 * items, text runs and phonetic sections. text buffers run characters after a projected-memory
 * check. endElement appends each finished run to its item and reserves the item's byte length
 * through the sink. isFinished reports whether the whole document closed cleanly, so callers check
 * it after the last callback.
 */
package xlsx;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class SharedStringsHandler2 implements XmlHandler {
    public final ResourceBudget context;
    public int depth;
    public boolean inText;
    /**
     * Null when no item is open; otherwise the element depth recorded at the item's start, used to
     * match its end tag.
     */
    public Integer itemDepth;
    public StringBuilder itemText;
    public String namespace;
    /**
     * Buffer for the characters of the current text run, moved into itemText when the run ends.
     */
    public StringBuilder phoneticText;
    /**
     * Nesting count of rPh and phoneticPr elements; text runs opened while it is above zero are
     * not collected.
     */
    public int phoneticDepth;
    public boolean preserveSpace;
    public final FileLengthSource sink;
    public boolean sawRoot;
    public boolean sawSstEnd;

    public SharedStringsHandler2(ResourceBudget context, FileLengthSource sink) {
        this.context = context;
        this.sink = sink;
    }

    public final boolean isFinished() {
        // True only once the root has opened and closed at depth one, with no element, item or
        // text run left open.
        return this.sawRoot && this.sawSstEnd && this.depth == 0 && this.itemDepth == null && this.itemText == null && !this.inText;
    }

    public final String normalizeTag(String tag) {
        // Returns "si" for "sstItem" when the call on the two listed URIs and the recorded root
        // namespace yields true; every other tag passes through unchanged. At the root, namespace
        // is still null.
        return vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"http://schemas.microsoft.com/office/excel/2005/8/sst", "http://schemas.microsoft.com/office/excel/2006/2"}), this.namespace) && tag.equals("sstItem") ? "si" : tag;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        try {
            ResourceBudget resourceBudget = this.context;
            resourceBudget.tick(false);
            String namespaceUri = name.namespaceUri;
            String tag = normalizeTag(name.localName);
            // At depth zero the element must be an sst root in an accepted namespace; that
            // namespace then becomes the one all later tags are matched against.
            if (this.depth == 0) {
                if (!tag.equals("sst")) {
                    throw new XlsxException("Shared-string XML root is invalid.", 0);
                }
                if (!CellFormatter.spreadsheetNamespaces.contains(namespaceUri) && !namespaceUri.equals("http://schemas.microsoft.com/office/excel/2005/8/sst")) {
                    throw new XlsxException("Shared-string XML root is invalid.", 0);
                }
                this.namespace = namespaceUri;
                this.sawRoot = true;
            }
            // Depth counts every element, including foreign-namespace ones, so endElement's
            // decrement stays balanced.
            this.depth++;
            // A child element inside a text run is rejected, even from another namespace.
            if (this.inText) {
                throw new XlsxException("Shared-string scalar content is malformed.", 0);
            }
            if (!namespaceUri.equals(this.namespace)) {
                return;
            }
            int tagHash = tag.hashCode();
            // Each hash branch confirms the tag with equals, so a colliding hash just returns.
            if (tagHash == 3670) {
                if (!tag.equals("si")) {
                    return;
                }
                int currentDepth = this.depth;
                // Items must be direct children of the root (depth 2) and cannot nest.
                if (currentDepth != 2 || this.itemDepth != null) {
                    throw new XlsxException("Shared-string item authority is malformed.", 0);
                }
                this.itemDepth = Integer.valueOf(currentDepth);
                long itemCount = resourceBudget.itemCount;
                PartKind key = PartKind.SharedStrings;
                // Counts the item with an overflow-checked add, then compares the new total to the
                // shared-string limit.
                long added = resourceBudget.itemCount = resourceBudget.addChecked(itemCount, 1L, key);
                ResourceBudget.checkLimit(resourceBudget.limits.maximumSharedStrings, added, key);
                this.itemText = new StringBuilder();
                return;
            }
            if (tagHash == 116) {
                if (!tag.equals("t") || this.itemText == null) {
                    return;
                }
                // Text inside a phonetic section is skipped by leaving inText false, so text()
                // ignores its characters.
                if (this.phoneticDepth != 0) {
                    return;
                }
                this.phoneticText = new StringBuilder();
                String namedValue = IndexedAttributes.findFirstNamedValue(attributes, "xml:space", "space");
                // Whitespace is kept only when xml:space (or space) is exactly "preserve"; absent
                // means false.
                this.preserveSpace = namedValue != null ? namedValue.equals("preserve") : false;
                this.inText = true;
                return;
            }
            if (tagHash != 112138) {
                if (tagHash != -1804872062 || !tag.equals("phoneticPr")) {
                    return;
                }
            } else if (!tag.equals("rPh")) {
                return;
            }
            this.phoneticDepth++;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        try {
            String text;
            String namespaceUri = name.namespaceUri;
            this.context.tick(false);
            String tag = normalizeTag(name.localName);
            if (namespaceUri.equals(this.namespace)) {
                int tagHash = tag.hashCode();
                if (tagHash == 3670) {
                    if (tag.equals("si")) {
                        int currentDepth = this.depth;
                        Integer openDepth = this.itemDepth;
                        // The closing si must sit at the same depth as the opening one; a stray
                        // close with no open item also fails here.
                        if (openDepth == null || currentDepth != openDepth.intValue()) {
                            throw new XlsxException("Shared-string item authority is malformed.", 0);
                        }
                        StringBuilder sb = this.itemText;
                        if (sb == null || (text = sb.toString()) == null) {
                            text = "";
                        }
                        // Charges the finished item's length, as measured by the sink, to the byte
                        // budget before its state is cleared.
                        this.context.reserveBytes(this.sink.getLength(text));
                        this.itemText = null;
                        this.phoneticText = null;
                        this.phoneticDepth = 0;
                        this.itemDepth = null;
                    }
                } else if (tagHash != 116) {
                    if (tagHash != 112138) {
                        // Decrements are guarded so unmatched closing tags cannot drive the count
                        // below zero.
                        if (tagHash == -1804872062 && tag.equals("phoneticPr") && this.phoneticDepth > 0) {
                            this.phoneticDepth--;
                        }
                    } else if (tag.equals("rPh") && this.phoneticDepth > 0) {
                        this.phoneticDepth--;
                    }
                } else if (tag.equals("t")) {
                    // A run that was skipped inside a phonetic section, or outside any item,
                    // clears state without appending.
                    if (this.inText && this.itemText != null) {
                        StringBuilder sb2 = this.phoneticText;
                        this.itemText.append(ColumnLabel.normalizeSpace(sb2 != null ? sb2.toString() : "", this.preserveSpace));
                    }
                    this.phoneticText = null;
                    this.preserveSpace = false;
                    this.inText = false;
                }
            }
            // Only the root's own end at depth one counts; the decrement below is floored at zero.
            if (tag.equals("sst") && this.depth == 1 && namespaceUri.equals(this.namespace)) {
                this.sawSstEnd = true;
            }
            this.depth = Math.max(0, this.depth - 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void text(char[] characters, int offset, int length) {
        ResourceBudget resourceBudget = this.context;
        XlsxWorkbookSafetyLimits xlsxWorkbookSafetyLimits = resourceBudget.limits;
        resourceBudget.tick(false);
        // Characters outside a collected run are not counted or stored.
        if (this.inText) {
            long characterCount = resourceBudget.characters;
            long count = length;
            PartKind key = PartKind.SharedStringCharacters;
            long total = resourceBudget.characters = resourceBudget.addChecked(characterCount, count, key);
            ResourceBudget.checkLimit(xlsxWorkbookSafetyLimits.maximumSharedStringCharacters, total, key);
            // Estimated retained bytes of the buffered item and run text.
            StringBuilder itemBuffer = this.itemText;
            long itemLength = itemBuffer != null ? itemBuffer.length() : 0;
            StringBuilder runBuffer = this.phoneticText;
            // Projects retained memory; for an item of 10 chars, a run of 5 and 5 new chars this
            // is (10 + 5 + 5) * 16 = 320 bytes. usedBytesTotal is read but not increased here.
            long retainedBytes = (itemLength + (runBuffer != null ? runBuffer.length() : 0) + count) * 16L;
            // A negative product or a sum past Long.MAX_VALUE falls through to failLimit(null).
            if (retainedBytes >= 0L) {
                long usedBytesTotal = resourceBudget.usedBytesTotal;
                if (usedBytesTotal <= Long.MAX_VALUE - retainedBytes) {
                    long projected = usedBytesTotal + retainedBytes;
                    xlsxWorkbookSafetyLimits.getClass();
                    if (projected > 50331648L) {
                        resourceBudget.failLimit(projected);
                        throw null;
                    }
                    StringBuilder sb = this.phoneticText;
                    if (sb != null) {
                        // Characters are appended only after the character and memory checks pass.
                        sb.append(characters, offset, length);
                        return;
                    }
                    return;
                }
            }
            resourceBudget.failLimit(null);
            throw null;
        }
    }

    // Lets exceptions escape handler methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }
}
