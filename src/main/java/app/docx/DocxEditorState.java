/*
 * Holds the observable editing state for one ParsedDrawing. Each setting lives in its own Compose
 * MutableState, created with an initial value in the constructor, so readers of getValue see later
 * setValue calls. The drawing itself is fixed. It supplies the layer names at construction and the
 * unit index that unitNameFor reads.
 */
package app.docx;

import app.document3.CadLayer;
import app.document3.ParsedDrawing;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DocxEditorState {
    public final androidx.compose.runtime.MutableState active;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState enabledUnits;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState offset;
    public final androidx.compose.runtime.MutableState scale;
    public final ParsedDrawing source;
    public final androidx.compose.runtime.MutableState units;

    public DocxEditorState(ParsedDrawing parsedDrawing, boolean z) {
        this.source = parsedDrawing;
        this.expanded = f1.t_2.F(z);
        Iterable layers = parsedDrawing.layers;
        ArrayList filtered = new ArrayList<>();
        // Only layers whose visible flag is false are kept, so enabledUnits starts from the names
        // of hidden layers.
        for (Object item : layers) {
            if (!((CadLayer) item).visible) {
                filtered.add(item);
            }
        }
        ArrayList names = new ArrayList<>(ld.p_2.y0(filtered, 10));
        for (CadLayer layer : (ArrayList<CadLayer>) filtered) {
            names.add(layer.name);
        }
        this.enabledUnits = f1.t_2.F(ld.o_2.a2(names));
        Boolean falseValue = Boolean.FALSE;
        this.enabled = f1.t_2.F(falseValue);
        this.units = f1.t_2.F(ld.v_2.h);
        this.scale = f1.t_2.F(1.0);
        this.offset = f1.t_2.F(new b2.b_2(0L));
        this.active = f1.t_2.F(falseValue);
    }

    public final boolean getEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    public final List getUnits() {
        return (List) this.units.getValue();
    }

    public final double getScale() {
        return ((Number) this.scale.getValue()).doubleValue();
    }

    public final void setOffset(long j6) {
        // Each call wraps the long in a new b2.b_2 before storing it.
        b2.b_2 newOffset = new b2.b_2(j6);
        this.offset.setValue(newOffset);
    }

    public final void setScale(double d) {
        this.scale.setValue(d);
    }

    // Picks the unit name at the drawing's unit index from the '|'-separated list, else the last one.
    public final String unitNameFor(LinkedHashMap linkedHashMap) {
        List names = ie.m_2.M1((CharSequence) ld.b0_2.y0("unitNames", linkedHashMap), new char[]{'|'}, 0, 6);
        int unitIndex = this.source.unitIndex;
        // With unitNames "mm|cm|in", unitIndex 1 gives "cm"; a negative index, or one of 3 or
        // more, takes the other branch.
        return (String) (unitIndex >= 0 && unitIndex < names.size() ? names.get(unitIndex) : (String) ld.o_2.Z0(names));
    }
}
