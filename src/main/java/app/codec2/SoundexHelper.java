/*
 * Shared helpers for the phonetic encoders. clean normalises input before encoding. difference
 * encodes both strings with the given encoder's soundex and passes the two codes to countSimilar,
 * whose match count is the score.
 */
package app.codec2;

import java.util.Locale;

import encoder.ReportItem;
import encoder.StringEncoder;

public final class SoundexHelper {
   // Keeps only the letters, upper-cased.
   public static String clean(final String original) {
      if (original != null) {
         if (original.length() != 0) {
            final int len = original.length();
            final char[] chars = new char[len];
            int count = 0;

            for(int i = 0; i < len; ++i) {
               if (Character.isLetter(original.charAt(i))) {
                  chars[count++] = original.charAt(i);
               }
            }

            // When every character is a letter, the original string is upper-cased directly and
            // the filtered copy is not used.
            if (count == len) {
               // Locale.ENGLISH keeps upper-casing independent of the device locale.
               return original.toUpperCase(Locale.ENGLISH);
            } else {
               return (new String(chars, 0, count)).toUpperCase(Locale.ENGLISH);
            }
         } else {
            return original;
         }
      } else {
         return original;
      }
   }

   public static int difference(final StringEncoder encoder, final String s1, final String s2) throws ReportItem {
      return countSimilar(encoder.soundex(s1), encoder.soundex(s2));
   }

   // Counts the positions at which both codes hold the same character.
   public static int countSimilar(final String first, final String second) {
      if (first != null && second != null) {
         // Only the shorter length is compared, so "ABCD" and "ABXDE" give 3 (A, B and D match).
         int minLength = Math.min(first.length(), second.length());
         int matches = 0;

         for(int i = 0; i < minLength; ++i) {
            if (first.charAt(i) == second.charAt(i)) {
               ++matches;
            }
         }

         return matches;
      } else {
         return 0;
      }
   }
}
