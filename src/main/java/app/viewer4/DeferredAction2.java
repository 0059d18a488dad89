/*
 * Bundles many small deferred UI actions into one no-argument function object. A constructor
 * captures up to three objects and a variant number, and invoke switches on that variant, casts
 * the captured objects to the types that branch expects, and runs it. Most branches update Compose
 * state holders or forward values to captured callbacks and return Unit. A few return a computed
 * value instead: a Boolean, a validator, a file descriptor, a preview or a text-copy result.
 * Callers must pair each variant with objects of the matching types, because a mismatch shows up
 * only as a ClassCastException when invoke runs.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import app.util.Intrinsics;
import database.FontFamily;
import database.LineSpacing;
import database.NightMode;
import database.PdfAppearance;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.preview.DocumentFormatHolder;
import kd.Unit;
import app.docx.ModelDetails;
import app.docx.PageList;
import np.NPFog;
import docx.MarginPreset;
import app.batch.Choice;
import app.viewer3.SizeLimiter;
import app.document3.ImageSourceSpec;
import app.document3.Layer;
import app.document3.NumberParser;
import app.document3.PdfPermissions;
import app.document3.QuadGeometry;
import app.document3.RefusalReason;
import app.document3.SelectionItem;
import app.document3.TextCopyRefusal;
import app.document3.TextCopyResult;
import app.document3.TextSelection;
import app.document3.TextTypeface;
import pptx.EnumOptionType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeferredAction2 implements Function0 {
    /**
     * The three Object fields hold whatever the constructor received. Their real types and roles
     * depend on variant, and invoke casts them separately in each branch.
     */
    public final Object action;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * runs the default branch, which expects a nullable list, a list callback and a Boolean state.
     */
    public final int variant;
    public final Object canUndo;
    public final Object parameter;

    /**
     * Argument order differs from the other constructor. Here the variant comes first, the state
     * goes to action, obj goes to parameter and obj2 goes to canUndo.
     */
    public DeferredAction2(int variant, MutableState state, Object obj, Object obj2) {
        this.variant = variant;
        this.parameter = obj;
        this.canUndo = obj2;
        this.action = state;
    }

    /**
     * The variant comes last, and obj, obj2 and obj3 land in parameter, action and canUndo in that
     * order, so callers must order arguments to match the branch that will read them.
     */
    public DeferredAction2(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.parameter = obj;
        this.action = obj2;
        this.canUndo = obj3;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions (e.g. from openProxyFileDescriptor) are rethrown undeclared.
        try {
            int variant = this.variant;
            // Stays null unless case 11 finds a non-null PageList, which is how that case treats a
            // missing page list as having no pages.
            ArrayList pages = null;
            // Returned by branches that act only through side effects; cases 6, 16, 21, 22 and 26
            // return a computed value instead.
            kotlin.Unit unit = Unit.INSTANCE;
            Object parameter = this.parameter;
            Object canUndo = this.canUndo;
            Object action = this.action;
            switch (variant) {
                case 0: {
                    Choice choice = (Choice) parameter;
                    MutableState mutableState = (MutableState) action;
                    MutableState mutableState2 = (MutableState) canUndo;
                    mutableState.setValue(choice);
                    mutableState2.setValue(Boolean.FALSE);
                    return unit;
                }
                // The float state is narrowed with an int cast, which truncates toward zero, so
                // 2.9 becomes 2 and -0.7 becomes 0, before the callback receives it along with the
                // current Choice.
                case 1: {
                    ((Function2) parameter).invoke((Choice) ((State) action).getValue(), Integer.valueOf((int) ((androidx.compose.runtime.MutableFloatState) canUndo).getFloatValue()));
                    return unit;
                }
                // The int state goes first and the value derived from the state's field a goes
                // second, so the callback's parameter order must match.
                case 2: {
                    ((Function2) parameter).invoke(((MutableIntState) canUndo).getIntValue(), c2.e0_2.C(((c2.v_2) ((State) action).getValue()).a));
                    return unit;
                }
                case 3: {
                    ae.x_2 objectRef = (ae.x_2) parameter;
                    ae.v_2 intRef = (ae.v_2) canUndo;
                    MutableState mutableState4 = (MutableState) action;
                    // Static read kept so the class gets initialized.
                    Set filterTypes = ImageFilterType.all;
                    // Resets all three holders together: the state to null, the object holder's h
                    // to null and the int holder's h to zero.
                    mutableState4.setValue(null);
                    objectRef.h = null;
                    intRef.h = 0;
                    return unit;
                }
                case 4: {
                    Function2 twoArgFunction = (Function2) parameter;
                    EditTool editTool = (EditTool) action;
                    ImageSourceSpec imageSourceSpecCopy = (ImageSourceSpec) canUndo;
                    // Ordinal 0 keeps only masked layers, 1 swaps in QuadGeometry.UNIT_SQUARE and
                    // passes null for the layers argument, 2 keeps only unmasked layers, and any
                    // other ordinal throws b3.e_2. For layers [A with a mask, B without], ordinal
                    // 0 yields [A] and ordinal 2 yields [B].
                    int iOrdinal = editTool.ordinal();
                    if (iOrdinal == 0) {
                        Iterable layers = imageSourceSpecCopy.layers;
                        // Filtering builds a new list; the incoming spec's layers are only read
                        // here.
                        ArrayList arrayList = new ArrayList();
                        for (Object element : layers) {
                            if (((Layer) element).mask != null) {
                                arrayList.add(element);
                            }
                        }
                        imageSourceSpecCopy = ImageSourceSpec.copy(imageSourceSpecCopy, null, arrayList, 63);
                    } else {
                        if (iOrdinal == 1) {
                            imageSourceSpecCopy = ImageSourceSpec.copy(imageSourceSpecCopy, QuadGeometry.UNIT_SQUARE, null, 95);
                        } else {
                            if (iOrdinal != 2) {
                                throw new b3.e_2(0);
                            }
                            Iterable layers = imageSourceSpecCopy.layers;
                            ArrayList arrayList2 = new ArrayList();
                            for (Object element : layers) {
                                if (((Layer) element).mask == null) {
                                    arrayList2.add(element);
                                }
                            }
                            imageSourceSpecCopy = ImageSourceSpec.copy(imageSourceSpecCopy, null, arrayList2, 63);
                        }
                    }
                    // The rebuilt spec reaches the callback with TRUE as its second argument for
                    // all three tools.
                    twoArgFunction.invoke(imageSourceSpecCopy, Boolean.TRUE);
                    return unit;
                }
                case 5: {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) parameter;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) canUndo;
                    MutableState mutableState5 = (MutableState) action;
                    ke.a0_2.w(coroutineScope, null, null, new LaunchLoop(listState, mutableState5, null, 1), 3);
                    return unit;
                }
                case 6: {
                    PendingMediaToolSave pendingMediaToolSave = (PendingMediaToolSave) parameter;
                    State state = (MutableState) action;
                    State state2 = (MutableState) canUndo;
                    String str = pendingMediaToolSave.ownerKey;
                    // Static read kept so the class gets initialized.
                    List list = VideoMerger.defaults;
                    // True only when the pending save's ownerKey equals the current key string and
                    // the function held in the second state returns true. Because of &&, that
                    // function is not called at all when the keys differ.
                    return Boolean.valueOf(Intrinsics.areEqual(str, (String) state.getValue()) && ((Boolean) ((Function0) state2.getValue()).invoke()).booleanValue());
                }
                case 7: {
                    ExoPlayer player = (ExoPlayer) parameter;
                    MutableState state3 = (MutableState) action;
                    MutableState state4 = (MutableState) canUndo;
                    // Both state writes happen before the player is touched, so they stay in place
                    // even if the player calls below throw.
                    state3.setValue(Boolean.FALSE);
                    state4.setValue(MediaTrackChoices.copy((MediaTrackChoices) state4.getValue(), null, null, true, 1));
                    androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
                    // The cast assumes the player's parameters are
                    // DefaultTrackSelector.Parameters; any other class raises ClassCastException,
                    // which invoke rethrows.
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters trackParameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) playerImpl.getTrackSelectionParameters();
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder builder = trackParameters.buildUpon();
                    // Overrides of track type 3 are cleared before that same type is disabled, and
                    // both changes reach the player in a single setTrackSelectionParameters call.
                    builder.clearOverridesOfType(3);
                    builder.setTrackTypeDisabled(3, true);
                    playerImpl.setTrackSelectionParameters(builder.build());
                    return unit;
                }
                case 8: {
                    kotlin.jvm.functions.Function5 fiveArgFunction = (kotlin.jvm.functions.Function5) parameter;
                    ModelDetails modelDetails = (ModelDetails) canUndo;
                    MutableState mutableState6 = (MutableState) action;
                    // The state is cleared before the five-argument callback runs, which receives
                    // the fixed format string "png" and FALSE as its last argument.
                    mutableState6.setValue(null);
                    fiveArgFunction.o(modelDetails.getModel(), "png", modelDetails.getSizeState(), modelDetails.isLoading(), Boolean.FALSE);
                    return unit;
                }
                case 9: {
                    MutableState state5 = (MutableState) action;
                    State mutableState7 = (MutableState) canUndo;
                    // The value found under "refused" is stored first and then read back. If the
                    // lookup yields null, the state is left null and checkNotNull throws before
                    // the callback runs.
                    state5.setValue((String) ld.b0_2.y0("refused", (Map) parameter));
                    Function1 callback = (Function1) mutableState7.getValue();
                    String str3 = (String) state5.getValue();
                    Intrinsics.checkNotNull(str3);
                    callback.invoke(str3);
                    return unit;
                }
                case 10: {
                    OdpEditTarget odpEditTarget = (OdpEditTarget) parameter;
                    MutableState mutableState8 = (MutableState) action;
                    MutableState mutableState9 = (MutableState) canUndo;
                    String str4 = odpEditTarget.initialText;
                    mutableState8.setValue(l3.y_2.create(6, 0L, str4));
                    mutableState9.setValue(null);
                    return unit;
                }
                case 11: {
                    PageList pageList = (PageList) parameter;
                    ae.u_2 floatRef = (ae.u_2) action;
                    MutableIntState mutableIntState = (MutableIntState) canUndo;
                    if (pageList != null) {
                        pages = pageList.pages;
                    }
                    // Acts only for a drag beyond 60 in either direction and only when pages
                    // exist. A value of exactly 60, NaN, or a null page list leaves the index
                    // unchanged.
                    if (pages != null && Math.abs(floatRef.h) > 60.0f) {
                        int target;
                        // Negative h moves forward, capped at the bound from w7.u_2.U, and
                        // positive h moves back, floored at 0. With index 3 and bound 3, h = -80
                        // keeps 3; with index 3, h = 80 gives 2.
                        if (floatRef.h < 0.0f) {
                            target = mutableIntState.getIntValue() + 1;
                            int lastIndex = w7.u_2.U(pages);
                            if (target > lastIndex) {
                                target = lastIndex;
                            }
                        } else {
                            target = mutableIntState.getIntValue() - 1;
                            if (target < 0) {
                                target = 0;
                            }
                        }
                        DimenUtils.setIndex(mutableIntState, target);
                    }
                    return unit;
                }
                case 12: {
                    PptxToolTarget pptxToolTarget = (PptxToolTarget) parameter;
                    MutableIntState mutableIntState2 = (MutableIntState) canUndo;
                    MutableState mutableState10 = (MutableState) action;
                    // Runs lf.b_2.u on the int state first. Only the Tables tool keeps the second
                    // state's value; every other tool clears it.
                    lf.b_2.u(mutableIntState2, 1);
                    if (pptxToolTarget.tool != ExportSection.Tables) {
                        mutableState10.setValue(null);
                    }
                    return unit;
                }
                case 13: {
                    Function1 oneArgFunction = (Function1) parameter;
                    EnumOptionType value = (EnumOptionType) action;
                    Function0 onDone = (Function0) canUndo;
                    // The chosen value is delivered before onDone runs, so if the callback throws,
                    // onDone is skipped.
                    oneArgFunction.invoke(value);
                    onDone.invoke();
                    return unit;
                }
                case 14: {
                    Function1 oneArgFunction2 = (Function1) parameter;
                    MarginPreset marginsInches = (MarginPreset) action;
                    Function0 onDone2 = (Function0) canUndo;
                    // Same order as case 13: the margin preset goes to the callback, then onDone
                    // runs.
                    oneArgFunction2.invoke(marginsInches);
                    onDone2.invoke();
                    return unit;
                }
                case 15: {
                    Function2 twoArgFunction2 = (Function2) parameter;
                    kotlin.Pair pair = (kotlin.Pair) action;
                    Function0 onDone3 = (Function0) canUndo;
                    // The pair is unpacked into the callback's two arguments before onDone runs.
                    twoArgFunction2.invoke(pair.getFirst(), pair.getSecond());
                    onDone3.invoke();
                    return unit;
                }
                case 16: {
                    Context context = (Context) parameter;
                    DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) action;
                    File file = (File) canUndo;
                    // Returns a new CandidateValidator built with variant 0 instead of Unit;
                    // nothing else happens here.
                    return new CandidateValidator(context, documentFormatHolder, file, 0);
                }
                case 17: {
                    Context context2 = (Context) parameter;
                    MutableState mutableState11 = (MutableState) action;
                    State state6 = (MutableState) canUndo;
                    // The Boolean state makes the toast one-shot. It is set to true before
                    // showing, so later calls with the same state skip the toast until something
                    // resets it.
                    if (!((Boolean) mutableState11.getValue()).booleanValue()) {
                        mutableState11.setValue(Boolean.TRUE);
                        Resources resources = (Resources) state6.getValue();
                        Context context3 = context2;
                        Toast.makeText(context3, resources.getString(NPFog.d(2143493860)), 1).show();
                    }
                    return unit;
                }
                // Cases 18 to 20 each pass a PdfAppearance copy with one slot filled from canUndo:
                // night mode here, line spacing in 19 and font family in 20. The integer argument
                // differs per case and stays paired with which slots are passed as null.
                case 18: {
                    ((Function1) parameter).invoke(PdfAppearance.copy((PdfAppearance) action, null, null, (NightMode) canUndo, 3));
                    return unit;
                }
                case 19: {
                    ((Function1) parameter).invoke(PdfAppearance.copy((PdfAppearance) action, null, (LineSpacing) canUndo, null, 5));
                    return unit;
                }
                case 20: {
                    ((Function1) parameter).invoke(PdfAppearance.copy((PdfAppearance) action, (FontFamily) canUndo, null, null, 6));
                    return unit;
                }
                case 21: {
                    StorageManager storageManager = (StorageManager) parameter;
                    Handler handler = (Handler) action;
                    byte[] bytes = (byte[]) canUndo;
                    // The returned descriptor serves the captured byte array through
                    // ByteArrayProxyCallback, with callbacks run on the captured handler, and
                    // becomes invoke's result.
                    ParcelFileDescriptor parcelFileDescriptorOpenProxyFileDescriptor = storageManager.openProxyFileDescriptor(268435456, new ByteArrayProxyCallback(bytes), handler);
                    Intrinsics.checkNotNullExpressionValue(parcelFileDescriptorOpenProxyFileDescriptor, "openProxyFileDescriptor(...)");
                    return parcelFileDescriptorOpenProxyFileDescriptor;
                }
                case 22: {
                    // The name passed on is the key string with "-preview" appended, so "report"
                    // becomes "report-preview".
                    return DimenUtils.buildPreview((Context) parameter, ((String) action) + "-preview", (byte[]) canUndo);
                }
                case 23: {
                    jc.f_2 launcher = (jc.f_2) parameter;
                    State state7 = (MutableState) action;
                    MutableState mutableState12 = (MutableState) canUndo;
                    SelectionItem selectionItem = (SelectionItem) state7.getValue();
                    // The selected item's uri is recorded before launcher.a is called with the
                    // image MIME pattern; with no selection, the state is set to null.
                    mutableState12.setValue(selectionItem != null ? selectionItem.uri : null);
                    launcher.a("image/*");
                    return unit;
                }
                case 24: {
                    Integer num = (Integer) parameter;
                    MutableState mutableState13 = (MutableState) action;
                    MutableState mutableState14 = (MutableState) canUndo;
                    // Static read kept so the class gets initialized.
                    List messages = FormFieldMessages.messages;
                    // The first state is cleared before the captured Integer, which may be null,
                    // is stored in the second.
                    mutableState13.setValue(null);
                    mutableState14.setValue(num);
                    return unit;
                }
                case 25: {
                    ArrayList list2 = (ArrayList) parameter;
                    MutableState mutableState15 = (MutableState) action;
                    MutableState mutableState16 = (MutableState) canUndo;
                    Object obj3 = list2.get(0);
                    Intrinsics.checkNotNull(obj3);
                    // The first four list entries are percentages divided by 100, so [10, 20, 90,
                    // 80] gives 0.1, 0.2, 0.9 and 0.8. A null entry fails checkNotNull, and a list
                    // shorter than four throws from get.
                    float f = ((Number) obj3).floatValue() / 100.0f;
                    Object obj4 = list2.get(1);
                    Intrinsics.checkNotNull(obj4);
                    float f2 = ((Number) obj4).floatValue() / 100.0f;
                    Object obj5 = list2.get(2);
                    Intrinsics.checkNotNull(obj5);
                    float f3 = ((Number) obj5).floatValue() / 100.0f;
                    Object obj6 = list2.get(3);
                    Intrinsics.checkNotNull(obj6);
                    mutableState15.setValue(new TableRegion(f, f2, f3, ((Number) obj6).floatValue() / 100.0f));
                    // Positions are kept only when strictly between the stored region's left and
                    // right. With left 0.1 and right 0.9, [0.05, 0.5, 0.9] becomes [0.5].
                    Iterable positions = (List) mutableState16.getValue();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object element : positions) {
                        float position = ((Number) element).floatValue();
                        TableRegion region = (TableRegion) mutableState15.getValue();
                        Intrinsics.checkNotNull(region);
                        if (position > region.left) {
                            TableRegion region2 = (TableRegion) mutableState15.getValue();
                            Intrinsics.checkNotNull(region2);
                            if (position < region2.right) {
                                arrayList3.add(element);
                            }
                        }
                    }
                    mutableState16.setValue(arrayList3);
                    return unit;
                }
                case 26: {
                    PdfSource pdfSource = (PdfSource) parameter;
                    TextSelection textSelection = (TextSelection) action;
                    SizeLimiter sizeLimiter = (SizeLimiter) canUndo;
                    // With a permission object, copying first needs NumberParser.allowsCopy to
                    // pass and then evaluates the permission's bytes; without one, the source's
                    // own bytes are evaluated. A refusal carries CopyForbidden and null.
                    PdfPermissions extractionPermission = pdfSource.getExtractionPermission();
                    TextCopyResult result;
                    if (extractionPermission != null) {
                        Intrinsics.checkNotNullParameter(textSelection, "selection");
                        if (!NumberParser.allowsCopy(extractionPermission)) {
                            RefusalReason reason = RefusalReason.CopyForbidden;
                            result = new TextCopyRefusal(reason, null);
                        } else {
                            result = NumberParser.evaluate(extractionPermission.bytes, textSelection, sizeLimiter);
                        }
                    } else {
                        result = NumberParser.evaluate(pdfSource.bytes, textSelection, sizeLimiter);
                    }
                    return result;
                }
                case 27: {
                    Function1 onPicked = (Function1) parameter;
                    TextTypeface textTypeface = (TextTypeface) canUndo;
                    MutableState mutableState17 = (MutableState) action;
                    onPicked.invoke(textTypeface);
                    mutableState17.setValue(Boolean.FALSE);
                    return unit;
                }
                case 28: {
                    Integer pageIndex = (Integer) parameter;
                    PdfHandle pdfHandle = (PdfHandle) canUndo;
                    MutableState mutableState18 = (MutableState) action;
                    // Advances one page only below the last index. With pageCount 5, index 3
                    // becomes 4 and index 4 stays put; the new value comes from the captured
                    // index, not from the state's current value.
                    if (pageIndex.intValue() < pdfHandle.pageCount - 1) {
                        mutableState18.setValue(Integer.valueOf(pageIndex.intValue() + 1));
                    }
                    return unit;
                }
                default: {
                    List list3 = (List) parameter;
                    Function1 value2 = (Function1) canUndo;
                    MutableState mutableState = (MutableState) action;
                    if (list3 != null) {
                        // A null list skips the callback, but the Boolean state is set to false
                        // either way.
                        value2.invoke(list3);
                    }
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and the
            // original throwable propagates without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the throwable is thrown as-is. Callers
     * infer T as an unchecked type, so checked exceptions pass through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
