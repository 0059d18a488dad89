/*
 * Fills a lazy list with its content: a header item built from the actions and the selected-value
 * state, one item per element of listHolder.rows, and, while the dialog flag is true, a trailing
 * item built from the actions. The captured scope, context, navigator and states are passed
 * unchanged to the row content, so the header and the rows work on the same state objects.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.export.html.ExportData;
import app.export.html.Resources2;
import kotlin.jvm.functions.Function1;
import app.layout.ComposeBuilder;
import app.lambda.ComposeLambda;
import app.ui4.ListGetAction;
import app.util.Intrinsics;
import app.document2.ViewerIntent;
import kotlin.Unit;

import java.util.List;

public final class DocumentListContent implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState<String> $selectedState;
    public final Resources2 $actions;
    public final MutableState<Boolean> $showDialog;
    public final Context $context;
    public final MutableState $listState;
    public final MutableState<String> $expandedState;
    public final ExportData $listHolder;
    public final ViewerIntent $navigator;
    public final boolean $isEditable;

    public DocumentListContent(ExportData listHolder, Resources2 actions, MutableState<String> selectedState, CoroutineScope scope, Context context, ViewerIntent navigator, MutableState<String> expandedState, MutableState listState, MutableState<Boolean> showDialog, boolean isEditable) {
        this.$listHolder = listHolder;
        this.$actions = actions;
        this.$selectedState = selectedState;
        this.$scope = scope;
        this.$context = context;
        this.$navigator = navigator;
        this.$expandedState = expandedState;
        this.$listState = listState;
        this.$showDialog = showDialog;
        this.$isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the list builder being filled, and the null check rejects a missing
        // builder before any item is added.
        ComposeBuilder LazyColumn = (ComposeBuilder) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The header is added first so it sits above the rows, and the mask 3 leaves the first two
        // optional arguments of item at their defaults.
        ComposeBuilder.item$default(LazyColumn, null, p1.ComposableLambdas.of(new ComposeLambda(27, this.$actions, this.$selectedState), true, 602005924), 3);
        final List $this$filteredItems$iv = this.$listHolder.rows;
        // The row count is read once, so the list holds as many rows as listHolder.rows had when
        // this content was built.
        int size = $this$filteredItems$iv.size();
        ListGetAction listGetAction = new ListGetAction($this$filteredItems$iv, 28);
        ComposableLambda composableLambdaInstance = p1.ComposableLambdas.of(new ItemListContent3($this$filteredItems$iv, this.$scope, this.$context, this.$navigator, this.$expandedState, this.$listState, this.$showDialog, this.$isEditable), true, 802480018);
        LazyColumn.items(size, null, listGetAction, composableLambdaInstance);
        // The flag is read while the content is built, so the trailing item exists only if the
        // flag was true at that moment.
        if (((Boolean) this.$showDialog.getValue()).booleanValue()) {
            ComposeBuilder.item$default(LazyColumn, null, p1.ComposableLambdas.of(new ToolbarContentSlot(0, this.$actions), true, -1274021399), 3);
        }
        return Unit.INSTANCE;
    }
}
