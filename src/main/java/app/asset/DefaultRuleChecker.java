/*
 * The plain rule: an entry with a name is taken, and a copied file passes when it holds content and
 * its value is on no black-list entry and, when a white list is given, on one of its entries.
 */
package app.asset;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class DefaultRuleChecker implements RuleChecker {

    @Override
    public boolean checkRule(String packageName, String appValue, List<String> whiteList, List<String> blackList) {
        if (new File(packageName).length() <= 0) {
            return false;
        }
        if (blackList != null) {
            for (String stored : blackList) {
                if (matchPair(stored, appValue)) {
                    return false;
                }
            }
        }
        if (whiteList == null || whiteList.isEmpty()) {
            return true;
        }
        for (String stored : whiteList) {
            if (matchPair(stored, appValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean matchPair(String storedValue, String appValue) {
        return TextUtils.equals(storedValue, appValue);
    }

    @Override
    public boolean isValidEntry(String value) {
        return !TextUtils.isEmpty(value);
    }
}
