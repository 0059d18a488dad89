package app.batch;

import java.util.List;
import java.util.Set;

import app.functions.TwoArgFunction;
import app.layout.LayoutMath;
import app.viewer4.DocumentUtils;

import he.CellIterator;

import sd.BackdropModes;

import w7.ResultUtils;

/**
 * Coroutine block with two behaviours chosen by caseIndex. 0 checks the chosen format names
 * against FormatType, and any other value acts on the value held in formatState.
 */
public final class ImageFormatDefaulter extends rd.i_2 implements TwoArgFunction {
    public final int caseIndex;
    public final boolean enforceDefault;
    public final boolean skipCheck;
    public final f1.h1_2 formatState;

    public ImageFormatDefaulter(boolean enforceDefault, boolean skipCheck, f1.h1_2 formatState, pd.c_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.enforceDefault = enforceDefault;
        this.skipCheck = skipCheck;
        this.formatState = formatState;
    }

    @Override
    public final Object n(Object coroutineScope, Object continuation) {
        ImageFormatDefaulter imageFormatDefaulter = (ImageFormatDefaulter) r((ke.x_2) coroutineScope, (pd.c_2) continuation);
        kd.o_2 unit = kd.o_2.a;
        imageFormatDefaulter.t(unit);
        return unit;
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 completion) {
        int caseIndex = this.caseIndex;
        boolean enforceDefault = this.enforceDefault;
        boolean skipCheck = this.skipCheck;
        f1.h1_2 formatState = this.formatState;
        switch (caseIndex) {
            case 0:
                return new ImageFormatDefaulter(enforceDefault, skipCheck, formatState, completion, 0);
            default:
                return new ImageFormatDefaulter(enforceDefault, skipCheck, formatState, completion, 1);
        }
    }

    @Override
    public final Object t(Object intrinsics) {
        int caseIndex = this.caseIndex;
        {
            ResultUtils.u0(intrinsics);
            kd.o_2 unit = kd.o_2.a;
            f1.h1_2 formatState = this.formatState;
            boolean skipCheck = this.skipCheck;
            boolean enforceDefault = this.enforceDefault;
            switch (caseIndex) {
                case 0:
                {
                    // Nothing happens unless enforceDefault is set and skipCheck is clear.
                    if (enforceDefault && !skipCheck) {
                        List value = (List) formatState.getValue();
                        // An empty list is left unchanged.
                        if ((value == null || !value.isEmpty())) {
                            // Falls back to PNG as soon as a chosen name is not a selectable format.
                            for (String name2 : (List<String>) value) {
                                boolean found = false;
                                BackdropModes formatSet = FormatType.allEntries;
                                if ((formatSet == null || !formatSet.isEmpty())) {
                                    CellIterator iterator = LayoutMath.wrapWithCount(formatSet, formatSet);
                                    while (iterator.hasNext()) {
                                        FormatType format = (FormatType) iterator.next();
                                        // A name only counts when a FormatType with that exact
                                        // name exists and is selectable. A known but unselectable
                                        // format still triggers the fallback.
                                        if (ae.l_2.c(format.name(), name2) && format.selectable) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found) {
                                    // Replaces the whole selection, not just the unmatched name.
                                    // The break stops iterating the list that was just replaced.
                                    formatState.setValue(ResultUtils.c0("Png"));
                                    break;
                                }
                            }
                        }
                    }
                    return unit;
                }
                default:
                    Set officeExtensions = DocumentUtils.officeExtensions;
                    if (enforceDefault && !skipCheck) {
                        // In this branch formatState holds a ke.c1_2 rather than a list. Null
                        // leaves nothing to act on.
                        ke.c1_2 job = (ke.c1_2) formatState.getValue();
                        if (job != null) {
                            job.j(null);
                        }
                    }
                    return unit;
            }
        }
    }
}
