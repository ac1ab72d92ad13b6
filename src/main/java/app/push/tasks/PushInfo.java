/*
 * Holds three string fields and joins two with pipes, giving "a|null|c" for primary a and tertiary
 * c.
 */
package app.push.tasks;

public class PushInfo {
    public String  primary;
    public String secondary;
    public String  tertiary ;

    @Override
    public String toString(){
        // the middle part is always written as "null"
        return primary + "|" + (String) null + "|" + tertiary;
    }
}
