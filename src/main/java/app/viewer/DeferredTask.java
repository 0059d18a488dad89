package app.viewer;

import android.content.Context;

import app.document2.AdmissionDigests;
import app.document2.AudioMetadataReader;
import app.document2.AudiobookImporter;
import app.document2.BoxReader;
import app.document2.Bitrate;
import app.document2.Bits;
import app.document2.ByteBuilder;
import app.document2.Count;
import app.document2.Duration2;
import app.document2.MetadataLevel;
import app.document2.DocumentUtils2;
import app.document2.EntryCollector;
import app.document2.FileParsers;
import app.document2.FlacBlockReader;
import app.document2.Hertz;
import app.document2.Id3ChapterParser;
import app.document2.ChapterResult;
import app.document2.MediaTask;
import app.document2.MetadataDocument;
import app.document2.MetadataField;
import app.document2.MetadataIssue;
import app.document2.MetadataLimits;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.PageCountSource;
import app.document2.PlainText;
import app.document2.ReportException;
import app.document2.ScanScope;
import app.document2.ViewerIntent;
import app.media2.CallbackAdapter;
import app.zip.SeekableByteSource;
import app.strings.LocalizedStrings2;
import app.ui.ActionLambda;
import app.ui.SwitchedSupplier;
import app.ui.UiActionLambda;
import docx.model.ShapeHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.viewer3.ViewerViewModel;
import app.viewer3.ExportFlow;
import app.viewer3.LaunchController;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;
import app.viewer3.StateOwner;
import app.viewer3.StateOwnerRegistry;
import app.viewer3.VersionHistoryClearRequest;
import app.viewer3.VersionHistoryOwner;
import app.viewer3.ViewerActionSupport;

import java.util.ArrayList;
import java.util.List;

