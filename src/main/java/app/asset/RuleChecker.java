/*
 * Contract for checking a package's value against white and black lists.
 */
package app.asset;

import java.util.List;

public interface RuleChecker {
    boolean checkRule(String packageName, String appValue, List<String> whiteList, List<String> blackList);

    boolean matchPair(String storedValue, String appValue);

    boolean isValidEntry(String value);
}
