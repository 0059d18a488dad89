/*
 * Walks parser start/end events for the 2017 rich-data namespace and collects one entry per
 * structure ("s" element): the zero-based position of its LocalImageIdentifier key, or null if
 * there is none. The start of each "s" sets per-structure state that its "k" children update. The
 * matching end event appends the result to the shared indices list. Counts are capped and overruns
 * throw ContextException.
 */
package xlsx;

import app.vector.ContextException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class RichValueHandler implements XmlHandler {
    public final ResetDisplayAction context;
    /**
     * One entry per finished structure, in document order; null entries mark structures without a
     * matching key.
     */
    public final ArrayList indices;
    public int keyCount;
    /**
     * Zero-based key position, e.g. the third "k" of a structure gives 2.
     */
    public Integer localImageIndex;
    public boolean inRichValue;
    public boolean localImageFlag;
    public final CallbackAdapter sink;

    public RichValueHandler(ResetDisplayAction resetDisplayAction, ArrayList arrayList, CallbackAdapter callbackAdapter) {
        this.context = resetDisplayAction;
        this.indices = arrayList;
        this.sink = callbackAdapter;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        String str = officeXmlElementName.namespaceUri;
        // Runs on every start event, whatever the namespace or element.
        this.context.reset();
        if (str.equals("http://schemas.microsoft.com/office/spreadsheetml/2017/richdata")) {
            String str2 = officeXmlElementName.localName;
            if (str2.equals("s")) {
                this.inRichValue = true;
                // Only structures typed "_localImage" look for the identifier key.
                this.localImageFlag = Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(indexedAttributes, "t"), "_localImage");
                this.keyCount = 0;
                this.localImageIndex = null;
            } else if (str2.equals("k") && this.inRichValue) {
                int i = this.keyCount + 1;
                this.keyCount = i;
                // The 65th key in one structure throws.
                if (i > 64) {
                    throw new ContextException(0);
                }
                // Remember the position of the local image identifier key
                if (this.localImageFlag && Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(indexedAttributes, "n"), "_rvRel:LocalImageIdentifier") && Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(indexedAttributes, "t"), "i")) {
                    // A later matching key overwrites an earlier one.
                    this.localImageIndex = Integer.valueOf(this.keyCount - 1);
                }
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        if (officeXmlElementName.namespaceUri.equals("http://schemas.microsoft.com/office/spreadsheetml/2017/richdata")) {
            if (officeXmlElementName.localName.equals("s") && this.inRichValue) {
                ArrayList arrayList = this.indices;
                // Checked before adding, so the list never exceeds 4096 entries.
                if (arrayList.size() >= 4096) {
                    throw new ContextException(0);
                }
                NoteKind.flush(this.context, this.sink);
                arrayList.add(this.localImageIndex);
                // Stops stray "k" elements and a repeated "s" end from counting or appending.
                this.inRichValue = false;
            }
        }
    }
}
