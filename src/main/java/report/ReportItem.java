/*
 * One recorded accessor call of a box: the call's static descriptor, the object it ran on and its
 * argument, if any.
 */
package report;

public final class ReportItem {

    /** Where the call is declared: its kind, method signature and source line. */
    public static final class StaticInfo {
        public final String kind;
        public final String signature;
        public final int line;

        public StaticInfo(String kind, String signature, int line) {
            this.kind = kind;
            this.signature = signature;
            this.line = line;
        }
    }

    public final StaticInfo staticInfo;
    public final Object target;
    public final Object[] args;

    public ReportItem(StaticInfo staticInfo, Object target, Object... args) {
        this.staticInfo = staticInfo;
        this.target = target;
        this.args = args;
    }
}
