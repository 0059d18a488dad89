package biff;

import android.content.Context;
import android.net.Uri;

import codec.AtomicFiles;
import app.document3.Artifact;
import app.document3.CacheStore;
import codec.ExportScope;
import app.document3.PackageInfo2;
import app.document3.PathUtils;
import app.document3.PipelineStage;
import codec.SourceConflictException;
import codec.SourceVerifier;
import codec.UriStreamSource;

import database.Identities;
import database.Identity;

import app.docx.DocumentEditor;
import app.docx.FlaggedSpan;

import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.OfficeUtils;

import np.NPFog;

import ooxml.DocumentSource;
import ooxml.GridState;
import ooxml.Paragraph;
import ooxml.TextAlignment;
import ooxml.XmlDom;

import app.opener.StringHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

import pptx.ParagraphFormat;
import pptx.ParagraphXml;
import pptx.RunStyles;

import publisher.PublisherFiles;

import app.viewer3.EditStateHolder;

import app.viewer4.OfficeTextBlock;
import viewer4.SheetRowEditDispatcher;

import xls.BiffStringReader;

import xlsx.MemoryBudget;
import xlsx.WorksheetHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class TaskRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    public TaskRunner(Object first, Object second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public TaskRunner(Object first, boolean enabled, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    public TaskRunner(boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            int offset = 7;
            int totalEntries = 0;
            switch (this.kind) {
                case 0:
                    {
                        BiffErrorType errorType = BiffErrorType.InvalidFormulaResult;
                        boolean enabled = this.enabled;
                        ae.x_2 recordRef = (ae.x_2) this.first;
                        BiffReader reader = (BiffReader) this.second;
                        if (!enabled) {
                            offset = 6;
                        }
                        String result;
                        if (((BiffRecord) recordRef.h).readUInt16(offset + 6) != 65535) {
                            result = BiffReader.formatNumber(reader, ((BiffRecord) recordRef.h).readDouble(offset),
                                    enabled ? 0 : ((BiffRecord) recordRef.h).readUInt16(4));
                        } else {
                            int resultType = ((BiffRecord) recordRef.h).readUInt8(offset);
                            if (resultType != 0) {
                                if (resultType != 1) {
                                    if (resultType != 2) {
                                        if (resultType != 3) {
                                            BiffUtils.throwStreamingError(errorType, (BiffRecord) recordRef.h);
                                            throw null;
                                        }
                                        result = "";
                                    } else {
                                        result = BiffUtils.errorCodeToString(((BiffRecord) recordRef.h).readUInt8(offset + 2), false);
                                    }
                                } else {
                                    result = BiffUtils.formatBoolOrError(((BiffRecord) recordRef.h).readUInt8(offset + 2), 0, false);
                                }
                            } else {
                                // The cached string result is stored in a following record
                                BiffRecord stringRecord = reader.records.readRecord(false);
                                if (stringRecord == null) {
                                    BiffUtils.throwStreamingError(errorType, null);
                                    throw null;
                                }
                                if (BiffUtils.dataTableIds.contains(stringRecord.recordId)) {
                                    stringRecord = reader.records.readRecord(false);
                                    if (stringRecord == null) {
                                        BiffUtils.throwStreamingError(errorType, null);
                                        throw null;
                                    }
                                }
                                byte[] bytes = stringRecord.bytes;
                                if (!BiffUtils.stringRecordIds.contains(stringRecord.recordId)) {
                                    BiffUtils.throwStreamingError(errorType, stringRecord);
                                    throw null;
                                }
                                BiffVersion version = reader.version;
                                if (version == BiffVersion.Biff8) {
                                    BiffRecordStream records = reader.records;
                                    BiffStringReader stringReader = new BiffStringReader(reader, stringRecord, 0, records);
                                    result = BiffStringReader.readString$default(stringReader, true, false, 6);
                                    stringReader.checkEnd();
                                } else {
                                    int lengthSize;
                                    if (version == BiffVersion.Biff5 && bytes.length >= 2
                                            && stringRecord.readUInt16(0) + 2 >= bytes.length
                                            && stringRecord.readUInt8(0) + 1 != bytes.length) {
                                        lengthSize = 2;
                                    } else {
                                        lengthSize = 1;
                                    }
                                    result = reader.decodeString(stringRecord, lengthSize,
                                            lengthSize == 2 ? stringRecord.readUInt16(0) : stringRecord.readUInt8(0), false);
                                }
                            }
                        }
                        return result;
                    }
                case 1:
                    {
                        boolean enabled = this.enabled;
                        WorksheetHandler worksheetHandler = (WorksheetHandler) this.first;
                        Set set = worksheetHandler.dirtyRows;
                        MemoryBudget memoryBudget = worksheetHandler.budget;
                        Attributes attributes = (Attributes) this.second;
                        if (enabled) {
                            memoryBudget.reserve(1, 32L);
                            set.add(worksheetHandler.currentRowIndex);
                        }
                        String attributeValue = DocumentUtils.getAttributeValue(attributes, "ht");
                        if (attributeValue != null) {
                            Number number = ie.s_2.z0(attributeValue);
                            if (number != null) {
                                double doubleValue = number.doubleValue();
                                memoryBudget.reserve(1, 32L);
                                if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue >= 0.0) {
                                    // Height in points, capped at 409.5, converted to pixels
                                    worksheetHandler.pendingRanges.put(worksheetHandler.currentRowIndex,
                                            Math.abs(doubleValue) <= Double.MAX_VALUE && !(doubleValue <= 0.0)
                                            ? w7.u_2.A(ce.b_2.K((!(doubleValue > 409.5) ? doubleValue : 409.5) * 4 / 3),
                                            1, 4096) : 0);
                                    if (doubleValue == 0.0) {
                                        set.add(worksheetHandler.currentRowIndex);
                                    }
                                }
                            }
                        }
                        return kd.o_2.a;
                    }
                case 2:
                    {
                        DocumentEditor documentEditor = (DocumentEditor) this.first;
                        boolean enabled = this.enabled;
                        ((androidx.compose.runtime.MutableState) this.second).setValue(null);
                        if (!documentEditor.isBusy() && documentEditor.capabilities.canEdit) {
                            documentEditor.applyOperations(w7.u_2.c0(new FlaggedSpan(enabled)), documentEditor.currentCaret(), false);
                        }
                        return kd.o_2.a;
                    }
                case 3:
                    {
                        boolean enabled = this.enabled;
                        androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.first;
                        androidx.compose.runtime.MutableLongState longState = (androidx.compose.runtime.MutableLongState) this.second;
                        if (enabled) {
                            SheetRowEditDispatcher.setIntValue(intState, 0);
                            if (longState.getLongValue() > 0L) {
                                SheetRowEditDispatcher.setLongValue(longState, longState.getLongValue() - 1L);
                            }
                        }
                        return kd.o_2.a;
                    }
                case 4:
                    {
                        EditStateHolder editStateHolder = (EditStateHolder) this.first;
                        String text = (String) this.second;
                        boolean enabled = this.enabled;
                        editStateHolder.textState.setValue(text);
                        editStateHolder.flagState.setValue(enabled);
                        return kd.o_2.a;
                    }
                case 5:
                    {
                        boolean enabled = this.enabled;
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                        mutableState.setValue(!(Boolean) mutableState.getValue() || !enabled);
                        callback.invoke(Boolean.TRUE);
                        return kd.o_2.a;
                    }
                case 6:
                    {
                        String xml = (String) this.first;
                        boolean enabled = this.enabled;
                        String source = (String) this.second;
                        List runStyles = ld.v_2.h;

                        // Paragraph and first-run formatting per <p> element
                        Document document = XmlDom.parse(xml);
                        Element documentElement;
                        List formats;
                        if (document != null && (documentElement = document.getDocumentElement()) != null) {
                            ArrayList paragraphElements = XmlDom.childElements(documentElement, "p");
                            ArrayList parsedFormats = new ArrayList<>(ld.p_2.y0(paragraphElements, 10));
                            for (Element element : (ArrayList<Element>) paragraphElements) {
                                Element properties = XmlDom.firstChildElement(element, "pPr");
                                GridState gridState;
                                if (properties != null) {
                                    String alignmentValue = properties.getAttribute("algn");
                                    if (ie.m_2.q1(alignmentValue)) {
                                        alignmentValue = null;
                                    }
                                    TextAlignment alignment = alignmentValue != null ? ParagraphXml.parseAlignment(alignmentValue) : null;
                                    // Margins are given in EMU, 12700 per point
                                    String marginLeftValue = properties.getAttribute("marL");
                                    Number marginLeftEmu = ie.t_2.W0(marginLeftValue);
                                    Double marginLeft = marginLeftEmu != null ? Double.valueOf(marginLeftEmu.longValue() / 12700.0) : null;
                                    String marginRightValue = properties.getAttribute("marR");
                                    Number marginRightEmu = ie.t_2.W0(marginRightValue);
                                    Double marginRight = marginRightEmu != null ? Double.valueOf(marginRightEmu.longValue() / 12700.0) : null;
                                    Element lineSpacingElement = XmlDom.firstChildElement(properties, "lnSpc");
                                    Double lineSpacing;
                                    Element percentElement;
                                    String percentValue;
                                    Number percent;
                                    if (lineSpacingElement != null && (percentElement = XmlDom.firstChildElement(lineSpacingElement, "spcPct")) != null
                                            && (percentValue = percentElement.getAttribute("val")) != null
                                            && (percent = ie.s_2.z0(percentValue)) != null) {
                                        lineSpacing = percent.doubleValue() / 100000.0;
                                    } else {
                                        lineSpacing = null;
                                    }
                                    Element spaceBeforeElement = XmlDom.firstChildElement(properties, "spcBef");
                                    Double spaceBefore;
                                    Element beforePointsElement;
                                    String beforePointsValue;
                                    Number beforePoints;
                                    if (spaceBeforeElement != null && (beforePointsElement = XmlDom.firstChildElement(spaceBeforeElement, "spcPts")) != null
                                            && (beforePointsValue = beforePointsElement.getAttribute("val")) != null
                                            && (beforePoints = ie.s_2.z0(beforePointsValue)) != null) {
                                        spaceBefore = beforePoints.doubleValue() / 100.0;
                                    } else {
                                        spaceBefore = null;
                                    }
                                    Element spaceAfterElement = XmlDom.firstChildElement(properties, "spcAft");
                                    Double spaceAfter;
                                    Element afterPointsElement;
                                    String afterPointsValue;
                                    Number afterPoints;
                                    if (spaceAfterElement != null && (afterPointsElement = XmlDom.firstChildElement(spaceAfterElement, "spcPts")) != null
                                            && (afterPointsValue = afterPointsElement.getAttribute("val")) != null
                                            && (afterPoints = ie.s_2.z0(afterPointsValue)) != null) {
                                        spaceAfter = afterPoints.doubleValue() / 100.0;
                                    } else {
                                        spaceAfter = null;
                                    }
                                    gridState = new GridState(alignment, spaceBefore, spaceAfter, lineSpacing, marginLeft, marginRight, null, 64);
                                } else {
                                    gridState = new GridState(null, null, null, null, null, null, null, 127);
                                }
                                Element firstRun = (Element) ld.o_2.b1(XmlDom.childElements(element, "r"));
                                DocumentSource documentSource;
                                Element runProperties;
                                if (firstRun != null && (runProperties = XmlDom.firstChildElement(firstRun, "rPr")) != null) {
                                    documentSource = RunStyles.parseRunProperties(runProperties);
                                } else {
                                    documentSource = new DocumentSource(null, null, null, null, null, null, null, null, null, 2047);
                                }
                                parsedFormats.add(new ParagraphFormat(documentSource, gridState));
                            }
                            formats = parsedFormats;
                        } else {
                            formats = runStyles;
                        }

                        // Text of every run
                        Document document1 = XmlDom.parse(xml);
                        Element documentElement1;
                        List runTexts;
                        if (document1 != null && (documentElement1 = document1.getDocumentElement()) != null) {
                            ArrayList textElements = XmlDom.textElements(documentElement1);
                            ArrayList texts = new ArrayList<>(ld.p_2.y0(textElements, 10));
                            for (Element element : (ArrayList<Element>) textElements) {
                                texts.add(XmlDom.textOf(element));
                            }
                            runTexts = texts;
                        } else {
                            runTexts = runStyles;
                        }

                        // Formatting of every run, taken from its enclosing <r>
                        Document document2 = XmlDom.parse(xml);
                        if (document2 != null) {
                            Element documentElement2 = document2.getDocumentElement();
                            if (documentElement2 != null) {
                                ArrayList textElements = XmlDom.textElements(documentElement2);
                                ArrayList styles = new ArrayList<>(ld.p_2.y0(textElements, 10));
                                runStyles = styles;
                                for (Element element : (ArrayList<Element>) textElements) {
                                    Node parentNode = element.getParentNode();
                                    Element parent;
                                    if (parentNode instanceof Element) {
                                        parent = (Element) parentNode;
                                    } else {
                                        parent = null;
                                    }
                                    DocumentSource documentSource;
                                    resolve: {
                                        if (parent != null) {
                                            if (!StringHelper.hasLocalName(parent, "getTagName(...)", ':', "r")) {
                                                parent = null;
                                            }
                                            if (parent != null) {
                                                Element runProperties = XmlDom.firstChildElement(parent, "rPr");
                                                if (runProperties != null) {
                                                    documentSource = RunStyles.parseRunProperties(runProperties);
                                                    break resolve;
                                                }
                                            }
                                        }
                                        documentSource = new DocumentSource(null, null, null, null, null, null, null, null, null, 2047);
                                    }
                                    styles.add(documentSource);
                                }
                            }
                        }

                        ArrayList blocks = new ArrayList<>();
                        Iterator iterator = OfficeUtils.collectParagraphsFromXml(xml).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            Paragraph paragraph = (Paragraph) next;
                            if (!enabled || !paragraph.runIndices.isEmpty()) {
                                ParagraphFormat format = (ParagraphFormat) ld.o_2.c1(index, formats);
                                ArrayList runIndices = paragraph.runIndices;
                                String text = paragraph.text;
                                boolean z = enabled || !runIndices.isEmpty();
                                DocumentSource documentSource = format != null ? format.runStyle
                                        : new DocumentSource(null, null, null, null, null, null, null, null, null, 2047);
                                GridState gridState = format != null ? format.paragraphStyle : new GridState(null, null, null, null, null, null, null, 127);
                                ArrayList texts = new ArrayList<>(ld.p_2.y0(runIndices, 10));
                                for (Number number : (ArrayList<Number>) runIndices) {
                                    int intValue = number.intValue();
                                    texts.add((String) (intValue >= 0 && intValue < runTexts.size() ? runTexts.get(intValue)
                                            : ""));
                                }
                                ArrayList styles = new ArrayList<>(ld.p_2.y0(runIndices, 10));
                                for (Number number : (ArrayList<Number>) runIndices) {
                                    int intValue = number.intValue();
                                    styles.add((DocumentSource) (intValue >= 0 && intValue < runStyles.size() ? runStyles.get(intValue)
                                            : new DocumentSource(null, null, null, null, null, null, null, null, null, 2047)));
                                }
                                blocks.add(new OfficeTextBlock(source, index, runIndices, null, text, z, documentSource, gridState, texts, styles));
                            }
                            index = nextIndex;
                        }
                        return blocks;
                    }
                case 7:
                    {
                        boolean enabled = this.enabled;
                        Integer value = (Integer) this.first;
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                        if (enabled && value != null) {
                            callback.invoke(value);
                        }
                        return kd.o_2.a;
                    }
                case 8:
                    {
                        boolean enabled = this.enabled;
                        kotlin.collections.ArrayDeque queue = (kotlin.collections.ArrayDeque) this.first;
                        androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.second;
                        if (enabled) {
                            Integer value = (Integer) queue.removeLastOrNull();
                            intState.setIntValue(value != null ? value.intValue() : 0);
                        }
                        return kd.o_2.a;
                    }
                case 9:
                    {
                        PackageInfo2 packageInfo2 = (PackageInfo2) this.first;
                        Context context = (Context) this.second;
                        boolean ignoreConflicts = this.enabled;
                        Uri uri = Uri.parse(packageInfo2.targetUri);
                        Integer pendingRecoveries;
                        synchronized (CacheStore.LOCK) {
                            ArrayList list = CacheStore.pendingRecoveries(context, uri, packageInfo2.documentId);
                            if (list != null) {
                                pendingRecoveries = list.size();
                            } else {
                                pendingRecoveries = null;
                            }
                        }
                        Integer pendingWrites = ExportScope.pendingWriteCount(context, uri);
                        if (pendingRecoveries != null && pendingWrites != null) {
                            int recoveryCount = pendingRecoveries;
                            if (pendingWrites.intValue() + recoveryCount <= 1
                                    && CacheStore.tryClaimDestination(context, uri, packageInfo2.documentId)
                                    && ExportScope.isWritable(context, uri)) {
                                if (ae.l_2.c(PathUtils.key(Uri.parse(packageInfo2.targetUri)), PathUtils.key(Uri.parse(packageInfo2.sourceUri)))
                                        && !ignoreConflicts) {
                                    Uri sourceUri = Uri.parse(packageInfo2.sourceUri);
                                    boolean unchanged;
                                    try {
                                        unchanged = SourceVerifier.matches(packageInfo2.sourceFingerprint, packageInfo2.sourceUri,
                                                new UriStreamSource(context, sourceUri, 1), new UriStreamSource(context, sourceUri));
                                    } catch (Exception e) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.",
                                                e);
                                    }
                                    if (!unchanged) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.");
                                    }
                                }
                                File outputFile = packageInfo2.outputFile();
                                File backupFile = packageInfo2.backupFile();
                                String expectedFingerprint = packageInfo2.sourceFingerprint;
                                if (!ae.l_2.c(PathUtils.key(Uri.parse(packageInfo2.targetUri)), PathUtils.key(Uri.parse(packageInfo2.sourceUri)))
                                        || ignoreConflicts) {
                                    expectedFingerprint = null;
                                }
                                if (ae.l_2.c(uri.getScheme(), "file")) {
                                    String path = uri.getPath();
                                    if (path == null) {
                                        throw new IllegalStateException("Invalid file destination");
                                    }
                                    CacheStore.copyFile(outputFile, new File(path));
                                } else {
                                    try {
                                        // Lets the conflict exception be caught although the call does not declare it
                                        if (false) {
                                            throw (SourceConflictException) null;
                                        }
                                        AtomicFiles.writeToUri(context, uri, outputFile, backupFile, expectedFingerprint);
                                    } catch (SourceConflictException conflict) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.",
                                                conflict);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        String message = e.getMessage();
                                        if (message == null) {
                                            message = "";
                                        }
                                        String reason;
                                        if (!ie.m_2.Y0(message, "ENOSPC", false)
                                                && !ie.m_2.Y0(message, "No space left", true)) {
                                            if (!ie.m_2.Y0(message, "EACCES", false)
                                                    && !ie.m_2.Y0(message, "EPERM", false)
                                                    && !ie.m_2.Y0(message, "Permission", true)) {
                                                if (!ie.m_2.Y0(message, "EROFS", false)
                                                        && !ie.m_2.Y0(message, "read-only", true)) {
                                                    String string = context.getString(NPFog.d(2143493217));
                                                    reason = DocumentHelpers.formatWithCause(string, e);
                                                } else {
                                                    reason = context.getString(NPFog.d(2143493220));
                                                }
                                            } else {
                                                reason = context.getString(NPFog.d(2143493223));
                                            }
                                        } else {
                                            reason = context.getString(NPFog.d(2143493222));
                                        }
                                        Object[] formatArgs = {reason};
                                        String string = context.getString(NPFog.d(2143493218), formatArgs);
                                        throw new IOException(string, e);
                                    }
                                }
                                CacheStore.setStage(packageInfo2, PipelineStage.TARGET_COMMITTED);
                                Identity identity = Identities.forFile(packageInfo2.outputFile(), null).resolve(packageInfo2.targetUri);
                                File cachedFile = CacheStore.promoteToCache(context, packageInfo2.outputFile(), identity, packageInfo2.fileName);
                                packageInfo2.cachedPath = cachedFile.getAbsolutePath();
                                packageInfo2.identityKey = identity.key;
                                packageInfo2.identityVersion = identity.version;
                                CacheStore.setStage(packageInfo2, PipelineStage.CACHE_PROMOTED);
                                String documentId = packageInfo2.documentId;
                                String sourceUriText = packageInfo2.sourceUri;
                                String targetUriText = packageInfo2.targetUri;
                                return new Artifact(identity, cachedFile, documentId, sourceUriText, targetUriText);
                            }
                        }
                        throw new IOException("The destination's earlier write recovery must finish before it can be saved again.");
                    }
                default:
                    {
                        byte[] data = (byte[]) this.first;
                        kotlin.jvm.functions.Function0 checkCancelled = (kotlin.jvm.functions.Function0) this.second;
                        boolean lenient = this.enabled;
                        List lines;
                        try {
                            lines = PublisherFiles.extractTextLines(checkCancelled, data);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            if (!lenient) {
                                throw e;
                            }
                            // Fallback: scan the chunk index directly for the TEXT chunk
                            boolean hasSignature;
                            if (data.length >= 32) {
                                Charset ascii = ie.a_2.e;
                                if (new String(data, 0, 8, ascii).equals("CHNKINK ")) {
                                    hasSignature = true;
                                } else {
                                    hasSignature = false;
                                }
                            } else {
                                hasSignature = false;
                            }
                            PublisherFiles.require(hasSignature);
                            PublisherFiles.require(PublisherFiles.readUInt16(8, data) == 4 && PublisherFiles.readUInt16(10, data) == 7);
                            ArrayList indexRanges = new ArrayList<>();
                            HashSet visited = new HashSet<>();
                            kotlin.Pair textLocation = null;
                            for (int blockOffset = 24; blockOffset != -1; blockOffset += 4, blockOffset = PublisherFiles.readInt32(blockOffset, data)) {
                                checkCancelled.invoke();
                                PublisherFiles.require(visited.size() < 256 && visited.add(blockOffset));
                                PublisherFiles.checkBounds(data, blockOffset, 8);
                                PublisherFiles.require(PublisherFiles.readUInt16(blockOffset, data) == 504);
                                int entryCount = PublisherFiles.readUInt16(blockOffset + 2, data);
                                PublisherFiles.require(entryCount <= 4096 - totalEntries);
                                totalEntries += entryCount;
                                int entriesStart = blockOffset + 8;
                                int entriesLength = entryCount * 24;
                                PublisherFiles.checkBounds(data, entriesStart, entriesLength);
                                indexRanges.add(w7.u_2.v0(blockOffset, entriesLength + entriesStart));
                                for (int entry = 0; entry < entryCount; entry++) {
                                    checkCancelled.invoke();
                                    int entryOffset = entry * 24 + entriesStart;
                                    PublisherFiles.require(PublisherFiles.readUInt16(entryOffset, data) == 24);
                                    Charset ascii = ie.a_2.e;
                                    if (new String(data, entryOffset + 2, 4, ascii).equals("TEXT")) {
                                        PublisherFiles.require(textLocation == null);
                                        int textStart = PublisherFiles.readInt32(entryOffset + 16, data);
                                        entryOffset += 20;
                                        int textLength = PublisherFiles.readInt32(entryOffset, data);
                                        PublisherFiles.require(textStart >= 32 && textStart < data.length && textLength > 0
                                                && textLength % 2 == 0 && textLength / 2 <= 2000000);
                                        int clampedLength = Math.min(textLength, data.length - textStart) & ~1;
                                        Integer start = textStart;
                                        Integer length = clampedLength;
                                        textLocation = new kotlin.Pair(start, length);
                                    }
                                }
                            }
                            if (textLocation == null) {
                                lines = ld.v_2.h;
                            } else {
                                int textStart = ((Number) textLocation.getFirst()).intValue();
                                int textLength = ((Number) textLocation.getSecond()).intValue();
                                // The text must not overlap any chunk index block
                                boolean noOverlap;
                                check: {
                                    scan: {
                                        if (!indexRanges.isEmpty()) {
                                            Iterator iterator = indexRanges.iterator();
                                            kotlin.ranges.IntProgression range;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break scan;
                                                }
                                                range = (kotlin.ranges.IntRange) iterator.next();
                                            } while (textStart > range.getLast() || (long) textStart + textLength <= range.getFirst());
                                            noOverlap = false;
                                            break check;
                                        }
                                    }
                                    noOverlap = true;
                                }
                                PublisherFiles.require(noOverlap);
                                Charset utf16 = ie.a_2.d;
                                String text = ie.t_2.N0(ie.t_2.N0(ie.t_2.N0(new String(data, textStart, textLength, utf16), '\r',
                                        '\n'), '\u000b', '\n'), '\u0007', '\t');
                                StringBuilder builder = new StringBuilder();
                                int length = text.length();
                                for (int position = 0; position < length; position++) {
                                    char charAt = text.charAt(position);
                                    if (ae.l_2.i(charAt, 32) >= 0 || charAt == '\n' || charAt == '\t') {
                                        builder.append(charAt);
                                    }
                                }
                                lines = w7.u_2.c0(he.q_2.A0(he.q_2.H0(ie.m_2.x1(ie.m_2.o2(builder.toString(), '\n')),
                                        20001), "\n", null, 62));
                            }
                        }
                        return lines;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions through a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
