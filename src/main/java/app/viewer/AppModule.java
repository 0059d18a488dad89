/*
 * Holds a fixed set of editor, viewer and task objects handed in through one constructor, so other
 * code can reach them through public fields. The class never calls any of them. The constructor
 * copies each stored argument into the field of the same name, and nothing else runs. Every field
 * is final and there are no setters, so the set of references cannot change after construction,
 * though the objects they point to may still change their own state. Several types appear many
 * times, so callers tell instances apart only by field name.
 */
package app.viewer;

/**
 * Declared final, so the set of held references is exactly what is listed here and a subclass
 * cannot widen it.
 */
public final class AppModule {
    /**
     * The two XlsxEditAction fields share a type. Which one a caller reads decides which instance
     * it acts through, and nothing here checks that the two differ.
     */
    public final XlsxEditAction editAction1;
    public final XlsxEditAction editAction2;
    public final ChartReader chartReader;
    public final SavePdfAction savePdfAction;
    public final XlsxCutSelectionAction cutSelectionAction;
    public final ActionInvoker2 invoker1;
    public final ActionInvoker2 invoker2;
    public final XlsxClearContentsAction clearContentsAction;
    /**
     * Four TaskStarter fields are declared here and two more, taskStarter5 and taskStarter6,
     * further down. The numbering follows declaration order, not any grouping the code enforces.
     */
    public final TaskStarter taskStarter1;
    public final TaskStarter taskStarter2;
    public final TaskStarter taskStarter3;
    public final TaskStarter taskStarter4;
    /**
     * The CellFormatHandler fields run from formatHandler1 to formatHandler11, with
     * rowSearchLambda placed between the second and third, matching the constructor's parameter
     * order.
     */
    public final CellFormatHandler formatHandler1;
    public final CellFormatHandler formatHandler2;
    public final SqliteRowSearchLambda rowSearchLambda;
    public final CellFormatHandler formatHandler3;
    public final CellFormatHandler formatHandler4;
    public final CellFormatHandler formatHandler5;
    public final CellFormatHandler formatHandler6;
    public final CellFormatHandler formatHandler7;
    public final CellFormatHandler formatHandler8;
    public final CellFormatHandler formatHandler9;
    public final CellFormatHandler formatHandler10;
    public final CellFormatHandler formatHandler11;
    public final TaskStarter taskStarter5;
    public final TaskStarter taskStarter6;
    public final XlsxClearFormatAction clearFormatAction;
    public final ActionRunner actionRunner1;
    public final ActionRunner actionRunner2;
    /**
     * The GltfLoadTask2 fields loadTask1 to loadTask12 are spread across the list rather than
     * grouped. Each holds whatever instance the constructor received in that position.
     */
    public final GltfLoadTask2 loadTask1;
    public final FlagResetAction flagResetAction1;
    public final GltfLoadTask2 loadTask2;
    public final FlagResetAction flagResetAction2;
    public final CaseAction caseAction1;
    public final CaseAction caseAction2;
    public final GltfLoadTask2 loadTask3;
    public final GltfLoadTask2 loadTask4;
    public final CaseAction caseAction3;
    public final WorkbookActions workbookActions1;
    public final DeferredAction6 deferredAction;
    public final GltfLoadTask2 loadTask5;
    public final FlagResetAction flagResetAction3;
    public final CellMarginsAction cellMarginsAction;
    public final CaseAction caseAction4;
    public final FlagResetAction flagResetAction4;
    public final FlagResetAction flagResetAction5;
    public final CaseAction caseAction5;
    public final ReviewStateAction reviewStateAction;
    public final GltfLoadTask2 loadTask6;
    public final GltfLoadTask2 loadTask7;
    public final FlagResetAction flagResetAction6;
    public final AutoSumAction autoSumAction;
    public final XlsxFillAction fillAction1;
    public final XlsxFillAction fillAction2;
    /**
     * documentActions and the two WorkbookActions fields sit alongside the cell-level actions.
     * This class puts no order or dependency between any of them, so any start-up order must be
     * kept by the code that builds the module.
     */
    public final DocumentActions documentActions;
    public final ActionRunner actionRunner3;
    public final FilterDialogAction filterDialogAction;
    public final WorkbookActions workbookActions2;
    public final GltfLoadTask2 loadTask8;
    public final ToggleAction3 toggleAction;
    public final GltfLoadTask2 loadTask9;
    public final GltfLoadTask2 loadTask10;
    public final GltfLoadTask2 loadTask11;
    public final GltfLoadTask2 loadTask12;
    public final ExportCsvContinuation exportCsvContinuation;

