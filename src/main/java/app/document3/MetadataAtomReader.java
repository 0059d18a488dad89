/*
 * Turns the child boxes of MP4 item-list atoms into metadata entries, using one callback class
 * whose mode is set by the constructor. In mode 1 the class runs once per item box. It walks the
 * item's children with a fresh mode-0 instance, which stores the text of a "name" box in its
 * target's h and appends each "data" payload to a list. Mode 1 then maps those payloads to tags,
 * text, dates or pictures on the reporter. The mode-1 target's h is read as a list of key names
 * indexed by item type. A parse failure inside one item is recorded as an issue and does not stop
 * the walk.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import app.ripple.StringUtils;

public final class MetadataAtomReader implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the per-child handler that fills target and items; any other value selects the
     * per-item handler.
     */
    public final int kind;
    /**
     * In mode 0 its h receives the name box text; in mode 1 its h is read as the list of key
     * names.
     */
    public final ae.x_2 target;
    public final BoundedFileReader reader;
    public final ContentCollector reporter;
    /**
     * In mode 0 this is where data payloads are appended; in mode 1 it is the collection that
     * cover pictures are added to.
     */
    public final ArrayList items;

    /**
     * The position of the reference argument separates the two constructors; putting it first
     * gives mode 0.
     */
    public MetadataAtomReader(ae.x_2 ref, BoundedFileReader reader, ContentCollector reporter, ArrayList list) {
        this.kind = 0;
        this.target = ref;
        this.reader = reader;
        this.reporter = reporter;
        this.items = list;
    }

    /**
     * Putting the reader first gives mode 1, the per-item handler.
     */
    public MetadataAtomReader(BoundedFileReader reader, ae.x_2 ref, ContentCollector reporter, ArrayList list) {
        this.kind = 1;
        this.reader = reader;
        this.target = ref;
        this.reporter = reporter;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kd.o_2.a;
        ArrayList list = this.items;
        ae.x_2 ref2 = this.target;
        
        switch (this.kind) {
            case 0:
                Box2 item = (Box2) value;
                ae.l_2.g(item, "data");
                long boxStart = item.start;
                long boxEnd = item.end;
                String boxType = item.type;
                long startOffset = boxStart;
                
                // Only a name box of 4 to 1024 bytes in total is kept, and its text starts 4 bytes
                // in, so a 20-byte box yields 16 bytes of text; a later name box in the same item
                // overwrites an earlier one.
                if (ae.l_2.c(boxType, "name")) {
                    long total = boxEnd - boxStart;
                    if (4L <= total ? total < 1025L : false) {
                        ref2.h = new String(this.reader.readBytes((int) (total - 4L), boxStart + 4), ie.a_2.a);
                    }
                    startOffset = boxStart;
                }
                
                // A data payload follows an 8-byte header, so a 24-byte box yields 16 bytes read
                // from start + 8; a box shorter than 8 bytes, or a payload larger than the
                // reporter's maxItemSize, throws, and the mode-1 caller turns that into an issue.
                if (ae.l_2.c(boxType, "data")) {
                    long elementLength = boxEnd - startOffset;
                    if (elementLength < 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long valueLength = elementLength - 8;
                    if (valueLength > this.reporter.limits.maxItemSize) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    list.add(this.reader.readBytes((int) valueLength, startOffset + 8));
                }
                return unit;
            default:
                Box2 currentElement = (Box2) value;
                Collection collection = list;
                ContentCollector cc = this.reporter;
                ae.l_2.g(currentElement, "item");
                ArrayList tagItems = new ArrayList();
                // A new object is made for each item, so a name box read for one item cannot
                // supply the field name of a later "----" item.
                ae.x_2 groupDictionary = new ae.x_2(0);
                String tagType = currentElement.type;
                MetadataSource tagSource = MetadataParsersKt.createAudioGroup("ilst:".concat(tagType));
                BoundedFileReader source = this.reader;
                ContentCollector context = source.budget;
                
                // Cancellation is rethrown, while a limit report or any other failure is recorded
                // against this item; processing then goes on with whatever payloads were collected
                // before the failure.
                try {
                    source.readBoxes(currentElement.start, currentElement.end, new MetadataAtomReader(groupDictionary, source, cc, tagItems));
                } catch (CancellationException cancelEx) {
                    throw cancelEx;
                } catch (ReportException limitEx) {
                    context.addIssue(limitEx.report, tagSource);
                } catch (Exception throwable) {
                    context.addIssue(ParseLimitKind.DamagedBlock, tagSource);
                }
                
                MetadataSource tagContext = MetadataParsersKt.createAudioGroup("ilst:".concat(tagType));
                byte[] typeBytes = tagType.getBytes(ie.a_2.f);
                ae.l_2.f(typeBytes, "getBytes(...)");
                // The four type bytes are read as one unsigned 32-bit value, so the type can be
                // used as a number below.
                long typeCode = BinaryDecoders.readUInt32Ordered(0, false, typeBytes);
                List dataRegions = (List) ref2.h;
                
                // atoms listed under "keys" carry their 1-based key index as the type
                long indexLong = typeCode - 1;
                Long mappedIndex = indexLong;
                // Only indices 0 through 511 are looked up, so type code 1 selects entry 0; code 0
                // or any code above 512 passes -1 instead.
                Long boundedIndex = 0 <= indexLong ? (indexLong < 512 ? mappedIndex : null) : null;
                String qualifiedKey = (String) ld.o_2.c1(boundedIndex != null ? (int) boundedIndex.longValue() : -1, dataRegions);
                
                // Fixed text atoms mapped to field names; this map is consulted only when no key
                // name resolved and no earlier type rule matched.
                Map knownTextTags = ld.b0_2.A0(new kotlin.Pair("©nam", "TITLE"), new kotlin.Pair("©ART", "ARTIST"), new kotlin.Pair("aART", "ALBUMARTIST"), new kotlin.Pair("©alb", "ALBUM"), new kotlin.Pair("©day", "DATE"), new kotlin.Pair("©gen", "GENRE"), new kotlin.Pair("©wrt", "COMPOSER"), new kotlin.Pair("©lyr", "LYRICS"), new kotlin.Pair("©cmt", "COMMENT"), new kotlin.Pair("cprt", "COPYRIGHT"));
                String mappedVorbisTag = (String) knownTextTags.get(tagType);
                
                Iterator valIter = tagItems.iterator();
                ae.l_2.f(valIter, "iterator(...)");
                while (valIter.hasNext()) {
                    Object nextVal = valIter.next();
                    ae.l_2.f(nextVal, "next(...)");
                    byte[] rawValue = (byte[]) nextVal;
                    MetadataLevel currentStructural = MetadataLevel.Overview;
                    
                    // Once a key name has resolved, only the key-name rules apply: a value whose
                    // key matches none of them is dropped, and the type-based branches below are
                    // not reached.
                    if (qualifiedKey != null) {
                        String stringContent = new String(rawValue, ie.a_2.a);
                        String specializedTag = (String) ld.b0_2.A0(new kotlin.Pair("com.apple.quicktime.title", "TITLE"), new kotlin.Pair("com.apple.quicktime.artist", "ARTIST"), new kotlin.Pair("com.apple.quicktime.album", "ALBUM"), new kotlin.Pair("com.apple.quicktime.genre", "GENRE"), new kotlin.Pair("com.apple.quicktime.comment", "COMMENT")).get(qualifiedKey);
                        
                        if (specializedTag != null) {
                            MetadataParsersKt.addVorbisField(specializedTag, stringContent, cc, tagContext);
                            continue;
                        }
                        // A creation date goes through checkDateTime and is stored as "captured",
                        // not as a text field.
                        if (qualifiedKey.equals("com.apple.quicktime.creationdate")) {
                            String normalizedDate = BinaryDecoders.checkDateTime(stringContent);
                            ContentCollector.addValue(cc, "captured", normalizedDate, currentStructural, tagContext, null, null, 48);
                            continue;
                        } else {
                            List technicalKeys = ld.m_2.n1(new String[]{"com.apple.quicktime.make", "com.apple.quicktime.model", "com.apple.quicktime.software"});
                            // Make, model and software keys become the text entries camera_make,
                            // camera_model and software.
                            if (technicalKeys.contains(qualifiedKey)) {
                                Map dictionary = ld.b0_2.A0(new kotlin.Pair("com.apple.quicktime.make", "camera_make"), new kotlin.Pair("com.apple.quicktime.model", "camera_model"), new kotlin.Pair("com.apple.quicktime.software", "software"));
                                String elem = (String) ld.b0_2.y0(qualifiedKey, dictionary);
                                cc.addText(elem, stringContent, tagContext, currentStructural);
                                continue;
                            }
                        }
                        
                        continue;
                    }
                    
                    // Cover payloads are passed to ResolvedImage with their bytes unchanged and
                    // added to the items collection.
                    if (tagType.equals("covr")) {
                        // PNG data starts with the byte 0x89
                        String imageMime = rawValue.length >= 8 && BinaryDecoders.readUInt8(0, rawValue) == 137 ? "image/png" : "image/jpeg";
                        ResolvedImage res = new ResolvedImage(imageMime, rawValue, 3, null, tagContext);
                        MetadataParsersKt.addPicture(cc, collection, res);
                        continue;
                    }
                    
                    List structuredLabels = ld.m_2.n1(new String[]{"trkn", "disk"});
                    // Track and disc payloads need at least 6 bytes, with the number at offset 2
                    // and the total at offset 4, both unsigned 16-bit; a total of 0 leaves the
                    // suffix empty.
                    if (structuredLabels.contains(tagType) && rawValue.length >= 6) {
                        int partNumber = BinaryDecoders.readUInt16Ordered(2, false, rawValue);
                        int totalCount = BinaryDecoders.readUInt16Ordered(4, false, rawValue);
                        String labelCategory = tagType.equals("trkn") ? "track" : "disc";
                        String formattedTotal = totalCount > 0 ? StringUtils.prefixed(totalCount, "/") : "";
                        String mergedContent = ValueHelpers.concatIntString(partNumber, formattedTotal);
                        cc.addText(labelCategory, mergedContent, tagContext, currentStructural);
                        continue;
                    }
                    
                    // The genre index is 1-based, so a stored 1 picks the first entry of
                    // Id3Genres.names; an index that resolves to no name adds nothing.
                    if (tagType.equals("gnre") && rawValue.length >= 2) {
                        List standardGenres = Id3Genres.names;
                        int rawIndex = BinaryDecoders.readUInt16Ordered(0, false, rawValue);
                        String formalName = (String) ld.o_2.c1(rawIndex - 1, standardGenres);
                        
                        if (formalName != null) {
                            MetadataParsersKt.addVorbisField("GENRE", formalName, cc, tagContext);
                        }
                        continue;
                    }
                    
                    if (mappedVorbisTag != null) {
                        String rawContent = new String(rawValue, ie.a_2.a);
                        MetadataParsersKt.addVorbisField(mappedVorbisTag, rawContent, cc, tagContext);
                        continue;
                    } else {
                        // A "----" atom uses its own name box text as the field name, and is
                        // dropped when it has no name box; any other unmatched type is ignored.
                        if (tagType.equals("----")) {
                            ae.x_2 ref = groupDictionary;
                            String customName = (String) ref.h;
                            
                            if (customName != null) {
                                String customContent = new String(rawValue, ie.a_2.a);
                                MetadataParsersKt.addVorbisField(customName, customContent, cc, tagContext);
                            }
                            continue;
                        }
                        continue;
                    }
                }
                
                return unit;
        }
    }
}
