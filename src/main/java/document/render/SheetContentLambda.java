/*
 * Composes one box layout node inline. It builds the node's modifier and measure policy, creates
 * or reuses the node and sets its properties. It then hands over the captured content and, when
 * data, state and the show flag allow, the chart followed by its legend. Replace groups with fixed
 * keys keep each optional branch in its own slot of the composition, even when that branch is
 * empty.
 */
package document.render;

/**
 * Box content that shows the chart of the given data and, when the legend is visible, the chart's legend.
 */
public final class SheetContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.Modifier $innerModifier;
    public final DocxRenderChartData $chartData;
    public final DocxRenderChartState $chartState;
    public final boolean $showChart;
    public final androidx.compose.ui.text.TextStyle $style;
    public final long $chartId;
    public final kotlin.jvm.functions.Function1 $seriesColor;
    public final kotlin.jvm.functions.Function1 $axisColor;
    public final boolean $legendVisible;
    public final float $chartScale;
    public final kotlin.ranges.ClosedFloatingPointRange<Float> $scaleRange;
    public final int $chartIndex;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final androidx.compose.foundation.ScrollState $scrollState;
    public final ChartOverlayCallbacks $overlayCallbacks;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final androidx.compose.runtime.MutableState $selectedIndexState;

    public SheetContentLambda(androidx.compose.ui.Modifier outerModifier, androidx.compose.ui.Modifier innerModifier, DocxRenderChartData chartData, DocxRenderChartState chartState, boolean showChart, androidx.compose.ui.text.TextStyle style, long chartId, kotlin.jvm.functions.Function1 seriesColor, kotlin.jvm.functions.Function1 axisColor, boolean legendVisible, float chartScale, kotlin.ranges.ClosedFloatingPointRange<Float> scaleRange, int chartIndex, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.ScrollState scrollState, ChartOverlayCallbacks overlayCallbacks, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.MutableState selectedIndexState) {
        this.$modifier = outerModifier;
        this.$innerModifier = innerModifier;
        this.$chartData = chartData;
        this.$chartState = chartState;
        this.$showChart = showChart;
        this.$style = style;
        this.$chartId = chartId;
        this.$seriesColor = seriesColor;
        this.$axisColor = axisColor;
        this.$legendVisible = legendVisible;
        this.$chartScale = chartScale;
        this.$scaleRange = scaleRange;
        this.$chartIndex = chartIndex;
        this.$listState = listState;
        this.$scrollState = scrollState;
        this.$overlayCallbacks = overlayCallbacks;
        this.$content = content;
        this.$selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int i = (Integer) changedArg;
        // Proceeds unless the two low bits of the changed value equal exactly 2.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The outer modifier goes through z1.g_2.b first, and the inner one is appended after
            // it.
            androidx.compose.ui.Modifier boxModifier = z1.g_2.b(this.$modifier).then(this.$innerModifier);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // startReusableNode must be paired with the endNode at the end of this branch. Between
            // them the composer either creates a new node while inserting or reuses the existing
            // one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each property is handed to f1.r_2.R with its v2.h_2 target only after the node is
            // created or reused, so the updates land on that node.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The content lambda is wrapped under key -1775944162 and passed, with
            // ChartLocals.local.a(null) and flags 56, to f1.r_2.a before any chart code runs.
            f1.r_2.a(ChartLocals.local.a(null), p1.k_2.d(-1775944162, new b1.e_2(this.$content, 22, (byte) 0), composer), composer, 56);
            DocxRenderChartData chartData = this.$chartData;
            DocxRenderChartState chartState;
            // chartState is assigned inside the condition, and only once chartData has proved
            // non-null. All three conditions must hold, or the empty group below is emitted.
            if (chartData != null && (chartState = this.$chartState) != null && this.$showChart) {
                composer.startReplaceGroup(803672436);
                // The scale passes through o7.t_2.x together with $scaleRange before reaching the
                // chart.
                float chartScale = ((Number) o7.t_2.x(this.$chartScale, this.$scaleRange)).floatValue();
                boolean legendVisible = this.$legendVisible;
                ChartViews.chart(chartData, chartState, this.$style, this.$chartId, this.$seriesColor, this.$axisColor, legendVisible, chartScale, this.$chartIndex, false, composer, 0);
                if (legendVisible) {
                    composer.startReplaceGroup(804198754);
                    // Reading the selected index here makes this composition depend on that state,
                    // so a change to it recomposes this scope.
                    int selectedIndex = ((Number) this.$selectedIndexState.getValue()).intValue();
                    ChartViews.chartLegend(chartData, chartState, this.$listState, this.$scrollState, this.$chartId, this.$overlayCallbacks, selectedIndex, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(804600452);
                    composer.endReplaceGroup();
                }
                // Closes the chart group after the legend's inner group, keeping the nesting
                // balanced.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(804610372);
                composer.endReplaceGroup();
            }
            // Ends the node opened by startReusableNode; both outcomes of the chart check reach
            // this line.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
