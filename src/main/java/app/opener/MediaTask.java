package app.opener;

import access.MenuItem2;
import access.MenuSource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import batch.BitmapJob;
import app.batch.ScanCorrection;
import app.batch.ToolKind;

import browse.BrowseEntry;
import browse.BrowseFilter;
import browse.BrowseReady;
import browse.BrowseState;
import app.browse.BrowseUiKt;
import browse.SortOrder;

import callbacks.ScanCallback;

import app.document3.BinaryDecoders;
import app.document3.Bitrate;
import app.document3.Bits;
import codec.ChapterReader;
import app.document3.ChapterResult;
import codec.CollectedMetadata;
import codec.ContainerInfo;
import codec.ContainerParser;
import codec.CountValue;
import androidx.documentfile.provider.DocumentFile;
import codec.DurationValue;
import codec.EntryScope;
import app.document2.ParseLimitKind;
import app.document2.MetadataLevel;
import codec.FlacBlockTask;
import app.document2.ReportException;
import app.document3.MetadataDocument;
import codec.MetadataEntry;
import codec.MetadataIssue;
import app.document3.MetadataParsersKt;
import app.document3.MetadataReader;
import codec.MetadataValue;
import codec.OggGranuleTask;
import codec.ParseOptions;
import codec.Provenance;
import codec.RateValue;
import codec.SourceInfo;
import codec.SourceRef;
import app.document3.TextValue;
import codec.VersionEntry;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jobs.ViewerJob;

import app.billing.upsell.ActivityLauncher;

import ledger.Ledger;

import app.encoding.ToastHelper;

import app.viewer4.MidiTrackParser;
import tools.MpegFrameScanner;
import tools.PendingPick;
import tools.PickTarget;
import tools.ShareChoice;
import tools.Texts;

import ui.ExportNotifier;
import app.ui5.HomeViewModel;
import ui.ImageBackground;
import ui.ImageFormat;
import ui.ImageNames;
import app.ui5.ImageRequest;

import app.viewer3.DocumentActions;
import app.viewer3.DocumentHelpersKt;
import viewer.DocumentKeys;
import viewer.DocumentSource;
import app.viewer3.ExtensionResolution;
import viewer.FolderChoice;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState2;
import app.viewer3.SaveFlow;
import app.viewer3.ViewerPrintTargetReport;
import viewer.ViewerSettings;

/** Deferred action whose behaviour is chosen by {@code state}. */
public final class MediaTask implements kotlin.jvm.functions.Function0 {
    public final int state;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object sixth;
    public final Object seventh;
    public final Object fourth;

    public MediaTask(Bitmap bitmap, kotlinx.coroutines.CoroutineScope scope, MutableState busy, ScanCorrection correction, MutableState sixth, MutableState seventh,
            MutableState fourth) {
        state = 4;
        this.first = bitmap;
        this.second = scope;
        this.fifth = busy;
        this.third = correction;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
    }

    public MediaTask(Ledger ledger, MutableState busy, MutableState sixth, MutableState seventh, MutableState fourth, kotlinx.coroutines.CoroutineScope scope,
            HomeViewModel viewModel) {
        state = 2;
        this.first = scope;
        this.fifth = busy;
        this.second = viewModel;
        this.third = ledger;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
    }

    public MediaTask(Integer width, Integer height, kotlin.jvm.functions.Function1 onRequest, MutableState name, String defaultName, MutableState format,
            MutableState background) {
        state = 3;
        this.second = width;
        this.third = height;
        this.first = onRequest;
        this.fifth = name;
        this.fourth = defaultName;
        this.sixth = format;
        this.seventh = background;
    }

