/*
 * Composes a viewer screen in one of two modes chosen by the mode field. Mode 0 builds a full-size
 * scaffold whose content is a new instance of this class with mode 1 and the same state. The other
 * mode lays out a column with a top bar, optional notices and either a loading or error message or
 * the rendered document. When loadState holds a successful Pair of parser and data bundle, it may
 * add a formatted save label and passes the data, the labels, theme colours and a remembered
 * callback to OfficeDocumentUtils.renderSlideThumbnail.
 */
package app.viewer4;

import android.content.res.Resources;
import app.cache.OfficeDocumentUtils;
import app.check.Requirements;
import app.compose.lambda.ComposableLambdas;
import app.compose.modifier.ModifierMaterializer;
import node.NodeFactory;
import app.compose.node.NodeSetters;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.State;
import app.compose.ui.Alignments;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.document3.DataBundle;
import app.document3.ICalendarParser;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import app.kotlin.Unit;
import app.kotlin.collections.MapUtils;
import app.layout.Arrangements;
import app.layout.ColumnLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import app.opener.StringHelper;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.AppTopBar;
import app.ui.ColorLocals;
import app.ui.ScreenScaffold;
import app.viewer.ViewerUtils;
import app.viewer3.ContentLambda;
import app.viewer3.ExportUtils;
import app.viewer3.PrepareGate;
import com.cynevex.universalfileopener.R;
import java.util.Map;
import np.NPFog;

public final class ViewerScreenContent2 implements Function2 {
    /**
     * 0 selects the scaffold wrapper; any other value selects the column content.
     */
    public final int mode;
    /**
     * Passed to the top bar and the remembered callback; compared with "gpx" to decide on the
     * notice and on reading the export flag.
     */
    public final String editor;
    /**
     * Declared as Object but always cast to Map; the constructor accepts only a Map.
     */
    public final Object labels;
    public final PrepareGate dataSource;
    public final ViewerIntent viewerIntent;
    /**
     * Holds the Resources used to format the save label; also a key and argument of the remembered
     * callback.
     */
    public final MutableState resourcesState;
    public final MutableState pageState;
    /**
     * A non-null value is shown as a notice under the top bar.
     */
    public final MutableState titleState;
    /**
     * null means still loading, a Failure means an error, and a success must hold a Pair of
     * ICalendarParser and DataBundle, since it is cast to Pair.
     */
    public final State loadState;

