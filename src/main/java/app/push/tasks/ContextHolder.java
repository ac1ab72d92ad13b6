/*
 * Holds a context and a bound flag; setBound writes the flag and returns the value it set.
 */
package app.push.tasks;

import android.content.Context;

public class ContextHolder   {
   public Context context;
   public boolean bound;

   public static boolean setBound(ContextHolder holder,boolean value){
       holder.bound =value;
       return value;
   }

}