    public MediaTask(Object first, MutableState fifth, MutableState sixth, MutableState seventh, MutableState second, MutableState third, MutableState fourth,
            int state) {
        this.state = state;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public MediaTask(Object first, Object second, MutableState fifth, MutableState sixth, MutableState seventh, MutableState third, MutableState fourth,
            int state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
    }

    public MediaTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public MediaTask(String path, DocumentFile file, MutableState label, MutableState pendingPick, ActivityLauncher launcher,
            Context context, String message) {
        state = 12;
        this.first = path;
        this.second = file;
        this.fifth = label;
        this.sixth = pendingPick;
        this.third = launcher;
        this.fourth = context;
        this.seventh = message;
    }

    public MediaTask(Locale locale, MutableState menuOpen, MutableState loadState, State sortOrder, MutableState query, MutableState filter,
            MutableState selection) {
        state = 1;
        this.first = locale;
        this.fifth = menuOpen;
        this.sixth = loadState;
        this.second = sortOrder;
        this.seventh = query;
        this.third = filter;
        this.fourth = selection;
    }

    public MediaTask(kotlinx.coroutines.CoroutineScope scope, Context context, ReadyState2 document, MutableState fifth, kotlin.jvm.functions.Function1 callback, Object sixth,
            ViewerSettings settings) {
        state = 6;
        this.second = scope;
        this.third = context;
        this.fourth = document;
        this.fifth = fifth;
        this.first = callback;
        this.sixth = sixth;
        this.seventh = settings;
    }

    public MediaTask(ReadyState2 document, kotlinx.coroutines.CoroutineScope scope, MutableState menuVisible, DocumentSource source, Context context,
            MutableState sixth, MutableState seventh) {
        state = 8;
        this.first = document;
        this.second = scope;
        this.fifth = menuVisible;
        this.third = source;
        this.fourth = context;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public MediaTask(kotlin.jvm.functions.Function1 onFirstDone, kotlin.jvm.functions.Function1 onSecondDone, String text, Context context, String chooserTitle,
            MutableState fifth, MutableState sixth) {
        state = 14;
        this.first = onFirstDone;
        this.second = onSecondDone;
        this.third = text;
        this.fourth = context;
        this.seventh = chooserTitle;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public MediaTask(kotlin.jvm.functions.Function2 onShare, ShareChoice choice, ArrayList items, kotlin.jvm.functions.Function1 onFirstDone, kotlin.jvm.functions.Function1 onSecondDone,
            MutableState fifth, MutableState sixth) {
        state = 13;
        this.second = onShare;
        this.fourth = choice;
        this.third = items;
        this.first = onFirstDone;
        this.seventh = onSecondDone;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    private final Object sendShareIntent() {
        kotlin.jvm.functions.Function1 onFirstDone = (kotlin.jvm.functions.Function1) first;
        kotlin.jvm.functions.Function1 onSecondDone = (kotlin.jvm.functions.Function1) second;
        String text = (String) third;
        Context context = (Context) fourth;
        String chooserTitle = (String) seventh;
        MutableState firstState = (MutableState) fifth;
        MutableState secondState = (MutableState) sixth;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (Throwable e) {
            w7.u_2.H(e);
        }
        firstState.setValue(null);
        secondState.setValue(null);
        onFirstDone.invoke(null);
        onSecondDone.invoke(null);
        return kd.o_2.a;
    }

    private final Object resetIfChanged() {
        MenuItem2 item = (MenuItem2) first;
        MenuSource source = (MenuSource) second;
        MutableState open = (MutableState) fifth;
        MutableState applied = (MutableState) sixth;
        MutableState selected = (MutableState) seventh;
        MutableState position = (MutableState) third;
        MutableState results = (MutableState) fourth;
        Boolean no = Boolean.FALSE;
        open.setValue(no);
        if (!item.value.equals(source.value)) {
            applied.setValue(no);
            selected.setValue(item.value);
            position.setValue(0L);
            results.setValue(ld.v_2.h);
        }
        return kd.o_2.a;
    }

    private final Object reportForm() {
        kotlin.jvm.functions.Function7 onSubmit = (kotlin.jvm.functions.Function7) first;
        State firstText = (MutableState) fifth;
        State secondText = (MutableState) sixth;
        State thirdText = (MutableState) seventh;
        State firstFlag = (MutableState) second;
        State secondFlag = (MutableState) third;
        State extras = (MutableState) fourth;
        String value = (String) firstText.getValue();
        String value1 = (String) secondText.getValue();
        String value2 = (String) thirdText.getValue();
        Boolean value3 = (Boolean) firstFlag.getValue();
        Boolean value4 = (Boolean) secondFlag.getValue();
        onSubmit.invoke(value, value1, value2, value3, value4, Boolean.FALSE, (Map) extras.getValue());
        return kd.o_2.a;
    }

    @Override
    public final Object invoke() {
        try {
            List emptyList = ld.v_2.h;
            kotlin.Unit unit = kd.o_2.a;
            switch (state) {
                case 0:
                    {
                        kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) first;
                        Intent intent = (Intent) second;
                        List items = (List) third;
                        ToolKind tool = (ToolKind) fourth;
                        MutableState cleared = (MutableState) fifth;
                        MutableState pendingItems = (MutableState) sixth;
                        MutableState pendingTool = (MutableState) seventh;
                        cleared.setValue(emptyList);
                        onIntent.invoke(intent);
                        pendingItems.setValue(items);
                        pendingTool.setValue(tool);
                        return unit;
                    }
                case 1:
                    {
                        Locale locale = (Locale) first;
                        MutableState menuOpen = (MutableState) fifth;
                        State loadState = (MutableState) sixth;
                        State sortOrder = (State) second;
                        State query = (MutableState) seventh;
                        State filter = (MutableState) third;
                        MutableState selection = (MutableState) fourth;
                        menuOpen.setValue(Boolean.FALSE);
                        BrowseState value = (BrowseState) loadState.getValue();
                        BrowseReady ready;
                        if (value instanceof BrowseReady) {
                            ready = (BrowseReady) value;
                        } else {
                            ready = null;
                        }
                        List entries;
                        if (ready != null) {
                            entries = ready.entries;
                        } else {
                            entries = null;
                        }
                        Iterable filtered = BrowseUiKt.filterEntries(
                                BrowseUiKt.sortEntries(entries != null ? entries : emptyList,
                                        (SortOrder) sortOrder.getValue(), locale),
                                (String) query.getValue(), (BrowseFilter) filter.getValue());
                        ArrayList ids = new ArrayList<>(ld.p_2.y0(filtered, 10));
                        for (BrowseEntry entry : (Iterable<BrowseEntry>) filtered) {
                            ids.add(entry.id);
                        }
                        selection.setValue(ld.o_2.a2(ids));
                        return unit;
                    }
                case 2:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        MutableState busy = (MutableState) fifth;
                        HomeViewModel viewModel = (HomeViewModel) second;
                        Ledger ledger = (Ledger) third;
                        MutableState sixthState = (MutableState) sixth;
                        MutableState seventhState = (MutableState) seventh;
                        MutableState fourthState = (MutableState) fourth;
                        busy.setValue(Boolean.TRUE);
                        ke.a0_2.w(scope, null, null,
                                new ViewerJob(viewModel, ledger, sixthState, seventhState, fourthState, busy, null, 7),
                                3);
                        return unit;
                    }
                case 3:
                    {
                        Integer width = (Integer) second;
                        Integer height = (Integer) third;
                        kotlin.jvm.functions.Function1 onRequest = (kotlin.jvm.functions.Function1) first;
                        State name = (MutableState) fifth;
                        String defaultName = (String) fourth;
                        State format = (MutableState) sixth;
                        State background = (MutableState) seventh;
                        if (width != null && height != null) {
                            String cleaned = ImageNames.clean((String) name.getValue());
                            String fileName = cleaned.length() == 0 ? defaultName : cleaned;
                            onRequest.invoke(new ImageRequest(fileName, (ImageFormat) format.getValue(), width, height,
                                    (ImageBackground) background.getValue()));
                        }
                        return unit;
                    }
                case 4:
                    {
                        Bitmap bitmap = (Bitmap) first;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                        MutableState busy = (MutableState) fifth;
                        ScanCorrection correction = (ScanCorrection) third;
                        MutableState sixthState = (MutableState) sixth;
                        MutableState seventhState = (MutableState) seventh;
                        MutableState fourthState = (MutableState) fourth;
                        if (bitmap != null) {
                            busy.setValue(Boolean.TRUE);
                            ScanCallback callback =
                                    new ScanCallback(correction, busy, sixthState, seventhState, fourthState, 7);
                            ke.a0_2.w(scope, null, null, new BitmapJob(callback, bitmap, null, 1), 3);
                        }
                        return unit;
                    }
                case 5:
                    {
                        DocumentSource source = (DocumentSource) first;
                        ReadyState2 expected = (ReadyState2) second;
                        MutableState pending = (MutableState) fifth;
                        MutableState name = (MutableState) sixth;
                        MutableState title = (MutableState) seventh;
                        MutableState key = (MutableState) third;
                        MutableState documentKey = (MutableState) fourth;
                        Object value = source.session.current.getValue();
                        ReadyState2 ready;
                        if (value instanceof ReadyState2) {
                            ready = (ReadyState2) value;
                        } else {
                            ready = null;
                        }
                        if (ready == null || !DocumentKeys.matches(DocumentKeys.keyOf(expected),
                                DocumentKeys.keyOf(ready), DocumentKeys.versionKey(ready.size, ready.modified))) {
                            ready = null;
                        }
                        pending.setValue(null);
                        if (ready != null) {
                            name.setValue(ready.source.name);
                            title.setValue(ready.title);
                            key.setValue(ready.key);
                            documentKey.setValue(DocumentKeys.keyOf(ready));
                        }
                        return unit;
                    }
                case 6:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                        Context context = (Context) third;
                        ReadyState2 document = (ReadyState2) fourth;
                        MutableState fifthState = (MutableState) fifth;
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) first;
                        ViewerSettings settings = (ViewerSettings) seventh;
                        ke.a0_2.w(scope, null, null,
                                new ViewerJob(context, document, fifthState, callback, this.sixth, settings, null), 3);
                        return unit;
                    }
                case 7:
                    {
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) first;
                        ReadyState2 document = (ReadyState2) second;
                        DocumentSource source = (DocumentSource) third;
                        VersionEntry version = (VersionEntry) fourth;
                        Context context = (Context) fifth;
                        String title = (String) sixth;
                        String message = (String) seventh;
                        onDismiss.invoke();
                        if (document != null) {
                            SourceInfo info = document.source;
                            String sourceUri = info.uri;
                            String baseHash = info.baseHash;
                            ExportNotifier notifier = new ExportNotifier(context, title, false, message, 15);
                            ke.a0_2.w(androidx.lifecycle.v0_2.g(source), null, null,
                                    new app.viewer3.RestoreVersionJob(source, notifier, version, sourceUri, baseHash, null),
                                    3);
                        }
                        return unit;
                    }
                case 8:
                    {
                        ReadyState2 document = (ReadyState2) first;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                        MutableState menuVisible = (MutableState) fifth;
                        DocumentSource source = (DocumentSource) third;
                        Context context = (Context) fourth;
                        MutableState sixthState = (MutableState) sixth;
                        MutableState seventhState = (MutableState) seventh;
                        SaveFlow.setSaveMenuVisible(menuVisible, false);
                        ExtensionResolution extension = DocumentActions.resolveExtension(document);
                        ke.a0_2.w(scope, null, null,
                                new ViewerJob(source, extension, context, document, sixthState, seventhState, null), 3);
                        return unit;
                    }
                case 9:
                    {
                        ReadyState2 document = (ReadyState2) first;
                        FolderChoice choice = (FolderChoice) second;
                        MutableState detailsVisible = (MutableState) fifth;
                        MutableState name = (MutableState) sixth;
                        MutableState folder = (MutableState) seventh;
                        MutableState extension = (MutableState) third;
                        MutableState key = (MutableState) fourth;
                        SaveFlow.setDetailsVisible(detailsVisible, false);
                        name.setValue(document.source.name);
                        folder.setValue(choice.folder);
                        extension.setValue(DocumentActions.resolveExtension(document));
                        key.setValue(document.key);
                        return unit;
                    }
                case 10:
                    {
                        ExtensionResolution extension = (ExtensionResolution) first;
                        MutableState running = (MutableState) fifth;
                        MutableState sixthState = (MutableState) sixth;
                        MutableState seventhState = (MutableState) seventh;
                        MutableState secondState = (MutableState) second;
                        MutableState thirdState = (MutableState) third;
                        MutableState fourthState = (MutableState) fourth;
                        if (!(Boolean) running.getValue()) {
                            SaveFlow.startConversion(sixthState, seventhState, secondState, thirdState, fourthState,
                                    running, extension);
                        }
                        return unit;
                    }
                case 11:
                    {
                        Context context = (Context) first;
                        return SaveFlow.isPrintReady((PrintActionOwner) second, (String) third,
                                (ViewerPrintTargetReport) fourth, (DocumentSource) fifth, (State) sixth, (State) seventh)
                                && DocumentHelpersKt.getPrintBlockReason(context) == null;
                    }
                case 12:
                    {
                        String path = (String) first;
                        DocumentFile file = (DocumentFile) second;
                        State label = (MutableState) fifth;
                        MutableState pendingPick = (MutableState) sixth;
                        ActivityLauncher launcher = (ActivityLauncher) third;
                        Context context = (Context) fourth;
                        String message = (String) seventh;
                        pendingPick.setValue(new PendingPick(new PickTarget(path, file), (String) label.getValue()));
                        Object result;
                        try {
                            result = launcher.launch(new String[]{"*/*"});
                        } catch (Throwable e) {
                            result = w7.u_2.H(e);
                        }
                        if (kd.j_2.a(result) != null) {
                            pendingPick.setValue(null);
                            // Replace any toast that is still showing.
                            Reference previous = ToastHelper.lastToast;
                            if (previous != null) {
                                Toast toast = (Toast) previous.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                        }
                        return unit;
                    }
                case 13:
                    {
                        kotlin.jvm.functions.Function2 onShare = (kotlin.jvm.functions.Function2) second;
                        ShareChoice choice = (ShareChoice) fourth;
                        List items = (List) third;
                        kotlin.jvm.functions.Function1 onFirstDone = (kotlin.jvm.functions.Function1) first;
                        kotlin.jvm.functions.Function1 onSecondDone = (kotlin.jvm.functions.Function1) seventh;
                        MutableState firstState = (MutableState) fifth;
                        MutableState secondState = (MutableState) sixth;
                        onShare.invoke(choice.target, items);
                        firstState.setValue(null);
                        secondState.setValue(null);
                        onFirstDone.invoke(null);
                        onSecondDone.invoke(null);
                        return unit;
                    }
                case 14:
                    return sendShareIntent();
                case 15:
                    return resetIfChanged();
                case 16:
                    return reportForm();
                default:
                    {
                        // Reads technical metadata according to the file's magic bytes.
                        MetadataReader reader = (MetadataReader) first;
                        ArrayList collected = (ArrayList) second;
                        MetadataDocument target = (MetadataDocument) third;
                        File file = (File) fourth;
                        ParseOptions options = (ParseOptions) fifth;
                        kotlin.jvm.functions.Function0 cancelCheck = (kotlin.jvm.functions.Function0) sixth;
                        ae.x_2 chaptersRef = (ae.x_2) seventh;
                        Object parsers = MetadataParsersKt.INSTANCE;
                        long size = reader.size;
                        MetadataDocument document = reader.document;
                        byte[] head = reader.read((int) Math.min(size, 32L), 0L);
                        Provenance calculated = Provenance.Calculated;
                        MetadataLevel technical = MetadataLevel.Technical;
                        if (head.length >= 4 && BinaryDecoders.ascii(head, 0, 4).equals("fLaC")) {
                            long offset = 4L;
                            while (true) {
                                if (offset > size - 4) {
                                    return unit;
                                }
                                reader.checkCancelled();
                                byte[] blockHeader = reader.read(4, offset);
                                int blockLength = BinaryDecoders.u8(1, blockHeader) << 16
                                        | BinaryDecoders.u16(2, false, blockHeader);
                                int blockType = BinaryDecoders.u8(0, blockHeader) & 0x7f;
                                SourceRef ref = MetadataParsersKt.ref("FLAC:" + blockType);
                                long bodyOffset = offset + 4;
                                long length = blockLength;
                                if (length > size - bodyOffset) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                reader.guard(ref,
                                        new FlacBlockTask(blockType, blockLength, reader, bodyOffset, ref, collected));
                                offset = bodyOffset + length;
                                // The high bit marks the last metadata block.
                                if ((BinaryDecoders.u8(0, blockHeader) & 0x80) != 0) {
                                    MetadataEntry durationEntry = document.entries().find("duration");
                                    MetadataValue value;
                                    if (durationEntry != null) {
                                        value = durationEntry.value;
                                    } else {
                                        value = null;
                                    }
                                    DurationValue duration;
                                    if (value instanceof DurationValue) {
                                        duration = (DurationValue) value;
                                    } else {
                                        duration = null;
                                    }
                                    Long millis;
                                    if (duration != null) {
                                        millis = duration.millis;
                                    } else {
                                        millis = null;
                                    }
                                    if (millis != null && millis > 0L && size > offset) {
                                        MetadataDocument.add$default(document, "bitrate",
                                                new Bitrate((long) ((double) (size - offset) * 8000 / millis.longValue())),
                                                technical, MetadataParsersKt.ref("FLAC audio bytes"), null, calculated,
                                                16);
                                    }
                                    return unit;
                                }
                            }
                        }
                        Provenance declared = Provenance.Declared;
                        if (head.length >= 24 && BinaryDecoders.ascii(head, 0, 4).equals(".snd")) {
                            byte[] header = reader.read(24, 0L);
                            SourceRef ref = MetadataParsersKt.ref("AU header");
                            long dataOffset = BinaryDecoders.u32(4, false, header);
                            long dataSize = BinaryDecoders.u32(8, false, header);
                            long encoding = BinaryDecoders.u32(12, false, header);
                            long sampleRate = BinaryDecoders.u32(16, false, header);
                            long channels = BinaryDecoders.u32(20, false, header);
                            int headerCompare = dataOffset < 24L ? -1 : dataOffset == 24L ? 0 : 1;
                            if (headerCompare < 0 || dataOffset > size) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Bits per sample by AU encoding.
                            kotlin.Pair[] pairs = new kotlin.Pair[]{
                                new kotlin.Pair(1L, 8),
                                new kotlin.Pair(2L, 8),
                                new kotlin.Pair(3L, 16),
                                new kotlin.Pair(4L, 24),
                                new kotlin.Pair(5L, 32),
                                new kotlin.Pair(6L, 32),
                                new kotlin.Pair(7L, 64),
                                new kotlin.Pair(27L, 8)
                            };
                            Integer bitsPerSample = (Integer) ld.b0_2.A0(pairs).get(encoding);
                            MetadataParsersKt.put(document, "codec",
                                    new TextValue(encoding == 1L ? "mu-law"
                                    : encoding == 27L ? "A-law"
                                    : encoding != 6L && encoding != 7L
                                            ? 2L <= encoding && encoding < 6L ? "PCM" : Texts.prefixed(encoding, "AU ")
                                    : "Float PCM"), ref, declared);
                            if (1L <= sampleRate && sampleRate < 768001L) {
                                MetadataParsersKt.put(document, "sample_rate", new RateValue(sampleRate), ref,
                                        declared);
                            }
                            if (1L <= channels && channels < 257L) {
                                MetadataParsersKt.put(document, "channels", new CountValue(channels), ref, declared);
                            }
                            if (bitsPerSample != null) {
                                int bits = bitsPerSample.intValue();
                                MetadataParsersKt.put(document, "bits_per_sample", new Bits(bits), ref, declared);
                            }
                            if (dataSize == 4294967295L) {
                                dataSize = size - dataOffset;
                            }
                            if (dataSize > size - dataOffset) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (bitsPerSample != null && 1L <= sampleRate && sampleRate < 768001L && 1L <= channels
                                    && channels < 257L) {
                                long frameSize = channels * (bitsPerSample.intValue() / 8);
                                if (dataSize % frameSize != 0L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                MetadataDocument.add$default(document, "duration",
                                        new DurationValue((long) ((double) (dataSize / frameSize) * 1000 / sampleRate)),
                                        technical, ref, null, calculated, 16);
                                MetadataDocument.add$default(document, "bitrate",
                                        new Bitrate(sampleRate * frameSize * 8), technical, ref, null, calculated, 16);
                            }
                            if (headerCompare > 0) {
                                document.addText("comment",
                                        new String(reader.read((int) Math.min(dataOffset - 24, 4096L), 24L),
                                                ie.a_2.f),
                                        ref, MetadataLevel.Overview);
                            }
                        } else if (head.length >= 4 && BinaryDecoders.ascii(head, 0, 4).equals("ADIF")) {
                            MetadataParsersKt.put(target, "codec", new TextValue("AAC"), MetadataParsersKt.ref("ADIF"),
                                    declared);
                            SourceRef ref = MetadataParsersKt.ref("ADIF timing");
                            target.issue(ParseLimitKind.Unsupported, ref);
                        } else {
                            if (head.length >= 4 && BinaryDecoders.ascii(head, 0, 4).equals("OggS")) {
                                ByteArrayOutputStream packet = new ByteArrayOutputStream();
                                long offset = 0L;
                                int packets = 0;
                                String codec = null;
                                Long serial = null;
                                pages: while (true) {
                                    if (offset <= size - 27 && packets < 3) {
                                        reader.checkCancelled();
                                        byte[] page = reader.read(27, offset);
                                        if (!BinaryDecoders.ascii(page, 0, 4).equals("OggS")
                                                || BinaryDecoders.u8(4, page) != 0) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        int segmentCount = BinaryDecoders.u8(26, page);
                                        long segmentTableOffset = offset + 27;
                                        byte[] segments = reader.read(segmentCount, segmentTableOffset);
                                        int bodyLength = 0;
                                        for (byte b : segments) {
                                            bodyLength += b & 0xff;
                                        }
                                        long dataOffset = segmentTableOffset + segmentCount;
                                        if (bodyLength > size - dataOffset) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        if (serial == null) {
                                            serial = BinaryDecoders.u32(14, true, page);
                                        }
                                        // Only the first logical stream is read.
                                        if (BinaryDecoders.u32(14, true, page) == serial.longValue()) {
                                            if (((BinaryDecoders.u8(5, page) & 1) != 0 ? 1 : 0)
                                                    != (packet.size() > 0 ? 1 : 0)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            for (byte b : segments) {
                                                int segmentLength = b & 0xff;
                                                if (packet.size() + segmentLength > 4194304) {
                                                    throw new ReportException(ParseLimitKind.ByteLimit);
                                                }
                                                packet.write(reader.read(segmentLength, dataOffset));
                                                dataOffset += (long) segmentLength;
                                                // A segment shorter than 255 bytes ends the packet.
                                                if (segmentLength < 255) {
                                                    byte[] data = packet.toByteArray();
                                                    packet.reset();
                                                    packets++;
                                                    SourceRef ref = MetadataParsersKt.ref("Ogg:" + serial);
                                                    int dataLength = data.length;
                                                    if (dataLength >= 19
                                                            && BinaryDecoders.ascii(data, 0, 8).equals("OpusHead")) {
                                                        MetadataParsersKt.put(document, "codec", new TextValue("Opus"),
                                                                ref, declared);
                                                        MetadataParsersKt.put(document, "channels",
                                                                new CountValue(BinaryDecoders.u8(9, data)), ref,
                                                                declared);
                                                        MetadataParsersKt.put(document, "sample_rate",
                                                                new RateValue(48000.0), ref, declared);
                                                        MetadataParsersKt.put(document, "original_input_rate",
                                                                new RateValue(BinaryDecoders.u32(12, true, data)), ref,
                                                                declared);
                                                        codec = "Opus";
                                                    } else if (data.length >= 16
                                                            && BinaryDecoders.ascii(data, 0, 7).equals("\u0001vorbis")) {
                                                        MetadataParsersKt.put(document, "codec",
                                                                new TextValue("Vorbis"), ref, declared);
                                                        MetadataParsersKt.put(document, "channels",
                                                                new CountValue(BinaryDecoders.u8(11, data)), ref,
                                                                declared);
                                                        MetadataParsersKt.put(document, "sample_rate",
                                                                new RateValue(BinaryDecoders.u32(12, true, data)), ref,
                                                                declared);
                                                        if (data.length >= 28) {
                                                            long nominalBitrate = BinaryDecoders.u32(20, true, data);
                                                            if (1L <= nominalBitrate && nominalBitrate < 2147483648L) {
                                                                MetadataParsersKt.put(document, "bitrate",
                                                                        new Bitrate(BinaryDecoders.u32(20, true, data)),
                                                                        ref, declared);
                                                            }
                                                        }
                                                        codec = "Vorbis";
                                                    } else if (data.length >= 80
                                                            && BinaryDecoders.ascii(data, 0, 8).equals("Speex   ")) {
                                                        MetadataParsersKt.put(document, "codec", new TextValue("Speex"),
                                                                ref, declared);
                                                        long speexRate = BinaryDecoders.u32(36, true, data);
                                                        long speexChannels = BinaryDecoders.u32(48, true, data);
                                                        long speexBitrate = BinaryDecoders.u32(52, true, data);
                                                        if (1L <= speexRate && speexRate < 768001L) {
                                                            MetadataParsersKt.put(document, "sample_rate",
                                                                    new RateValue(speexRate), ref, declared);
                                                        }
                                                        if (1L <= speexChannels && speexChannels < 257L) {
                                                            MetadataParsersKt.put(document, "channels",
                                                                    new CountValue(speexChannels), ref, declared);
                                                        }
                                                        if (1L <= speexBitrate && speexBitrate < 2147483648L) {
                                                            MetadataParsersKt.put(document, "bitrate",
                                                                    new Bitrate(speexBitrate), ref, declared);
                                                        }
                                                        codec = "Speex";
                                                    } else if (data.length >= 51 && BinaryDecoders.u8(0, data) == 127
                                                            && BinaryDecoders.ascii(data, 1, 4).equals("FLAC")
                                                            && BinaryDecoders.ascii(data, 9, 4).equals("fLaC")) {
                                                        if ((BinaryDecoders.u8(13, data) & 0x7f) != 0
                                                                || BinaryDecoders.u8(14, data) != 0
                                                                || BinaryDecoders.u8(15, data) != 0
                                                                || BinaryDecoders.u8(16, data) != 34) {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                        long streamInfo = BinaryDecoders.u64(27, data);
                                                        long flacRate = streamInfo >>> 44;
                                                        long totalSamples = streamInfo & 0xfffffffffL;
                                                        MetadataParsersKt.put(document, "codec", new TextValue("FLAC"),
                                                                ref, declared);
                                                        MetadataParsersKt.put(document, "channels",
                                                                new CountValue((streamInfo >>> 41 & 7L) + 1L), ref,
                                                                declared);
                                                        MetadataParsersKt.put(document, "bits_per_sample",
                                                                new Bits((int) (streamInfo >>> 36 & 0x1fL) + 1), ref,
                                                                declared);
                                                        if (flacRate > 0L) {
                                                            MetadataParsersKt.put(document, "sample_rate",
                                                                    new RateValue(flacRate), ref, declared);
                                                            if (totalSamples > 0L) {
                                                                MetadataDocument.add$default(document, "duration",
                                                                        new DurationValue(totalSamples * 1000 / flacRate),
                                                                        technical,
                                                                        SourceRef.withDetail(ref,
                                                                                String.valueOf(serial.longValue())),
                                                                        EntryScope.Track, null, 32);
                                                            }
                                                        }
                                                        codec = "FLAC";
                                                    } else if (ae.l_2.c(codec, "Speex") && packets == 2) {
                                                        MetadataParsersKt.readComments(reader, data, 0, ref, collected);
                                                    } else if (ae.l_2.c(codec, "FLAC") && data.length >= 4
                                                            && (BinaryDecoders.u8(0, data) & 0x7f) == 4) {
                                                        MetadataParsersKt.readComments(reader, data, 4, ref, collected);
                                                    } else if (ae.l_2.c(codec, "FLAC") && data.length >= 4
                                                            && (BinaryDecoders.u8(0, data) & 0x7f) == 6) {
                                                        MetadataParsersKt.readPicture(document,
                                                                ld.m_2.q0(data, 4, data.length), ref, collected);
                                                    } else if (data.length >= 8
                                                            && BinaryDecoders.ascii(data, 0, 8).equals("OpusTags")
                                                            && ae.l_2.c(codec, "Opus")) {
                                                        MetadataParsersKt.readComments(reader, data, 8, ref, collected);
                                                    } else if (data.length >= 7
                                                            && BinaryDecoders.ascii(data, 0, 7).equals("\u0003vorbis")
                                                            && ae.l_2.c(codec, "Vorbis")) {
                                                        MetadataParsersKt.readComments(reader, data, 7, ref, collected);
                                                    }
                                                    if (packets >= 2) {
                                                        break pages;
                                                    }
                                                }
                                            }
                                        }
                                        offset += (long) (segmentCount + 27 + bodyLength);
                                        continue;
                                    }
                                    if (packet.size() > 0) {
                                        SourceRef ref = MetadataParsersKt.ref("Ogg packet");
                                        document.issue(ParseLimitKind.MissingData, ref);
                                    }
                                    break;
                                }
                                reader.guard(MetadataParsersKt.ref("Ogg granule"), new OggGranuleTask(reader, 1));
                                return unit;
                            }
                            if (head.length >= 4 && (BinaryDecoders.u32(0, false, head) == 440786851L
                                    || BinaryDecoders.ascii(head, 0, 3).equals("FLV"))) {
                                ContainerInfo info = ContainerParser.parse(file, options, cancelCheck);
                                CollectedMetadata metadata = info.metadata;
                                for (MetadataEntry entry : (List<MetadataEntry>) metadata.entries) {
                                    target.add(entry.key, entry.value, entry.kind, entry.ref, entry.scope,
                                            entry.provenance);
                                }
                                for (MetadataIssue issue : (List<MetadataIssue>) metadata.issues) {
                                    target.issue(issue.code, issue.ref);
                                }
                                collected.addAll(info.attachments);
                                chaptersRef.h = info.chapters;
                            } else if (head.length >= 12 && ld.m_2.n1(new String[]{"RIFF", "FORM"})
                                    .contains(BinaryDecoders.ascii(head, 0, 4))) {
                                boolean littleEndian = BinaryDecoders.ascii(head, 0, 4).equals("RIFF");
                                byte[] header = reader.read(12, 0L);
                                String formType = BinaryDecoders.ascii(header, 8, 4);
                                long end = Math.min(size, BinaryDecoders.u32(4, littleEndian, header) + 8);
                                ae.w_2 sampleRate = new ae.w_2(0);
                                ae.w_2 frames = new ae.w_2(0);
                                MetadataParsersKt.readChunks(document, reader, littleEndian, formType, collected,
                                        sampleRate, frames, 12L, end, 0, false);
                                long rate = sampleRate.h;
                                if (rate > 0L) {
                                    long frameCount = frames.h;
                                    if (frameCount > 0L) {
                                        MetadataDocument.add$default(document, "duration",
                                                new DurationValue((long) ((double) frameCount * 1000 / rate)),
                                                technical, MetadataParsersKt.ref(formType), null, calculated, 16);
                                    }
                                }
                            } else if (head.length >= 8 && ld.m_2.n1(new String[]{"ftyp", "moov", "mdat", "free"})
                                    .contains(BinaryDecoders.ascii(head, 4, 4))) {
                                MetadataParsersKt.readBoxes(reader, collected, true);
                                target.flush();
                                ChapterResult chapters = ChapterReader.read(file);
                                chaptersRef.h = chapters.chapters;
                                if (chapters.damaged) {
                                    SourceRef ref = new SourceRef(4, "MP4", "chapters");
                                    target.issue(ParseLimitKind.DamagedBlock, ref);
                                }
                            } else if (head.length >= 4 && BinaryDecoders.ascii(head, 0, 4).equals("MThd")) {
                                SourceRef ref = MetadataParsersKt.ref("MIDI");
                                byte[] header = reader.read(14, 0L);
                                if (BinaryDecoders.u32(4, false, header) < 6L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                MetadataParsersKt.put(document, "midi_format",
                                        new CountValue(BinaryDecoders.u16(8, false, header)), ref, declared);
                                MetadataParsersKt.put(document, "tracks",
                                        new CountValue(BinaryDecoders.u16(10, false, header)), ref, declared);
                                int division = BinaryDecoders.u16(12, false, header);
                                MetadataParsersKt.put(document,
                                        (0x8000 & division) == 0 ? "ticks_per_quarter" : "smpte_division",
                                        new CountValue(division), ref, declared);
                                long chunkLength;
                                long chunkBody;
                                for (long chunkOffset = BinaryDecoders.u32(4, false, header) + 8;
                                        chunkOffset <= size - 8; chunkOffset = chunkBody + chunkLength) {
                                    reader.checkCancelled();
                                    byte[] chunk = reader.read(8, chunkOffset);
                                    chunkLength = BinaryDecoders.u32(4, false, chunk);
                                    chunkBody = chunkOffset + 8;
                                    if (chunkLength > size - chunkBody) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (BinaryDecoders.ascii(chunk, 0, 4).equals("MTrk")) {
                                        reader.guard(ref,
                                                new MidiTrackParser(reader, chunkBody, chunkLength, document, ref, 1));
                                    }
                                }
                            } else if (head.length >= 6 && BinaryDecoders.ascii(head, 0, 6).equals("#!AMR\n")) {
                                MetadataParsersKt.readAmr(reader, false);
                            } else if (head.length >= 9 && BinaryDecoders.ascii(head, 0, 9).equals("#!AMR-WB\n")) {
                                MetadataParsersKt.readAmr(reader, true);
                            } else if (head.length >= 7 && BinaryDecoders.u8(0, head) == 255
                                    && (BinaryDecoders.u8(1, head) & 0xf6) == 240) {
                                MetadataParsersKt.readAdts(reader, collected, 0L);
                            } else {
                                long start = head.length >= 10 && BinaryDecoders.ascii(head, 0, 3).equals("ID3")
                                        ? MetadataParsersKt.readId3(reader, 0L, reader.size, collected)
                                        : 0L;
                                reader.guard(new SourceRef(4, "MPEG", "frames"),
                                        new MpegFrameScanner(reader, start, collected, 1));
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