    public ViewerScreenContent2(String editor, Map labels, PrepareGate dataSource, ViewerIntent viewerIntent, MutableState resourcesState, MutableState pageState, MutableState titleState, State loadState, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.labels = labels;
        this.dataSource = dataSource;
        this.viewerIntent = viewerIntent;
        this.resourcesState = resourcesState;
        this.pageState = pageState;
        this.titleState = titleState;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The inner instance gets mode 1 so its invoke takes the default branch;
                    // labels is cast back to Map to fit the constructor.
                    ScreenScaffold.show(SizeModifiers.fillMaxSize, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.create(-771610342, new ViewerScreenContent2(this.editor, (Map) this.labels, this.dataSource, this.viewerIntent, this.resourcesState, this.pageState, this.titleState, this.loadState, 1), composer), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Column node holding the top bar, notices and the document content
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer2, EmptyModifier.INSTANCE);
                    NodeFactory factory = NodeSetters.constructor;
                    composer2.startReusableNode();
                    // createNode runs only while inserting for the first time; later compositions
                    // call useNode and the NodeUpdater calls below apply the current values to the
                    // reused node.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, measurePolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer2, localMap, NodeSetters.setLocalMap);
                    NodeUpdater.set(composer2, hashCode, NodeSetters.setKeyHash);
                    NodeUpdater.init(composer2, NodeSetters.initNode);
                    NodeUpdater.set(composer2, modifier, NodeSetters.setModifier);
                    String str = this.editor;
                    AppTopBar.show(ComposableLambdas.create(37456040, new ContentLambda(str, 7), composer2), null, ComposableLambdas.create(-78861398, new ViewerContentLambda2(0, this.pageState), composer2), null, 0.0f, null, null, composer2, 390, 250);
                    // Both branches open a group with its own key and share the single
                    // endReplaceGroup below, so the notice can appear or vanish without shifting
                    // later slots.
                    if (str.equals("gpx")) {
                        composer2.startReplaceableGroup(1865996121);
                        AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_pro_copy_notice, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceableGroup(2011355838);
                    }
                    composer2.endReplaceGroup();
                    String title = (String) this.titleState.getValue();
                    // A null title emits only an empty keyed group; otherwise the title is shown
                    // as a notice.
                    if (title == null) {
                        composer2.startReplaceableGroup(2011380141);
                    } else {
                        composer2.startReplaceableGroup(2011380142);
                        AlertDialog2.show(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    }
                    composer2.endReplaceGroup();
                    State loadState = this.loadState;
                    Result loaded = (Result) loadState.getValue();
                    Pair pair = null;
                    Object content = null;
                    // A Failure leaves content null, so an error first takes the same branch as
                    // loading; the check below tells them apart.
                    if (loaded != null) {
                        Object value = kd.j_2.unbox(loaded);
                        if (!(value instanceof Failure)) {
                            content = value;
                        }
                        pair = (Pair) content;
                        content = pair;
                    }
                    if (content == null) {
                        composer2.startReplaceableGroup(1866001849);
                        int groupKey;
                        int messageRes;
                        // loadState is read again: null means still loading, otherwise the result
                        // was a Failure and the error text is shown.
                        if ((Result) loadState.getValue() == null) {
                            groupKey = 1866002571;
                            messageRes = R.string.viewer_loading;
                        } else {
                            groupKey = 1866004018;
                            messageRes = R.string.structured_edit_error;
                        }
                        AlertDialog2.show(StringHelper.formatComposableString(composer2, groupKey, messageRes, composer2, false), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(1866007469);
                        ICalendarParser parser = (ICalendarParser) pair.getFirst();
                        DataBundle bundle = (DataBundle) pair.getSecond();
                        boolean exportEnabled;
                        // Only the gpx editor reads the export flag from the
                        // ExportUtils.exportSaver composition local; other editors use false and
                        // emit an empty keyed group to keep slots aligned.
                        if (str.equals("gpx")) {
                            composer2.startReplaceableGroup(1866009547);
                            exportEnabled = (Boolean) composer2.consume(ExportUtils.exportSaver);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceableGroup(2011722346);
                            composer2.endReplaceGroup();
                            exportEnabled = false;
                        }
                        Object labels = this.labels;
                        State resources = this.resourcesState;
                        // When export is enabled, the current "save" label is the format argument
                        // of a resource string, and the local labels becomes the map with "save"
                        // set to that result; the labels field itself is not reassigned.
                        if (exportEnabled) {
                            Resources res = (Resources) resources.getValue();
                            Object[] formatArgs = {MapUtils.valueFor("save", (Map) labels)};
                            String saveLabel = res.getString(NPFog.d(2143491482), formatArgs);
                            labels = MapUtils.plus((Map) labels, new Pair("save", saveLabel));
                        }
                        ProvidableCompositionLocal colorsLocal = ColorLocals.LocalColors;
                        // Both colours come from the same LocalColors value.
                        long surface = ((AppColors) composer2.consume(colorsLocal)).surface;
                        long primary = ((AppColors) composer2.consume(colorsLocal)).primary;
                        if ((1.0f > 0.0 ? 1 : 0) == 0) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // Weight 1 lets the document take the column space left below the top bar
                        // and notices.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        boolean editorChanged = composer2.changed(str);
                        PrepareGate gate = this.dataSource;
                        // changed is called for every key with | rather than ||, so each key is
                        // recorded on every composition even after an earlier one already reported
                        // a change.
                        boolean gateChanged = editorChanged | composer2.changed(gate);
                        ViewerIntent intent = this.viewerIntent;
                        boolean anyChanged = gateChanged | composer2.changed(intent) | composer2.changed(resources);
                        Object remembered = composer2.rememberedValue();
                        // The callback is rebuilt on first composition or when editor, gate,
                        // intent or resources change; otherwise the remembered TableRow is reused.
                        if (anyChanged || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new TableRow(str, gate, intent, resources, 0);
                            composer2.updateRememberedValue(remembered);
                        }
                        // Receives the parser, the bundle, the possibly extended labels, both
                        // colours, the weight modifier and the remembered callback.
                        OfficeDocumentUtils.renderSlideThumbnail(parser, bundle, (Map) labels, surface, primary, weight, (Function1) remembered, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column node opened above, after whichever content branch ran.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
