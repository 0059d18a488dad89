package app.ledger;

import app.document2.Decoded;
import app.document2.TrialAdmittedReplacing;
import app.document2.TrialAdmitted;
import app.document2.Decoder;
import app.document2.Details;
import app.document2.EditorMarker;
import app.document2.FileParsers;
import app.document2.FontStyle;
import app.document2.FormatDetector;
import app.document2.FormulaParser;
import app.document2.ImageLayerHandler;
import app.document2.Limits;
import app.document2.ListView;
import app.document2.Marker19;
import app.document2.PdfCrypto;
import app.document2.PdfRegexMatch;
import app.document2.Session2;
import app.document2.StreamOpenLedgerRecord;
import app.document2.Text2;
import app.document2.Topic;
import app.document2.CommitOutcome;
import app.document2.CancellationReason;
import app.document2.VerifiedEntryReader;
import app.shortcut.ActionBar;
import app.docs.CommonUtils;
import app.sequence.SequenceUtils;
import app.zip.ArchiveEntry;
import constants.CollectionUtils;
import constants.MapUtils;
import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;
import document.render.ArchiveHelpers;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Pair;
import geom2.Unit;
import model.JsonParser;
import kotlin.ranges.IntRange;
import strings.BuilderAppender;
import text2.HashUtils;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import android.support.v4.media.session.DocumentUtils;

// One-argument callback whose behaviour is chosen by kind; most kinds run a query bound to key.
public final class StoreQuery implements Function1 {
    public final int kind;
    public final String key;

