/*
 * Implements one composable lambda that takes a Composer and an Integer of change flags; which
 * constructor ran fixes the mode. Mode 0 forwards to JsonTreeViewKt.JsonTreeRow and mode 2
 * forwards to ActionUtils.VideoTranscodeDialog. Mode 1 emits the settings body: a description,
 * help text, two labelled option groups, a text field and an optional progress bar with a
 * percentage. The four Object fields hold different types per mode, and each branch casts them
 * back, so a mode paired with the wrong field types fails with ClassCastException.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.document3.JsonNode;
import document.JsonTreeState;

public final class VideoTranscodeContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object model;
    public final boolean expanded;
    public final boolean enabled;
    public final Object textState;
    public final boolean showProgressBar;
    public final float progress;
    public final Object maxEdgeState;
    public final Object qualityState;

    /**
     * Mode 1 constructor; the three MutableStates feed the text field and the two option groups in
     * the emitted body.
     */
    public VideoTranscodeContent(OperationType model, boolean expanded, boolean enabled, androidx.compose.runtime.MutableState textState, boolean showProgressBar, float progress, androidx.compose.runtime.MutableState maxEdgeState, androidx.compose.runtime.MutableState qualityState) {
        this.mode = 1;
        this.model = model;
        this.expanded = expanded;
        this.enabled = enabled;
        this.textState = textState;
        this.showProgressBar = showProgressBar;
        this.progress = progress;
        this.maxEdgeState = maxEdgeState;
        this.qualityState = qualityState;
    }

    /**
     * Mode 2 constructor; the Function1 lands in textState and the two Function0 values in
     * maxEdgeState and qualityState, matching the casts in the default branch.
     */
    public VideoTranscodeContent(OperationType model, boolean expanded, boolean enabled, boolean showProgressBar, float progress, kotlin.jvm.functions.Function0 maxEdgeState, kotlin.jvm.functions.Function0 qualityState, kotlin.jvm.functions.Function1 textState, int flags) {
        this.mode = 2;
        this.model = model;
        this.expanded = expanded;
        this.enabled = enabled;
        this.showProgressBar = showProgressBar;
        this.progress = progress;
        this.maxEdgeState = maxEdgeState;
        this.qualityState = qualityState;
        this.textState = textState;
    }

    /**
     * Mode 0 constructor; the JsonTreeState is kept in textState and the two Function0 values in
     * maxEdgeState and qualityState, which branch 0 reads back by those casts.
     */
    public VideoTranscodeContent(JsonNode model, boolean expanded, boolean enabled, boolean showProgressBar, JsonTreeState textState, float progress, kotlin.jvm.functions.Function0 maxEdgeState, kotlin.jvm.functions.Function0 qualityState, int flags) {
        this.mode = 0;
        this.model = model;
        this.expanded = expanded;
        this.enabled = enabled;
        this.showProgressBar = showProgressBar;
        this.textState = textState;
        this.progress = progress;
        this.maxEdgeState = maxEdgeState;
        this.qualityState = qualityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    JsonNode node = (JsonNode) this.model;
                    JsonTreeState treeState = (JsonTreeState) this.textState;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.maxEdgeState;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.qualityState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.t_2.T(1);
                    JsonTreeViewKt.JsonTreeRow(node, this.expanded, this.enabled, this.showProgressBar, treeState, this.progress, firstAction, secondAction, composer, changed);
                    break;
                }
            case 1:
                {
                    OperationType model = (OperationType) this.model;
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.textState;
                    androidx.compose.runtime.MutableState maxEdgeState = (androidx.compose.runtime.MutableState) this.maxEdgeState;
                    androidx.compose.runtime.MutableState qualityState = (androidx.compose.runtime.MutableState) this.qualityState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // When the low two bits equal 2 the inputs are reported unchanged, so
                    // shouldExecute can return false. The else branch then calls skipToGroupEnd
                    // and keeps the earlier output. Bit 0 is passed as the second argument.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, scrollModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node is reused. Measure policy, locals, key hash and
                        // modifier are applied to it before the children are emitted, and endNode
                        // closes it after the last child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                        composer.startReplaceGroup(1828300703);
                        // Models other than Compression always get the convert text. For
                        // Compression, a Boolean read from the sc.y2.b composition local chooses
                        // between the compress and settings descriptions.
                        int descriptionRes = model != OperationType.Compression ? R.string.video_transcode_convert_description
                                : ((Boolean) composer.consume(sc.y2.b)).booleanValue()
                                ? R.string.video_transcode_compress_description
                                : R.string.video_transcode_settings_description;
                        composer.endReplaceGroup();
                        sc.x_2.a(b4.d_2.k0(descriptionRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        String copyHelp = b4.d_2.k0(R.string.video_transcode_copy_help, composer);
                        androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
                        float smallGap = 8;
                        sc.x_2.a(copyHelp, y.x1_2.A(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 48, 0, 65532);
                        String qualityLabel = b4.d_2.k0(R.string.video_transcode_quality, composer);
                        float largeGap = 12;
                        sc.x_2.a(qualityLabel, y.x1_2.A(modifier, 0.0F, largeGap, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                        boolean expanded = this.expanded;
                        // Each option group receives a lambda built with a fixed key and a
                        // TranscodeOptionsContent variant (6 or 7), bound to one state and to the
                        // expanded flag.
                        y.x1_2.e(null, y.k_2.h(smallGap), null, null, 0, 0, p1.l_2.d(1384381690, new TranscodeOptionsContent(6, maxEdgeState, expanded), composer), composer, 1572912, 61);
                        sc.x_2.a(b4.d_2.k0(R.string.video_transcode_max_edge, composer), y.x1_2.A(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                        y.x1_2.e(null, y.k_2.h(smallGap), null, null, 0, 0, p1.l_2.d(-876286109, new TranscodeOptionsContent(7, qualityState, expanded), composer), composer, 1572912, 61);
                        String text = (String) textState.getValue();
                        boolean fieldEnabled = !expanded;
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(9, 0, 123);
                        androidx.compose.ui.Modifier fieldModifier = w2.x2.L(y.n2_2.e(modifier, 1.0F), "video-transcode-target");
                        boolean notEnabled = !this.enabled;
                        boolean stateChanged = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        Object emptyMarker = f1.m_2.a;
                        // The SettingsUpdater callback is kept across recompositions and rebuilt
                        // only when textState changes or the remembered slot equals f1.m_2.a.
                        if (stateChanged || onValueChange == emptyMarker) {
                            onValueChange = new SettingsUpdater(18, textState);
                            composer.updateRememberedValue(onValueChange);
                        }
                        b1.o6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, fieldEnabled, null, CertificateViewer.videoTargetLabel, null, null, null, null, null, CertificateViewer.videoTargetSupportingText, notEnabled, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);
                        // Both branches open a replace group with distinct keys, the else branch
                        // an empty one, so toggling showProgressBar swaps whole groups instead of
                        // misaligning remembered slots.
                        if (this.showProgressBar) {
                            composer.startReplaceGroup(845415582);
                            float progress = this.progress;
                            boolean progressChanged = composer.changed(progress);
                            Object progressProvider = composer.rememberedValue();
                            if (progressChanged || progressProvider == emptyMarker) {
                                // The provider is keyed on the progress value: a new FractionClamp
                                // is built whenever progress changes and reused otherwise.
                                progressProvider = new FractionClamp(progress);
                                composer.updateRememberedValue(progressProvider);
                            }
                            b1.z6_2.b((kotlin.jvm.functions.Function0) progressProvider, w2.x2.L(y.x1_2.A(y.n2_2.e(modifier, 1.0F), 0.0F, largeGap, 0.0F, 0.0F, 13), "video-transcode-progress"), 0L, 0L, 0, 0.0F, null, composer, 48);
                            // The percentage truncates toward zero: progress 0.456 shows 45, and
                            // 0.999 shows 99 rather than 100.
                            sc.x_2.a(b4.d_2.l0(R.string.video_transcode_progress, new Object[]{(int) (progress * 100)}, composer), y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(845789411);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    OperationType model = (OperationType) this.model;
                    kotlin.jvm.functions.Function0 maxEdgeAction = (kotlin.jvm.functions.Function0) this.maxEdgeState;
                    kotlin.jvm.functions.Function0 qualityAction = (kotlin.jvm.functions.Function0) this.qualityState;
                    kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) this.textState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.t_2.T(1);
                    // As in mode 0, the incoming flags are only type-checked, and the call
                    // receives f1.t_2.T(1) instead.
                    ActionUtils.VideoTranscodeDialog(model, this.expanded, this.enabled, this.showProgressBar, this.progress, maxEdgeAction, qualityAction, onTextChange, composer, changed);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
