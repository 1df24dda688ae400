/*
 * Static helper, not instantiable, that counts code points: "a" followed by one emoji has length()
 * 3 but counts 2.
 */
package sparking.photo.couple.locket.lions.llc.util;

public final class TextLengths {
    private TextLengths() {
    }

    /** The text's length in characters: a character outside the BMP counts once. */
    public static long count(CharSequence text) {
        return Character.codePointCount(text, 0, text.length());
    }
}
