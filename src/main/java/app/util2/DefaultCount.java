/*
 * Supplies a fixed count of 100 by parsing a constant decimal string.
 */
package app.util2;

public class DefaultCount {

	public static int getCount(){
        return Integer.parseInt("100");
    }
	
}
