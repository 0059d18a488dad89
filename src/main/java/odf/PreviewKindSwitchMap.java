package odf;

// Maps PreviewKind ordinals to the case numbers used by switches over PreviewKind.
public abstract class PreviewKindSwitchMap {
    public static final int[] values = new int[PreviewKind.values().length];

    static {
        // Ordinal 0 maps to case 4. Any ordinal left unset here stays 0, which matches no case.
        int[] references = values;
        references[1] = 1;
        references[2] = 2;
        references[3] = 3;
        references[0] = 4;
    }
}
