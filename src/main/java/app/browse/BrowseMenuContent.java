/*
 * Holds up to eight captured values plus a mode number, and when invoked with two arguments it
 * runs the branch that mode selects. Most branches treat the arguments as a Composer and a
 * changed-bits Integer and emit UI: a file action menu gated by operation capabilities, wrappers
 * that hand their captures on to other menus and dialogs, save or continue-draft buttons, a list
 * of DICOM directory records and a confirm button. Mode 4 instead takes a folder grant and a
 * message, and either resumes a save or starts background work. Mode 6 handles a pointer change by
 * moving a marker or extending a drawn selection. The slot names match their contents in only some
 * modes, so a constructor and the branch for its mode must agree on what each slot holds.
 */
package app.browse;

import android.content.Context;

import app.batch.CacheCleanupLambda;
import app.dicom.DicomDirectoryRecord;
import app.dicom.DicomElement2;
import app.dicom.DicomImage;
import app.docx.BackgroundJob;
import app.encoding.FolderGrant;
import app.ledger.FileEntry;
import app.ui.MultiCaseLambda;
import app.ui5.FileEntryMenuKt;
import app.ui5.RenderCallback;
import app.viewer3.Button;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState2;
import app.viewer3.SaveFlow;
import app.viewer3.SaveRequest;
import app.viewer3.ScanActionHandler;
import app.viewer3.ViewerFunctionReference;
import app.viewer3.ViewerReadyHandoff;
import app.viewer4.ImageUtils;
import app.viewer4.Marker2;
import app.viewer4.PdfTextSelection;
import app.viewer4.SelectionActionsKt;
import app.viewer4.ViewerComposablesKt;

import b1.pb_2;

import app.document3.ActionDescriber;
import app.document3.RecoveryRecord;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import docx.o5_2;

import postscript.SuspendTask;

/**
 * Each instance fixes its mode and slots at construction. invoke reassigns no field, so one
 * instance can be invoked any number of times, though branches do write into the MutableState
 * objects they capture.
 */
