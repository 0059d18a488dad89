/*
 * A callback whose conversion is fixed by mode; it turns its input into a value using source and
 * writes that value into state, unless the conversion throws first.
 */
package app.viewer4;

import app.viewer3.ExportFailure;
import app.viewer3.ExportFailureKind;
import app.viewer3.ExportPhase;

import java.util.List;
import java.util.Map;

/**
 * Writes into the state the value that fits the mode: the index of the chosen
 * entry, the label of an export phase or the message of an export failure.
 */
public final class SignatureStateMapper implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object source;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The argument order differs from the field order: source, state, then mode.
     */
    public SignatureStateMapper(Object source, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        Object value = switch (mode) {
            case 0 -> {
                String selectedDigest = (String) input;
                ae.l_2.g(selectedDigest, "chosen");
                // indexOf returns -1 for an absent entry, which becomes null; for source ["A",
                // "B"] the input "B" gives 1 and "C" gives null.
                int selected = ((List<String>) source).indexOf(selectedDigest);
                yield selected >= 0 ? selected : null;
            }
            case 1 -> {
                ExportPhase phase = (ExportPhase) input;
                // A null phase stores null; ordinals beyond 1 throw b3.e_2 before setValue runs,
                // leaving the state as it was.
                yield phase == null ? null : switch (phase.ordinal()) {
                    case 0 -> ld.b0_2.y0(ExportStep.Preparing, (Map) source);
                    case 1 -> ld.b0_2.y0(ExportStep.Exporting, (Map) source);
                    default -> throw new b3.e_2(0);
                };
            }
            default -> {
                ExportFailure failure = (ExportFailure) input;
                ae.l_2.g(failure, "failure");
                ExportFailureKind kind = failure.kind;
                ae.l_2.g(kind, "kind");
                // Eleven failure kinds map one to one by ordinal, so the order of
                // ExportFailureKind must stay aligned with this switch.
                ExportStep step = switch (kind.ordinal()) {
                    case 0 -> ExportStep.AlreadyRunning;
                    case 1 -> ExportStep.NoFileManager;
                    case 2 -> ExportStep.RetainRecoveryAccess;
                    case 3 -> ExportStep.Prepare;
                    case 4 -> ExportStep.Write;
                    case 5 -> ExportStep.Interrupted;
                    case 6 -> ExportStep.DestinationPreserved;
                    case 7 -> ExportStep.DestinationRecoveryRetained;
                    case 8 -> ExportStep.DestinationMayBeIncomplete;
                    case 9 -> ExportStep.SavedOpenAccessUnavailable;
                    case 10 -> ExportStep.SavedResultUnavailable;
                    default -> throw new b3.e_2(0);
                };
                // The chosen step and the source map are passed to ld.b0_2.y0, and its result is
                // what gets stored.
                yield ld.b0_2.y0(step, (Map) source);
            }
        };
        state.setValue(value);
        return kd.o_2.a;
    }
}
