package app.document2;

import document.render.DocxXmlUtils;
import app.viewer3.ConstantProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class FormulaParser {
    public static final Set binaryOperators;
    public static final Set closeDelimiters;
    public static final Object delimiterSymbols;
    public static final Object environments;
    public static final Set functionNames;
    public static final Object greekLetters;
    public static final Set openDelimiters;
    public static final Set relationOperators;
    public static final LinkedHashMap symbolMap;
    public static final Set separators;
    public static final Set bigDelimiterSizes;
    public static final Object bigOperators;
    public static final Object limitOperators;
    public static final te.l_2 whitespacePattern;

    static {
        // The "−" here is the Unicode minus sign, so an ASCII hyphen is not a member of this set.
        String[] elements = {"+", "−", "±", "∓", "×", "÷", "⋅", "∗", "∪", "∩", "∖", "∘", "⊕", "⊗", "∧", "∨", "⋆", "•"};
        binaryOperators = vd.l_2.a2(elements);
        String[] elements2 = {"=", "<", ">", "≤", "≥", "≠", "≈", "≡", "∼", "∝", "∈", "∉", "⊂", "⊆", "⊃", "⊇", "∋", "≪", "≫", "≅", "≃", "⟂", "∥", "∣", "→", "⇒", "↔", "←", "⇐", "⇔", "⟶", "⟹", "⟵", "⟺", "↦", "↑", "↓"};
        relationOperators = vd.l_2.a2(elements2);
        String[] elements3 = {"(", "[", "{", "⟨", "⌊", "⌈", "|"};
        openDelimiters = vd.l_2.a2(elements3);
        String[] elements4 = {")", "]", "}", "⟩", "⌋", "⌉"};
        closeDelimiters = vd.l_2.a2(elements4);
        String[] elements5 = {",", ";"};
        separators = vd.l_2.a2(elements5);
        // The epsilon/varepsilon and phi/varphi pairs map to different glyphs on purpose (ϵ vs ε,
        // ϕ vs φ); swapping them changes the rendered output.
        ud.g_2[] pairArr = {new ud.g_2("alpha", "α"), new ud.g_2("beta", "β"), new ud.g_2("gamma", "γ"), new ud.g_2("delta", "δ"), new ud.g_2("epsilon", "ϵ"), new ud.g_2("varepsilon", "ε"), new ud.g_2("zeta", "ζ"), new ud.g_2("eta", "η"), new ud.g_2("theta", "θ"), new ud.g_2("vartheta", "ϑ"), new ud.g_2("iota", "ι"), new ud.g_2("kappa", "κ"), new ud.g_2("varkappa", "ϰ"), new ud.g_2("lambda", "λ"), new ud.g_2("mu", "μ"), new ud.g_2("nu", "ν"), new ud.g_2("xi", "ξ"), new ud.g_2("omicron", "ο"), new ud.g_2("pi", "π"), new ud.g_2("varpi", "ϖ"), new ud.g_2("rho", "ρ"), new ud.g_2("varrho", "ϱ"), new ud.g_2("sigma", "σ"), new ud.g_2("varsigma", "ς"), new ud.g_2("tau", "τ"), new ud.g_2("upsilon", "υ"), new ud.g_2("phi", "ϕ"), new ud.g_2("varphi", "φ"), new ud.g_2("chi", "χ"), new ud.g_2("psi", "ψ"), new ud.g_2("omega", "ω"), new ud.g_2("Alpha", "Α"), new ud.g_2("Beta", "Β"), new ud.g_2("Gamma", "Γ"), new ud.g_2("Delta", "Δ"), new ud.g_2("Epsilon", "Ε"), new ud.g_2("Zeta", "Ζ"), new ud.g_2("Eta", "Η"), new ud.g_2("Theta", "Θ"), new ud.g_2("Iota", "Ι"), new ud.g_2("Kappa", "Κ"), new ud.g_2("Lambda", "Λ"), new ud.g_2("Mu", "Μ"), new ud.g_2("Nu", "Ν"), new ud.g_2("Xi", "Ξ"), new ud.g_2("Omicron", "Ο"), new ud.g_2("Pi", "Π"), new ud.g_2("Rho", "Ρ"), new ud.g_2("Sigma", "Σ"), new ud.g_2("Tau", "Τ"), new ud.g_2("Upsilon", "Υ"), new ud.g_2("Phi", "Φ"), new ud.g_2("Chi", "Χ"), new ud.g_2("Psi", "Ψ"), new ud.g_2("Omega", "Ω")};
        greekLetters = vd.b0_2.X(pairArr);
        // Several names share one glyph: lvert, rvert and vert all map to "|", so the character
        // alone does not tell which side it came from.
        ud.g_2[] pairArr2 = {new ud.g_2("langle", "⟨"), new ud.g_2("rangle", "⟩"), new ud.g_2("lbrace", "{"), new ud.g_2("rbrace", "}"), new ud.g_2("lvert", "|"), new ud.g_2("rvert", "|"), new ud.g_2("vert", "|"), new ud.g_2("Vert", "‖"), new ud.g_2("lVert", "‖"), new ud.g_2("rVert", "‖"), new ud.g_2("lfloor", "⌊"), new ud.g_2("rfloor", "⌋"), new ud.g_2("lceil", "⌈"), new ud.g_2("rceil", "⌉")};
        delimiterSymbols = vd.b0_2.X(pairArr2);
        // Greek letters and delimiter names are merged first, and the operator and misc symbols
        // below are added on top to form symbolMap.
        LinkedHashMap greekAndDelimiters = vd.b0_2.a0((Map) greekLetters, (Map) delimiterSymbols);
        ud.g_2[] pairArr3 = {new ud.g_2("cdot", "⋅"), new ud.g_2("times", "×"), new ud.g_2("div", "÷"), new ud.g_2("pm", "±"), new ud.g_2("mp", "∓"), new ud.g_2("le", "≤"), new ud.g_2("leq", "≤"), new ud.g_2("ge", "≥"), new ud.g_2("geq", "≥"), new ud.g_2("ne", "≠"), new ud.g_2("neq", "≠"), new ud.g_2("approx", "≈"), new ud.g_2("equiv", "≡"), new ud.g_2("sim", "∼"), new ud.g_2("propto", "∝"), new ud.g_2("in", "∈"), new ud.g_2("notin", "∉"), new ud.g_2("subset", "⊂"), new ud.g_2("subseteq", "⊆"), new ud.g_2("cup", "∪"), new ud.g_2("cap", "∩"), new ud.g_2("to", "→"), new ud.g_2("rightarrow", "→"), new ud.g_2("Rightarrow", "⇒"), new ud.g_2("leftrightarrow", "↔"), new ud.g_2("infty", "∞"), new ud.g_2("partial", "∂"), new ud.g_2("nabla", "∇"), new ud.g_2("forall", "∀"), new ud.g_2("exists", "∃"), new ud.g_2("ldots", "…"), new ud.g_2("cdots", "⋯"), new ud.g_2("leftarrow", "←"), new ud.g_2("Leftarrow", "⇐"), new ud.g_2("Leftrightarrow", "⇔"), new ud.g_2("longrightarrow", "⟶"), new ud.g_2("Longrightarrow", "⟹"), new ud.g_2("longleftarrow", "⟵"), new ud.g_2("mapsto", "↦"), new ud.g_2("implies", "⟹"), new ud.g_2("iff", "⟺"), new ud.g_2("uparrow", "↑"), new ud.g_2("downarrow", "↓"), new ud.g_2("neg", "¬"), new ud.g_2("lnot", "¬"), new ud.g_2("land", "∧"), new ud.g_2("wedge", "∧"), new ud.g_2("lor", "∨"), new ud.g_2("vee", "∨"), new ud.g_2("emptyset", "∅"), new ud.g_2("varnothing", "∅"), new ud.g_2("setminus", "∖"), new ud.g_2("supset", "⊃"), new ud.g_2("supseteq", "⊇"), new ud.g_2("ni", "∋"), new ud.g_2("circ", "∘"), new ud.g_2("star", "⋆"), new ud.g_2("ast", "∗"), new ud.g_2("bullet", "•"), new ud.g_2("oplus", "⊕"), new ud.g_2("otimes", "⊗"), new ud.g_2("ll", "≪"), new ud.g_2("gg", "≫"), new ud.g_2("dots", "…"), new ud.g_2("vdots", "⋮"), new ud.g_2("ddots", "⋱"), new ud.g_2("prime", "′"), new ud.g_2("angle", "∠"), new ud.g_2("hbar", "ℏ"), new ud.g_2("ell", "ℓ"), new ud.g_2("Re", "ℜ"), new ud.g_2("Im", "ℑ"), new ud.g_2("aleph", "ℵ"), new ud.g_2("top", "⊤"), new ud.g_2("bot", "⊥"), new ud.g_2("perp", "⟂"), new ud.g_2("parallel", "∥"), new ud.g_2("mid", "∣"), new ud.g_2("cong", "≅"), new ud.g_2("simeq", "≃"), new ud.g_2("therefore", "∴"), new ud.g_2("because", "∵"), new ud.g_2("triangle", "△"), new ud.g_2("square", "□"), new ud.g_2("dagger", "†"), new ud.g_2("lt", "<"), new ud.g_2("gt", ">")};
        symbolMap = vd.b0_2.a0(greekAndDelimiters, vd.b0_2.X(pairArr3));
        ud.g_2[] pairArr4 = {new ud.g_2("sum", "∑"), new ud.g_2("prod", "∏"), new ud.g_2("coprod", "∐"), new ud.g_2("int", "∫"), new ud.g_2("iint", "∬"), new ud.g_2("iiint", "∭"), new ud.g_2("oint", "∮"), new ud.g_2("bigcup", "⋃"), new ud.g_2("bigcap", "⋂"), new ud.g_2("bigoplus", "⨁"), new ud.g_2("bigotimes", "⨂")};
        bigOperators = vd.b0_2.X(pairArr4);
        // Values are the display text. For "limsup" and "liminf" it differs from the key by an
        // inserted space.
        ud.g_2[] pairArr5 = {new ud.g_2("lim", "lim"), new ud.g_2("sup", "sup"), new ud.g_2("inf", "inf"), new ud.g_2("limsup", "lim sup"), new ud.g_2("liminf", "lim inf")};
        limitOperators = vd.b0_2.X(pairArr5);
        String[] elements6 = {"sin", "cos", "tan", "sec", "csc", "cot", "arcsin", "arccos", "arctan", "sinh", "cosh", "tanh", "coth", "log", "ln", "lg", "exp", "max", "min", "det", "arg", "dim", "ker", "gcd", "deg", "hom", "Pr"};
        functionNames = vd.l_2.a2(elements6);
        // Each size prefix is accepted bare and with the l/r/m suffixes
        String[] elements7 = {"big", "Big", "bigg", "Bigg"};
        Iterable sizePrefixes = o7.s_2.x(elements7);
        ArrayList arrayList = new ArrayList();
        Iterator it = sizePrefixes.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Four forms for each of four prefixes give 16 names in total, e.g. "bigg", "biggl",
            // "biggr", "biggm".
            String[] elements8 = new String[4];
            elements8[0] = str;
            elements8[1] = DocxXmlUtils.concat(str, "l");
            elements8[2] = DocxXmlUtils.concat(str, "r");
            elements8[3] = DocxXmlUtils.concat(str, "m");
            vd.t_2.V(arrayList, o7.s_2.x(elements8));
        }
        bigDelimiterSizes = vd.o_2.t1(arrayList);
        // Many environment names collapse onto a few kinds: "align*", "split" and "alignat" all
        // become "aligned", and "smallmatrix" and "array" become "matrix". Starred forms need
        // their own keys because they are listed by full name.
        ud.g_2[] pairArr6 = {new ud.g_2("matrix", "matrix"), new ud.g_2("smallmatrix", "matrix"), new ud.g_2("array", "matrix"), new ud.g_2("pmatrix", "pmatrix"), new ud.g_2("bmatrix", "bmatrix"), new ud.g_2("Bmatrix", "Bmatrix"), new ud.g_2("vmatrix", "vmatrix"), new ud.g_2("Vmatrix", "Vmatrix"), new ud.g_2("cases", "cases"), new ud.g_2("aligned", "aligned"), new ud.g_2("alignedat", "aligned"), new ud.g_2("split", "aligned"), new ud.g_2("align", "aligned"), new ud.g_2("align*", "aligned"), new ud.g_2("alignat", "aligned"), new ud.g_2("alignat*", "aligned"), new ud.g_2("gather", "gathered"), new ud.g_2("gather*", "gathered"), new ud.g_2("gathered", "gathered"), new ud.g_2("equation", "equation"), new ud.g_2("equation*", "equation")};
        environments = vd.b0_2.X(pairArr6);
        // Matches spacing commands such as \, \: \; \! and "\ "
        whitespacePattern = new te.l_2("\\\\[,:;! ]");
    }

    /**
     * Accepts only the six ASCII whitespace characters, vertical tab (11) among them. Unicode
     * spaces such as the no-break space return false.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == 11 || c == '\f' || c == '\r';
    }

    /**
     * Turns formula source into a Formula. It never lets a ValidationException escape: any failure
     * returns the source as monospace text instead. The third Formula argument is false only when
     * the whole source parsed.
     */
    public static Formula parse(String source) {
        le.k_2.g(source, "source");
        // Overlong input is shown as plain monospace text without parsing
        if (source.length() > 4000) {
            return new Formula(source, new Text2(source, FontStyle.MONOSPACE), true);
        }
        try {
            androidx.datastore.preferences.protobuf.k_2 parser = new androidx.datastore.preferences.protobuf.k_2(source);
            FormulaNode expression = parser.G(0, new ConstantProvider(0xF));
            // Trailing input the parser did not consume counts as a failure
            if (parser.a != source.length()) {
                throw new ValidationException();
            }
            return new Formula(source, expression, false);
        } catch (ValidationException e) {
            return new Formula(source, new Text2(source, FontStyle.MONOSPACE), true);
        }
    }
}
