/*
 * Holds observable page state for one drawing: the constructor seeds every state field, including
 * the names of visible layers, and the accessors read or replace single values; pickUnitName picks
 * a label using the drawing's units index.
 */
package document.render;

import app.document2.CadDrawing;
import app.document2.CadLayer;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Observable editor page state; every field is a MutableState created once in this constructor.
 */
public final class EditorPageState {
    public final CadDrawing document;
    public final MutableState enabled;
    public final MutableState pageNames;
    public final MutableState loading;
    public final MutableState items;
    public final MutableState scale;
    public final MutableState duration;
    public final MutableState dirty;

    public EditorPageState(CadDrawing cadDrawing, boolean z) {
        this.document = cadDrawing;
        this.enabled = f1.r_2.F(Boolean.valueOf(z));
        // Names of the layers that are not hidden.
        ArrayList visibleLayers = new ArrayList();
        for (Object layer : cadDrawing.layers) {
            if (((CadLayer) layer).visible) {
                visibleLayers.add(layer);
            }
        }
        // The second pass keeps the filtered order, so names follow the order of layers in the
        // drawing.
        ArrayList layerNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(visibleLayers, 10));
        int size = visibleLayers.size();
        for (int i = 0; i < size; i++) {
            layerNames.add(((CadLayer) visibleLayers.get(i)).name);
        }
        this.pageNames = f1.r_2.F(CollectionUtils.copyOf(layerNames));
        // One FALSE value seeds both loading and dirty, so neither starts set.
        Boolean bool = Boolean.FALSE;
        this.loading = f1.r_2.F(bool);
        this.items = f1.r_2.F(EmptyLists.INSTANCE);
        this.scale = f1.r_2.F(Double.valueOf(1.0d));
        this.duration = f1.r_2.F(new b2.b_2(0L));
        this.dirty = f1.r_2.F(bool);
    }

    /**
     * Each getter casts the stored value, so these states must hold a Boolean, List and Number,
     * else the cast throws.
     */
    public final boolean getLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final List getItems() {
        return (List) this.items.getValue();
    }

    public final double getScale() {
        return ((Number) this.scale.getValue()).doubleValue();
    }

    public final void setDuration(long j) {
        this.duration.setValue(new b2.b_2(j));
    }

    public final void setScale(double d) {
        this.scale.setValue(Double.valueOf(d));
    }

    /**
     * Splits the unitNames entry on '|' and returns the name at the units index, falling back to
     * the first name when the index is negative or past the end; "mm|cm|in" gives "cm" for units 1
     * and "mm" for units 5.
     */
    public final String pickUnitName(LinkedHashMap linkedHashMap) {
        String str = (String) MapUtils.getValue("unitNames", linkedHashMap);
        List names = StringUtils.split(str, new char[]{'|'}, 0, 6);
        int i = this.document.units;
        return (i < 0 || i >= names.size()) ? (String) CollectionUtils.firstElement(names) : (String) names.get(i);
    }
}
