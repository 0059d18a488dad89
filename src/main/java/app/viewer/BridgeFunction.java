/*
 * One three-argument function class serves several call sites, and $variant picks the target on
 * each invoke. Variants 0 to 6 receive a String and two Numbers and forward them to a TextEditor
 * line operation. Variant 7 forwards a byte array and two Numbers to DicomReader.parse, and every
 * other value opens a staged file through an ExactOpenCoordinator. The superclass constructor
 * receives the arity, receiver, owner and signature data, and only $variant is stored here.
 */
package app.viewer;

import app.document2.ExactOpenCoordinator;
import app.document2.FileKind2;
import app.document2.StagedFile;
import app.document2.TextEditor;
import dicom.DicomReader;

public final class BridgeFunction extends le.i_2 implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction and read by the switch on every call, so one instance always routes to
     * the same target.
     */
    public final int $variant;

    public BridgeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.$variant) {
            case 0: {
                String $receiver = (String) first;
                // Casting through Number accepts any boxed numeric type and truncates it with
                // intValue.
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                // The String arrives first but is passed last, after the two ints; cases 1 to 6
                // keep the same reordering.
                return TextEditor.removeIndent(from, to, $receiver);
            }
            case 1: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.duplicateLines(from, to, $receiver);
            }
            case 2: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.deleteLineBefore(from, to, $receiver);
            }
            case 3: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.moveLinesUp(from, to, $receiver);
            }
            case 4: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.moveLinesDown(from, to, $receiver);
            }
            case 5: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.changeCase(from, to, $receiver);
            }
            case 6: {
                String $receiver = (String) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g($receiver, "p0");
                return TextEditor.joinLines(from, to, $receiver);
            }
            case 7: {
                // Unlike the text cases, the array keeps its place as the first argument to parse.
                byte[] bytes = (byte[]) first;
                int from = ((Number) second).intValue();
                int to = ((Number) third).intValue();
                le.k_2.g(bytes, "p0");
                return DicomReader.parse(bytes, from, to);
            }
            default: {
                // Any $variant outside 0 to 7 lands here, so a new variant number without its own
                // case is cast as a file open.
                StagedFile stagedFile = (StagedFile) first;
                FileKind2 fileKind = (FileKind2) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                // The inherited field h is cast to ExactOpenCoordinator, and whatever
                // openVerifiedLocal returns for this continuation goes straight back to the
                // caller.
                return ((ExactOpenCoordinator) h).openVerifiedLocal(stagedFile, fileKind, continuation);
            }
        }
    }
}
