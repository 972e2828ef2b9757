/*
 * Stand-in for the app's string hider. The real decoder is not part of this project: this one decodes
 * nothing and hands back its argument unchanged.
 */
package unnamed;

public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
