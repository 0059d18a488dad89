/*
 * Builds the shared-string table from streaming XML callbacks. An si or sstItem start opens an
 * item with a fresh buffer, a t start inside it turns capture on, text appends while capture is
 * on, and the item's end adds the cleaned buffer to strings. Elements outside the spreadsheet
 * namespaces are ignored, and text under rPh is never captured because rphDepth blocks its t
 * start. Bad nesting or oversized input aborts through WorkbookReader.throwUnrecoverable.
 */
package xlsx;

import java.util.ArrayList;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

/**
 * `xl/sharedstrings.xml` — the shared-string table. Shape:
 *
 * ```
 * <sst count="N" uniqueCount="M">
 *   <si>
 *     <t>plain text</t>
 *   </si>
 *   <si>
 *     <r><rPr>…</rPr><t>run text</t></r>
 *     <r><t>more runs</t></r>
 *   </si>
 * </sst>
 * ```
 *
 * We concatenate all `<t>` content inside each `<si>` (or `<sstItem>`),
 * skipping phonetic `<rPh>` text, and ignore run formatting.
 */
public final class SharedStringsHandler implements XmlHandler {
    public final Function0 progress;

    public final ArrayList strings;

    /**
     * A running total of captured characters; being a Ref, one object can carry the total across
     * handlers that share it.
     */
    public final Ref.LongRef sizeCounter;

    public SharedStringsHandler(Function0 progress, ArrayList strings, Ref.LongRef sizeCounter) {
        this.progress = progress;
        this.strings = strings;
        this.sizeCounter = sizeCounter;
        this.buffer = new StringBuilder();
    }

    public StringBuilder buffer;

    public boolean inSi;

    public boolean inText;

    public int rphDepth;

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String namespaceUri = name.namespaceUri;
        // progress is invoked on every start and every text chunk, but not on ends.
        this.progress.invoke();
        if (WorkbookReader.SPREADSHEET_NAMESPACES.contains(namespaceUri)) {
            // Switches on the local name's hash, and each branch still checks equals, so a
            // colliding name cannot take the wrong branch.
            int hashCode = ((String) name.localName).hashCode();
            if (hashCode != -1909488825) {
                if (hashCode != 116) {
                    if (hashCode != 3670) {
                        if (hashCode == 112138 && ((String) name.localName).equals("rPh")) {
                            this.rphDepth++;
                        }
                    } else if (((String) name.localName).equals("si")) {
                        // A second item before the first closes, or a table already holding 100000
                        // strings, aborts the read.
                        if (this.inSi || this.strings.size() >= 100000) {
                            WorkbookReader.throwUnrecoverable();
                            throw new KotlinNothingValueException();
                        }
                        this.inSi = true;
                        this.buffer = new StringBuilder();
                    }
                } else if (((String) name.localName).equals("t") && this.rphDepth == 0) {
                    if (!this.inSi) {
                        WorkbookReader.throwUnrecoverable();
                        throw new KotlinNothingValueException();
                    }
                    this.inText = true;
                }
            } else if (((String) name.localName).equals("sstItem")) {
                if (this.inSi || this.strings.size() >= 100000) {
                    WorkbookReader.throwUnrecoverable();
                    throw new KotlinNothingValueException();
                }
                this.inSi = true;
                this.buffer = new StringBuilder();
            }
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        String namespaceUri = name.namespaceUri;
        if (WorkbookReader.SPREADSHEET_NAMESPACES.contains(namespaceUri)) {
            int hashCode = ((String) name.localName).hashCode();
            if (hashCode != -1909488825) {
                if (hashCode != 116) {
                    if (hashCode != 3670) {
                        if (hashCode == 112138 && ((String) name.localName).equals("rPh")) {
                            this.rphDepth--;
                        }
                    } else if (((String) name.localName).equals("si")) {
                        // An end with no open item aborts instead of adding a string.
                        if (!this.inSi) {
                            WorkbookReader.throwUnrecoverable();
                            throw new KotlinNothingValueException();
                        }
                        String content = this.buffer.toString();
                        strings.add(ColumnLabel.cleanText(content));
                        this.inSi = false;
                    }
                } else if (((String) name.localName).equals("t")) {
                    // Capture ends at every t end, including one inside rPh.
                    this.inText = false;
                }
            } else if (((String) name.localName).equals("sstItem")) {
                if (!this.inSi) {
                    WorkbookReader.throwUnrecoverable();
                    throw new KotlinNothingValueException();
                }
                String content2 = this.buffer.toString();
                strings.add(ColumnLabel.cleanText(content2));
                this.inSi = false;
            }
        }
    }

    @Override
    public void text(char[] chars, int start, int count) {
        SharedStringsHandler sharedStringsHandler = this;
        sharedStringsHandler.progress.invoke();
        if (sharedStringsHandler.inText) {
            // The shared total grows before the check, so it also counts the chunk that fails;
            // over 8388608 characters in all, or one string over 32767, aborts.
            if ((sharedStringsHandler.sizeCounter.element += (long) count) > 8388608 || sharedStringsHandler.buffer.length() + count > 32767) {
                WorkbookReader.throwUnrecoverable();
                throw new KotlinNothingValueException();
            }
            // start + count - start equals count, so the whole chunk is appended.
            sharedStringsHandler.buffer.append(chars, start, start + count - start);
        }
    }
}
