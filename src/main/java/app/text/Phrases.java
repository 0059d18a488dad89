package app.text;

/** Count phrases of the inspection summaries, concatenated in the order the callers give. */
public final class Phrases {

    private Phrases() {
    }

    /** count, then the words, then the plural ending: (3, " form field", "s") gives "3 form fields". */
    public static String countPhrase(int count, String words, String ending) {
        return new StringBuilder().append(count).append(words).append(ending).toString();
    }

    /** lead, count, words, ending: (2, "This file contains ", " earlier saved version", "s"). */
    public static String countSentence(int count, String lead, String words, String ending) {
        return new StringBuilder().append(lead).append(count).append(words).append(ending).toString();
    }
}
