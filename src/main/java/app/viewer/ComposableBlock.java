/*
 * ComposableBlock is one two-argument function object whose behavior depends on the kind set by
 * its constructor, and invoke switches on that kind. Most kinds are composable bodies called with
 * a Composer and an Integer of changed flags, and they either build UI themselves or pass their
 * captured values to another composable. Kind 1 handles a pointer change that edits a paint tool
 * or tracks a drag. The default branch reacts to a finished SAF export grant. Each constructor
 * puts its arguments into the eight Object fields in its own order, and invoke must read the same
 * slots back.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.browse.BrowseEntry;
import app.browse.BrowseOpCaps;
import app.browse.BrowseScreenKt;
import app.data.RecentEntry;
import app.docs.DocUtils;
import app.docs2.DeleteIcons;
import app.docs2.DocumentSupport;
import app.document2.ViewerIntent;
import app.home.HomeScreenKt;
import app.home.StateUpdateLambda;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.scan2.CreateToolActionsKt;
import app.scan2.ToolAction;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.media4.CompletedSafExportGrant;
import app.ui.TextBlock;
import app.ui.UiActionLambda;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.ReadyState;
import app.viewer3.SuspendLoader;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import buttons.ActionButtonRow;
import androidx.compose.ui.input.pointer.PointerInputChange;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import dicom.DicomElement;
import dicom.DicomPixelData;
import dicom.DirectoryRecord;
import foldericon.FolderIcons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.IntRef;
import geom.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import layout.Alignment;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import model2.Dispatchers2;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import openicon.OpenInNewIcons;
import overlay.DocumentUtils;
import paint.PaintTool;
import progress.StringResources;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scheduling.IoDispatcher;
import text3.StringUtils;
import text3.StringUtils2;

public final class ComposableBlock implements Function2 {
    /**
     * Selects the branch in invoke. Constructors set 0, 1, 2, 4, 5, 7, 8 and 9, and the generic
     * constructor takes the kind as an argument. Kind 9, and any value without a case, runs the
     * default branch.
     */
    public final int kind;
    /**
     * The eight slots are untyped, and what each holds depends on kind. For example, first is
     * DicomPixelData for kind 0, IntRef for kind 1 and BrowseEntry for kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 0 lists the directory records of a DICOM data set. Its arguments are stored in order,
     * first through eighth.
     */
    public ComposableBlock(DicomPixelData dicomPixelData, CoroutineScope coroutineScope, Context context, ViewerIntent viewerIntent, MutableState mutableState, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.first = dicomPixelData;
        this.second = coroutineScope;
        this.third = context;
        this.fourth = viewerIntent;
        this.fifth = mutableState;
        this.sixth = function1;
        this.seventh = mutableState2;
        this.eighth = mutableState3;
    }

    /**
     * Kind 2 forwards to ExportSheet. The strings go into second and third, the ViewerIntent into
     * fourth, and the second File into sixth.
     */
    public ComposableBlock(File file, ViewerIntent viewerIntent, String str, String str2, Function0 function0, Function0 function02, Function2 function2, File file2, int i) {
        this.kind = 2;
        this.first = file;
        this.fourth = viewerIntent;
        this.second = str;
        this.third = str2;
        this.fifth = function0;
        this.seventh = function02;
        this.eighth = function2;
        this.sixth = file2;
    }

    /**
     * Generic layout, and the kind comes from the last argument. Cases 3 and 6 read the slots in
     * this order: sixth holds the Continuation argument and eighth holds obj2.
     */
    public ComposableBlock(Object obj, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Object obj2, Continuation continuation, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.seventh = function05;
        this.eighth = obj2;
        this.sixth = continuation;
    }

    /**
     * Kind 4 builds an action button. The last MutableState goes into sixth, where it gates
     * enabled and feeds the button content.
     */
    public ComposableBlock(Map map, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0, MutableState mutableState5) {
        this.kind = 4;
        this.first = map;
        this.second = function2;
        this.fifth = mutableState;
        this.seventh = mutableState2;
        this.eighth = mutableState3;
        this.third = mutableState4;
        this.fourth = function0;
        this.sixth = mutableState5;
    }

    /**
     * Kind 1 handles pointer input. The IntRef mode is in first, the state holding the edit rect
     * is in fifth, the selected index is in seventh, the tool list is in eighth, and the drag-pair
     * state is in sixth.
     */
    public ComposableBlock(IntRef intRef, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function2 function2, ObjectRef objectRef, ObjectRef objectRef2, MutableState mutableState4) {
        this.kind = 1;
        this.first = intRef;
        this.fifth = mutableState;
        this.seventh = mutableState2;
        this.eighth = mutableState3;
        this.second = function2;
        this.third = objectRef;
        this.fourth = objectRef2;
        this.sixth = mutableState4;
    }

    /**
     * Kind 5 builds the action menu for one browse entry. The MutableState in sixth is read as a
     * State that holds BrowseOpCaps.
     */
    public ComposableBlock(BrowseEntry browseEntry, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, MutableState mutableState) {
        this.kind = 5;
        this.first = browseEntry;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.seventh = function05;
        this.eighth = function06;
        this.sixth = mutableState;
    }

    /**
     * Kind 9 has no case of its own and is handled by the default branch of invoke.
     */
    public ComposableBlock(CoroutineScope coroutineScope, ViewerViewModel appContainer, MutableState mutableState, Context context, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch, ReadyState readyState, File file, MutableState mutableState2) {
        this.kind = 9;
        this.second = coroutineScope;
        this.first = appContainer;
        this.fifth = mutableState;
        this.third = context;
        this.fourth = viewerReadyFileHandoffEpoch;
        this.eighth = readyState;
        this.sixth = file;
        this.seventh = mutableState2;
    }

    /**
     * Kind 7 keeps a MutableState in fifth and builds the state-update callback for ToolScreen
     * during composition.
     */
    public ComposableBlock(ToolAction toolAction, List list, Function0 function0, Function1 function1, Function0 function02, Function1 function12, SuspendLoader suspendLoader, MutableState mutableState) {
        this.kind = 7;
        this.first = toolAction;
        this.second = list;
        this.third = function0;
        this.sixth = function1;
        this.fourth = function02;
        this.seventh = function12;
        this.eighth = suspendLoader;
        this.fifth = mutableState;
    }

    /**
     * Kind 8 receives that callback ready-made as the last Function1. Its slots differ from kind
     * 7: fifth holds a Function1 and seventh holds the SuspendLoader.
     */
    public ComposableBlock(ToolAction toolAction, List list, Function0 function0, Function1 function1, Function0 function02, Function1 function12, SuspendLoader suspendLoader, Function1 function13, int i) {
        this.kind = 8;
        this.first = toolAction;
        this.second = list;
        this.third = function0;
        this.sixth = function1;
        this.fourth = function02;
        this.fifth = function12;
        this.seventh = suspendLoader;
        this.eighth = function13;
    }

    /**
     * The arguments are a Composer and an Integer of changed flags for composable kinds, a
     * PointerInputChange for kind 1, and a grant and message for the default branch. Every branch
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The check passes true when the low two bits of the flags are not 2. So flags of 2
            // let the composer skip this body, while flags of 0 or 3 alone do not.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When this check fails the whole body is skipped through composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DicomPixelData dicomPixelData = (DicomPixelData) this.first;
                    // Records are rebuilt only when dicomPixelData changed or nothing is
                    // remembered yet. This keeps the parse out of ordinary recompositions.
                    boolean dataChanged = composer.changed(dicomPixelData);
                    Object records = composer.rememberedValue();
                    if (dataChanged || records == ComposerCompanion.Empty) {
                        // If the element is absent or has no items, the sequence is empty, no
                        // records are produced, and the empty-directory text is shown.
                        DicomElement dicomElement = (DicomElement) dicomPixelData.elementsByTag.get(266784);
                        Iterable sequence = dicomElement != null ? dicomElement.items : null;
                        if (sequence == null) {
                            sequence = EmptyLists.empty;
                        }
                        // The capacity comes from the sequence size, with 10 used when the
                        // sequence is not a sized collection.
                        records = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sequence, 10));
                        for (List item : (Iterable<List>) sequence) {
                            String tagText = DicomPixelData.tagText(item, dicomPixelData, 267520);
                            // The value is split on backslashes, so "DIR1\IMG1" gives the two
                            // components "DIR1" and "IMG1".
                            List split = StringUtils.split(tagText, new char[]{'\\'}, 0, 6);
                            // The file ID is only used as a path when every component is a safe segment
                            String validPath = tagText;
                            // More than 16 components rejects the path. Each component must also
                            // be 1 to 255 characters, must not be "." or "..", and must not
                            // contain '/', ':' or NUL. For example, "A\..\B" fails on "..".
                            if (split.size() > 16) {
                                validPath = null;
                            } else {
                                Iterator it = split.iterator();
                                // The inner break only leaves the character loop, but validPath
                                // being null also ends this loop, so the first bad component stops
                                // the scan.
                                while (validPath != null && it.hasNext()) {
                                    String part = (String) it.next();
                                    if (part.length() <= 0 || part.length() > 255 || part.equals(".") || part.equals("..")) {
                                        validPath = null;
                                        break;
                                    }
                                    for (int i = 0; i < part.length(); i++) {
                                        char charAt = part.charAt(i);
                                        if (charAt == '/' || charAt == ':' || charAt == 0) {
                                            validPath = null;
                                            break;
                                        }
                                    }
                                }
                            }
                            // A valid ID becomes a slash path, for example "DIR1\IMG1" becomes
                            // "DIR1/IMG1". An invalid ID leaves the record with a null path.
                            String replaceChar = validPath != null ? StringUtils2.replaceChar(validPath, '\\', '/') : null;
                            // This value becomes the record's first field and is the fallback
                            // label when every label part is blank.
                            String tagText2 = DicomPixelData.tagText(item, dicomPixelData, 267312);
                            // The label is built from five tag values plus the file ID, and blank
                            // values are dropped before joining.
                            String[] strArr = new String[6];
                            strArr[0] = DicomPixelData.tagText(item, dicomPixelData, 1048592);
                            strArr[1] = DicomPixelData.tagText(item, dicomPixelData, 1048608);
                            strArr[2] = DicomPixelData.tagText(item, dicomPixelData, 528432);
                            strArr[3] = DicomPixelData.tagText(item, dicomPixelData, 528446);
                            strArr[4] = DicomPixelData.tagText(item, dicomPixelData, 524384);
                            strArr[5] = tagText;
                            Iterable listOfElements = ComposeUtilsKt.listOfElements(strArr);
                            ArrayList arrayList = new ArrayList();
                            for (Object obj3 : listOfElements) {
                                if (!StringUtils.isBlank((String) obj3)) {
                                    arrayList.add(obj3);
                                }
                            }
                            // The parts are joined with " | " and passed to truncate with a limit
                            // of 512. For example, non-blank values "CT" and "IMG1" give "CT |
                            // IMG1".
                            String joinToString = StringUtils.truncate(512, CollectionUtils.joinToString(arrayList, " | ", null, null, null, 62));
                            if (StringUtils.isBlank(joinToString)) {
                                joinToString = tagText2;
                            }
                            ((ArrayList) records).add(new DirectoryRecord(tagText2, joinToString, replaceChar));
                        }
                        composer.updateRememberedValue(records);
                    }
                    List list = (List) records;
                    // Both branches open a replace group with their own key and share the
                    // endReplaceGroup below, so the group structure stays balanced whichever
                    // branch runs.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(525039363);
                        TextBlock.Text(StringResources.stringResource(R.string.dicom_empty_directory, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(-903598957);
                    }
                    composer.endReplaceGroup();
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    Context context = (Context) this.third;
                    ViewerIntent viewerIntent = (ViewerIntent) this.fourth;
                    MutableState mutableState = (MutableState) this.fifth;
                    Function1 function1 = (Function1) this.sixth;
                    MutableState mutableState2 = (MutableState) this.seventh;
                    MutableState mutableState3 = (MutableState) this.eighth;
                    // The bitwise | makes every changed call run, so the composer checks each
                    // captured value on every pass. The lambda is rebuilt when the record list or
                    // any captured value differs.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(viewerIntent) | composer.changed(mutableState) | composer.changed(function1) | composer.changed(mutableState2) | composer.changed(mutableState3);
                    Object content = composer.rememberedValue();
                    if (inputsChanged || content == ComposerCompanion.Empty) {
                        content = new UiActionLambda(list, coroutineScope, context, viewerIntent, mutableState, function1, mutableState2, mutableState3, 3);
                        composer.updateRememberedValue(content);
                    }
                    // The overlay renders whatever the remembered lambda supplies, and it does so
                    // for an empty list as well.
                    DocumentUtils.RenderOverlayContent(null, null, null, null, null, null, false, null, (Function1) content, composer, 0, 511);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Mode in the IntRef selects the behavior: 0 tracks a drag, 2 moves a tool's end
                // point, and any other non-zero value moves its start point.
                IntRef intRef = (IntRef) this.first;
                MutableState mutableState4 = (MutableState) this.fifth;
                MutableState mutableState5 = (MutableState) this.seventh;
                MutableState mutableState6 = (MutableState) this.eighth;
                Function2 function2 = (Function2) this.second;
                ObjectRef objectRef = (ObjectRef) this.third;
                ObjectRef objectRef2 = (ObjectRef) this.fourth;
                MutableState mutableState7 = (MutableState) this.sixth;
                Intrinsics.g((androidx.compose.ui.input.pointer.PointerInputChange) obj, "change");
                // This long is treated as a packed position: it is normalized against the rect in
                // edit mode and boxed as an Offset in drag mode.
                long ThemeBackground2 = ((androidx.compose.ui.input.pointer.PointerInputChange) obj).getUptimeMillis();
                int mode = intRef.element;
                if (mode != 0) {
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) mutableState4.getValue();
                    // Editing needs a rect, a selected index and a tool at that index, and
                    // getOrNull gives null when the index is out of range. If any of these is
                    // missing, the change is left unconsumed.
                    if (floatRect != null) {
                        Integer num = (Integer) mutableState5.getValue();
                        if (num != null) {
                            int intValue2 = num.intValue();
                            PaintTool paintTool = (PaintTool) CollectionUtils.getOrNull(intValue2, (List) mutableState6.getValue());
                            if (paintTool != null) {
                                long ThemeBackground = ArchiveFilesKt.normalizeOffset(ThemeBackground2, floatRect);
                                // The callback receives the selected index and the tool with its
                                // start or end moved to the normalized position.
                                function2.invoke(Integer.valueOf(intValue2), mode == 2 ? ViewerUtilsKt.offsetItemEnd(paintTool, ThemeBackground) : ViewerUtilsKt.offsetItemStart(paintTool, ThemeBackground));
                                ((androidx.compose.ui.input.pointer.PointerInputChange) obj).consume();
                            }
                        }
                    }
                } else {
                    // The current position is always stored. A pair of start and current position
                    // is published only once a start offset exists, and the change is consumed
                    // either way.
                    objectRef.element = app.geometry.Offset.box(ThemeBackground2);
                    Offset offset = (Offset) objectRef2.element;
                    if (offset != null) {
                        mutableState7.setValue(new kotlin.Pair(app.geometry.Offset.box(offset.getPackedValue()), app.geometry.Offset.box(ThemeBackground2)));
                    }
                    ((androidx.compose.ui.input.pointer.PointerInputChange) obj).consume();
                }
                return Unit.INSTANCE;
            case 2:
                // The incoming flags are only cast, and getClass throws if they are null. The
                // delegate gets flags derived from a fixed value instead.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt2.ExportSheet((File) this.first, (ViewerIntent) this.fourth, (String) this.second, (String) this.third, (Function0) this.fifth, (Function0) this.seventh, (Function2) this.eighth, (File) this.sixth, composer2, ComposerKt.T(196609));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The slots are read in the generic constructor's order, with eighth as the List
                // and sixth as the Function1.
                SectionRenderer.render((Outcome) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.seventh, (List) this.eighth, (Function1) this.sixth, composer3, ComposerKt.T(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Same skip rule as kind 0.
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Map map = (Map) this.first;
                    MutableState mutableState12 = (MutableState) this.sixth;
                    // The button is enabled only when the map is non-null and the flag in sixth is
                    // false. For example, a present map with the flag true gives a disabled
                    // button.
                    boolean enabled = (map == null || ((Boolean) mutableState12.getValue()).booleanValue()) ? false : true;
                    Function2 function22 = (Function2) this.second;
                    MutableState mutableState8 = (MutableState) this.fifth;
                    MutableState mutableState9 = (MutableState) this.seventh;
                    MutableState mutableState10 = (MutableState) this.eighth;
                    MutableState mutableState11 = (MutableState) this.third;
                    Function0 function02 = (Function0) this.fourth;
                    // The click action is rebuilt when the map or any captured callback or state
                    // changes, and the bitwise | keeps every check running.
                    boolean inputsChanged2 = composer4.changedInstance(map) | composer4.changed(function22) | composer4.changed(mutableState8) | composer4.changed(mutableState9) | composer4.changed(mutableState10) | composer4.changed(mutableState11) | composer4.changed(function02);
                    Object onClick = composer4.rememberedValue();
                    if (inputsChanged2 || onClick == ComposerCompanion.Empty) {
                        onClick = new DeferredAction8(map, function22, mutableState12, mutableState8, mutableState9, mutableState10, mutableState11, function02, 4);
                        composer4.updateRememberedValue(onClick);
                    }
                    // The button content is remembered under a fixed key and built from the same
                    // flag that controls enabled.
                    ActionButtonRow.render((Function0) onClick, null, enabled, null, null, null, ComposeUtils.rememberKeyedState(2089968292, new ContentSlot2(10, mutableState12), composer4), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // These values are read before the skip check, so the cast on sixth happens on
                // every call, including skipped ones.
                BrowseEntry browseEntry = (BrowseEntry) this.first;
                boolean isDirectory = browseEntry.isDirectory;
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fourth;
                Function0 function06 = (Function0) this.fifth;
                Function0 function07 = (Function0) this.seventh;
                Function0 function08 = (Function0) this.eighth;
                State browseOpCapsState = (State) this.sixth;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The menu is a full-width layout node whose measure policy, locals and
                    // modifier are computed before the node opens.
                    Modifier fillWidth = SizeModifiers.e(Alignment2.g, 1.0f);
                    Density measurePolicy = LayoutCompute.a(Alignment.c, AlignmentCompanion.s, composer5, 0);
                    int compositeKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer5, fillWidth);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.b;
                    // The node is created while the composer is inserting and reused otherwise. It
                    // stays open until endNode below, so every group in between must close.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeApplier);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.R(composer5, measurePolicy, ComposeUiNode.f);
                    ComposerKt.R(composer5, localMap, ComposeUiNode.e);
                    ComposerKt.R(composer5, compositeKeyHash, ComposeUiNode.g);
                    ComposerKt.N(composer5, ComposeUiNode.h);
                    ComposerKt.R(composer5, materializeModifierScoped, ComposeUiNode.d);
                    // Open is always offered, with a folder icon for directories and an
                    // open-in-new icon for files.
                    BrowseScreenKt.labelWithIcon(0, 8, composer5, isDirectory ? FolderIcons.getFolderIcon() : OpenInNewIcons.getOpenInNewIcon(), LocalizedStrings.getString(BrowseStrings2.browseOpen, new Object[0], composer5), function03, false);
                    // File info appears only for files. For example, a directory whose caps allow
                    // only rename shows just Open and Rename.
                    if (isDirectory) {
                        composer5.startReplaceGroup(1516760454);
                    } else {
                        composer5.startReplaceGroup(1516652822);
                        BrowseScreenKt.labelWithIcon(0, 8, composer5, ComposeUtilsKt.getInfoIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_FILE_INFO, new Object[0], composer5), function04, false);
                    }
                    composer5.endReplaceGroup();
                    // Each capability flag is read from the state separately, and both outcomes
                    // open a keyed replace group so the slot layout stays stable.
                    if (((BrowseOpCaps) browseOpCapsState.getValue()).canRename) {
                        composer5.startReplaceGroup(1516804381);
                        BrowseScreenKt.labelWithIcon(0, 8, composer5, DocUtils.getDriveFileRenameOutlineIcon(), LocalizedStrings.getString(BrowseStrings2.browseRenameEllipsis, new Object[0], composer5), function05, false);
                    } else {
                        composer5.startReplaceGroup(1517028294);
                    }
                    composer5.endReplaceGroup();
                    if (((BrowseOpCaps) browseOpCapsState.getValue()).canCopy) {
                        composer5.startReplaceGroup(1517069865);
                        BrowseScreenKt.labelWithIcon(0, 8, composer5, DocUtils.getContentCopyIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_COPY_TO_ELLIPSIS, new Object[0], composer5), function06, false);
                    } else {
                        composer5.startReplaceGroup(1517282246);
                    }
                    composer5.endReplaceGroup();
                    if (((BrowseOpCaps) browseOpCapsState.getValue()).canMove) {
                        composer5.startReplaceGroup(1517324282);
                        BrowseScreenKt.labelWithIcon(0, 8, composer5, DocumentSupport.getDriveFileMoveIcon(), LocalizedStrings.getString(BrowseStrings2.browseMoveToEllipsis, new Object[0], composer5), function07, false);
                    } else {
                        composer5.startReplaceGroup(1517551078);
                    }
                    composer5.endReplaceGroup();
                    if (((BrowseOpCaps) browseOpCapsState.getValue()).canDelete) {
                        composer5.startReplaceGroup(1517595873);
                        // Delete is the only entry called with different leading numbers and true
                        // as its last argument.
                        BrowseScreenKt.labelWithIcon(3072, 0, composer5, DeleteIcons.getDeleteIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE_ELLIPSIS, new Object[0], composer5), function08, true);
                    } else {
                        composer5.startReplaceGroup(1517846694);
                    }
                    composer5.endReplaceGroup();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Home-screen preview card, with the slots read in the generic constructor's
                // order.
                HomeScreenKt.PreviewCard((RecentEntry) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.sixth, composer6, ComposerKt.T(49));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ToolAction toolAction = (ToolAction) this.first;
                    List list2 = (List) this.second;
                    Function0 function09 = (Function0) this.third;
                    Function1 function12 = (Function1) this.sixth;
                    Function0 function010 = (Function0) this.fourth;
                    Function1 function13 = (Function1) this.seventh;
                    SuspendLoader suspendLoader = (SuspendLoader) this.eighth;
                    MutableState mutableState13 = (MutableState) this.fifth;
                    // The callback is remembered with no keys. It is created on first composition
                    // from the state in fifth and reused afterwards.
                    Object onStateUpdate = composer7.rememberedValue();
                    if (onStateUpdate == ComposerCompanion.Empty) {
                        onStateUpdate = new StateUpdateLambda(23, mutableState13);
                        composer7.updateRememberedValue(onStateUpdate);
                    }
                    CreateToolActionsKt.ToolScreen(toolAction, list2, function09, function12, function010, function13, suspendLoader, (Function1) onStateUpdate, composer7, 12582912);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same screen as kind 7, but the callback comes from eighth instead of being built
                // here.
                CreateToolActionsKt.ToolScreen((ToolAction) this.first, (List) this.second, (Function0) this.third, (Function1) this.sixth, (Function0) this.fourth, (Function1) this.fifth, (SuspendLoader) this.seventh, (Function1) this.eighth, composer8, ComposerKt.T(12582913));
                return Unit.INSTANCE;
            default:
                CompletedSafExportGrant completedSafExportGrant = (CompletedSafExportGrant) obj;
                String message = (String) obj2;
                Intrinsics.g(completedSafExportGrant, "grant");
                Intrinsics.g(message, "message");
                ViewerViewModel appContainer = (ViewerViewModel) this.first;
                ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch = (ViewerReadyFileHandoffEpoch) this.fourth;
                ReadyState readyState = (ReadyState) this.eighth;
                File file = (File) this.sixth;
                MutableState mutableState14 = (MutableState) this.seventh;
                // If canHandoff accepts the current view model, epoch, ready state, file and
                // state, the grant and message are written straight into the state in fifth.
                if (CacheUtils.canHandoff(appContainer, viewerReadyFileHandoffEpoch, readyState, file, mutableState14)) {
                    CacheUtils.setGrantResult((MutableState) this.fifth, completedSafExportGrant, message);
                } else {
                    Dispatchers2 dispatchers2 = Dispatchers2.main;
                    IoDispatcher ioDispatcher = IoDispatcher.instance;
                    dispatchers2.getClass();
                    // Otherwise ContextLoadCoroutine runs with the context and grant in the scope
                    // from second, under a context built from the main and IO dispatchers.
                    Coroutines.launch((CoroutineScope) this.second, ViewerHelpers.plusContext(dispatchers2, ioDispatcher), null, new ContextLoadCoroutine((Context) this.third, completedSafExportGrant, null, 4), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
