/*
 * A two-variant Compose content lambda for a file viewer; the variant chosen at construction
 * decides what invoke does. Variant 0 passes a remembered copy of itself with variant 1 as the
 * content of b1.fa_2.a. Variant 1 emits one layout node and fills it with a header, an optional
 * notice for "gpx" files, the file name, and then either a loading or error message or the
 * rendered document. The rendered document comes from a Pair read out of loadState, and a
 * remembered SaveAction is its save callback. Both variants share every field, so the copy made in
 * variant 0 sees the same state holders.
 */
package app.viewer;

import android.content.res.Resources;

import app.coroutine2.SaveAction;
import app.document2.CalendarParser;
import app.document2.DecodedPayload;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.ui.ViewerContentLambda;
import app.ui.TextBlock;
import app.viewer3.RecorderHandle;
import app.viewer3.SharedDefaults;
import com.cynevex.universalfileopener.R;
import compose.util.ComposeUtils;
import constants.MapUtils;
import document.render.LazyCountAndMap;
import document.render.TrackEditorScreen;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.BoxHelper;
import layout.LayoutCompute;
import layout.ModifierFactory;
import layout.SizeModifiers;
import layout.WeightModifier;
import node.ChangeFlags;
import node.NodeApplier;
import np.NPFog;
import office.util.OfficeUtilsKt;
import progress.StringResources;
import androidx.compose.runtime.State;

import java.util.Map;

public final class ViewerContent2 implements Function2 {
    /**
     * Compared with "gpx" to pick the notice and save branches, and passed to the header and the
     * SaveAction.
     */
    public final String extension;

    /**
     * Declared as Object but always cast to Map before use.
     */
    public final Object params;

    public final LazyCountAndMap palette;

    public final RecorderHandle actions;

    public final ViewerIntent document;

    /**
     * Holds the Resources used to format the save string; it is also a key for rebuilding the
     * SaveAction.
     */
    public final androidx.compose.runtime.MutableState resourcesState;

    public final androidx.compose.runtime.MutableState pageState;

    public final androidx.compose.runtime.MutableState fileName;

    /**
     * Null while loading; otherwise a Result whose success value is expected to be a Pair of
     * CalendarParser and DecodedPayload.
     */
    public final State loadState;

    /**
     * 0 selects the outer wrapper; any other value selects the node-emitting body.
     */
    public final int variant;

