/*
 * Collects three lists from a SpreadsheetML metadata part while a streaming XML reader calls
 * startElement and endElement in document order. Section state is set by the metadataTypes,
 * futureMetadata and valueMetadata start tags, and it decides how a later bk, rvb or rc element is
 * read; closing a section tag clears it. Each bk block buffers at most one pending pair or index,
 * which is appended when the bk closes, so list positions follow block order. The lists and both
 * context objects come from the caller and are filled in place.
 */
package xlsx;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import app.vector.ContextException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * 메타데이터 파트에서 metadataType 이름, valueMetadata 블록의 (t, v) 쌍,
 * XLRICHVALUE futureMetadata 블록의 rich-value 인덱스를 모은다.
 * 각 목록은 4096개를 넘지 못한다.
 */
public final class MetadataHandler implements XmlHandler {
    public final ResetDisplayAction parseContext;
    public final ArrayList metadataNames;
    public final CallbackAdapter builderContext;
    public final ArrayList valueMetadata;
    public final ArrayList futureMetadata;

    /**
     * Holds "types", "future", "values" or null. It is set by the section start tags and cleared
     * by their end tags.
     */
    public String currentSection;
    /**
     * Taken from the name attribute of each futureMetadata start tag and not cleared at its end
     * tag, so it holds until the next futureMetadata.
     */
    public boolean futureRichValue;
    public boolean inBlock;
    /**
     * This and pendingValue are reset to null at each bk start, so a block with no rvb or rc adds
     * null to its list.
     */
    public Integer pendingIndex;
    public kotlin.Pair pendingValue;

    public MetadataHandler(ResetDisplayAction parseContext,
                    ArrayList metadataNames, CallbackAdapter builderContext,
                    ArrayList valueMetadata, ArrayList futureMetadata) {
        this.parseContext = parseContext;
        this.metadataNames = metadataNames;
        this.builderContext = builderContext;
        this.valueMetadata = valueMetadata;
        this.futureMetadata = futureMetadata;
    }

    @Override
    public void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        String localName = element.localName;
        String namespace = element.namespaceUri;
        // Called for every start tag, before any element is matched.
        this.parseContext.checkpoint();
        if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("metadataTypes")) {
            this.currentSection = "types";
        } else if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("metadataType") && le.k_2.c(this.currentSection, "types")) {
            // The size check comes before the add, so the 4097th name throws ContextException.
            if (this.metadataNames.size() >= 4096) {
                throw new ContextException(0);
            }
            ColumnLabel.countItem(this.parseContext, this.builderContext);
            String name = IndexedAttributes.findFirstNamedValue(attributes, "name");
            // A missing name, or one longer than 64 characters, is stored as null rather than
            // skipped, so later entries keep their positions.
            this.metadataNames.add(name != null && name.length() <= 64 ? name : null);
        } else if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("futureMetadata")) {
            this.currentSection = "future";
            this.futureRichValue = le.k_2.c(IndexedAttributes.findFirstNamedValue(attributes, "name"), "XLRICHVALUE");
        } else if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("valueMetadata")) {
            this.currentSection = "values";
        } else if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("bk") && CollectionUtils.contains(ArrayUtils.asList(new String[]{"future", "values"}), this.currentSection)) {
            this.inBlock = true;
            this.pendingIndex = null;
            this.pendingValue = null;
        } else if (namespace.equals("http://schemas.microsoft.com/office/spreadsheetml/2017/richdata") && localName.equals("rvb") && this.inBlock) {
            if (this.futureRichValue && le.k_2.c(this.currentSection, "future")) {
                // An rvb is only read inside an XLRICHVALUE future block; a missing or unparsable
                // i gives null.
                this.pendingIndex = ColumnLabel.parseIntOrNull(IndexedAttributes.findFirstNamedValue(attributes, "i"));
            }
        } else if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("rc") && this.inBlock && le.k_2.c(this.currentSection, "values")) {
            // t and v are parsed separately, so either can be null. A second rc in the same bk
            // overwrites the first pair.
            this.pendingValue = new kotlin.Pair(ColumnLabel.parseIntOrNull(IndexedAttributes.findFirstNamedValue(attributes, "t")), ColumnLabel.parseIntOrNull(IndexedAttributes.findFirstNamedValue(attributes, "v")));
        }
    }

    @Override
    public void endElement(OfficeXmlElementName element) {
        String localName = element.localName;
        String namespace = element.namespaceUri;
        // Only a bk that was opened in a future or values section is handled here.
        if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && localName.equals("bk") && this.inBlock) {
            if (le.k_2.c(this.currentSection, "values")) {
                if (this.valueMetadata.size() >= 4096) {
                    throw new ContextException(0);
                }
                ColumnLabel.countItem(this.parseContext, this.builderContext);
                this.valueMetadata.add(this.pendingValue);
            } else if (le.k_2.c(this.currentSection, "future") && this.futureRichValue) {
                if (this.futureMetadata.size() >= 4096) {
                    throw new ContextException(0);
                }
                ColumnLabel.countItem(this.parseContext, this.builderContext);
                this.futureMetadata.add(this.pendingIndex);
            }
            // Cleared even when nothing was appended.
            this.inBlock = false;
        }
        if (namespace.equals("http://schemas.openxmlformats.org/spreadsheetml/2006/main") && ArrayUtils.asList(new String[]{"metadataTypes", "futureMetadata", "valueMetadata"}).contains(localName)) {
            this.currentSection = null;
        }
    }
}