    public StoreQuery(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    private final Object findFileEntryBySourceUri(Object input) throws Exception {
        String key = this.key;
        SqlStatement statement = (SqlStatement) input;
        Intrinsics.checkNotNullParameter(statement, "_connection");
        SqlCursor cursor = statement.openCursor("SELECT * FROM file_entry WHERE sourceUri = ? LIMIT 1");
        Object result;
        try {
            cursor.bindText(1, key);
            int idIndex = ActionBar.getColumnIndex(cursor, "id");
            int contentHashIndex = ActionBar.getColumnIndex(cursor, "contentHash");
            int displayNameIndex = ActionBar.getColumnIndex(cursor, "displayName");
            int sizeBytesIndex = ActionBar.getColumnIndex(cursor, "sizeBytes");
            int mimeTypeIndex = ActionBar.getColumnIndex(cursor, "mimeType");
            int extensionIndex = ActionBar.getColumnIndex(cursor, "extension");
            int sourceUriIndex = ActionBar.getColumnIndex(cursor, "sourceUri");
            int firstOpenedAtIndex = ActionBar.getColumnIndex(cursor, "firstOpenedAt");
            int lastOpenedAtIndex = ActionBar.getColumnIndex(cursor, "lastOpenedAt");
            int openCountIndex = ActionBar.getColumnIndex(cursor, "openCount");
            int favoriteIndex = ActionBar.getColumnIndex(cursor, "favorite");
            int lastLocationKindIndex = ActionBar.getColumnIndex(cursor, "lastLocationKind");
            int lastLocationValueIndex = ActionBar.getColumnIndex(cursor, "lastLocationValue");
            int lastLocationLabelIndex = ActionBar.getColumnIndex(cursor, "lastLocationLabel");
            int bookmarksIndex = ActionBar.getColumnIndex(cursor, "bookmarks");
            int trialConsumedIndex = ActionBar.getColumnIndex(cursor, "trialConsumed");
            boolean hasRow = cursor.moveToNext();
            String lastLocationLabel = null;
            result = null;
            if (hasRow) {
                long id = cursor.getLong(idIndex);
                String contentHash = cursor.getText(contentHashIndex);
                String displayName = cursor.getText(displayNameIndex);
                long sizeBytes = cursor.getLong(sizeBytesIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getText(mimeTypeIndex);
                String extension = cursor.isNull(extensionIndex) ? null : cursor.getText(extensionIndex);
                String sourceUri = cursor.getText(sourceUriIndex);
                long firstOpenedAt = cursor.getLong(firstOpenedAtIndex);
                long lastOpenedAt = cursor.getLong(lastOpenedAtIndex);
                int openCount = (int) cursor.getLong(openCountIndex);
                boolean favorite = (int) cursor.getLong(favoriteIndex) != 0;
                String lastLocationKind = cursor.isNull(lastLocationKindIndex) ? null : cursor.getText(lastLocationKindIndex);
                String lastLocationValue = cursor.isNull(lastLocationValueIndex) ? null : cursor.getText(lastLocationValueIndex);
                if (!cursor.isNull(lastLocationLabelIndex)) {
                    lastLocationLabel = cursor.getText(lastLocationLabelIndex);
                    result = lastLocationLabel;
                }
                String bookmarks = cursor.getText(bookmarksIndex);
                boolean trialConsumed = (int) cursor.getLong(trialConsumedIndex) != 0;
                result = new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue, lastLocationLabel, bookmarks, trialConsumed);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private final Object findTrialClaimBySession(Object input) throws Exception {
        String key = this.key;
        SqlStatement statement = (SqlStatement) input;
        Intrinsics.checkNotNullParameter(statement, "_connection");
        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_open_claim WHERE sessionId = ? LIMIT 1");
        TrialOpenClaim claim;
        try {
            cursor.bindText(1, key);
            int claimIdIndex = ActionBar.getColumnIndex(cursor, "claimId");
            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
            int admissionOperationIdIndex = ActionBar.getColumnIndex(cursor, "admissionOperationId");
            int exactHashIndex = ActionBar.getColumnIndex(cursor, "exactHash");
            int exactSizeIndex = ActionBar.getColumnIndex(cursor, "exactSize");
            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
            int admissionOutcomeIndex = ActionBar.getColumnIndex(cursor, "admissionOutcome");
            int stateIndex = ActionBar.getColumnIndex(cursor, "state");
            int admittedAtIndex = ActionBar.getColumnIndex(cursor, "admittedAt");
            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
            if (cursor.moveToNext()) {
                String claimId = cursor.getText(claimIdIndex);
                String sessionId = cursor.getText(sessionIdIndex);
                String admissionOperationId = cursor.getText(admissionOperationIdIndex);
                String exactHash = cursor.getText(exactHashIndex);
                long exactSize = cursor.getLong(exactSizeIndex);
                String slotId = cursor.getText(slotIdIndex);
                String admissionOutcome = cursor.getText(admissionOutcomeIndex);
                String state = cursor.getText(stateIndex);
                long admittedAt = cursor.getLong(admittedAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                claim = new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt);
            } else {
                claim = null;
            }
        } finally {
            cursor.close();
        }
        return claim;
    }

    private final Object parseDocumentArchive(Object input) {
        VerifiedEntryReader reader = (VerifiedEntryReader) input;
        Set supportedFormats = FormatDetector.supportedFormats;
        Intrinsics.checkNotNullParameter(reader, "zip");
        String key = this.key;
        int hashCode = key.hashCode();
        // Hash codes of "procreate", "kra" and "ora".
        if (hashCode != -1083187735) {
            if (hashCode != 106458 ? hashCode == 110302 && key.equals("ora") : key.equals("kra")) {
                ArchiveEntry entry = reader.findEntry(key.equals("kra") ? "maindoc.xml" : "stack.xml");
                if (entry != null) {
                    ArrayList layerNames = new ArrayList<>();
                    ObjectRef widthRef = new ObjectRef(0);
                    ObjectRef heightRef = new ObjectRef(0);
                    DocumentUtils.parseSecureXmlDefault(CommonUtils.toByteString(reader.readVerified(entry, 1048576)), new ImageLayerHandler(widthRef, heightRef, layerNames), null,
                            12);
                    return new Details((Integer) widthRef.element, (Integer) heightRef.element, layerNames, null, null, null, null, 120);
                }
                return null;
            }
        } else if (key.equals("procreate")) {
            ArchiveEntry entry = reader.findEntry("Document.archive");
            if (entry != null) {
                EditorMarker parsed = FileParsers.parseArchive(reader.readVerified(entry, 1048576), new Limits(1048576, 4096, 24, 1048576), null, 4);
                Decoded decoded;
                if (parsed instanceof Decoded) {
                    decoded = (Decoded) parsed;
                } else {
                    decoded = null;
                }
                if (decoded != null) {
                    String xml = decoded.xml;
                    List matches = SequenceUtils.toList(SequenceUtils.take(Regex.findAll(new Regex("<key>canvasSize</key>\\s*<string>\\{([0-9]{1,6}), ([0-9]{1,6})}</string>"),
                            xml), 2));
                    if (matches.size() != 1) {
                        return null;
                    }
                    return new Details(FormatDetector.parseDimension((String) ((ListView) ((MatchResult) matches.get(0)).getGroupValues()).get(1)),
                            FormatDetector.parseDimension((String) ((ListView) ((MatchResult) matches.get(0)).getGroupValues()).get(2)), null, null, null, null, null,
                            124);
                }
            }
            return null;
        }
        ArrayList pages = new ArrayList<>();
        ArrayList artboards = new ArrayList<>();
        ArchiveEntry documentEntry = reader.findEntry("document.json");
        if (documentEntry == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        byte[] bytes = reader.readVerified(documentEntry, 1048576);
        int totalBytes = bytes.length;
        Serializable json = new JsonParser(StringUtils2.decodeUtf8(bytes)).parse();
        Map document;
        if (json instanceof Map) {
            document = (Map) json;
        } else {
            document = null;
        }
        if (document == null) {
            return new Details(null, null, null, null, null, null, null, 127);
        }
        Object pagesValue = document.get("pages");
        List pageRefs;
        if (pagesValue instanceof List) {
            pageRefs = (List) pagesValue;
        } else {
            pageRefs = null;
        }
        if (pageRefs == null) {
            return new Details(null, null, null, null, null, null, null, 127);
        }
        if (pageRefs.size() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern pattern = Pattern.compile("pages/[A-Za-z0-9_-]{1,128}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        for (Object pageEntry : pageRefs) {
            Map pageMap;
            if (pageEntry instanceof Map) {
                pageMap = (Map) pageEntry;
            } else {
                pageMap = null;
            }
            Object refValue;
            if (pageMap != null) {
                refValue = pageMap.get("_ref");
            } else {
                refValue = null;
            }
            String ref;
            if (refValue instanceof String) {
                ref = (String) refValue;
            } else {
                ref = null;
            }
            if (ref == null || !pattern.matcher(ref).matches()) {
                continue;
            }
            ArchiveEntry pageFile = reader.findEntry(ref.concat(".json"));
            Serializable pageJson;
            if (pageFile != null) {
                byte[] pageBytes = reader.readVerified(pageFile, 1048576 - totalBytes);
                totalBytes += pageBytes.length;
                pageJson = new JsonParser(StringUtils2.decodeUtf8(pageBytes)).parse();
            } else {
                pageJson = null;
            }
            Map pageObject;
            if (pageJson instanceof Map) {
                pageObject = (Map) pageJson;
            } else {
                pageObject = null;
            }
            if (pageObject == null) {
                continue;
            }
            Object nameValue = pageObject.get("name");
            FormatDetector.addArtboardName(nameValue instanceof String ? (String) nameValue : null, pages);
            FormatDetector.collectArtboardNames(artboards, pageObject, 0);
        }
        return new Details(null, null, null, pages, artboards, null, null, 103);
    }

    private final Object matchesSourceUri(Object input) {
        Session2 session = (Session2) input;
        Intrinsics.checkNotNullParameter(session, "it");
        return Intrinsics.areEqual(session.getSourceUri(), key);
    }

    private final Object isNotKey(Object input) {
        String value = (String) input;
        Intrinsics.checkNotNullParameter(value, "it");
        return !value.equals(key);
    }

    private final Object formatOutlineEntry(Object input) {
        Topic topic = (Topic) input;
        Intrinsics.checkNotNullParameter(topic, "it");
        String notes = topic.notes;
        String link = topic.link;
        int depth = topic.depth;
        String indent = StringUtils2.repeatString("  ", depth);
        boolean isMarkdown = Intrinsics.areEqual(key, "md");
        String notesText = "";
        String bullet = isMarkdown ? "- " : "";
        String title = topic.title;
        String suffix = link.length() > 0 ? HashUtils.joinStrings(" (", link, ")") : "";
        if (notes.length() > 0) {
            depth++;
            notesText = HashUtils.joinStrings("\n", StringUtils2.repeatString("  ", depth), notes);
        }
        return BuilderAppender.appendAll(indent, bullet, title, suffix, notesText);
    }

    private final Object extractMatchGroup(Object input) {
        PdfRegexMatch match = (PdfRegexMatch) input;
        Intrinsics.checkNotNullParameter(match, "m");
        PdfCrypto pdfCrypto = PdfCrypto.INSTANCE;
        IntRange range = match.range;
        int start = range.getLast() - 1;
        Number end = PdfCrypto.findDictionaryEnd(start, key);
        if (end != null) {
            int endIndex = end.intValue();
            String value = key.substring(range.getLast() - 1, endIndex);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            return value;
        }
        return null;
    }

    private final Object findNextToken(Object input) {
        IntRange range = (IntRange) input;
        Intrinsics.checkNotNullParameter(range, "m");
        PdfCrypto pdfCrypto = PdfCrypto.INSTANCE;
        int start = range.getLast();
        String text;
        char ch;
        // Skip whitespace after the match.
        do {
            start++;
            text = key;
            if (start >= text.length()) {
                break;
            }
            ch = text.charAt(start);
        } while (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\u000b' || ch == '\f'
                || ch == '\r');
        Integer end = PdfCrypto.findDictionaryEnd(start, text);
        String value;
        if (end != null) {
            value = text.substring(start, end.intValue());
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
        } else {
            value = null;
        }
        if (value != null) {
            return PdfCrypto.normalizeDictionaryText2(value);
        }
        return null;
    }

    private final Object matchesEntryValue(Object input) {
        Map.Entry entry = (Map.Entry) input;
        Intrinsics.checkNotNullParameter(entry, "it");
        return Intrinsics.areEqual(entry.getValue(), key);
    }

    private final Object applyDegradedState(Object input) {
        StreamOpenLedgerRecord current = (StreamOpenLedgerRecord) input;
        Intrinsics.checkNotNullParameter(current, "current");
        boolean rendered = current.rendered;
        Marker19 trialAdmission = current.trialAdmission;
        int degraded;
        if (!(trialAdmission instanceof TrialAdmitted) && !(trialAdmission instanceof TrialAdmittedReplacing)) {
            degraded = 0;
        } else {
            degraded = 1;
        }
        boolean releaseRequested = current.releaseRequested || rendered;
        String renderAttemptId = current.renderAttemptId;
        String attemptId = !rendered ? null : renderAttemptId;
        boolean renderAttemptReady = current.renderAttemptReady && rendered;
        boolean renderRetryRequired = current.renderRetryRequired && rendered;
        CommitOutcome reservationFinalization = degraded != 0 && !rendered ? CommitOutcome.DEGRADED : current.trialReservationFinalization;
        String finalizationMessage = degraded != 0 && !rendered ? key : current.trialFinalizationMessage;
        return StreamOpenLedgerRecord.copy(current, 0L, null, attemptId, 0L, renderAttemptReady, renderRetryRequired, releaseRequested, CancellationReason.LEDGER_RECEIPT_CORRUPT, false, null, null, null, null, null,
                reservationFinalization, finalizationMessage, null, null, false, false, 32764511);
    }

    private final Object toMathStyle(Object input) {
        Text2 text = (Text2) input;
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.face == FontStyle.MONOSPACE) {
            return text;
        }
        String value = text.value;
        ArrayList chars = new ArrayList<>(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            Set binaryOperators = FormulaParser.binaryOperators;
            String key = this.key;
            // Letters that have their own code points outside the mathematical alphanumeric block.
            ArrayList variants = StringUtils.chunked(2,
                    key.equals("mathbb") ? "C\u2102H\u210dN\u2115P\u2119Q\u211aR\u211dZ\u2124"
                    : key.equals("mathcal")
                    ? "B\u212cE\u2130F\u2131H\u210bI\u2110L\u2112M\u2133R\u211be\u212fg\u210ao\u2134"
                    : "C\u212dH\u210cI\u2111R\u211cZ\u2128");
            int size = variants.size();
            int index = 0;
            String replacement;
            Object candidate;
            do {
                replacement = null;
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = variants.get(index);
                index++;
            } while (((String) candidate).charAt(0) != ch);
            String matchedEntry = (String) candidate;
            if (matchedEntry != null) {
                replacement = matchedEntry.substring(1);
                Intrinsics.checkNotNullExpressionValue(replacement, "substring(...)");
            } else {
                int offset;
                int delta;
                int codePoint;
                if ('A' <= ch && ch < '[') {
                    kotlin.Pair[] pairs = new kotlin.Pair[3];
                    Integer mathbbBase = 120120;
                    pairs[0] = new kotlin.Pair("mathbb", mathbbBase);
                    Integer mathcalBase = 119964;
                    pairs[1] = new kotlin.Pair("mathcal", mathcalBase);
                    Integer mathfrakBase = 120068;
                    pairs[2] = new kotlin.Pair("mathfrak", mathfrakBase);
                    offset = ((Number) MapUtils.getValue(key, MapUtils.toMap(pairs))).intValue();
                    delta = ch - 65;
                    codePoint = delta + offset;
                    replacement = Decoder.codePointToString(codePoint);
                } else if ('a' > ch || ch >= '{') {
                    if ('0' <= ch && ch < ':' && key.equals("mathbb")) {
                        codePoint = ch - -120744;
                        replacement = Decoder.codePointToString(codePoint);
                    }
                } else {
                    kotlin.Pair[] pairs = new kotlin.Pair[3];
                    Integer mathbbBase = 120146;
                    pairs[0] = new kotlin.Pair("mathbb", mathbbBase);
                    Integer mathcalBase = 119990;
                    pairs[1] = new kotlin.Pair("mathcal", mathcalBase);
                    Integer mathfrakBase = 120094;
                    pairs[2] = new kotlin.Pair("mathfrak", mathfrakBase);
                    offset = ((Number) MapUtils.getValue(key, MapUtils.toMap(pairs))).intValue();
                    delta = ch - 97;
                    codePoint = delta + offset;
                    replacement = Decoder.codePointToString(codePoint);
                }
            }
            if (replacement == null) {
                replacement = String.valueOf(ch);
            }
            chars.add(replacement);
        }
        String joined = CollectionUtils.joinToString(chars, "", null, null, null, 62);
        return new Text2(joined);
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("UPDATE source_document SET overwriteAcked = 1 WHERE sourceUri = ?");
                        try {
                            cursor.bindText(1, key);
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM file_entry WHERE contentHash = ? ORDER BY id");
                        ArrayList entries;
                        try {
                            cursor.bindText(1, key);
                            int idIndex = ActionBar.getColumnIndex(cursor, "id");
                            int contentHashIndex = ActionBar.getColumnIndex(cursor, "contentHash");
                            int displayNameIndex = ActionBar.getColumnIndex(cursor, "displayName");
                            int sizeBytesIndex = ActionBar.getColumnIndex(cursor, "sizeBytes");
                            int mimeTypeIndex = ActionBar.getColumnIndex(cursor, "mimeType");
                            int extensionIndex = ActionBar.getColumnIndex(cursor, "extension");
                            int sourceUriIndex = ActionBar.getColumnIndex(cursor, "sourceUri");
                            int firstOpenedAtIndex = ActionBar.getColumnIndex(cursor, "firstOpenedAt");
                            int lastOpenedAtIndex = ActionBar.getColumnIndex(cursor, "lastOpenedAt");
                            int openCountIndex = ActionBar.getColumnIndex(cursor, "openCount");
                            int favoriteIndex = ActionBar.getColumnIndex(cursor, "favorite");
                            int lastLocationKindIndex = ActionBar.getColumnIndex(cursor, "lastLocationKind");
                            int lastLocationValueIndex = ActionBar.getColumnIndex(cursor, "lastLocationValue");
                            int lastLocationLabelIndex = ActionBar.getColumnIndex(cursor, "lastLocationLabel");
                            int bookmarksIndex = ActionBar.getColumnIndex(cursor, "bookmarks");
                            int trialConsumedIndex = ActionBar.getColumnIndex(cursor, "trialConsumed");
                            entries = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(idIndex);
                                String contentHash = cursor.getText(contentHashIndex);
                                String displayName = cursor.getText(displayNameIndex);
                                long sizeBytes = cursor.getLong(sizeBytesIndex);
                                boolean mimeTypeNull = cursor.isNull(mimeTypeIndex);
                                String lastLocationLabel = null;
                                String mimeType = mimeTypeNull ? null : cursor.getText(mimeTypeIndex);
                                String extension = cursor.isNull(extensionIndex) ? null : cursor.getText(extensionIndex);
                                String sourceUri = cursor.getText(sourceUriIndex);
                                long firstOpenedAt = cursor.getLong(firstOpenedAtIndex);
                                long lastOpenedAt = cursor.getLong(lastOpenedAtIndex);
                                int openCount = (int) cursor.getLong(openCountIndex);
                                boolean favorite = (int) cursor.getLong(favoriteIndex) != 0;
                                String lastLocationKind = cursor.isNull(lastLocationKindIndex) ? null : cursor.getText(lastLocationKindIndex);
                                String lastLocationValue = cursor.isNull(lastLocationValueIndex) ? null : cursor.getText(lastLocationValueIndex);
                                if (!cursor.isNull(lastLocationLabelIndex)) {
                                    lastLocationLabel = cursor.getText(lastLocationLabelIndex);
                                }
                                String bookmarks = cursor.getText(bookmarksIndex);
                                boolean trialConsumed = (int) cursor.getLong(trialConsumedIndex) != 0;
                                entries.add(new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue, lastLocationLabel, bookmarks, trialConsumed));
                            }
                        } finally {
                            cursor.close();
                        }
                        return entries;
                    }
                case 2:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_slot WHERE slotId = ? LIMIT 1");
                        TrialSlot slot;
                        try {
                            cursor.bindText(1, key);
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            int consumedAtIndex = ActionBar.getColumnIndex(cursor, "consumedAt");
                            if (cursor.moveToNext()) {
                                String slotId = cursor.getText(slotIdIndex);
                                long consumedAt = cursor.getLong(consumedAtIndex);
                                slot = new TrialSlot(consumedAt, slotId);
                            } else {
                                slot = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return slot;
                    }
                case 3:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("DELETE FROM source_document WHERE sourceUri = ?");
                        try {
                            cursor.bindText(1, key);
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("DELETE FROM trial_identity WHERE contentHash = ?");
                        int changed;
                        try {
                            cursor.bindText(1, key);
                            cursor.moveToNext();
                            changed = ArchiveHelpers.changedRowCount(statement);
                        } finally {
                            cursor.close();
                        }
                        return changed;
                    }
                case 5:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("\n        DELETE FROM trial_slot\n         WHERE slotId = ?\n           AND NOT EXISTS (SELECT 1 FROM trial_identity WHERE slotId = ?)\n           AND NOT EXISTS (\n               SELECT 1 FROM trial_open_claim WHERE slotId = ? AND state = 'active'\n           )\n        ");
                        int changed;
                        try {
                            cursor.bindText(1, key);
                            cursor.bindText(2, key);
                            cursor.bindText(3, key);
                            cursor.moveToNext();
                            changed = ArchiveHelpers.changedRowCount(statement);
                        } finally {
                            cursor.close();
                        }
                        return changed;
                    }
                case 6:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM file_entry WHERE sourceUri = ? LIMIT 1");
                        Object result;
                        try {
                            cursor.bindText(1, key);
                            int idIndex = ActionBar.getColumnIndex(cursor, "id");
                            int contentHashIndex = ActionBar.getColumnIndex(cursor, "contentHash");
                            int displayNameIndex = ActionBar.getColumnIndex(cursor, "displayName");
                            int sizeBytesIndex = ActionBar.getColumnIndex(cursor, "sizeBytes");
                            int mimeTypeIndex = ActionBar.getColumnIndex(cursor, "mimeType");
                            int extensionIndex = ActionBar.getColumnIndex(cursor, "extension");
                            int sourceUriIndex = ActionBar.getColumnIndex(cursor, "sourceUri");
                            int firstOpenedAtIndex = ActionBar.getColumnIndex(cursor, "firstOpenedAt");
                            int lastOpenedAtIndex = ActionBar.getColumnIndex(cursor, "lastOpenedAt");
                            int openCountIndex = ActionBar.getColumnIndex(cursor, "openCount");
                            int favoriteIndex = ActionBar.getColumnIndex(cursor, "favorite");
                            int lastLocationKindIndex = ActionBar.getColumnIndex(cursor, "lastLocationKind");
                            int lastLocationValueIndex = ActionBar.getColumnIndex(cursor, "lastLocationValue");
                            int lastLocationLabelIndex = ActionBar.getColumnIndex(cursor, "lastLocationLabel");
                            int bookmarksIndex = ActionBar.getColumnIndex(cursor, "bookmarks");
                            int trialConsumedIndex = ActionBar.getColumnIndex(cursor, "trialConsumed");
                            boolean hasRow = cursor.moveToNext();
                            String lastLocationLabel = null;
                            result = null;
                            if (hasRow) {
                                long id = cursor.getLong(idIndex);
                                String contentHash = cursor.getText(contentHashIndex);
                                String displayName = cursor.getText(displayNameIndex);
                                long sizeBytes = cursor.getLong(sizeBytesIndex);
                                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getText(mimeTypeIndex);
                                String extension = cursor.isNull(extensionIndex) ? null : cursor.getText(extensionIndex);
                                String sourceUri = cursor.getText(sourceUriIndex);
                                long firstOpenedAt = cursor.getLong(firstOpenedAtIndex);
                                long lastOpenedAt = cursor.getLong(lastOpenedAtIndex);
                                int openCount = (int) cursor.getLong(openCountIndex);
                                boolean favorite = (int) cursor.getLong(favoriteIndex) != 0;
                                String lastLocationKind = cursor.isNull(lastLocationKindIndex) ? null : cursor.getText(lastLocationKindIndex);
                                String lastLocationValue = cursor.isNull(lastLocationValueIndex) ? null : cursor.getText(lastLocationValueIndex);
                                if (!cursor.isNull(lastLocationLabelIndex)) {
                                    lastLocationLabel = cursor.getText(lastLocationLabelIndex);
                                    result = lastLocationLabel;
                                }
                                String bookmarks = cursor.getText(bookmarksIndex);
                                boolean trialConsumed = (int) cursor.getLong(trialConsumedIndex) != 0;
                                result = new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue, lastLocationLabel, bookmarks, trialConsumed);
                            }
                        } finally {
                            cursor.close();
                        }
                        return result;
                    }
                case 7:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("DELETE FROM file_entry WHERE sourceUri = ? AND openCount <= 1 AND favorite = 0");
                        int changed;
                        try {
                            cursor.bindText(1, key);
                            cursor.moveToNext();
                            changed = ArchiveHelpers.changedRowCount(statement);
                        } finally {
                            cursor.close();
                        }
                        return changed;
                    }
                case 8:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM open_ledger_session WHERE sessionId = ? LIMIT 1");
                        OpenLedgerSession session;
                        try {
                            cursor.bindText(1, key);
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int sessionKindIndex = ActionBar.getColumnIndex(cursor, "sessionKind");
                            int codecVersionIndex = ActionBar.getColumnIndex(cursor, "codecVersion");
                            int recordBlobIndex = ActionBar.getColumnIndex(cursor, "recordBlob");
                            int revisionIndex = ActionBar.getColumnIndex(cursor, "revision");
                            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
                            if (cursor.moveToNext()) {
                                String sessionId = cursor.getText(sessionIdIndex);
                                String sessionKind = cursor.getText(sessionKindIndex);
                                int codecVersion = (int) cursor.getLong(codecVersionIndex);
                                byte[] blob = cursor.getBlob(recordBlobIndex);
                                long revision = cursor.getLong(revisionIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                session = new OpenLedgerSession(sessionId, sessionKind, codecVersion, blob, revision, updatedAt);
                            } else {
                                session = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return session;
                    }
                case 9:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM open_ledger_session WHERE sessionId = ? LIMIT 1");
                        OpenLedgerSession session;
                        try {
                            cursor.bindText(1, key);
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int sessionKindIndex = ActionBar.getColumnIndex(cursor, "sessionKind");
                            int codecVersionIndex = ActionBar.getColumnIndex(cursor, "codecVersion");
                            int recordBlobIndex = ActionBar.getColumnIndex(cursor, "recordBlob");
                            int revisionIndex = ActionBar.getColumnIndex(cursor, "revision");
                            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
                            if (cursor.moveToNext()) {
                                String sessionId = cursor.getText(sessionIdIndex);
                                String sessionKind = cursor.getText(sessionKindIndex);
                                int codecVersion = (int) cursor.getLong(codecVersionIndex);
                                byte[] blob = cursor.getBlob(recordBlobIndex);
                                long revision = cursor.getLong(revisionIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                session = new OpenLedgerSession(sessionId, sessionKind, codecVersion, blob, revision, updatedAt);
                            } else {
                                session = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return session;
                    }
                case 10:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_open_claim WHERE admissionOperationId = ? LIMIT 1");
                        TrialOpenClaim claim;
                        try {
                            cursor.bindText(1, key);
                            int claimIdIndex = ActionBar.getColumnIndex(cursor, "claimId");
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int admissionOperationIdIndex = ActionBar.getColumnIndex(cursor, "admissionOperationId");
                            int exactHashIndex = ActionBar.getColumnIndex(cursor, "exactHash");
                            int exactSizeIndex = ActionBar.getColumnIndex(cursor, "exactSize");
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            int admissionOutcomeIndex = ActionBar.getColumnIndex(cursor, "admissionOutcome");
                            int stateIndex = ActionBar.getColumnIndex(cursor, "state");
                            int admittedAtIndex = ActionBar.getColumnIndex(cursor, "admittedAt");
                            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
                            if (cursor.moveToNext()) {
                                String claimId = cursor.getText(claimIdIndex);
                                String sessionId = cursor.getText(sessionIdIndex);
                                String admissionOperationId = cursor.getText(admissionOperationIdIndex);
                                String exactHash = cursor.getText(exactHashIndex);
                                long exactSize = cursor.getLong(exactSizeIndex);
                                String slotId = cursor.getText(slotIdIndex);
                                String admissionOutcome = cursor.getText(admissionOutcomeIndex);
                                String state = cursor.getText(stateIndex);
                                long admittedAt = cursor.getLong(admittedAtIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                claim = new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt);
                            } else {
                                claim = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return claim;
                    }
                case 11:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("\n        SELECT * FROM trial_open_claim\n         WHERE exactHash = ? AND state = 'active'\n         ORDER BY admittedAt, claimId\n         LIMIT 1\n        ");
                        TrialOpenClaim claim;
                        try {
                            cursor.bindText(1, key);
                            int claimIdIndex = ActionBar.getColumnIndex(cursor, "claimId");
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int admissionOperationIdIndex = ActionBar.getColumnIndex(cursor, "admissionOperationId");
                            int exactHashIndex = ActionBar.getColumnIndex(cursor, "exactHash");
                            int exactSizeIndex = ActionBar.getColumnIndex(cursor, "exactSize");
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            int admissionOutcomeIndex = ActionBar.getColumnIndex(cursor, "admissionOutcome");
                            int stateIndex = ActionBar.getColumnIndex(cursor, "state");
                            int admittedAtIndex = ActionBar.getColumnIndex(cursor, "admittedAt");
                            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
                            if (cursor.moveToNext()) {
                                String claimId = cursor.getText(claimIdIndex);
                                String sessionId = cursor.getText(sessionIdIndex);
                                String admissionOperationId = cursor.getText(admissionOperationIdIndex);
                                String exactHash = cursor.getText(exactHashIndex);
                                long exactSize = cursor.getLong(exactSizeIndex);
                                String slotId = cursor.getText(slotIdIndex);
                                String admissionOutcome = cursor.getText(admissionOutcomeIndex);
                                String state = cursor.getText(stateIndex);
                                long admittedAt = cursor.getLong(admittedAtIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                claim = new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt);
                            } else {
                                claim = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return claim;
                    }
                case 12:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_open_claim WHERE claimId = ? LIMIT 1");
                        TrialOpenClaim claim;
                        try {
                            cursor.bindText(1, key);
                            int claimIdIndex = ActionBar.getColumnIndex(cursor, "claimId");
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int admissionOperationIdIndex = ActionBar.getColumnIndex(cursor, "admissionOperationId");
                            int exactHashIndex = ActionBar.getColumnIndex(cursor, "exactHash");
                            int exactSizeIndex = ActionBar.getColumnIndex(cursor, "exactSize");
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            int admissionOutcomeIndex = ActionBar.getColumnIndex(cursor, "admissionOutcome");
                            int stateIndex = ActionBar.getColumnIndex(cursor, "state");
                            int admittedAtIndex = ActionBar.getColumnIndex(cursor, "admittedAt");
                            int updatedAtIndex = ActionBar.getColumnIndex(cursor, "updatedAt");
                            if (cursor.moveToNext()) {
                                String claimId = cursor.getText(claimIdIndex);
                                String sessionId = cursor.getText(sessionIdIndex);
                                String admissionOperationId = cursor.getText(admissionOperationIdIndex);
                                String exactHash = cursor.getText(exactHashIndex);
                                long exactSize = cursor.getLong(exactSizeIndex);
                                String slotId = cursor.getText(slotIdIndex);
                                String admissionOutcome = cursor.getText(admissionOutcomeIndex);
                                String state = cursor.getText(stateIndex);
                                long admittedAt = cursor.getLong(admittedAtIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                claim = new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt);
                            } else {
                                claim = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return claim;
                    }
                case 13:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM open_ledger_receipt WHERE operationId = ? LIMIT 1");
                        Object result;
                        try {
                            cursor.bindText(1, key);
                            int operationIdIndex = ActionBar.getColumnIndex(cursor, "operationId");
                            int sessionIdIndex = ActionBar.getColumnIndex(cursor, "sessionId");
                            int operationKindIndex = ActionBar.getColumnIndex(cursor, "operationKind");
                            int requestFingerprintIndex = ActionBar.getColumnIndex(cursor, "requestFingerprint");
                            int outcomeCodeIndex = ActionBar.getColumnIndex(cursor, "outcomeCode");
                            int outcomeLongIndex = ActionBar.getColumnIndex(cursor, "outcomeLong");
                            int outcomeTextIndex = ActionBar.getColumnIndex(cursor, "outcomeText");
                            int createdAtIndex = ActionBar.getColumnIndex(cursor, "createdAt");
                            boolean hasRow = cursor.moveToNext();
                            String outcomeText = null;
                            result = null;
                            if (hasRow) {
                                String operationId = cursor.getText(operationIdIndex);
                                String sessionId = cursor.getText(sessionIdIndex);
                                String operationKind = cursor.getText(operationKindIndex);
                                String requestFingerprint = cursor.getText(requestFingerprintIndex);
                                String outcomeCode = cursor.getText(outcomeCodeIndex);
                                Long outcomeLong = cursor.isNull(outcomeLongIndex) ? null : Long.valueOf(cursor.getLong(outcomeLongIndex));
                                if (!cursor.isNull(outcomeTextIndex)) {
                                    outcomeText = cursor.getText(outcomeTextIndex);
                                    result = outcomeText;
                                }
                                long createdAt = cursor.getLong(createdAtIndex);
                                result = new StreamLedgerReceipt(operationId, sessionId, operationKind, requestFingerprint, outcomeCode, outcomeLong, outcomeText, createdAt);
                            }
                        } finally {
                            cursor.close();
                        }
                        return result;
                    }
                case 14:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_identity WHERE contentHash = ? LIMIT 1");
                        TrialIdentity identity;
                        try {
                            cursor.bindText(1, key);
                            int contentHashIndex = ActionBar.getColumnIndex(cursor, "contentHash");
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            if (cursor.moveToNext()) {
                                String contentHash = cursor.getText(contentHashIndex);
                                String slotId = cursor.getText(slotIdIndex);
                                identity = new TrialIdentity(contentHash, slotId);
                            } else {
                                identity = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return identity;
                    }
                case 15:
                    return findFileEntryBySourceUri(input);
                case 16:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM source_document WHERE sourceUri = ? LIMIT 1");
                        boolean trueFlag = true;
                        Object result;
                        try {
                            cursor.bindText(1, key);
                            int sourceUriIndex = ActionBar.getColumnIndex(cursor, "sourceUri");
                            int contentHashIndex = ActionBar.getColumnIndex(cursor, "contentHash");
                            int observedSizeIndex = ActionBar.getColumnIndex(cursor, "observedSize");
                            int observedLastModifiedIndex = ActionBar.getColumnIndex(cursor, "observedLastModified");
                            int observedDocumentIdIndex = ActionBar.getColumnIndex(cursor, "observedDocumentId");
                            int observedAtIndex = ActionBar.getColumnIndex(cursor, "observedAt");
                            int overwriteAckedIndex = ActionBar.getColumnIndex(cursor, "overwriteAcked");
                            boolean hasRow = cursor.moveToNext();
                            String observedDocumentId = null;
                            result = null;
                            if (hasRow) {
                                String sourceUri = cursor.getText(sourceUriIndex);
                                String contentHash = cursor.getText(contentHashIndex);
                                Long observedSize = cursor.isNull(observedSizeIndex) ? null : Long.valueOf(cursor.getLong(observedSizeIndex));
                                Long observedLastModified = cursor.isNull(observedLastModifiedIndex) ? null : Long.valueOf(cursor.getLong(observedLastModifiedIndex));
                                if (!cursor.isNull(observedDocumentIdIndex)) {
                                    observedDocumentId = cursor.getText(observedDocumentIdIndex);
                                    result = observedDocumentId;
                                }
                                long observedAt = cursor.getLong(observedAtIndex);
                                boolean overwriteAcked = (int) cursor.getLong(overwriteAckedIndex) == 0 ? false : trueFlag;
                                result = new SourceDocument(sourceUri, contentHash, observedSize, observedLastModified, observedDocumentId, observedAt, overwriteAcked);
                            }
                        } finally {
                            cursor.close();
                        }
                        return result;
                    }
                case 17:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("\n        DELETE FROM trial_slot\n         WHERE slotId = ?\n           AND NOT EXISTS (SELECT 1 FROM trial_identity WHERE slotId = ?)\n           AND NOT EXISTS (\n               SELECT 1 FROM trial_open_claim WHERE slotId = ? AND state = 'active'\n           )\n        ");
                        int changed;
                        try {
                            cursor.bindText(1, key);
                            cursor.bindText(2, key);
                            cursor.bindText(3, key);
                            cursor.moveToNext();
                            changed = ArchiveHelpers.changedRowCount(statement);
                        } finally {
                            cursor.close();
                        }
                        return changed;
                    }
                case 18:
                    return findTrialClaimBySession(input);
                case 19:
                    {
                        String key = this.key;
                        SqlStatement statement = (SqlStatement) input;
                        Intrinsics.checkNotNullParameter(statement, "_connection");
                        SqlCursor cursor = statement.openCursor("SELECT * FROM trial_slot WHERE slotId = ? LIMIT 1");
                        TrialSlot slot;
                        try {
                            cursor.bindText(1, key);
                            int slotIdIndex = ActionBar.getColumnIndex(cursor, "slotId");
                            int consumedAtIndex = ActionBar.getColumnIndex(cursor, "consumedAt");
                            if (cursor.moveToNext()) {
                                String slotId = cursor.getText(slotIdIndex);
                                long consumedAt = cursor.getLong(consumedAtIndex);
                                slot = new TrialSlot(consumedAt, slotId);
                            } else {
                                slot = null;
                            }
                        } finally {
                            cursor.close();
                        }
                        return slot;
                    }
                case 20:
                    return parseDocumentArchive(input);
                case 21:
                    return matchesSourceUri(input);
                case 22:
                    return isNotKey(input);
                case 23:
                    return formatOutlineEntry(input);
                case 24:
                    return extractMatchGroup(input);
                case 25:
                    return findNextToken(input);
                case 26:
                    return matchesEntryValue(input);
                case 27:
                    return applyDegradedState(input);
                case 28:
                    return toMathStyle(input);
                default:
                    {
                        Map map = (Map) input;
                        Intrinsics.checkNotNullParameter(map, "it");
                        String expression = (String) map.get("Expression");
                        String suffix = "";
                        if (expression == null) {
                            expression = "";
                        }
                        if (Intrinsics.areEqual(key, "11")) {
                            String flag = (String) map.get("Flag");
                            if (flag != null) {
                                Integer flagValue = StringUtils2.parseIntOrNull(flag);
                                if (flagValue != null && (flagValue.intValue() & 1) == 1) {
                                    suffix = " DESC";
                                }
                            }
                        }
                        return expression.concat(suffix);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