    public ViewerContent2(String extension, Map params, LazyCountAndMap palette, RecorderHandle actions,
                          ViewerIntent document, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState fileName, State loadState, int variant) {
        this.variant = variant;
        this.extension = extension;
        this.params = params;
        this.palette = palette;
        this.actions = actions;
        this.document = document;
        this.resourcesState = resourcesState;
        this.pageState = pageState;
        this.fileName = fileName;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body runs unless the low two change bits equal 2 and the composer allows
                // skipping; when it skips, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The copy gets the same fields but variant 1, and it is remembered under a
                    // fixed key so recompositions reuse one instance.
                    b1.fa_2.a(SizeModifiers.LayoutModifierDefaults, null, 0L, 0L, 0.0f, 0.0f, null, ComposeUtils.rememberKeyedState(-771610342, new ViewerContent2(extension, (Map) this.params, palette, this.actions, this.document, this.resourcesState, pageState, fileName, this.loadState, 1), composer), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;

                    androidx.compose.ui.Modifier m = ModifierFactory.wrapContent(ModifierFactory.alignBox(companion));

                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.compute(y.k_2.c, v1.b_2.s, composer, 0);

                    // This hash is stored on the node below so the node can be matched to its
                    // place in the composition.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());

                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier resolved = ComposeUtilsKt.materializeModifierScoped(composer, m);

                    ChangeFlags.INSTANCE.getClass();

                    NodeApplier factory = v2.h_2.b;

                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // A node is created only on first insertion; on later passes the existing one
                    // is reused. startReusableNode must be paired with endNode at the end of this
                    // branch.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, hash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, resolved, v2.h_2.d);

                    String ext = this.extension;
                    ComposableSingletons c = new ComposableSingletons(ext, 1, (byte) 0);
                    // Header: the title lambda is built from the extension, and the action lambda
                    // is bound to pageState.
                    b1.x_2.c(ComposeUtils.rememberKeyedState(37456040, c, composer), null, ComposeUtils.rememberKeyedState(-78861398, new ViewerContentLambda(6, pageState), composer), null, 0.0f, null, null, composer, 390, 250);

                    boolean empty;
                    // Only "gpx" reads the SharedDefaults.empty local. Other extensions open an
                    // empty group so the slot layout stays stable and the flag stays false.
                    if (ext.equals("gpx")) {
                        composer.startReplaceGroup(1865996683);
                        empty = ((Boolean) composer.consume(SharedDefaults.empty)).booleanValue();

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2011323562);

                        composer.endReplaceGroup();
                        empty = false;
                    }

                    // The two branches open different keys, and the single endReplaceGroup below
                    // closes whichever one was started.
                    if (empty) {
                        composer.startReplaceGroup(1865997033);
                        String noticeRes = StringResources.get(R.string.viewer_pro_copy_notice, composer);
                        TrackEditorScreen.DescriptionText(noticeRes, composer, 0);
                    } else {
                        composer.startReplaceGroup(2011399486);
                    }
                    composer.endReplaceGroup();

                    String fname = (String) this.fileName.getValue();
                    // A null name still gets its own empty group, so adding the name later does
                    // not shift the groups after it.
                    if (fname == null) {
                        composer.startReplaceGroup(2011426238);

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2011426239);

                        b1.a2_2 t = (b1.a2_2) composer.consume(b1.c2_2.a);
                        androidx.compose.ui.Modifier mod = BoxHelper.padding(companion, 16, 0.0f, 2);
                        TextBlock.text(fname, mod, t.w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                        composer.endReplaceGroup();
                    }

                    State state = this.loadState;
                    // Worked cases: a null value leaves payload null and shows the loading text. A
                    // Failure also leaves payload null, but because the state is non-null the
                    // error text is shown. A success value is cast to Pair and rendered.
                    kotlin.Result result = (kotlin.Result) state.getValue();
                    Object payload = null;
                    if (result != null) {
                        Object value = ud.j_2.unbox(result);
                        if (!(value instanceof kotlin.Result.Failure)) {
                            payload = value;
                        }
                        payload = (kotlin.Pair) payload;
                    }
                    if (payload == null) {
                        composer.startReplaceGroup(1866005785);
                        boolean loading = state.getValue() == null;
                        // The group key and the string resource are chosen by the same flag, so
                        // the loading text and the error text never share a group.
                        int key = loading ? 1866006507 : 1866007954;
                        int resId = loading ? R.string.viewer_loading : R.string.structured_edit_error;
                        String errText = InputUtilsKt.readFormattedString(composer, key, resId, composer, false);
                        TextBlock.text(errText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1866011417);

                        kotlin.Pair pair = (kotlin.Pair) payload;
                        CalendarParser calendar = (CalendarParser) pair.getFirst();
                        DecodedPayload decoded = (DecodedPayload) pair.getSecond();

                        boolean saveAllowed;
                        // This repeats the gpx check and local read from the notice; saving is
                        // allowed only for gpx when that local is true.
                        if (ext.equals("gpx")) {
                            composer.startReplaceGroup(1866013483);
                            saveAllowed = ((Boolean) composer.consume(SharedDefaults.empty)).booleanValue();

                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2011844362);

                            composer.endReplaceGroup();
                            saveAllowed = false;
                        }

                        Map paramsMap = (Map) this.params;
                        // Example: if params map "save" to x, x is looked up, formatted into a
                        // string resource, and the map passed on carries the formatted string
                        // under "save". Otherwise params go through unchanged.
                        if (saveAllowed) {
                            androidx.compose.runtime.MutableState rs = this.resourcesState;
                            Resources res = (Resources) rs.getValue();
                            String saveKey = "save";
                            Object saveVal = MapUtils.lookup(saveKey, paramsMap);
                            Object[] args = {saveVal};
                            String saveStr = res.getString(NPFog.d(2132455751), args);

                            paramsMap = MapUtils.plus((Map) paramsMap, new kotlin.Pair("save", saveStr));
                        }

                        // Both colors are read from the same composition local, which gives the
                        // title and body colors for the rendered row.
                        long titleColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
                        long bodyColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight is fixed at 1.0, so the check just above never fails.
                        WeightModifier weightMod = new WeightModifier(1.0f, true);

                        // Each of the four inputs the SaveAction captures is checked, so a change
                        // in any one of them forces a new callback.
                        boolean changedA = composer.changed(ext);
                        boolean changedB = composer.changed(this.actions);
                        boolean changedC = composer.changed(this.document);
                        boolean changedD = composer.changed(this.resourcesState);

                        Object saved = composer.rememberedValue();
                        // The lambda is rebuilt when any key changed or the slot still holds
                        // f1.l_2.a instead of an earlier value. Otherwise the stored SaveAction is
                        // reused across recompositions.
                        if (changedA | changedB | changedC | changedD || saved == f1.l_2.a) {
                            SaveAction lambda = new SaveAction(ext, this.actions, this.document, this.resourcesState, 2);
                            composer.updateRememberedValue(lambda);
                            saved = lambda;
                        }
                        kotlin.jvm.functions.Function1 saver = (kotlin.jvm.functions.Function1) saved;

                        LazyCountAndMap grid = this.palette;
                        // The parsed parts, the possibly augmented params, the colors, the weight,
                        // the palette and the save callback all go into one call that draws the
                        // document.
                        OfficeUtilsKt.renderLabelRow(calendar, decoded, (Map) paramsMap, titleColor, bodyColor, weightMod, grid, saver, composer, 0);

                        composer.endReplaceGroup();
                    }

                    // Closes the node opened by startReusableNode; every group opened since then
                    // has already been closed.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
