/*
 * Holds the arguments of one of three composable render calls so the call can run later as a
 * two-argument function of a Composer and an int. Each constructor records its call in variant and
 * puts its values into the shared untyped slots. invoke switches on variant, casts the slots back
 * to the types that constructor stored, and forwards them with the stored change flags. primary
 * and secondary hold different types in each variant, so the casts in invoke must stay matched to
 * the constructors.
 */
package app.docx;

import app.billing.GeoDocument;
import app.compare.ComparisonUtils;
import app.document.util.BitmapUtils;
import kotlin.jvm.functions.Function2;
import app.text.TextStyle2;
import app.ui.modifier.Modifier2;
import java.util.List;
import kotlin.Unit;

public final class DeferredRenderer implements Function2 {
    public final int variant;
    public final Object secondary;
    public final Object primary;
    public final long value;
    public final Object styleOrModifier;
    /**
     * These change flags are captured at construction, and invoke passes them on with the low bit
     * set.
     */
    public final int changed;

    public DeferredRenderer(GeoDocument document, String text, long value, Modifier2 modifier, int changed) {
        this.variant = 1;
        this.secondary = document;
        this.primary = text;
        this.value = value;
        this.styleOrModifier = modifier;
        this.changed = changed;
    }

    public DeferredRenderer(String text, List items, androidx.compose.ui.text.TextStyle style, long value, int changed) {
        this.variant = 0;
        this.primary = text;
        this.secondary = items;
        this.styleOrModifier = style;
        this.value = value;
        this.changed = changed;
    }

    public DeferredRenderer(SceneState sceneState, GeoMapLabels labels, long value, Modifier2 modifier, int changed) {
        this.variant = 2;
        this.primary = sceneState;
        this.secondary = labels;
        this.value = value;
        this.styleOrModifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders a definition list and variant 1 a geo document. Any other value, and
        // the scene constructor sets 2, renders a scene map.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.primary;
                List list = (List) this.secondary;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.styleOrModifier;
                long j = this.value;
                MarkdownBlocks.renderDefinitionList(str, list, textStyle2, j, composer, f1.t_2.T(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 stores the document in secondary, so its first argument comes from
                // secondary rather than primary.
                GeoDocument geoDocument = (GeoDocument) this.secondary;
                String str2 = (String) this.primary;
                Modifier2 modifier2 = (Modifier2) this.styleOrModifier;
                long j2 = this.value;
                BitmapUtils.renderGeoDocument(geoDocument, str2, j2, modifier2, composer2, f1.t_2.T(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SceneState sceneState = (SceneState) this.primary;
                GeoMapLabels geoMapLabels = (GeoMapLabels) this.secondary;
                Modifier2 modifier22 = (Modifier2) this.styleOrModifier;
                long j3 = this.value;
                ComparisonUtils.renderSceneMap(sceneState, geoMapLabels, j3, modifier22, composer3, f1.t_2.T(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
