/*
 * Runs one of many small UI callbacks, chosen by an integer kind, against up to three captured
 * values. Each constructor stores the kind and the three captures, and invoke() casts those
 * captures to the types its branch expects before working with them. Most branches reset or set
 * Compose state and then forward to a callback, a view model or an editor, and return Unit. Some
 * branches instead return a value: an archive password check, an archive match result, or a
 * Continuation that wraps either a decoded DICOM result or a failure. Any kind outside 0 to 28
 * falls to the default branch, which clears focus and hides the keyboard.
 */
package app.batch;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.lifecycle.v0_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.confirm.ConfirmUtils;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.dicom.DicomCodecs;
import app.dicom.DicomException;
import app.dicom.DicomFrameCache;
import app.dicom.DicomImage;
import app.dicom.DicomParser;
import app.dicom.DicomWindow;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.DocxEditorState;
import app.docx.GraphEdges;
import app.docx.LazyKeyedItem;
import app.docx.ProofingSession;
import app.docx.TextLayoutInfo;
import app.document3.Analytics;
import app.document3.AppPlatform;
import app.document3.ArchiveEntryHeader;
import app.document3.AttachmentTiers;
import app.document3.CalendarEvent;
import app.document3.ContactEntry;
import app.document3.DateStamp;
import app.document3.DisplayRaster;
import app.document3.FileBytes;
import app.document3.HeaderParser;
import app.document3.LabeledValue;
import app.document3.LicenseTier;
import app.document3.MailAttachment;
import app.document3.Message2;
import app.document3.PassportDetail;
import app.document3.PathUtils;
import app.document3.PhoneFormatter;
import app.document2.ViewerIntent;
import app.flow.EventBus;
import app.focus.FocusHandle;
import app.focus.FocusHandleImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.keyboard.KeyboardHandle;
import app.keyboard.KeyboardHandleImpl;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Triple;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.lambda.PagerSourceState;
import app.lambda.SourceState;
import app.motion.IntSize;
import app.state.StateUpdates;
import app.stdlib.ResultUtils;
import app.support.OpenerTask2;
import app.support.ReportSender;
import app.text.StringUtils;
import app.ui.FileImportJob;
import kotlin.jvm.internal.Ref.FloatRef;
import app.util.Intrinsics;
import app.viewer3.ActionFunction;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState2;
import app.viewer3.SafExportRequest;
import app.viewer3.SafExporter;
import app.viewer3.SaveFlow;
import app.viewer3.ShareUtilsKt;
import app.viewer3.ViewerActionHandler3;
import app.viewer3.ViewerReadyHandoff;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.ArchivePasswordCheck;
import app.viewer4.ArchivePickerOwner;
import app.viewer4.CalendarTimeZoneResolver;
import app.viewer4.CertificateViewer;
import app.viewer4.ComposeActions;
import app.viewer4.DicomLoad;
import app.viewer4.DicomScreenKt;
import app.viewer4.PreviewRequest;
import app.viewer4.PreviewUtils;
import app.viewer4.ToolbarAction4;
import kotlin.coroutines.CoroutineContext;
import docx.Border;
import docx2.DocxAction;
import np.NPFog;

