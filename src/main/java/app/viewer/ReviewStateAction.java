/*
 * Zero-argument action over four shared states, with three variants chosen by the constructor that
 * builds it. Variant 0 reads the current values into a CaretState. Variant 1 resets the states.
 * Variant 2 copies the selected sheet's name into the text state and switches editMode to Rename.
 * The same field holds different types per variant; for example, the first state holds a Resolver,
 * a Boolean or a list of sheets.
 */
package app.viewer;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import locals.KeyboardCaptureLocal;
import measure.Resolver;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text.LayoutEntry;
import xlsx.XlsxSheet;

public final class ReviewStateAction implements Function0 {
    public final int classId;
    public final MutableState $selectedSheet$delegate;
    public final MutableState $selectedSheetName$delegate;
    public final MutableState $editMode$delegate;
    public final MutableIntState $sheets$delegate;

    /**
     * Parameter order, not names, picks the variant: editMode third and the int state last gives
     * variant 1, and the other two constructors give 0 and 2. Reordering arguments at a call site
     * therefore changes the behaviour without any error.
     */
    public ReviewStateAction(MutableState selectedSheet, MutableState selectedSheetName, MutableState editMode,
            MutableIntState sheets) {
        classId = 1;
        this.$selectedSheet$delegate = selectedSheet;
        this.$selectedSheetName$delegate = selectedSheetName;
        this.$editMode$delegate = editMode;
        this.$sheets$delegate = sheets;
    }

    public ReviewStateAction(MutableState selectedSheet, MutableState selectedSheetName, MutableIntState sheets,
            MutableState editMode) {
        classId = 0;
        this.$selectedSheet$delegate = selectedSheet;
        this.$selectedSheetName$delegate = selectedSheetName;
        this.$sheets$delegate = sheets;
        this.$editMode$delegate = editMode;
    }

    public ReviewStateAction(MutableState selectedSheet, MutableIntState sheets, MutableState selectedSheetName,
            MutableState editMode) {
        classId = 2;
        this.$selectedSheet$delegate = selectedSheet;
        this.$sheets$delegate = sheets;
        this.$selectedSheetName$delegate = selectedSheetName;
        this.$editMode$delegate = editMode;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        kotlin.Unit unit = Unit.INSTANCE;
        String name = null;
        MutableState editMode = this.$editMode$delegate;
        MutableState selectedSheetName = this.$selectedSheetName$delegate;
        MutableIntState sheets = this.$sheets$delegate;
        MutableState selectedSheet = this.$selectedSheet$delegate;
        switch (classId) {
            case 0:
                {
                    KeyboardCaptureLocal capture = ViewerLocals.LocalKeyboardCapture;
                    Resolver resolver = (Resolver) selectedSheet.getValue();
                    LayoutEntry entry = (LayoutEntry) selectedSheetName.getValue();
                    int index = sheets.getIntValue();
                    boolean flag = (Boolean) editMode.getValue();
                    // The four values are read now, at the moment the action runs.
                    return new CaretState(resolver, entry, index, flag);
                }
            case 1:
                // Reset: the first state becomes TRUE, both object states are cleared to null, and
                // the int state is set to 0 through the helper.
                selectedSheet.setValue(Boolean.TRUE);
                selectedSheetName.setValue(null);
                editMode.setValue(null);
                IntStateHelpers.setCursorPosition(sheets, 0);
                return unit;
            default:
                {
                    List sheetList = (List) selectedSheet.getValue();
                    // The int state serves as an index into the sheet list held by the first
                    // state.
                    XlsxSheet sheet = (XlsxSheet) CollectionUtils.getOrNull(sheets.getIntValue(), sheetList);
                    if (sheet != null) {
                        name = sheet.name;
                    }
                    // When no sheet comes back, or its name is null, the text state gets an empty
                    // string, so a rename starts from an empty name rather than null.
                    selectedSheetName.setValue(name == null ? "" : name);
                    editMode.setValue(TableOperation.Rename);
                    return unit;
                }
        }
    }
}
