package app.viewer;

import charsets.CharsetDecoding;
import android.content.Context;
import android.net.Uri;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.document2.ArchiveParser;
import app.document2.Artifact;
import app.document2.CommitPhase;
import app.document2.DecodeException4;
import app.document2.SafArchiveRecovery;
import app.document2.SafeFileWriter;
import app.document2.Session;
import app.document2.SessionFiles;
import app.document2.SessionProgress;
import app.document2.UriTask;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office2.OfficeSupport;
import app.sequence.SequenceUtils;
import app.viewer3.CopyController;
import app.viewer3.ViewerStateHolder;
import biff.BiffRecord;
import biff.BiffUtils;
import biff.BiffVersion;
import biff.Document2;
import biff.ErrorKind;
import biff.RecordReader;
import constants.BitmapPool;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import dom.DomNodes;
import elements.ElementNames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Pair;
import geom2.Unit;
import numbers.Rounding;
import ooxml.Alignment;
import ooxml.OoxmlDom;
import ooxml.Paragraph;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import ooxml.XmlParseLimits;
import ooxml.XmlTag;
import pptx.Baseline;
import pptx.PptxParagraphProps;
import pptx.PptxPatterns;
import pptx.TextRunStyles;
import publisher.PublisherReader;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shared.reader.DataReader;
import text.grapheme.ErrorAction;
import text3.NumberParser;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import xlsx.ResourceBudget;
import xlsx.WorksheetReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import np.NPFog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SaveLimited implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object target;
    public final boolean flag;

    public SaveLimited(Object subject, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
        this.flag = flag;
    }

    public SaveLimited(String targetAddress, String newValue, boolean flag) {
        this.kind = 1;
        this.target = targetAddress;
        this.flag = flag;
        this.subject = newValue;
    }

    public SaveLimited(Function1 subject, boolean flag, BoundedStream target) {
        this.kind = 6;
        this.subject = subject;
        this.flag = flag;
        this.target = target;
    }

    public SaveLimited(boolean flag, Object subject, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            int offset = 7;
            kotlin.Pair textRange = null;
            int defaultValue = 0;
            int lengthSize = 1;
            switch (kind) {
                case 0:
                    {
                        ViewerStateHolder viewerStateHolder = (ViewerStateHolder) this.subject;
                        String selection = (String) this.target;
                        boolean busy = this.flag;
                        viewerStateHolder.selection.setValue(selection);
                        viewerStateHolder.busy.setValue(busy);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String xml = (String) this.target;
                        boolean flag = this.flag;
                        String sourceId = (String) this.subject;
                        List runFormats = EmptyLists.empty;
                        XmlParseLimits limits = OoxmlDom.limits;
                        Document document = OoxmlDom.parseOrNull(xml);
                        List baselines;
                        if (document == null) {
                            baselines = runFormats;
                        } else {
                            ArrayList paragraphElements = OoxmlDom.descendantsNamed(DomNodes.documentElementOf(document), "p");
                            ArrayList baselineList = new ArrayList<>(CollectionUtils2.boundedSize(paragraphElements, 10));
                            int size = paragraphElements.size();
                            int index = 0;
                            while (index < size) {
                                Element element = (Element) paragraphElements.get(index);
                                index++;
                                XmlParseLimits elementLimits = OoxmlDom.limits;
                                Element properties = OoxmlDom.firstChildNamed(element, "pPr");
                                ParagraphFormat paragraphFormat;
                                if (properties != null) {
                                    List propertyOrder = PptxParagraphProps.paragraphPropertyOrder;
                                    String attribute = properties.getAttribute("algn");
                                    if (StringUtils.isBlank(attribute)) {
                                        attribute = null;
                                    }
                                    Alignment alignment = attribute != null ? PptxParagraphProps.parseAlignment(attribute) : null;
                                    Number marginLeftValue = StringUtils2.toNumberOrNull(properties.getAttribute("marL"));
                                    Double marginLeft = marginLeftValue != null ? Double.valueOf(marginLeftValue.longValue() / 12700.0) : null;
                                    Number marginRightValue = StringUtils2.toNumberOrNull(properties.getAttribute("marR"));
                                    Double marginRight = marginRightValue != null ? Double.valueOf(marginRightValue.longValue() / 12700.0) : null;
                                    Element lineSpacingElement = OoxmlDom.firstChildNamed(properties, "lnSpc");
                                    Double lineSpacing;
                                    Element percentElement;
                                    String percentValue;
                                    Number percent;
                                    if (lineSpacingElement != null && (percentElement = OoxmlDom.firstChildNamed(lineSpacingElement, "spcPct")) != null
                                            && (percentValue = percentElement.getAttribute("val")) != null
                                            && (percent = NumberParser.parseNumber(percentValue)) != null) {
                                        lineSpacing = percent.doubleValue() / 100000.0;
                                    } else {
                                        lineSpacing = null;
                                    }
                                    Element spaceBeforeElement = OoxmlDom.firstChildNamed(properties, "spcBef");
                                    Double spaceBefore;
                                    Element beforePointsElement;
                                    String beforePointsValue;
                                    Number beforePoints;
                                    if (spaceBeforeElement != null && (beforePointsElement = OoxmlDom.firstChildNamed(spaceBeforeElement, "spcPts")) != null
                                            && (beforePointsValue = beforePointsElement.getAttribute("val")) != null
                                            && (beforePoints = NumberParser.parseNumber(beforePointsValue)) != null) {
                                        spaceBefore = beforePoints.doubleValue() / 100.0;
                                    } else {
                                        spaceBefore = null;
                                    }
                                    Element spaceAfterElement = OoxmlDom.firstChildNamed(properties, "spcAft");
                                    Double spaceAfter;
                                    Element afterPointsElement;
                                    String afterPointsValue;
                                    Number afterPoints;
                                    if (spaceAfterElement != null && (afterPointsElement = OoxmlDom.firstChildNamed(spaceAfterElement, "spcPts")) != null
                                            && (afterPointsValue = afterPointsElement.getAttribute("val")) != null
                                            && (afterPoints = NumberParser.parseNumber(afterPointsValue)) != null) {
                                        spaceAfter = afterPoints.doubleValue() / 100.0;
                                    } else {
                                        spaceAfter = null;
                                    }
                                    paragraphFormat = new ParagraphFormat(alignment, spaceBefore, spaceAfter, lineSpacing, marginLeft, marginRight, null, 64);
                                } else {
                                    paragraphFormat = new ParagraphFormat(null, null, null, null, null, null, null, 127);
                                }
                                Element firstRun = (Element) CollectionUtils.firstOrNull(OoxmlDom.descendantsNamed(element, "r"));
                                RunFormat runFormat;
                                Element runProperties;
                                if (firstRun != null && (runProperties = OoxmlDom.firstChildNamed(firstRun, "rPr")) != null) {
                                    runFormat = TextRunStyles.toRunFormat(runProperties);
                                } else {
                                    runFormat = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
                                }
                                baselineList.add(new Baseline(runFormat, paragraphFormat));
                            }
                            baselines = baselineList;
                        }
                        Regex pattern = PptxPatterns.PATTERN;
                        XmlParseLimits textLimits = OoxmlDom.limits;
                        Document textDocument = OoxmlDom.parseOrNull(xml);
                        List texts;
                        if (textDocument == null) {
                            texts = runFormats;
                        } else {
                            ArrayList textRuns = OoxmlDom.getTextRuns(DomNodes.documentElementOf(textDocument));
                            ArrayList textList = new ArrayList<>(CollectionUtils2.boundedSize(textRuns, 10));
                            int size = textRuns.size();
                            int index = 0;
                            while (index < size) {
                                Element element = (Element) textRuns.get(index);
                                index++;
                                XmlParseLimits elementLimits = OoxmlDom.limits;
                                textList.add(OoxmlDom.textContentOf(element));
                            }
                            texts = textList;
                        }
                        XmlParseLimits styleLimits = OoxmlDom.limits;
                        Document styleDocument = OoxmlDom.parseOrNull(xml);
                        if (styleDocument != null) {
                            ArrayList textRuns = OoxmlDom.getTextRuns(DomNodes.documentElementOf(styleDocument));
                            ArrayList styleList = new ArrayList<>(CollectionUtils2.boundedSize(textRuns, 10));
                            int size = textRuns.size();
                            int index = 0;
                            while (index < size) {
                                Object textRun = textRuns.get(index);
                                index++;
                                Node parentNode = DomNodes.parentOf((Element) textRun);
                                Element runElement;
                                if (parentNode instanceof Element) {
                                    runElement = (Element) parentNode;
                                } else {
                                    runElement = null;
                                }
                                RunFormat runFormat;
                                resolved: {
                                    if (runElement != null) {
                                        XmlParseLimits elementLimits = OoxmlDom.limits;
                                        if (!ElementNames.hasName("r", runElement)) {
                                            runElement = null;
                                        }
                                        if (runElement != null) {
                                            Element runProperties = OoxmlDom.firstChildNamed(runElement, "rPr");
                                            if (runProperties != null) {
                                                runFormat = TextRunStyles.toRunFormat(runProperties);
                                                break resolved;
                                            }
                                        }
                                    }
                                    runFormat = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
                                }
                                styleList.add(runFormat);
                            }
                            runFormats = styleList;
                        }
                        ArrayList results = new ArrayList<>();
                        Regex paragraphPattern = PptxPatterns.PATTERN;
                        Iterator iterator = MediaUtils.getParagraphs(xml).iterator();
                        int paragraphIndex = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = paragraphIndex + 1;
                            if (paragraphIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            Paragraph paragraph = (Paragraph) next;
                            if (!flag || !paragraph.runIndices.isEmpty()) {
                                Baseline baseline = (Baseline) CollectionUtils.getOrNull(paragraphIndex, baselines);
                                ArrayList runIndices = paragraph.runIndices;
                                String text = paragraph.text;
                                boolean hasRuns = flag || !runIndices.isEmpty();
                                RunFormat runFormat = baseline != null ? baseline.runFormat
                                        : new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
                                ParagraphFormat paragraphFormat = baseline != null ? baseline.paragraphFormat
                                        : new ParagraphFormat(null, null, null, null, null, null, null, 127);
                                ArrayList runTexts = new ArrayList<>(CollectionUtils2.boundedSize(runIndices, 10));
                                int size = runIndices.size();
                                int index = 0;
                                while (index < size) {
                                    Object runIndex = runIndices.get(index);
                                    index++;
                                    int intValue = ((Number) runIndex).intValue();
                                    runTexts.add((String) (intValue >= 0 && intValue < texts.size() ? texts.get(intValue)
                                            : ""));
                                }
                                ArrayList runStyles = new ArrayList<>(CollectionUtils2.boundedSize(runIndices, 10));
                                int styleSize = runIndices.size();
                                int styleIndex = 0;
                                while (styleIndex < styleSize) {
                                    Object runIndex = runIndices.get(styleIndex);
                                    styleIndex++;
                                    int intValue = ((Number) runIndex).intValue();
                                    runStyles.add((RunFormat) (intValue >= 0 && intValue < runFormats.size() ? runFormats.get(intValue)
                                            : new RunFormat(null, null, null, null, null, null, null, null, null, 2047)));
                                }
                                results.add(new ParagraphResult(sourceId, paragraphIndex, runIndices, null, text, hasRuns, runFormat, paragraphFormat, runTexts, runStyles));
                            }
                            paragraphIndex = nextIndex;
                        }
                        return results;
                    }
                case 2:
                    {
                        boolean flag = this.flag;
                        CopyController copyController = (CopyController) this.subject;
                        MutableState mutableState = (MutableState) this.target;
                        if (!flag && copyController != null) {
                            copyController.show(true);
                        } else {
                            mutableState.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        boolean flag = this.flag;
                        BitmapPool bitmapPool = (BitmapPool) this.subject;
                        MutableIntState intState = (MutableIntState) this.target;
                        if (flag) {
                            Integer taken = (Integer) bitmapPool.take();
                            intState.setValue(taken != null ? taken.intValue() : 0);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ErrorAction replace = ErrorAction.Replace;
                        byte[] bytes = (byte[]) this.subject;
                        Function0 function0 = (Function0) this.target;
                        boolean flag = this.flag;
                        List singletonListOf;
                        try {
                            singletonListOf = PublisherReader.readTextBlocks(function0, bytes);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            if (!flag) {
                                throw e;
                            }
                            // Fallback: walk the chunk table directly and read the TEXT stream it points to.
                            PublisherReader.require(bytes.length >= 32 && CharsetDecoding.decode(bytes, "US-ASCII", replace, 0, 8).equals("CHNKINK "));
                            PublisherReader.require(PublisherReader.readUInt16(8, bytes) == 4 && PublisherReader.readUInt16(10, bytes) == 7);
                            ArrayList chunkRanges = new ArrayList<>();
                            HashSet visited = new HashSet<>();
                            int totalEntries = 0;
                            int chunkOffset = 24;
                            while (chunkOffset != -1) {
                                function0.invoke();
                                PublisherReader.require(visited.size() < 256 && visited.add(chunkOffset));
                                PublisherReader.checkRange(bytes, chunkOffset, 8);
                                PublisherReader.require(PublisherReader.readUInt16(chunkOffset, bytes) == 504);
                                int entryCount = PublisherReader.readUInt16(chunkOffset + 2, bytes);
                                PublisherReader.require(entryCount <= 4096 - totalEntries);
                                totalEntries += entryCount;
                                int entriesStart = chunkOffset + 8;
                                int entriesLength = entryCount * 24;
                                PublisherReader.checkRange(bytes, entriesStart, entriesLength);
                                chunkRanges.add(MathUtils.rangeOf(chunkOffset, entriesLength + entriesStart));
                                for (int entry = 0; entry < entryCount; entry++) {
                                    function0.invoke();
                                    int entryOffset = entry * 24 + entriesStart;
                                    PublisherReader.require(PublisherReader.readUInt16(entryOffset, bytes) == 24);
                                    if (CharsetDecoding.decode(bytes, "US-ASCII", replace, entryOffset + 2, 4).equals("TEXT")) {
                                        PublisherReader.require(textRange == null);
                                        int textStart = PublisherReader.readInt32(entryOffset + 16, bytes);
                                        int textLength = PublisherReader.readInt32(entryOffset + 20, bytes);
                                        PublisherReader.require(textStart >= 32 && textStart < bytes.length && textLength > 0 && textLength % 2 == 0 && textLength / 2 <= 2000000);
                                        int clampedLength = Math.min(textLength, bytes.length - textStart) & ~1;
                                        textRange = new kotlin.Pair(Integer.valueOf(textStart), Integer.valueOf(clampedLength));
                                    }
                                }
                                chunkOffset = PublisherReader.readInt32(chunkOffset + 4, bytes);
                            }
                            if (textRange == null) {
                                singletonListOf = EmptyLists.empty;
                            } else {
                                int textStart = ((Number) textRange.getFirst()).intValue();
                                int textLength = ((Number) textRange.getSecond()).intValue();
                                // The text must not overlap any chunk table.
                                boolean disjoint = true;
                                Iterator rangeIterator = chunkRanges.iterator();
                                while (rangeIterator.hasNext()) {
                                    IntRange intProgression = (IntRange) rangeIterator.next();
                                    if (textStart <= intProgression.getLast() && (long) textStart + textLength > intProgression.getFirst()) {
                                        disjoint = false;
                                        break;
                                    }
                                }
                                PublisherReader.require(disjoint);
                                String decoded = StringUtils2.replaceChar(StringUtils2.replaceChar(StringUtils2.replaceChar(
                                        CharsetDecoding.decode(bytes, "UTF-16LE", replace, textStart, textLength),
                                        '\r', '\n'), '\u000b', '\n'), '\u0007', '\t');
                                StringBuilder builder = new StringBuilder();
                                int length = decoded.length();
                                for (int index = 0; index < length; index++) {
                                    char charAt = decoded.charAt(index);
                                    if (Intrinsics.compare(charAt, 32) >= 0 || charAt == '\n' || charAt == '\t') {
                                        builder.append(charAt);
                                    }
                                }
                                singletonListOf = ComposeUtilsKt.singletonListOf(SequenceUtils.joinToString(SequenceUtils.take(
                                        StringUtils.lineSequence(StringUtils.trimChars(builder.toString(), '\n')), 20001),
                                        "\n", null, 62));
                            }
                        }
                        return singletonListOf;
                    }
                case 5:
                    {
                        Session session = (Session) this.subject;
                        Context context = (Context) this.target;
                        boolean flag = this.flag;
                        Uri parse = Uri.parse(session.destinationUri);
                        Integer draftCount;
                        synchronized (SessionFiles.lock) {
                            SessionFiles instance = SessionFiles.INSTANCE;
                            ArrayList findRecoverableDrafts = SessionFiles.findRecoverableDrafts(context, parse, session.id);
                            if (findRecoverableDrafts != null) {
                                draftCount = findRecoverableDrafts.size();
                            } else {
                                draftCount = null;
                            }
                        }
                        ConcurrentHashMap.KeySetView canWriteToFile = SafArchiveRecovery.canWriteToFile;
                        Integer countPendingRecoveries = SafArchiveRecovery.countPendingRecoveries(context, parse);
                        if (draftCount != null && countPendingRecoveries != null) {
                            int drafts = draftCount;
                            if (countPendingRecoveries.intValue() + drafts <= 1 && SessionFiles.claimDestination(context, parse, session.id)
                                    && SafArchiveRecovery.isDestinationRecovering(context, parse)) {
                                if (Intrinsics.areEqual(SafeFileWriter.documentKey(Uri.parse(session.destinationUri)),
                                        SafeFileWriter.documentKey(Uri.parse(session.sourceUri))) && !flag) {
                                    Uri sourceUri = Uri.parse(session.sourceUri);
                                    boolean unchanged;
                                    try {
                                        unchanged = SessionProgress.verifySourceHash(session.sourceHash, session.sourceUri,
                                                new UriTask(context, sourceUri, 1), new UriTask(sourceUri, context, 2));
                                    } catch (Exception e) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.",
                                                e);
                                    }
                                    if (!unchanged) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.");
                                    }
                                }
                                File draftFile = session.getDraftFile();
                                File promotedOriginal = session.getPromotedOriginal();
                                String sourceHash = session.sourceHash;
                                String expectedHash = Intrinsics.areEqual(SafeFileWriter.documentKey(Uri.parse(session.destinationUri)),
                                        SafeFileWriter.documentKey(Uri.parse(session.sourceUri))) && !flag ? sourceHash : null;
                                if (Intrinsics.areEqual(parse.getScheme(), "file")) {
                                    String path = parse.getPath();
                                    if (path == null) {
                                        throw new IllegalStateException("Invalid file destination");
                                    }
                                    SessionFiles.copyFileAtomically(draftFile, new File(path));
                                } else {
                                    try {
                                        if (false) {
                                            throw (DecodeException4) null;
                                        }
                                        ArchiveParser.exportToUri(context, parse, draftFile, promotedOriginal, expectedHash, null, 96);
                                    } catch (DecodeException4 e) {
                                        throw new IOException("The source changed again before it could be saved. Review the conflict and try again.",
                                                e);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        String message = e.getMessage();
                                        if (message == null) {
                                            message = "";
                                        }
                                        String reason;
                                        if (!StringUtils.contains(message, "EACCES", false) && !StringUtils.contains(message, "EPERM", false)
                                                && !StringUtils.contains(message, "Permission", true)) {
                                            if (!StringUtils.contains(message, "EROFS", false)
                                                    && !StringUtils.contains(message, "read-only", true)) {
                                                String string = context.getString(NPFog.d(2132453301));
                                                reason = MediaUtils.safeErrorMessage(string, e);
                                            } else {
                                                reason = context.getString(NPFog.d(2132453288));
                                            }
                                        } else {
                                            reason = context.getString(NPFog.d(2132453291));
                                        }
                                        Object[] objArr = {reason};
                                        String string = context.getString(NPFog.d(2132453302), objArr);
                                        throw new IOException(string, e);
                                    }
                                }
                                SessionFiles.writeJournal(session, CommitPhase.TARGET_COMMITTED);
                                FileIdentity identity = FileIdentityKt.computeFileIdentity(session.getDraftFile(), null).signWithSource(session.destinationUri);
                                File promoteToCache = SessionFiles.promoteToCache(context, session.getDraftFile(), identity, session.baseName);
                                session.artifactPath = promoteToCache.getAbsolutePath();
                                session.artifactHash = identity.hash;
                                session.artifactSize = identity.size;
                                SessionFiles.writeJournal(session, CommitPhase.CACHE_PROMOTED);
                                String id = session.id;
                                String sourceUriString = session.sourceUri;
                                String destinationUri = session.destinationUri;
                                return new Artifact(identity, promoteToCache, id, sourceUriString, destinationUri);
                            }
                        }
                        throw new IOException("The destination's earlier write recovery must finish before it can be saved again.");
                    }
                case 6:
                    {
                        Function1 function1 = (Function1) this.subject;
                        boolean flag = this.flag;
                        BoundedStream boundedStream = (BoundedStream) this.target;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(!flag));
                        } else {
                            boolean booleanValue = (Boolean) boundedStream.first.getValue();
                            ((Function1) boundedStream.second.getValue()).invoke(Boolean.valueOf(!booleanValue));
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        ErrorKind errorKind = ErrorKind.InvalidFormulaResult;
                        boolean flag = this.flag;
                        ObjectRef recordRef = (ObjectRef) this.subject;
                        Document2 document2 = (Document2) this.target;
                        if (!flag) {
                            offset = 6;
                        }
                        String result;
                        if (((BiffRecord) recordRef.element).readUnsignedShort(offset + 6) != 65535) {
                            result = Document2.formatNumber(document2, ((BiffRecord) recordRef.element).readDouble(offset),
                                    !flag ? ((BiffRecord) recordRef.element).readUnsignedShort(4) : defaultValue);
                        } else {
                            int resultType = ((BiffRecord) recordRef.element).readUnsignedByte(offset);
                            if (resultType != 0) {
                                if (resultType != 1) {
                                    if (resultType != 2) {
                                        if (resultType != 3) {
                                            Set recordIds = BiffUtils.recordIds;
                                            BiffUtils.throwWithStackInfo(errorKind, (BiffRecord) recordRef.element);
                                            throw null;
                                        }
                                        result = "";
                                    } else {
                                        Set recordIds = BiffUtils.recordIds;
                                        result = BiffUtils.errorCodeToString(((BiffRecord) recordRef.element).readUnsignedByte(offset + 2), false);
                                    }
                                } else {
                                    Set recordIds = BiffUtils.recordIds;
                                    result = BiffUtils.booleanOrErrorToString(((BiffRecord) recordRef.element).readUnsignedByte(offset + 2), 0, false);
                                }
                            } else {
                                BiffRecord readRecord = document2.reader.readRecord(false);
                                if (readRecord == null) {
                                    Set recordIds = BiffUtils.recordIds;
                                    BiffUtils.throwWithStackInfo(errorKind, null);
                                    throw null;
                                }
                                if (BiffUtils.labelRecordIds.contains(readRecord.id)) {
                                    readRecord = document2.reader.readRecord(false);
                                    if (readRecord == null) {
                                        BiffUtils.throwWithStackInfo(errorKind, null);
                                        throw null;
                                    }
                                }
                                byte[] recordBytes = readRecord.bytes;
                                if (!BiffUtils.cellBlankIds.contains(readRecord.id)) {
                                    Set recordIds = BiffUtils.recordIds;
                                    BiffUtils.throwWithStackInfo(errorKind, readRecord);
                                    throw null;
                                }
                                BiffVersion biffVersion = document2.biffVersion;
                                if (biffVersion == BiffVersion.Biff8) {
                                    RecordReader recordReader = document2.reader;
                                    DataReader dataReader = new DataReader(document2, readRecord, 0, recordReader);
                                    result = DataReader.readString(dataReader, true, false, 6);
                                    dataReader.verifyEnd();
                                } else {
                                    // Older BIFF5 files may store the length as a 16-bit value.
                                    if (biffVersion == BiffVersion.Biff5 && recordBytes.length >= 2 && readRecord.readUnsignedShort(0) + 2 >= recordBytes.length
                                            && readRecord.readUnsignedByte(0) + 1 != recordBytes.length) {
                                        lengthSize = 2;
                                    }
                                    result = document2.readRecordString(readRecord, lengthSize,
                                            lengthSize == 2 ? readRecord.readUnsignedShort(0) : readRecord.readUnsignedByte(0), false);
                                }
                            }
                        }
                        return result;
                    }
                case 8:
                    {
                        boolean flag = this.flag;
                        WorksheetReader worksheetReader = (WorksheetReader) this.subject;
                        Set hiddenRows = worksheetReader.hiddenRows;
                        ResourceBudget budget = worksheetReader.budget;
                        XmlTag tag = (XmlTag) this.target;
                        if (flag) {
                            budget.charge(1, 32L);
                            hiddenRows.add(worksheetReader.rowIndex);
                        }
                        String height = OfficeSupport.attributeOrNull(tag, "ht");
                        if (height != null) {
                            Number number = NumberParser.parseNumber(height);
                            if (number != null) {
                                double doubleValue = number.doubleValue();
                                budget.charge(1, 32L);
                                if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue >= 0.0) {
                                    // Height is capped at 409.5 and scaled by 4/3.
                                    worksheetReader.rowHeights.put(worksheetReader.rowIndex,
                                            Math.abs(doubleValue) <= Double.MAX_VALUE && !(doubleValue <= 0.0)
                                            ? MathUtils.coerceIn(Rounding.roundToInt((!(doubleValue > 409.5) ? doubleValue : 409.5) * 4 / 3),
                                            1, 4096) : defaultValue);
                                    if (doubleValue == 0.0) {
                                        hiddenRows.add(worksheetReader.rowIndex);
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        boolean flag = this.flag;
                        Function0 function0 = (Function0) this.subject;
                        State state = (MutableState) this.target;
                        if (!flag || !(Boolean) state.getValue()) {
                            function0.invoke();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