    /**
     * Every argument is positional and many share a type, so swapping two same-typed arguments at
     * a call site still compiles and wires the wrong instance to a field. No argument is checked
     * for null; a null is stored as is and only fails where that field is later dereferenced.
     */
    public AppModule(
            XlsxEditAction editAction1,
            XlsxEditAction editAction2,
            ChartReader chartReader,
            EditCellValueAction editCellValueAction,
            SavePdfAction savePdfAction,
            XlsxCutSelectionAction cutSelectionAction,
            ActionInvoker2 invoker1,
            ActionInvoker2 invoker2,
            XlsxClearContentsAction clearContentsAction,
            TaskStarter taskStarter1,
            TaskStarter taskStarter2,
            TaskStarter taskStarter3,
            TaskStarter taskStarter4,
            CellFormatHandler formatHandler1,
            CellFormatHandler formatHandler2,
            SqliteRowSearchLambda rowSearchLambda,
            CellFormatHandler formatHandler3,
            CellFormatHandler formatHandler4,
            CellFormatHandler formatHandler5,
            CellFormatHandler formatHandler6,
            CellFormatHandler formatHandler7,
            CellFormatHandler formatHandler8,
            CellFormatHandler formatHandler9,
            CellFormatHandler formatHandler10,
            CellFormatHandler formatHandler11,
            TaskStarter taskStarter5,
            TaskStarter taskStarter6,
            XlsxClearFormatAction clearFormatAction,
            ActionRunner actionRunner1,
            ActionRunner actionRunner2,
            GltfLoadTask2 loadTask1,
            FlagResetAction flagResetAction1,
            GltfLoadTask2 loadTask2,
            FlagResetAction flagResetAction2,
            CaseAction caseAction1,
            CaseAction caseAction2,
            GltfLoadTask2 loadTask3,
            GltfLoadTask2 loadTask4,
            CaseAction caseAction3,
            WorkbookActions workbookActions1,
            DeferredAction6 deferredAction,
            GltfLoadTask2 loadTask5,
            FlagResetAction flagResetAction3,
            CellMarginsAction cellMarginsAction,
            CaseAction caseAction4,
            FlagResetAction flagResetAction4,
            FlagResetAction flagResetAction5,
            CaseAction caseAction5,
            ReviewStateAction reviewStateAction,
            GltfLoadTask2 loadTask6,
            GltfLoadTask2 loadTask7,
            FlagResetAction flagResetAction6,
            AutoSumAction autoSumAction,
            XlsxFillAction fillAction1,
            XlsxFillAction fillAction2,
            DocumentActions documentActions,
            ActionRunner actionRunner3,
            FilterDialogAction filterDialogAction,
            WorkbookActions workbookActions2,
            GltfLoadTask2 loadTask8,
            ToggleAction3 toggleAction,
            GltfLoadTask2 loadTask9,
            GltfLoadTask2 loadTask10,
            GltfLoadTask2 loadTask11,
            GltfLoadTask2 loadTask12,
            ExportCsvContinuation exportCsvContinuation
    ) {
        // The assignments follow the parameter order one to one. Adding a field means adding both
        // a parameter and an assignment here, because a final field left unassigned in the
        // constructor stops the class from compiling.
        this.editAction1 = editAction1;
        this.editAction2 = editAction2;
        this.chartReader = chartReader;
        this.savePdfAction = savePdfAction;
        this.cutSelectionAction = cutSelectionAction;
        this.invoker1 = invoker1;
        this.invoker2 = invoker2;
        this.clearContentsAction = clearContentsAction;
        this.taskStarter1 = taskStarter1;
        this.taskStarter2 = taskStarter2;
        this.taskStarter3 = taskStarter3;
        this.taskStarter4 = taskStarter4;
        this.formatHandler1 = formatHandler1;
        this.formatHandler2 = formatHandler2;
        this.rowSearchLambda = rowSearchLambda;
        this.formatHandler3 = formatHandler3;
        this.formatHandler4 = formatHandler4;
        this.formatHandler5 = formatHandler5;
        this.formatHandler6 = formatHandler6;
        this.formatHandler7 = formatHandler7;
        this.formatHandler8 = formatHandler8;
        this.formatHandler9 = formatHandler9;
        this.formatHandler10 = formatHandler10;
        this.formatHandler11 = formatHandler11;
        this.taskStarter5 = taskStarter5;
        this.taskStarter6 = taskStarter6;
        this.clearFormatAction = clearFormatAction;
        this.actionRunner1 = actionRunner1;
        this.actionRunner2 = actionRunner2;
        this.loadTask1 = loadTask1;
        this.flagResetAction1 = flagResetAction1;
        this.loadTask2 = loadTask2;
        this.flagResetAction2 = flagResetAction2;
        this.caseAction1 = caseAction1;
        this.caseAction2 = caseAction2;
        this.loadTask3 = loadTask3;
        this.loadTask4 = loadTask4;
        this.caseAction3 = caseAction3;
        this.workbookActions1 = workbookActions1;
        this.deferredAction = deferredAction;
        this.loadTask5 = loadTask5;
        this.flagResetAction3 = flagResetAction3;
        this.cellMarginsAction = cellMarginsAction;
        this.caseAction4 = caseAction4;
        this.flagResetAction4 = flagResetAction4;
        this.flagResetAction5 = flagResetAction5;
        this.caseAction5 = caseAction5;
        this.reviewStateAction = reviewStateAction;
        this.loadTask6 = loadTask6;
        this.loadTask7 = loadTask7;
        this.flagResetAction6 = flagResetAction6;
        this.autoSumAction = autoSumAction;
        this.fillAction1 = fillAction1;
        this.fillAction2 = fillAction2;
        this.documentActions = documentActions;
        this.actionRunner3 = actionRunner3;
        this.filterDialogAction = filterDialogAction;
        this.workbookActions2 = workbookActions2;
        this.loadTask8 = loadTask8;
        this.toggleAction = toggleAction;
        this.loadTask9 = loadTask9;
        this.loadTask10 = loadTask10;
        this.loadTask11 = loadTask11;
        this.loadTask12 = loadTask12;
        this.exportCsvContinuation = exportCsvContinuation;
    }
}