public final class BrowseMenuContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. The values 0 through 8 have their own cases, and every other
     * value, including the 9 set by the first constructor, falls to the default branch.
     */
    public final int mode;
    /**
     * First captured slot, typed by mode. It is a ContentHit in mode 0, a FileEntry in mode 1, an
     * ArrayList in mode 2, a ViewerReadyHandoff in mode 3, a CoroutineScope in mode 4, a
     * DicomImage in mode 5 and the progress Map in the default branch.
     */
    public final Object receiver;
    /**
     * The remaining seven slots are untyped in the same way. Their handler names describe only the
     * menu modes; in other modes they carry states, contexts, view models, strings or lists, as
     * the casts in invoke show.
     */
    public final Object infoHandler;
    public final Object renameHandler;
    public final Object copyHandler;
    public final Object moveHandler;
    public final Object deleteHandler;
    public final Object openHandler;
    /**
     * In mode 0 this slot holds the State of BrowseOpCaps that decides which of the rename, copy,
     * move and delete rows appear.
     */
    public final Object stateFlow;

    /**
     * Builds the default-branch instance with mode fixed at 9. receiver is the progress map,
     * infoHandler the confirm callback and openHandler the close callback. The five MutableState
     * values back the selected, active, rendered, no-match and busy state, in the slots the
     * default branch reads.
     */
    public BrowseMenuContent(androidx.compose.runtime.MutableState renameHandler, androidx.compose.runtime.MutableState copyHandler, androidx.compose.runtime.MutableState moveHandler, androidx.compose.runtime.MutableState deleteHandler, androidx.compose.runtime.MutableState stateFlow, Map receiver, kotlin.jvm.functions.Function0 openHandler, kotlin.jvm.functions.Function2 infoHandler) {
        this.mode = 9;
        this.receiver = receiver;
        this.infoHandler = infoHandler;
        this.renameHandler = renameHandler;
        this.copyHandler = copyHandler;
        this.moveHandler = moveHandler;
        this.deleteHandler = deleteHandler;
        this.openHandler = openHandler;
        this.stateFlow = stateFlow;
    }

    /**
     * Builds a mode 7 instance for the export dialog. receiver and stateFlow both hold files, the
     * two strings become title and subtitle, and the Function2 goes into the deleteHandler slot,
     * where mode 7 reads it as the share callback.
     */
    public BrowseMenuContent(File receiver, ViewerIntent renameHandler, String copyHandler, String moveHandler, kotlin.jvm.functions.Function0 openHandler, kotlin.jvm.functions.Function0 infoHandler, kotlin.jvm.functions.Function2 deleteHandler, File stateFlow, int flags) {
        this.mode = 7;
        this.receiver = receiver;
        this.renameHandler = renameHandler;
        this.copyHandler = copyHandler;
        this.moveHandler = moveHandler;
        this.openHandler = openHandler;
        this.infoHandler = infoHandler;
        this.deleteHandler = deleteHandler;
        this.stateFlow = stateFlow;
    }

    /**
     * Generic constructor for modes whose slot types vary. Arguments go to the fields of the same
     * name, so the caller must supply the types the chosen mode casts to. A mismatched non-null
     * value makes the cast in invoke throw ClassCastException.
     */
    public BrowseMenuContent(Object receiver, Object openHandler, Object infoHandler, Object renameHandler, Object copyHandler, Object moveHandler, Object deleteHandler, androidx.compose.runtime.MutableState stateFlow, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.openHandler = openHandler;
        this.infoHandler = infoHandler;
        this.renameHandler = renameHandler;
        this.copyHandler = copyHandler;
        this.moveHandler = moveHandler;
        this.deleteHandler = deleteHandler;
        this.stateFlow = stateFlow;
    }

    /**
     * Puts its named callbacks into the same slots the generic constructor uses: onOpen through
     * onMove go to openHandler through moveHandler, confirmDelete goes to deleteHandler and
     * onShareRef goes to stateFlow.
     */
    public BrowseMenuContent(Object item, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onInfo, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onMove, Object confirmDelete, kotlin.Function onShareRef, int flags, int mode) {
        this.mode = mode;
        this.receiver = item;
        this.openHandler = onOpen;
        this.infoHandler = onInfo;
        this.renameHandler = onRename;
        this.copyHandler = onCopy;
        this.moveHandler = onMove;
        this.deleteHandler = confirmDelete;
        this.stateFlow = onShareRef;
    }

    /**
     * Builds a mode 2 instance. The copyHandler, moveHandler and deleteHandler slots receive the
     * access map, the ActionDescriber and the ScanActionHandler, and renameHandler receives the
     * dismiss callback, matching the casts in case 2.
     */
    public BrowseMenuContent(ArrayList receiver, kotlin.jvm.functions.Function0 openHandler, kotlin.jvm.functions.Function0 infoHandler, Map copyHandler, ActionDescriber moveHandler, ScanActionHandler deleteHandler, kotlin.jvm.functions.Function1 stateFlow, kotlin.jvm.functions.Function0 renameHandler) {
        this.mode = 2;
        this.receiver = receiver;
        this.openHandler = openHandler;
        this.infoHandler = infoHandler;
        this.copyHandler = copyHandler;
        this.moveHandler = moveHandler;
        this.deleteHandler = deleteHandler;
        this.stateFlow = stateFlow;
        this.renameHandler = renameHandler;
    }

    /**
     * Dispatches on mode. In the composable branches first is the Composer and second the
     * changed-bits Integer. Mode 4 receives a FolderGrant and a String, and mode 6 receives a
     * PointerInputChange and ignores second.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Compared with each remembered value. When the composer hands back this object, the
        // branch builds and stores a new value, just as it does when a keyed input changed.
        Object empty = f1.m_2.a;
        // Starts true and is changed only by the default branch, which uses it to disable its
        // button.
        boolean enabled = true;
        // Every branch returns this value.
        kotlin.Unit unit = kd.o_2.a;
        Object stateFlow = this.stateFlow;
        Object openHandler = this.openHandler;
        Object deleteHandler = this.deleteHandler;
        Object moveHandler = this.moveHandler;
        Object copyHandler = this.copyHandler;
        Object renameHandler = this.renameHandler;
        Object infoHandler = this.infoHandler;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    boolean isFolder = ((ContentHit) receiver).isFolder;
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openHandler;
                    kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) infoHandler;
                    kotlin.jvm.functions.Function0 onRename = (kotlin.jvm.functions.Function0) renameHandler;
                    kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyHandler;
                    kotlin.jvm.functions.Function0 onMove = (kotlin.jvm.functions.Function0) moveHandler;
                    kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteHandler;
                    androidx.compose.runtime.State opCaps = (androidx.compose.runtime.State) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // Runs the body when shouldExecute allows it, based on the low two bits of
                    // changed and on bit 0. Otherwise skipToGroupEnd keeps what was composed
                    // before. The same test guards modes 2, 3 and 5 and the default branch.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier fillModifier = y.n2_2.e(v1.o_2.h, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, fillModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // Opens the row node, creating it with factory while inserting or reusing
                        // it otherwise. The R and N calls then set its policy, locals, key hash
                        // and modifier. composer.endNode() below closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifier, v2.h_2.d);
                        // The open row is always shown, and its icon depends on isFolder.
                        BrowseMenuItems.IconLabelRow(isFolder ? z0.f_2.f() : o5_2.t(), b4.d_2.k0(R.string.browse_open, composer), onOpen, false, composer, 0, 8);
                        // File info appears only for files. Each conditional row opens a replace
                        // group with its own key in both branches, so the group structure stays
                        // consistent whichever branch ran last time.
                        if (!isFolder) {
                            composer.startReplaceGroup(45439340);
                            BrowseMenuItems.IconLabelRow(md.e_2.s(), b4.d_2.k0(R.string.browse_file_info, composer), onInfo, false, composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(45561387);
                            composer.endReplaceGroup();
                        }
                        // Each of the rename, copy, move and delete rows reads opCaps again.
                        // Reading the State during composition makes a change in BrowseOpCaps
                        // recompose this menu.
                        if (((BrowseOpCaps) opCaps.getValue()).canRename) {
                            composer.startReplaceGroup(45605779);
                            BrowseMenuItems.IconLabelRow(z0.c_2.d(), b4.d_2.k0(R.string.browse_rename_ellipsis, composer), onRename, false, composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(45844107);
                            composer.endReplaceGroup();
                        }
                        if (((BrowseOpCaps) opCaps.getValue()).canCopy) {
                            composer.startReplaceGroup(45886143);
                            BrowseMenuItems.IconLabelRow(ye.a_2.b(), b4.d_2.k0(R.string.browse_copy_to_ellipsis, composer), onCopy, false, composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(46112939);
                            composer.endReplaceGroup();
                        }
                        if (((BrowseOpCaps) opCaps.getValue()).canMove) {
                            composer.startReplaceGroup(46155440);
                            BrowseMenuItems.IconLabelRow(o5_2.p(), b4.d_2.k0(R.string.browse_move_to_ellipsis, composer), onMove, false, composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(46396651);
                            composer.endReplaceGroup();
                        }
                        if (((BrowseOpCaps) opCaps.getValue()).canDelete) {
                            composer.startReplaceGroup(46441911);
                            // Unlike the other rows, the delete row passes true as the fourth
                            // argument, with different trailing ints.
                            BrowseMenuItems.IconLabelRow(z0.h_2.b(), b4.d_2.k0(R.string.browse_delete_ellipsis, composer), onDelete, true, composer, 3072, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(46707147);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; every row above is emitted
                        // inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FileEntry item = (FileEntry) receiver;
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openHandler;
                    kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) infoHandler;
                    kotlin.jvm.functions.Function0 onRename = (kotlin.jvm.functions.Function0) renameHandler;
                    kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyHandler;
                    kotlin.jvm.functions.Function0 onMove = (kotlin.jvm.functions.Function0) moveHandler;
                    kotlin.jvm.functions.Function0 onOpenLocation = (kotlin.jvm.functions.Function0) deleteHandler;
                    kotlin.jvm.functions.Function0 onRemoveAccess = (kotlin.jvm.functions.Function0) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Ignores second. The deleteHandler slot holds the open-location callback and
                    // stateFlow the remove-access callback, passed in that order after the move
                    // callback.
                    FileEntryMenuKt.FileEntryMenu(item, onOpen, onInfo, onRename, onCopy, onMove, onOpenLocation, onRemoveAccess, composer, f1.t_2.T(49));
                    return unit;
                }
            case 2:
                {
                    ArrayList items = (ArrayList) receiver;
                    kotlin.jvm.functions.Function0 onLongPress = (kotlin.jvm.functions.Function0) openHandler;
                    kotlin.jvm.functions.Function0 onHistory = (kotlin.jvm.functions.Function0) infoHandler;
                    Map accesses = (Map) copyHandler;
                    ActionDescriber describer = (ActionDescriber) moveHandler;
                    ScanActionHandler scanHandler = (ScanActionHandler) deleteHandler;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) stateFlow;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) renameHandler;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Wraps all eight captures in a new BrowseMenuBody each time this branch
                        // runs. The wrapper goes through p1.l_2.d with a fixed key and is passed
                        // as content to y.x1_2.a.
                        y.x1_2.a(null, null, p1.l_2.d(-555811211, new BrowseMenuBody(items, onLongPress, onHistory, accesses, describer, scanHandler, onSelect, onDismiss), composer),
                                composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ViewerReadyHandoff handoff = (ViewerReadyHandoff) receiver;
                    ReadyState2 readyState = (ReadyState2) openHandler;
                    androidx.compose.runtime.MutableState onSave = (androidx.compose.runtime.MutableState) infoHandler;
                    RecoveryRecord record = (RecoveryRecord) renameHandler;
                    Context context = (Context) copyHandler;
                    ViewerViewModel source = (ViewerViewModel) moveHandler;
                    androidx.compose.runtime.MutableState saveResult = (androidx.compose.runtime.MutableState) deleteHandler;
                    androidx.compose.runtime.MutableState showError = (androidx.compose.runtime.MutableState) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // canSave chooses the save button; otherwise a continue-draft button is
                        // shown.
                        if (handoff.canSave) {
                            composer.startReplaceGroup(552400733);
                            // saveEnabled is true only while SaveFlow.isSaveBusy reports false for
                            // readyState, saveResult and showError.
                            boolean saveEnabled = !SaveFlow.isSaveBusy(readyState, saveResult, showError);
                            // Uses | rather than || so that every changed call runs. Each call
                            // consumes a composer slot, and short-circuiting would shift the slots
                            // read on later compositions.
                            boolean inputsChanged = composer.changed(readyState) | composer.changedInstance(handoff) | composer.changed(onSave) | composer.changedInstance(record) | composer.changedInstance(context) | composer.changedInstance(source);
                            Object onClick = composer.rememberedValue();
                            // Rebuilds the SuspendTask when any of the six values it captures
                            // changes, so a click never acts on stale values.
                            if (inputsChanged || onClick == empty) {
                                onClick = new SuspendTask(readyState, handoff, record, source, onSave, context, 8);
                                composer.updateRememberedValue(onClick);
                            }
                            // The remembered task is the click action, saveEnabled is the third
                            // argument and Button.saveLabel supplies the content.
                            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, saveEnabled, null, null, null, Button.saveLabel, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(553706081);
                            // Only source is keyed here, since the reference built below captures
                            // nothing else.
                            boolean sourceChanged = composer.changedInstance(source);
                            Object onClick = composer.rememberedValue();
                            if (sourceChanged || onClick == empty) {
                                // A reference to ViewerViewModel.continueRecoveredDraft bound to
                                // source, so a click calls that method on the current view model.
                                onClick = new ViewerFunctionReference(0, source, ViewerViewModel.class, "continueRecoveredDraft", "continueRecoveredDraft()V",
                                        0, 0, 11);
                                composer.updateRememberedValue(onClick);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, Button.continueDraftLabel, composer, 805306368,
                                    510);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
                    ViewerViewModel source = (ViewerViewModel) openHandler;
                    androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) infoHandler;
                    Context context = (Context) renameHandler;
                    SaveRequest request = (SaveRequest) copyHandler;
                    ViewerReadyHandoff handoff = (ViewerReadyHandoff) moveHandler;
                    File file = (File) deleteHandler;
                    androidx.compose.runtime.MutableState saveResult = (androidx.compose.runtime.MutableState) stateFlow;
                    // Mode 4 is a plain callback, not a composable: first is the granted folder
                    // and second the message to show.
                    FolderGrant grant = (FolderGrant) first;
                    String message = (String) second;
                    // When resumeSaveWithGrant returns true for the pending request, the grant
                    // message is shown. Otherwise a CacheCleanupLambda for the context and grant
                    // is handed to ke.a0_2.w on scope, with a coroutine context that combines
                    // ke.o1_2.i and Dispatchers.IO.
                    if (SaveFlow.resumeSaveWithGrant(source, request, handoff, file, saveResult)) {
                        SaveFlow.showGrantMessage(messageState, grant, message);
                    } else {
                        ke.o1_2 context1 = ke.o1_2.i;
                        kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                        ke.a0_2.w(scope, me.j_2.A0(context1, io), null, new CacheCleanupLambda(context, grant, null, 2), 2);
                    }
                    return unit;
                }
            case 5:
                {
                    DicomImage image = (DicomImage) receiver;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) openHandler;
                    Context context = (Context) infoHandler;
                    ViewerIntent viewModel = (ViewerIntent) renameHandler;
                    androidx.compose.runtime.MutableState error = (androidx.compose.runtime.MutableState) copyHandler;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) moveHandler;
                    androidx.compose.runtime.MutableState pages = (androidx.compose.runtime.MutableState) deleteHandler;
                    androidx.compose.runtime.MutableState currentDir = (androidx.compose.runtime.MutableState) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The record list is derived once per image. It is kept in the remembered
                        // slot and rebuilt only when image changes or the slot holds empty.
                        boolean imageChanged = composer.changed(image);
                        Object cached = composer.rememberedValue();
                        if (imageChanged || cached == empty) {
                            // Looks up the element under tag 266784. When that element or its
                            // items list is missing, ld.v_2.h is iterated in its place.
                            DicomElement2 sequence = (DicomElement2) image.tagIndex.get(266784);
                            Iterable items;
                            if (sequence != null) {
                                items = sequence.items;
                            } else {
                                items = null;
                            }
                            if (items == null) {
                                items = ld.v_2.h;
                            }
                            ArrayList built = new ArrayList<>(ld.p_2.y0(items, 10));
                            cached = built;
                            for (List item : (Iterable<List>) items) {
                                // Each item's file id comes from tag 267520 and is cut at
                                // backslashes into parts before it is checked.
                                String fileId = DicomImage.findTagText(item, image, 267520);
                                List parts = ie.m_2.M1(fileId, new char[]{'\\'}, 0, 6);
                                int size = parts.size();
                                String safeId;
                                // Only keep a file id made of at most 16 plain path segments
                                validated: {
                                    // safeId stays fileId only if there are at most 16 parts and
                                    // each part is 1 to 255 characters long, is not . or .., and
                                    // contains no slash, colon or NUL. Any failure leaves through
                                    // rejected and sets null, and an empty parts list passes. For
                                    // example, A\B\C passes, while A\..\C and a 17-part id are
                                    // rejected.
                                    rejected: {
                                        if (size <= 16) {
                                            if (!parts.isEmpty()) {
                                                for (String part : (List<String>) parts) {
                                                    if (part.length() > 0 && part.length() <= 255 && !part.equals(".")
                                                            && !part.equals("..")) {
                                                        for (int index = 0; index < part.length(); index++) {
                                                            char ch = part.charAt(index);
                                                            if (ch == '/' || ch == ':' || ch == '\0') {
                                                                break rejected;
                                                            }
                                                        }
                                                        // A part that passes moves on to the next one.
                                                        // Leaving the loop normally means every part passed.
                                                        continue;
                                                    }
                                                    break rejected;
                                                }
                                            }
                                            safeId = fileId;
                                            break validated;
                                        }
                                    }
                                    safeId = null;
                                }
                                // Only an accepted id yields a relative path, built by ie.t_2.N0
                                // from safeId with backslash and slash. A rejected id leaves the
                                // path null.
                                String relativePath = safeId != null ? ie.t_2.N0(safeId, '\\', '/') : null;
                                String recordType = DicomImage.findTagText(item, image, 267312);
                                // Title candidates are five tag texts followed by the raw file id,
                                // in that order. Only those for which ie.m_2.q1 returns false are
                                // kept.
                                Iterable labels = w7.u_2.d0(new String[]{DicomImage.findTagText(item, image, 1048592),
                                        DicomImage.findTagText(item, image, 1048608), DicomImage.findTagText(item, image, 528432),
                                        DicomImage.findTagText(item, image, 528446), DicomImage.findTagText(item, image, 524384), fileId});
                                ArrayList present = new ArrayList<>();
                                for (Object label : labels) {
                                    if (!ie.m_2.q1((String) label)) {
                                        present.add(label);
                                    }
                                }
                                // The kept labels are joined with " | " and passed with 512 to
                                // ie.m_2.h2. If q1 holds for the result, recordType becomes the
                                // title.
                                String title = ie.m_2.h2(512, ld.o_2.h1(present, " | ", null, null, null, 62));
                                if (ie.m_2.q1(title)) {
                                    title = recordType;
                                }
                                // Every item adds one record whether or not its id passed, so the
                                // list has as many records as there are items.
                                built.add(new DicomDirectoryRecord(recordType, title, relativePath));
                            }
                            composer.updateRememberedValue(cached);
                        }
                        List records = (List) cached;
                        // With no records, the empty-directory message is shown. Both branches
                        // open a replace group, which the shared endReplaceGroup below closes.
                        if (records.isEmpty()) {
                            composer.startReplaceGroup(525039363);
                            pb_2.b(b4.d_2.k0(R.string.dicom_empty_directory, composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(-903598957);
                        }
                        composer.endReplaceGroup();
                        // Remembered slots are read in order, so this content slot always comes
                        // after the records slot. All eight values that MultiCaseLambda captures
                        // are keys.
                        boolean inputsChanged = composer.changedInstance(records) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(viewModel) | composer.changed(error) | composer.changed(onSelect)
                                | composer.changed(pages) | composer.changed(currentDir);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            content = new MultiCaseLambda(records, scope, context, viewModel, error, onSelect, pages, currentDir, 11);
                            composer.updateRememberedValue(content);
                        }
                        // The remembered lambda is passed as the Function1 argument to a.a_2.d,
                        // even when records is empty.
                        a.a_2.d(null, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 0, 511);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Mode 6 handles one pointer change during a drag.
                    ae.v_2 normalizationMode = (ae.v_2) receiver;
                    androidx.compose.runtime.State currentRenderedBounds = (androidx.compose.runtime.MutableState) openHandler;
                    androidx.compose.runtime.State activeIndex = (androidx.compose.runtime.MutableState) infoHandler;
                    androidx.compose.runtime.State currentMarkers = (androidx.compose.runtime.MutableState) renameHandler;
                    kotlin.jvm.functions.Function2 onMarkerChange = (kotlin.jvm.functions.Function2) copyHandler;
                    ae.x_2 currentDrawEnd = (ae.x_2) moveHandler;
                    ae.x_2 currentDrawStart = (ae.x_2) deleteHandler;
                    androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) stateFlow;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                    long position = e2.DensityBridge.position(change);
                    // A nonzero normalizationMode.h edits an existing marker; zero extends a
                    // freehand selection.
                    if (normalizationMode.h != 0) {
                        // Bounds, active index and marker must all be present. If any of them is
                        // null, the change is left unconsumed and no marker changes.
                        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) currentRenderedBounds.getValue();
                        if (bounds != null) {
                            Integer index = (Integer) activeIndex.getValue();
                            if (index != null) {
                                Marker2 marker = (Marker2) ld.o_2.c1(index, (List) currentMarkers.getValue());
                                if (marker != null) {
                                    // The position is normalized against the rendered bounds. An h
                                    // of 2 then moves the marker's end, and any other nonzero
                                    // value moves its start.
                                    long point = ImageUtils.normalizePoint(position, bounds);
                                    onMarkerChange.invoke(index, normalizationMode.h == 2 ? ImageUtils.withEndOffset(marker, point) : ImageUtils.withStartOffset(marker, point));
                                    change.consume();
                                }
                            }
                        }
                    } else {
                        // Always records the latest position as the draw end and consumes the
                        // change. The selection pair from draw start to this position is published
                        // only once a start exists.
                        currentDrawEnd.h = new b2.b_2(position);
                        b2.b_2 start = (b2.b_2) currentDrawStart.h;
                        if (start != null) {
                            selection.setValue(new kotlin.Pair(new b2.b_2(start.a), new b2.b_2(position)));
                        }
                        change.consume();
                    }
                    return unit;
                }
            case 7:
                {
                    File file = (File) receiver;
                    ViewerIntent viewerIntent = (ViewerIntent) renameHandler;
                    String title = (String) copyHandler;
                    String subtitle = (String) moveHandler;
                    kotlin.jvm.functions.Function0 onCopyPath = (kotlin.jvm.functions.Function0) openHandler;
                    kotlin.jvm.functions.Function0 onOpenFileManager = (kotlin.jvm.functions.Function0) infoHandler;
                    kotlin.jvm.functions.Function2 onShare = (kotlin.jvm.functions.Function2) deleteHandler;
                    File targetFile = (File) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Mode 7 passes its slots straight to showExportDialog, using the
                    // deleteHandler slot as the share callback and stateFlow as the target file;
                    // second is ignored.
                    ViewerComposablesKt.showExportDialog(file, viewerIntent, title, subtitle, onCopyPath, onOpenFileManager, onShare, targetFile, composer, f1.t_2.T(196609));
                    return unit;
                }
            case 8:
                {
                    PdfTextSelection textSelection = (PdfTextSelection) receiver;
                    kotlin.jvm.functions.Function0 onCopyPath = (kotlin.jvm.functions.Function0) openHandler;
                    kotlin.jvm.functions.Function0 onOpenFileManager = (kotlin.jvm.functions.Function0) infoHandler;
                    kotlin.jvm.functions.Function0 onOpenWith = (kotlin.jvm.functions.Function0) renameHandler;
                    kotlin.jvm.functions.Function0 onAiAction = (kotlin.jvm.functions.Function0) copyHandler;
                    kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) moveHandler;
                    List items = (List) deleteHandler;
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Mode 8 also forwards all eight slots to SelectionActions, taking items from
                    // deleteHandler and the item-click callback from stateFlow.
                    SelectionActionsKt.SelectionActions(textSelection, onCopyPath, onOpenFileManager, onOpenWith, onAiAction, onShare, items, onItemClick, composer, f1.t_2.T(9));
                    return unit;
                }
            default:
                {
                    Map progress = (Map) receiver;
                    kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) infoHandler;
                    androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) renameHandler;
                    androidx.compose.runtime.MutableState active = (androidx.compose.runtime.MutableState) copyHandler;
                    androidx.compose.runtime.MutableState hasRendered = (androidx.compose.runtime.MutableState) moveHandler;
                    androidx.compose.runtime.MutableState noMatches = (androidx.compose.runtime.MutableState) deleteHandler;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) openHandler;
                    androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) stateFlow;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The confirm button is disabled when there is no progress map or when
                        // busy holds true.
                        if (progress == null || (Boolean) busy.getValue()) {
                            enabled = false;
                        }
                        // Rebuilds the BackgroundJob click action when progress, onConfirm,
                        // onClose or any of the four keyed states changes.
                        boolean inputsChanged = composer.changedInstance(progress) | composer.changed(onConfirm) | composer.changed(selectedState) | composer.changed(active) | composer.changed(hasRendered) | composer.changed(noMatches)
                                | composer.changed(onClose);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new BackgroundJob(busy, selectedState, active, hasRendered, noMatches, progress, onClose, onConfirm);
                            composer.updateRememberedValue(onClick);
                        }
                        // The content wraps a RenderCallback over busy through p1.l_2.d with a
                        // fixed key, and enabled is passed as the third argument.
                        ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                                p1.l_2.d(2089968292, new RenderCallback(18, busy), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
