package app.ui4;

import java.util.List;
import java.util.Map;

import app.browse.BrowseUiKt;

import app.batch.ExportCancelStep;

import app.viewer4.ImageConvertComposables;

/**
 * One class serves three calls. Each constructor fixes kind, and n casts the Object fields back to
 * the types that constructor stored. A field's type therefore depends on kind, and the constructor
 * and case must change together.
 */
public final class ComposableWrapper implements zd.e_2 {
    public final int kind;
    public final Object value;
    public final kd.c_2 content;
    public final boolean enabled;
    public final Object onClick;
    public final int changed;
    public final int flags;
    public final Object source;
    public final Object label;

    public ComposableWrapper(List value, Map label, Boolean onClick, zd.c_2 content, List source, boolean enabled, int changed, int flags) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.source = source;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        switch (this.kind) {
            case 0:
                List valueList = (List) this.value;
                Boolean clickFlag = (Boolean) this.onClick;
                zd.c_2 contentFunction = (zd.c_2) this.content;
                List sourceList = (List) this.source;
                // changed | 1 always sets the lowest bit before it is passed through T. For
                // example, 6 becomes 7.
                DetailPanels.showModelDetails(valueList, (Map) this.label, clickFlag, contentFunction, sourceList, this.enabled, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
            case 1:
                BrowseUiKt.choiceList((List) this.value, (zd.c_2) this.content, (zd.c_2) this.source, (String) this.label, (v1.r_2) this.onClick, this.enabled, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
            default:
                ImageConvertComposables.stepCard((String) this.value, (ExportCancelStep) this.source, (String) this.label, this.enabled, (zd.a_2) this.onClick, (zd.e_2) this.content, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
        }
        return kd.o_2.a;
    }

    /**
     * Kind 1 stores a modifier in onClick and a String in label. Case 1 casts them back to those
     * types.
     */
    public ComposableWrapper(List value, zd.c_2 content, zd.c_2 source, String label, v1.r_2 onClick, boolean enabled, int changed, int flags) {
        this.kind = 1;
        this.value = value;
        this.content = content;
        this.source = source;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 2 stores a click action in onClick and a step in source. Case 2 casts them back to
     * those types.
     */
    public ComposableWrapper(String value, ExportCancelStep source, String label, boolean enabled, zd.a_2 onClick, zd.e_2 content, int changed, int flags) {
        this.kind = 2;
        this.value = value;
        this.source = source;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }
}