import java.io.File;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionTask2 implements Function0 {
    /**
     * Selects the branch in invoke(); it must agree with the types stored in first, second and
     * third, or the casts in that branch throw ClassCastException.
     */
    public final int kind;
    /**
     * The third capture; depending on kind it is a callback, a Compose state, an AtomicReference
     * or plain data.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Used where the third capture is a Function2 callback, as in the batch-run and export
     * branches.
     */
    public ActionTask2(int kind, Object first, Object second, Function2 third) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public ActionTask2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used where the third capture is an AtomicReference that receives a rendered bitmap; the
     * scope argument is not kept in any field.
     */
    public ActionTask2(CoroutineScope scope, Object first, Object second, AtomicReference third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Each kind runs the body of one captured callback.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BatchViewModel batchViewModel = (BatchViewModel) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Function2 onOutput = (Function2) this.third;
                // The key comes from currentKeyIfIdle, and the import job is started on the given
                // scope with the analytics tier from the trace call, so the output callback is
                // reached from inside the coroutine rather than here.
                String key = batchViewModel.currentKeyIfIdle();
                BatchOptions options = batchViewModel.session.options;
                LicenseTier tier = Analytics.trace("batch.run", AppPlatform.AndroidApp);
                BuildersKt.launch(scope, null, null, new FileImportJob(key, onOutput, tier, batchViewModel, null, 9), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 onRun = (Function2) this.third;
                ConvertMode mode = (ConvertMode) this.first;
                MutableState selectedAssets = (MutableState) this.second;
                // The selected flag is read at click time, so a later change to the state before
                // the click is still seen.
                boolean sources = ((Boolean) selectedAssets.getValue()).booleanValue();
                onRun.invoke(mode, sources);
                return Unit.INSTANCE;
            }
            case 2: {
                ConfirmUtils report = (ConfirmUtils) this.first;
                MutableState pendingRecord = (MutableState) this.second;
                MutableState record = (MutableState) this.third;
                // The pending record is cleared first, and then the visible record is replaced
                // with a snapshot of the report's record.
                pendingRecord.setValue(null);
                StateUpdates.update(record, report.getRecord().snapshot());
                return Unit.INSTANCE;
            }
            case 3: {
                SafExportRequest req = (SafExportRequest) this.first;
                Function2 onDone = (Function2) this.second;
                Function2 onExport = (Function2) this.third;
                onExport.invoke(req, onDone);
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.first;
                String displayName = (String) this.second;
                PassportDetail item = (PassportDetail) this.third;
                ComposeActions.shareText(context, displayName, item.text, displayName);
                return Unit.INSTANCE;
            }
            case 5: {
                ViewerViewModel source = (ViewerViewModel) this.first;
                MutableState saveAsDialog = (MutableState) this.second;
                MutableState saveSheet = (MutableState) this.third;
                // Document flags are reset before both the save-as dialog and the save sheet are
                // shown, so the sheet opens on a fresh state.
                source.resetDocumentFlags();
                saveAsDialog.setValue(Boolean.TRUE);
                SaveFlow.setSaveSheetVisible(saveSheet, true);
                return Unit.INSTANCE;
            }
            case 6: {
                ReadyState2 rs = (ReadyState2) this.first;
                ViewerViewModel source = (ViewerViewModel) this.second;
                ViewerActionHandler3 onAction = (ViewerActionHandler3) this.third;
                // When no reopen is needed, the pending item is dismissed and the ready state is
                // passed straight to the action handler.
                if (!rs.saveRequiresReopen) {
                    source.dismissPending();
                    onAction.invoke(rs);
                    return Unit.INSTANCE;
                }
                EventBus currentUi = source.eventBus;
                Object value = currentUi.getValue();
                ReadyState2 readyState2 = value instanceof ReadyState2 ? (ReadyState2) value : null;
                // Only a current state that is still a ReadyState2 needing a reopen, and that is
                // neither saving nor checking the source version, may go on; any other state ends
                // the call with no effect.
                ReadyState2 ready = readyState2 != null && readyState2.saveRequiresReopen && !readyState2.saving && !readyState2.checkingSourceVersion ? readyState2 : null;
                // A save that is already in flight also stops this path, so the reopen job is not
                // launched twice.
                if (ready == null || source.isSaveInFlight()) {
                    return Unit.INSTANCE;
                }
                // A copy of the ready state, built by ReadyState2.copy, is offered to the event
                // bus through compareAndSet before the reopen job starts.
                currentUi.compareAndSet(null, ReadyState2.copy(ready, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, true, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, 1073725439));
                OpenerTask2 request = new OpenerTask2(null, ready, source);
                // The reopen request runs on the scope obtained from the view model, with the
                // ready state and the view model as its inputs.
                BuildersKt.launch(v0_2.g(source), null, null, request, 3);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) this.first;
                ReadyState2 ready = (ReadyState2) this.second;
                // The pending state is reset before the report text is built, so the UI leaves the
                // pending mode even if building the text throws.
                SaveFlow.resetPending((MutableState) this.third, false);
                String displayName = ready.intent.displayName;
                String title = context.getString(NPFog.d(2143488895));
                String suffix = PathUtils.extensionOf(displayName);
                // A null or empty extension falls back to a resource string; otherwise a dot is
                // put in front, so an extension of "pdf" becomes ".pdf".
                if (suffix == null || suffix.length() == 0) {
                    suffix = context.getString(NPFog.d(2143488879));
                } else {
                    String argument = suffix;
                    suffix = ".".concat(argument);
                }
                Object argument0 = suffix;
                String text = context.getString(NPFog.d(2143488851), new Object[]{argument0});
                String body = text;
                // The title and the formatted body go to ReportSender with the code 4.
                ReportSender.postReport(4, title, body);
                return Unit.INSTANCE;
            }
            case 8: {
                ViewerViewModel source = (ViewerViewModel) this.first;
                ReadyState2 requested = (ReadyState2) this.second;
                SaveFlow.resetPendingRequest((MutableState) this.third, false);
                // The pending request is cleared first, then the requested state is applied to the
                // view model with the flag set to true.
                source.setState(requested, true);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineContext context = (CoroutineContext) this.first;
                ViewerViewModel source = (ViewerViewModel) this.second;
                ViewerReadyHandoff snapshot = (ViewerReadyHandoff) this.third;
                // Throws if the coroutine context is already cancelled, before any state is read.
                BuildersKt.ensureActive(context);
                Object valueD = source.stateHolder.state.getValue();
                ReadyState2 readyState2 = valueD instanceof ReadyState2 ? (ReadyState2) valueD : null;
                ViewerReadyHandoff snapshotD = readyState2 != null ? ShareUtilsKt.toSnapshot(readyState2) : null;
                // If the view model's current ready state no longer yields the same snapshot, for
                // example because another document became ready, the work is abandoned by throwing
                // CancellationException; a non-ready state gives a null snapshot, which also
                // differs from a non-null snapshot.
                if (!Intrinsics.areEqual(snapshotD, snapshot)) {
                    throw new CancellationException();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 onNavigate = (Function1) this.first;
                ToolbarAction4 action = (ToolbarAction4) this.second;
                MutableState pendingDiscard = (MutableState) this.third;
                // The discard prompt is closed before navigation, so it does not stay open over
                // the new destination.
                pendingDiscard.setValue(Boolean.FALSE);
                onNavigate.invoke(action);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 choose = (Function1) this.first;
                ArchiveNode node = (ArchiveNode) this.second;
                MutableState entries = (MutableState) this.third;
                // Entries are cleared before the chosen path is passed on.
                entries.setValue(null);
                choose.invoke(node.path);
                return Unit.INSTANCE;
            }
            case 12: {
                ArchiveNode node = (ArchiveNode) this.first;
                MutableState selectedEntry = (MutableState) this.second;
                MutableState filePreview = (MutableState) this.third;
                // Only one of the selected entry and the file preview is set at a time; the
                // selection is cleared and the node becomes the preview.
                selectedEntry.setValue(null);
                filePreview.setValue(node);
                return Unit.INSTANCE;
            }
            case 13: {
                ViewerIntent intent = (ViewerIntent) this.first;
                app.document3.DocumentSource source = (app.document3.DocumentSource) this.second;
                MutableState passwordText = (MutableState) this.third;
                // Returns a new password check rather than Unit, so the caller receives the check
                // object.
                return new ArchivePasswordCheck(intent, source, passwordText, 0);
            }
            case 14: {
                ArchivePickerOwner picker = (ArchivePickerOwner) this.first;
                MutableState archivePickerOwner = (MutableState) this.second;
                MutableState pickerInitialPath = (MutableState) this.third;
                // Returns the result of ArchiveBrowser.matchesEntry for this picker against the
                // owner and initial-path states.
                return ArchiveBrowser.matchesEntry(archivePickerOwner, pickerInitialPath, picker);
            }
            case 15: {
                String action = (String) this.first;
                DocxEditorState state = (DocxEditorState) this.second;
                MutableState activeRail = (MutableState) this.third;
                switch (action) {
                    // The layers action only switches the active rail to its own name.
                    case "layers":
                        activeRail.setValue(action);
                        break;
                    case "fit":
                        // Fit resets scale to 1.0 and offset to 0, so the view returns to its
                        // unzoomed, unshifted position.
                        state.setScale(1.0);
                        state.setOffset(0L);
                        break;
                    case "light":
                    case "dark":
                        // Both light and dark flip the same expanded flag, so two presses in a row
                        // return it to where it started.
                        boolean expanded = !((Boolean) state.expanded.getValue()).booleanValue();
                        state.expanded.setValue(expanded);
                        break;
                    default:
                        // Any other action opens the measure rail.
                        if (!state.getEnabled()) {
                            // Because this runs only while disabled, negating the flag always sets
                            // enabled to true, and the units list is emptied at the same time.
                            boolean enabled = !state.getEnabled();
                            state.enabled.setValue(enabled);
                            java.util.List list = EmptyList.INSTANCE;
                            state.units.setValue(list);
                        }
                        activeRail.setValue("measure");
                        break;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = (Context) this.first;
                CalendarEvent entry = (CalendarEvent) this.second;
                String label = (String) this.third;
                // The system default zone is used both for the zone check and for turning the
                // stamps into milliseconds, so the two steps agree.
                ZoneId zoneId = ZoneId.systemDefault();
                CalendarTimeZoneResolver resolver = CalendarTimeZoneResolver.INSTANCE;
                DateStamp start = entry.start;
                // The event must pass isWithinZone and must have a start that parses; otherwise
                // IllegalArgumentException is thrown before any intent is built.
                if (!HeaderParser.isWithinZone(entry, zoneId, resolver)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (start == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Number startValue = HeaderParser.parseDateTime(start, zoneId, resolver);
                if (startValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                DateStamp endStamp = entry.end;
                Number end;
                // An end stamp is optional, but if one is present it must parse, or the call
                // throws; with no end stamp the endTime extra is left out.
                if (endStamp != null) {
                    Number endValue = HeaderParser.parseDateTime(endStamp, zoneId, resolver);
                    if (endValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    end = endValue.longValue();
                } else {
                    end = null;
                }
                long startMillis = startValue.longValue();
                // Builds a calendar insert intent with the standard event extras; the title and
                // location go through StringUtils.take with 2000, and the description with 20000.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/event");
                intent.putExtra("title", StringUtils.take(2000, entry.summary));
                String location = entry.location;
                if (location != null) {
                    intent.putExtra("eventLocation", StringUtils.take(2000, location));
                }
                String description = entry.description;
                if (description != null) {
                    intent.putExtra("description", StringUtils.take(20000, description));
                }
                String recurrence = entry.recurrence;
                if (recurrence != null) {
                    intent.putExtra("rrule", recurrence);
                }
                intent.putExtra("beginTime", startMillis);
                // A date-only start marks the event as all-day; the begin time is still set from
                // the parsed start.
                if (start.dateOnly) {
                    intent.putExtra("allDay", true);
                }
                if (end != null) {
                    long endMillis = end.longValue();
                    intent.putExtra("endTime", endMillis);
                }
                // The activity is started through startActivitySafely with the given label, not
                // with a plain startActivity call.
                CertificateViewer.startActivitySafely(context, intent, label);
                return Unit.INSTANCE;
            }
            case 17: {
                SourceState pagerState = (PagerSourceState) this.first;
                MutableState pageText = (MutableState) this.second;
                MutableState showPageJump = (MutableState) this.third;
                // The pager index is zero-based, but the text field shows one-based numbers, so
                // index 0 fills the field with "1".
                pageText.setValue(String.valueOf(((MutableIntState) pagerState.pager.index).getIntValue() + 1));
                showPageJump.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                List entries = (List) this.first;
                SourceState pagerState = (PagerSourceState) this.second;
                Function1 onPreview = (Function1) this.third;
                // getOrNull protects against an index past the end of the list; in that case no
                // preview is requested.
                ArchiveEntryHeader preview = (ArchiveEntryHeader) ListUtils.getOrNull(((MutableIntState) pagerState.pager.index).getIntValue(), entries);
                if (preview != null) {
                    onPreview.invoke(preview);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Context context = (Context) this.first;
                ContactEntry contact = (ContactEntry) this.second;
                String label = (String) this.third;
                // Builds a contact insert intent with the address book's insert extras; name,
                // company and job title go through StringUtils.take with 2000.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("name", StringUtils.take(2000, contact.displayName));
                String company = contact.company;
                if (company != null) {
                    intent.putExtra("company", StringUtils.take(2000, company));
                }
                String jobTitle = contact.jobTitle;
                if (jobTitle != null) {
                    intent.putExtra("job_title", StringUtils.take(2000, jobTitle));
                }
                // Three slot pairs name the value extra and the type extra for the first, second
                // and third phone.
                List phoneSlots = ResultUtils.listOf(new Pair[]{new Pair("phone", "phone_type"),
                        new Pair("secondary_phone", "secondary_phone_type"),
                        new Pair("tertiary_phone", "tertiary_phone_type")});
                // The phones list is passed to ListUtils.padded with the slot count, and the
                // running index picks the slot, so the second phone goes to secondary_phone and
                // secondary_phone_type.
                Iterator phoneIterator = ListUtils.padded(contact.phones, phoneSlots.size()).iterator();
                int index = 0;
                while (phoneIterator.hasNext()) {
                    Object next = phoneIterator.next();
                    int nextIndex = index + 1;
                    // The index is only negative after int overflow, which is then reported
                    // through throwIndexOverflow.
                    if (index < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    LabeledValue phone = (LabeledValue) next;
                    String valueKey = (String) ((Pair) phoneSlots.get(index)).getFirst();
                    // The number is formatted by PhoneFormatter before it is passed through
                    // StringUtils.take.
                    intent.putExtra(valueKey, StringUtils.take(2000, PhoneFormatter.format(phone.value)));
                    String phoneLabel = phone.label;
                    if (phoneLabel != null) {
                        String typeKey = (String) ((Pair) phoneSlots.get(index)).getSecond();
                        // Address book phone type ids.
                        int phoneType;
                        // The label maps to a type id; for example "CELL" gives 2, while an
                        // unlisted label such as "VOICE" falls to the default and gives 7.
                        switch (phoneLabel) {
                            case "FAX":
                                phoneType = 4;
                                break;
                            case "CELL":
                                phoneType = 2;
                                break;
                            case "HOME":
                                phoneType = 1;
                                break;
                            case "MAIN":
                                phoneType = 12;
                                break;
                            case "WORK":
                                phoneType = 3;
                                break;
                            case "PAGER":
                                phoneType = 6;
                                break;
                            default:
                                phoneType = 7;
                                break;
                        }
                        // A phone with no label gets a value extra but no type extra.
                        intent.putExtra(typeKey, phoneType);
                    }
                    index = nextIndex;
                }
                // Emails use the same three-slot scheme as phones, with their own extra names.
                List emailSlots = ResultUtils.listOf(new Pair[]{new Pair("email", "email_type"),
                        new Pair("secondary_email", "secondary_email_type"),
                        new Pair("tertiary_email", "tertiary_email_type")});
                Iterator emailIterator = ListUtils.padded(contact.emails, emailSlots.size()).iterator();
                int index2 = 0;
                while (emailIterator.hasNext()) {
                    Object next = emailIterator.next();
                    int nextIndex = index2 + 1;
                    if (index2 < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    LabeledValue email = (LabeledValue) next;
                    intent.putExtra((String) ((Pair) emailSlots.get(index2)).getFirst(), StringUtils.take(2000, email.value));
                    String emailLabel = email.label;
                    if (emailLabel != null) {
                        intent.putExtra((String) ((Pair) emailSlots.get(index2)).getSecond(),
                                emailLabel.equals("HOME") ? 1 : emailLabel.equals("WORK") ? 2 : 3);
                    }
                    index2 = nextIndex;
                }
                // Only the first address is sent, since the intent has a single postal extra.
                LabeledValue address = (LabeledValue) ListUtils.firstOrNull(contact.addresses);
                if (address != null) {
                    intent.putExtra("postal", StringUtils.take(2000, address.value));
                }
                String notes = contact.notes;
                if (notes != null) {
                    // Notes go through StringUtils.take with the larger limit of 20000, the same
                    // one used for calendar descriptions.
                    intent.putExtra("notes", StringUtils.take(20000, notes));
                }
                CertificateViewer.startActivitySafely(context, intent, label);
                return Unit.INSTANCE;
            }
            case 20: {
                ProofingSession issues = (ProofingSession) this.first;
                FloatRef swipe3 = (FloatRef) this.second;
                MutableIntState pageIndex3 = (MutableIntState) this.third;
                List pages = issues != null ? issues.pages : null;
                // A horizontal swipe beyond 60 px moves one page, clamped to the page range.
                if (pages != null && Math.abs(swipe3.element) > 60.0f) {
                    // A negative swipe goes forward and a positive one goes back; for example,
                    // with five pages on index 4, a swipe of -80 computes min(5, 4) and stays on
                    // 4.
                    int target = swipe3.element < 0.0f ? Math.min(pageIndex3.getIntValue() + 1, ResultUtils.lastIndex(pages)) : Math.max(pageIndex3.getIntValue() - 1, 0);
                    PreviewUtils.setIndex(pageIndex3, target);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                File inputFile = (File) this.first;
                State frameSize = (State) this.second;
                AtomicReference rendered = (AtomicReference) this.third;
                Object obj;
                try {
                    // At most 134217728 bytes (128 MiB) are read; a null result turns into a
                    // DicomException, which the catch below wraps as a failure.
                    byte[] bytes = FileBytes.readLimited(inputFile, 134217728L, 0L);
                    if (bytes == null) {
                        throw new DicomException("DICOM source exceeds 128 MiB or cannot be read.", 0);
                    }
                    DicomImage image = DicomParser.parseDataSet(bytes);
                    DicomCodecs codecs = DicomScreenKt.defaultSpec;
                    // The frame cache gets an eighth of the maximum heap, capped at 64 MiB; for
                    // example, a 256 MiB heap gives 32 MiB, while a 1 GiB heap would give 128 MiB
                    // and is cut to 64 MiB.
                    long limit = Runtime.getRuntime().maxMemory() / 8;
                    if (limit > 67108864L) {
                        limit = 67108864L;
                    }
                    DicomFrameCache cache = new DicomFrameCache(image, codecs, limit);
                    int scale;
                    if (image.hasLegacyTag()) {
                        scale = 512;
                    } else {
                        // The packed size holds the width in the upper 32 bits and the height in
                        // the lower 32, so a packed value of 0x0000040000000300 gives a width of
                        // 1024 and a height of 768.
                        scale = image.fitScale((int) (((IntSize) frameSize.getValue()).packedValue >> 32),
                                (int) (((IntSize) frameSize.getValue()).packedValue & 0xffffffffL));
                    }
                    Bitmap bitmap = null;
                    // Frame 0 is rendered right away only when there is no legacy tag; with the
                    // tag, the scale is fixed at 512 and the bitmap stays null.
                    if (!image.hasLegacyTag()) {
                        DisplayRaster raster = cache.renderFrame(0, null, scale);
                        bitmap = Bitmap.createBitmap(raster.pixels, raster.width, raster.height, Bitmap.Config.ARGB_8888);
                        // The bitmap is also stored in the shared reference so the caller can
                        // reach it apart from the returned result.
                        rendered.set(bitmap);
                    }
                    obj = new DicomLoad(image, cache, bitmap, scale);
                } catch (Throwable th) {
                    // Any throwable, including parse errors and out-of-memory errors from creating
                    // the bitmap, becomes a failure result instead of escaping.
                    obj = ResultUtils.failure(th);
                }
                return new Continuation(obj);
            }
            case 22: {
                DicomFrameCache cache = (DicomFrameCache) this.first;
                Triple params = (Triple) this.second;
                AtomicReference rendered = (AtomicReference) this.third;
                Object obj;
                try {
                    // The triple supplies, in order, the frame index, the display window and the
                    // scale used to render this frame.
                    DisplayRaster raster = cache.renderFrame(((Number) params.getFirst()).intValue(), (DicomWindow) params.getSecond(), ((Number) params.getThird()).intValue());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    obj = Bitmap.createBitmap(raster.pixels, raster.width, raster.height, config);
                    // The new bitmap replaces whatever the shared reference held before; on
                    // failure, the reference keeps its old value.
                    rendered.set(obj);
                } catch (Throwable th) {
                    obj = ResultUtils.failure(th);
                }
                return new Continuation(obj);
            }
            case 23: {
                DocumentEditor editor = (DocumentEditor) this.first;
                MutableState editDialog = (MutableState) this.second;
                Function0 onClose = (Function0) this.third;
                // The edit dialog is closed before the hyperlink is removed, and onClose runs
                // last.
                editDialog.setValue(Boolean.FALSE);
                new ActionFunction(0, editor, DocumentEditor.class, "removeHyperlink", "removeHyperlink()V", 0, 0, 17).invoke();
                onClose.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                DocumentEditor editor = (DocumentEditor) this.first;
                Set selectedEdges = (Set) this.second;
                Border border = (Border) this.third;
                // The checks run in order: a busy editor ignores the call, an empty edge set
                // reports InvalidValue, and a missing single selected cell reports SelectCell.
                if (editor.isBusy()) {
                    return Unit.INSTANCE;
                }
                if (selectedEdges.isEmpty()) {
                    editor.setStatusMessage(editor.messages.describe(DocumentIssueKind.InvalidValue));
                    return Unit.INSTANCE;
                }
                TextLayoutInfo selectedCell = editor.getSingleSelectedCell();
                if (selectedCell == null) {
                    editor.setStatusMessage(editor.messages.describe(DocumentIssueKind.SelectCell));
                    return Unit.INSTANCE;
                }
                // A single edge operation is applied at the selected cell's start line, using the
                // editor's current caret and the flag set to true.
                editor.applyOperations(ResultUtils.singletonList(new GraphEdges(selectedCell.getStartLine(), selectedEdges, border)), editor.currentCaret(), true);
                return Unit.INSTANCE;
            }
            case 25: {
                LazyKeyedItem item = (LazyKeyedItem) this.first;
                String text = (String) this.second;
                Function2 onSelect = (Function2) this.third;
                onSelect.invoke(item, text);
                return Unit.INSTANCE;
            }
            case 26: {
                SafExporter exporter = (SafExporter) this.first;
                MailAttachment attachment = (MailAttachment) this.second;
                State resources = (MutableState) this.third;
                // A null exporter or an unavailable attachment makes this click do nothing.
                if (exporter != null && !attachment.unavailable) {
                    // The extension is the part after the last dot, with "bin" passed as the
                    // fallback; for example, "report.pdf" gives ".pdf".
                    String extension = ".".concat(StringUtils.substringAfterLast(attachment.fileName, '.', "bin"));
                    String mimeType = attachment.mimeType;
                    // A blank MIME type is replaced with application/octet-stream.
                    String type = StringUtils.isBlank(mimeType) ? "application/octet-stream" : mimeType;
                    String fileName = attachment.fileName;
                    String title = ((Resources) resources.getValue()).getString(NPFog.d(2143493998));
                    LicenseTier tier = AttachmentTiers.tier;
                    String message = ((Resources) resources.getValue()).getString(NPFog.d(2143493201));
                    String failure = ((Resources) resources.getValue()).getString(NPFog.d(2143493159));
                    // The title, progress text and failure text are read from the current
                    // Resources state at click time, and a DocxAction bound to the attachment is
                    // passed as the completion callback.
                    exporter.export(new SafExportRequest(extension, type, fileName, title, message, failure, null, null, null, null, tier, 960),
                            new DocxAction(24, attachment));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Context context = (Context) this.first;
                Message2 message = (Message2) this.second;
                String fallback = (String) this.third;
                String address = message.address;
                // Copies the message address under the "Email" label, or the fallback text when
                // there is no address.
                ComposeActions.copyText(context, "Email", address != null ? address : fallback);
                return Unit.INSTANCE;
            }
            case 28: {
                MutableState pending = (MutableState) this.first;
                MutableLongState counter = (MutableLongState) this.second;
                MutableState current = (MutableState) this.third;
                PreviewRequest value = (PreviewRequest) pending.getValue();
                if (value != null) {
                    // The counter is raised before the copy, so each promoted request carries a
                    // new number; for example, a counter at 3 gives the copy 4.
                    counter.setLongValue(counter.getLongValue() + 1L);
                    current.setValue(PreviewRequest.copy(value, counter.getLongValue(), null, 510));
                    // The pending slot is cleared only after the request has moved to current, and
                    // an empty slot leaves everything unchanged.
                    pending.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 condition = (Function0) this.first;
                FocusHandle focus = (FocusHandle) this.second;
                KeyboardHandle keyboard = (KeyboardHandle) this.third;
                // Focus is cleared only when the condition returns true; the keyboard is then
                // hidden as well, if a keyboard handle was captured.
                if ((Boolean) condition.invoke()) {
                    ((FocusHandleImpl) focus).clear(8, true, true);
                    if (keyboard != null) {
                        ((KeyboardHandleImpl) keyboard).hide();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