// Deferred action; kind selects which of the captured values are used and how.
public final class DeferredTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object input, extra, sink, target, primaryHolder, collector, callback,
            secondaryHolder, tertiaryHolder;

    // Kind 0: exports a sheet as CSV.
    public DeferredTask(
            OdsSheetModel sheet,
            String previewFileName,
            String fallbackFileName,
            ViewerIntent doc,
            androidx.compose.runtime.MutableState fullContentExport,
            List csvChunks,
            RecorderHandle recorder,
            androidx.compose.runtime.MutableState feedback, androidx.compose.runtime.MutableState clipboard) {
        this.kind = 0;
        this.input = sheet;
        this.extra = previewFileName;
        this.sink = fallbackFileName;
        this.target = doc;
        this.primaryHolder = fullContentExport;
        this.collector = csvChunks;
        this.callback = recorder;
        this.secondaryHolder = feedback;
        this.tertiaryHolder = clipboard;
    }

    // Kind 4: reads audio metadata, chosen by the file's leading bytes.
    public DeferredTask(BoxReader source, ArrayList chapters,
                 Id3ChapterParser chapterBox, EntryCollector guard, CallbackAdapter parser,
                 MetadataLimits options,
                 kotlin.jvm.functions.Function0 abort, le.w_2 chapterDecodeFailed,
                 SeekableByteSource fileId) {
        this.kind = 4;
        this.input = source;
        this.extra = chapters;
        this.sink = chapterBox;
        this.target = guard;
        this.primaryHolder = parser;
        this.secondaryHolder = options;
        this.tertiaryHolder = abort;
        this.collector = chapterDecodeFailed;
        this.callback = fileId;
    }

    // Kind 3: clears a state and hands the rest to ToolbarHelpers.handleCloseRequest.
    public DeferredTask(
            androidx.compose.runtime.MutableState whatsNew,
            SnapshotStateList upgradeIntent,
            kotlin.jvm.functions.Function1 currentSession,
            final EditorSession fontFilePicker,
            LocalizedStrings2 releaseNotes,
            androidx.compose.runtime.MutableState versionHistorySelection,
            androidx.compose.runtime.MutableState previewIndex,
            androidx.compose.runtime.MutableState renameHandlersChanged,
            androidx.compose.runtime.MutableState pickerFontViewModel) {
        this.kind = 3;
        this.primaryHolder = whatsNew;
        this.input = upgradeIntent;
        this.extra = currentSession;
        this.sink = fontFilePicker;
        this.target = releaseNotes;
        this.secondaryHolder = versionHistorySelection;
        this.tertiaryHolder = previewIndex;
        this.collector = renameHandlersChanged;
        this.callback = pickerFontViewModel;
    }

    // Used for kinds 1 and 5.
    public DeferredTask(
            Object renameHandlersChanged, Object pickerFontViewModel, androidx.compose.runtime.MutableState primaryHolder,
            androidx.compose.runtime.MutableState secondaryHolder, androidx.compose.runtime.MutableState tertiaryHolder,
            Object sink, Object target, Object collector, androidx.compose.runtime.MutableState callback, int groupValue) {
        this.kind = groupValue;
        this.input = renameHandlersChanged;
        this.extra = pickerFontViewModel;
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
        this.tertiaryHolder = tertiaryHolder;
        this.sink = sink;
        this.target = target;
        this.collector = collector;
        this.callback = callback;
    }

    // Kind 2: hands all states to CompositionScreenHelpers.commitEdit.
    public DeferredTask(
            kotlin.jvm.functions.Function8 resolveEditRequest,
            androidx.compose.runtime.MutableState renameTargetId,
            androidx.compose.runtime.MutableState draftName,
            androidx.compose.runtime.MutableState renameGroups, androidx.compose.runtime.MutableState pendingSelectedGroupId,
            androidx.compose.runtime.MutableState spinner,
            androidx.compose.runtime.MutableState editContextMenuItems,
            androidx.compose.runtime.MutableState editRenameHandlers,
            androidx.compose.runtime.MutableState renameHandlersChanged) {
        this.kind = 2;
        this.input = resolveEditRequest;
        this.primaryHolder = renameTargetId;
        this.secondaryHolder = draftName;
        this.tertiaryHolder = renameGroups;
        this.extra = pendingSelectedGroupId;
        this.sink = spinner;
        this.target = editContextMenuItems;
        this.collector = editRenameHandlers;
        this.callback = renameHandlersChanged;
    }

    // Kind 6: clears version history when the current origin matches the request.
    public DeferredTask(
            ViewerViewModel appContainer,
            VersionHistoryClearRequest versionHistoryClearRequest,
            androidx.compose.runtime.MutableState appSettings,
            Context context,
            String documentViewKey,
            String versionHistoryDialogKey, androidx.compose.runtime.MutableState textInput,
            androidx.compose.runtime.MutableState deletePasswordFocusRequester, androidx.compose.runtime.MutableState fontFamily) {
        this.kind = 6;
        this.input = appContainer;
        this.target = versionHistoryClearRequest;
        this.primaryHolder = appSettings;
        this.collector = context;
        this.extra = documentViewKey;
        this.sink = versionHistoryDialogKey;
        this.secondaryHolder = textInput;
        this.tertiaryHolder = deletePasswordFocusRequester;
        this.callback = fontFamily;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                OdsSheetModel sheet = (OdsSheetModel) this.input;
                String previewFileName = (String) this.extra;
                String fallbackFileName = (String) this.sink;
                ViewerIntent doc = (ViewerIntent) this.target;
                androidx.compose.runtime.MutableState fullContentExport = (androidx.compose.runtime.MutableState) this.primaryHolder;
                List csvChunks = (List) this.collector;
                RecorderHandle recorder = (RecorderHandle) this.callback;
                androidx.compose.runtime.MutableState feedback = (androidx.compose.runtime.MutableState) this.secondaryHolder;
                androidx.compose.runtime.MutableState clipboard = (androidx.compose.runtime.MutableState) this.tertiaryHolder;
                CellActions.exportSheet(
                        recorder,
                        doc,
                        feedback,
                        clipboard,
                        ".csv",
                        sheet.preview
                                ? previewFileName
                                : fallbackFileName,
                        SheetUtils.buildCsvFileName(
                                doc.displayName,
                                sheet.name,
                                ((Boolean) fullContentExport.getValue()).booleanValue()
                                        && sheet.hasNonBlankFormula()),
                        new MultiLambda3(csvChunks, 6));
                return unit;
            case 1:
                LaunchController launcher = (LaunchController) this.input;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.extra;
                androidx.compose.runtime.MutableState fileOpenInProgress = (androidx.compose.runtime.MutableState) this.primaryHolder;
                androidx.compose.runtime.MutableState linkPromptUrl = (androidx.compose.runtime.MutableState) this.secondaryHolder;
                androidx.compose.runtime.MutableState duplicateDocumentUri = (androidx.compose.runtime.MutableState) this.tertiaryHolder;
                kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) this.sink;
                final kotlin.jvm.functions.Function4 updateRequestScope = (kotlin.jvm.functions.Function4) this.target;
                final Long versionHistoryLimit = (Long) this.collector;
                final androidx.compose.runtime.MutableIntState wavPlayer = (androidx.compose.runtime.MutableIntState) this.callback;
                launcher.launch(
                        new ActionLambda(
                                action,
                                fileOpenInProgress,
                                linkPromptUrl,
                                duplicateDocumentUri,
                                23),
                        new SwitchedSupplier(14),
                        new GuardedCallback(onSave, linkPromptUrl, 9),
                        new SuspendLambda2(updateRequestScope, versionHistoryLimit, action, wavPlayer, duplicateDocumentUri, fileOpenInProgress, linkPromptUrl, null));
                return unit;
            case 2:
                CompositionScreenHelpers.commitEdit(
                        (kotlin.jvm.functions.Function8) this.input,
                        (androidx.compose.runtime.MutableState) this.primaryHolder,
                        (androidx.compose.runtime.MutableState) this.secondaryHolder,
                        (androidx.compose.runtime.MutableState) this.tertiaryHolder,
                        (androidx.compose.runtime.MutableState) this.extra,
                        (androidx.compose.runtime.MutableState) this.sink,
                        (androidx.compose.runtime.MutableState) this.target,
                        (androidx.compose.runtime.MutableState) this.collector,
                        (androidx.compose.runtime.MutableState) this.callback);
                return unit;
            case 3:
                androidx.compose.runtime.MutableState whatsNew = (androidx.compose.runtime.MutableState) this.primaryHolder;
                SnapshotStateList upgradeIntent = (SnapshotStateList) this.input;
                kotlin.jvm.functions.Function1 currentSession = (kotlin.jvm.functions.Function1) this.extra;
                EditorSession fontFilePicker = (EditorSession) this.sink;
                LocalizedStrings2 releaseNotes = (LocalizedStrings2) this.target;
                androidx.compose.runtime.MutableState versionHistorySelection = (androidx.compose.runtime.MutableState) this.secondaryHolder;
                androidx.compose.runtime.MutableState previewIndex = (androidx.compose.runtime.MutableState) this.tertiaryHolder;
                androidx.compose.runtime.MutableState renameHandlersChanged = (androidx.compose.runtime.MutableState) this.collector;
                androidx.compose.runtime.MutableState pickerFontViewModel = (androidx.compose.runtime.MutableState) this.callback;
                whatsNew.setValue(null);
                ToolbarHelpers.handleCloseRequest(
                        upgradeIntent,
                        currentSession,
                        fontFilePicker,
                        releaseNotes,
                        versionHistorySelection,
                        previewIndex,
                        renameHandlersChanged,
                        pickerFontViewModel);
                return unit;
            case 4:
                BoxReader source = (BoxReader) this.input;
                ArrayList chapters = (ArrayList) this.extra;
                Id3ChapterParser bodyBuffer = (Id3ChapterParser) this.sink;
                EntryCollector guard = (EntryCollector) this.target;
                CallbackAdapter listener = (CallbackAdapter) this.primaryHolder;
                MetadataLimits options = (MetadataLimits) this.secondaryHolder;
                kotlin.jvm.functions.Function0 abort = (kotlin.jvm.functions.Function0) this.tertiaryHolder;
                le.w_2 chapterDecodeFailed = (le.w_2) this.collector;
                SeekableByteSource fileId = (SeekableByteSource) this.callback;
                Object obj = AudioMetadataReader.vorbisKeyMap;
                long length = source.size;
                EntryCollector entryCollector = source.guard;
                byte[] headBytes = source.readBytes((int) Math.min(length, 32L), 0L);
                int head_size = headBytes.length;
                PageCountSource pageCountSource = PageCountSource.Calculated;
                if (head_size >= 4 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 4).equals("fLaC")) {
                    long offset = 4;
                    while (offset <= length - 4) {
                        source.checkCount();
                        byte[] block_header = source.readBytes(4, offset);
                        int block_size = (DocumentUtils2.readUnsignedByte(1, block_header) << 16) | DocumentUtils2.readUnsignedShort(
                                block_header, 2, false);
                        int block_type = DocumentUtils2.readUnsignedByte(0, block_header) & 127;
                        int i = block_type;
                        MetadataSource audioTag = AudioMetadataReader.audioTag(
                                "FLAC:" + block_type);
                        long offset2 = offset + 4;
                        if (block_size > length - offset2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        FlacBlockReader flacBlockReader = new FlacBlockReader(i, block_size, source, offset2, audioTag, chapters, bodyBuffer);
                        source.runGuarded(audioTag, flacBlockReader);
                        offset = offset2 + ((long) block_size);
                        // The high bit marks the last metadata block.
                        if ((DocumentUtils2.readUnsignedByte(0, block_header) & 128) != 0) {
                            MetadataField value = entryCollector.build().findFieldById("duration");
                            Object value2 = value == null ? null : value.value;
                            Duration2 duration = value2 instanceof Duration2 ? (Duration2) value2 : null;
                            Long l = duration == null ? null : duration.millis;
                            if (l != null && l.longValue() > 0 && length > offset) {
                                AudioMetadataReader.addTechnicalField(
                                        entryCollector,
                                        "bitrate",
                                        new Bitrate(
                                                (long) ((double) (length - offset) * 8000 / l.longValue())),
                                        AudioMetadataReader.audioTag("FLAC audio bytes"),
                                        pageCountSource);
                            }
                            return unit;
                        }
                    }
                    return unit;
                }
                int head_size2 = headBytes.length;
                MetadataLevel documentSection = MetadataLevel.Technical;
                PageCountSource pageCountSource2 = PageCountSource.Declared;
                if (head_size2 >= 24 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 4).equals(".snd")) {
                    PageCountSource pageCountSource3 = pageCountSource2;
                    byte[] header = source.readBytes(24, 0L);
                    MetadataSource audioTag2 = AudioMetadataReader.audioTag("AU header");
                    long dataOffsetField = DocumentUtils2.readUnsignedInt(header, 4, false);
                    long dataSizeField = DocumentUtils2.readUnsignedInt(header, 8, false);
                    long encodingField = DocumentUtils2.readUnsignedInt(header, 12, false);
                    long sampleRateField = DocumentUtils2.readUnsignedInt(header, 16, false);
                    long channelsField = DocumentUtils2.readUnsignedInt(header, 20, false);
                    if (dataOffsetField < 24 || dataOffsetField > length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Bits per sample by AU encoding code.
                    Integer bits = (Integer) vd.b0_2.X(new kotlin.Pair[]{
                                    new kotlin.Pair(1L, 8),
                                    new kotlin.Pair(2L, 8),
                                    new kotlin.Pair(3L, 16),
                                    new kotlin.Pair(4L, 24),
                                    new kotlin.Pair(5L, 32),
                                    new kotlin.Pair(6L, 32),
                                    new kotlin.Pair(7L, 64),
                                    new kotlin.Pair(27L, 8)})
                            .get(encodingField);
                    AudioMetadataReader.addDeclaredField(
                            entryCollector,
                            "codec",
                            new PlainText(encodingField == 1 ? "mu-law" : encodingField == 27 ? "A-law" : (encodingField == 6 || encodingField == 7) ? "Float PCM" : 2 <= encodingField && encodingField < 6 ? "PCM" : ShapeHelpers.concatLong(encodingField, "AU ")),
                            audioTag2);
                    if (1 <= sampleRateField && sampleRateField < 768001) {
                        AudioMetadataReader.addTechnicalField(
                                entryCollector, "sample_rate", new Hertz(sampleRateField),
                                audioTag2, pageCountSource3);
                    }
                    if (1 <= channelsField && channelsField < 257) {
                        AudioMetadataReader.addTechnicalField(
                                entryCollector, "channels", new Count(channelsField), audioTag2,
                                pageCountSource3);
                    }
                    if (bits != null) {
                        AudioMetadataReader.addTechnicalField(
                                entryCollector, "bits_per_sample", new Bits(bits.intValue()),
                                audioTag2, pageCountSource3);
                    }
                    // 0xFFFFFFFF means the data size is unknown and runs to the end of the file.
                    long data_size2 = dataSizeField == 4294967295L ? length - dataOffsetField : dataSizeField;
                    if (data_size2 > length - dataOffsetField) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (bits != null && 1 <= sampleRateField && sampleRateField < 768001 && 1 <= channelsField && channelsField < 257) {
                        long bytes_per_sample = channelsField * (bits.intValue() / 8);
                        if (data_size2 % bytes_per_sample != 0) {
                            throw new IllegalArgumentException(
                                    "Failed requirement.");
                        }
                        long sample_count = data_size2 / bytes_per_sample;
                        EntryCollector.addWithDefaults(
                                entryCollector,
                                "duration",
                                new Duration2((long) ((double) sample_count * 1000 / sampleRateField)),
                                documentSection,
                                audioTag2,
                                null,
                                pageCountSource,
                                16);
                        EntryCollector.addWithDefaults(
                                entryCollector,
                                "bitrate",
                                new Bitrate(sampleRateField * bytes_per_sample * 8),
                                documentSection,
                                audioTag2,
                                null,
                                pageCountSource,
                                16);
                    }
                    if (dataOffsetField > 24) {
                        byte[] commentBytes = source.readBytes((int) Math.min(dataOffsetField - 24, 4096L), 24L);
                        entryCollector.addText("comment", AdmissionDigests.bytesToLatin1String(commentBytes, 0, commentBytes.length),
                                audioTag2, MetadataLevel.Overview);
                        return unit;
                    }
                    return unit;
                }
                int head_size3 = headBytes.length;
                PageCountSource declaredSource = pageCountSource2;
                if (head_size3 >= 4 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 4).equals(
                        "ADIF")) {
                    AudioMetadataReader.addTechnicalField(
                            guard,
                            "codec",
                            new PlainText("AAC"),
                            AudioMetadataReader.audioTag("ADIF"),
                            declaredSource);
                    MetadataSource timingSource = AudioMetadataReader.audioTag("ADIF timing");
                    guard.addIssue(ParseLimitKind.Unsupported, timingSource);
                    return unit;
                } else if (headBytes.length < 4 || !AdmissionDigests.bytesToLatin1String(
                        headBytes, 0,
                        4).equals("OggS")) {
                    if (headBytes.length >= 4 && (DocumentUtils2.readUnsignedInt(headBytes, 0, false) == 440786851 || AdmissionDigests.bytesToLatin1String(headBytes, 0, 3).equals("FLV"))) {
                        AudiobookImporter trackInfo = listener.buildTrackInfo(options, abort);
                        for (MetadataField metadataField : (List<MetadataField>) ((MetadataDocument) trackInfo.library).fields) {
                            guard.add(
                                    metadataField.id,
                                    metadataField.value,
                                    metadataField.group,
                                    metadataField.source,
                                    metadataField.scope,
                                    metadataField.basis);
                        }
                        for (MetadataIssue metadataIssue : (List<MetadataIssue>) ((MetadataDocument) trackInfo.library).issues) {
                            guard.addIssue(metadataIssue.code, metadataIssue.source);
                        }
                        chapters.addAll((List) trackInfo.session);
                        chapterDecodeFailed.g = (List) trackInfo.scope;
                        return unit;
                    } else if (headBytes.length >= 12 && vd.l_2.a2(new String[]{"RIFF", "FORM"}).contains(AdmissionDigests.bytesToLatin1String(headBytes, 0, 4))) {
                        boolean isRiff = AdmissionDigests.bytesToLatin1String(headBytes, 0, 4).equals("RIFF");
                        byte[] riff_header = source.readBytes(12, 0L);
                        String aiffType = AdmissionDigests.bytesToLatin1String(riff_header, 8, 4);
                        long endOffset = Math.min(length,
                                DocumentUtils2.readUnsignedInt(riff_header, 4, isRiff) + 8);
                        le.v_2 ssndDataStart = new le.v_2(0);
                        le.v_2 ssndDataSize = new le.v_2(0);
                        AudioMetadataReader.parseMp4Atoms(
                                source.guard,
                                source,
                                isRiff,
                                aiffType,
                                chapters,
                                ssndDataStart,
                                ssndDataSize,
                                12L,
                                endOffset,
                                0,
                                false);
                        long sampleRate = ssndDataStart.g;
                        if (sampleRate > 0) {
                            long sampleCount = ssndDataSize.g;
                            if (sampleCount > 0) {
                                EntryCollector.addWithDefaults(
                                        source.guard,
                                        "duration",
                                        new Duration2((long) ((double) sampleCount * 1000 / sampleRate)),
                                        documentSection,
                                        AudioMetadataReader.audioTag(aiffType),
                                        null,
                                        pageCountSource,
                                        16);
                            }
                            return unit;
                        }
                        return unit;
                    } else if (headBytes.length >= 8 && vd.l_2.a2(new String[]{"ftyp", "moov", "mdat", "free"}).contains(AdmissionDigests.bytesToLatin1String(headBytes, 4, 4))) {
                        AudioMetadataReader.parseMp4Container(source, chapters, listener, 4);
                        guard.checkCancelled();
                        ChapterResult chapters2 = FileParsers.parseChapters(fileId);
                        chapterDecodeFailed.g = chapters2.chapters;
                        if (!chapters2.malformed) {
                            return unit;
                        }
                        MetadataSource malformedSource = new MetadataSource(
                                4,
                                "MP4",
                                "chapters");
                        guard.addIssue(ParseLimitKind.DamagedBlock, malformedSource);
                        return unit;
                    } else if (headBytes.length >= 4 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 4).equals(
                            "MThd")) {
                        MetadataSource midiSource = AudioMetadataReader.audioTag("MIDI");
                        byte[] midi_header = source.readBytes(14, 0L);
                        if (DocumentUtils2.readUnsignedInt(midi_header, 4, false) < 6) {
                            throw new IllegalArgumentException(
                                    "Failed requirement.");
                        }
                        AudioMetadataReader.addDeclaredField(
                                entryCollector,
                                "midi_format",
                                new Count(DocumentUtils2.readUnsignedShort(midi_header, 8, false)),
                                midiSource);
                        AudioMetadataReader.addTechnicalField(
                                entryCollector,
                                "tracks",
                                new Count(DocumentUtils2.readUnsignedShort(midi_header, 10, false)),
                                midiSource,
                                declaredSource);
                        int division = DocumentUtils2.readUnsignedShort(midi_header, 12, false);
                        boolean ticksFlag = (32768 & division) == 0;
                        String divisionFieldId = ticksFlag ? "ticks_per_quarter" : "smpte_division";
                        AudioMetadataReader.addTechnicalField(entryCollector, divisionFieldId, new Count(division), midiSource, declaredSource);
                        long offset3 = DocumentUtils2.readUnsignedInt(midi_header, 4, false) + 8;
                        while (offset3 <= length - 8) {
                            source.checkCount();
                            byte[] chunk_header = source.readBytes(8, offset3);
                            long chunk_length = DocumentUtils2.readUnsignedInt(chunk_header, 4, false);
                            long chunk_data = offset3 + 8;
                            if (chunk_length > length - chunk_data) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (AdmissionDigests.bytesToLatin1String(chunk_header, 0, 4).equals("MTrk")) {
                                source.runGuarded(
                                        midiSource,
                                        new MidiEventScanner(
                                                source,
                                                chunk_data,
                                                chunk_length,
                                                entryCollector,
                                                midiSource,
                                                1));
                            }
                            offset3 = chunk_data + chunk_length;
                        }
                        return unit;
                    } else if (headBytes.length >= 6 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 6).equals("#!AMR\n")) {
                        AudioMetadataReader.parseAmrFrames(source, false);
                        return unit;
                    } else if (headBytes.length >= 9 && AdmissionDigests.bytesToLatin1String(headBytes, 0, 9).equals("#!AMR-WB\n")) {
                        AudioMetadataReader.parseAmrFrames(source, true);
                        return unit;
                    } else if (headBytes.length >= 7 && DocumentUtils2.readUnsignedByte(0, headBytes) == 255 && (DocumentUtils2.readUnsignedByte(1, headBytes) & 246) == 240) {
                        AudioMetadataReader.parseAdtsFrames(source, chapters, 0L);
                        return unit;
                    } else {
                        long frames_start = (headBytes.length < 10 || !AdmissionDigests.bytesToLatin1String(headBytes, 0, 3).equals("ID3")) ? 0L : AudioMetadataReader.parseId3v2Tag(source, 0L, source.size, chapters, bodyBuffer);
                        source.runGuarded(new MetadataSource(
                                        4,
                                        "MPEG",
                                        "frames"),
                                new MediaAction(source, frames_start, chapters, 1));
                        return unit;
                    }
                } else {
                    ByteBuilder pageData = new ByteBuilder();
                    Long serialNumber = null;
                    String streamCodec = null;
                    long offset4 = 0;
                    int packetCount = 0;
                    // Reads Ogg pages of the first stream until its header packets are seen.
                    oggPages:
                    while (offset4 <= length - 27 && packetCount < 3) {
                        source.checkCount();
                        byte[] page_header = source.readBytes(27, offset4);
                        if (!AdmissionDigests.bytesToLatin1String(page_header, 0, 4).equals("OggS")
                                || DocumentUtils2.readUnsignedByte(4, page_header) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int segment_count = DocumentUtils2.readUnsignedByte(26, page_header);
                        long segment_table_offset = offset4 + 27;
                        byte[] segment_table = source.readBytes(
                                segment_count,
                                segment_table_offset);
                        long segment_data_offset = segment_table_offset + ((long) segment_count);
                        int page_data_size = 0;
                        for (byte b : segment_table) {
                            page_data_size += b & 255;
                        }
                        long segment_data_offset2 = segment_data_offset;
                        if (page_data_size > length - segment_data_offset2) {
                            throw new IllegalArgumentException(
                                    "Failed requirement.");
                        }
                        if (serialNumber == null) {
                            serialNumber = DocumentUtils2.readUnsignedInt(page_header, 14, true);
                        }
                        long serialNumberUint = serialNumber.longValue();
                        if (DocumentUtils2.readUnsignedInt(page_header, 14, true) == serialNumberUint) {
                            // A continued page must follow an unfinished packet, and only then.
                            if (((DocumentUtils2.readUnsignedByte(5, page_header) & 1) != 0) != (pageData.length > 0)) {
                                throw new IllegalArgumentException(
                                        "Failed requirement.");
                            }
                            for (byte b2 : segment_table) {
                                int seg_size = b2 & 255;
                                if (pageData.length + seg_size > 4194304) {
                                    throw new ReportException(
                                            ParseLimitKind.ByteLimit);
                                }
                                pageData.writeBytes(source.readBytes(seg_size, segment_data_offset2));
                                segment_data_offset2 += seg_size;
                                // A segment shorter than 255 bytes ends a packet.
                                if (seg_size < 255) {
                                    byte[] packet = pageData.toByteArray();
                                    pageData.length = 0;
                                    packetCount++;
                                    MetadataSource streamSource = AudioMetadataReader.audioTag("Ogg:" + serialNumber);
                                    if (packet.length >= 19 && AdmissionDigests.bytesToLatin1String(packet, 0, 8).equals("OpusHead")) {
                                        AudioMetadataReader.addDeclaredField(entryCollector, "codec", new PlainText("Opus"), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "channels", new Count(DocumentUtils2.readUnsignedByte(9, packet)), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "sample_rate", new Hertz(48000.0), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "original_input_rate", new Hertz(DocumentUtils2.readUnsignedInt(packet, 12, true)), streamSource);
                                        streamCodec = "Opus";
                                    } else if (packet.length >= 16 && AdmissionDigests.bytesToLatin1String(packet, 0, 7).equals("\u0001vorbis")) {
                                        AudioMetadataReader.addDeclaredField(entryCollector, "codec", new PlainText("Vorbis"), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "channels", new Count(DocumentUtils2.readUnsignedByte(11, packet)), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "sample_rate", new Hertz(DocumentUtils2.readUnsignedInt(packet, 12, true)), streamSource);
                                        if (packet.length >= 28) {
                                            long nominal = DocumentUtils2.readUnsignedInt(packet, 20, true);
                                            if (1 <= nominal && nominal < 2147483648L) {
                                                AudioMetadataReader.addDeclaredField(entryCollector, "bitrate", new Bitrate(DocumentUtils2.readUnsignedInt(packet, 20, true)), streamSource);
                                            }
                                        }
                                        streamCodec = "Vorbis";
                                    } else if (packet.length >= 80 && AdmissionDigests.bytesToLatin1String(packet, 0, 8).equals("Speex   ")) {
                                        AudioMetadataReader.addDeclaredField(entryCollector, "codec", new PlainText("Speex"), streamSource);
                                        long rate2 = DocumentUtils2.readUnsignedInt(packet, 36, true);
                                        long declaredChannels = DocumentUtils2.readUnsignedInt(packet, 48, true);
                                        long bitrate2 = DocumentUtils2.readUnsignedInt(packet, 52, true);
                                        if (1 <= rate2 && rate2 < 768001) {
                                            AudioMetadataReader.addDeclaredField(entryCollector, "sample_rate", new Hertz(rate2), streamSource);
                                        }
                                        if (1 <= declaredChannels && declaredChannels < 257) {
                                            AudioMetadataReader.addDeclaredField(entryCollector, "channels", new Count(declaredChannels), streamSource);
                                        }
                                        if (1 <= bitrate2 && bitrate2 < 2147483648L) {
                                            AudioMetadataReader.addDeclaredField(entryCollector, "bitrate", new Bitrate(bitrate2), streamSource);
                                        }
                                        streamCodec = "Speex";
                                    } else if (packet.length < 51 || DocumentUtils2.readUnsignedByte(0, packet) != 127 || !AdmissionDigests.bytesToLatin1String(packet, 1, 4).equals("FLAC") || !AdmissionDigests.bytesToLatin1String(packet, 9, 4).equals("fLaC")) {
                                        if (le.k_2.c(streamCodec, "Speex") && packetCount == 2) {
                                            AudioMetadataReader.parseVorbisComment(source, packet, 0, streamSource, chapters, bodyBuffer);
                                        } else if (le.k_2.c(streamCodec, "FLAC") && (packet.length >= 4 && (DocumentUtils2.readUnsignedByte(0, packet) & 127) == 4)) {
                                            AudioMetadataReader.parseVorbisComment(source, packet, 4, streamSource, chapters, bodyBuffer);
                                        } else if (le.k_2.c(streamCodec, "FLAC") && packet.length >= 4 && (DocumentUtils2.readUnsignedByte(0, packet) & 127) == 6) {
                                            AudioMetadataReader.parsePictureBlock(entryCollector, vd.l_2.c1(packet, 4, packet.length), streamSource, chapters);
                                        } else if (packet.length >= 8 && AdmissionDigests.bytesToLatin1String(packet, 0, 8).equals("OpusTags") && le.k_2.c(streamCodec, "Opus")) {
                                            AudioMetadataReader.parseVorbisComment(source, packet, 8, streamSource, chapters, bodyBuffer);
                                        } else if (packet.length >= 7 && AdmissionDigests.bytesToLatin1String(packet, 0, 7).equals("\u0003vorbis") && le.k_2.c(streamCodec, "Vorbis")) {
                                            AudioMetadataReader.parseVorbisComment(source, packet, 7, streamSource, chapters, bodyBuffer);
                                        }
                                    } else if ((DocumentUtils2.readUnsignedByte(13, packet) & 127) != 0 || DocumentUtils2.readUnsignedByte(14, packet) != 0 || DocumentUtils2.readUnsignedByte(15, packet) != 0 || DocumentUtils2.readUnsignedByte(16, packet) != 34) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    } else {
                                        long streamInfo = DocumentUtils2.readLong(
                                                27,
                                                packet);
                                        long sampleRate = streamInfo >>> 44;
                                        long totalSamples = streamInfo & 68719476735L;
                                        long declaredChannels2 = 1 + ((streamInfo >>> 41) & 7);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "codec", new PlainText("FLAC"), streamSource);
                                        AudioMetadataReader.addDeclaredField(entryCollector, "channels", new Count(declaredChannels2), streamSource);
                                        int bitsPerSample = 1 + ((int) ((streamInfo >>> 36) & 31));
                                        AudioMetadataReader.addDeclaredField(entryCollector, "bits_per_sample", new Bits(bitsPerSample), streamSource);
                                        if (sampleRate > 0) {
                                            AudioMetadataReader.addDeclaredField(entryCollector, "sample_rate", new Hertz(sampleRate), streamSource);
                                            if (totalSamples > 0) {
                                                EntryCollector.addWithDefaults(
                                                        source.guard,
                                                        "duration",
                                                        new Duration2((totalSamples * 1000) / sampleRate),
                                                        documentSection,
                                                        MetadataSource.withTrackId(streamSource, String.valueOf(serialNumber.longValue())),
                                                        ScanScope.Track,
                                                        null,
                                                        32);
                                            }
                                        }
                                        streamCodec = "FLAC";
                                    }
                                    if (packetCount >= 2) {
                                        break oggPages;
                                    }
                                }
                            }
                        }
                        offset4 += (27 + segment_count) + page_data_size;
                    }
                    if (pageData.length > 0) {
                        MetadataSource incompleteSource = AudioMetadataReader.audioTag("Ogg packet");
                        entryCollector.addIssue(ParseLimitKind.MissingData, incompleteSource);
                    }
                    source.runGuarded(
                            AudioMetadataReader.audioTag("Ogg granule"),
                            new MediaTask(source, 1));
                    return unit;
                }
            case 5:
                return ((StateOwnerRegistry) this.input).isCurrentOwner((StateOwner) this.extra) && ExportFlow.isBusy(
                        (androidx.compose.runtime.MutableState) this.primaryHolder,
                        (androidx.compose.runtime.MutableState) this.secondaryHolder,
                        (androidx.compose.runtime.MutableState) this.tertiaryHolder,
                        (androidx.compose.runtime.MutableState) this.sink,
                        (androidx.compose.runtime.MutableState) this.target,
                        (androidx.compose.runtime.MutableState) this.collector,
                        (androidx.compose.runtime.MutableState) this.callback);
            default:
                ViewerViewModel appContainer = (ViewerViewModel) this.input;
                VersionHistoryClearRequest versionHistoryClearRequest = (VersionHistoryClearRequest) this.target;
                VersionHistoryOwner owner = versionHistoryClearRequest.owner;
                androidx.compose.runtime.MutableState appSettings = (androidx.compose.runtime.MutableState) this.primaryHolder;
                Context context = (Context) this.collector;
                String documentViewKey = (String) this.extra;
                String versionHistoryDialogKey = (String) this.sink;
                androidx.compose.runtime.MutableState textInput = (androidx.compose.runtime.MutableState) this.secondaryHolder;
                androidx.compose.runtime.MutableState deletePasswordFocusRequester = (androidx.compose.runtime.MutableState) this.tertiaryHolder;
                androidx.compose.runtime.MutableState fontFamily = (androidx.compose.runtime.MutableState) this.callback;
                appSettings.setValue(null);
                Object state = appContainer.stateHolder.current.getValue();
                ReadyState readyState = state instanceof ReadyState ? (ReadyState) state : null;
                VersionHistoryOwner currentOwner = readyState == null ? null : ViewerActionSupport.originOf(readyState);
                if (le.k_2.c(currentOwner, owner)) {
                    String sourceUri = owner.sourceUri;
                    String baseHash = owner.baseHash;
                    UiActionLambda onCleared = new UiActionLambda(
                            appContainer,
                            versionHistoryClearRequest,
                            context,
                            documentViewKey,
                            versionHistoryDialogKey,
                            textInput,
                            deletePasswordFocusRequester,
                            fontFamily,
                            15);
                    le.k_2.g(sourceUri, "expectedSourceUri");
                    le.k_2.g(baseHash, "expectedBaseHash");
                    we.z_2.w(
                            androidx.lifecycle.v0_2.g(appContainer),
                            null,
                            null,
                            new ClearVersionHistoryJob(appContainer, onCleared, sourceUri, baseHash, null),
                            3);
                }
                return unit;
        }
    }
}
