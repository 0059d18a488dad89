/*
 * A two-argument composable that stores the arguments of one of three composable calls and replays
 * that call when invoked. The constructor used fixes kind: 0 calls DetailPanels.showModelDetails,
 * 1 calls BrowseUiKt.choiceList, and 2 calls ImageConvertComposables.stepCard. The fields are
 * typed broadly and reused with different meanings per kind, so invoke casts them back to the
 * types that constructor received. Each call gets f1.t_2.T(this.changed | 1) and flags unchanged.
 */
package app.ui4;

import java.util.List;
import java.util.Map;

import app.browse.BrowseUiKt;

import app.batch.ExportCancelStep;

import app.viewer4.ImageConvertComposables;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * value, onClick, source and label change role by kind: onClick holds a Boolean for kind 0, a
     * Modifier for kind 1 and a Function0 for kind 2. Only the matching invoke branch casts them
     * correctly, so a field must not be given a type its kind does not expect.
     */
    public final Object value;
    public final kotlin.Function content;
    public final boolean enabled;
    public final Object onClick;
    public final int changed;
    public final int flags;
    public final Object source;
    public final Object label;

    /**
     * Kind 0 constructor: label carries a Map and onClick a Boolean flag, in the order
     * showModelDetails takes them.
     */
    public ComposableWrapper(List value, Map label, Boolean onClick, kotlin.jvm.functions.Function1 content, List source, boolean enabled, int changed, int flags) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0:
                List valueList = (List) this.value;
                Boolean clickFlag = (Boolean) this.onClick;
                kotlin.jvm.functions.Function1 contentFunction = (kotlin.jvm.functions.Function1) this.content;
                List sourceList = (List) this.source;
                // OR-ing 1 sets the lowest bit before conversion, e.g. changed 6 becomes 7 and
                // changed 7 stays 7.
                DetailPanels.showModelDetails(valueList, (Map) this.label, clickFlag, contentFunction, sourceList, this.enabled, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
            case 1:
                BrowseUiKt.choiceList((List) this.value, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function1) this.source, (String) this.label, (androidx.compose.ui.Modifier) this.onClick, this.enabled, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
            default:
                // Reached for any kind other than 0 or 1, which in practice means the third
                // constructor.
                ImageConvertComposables.stepCard((String) this.value, (ExportCancelStep) this.source, (String) this.label, this.enabled, (kotlin.jvm.functions.Function0) this.onClick, (kotlin.jvm.functions.Function2) this.content, composer, f1.t_2.T(this.changed | 1), this.flags);
                break;
        }
        return kd.o_2.a;
    }

    /**
     * Kind 1 constructor: label is a String and onClick a Modifier, matching choiceList's
     * parameters.
     */
    public ComposableWrapper(List value, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 source, String label, androidx.compose.ui.Modifier onClick, boolean enabled, int changed, int flags) {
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
     * Kind 2 constructor, the only one where source is an ExportCancelStep and content a
     * Function2.
     */
    public ComposableWrapper(String value, ExportCancelStep source, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, int changed, int flags) {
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
