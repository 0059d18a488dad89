package app.document2;

public abstract class TextDefaults {
	public static final te.l_2 PATTERN = new te.l_2("");
}
