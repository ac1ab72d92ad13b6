/*
 * Escapes text for an XML attribute value or element body.
 */
package app.device;

/**
 * Walks the text once, replacing each of the five XML special characters with its entity and
 * copying every other character unchanged.
 */
public class XmlUtils {

    public static String escape(String text) {
        // The buffer starts at the input's length and grows with each entity: "a<b" becomes
        // "a&lt;b", six characters. A null text throws.
        StringBuilder buf = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&apos;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
}
