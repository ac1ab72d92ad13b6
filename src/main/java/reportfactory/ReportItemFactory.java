/*
 * Builds the static descriptors of a class's accessors and the report items of their calls.
 */
package reportfactory;

import report.ReportItem;

public final class ReportItemFactory {
    public final String fileName;
    public final Class<?> type;

    public ReportItemFactory(String fileName, Class<?> type) {
        this.fileName = fileName;
        this.type = type;
    }

    public ReportItem.StaticInfo makeStaticInfo(String kind, String signature, int line) {
        return new ReportItem.StaticInfo(kind, signature, line);
    }

    /** Returns the signature as text, e.g. "long BitRateBox.getMaxBitrate()". */
    public String makeMethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                      String paramNames, String exceptionTypes, String returnType) {
        return returnType + " " + declaringType.substring(declaringType.lastIndexOf('.') + 1) + "." + name + "(" + paramTypes + ")";
    }

    public static ReportItem makeItem(ReportItem.StaticInfo info, Object thisObject, Object target) {
        return new ReportItem(info, target);
    }

    public static ReportItem makeItemWithArg(ReportItem.StaticInfo info, Object thisObject, Object target, Object arg) {
        return new ReportItem(info, target, arg);
    }
}
