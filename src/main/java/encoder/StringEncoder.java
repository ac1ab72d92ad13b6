/*
 * A phonetic encoder of strings (the Soundex family).
 */
package encoder;

public interface StringEncoder {

    String soundex(String str);

    Object encode(Object obj) throws ReportItem;
}
