/*
 * Turns formula source text into a Formula and exposes, as public static fields, the symbol tables
 * that go with it. The static initializer fills every table once, when the class is first loaded:
 * operator and delimiter sets, Greek and command-name maps, function names, big delimiter sizes
 * and environment kinds. parse hands the source to a parser object and accepts the result only
 * when the parser's position reaches the end of the string. Overlong or rejected input becomes a
 * Formula that wraps the raw text in monospace, with its last argument set to true.
 */
package app.document2;

import document.render.DocxXmlUtils;
import app.viewer3.ConstantProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so no instance state is shared between calls and the tables are
 * read-only after class loading.
 */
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
    public static final kotlin.text.Regex whitespacePattern;

    static {
        String[] elements = {"+", "−", "±", "∓", "×", "÷", "⋅", "∗", "∪", "∩", "∖", "∘", "⊕", "⊗", "∧", "∨", "⋆", "•"};
        binaryOperators = vd.l_2.a2(elements);
        String[] elements2 = {"=", "<", ">", "≤", "≥", "≠", "≈", "≡", "∼", "∝", "∈", "∉", "⊂", "⊆", "⊃", "⊇", "∋", "≪", "≫", "≅", "≃", "⟂", "∥", "∣", "→", "⇒", "↔", "←", "⇐", "⇔", "⟶", "⟹", "⟵", "⟺", "↦", "↑", "↓"};
        relationOperators = vd.l_2.a2(elements2);
        // The bare vertical bar is listed among the openers but not among the closers, so a
        // membership test against closeDelimiters is false for "|".
        String[] elements3 = {"(", "[", "{", "⟨", "⌊", "⌈", "|"};
        openDelimiters = vd.l_2.a2(elements3);
        String[] elements4 = {")", "]", "}", "⟩", "⌋", "⌉"};
        closeDelimiters = vd.l_2.a2(elements4);
        String[] elements5 = {",", ";"};
        separators = vd.l_2.a2(elements5);
        // Lowercase and capitalized names get separate entries, and the var forms pick other
        // glyphs: "epsilon" gives ϵ while "varepsilon" gives ε, and "phi" gives ϕ while "varphi"
        // gives φ.
        kotlin.Pair[] pairArr = {new kotlin.Pair("alpha", "α"), new kotlin.Pair("beta", "β"), new kotlin.Pair("gamma", "γ"), new kotlin.Pair("delta", "δ"), new kotlin.Pair("epsilon", "ϵ"), new kotlin.Pair("varepsilon", "ε"), new kotlin.Pair("zeta", "ζ"), new kotlin.Pair("eta", "η"), new kotlin.Pair("theta", "θ"), new kotlin.Pair("vartheta", "ϑ"), new kotlin.Pair("iota", "ι"), new kotlin.Pair("kappa", "κ"), new kotlin.Pair("varkappa", "ϰ"), new kotlin.Pair("lambda", "λ"), new kotlin.Pair("mu", "μ"), new kotlin.Pair("nu", "ν"), new kotlin.Pair("xi", "ξ"), new kotlin.Pair("omicron", "ο"), new kotlin.Pair("pi", "π"), new kotlin.Pair("varpi", "ϖ"), new kotlin.Pair("rho", "ρ"), new kotlin.Pair("varrho", "ϱ"), new kotlin.Pair("sigma", "σ"), new kotlin.Pair("varsigma", "ς"), new kotlin.Pair("tau", "τ"), new kotlin.Pair("upsilon", "υ"), new kotlin.Pair("phi", "ϕ"), new kotlin.Pair("varphi", "φ"), new kotlin.Pair("chi", "χ"), new kotlin.Pair("psi", "ψ"), new kotlin.Pair("omega", "ω"), new kotlin.Pair("Alpha", "Α"), new kotlin.Pair("Beta", "Β"), new kotlin.Pair("Gamma", "Γ"), new kotlin.Pair("Delta", "Δ"), new kotlin.Pair("Epsilon", "Ε"), new kotlin.Pair("Zeta", "Ζ"), new kotlin.Pair("Eta", "Η"), new kotlin.Pair("Theta", "Θ"), new kotlin.Pair("Iota", "Ι"), new kotlin.Pair("Kappa", "Κ"), new kotlin.Pair("Lambda", "Λ"), new kotlin.Pair("Mu", "Μ"), new kotlin.Pair("Nu", "Ν"), new kotlin.Pair("Xi", "Ξ"), new kotlin.Pair("Omicron", "Ο"), new kotlin.Pair("Pi", "Π"), new kotlin.Pair("Rho", "Ρ"), new kotlin.Pair("Sigma", "Σ"), new kotlin.Pair("Tau", "Τ"), new kotlin.Pair("Upsilon", "Υ"), new kotlin.Pair("Phi", "Φ"), new kotlin.Pair("Chi", "Χ"), new kotlin.Pair("Psi", "Ψ"), new kotlin.Pair("Omega", "Ω")};
        greekLetters = vd.b0_2.X(pairArr);
        // Several names share one glyph: "lvert", "rvert" and "vert" all give "|", and "Vert",
        // "lVert" and "rVert" all give ‖.
        kotlin.Pair[] pairArr2 = {new kotlin.Pair("langle", "⟨"), new kotlin.Pair("rangle", "⟩"), new kotlin.Pair("lbrace", "{"), new kotlin.Pair("rbrace", "}"), new kotlin.Pair("lvert", "|"), new kotlin.Pair("rvert", "|"), new kotlin.Pair("vert", "|"), new kotlin.Pair("Vert", "‖"), new kotlin.Pair("lVert", "‖"), new kotlin.Pair("rVert", "‖"), new kotlin.Pair("lfloor", "⌊"), new kotlin.Pair("rfloor", "⌋"), new kotlin.Pair("lceil", "⌈"), new kotlin.Pair("rceil", "⌉")};
        delimiterSymbols = vd.b0_2.X(pairArr2);
        // symbolMap is built in two steps: the Greek and delimiter tables are combined first, and
        // the operator and misc command table below is then added to that result.
        LinkedHashMap greekAndDelimiters = vd.b0_2.a0((Map) greekLetters, (Map) delimiterSymbols);
        // Aliases are kept as separate keys, for example "le" and "leq" both give ≤, "to" and
        // "rightarrow" both give →, and "implies" gives the same ⟹ as "Longrightarrow".
        kotlin.Pair[] pairArr3 = {new kotlin.Pair("cdot", "⋅"), new kotlin.Pair("times", "×"), new kotlin.Pair("div", "÷"), new kotlin.Pair("pm", "±"), new kotlin.Pair("mp", "∓"), new kotlin.Pair("le", "≤"), new kotlin.Pair("leq", "≤"), new kotlin.Pair("ge", "≥"), new kotlin.Pair("geq", "≥"), new kotlin.Pair("ne", "≠"), new kotlin.Pair("neq", "≠"), new kotlin.Pair("approx", "≈"), new kotlin.Pair("equiv", "≡"), new kotlin.Pair("sim", "∼"), new kotlin.Pair("propto", "∝"), new kotlin.Pair("in", "∈"), new kotlin.Pair("notin", "∉"), new kotlin.Pair("subset", "⊂"), new kotlin.Pair("subseteq", "⊆"), new kotlin.Pair("cup", "∪"), new kotlin.Pair("cap", "∩"), new kotlin.Pair("to", "→"), new kotlin.Pair("rightarrow", "→"), new kotlin.Pair("Rightarrow", "⇒"), new kotlin.Pair("leftrightarrow", "↔"), new kotlin.Pair("infty", "∞"), new kotlin.Pair("partial", "∂"), new kotlin.Pair("nabla", "∇"), new kotlin.Pair("forall", "∀"), new kotlin.Pair("exists", "∃"), new kotlin.Pair("ldots", "…"), new kotlin.Pair("cdots", "⋯"), new kotlin.Pair("leftarrow", "←"), new kotlin.Pair("Leftarrow", "⇐"), new kotlin.Pair("Leftrightarrow", "⇔"), new kotlin.Pair("longrightarrow", "⟶"), new kotlin.Pair("Longrightarrow", "⟹"), new kotlin.Pair("longleftarrow", "⟵"), new kotlin.Pair("mapsto", "↦"), new kotlin.Pair("implies", "⟹"), new kotlin.Pair("iff", "⟺"), new kotlin.Pair("uparrow", "↑"), new kotlin.Pair("downarrow", "↓"), new kotlin.Pair("neg", "¬"), new kotlin.Pair("lnot", "¬"), new kotlin.Pair("land", "∧"), new kotlin.Pair("wedge", "∧"), new kotlin.Pair("lor", "∨"), new kotlin.Pair("vee", "∨"), new kotlin.Pair("emptyset", "∅"), new kotlin.Pair("varnothing", "∅"), new kotlin.Pair("setminus", "∖"), new kotlin.Pair("supset", "⊃"), new kotlin.Pair("supseteq", "⊇"), new kotlin.Pair("ni", "∋"), new kotlin.Pair("circ", "∘"), new kotlin.Pair("star", "⋆"), new kotlin.Pair("ast", "∗"), new kotlin.Pair("bullet", "•"), new kotlin.Pair("oplus", "⊕"), new kotlin.Pair("otimes", "⊗"), new kotlin.Pair("ll", "≪"), new kotlin.Pair("gg", "≫"), new kotlin.Pair("dots", "…"), new kotlin.Pair("vdots", "⋮"), new kotlin.Pair("ddots", "⋱"), new kotlin.Pair("prime", "′"), new kotlin.Pair("angle", "∠"), new kotlin.Pair("hbar", "ℏ"), new kotlin.Pair("ell", "ℓ"), new kotlin.Pair("Re", "ℜ"), new kotlin.Pair("Im", "ℑ"), new kotlin.Pair("aleph", "ℵ"), new kotlin.Pair("top", "⊤"), new kotlin.Pair("bot", "⊥"), new kotlin.Pair("perp", "⟂"), new kotlin.Pair("parallel", "∥"), new kotlin.Pair("mid", "∣"), new kotlin.Pair("cong", "≅"), new kotlin.Pair("simeq", "≃"), new kotlin.Pair("therefore", "∴"), new kotlin.Pair("because", "∵"), new kotlin.Pair("triangle", "△"), new kotlin.Pair("square", "□"), new kotlin.Pair("dagger", "†"), new kotlin.Pair("lt", "<"), new kotlin.Pair("gt", ">")};
        symbolMap = vd.b0_2.a0(greekAndDelimiters, vd.b0_2.X(pairArr3));
        // Large operators are kept out of symbolMap in their own table, so they can be looked up
        // separately from ordinary symbols.
        kotlin.Pair[] pairArr4 = {new kotlin.Pair("sum", "∑"), new kotlin.Pair("prod", "∏"), new kotlin.Pair("coprod", "∐"), new kotlin.Pair("int", "∫"), new kotlin.Pair("iint", "∬"), new kotlin.Pair("iiint", "∭"), new kotlin.Pair("oint", "∮"), new kotlin.Pair("bigcup", "⋃"), new kotlin.Pair("bigcap", "⋂"), new kotlin.Pair("bigoplus", "⨁"), new kotlin.Pair("bigotimes", "⨂")};
        bigOperators = vd.b0_2.X(pairArr4);
        // Apart from "limsup" and "liminf", which expand to two words with a space, each name maps
        // to itself.
        kotlin.Pair[] pairArr5 = {new kotlin.Pair("lim", "lim"), new kotlin.Pair("sup", "sup"), new kotlin.Pair("inf", "inf"), new kotlin.Pair("limsup", "lim sup"), new kotlin.Pair("liminf", "lim inf")};
        limitOperators = vd.b0_2.X(pairArr5);
        // These are bare command names without a backslash, "Pr" included with its capital letter.
        String[] elements6 = {"sin", "cos", "tan", "sec", "csc", "cot", "arcsin", "arccos", "arctan", "sinh", "cosh", "tanh", "coth", "log", "ln", "lg", "exp", "max", "min", "det", "arg", "dim", "ker", "gcd", "deg", "hom", "Pr"};
        functionNames = vd.l_2.a2(elements6);
        // Each size prefix is accepted bare and with the l/r/m suffixes
        String[] elements7 = {"big", "Big", "bigg", "Bigg"};
        Iterable sizePrefixes = o7.s_2.x(elements7);
        ArrayList arrayList = new ArrayList();
        Iterator it = sizePrefixes.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each prefix yields four candidates, such as "Big", "Bigl", "Bigr" and "Bigm" for the
            // prefix "Big".
            String[] elements8 = new String[4];
            elements8[0] = str;
            elements8[1] = DocxXmlUtils.concat(str, "l");
            elements8[2] = DocxXmlUtils.concat(str, "r");
            elements8[3] = DocxXmlUtils.concat(str, "m");
            vd.t_2.V(arrayList, o7.s_2.x(elements8));
        }
        bigDelimiterSizes = vd.o_2.t1(arrayList);
        // Many environment names collapse onto one kind: "align", "align*", "alignat", "alignedat"
        // and "split" all become "aligned", while "smallmatrix" and "array" become "matrix".
        kotlin.Pair[] pairArr6 = {new kotlin.Pair("matrix", "matrix"), new kotlin.Pair("smallmatrix", "matrix"), new kotlin.Pair("array", "matrix"), new kotlin.Pair("pmatrix", "pmatrix"), new kotlin.Pair("bmatrix", "bmatrix"), new kotlin.Pair("Bmatrix", "Bmatrix"), new kotlin.Pair("vmatrix", "vmatrix"), new kotlin.Pair("Vmatrix", "Vmatrix"), new kotlin.Pair("cases", "cases"), new kotlin.Pair("aligned", "aligned"), new kotlin.Pair("alignedat", "aligned"), new kotlin.Pair("split", "aligned"), new kotlin.Pair("align", "aligned"), new kotlin.Pair("align*", "aligned"), new kotlin.Pair("alignat", "aligned"), new kotlin.Pair("alignat*", "aligned"), new kotlin.Pair("gather", "gathered"), new kotlin.Pair("gather*", "gathered"), new kotlin.Pair("gathered", "gathered"), new kotlin.Pair("equation", "equation"), new kotlin.Pair("equation*", "equation")};
        environments = vd.b0_2.X(pairArr6);
        // Matches spacing commands such as \, \: \; \! and "\ "
        whitespacePattern = new kotlin.text.Regex("\\\\[,:;! ]");
    }

    /**
     * Only the six ASCII characters tested here count: space, tab, newline, character code 11,
     * form feed and carriage return. A non-breaking space (U+00A0) returns false.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == 11 || c == '\f' || c == '\r';
    }

    /**
     * Never returns a partial parse: the result is either the parsed expression with false as the
     * last Formula argument, or the whole source as monospace Text2 with true.
     */
    public static Formula parse(String source) {
        le.k_2.g(source, "source");
        // Overlong input is shown as plain monospace text without parsing
        if (source.length() > 4000) {
            return new Formula(source, new Text2(source, FontStyle.MONOSPACE), true);
        }
        try {
            // A new parser object is made for each call, so no parse state carries over from one
            // source to the next.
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
