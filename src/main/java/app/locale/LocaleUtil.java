/*
 * Builds locale strings from the Context's current configuration locale and answers region
 * questions from the RegionInfo country code. The tag builders share the same three reads.
 * Language and country come back lowercased, and the country is uppercased again when a tag is
 * assembled. The script part is inserted only when it is non-empty. Region checks delegate to
 * RegionCheck, except the Korea checks, which compare against KOREA_COUNTRY ignoring case.
 */
package app.locale;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtil {
    public static final String KOREA_COUNTRY = "KR";


    public static boolean isKoreanRegion() {
        return RegionCheck.isKoreanRegion(RegionInfo.getCountryCode());
    }

    public static String getCountryCode(Context context) {
        String countryTag = context.getResources()
                .getConfiguration()
                .locale
                .getCountry();

        // Returned lowercased, e.g. "us" for a US locale; the tag builders uppercase it back.
        return countryTag.toLowerCase(Locale.getDefault());
    }

    /**
     * Locale returns an empty script when none is set, which is the case the tag builders test
     * for.
     */
    public static String getScript(Context context) {
        return context.getResources()
                .getConfiguration()
                .locale
                .getScript();
    }

    public static String getLanguageCode(Context context) {
        String languageTag = context.getResources()
                .getConfiguration()
                .locale
                .getLanguage();

        return languageTag.toLowerCase(Locale.getDefault());
    }

    public static String getFullLocaleTag(Context context) {
        String script = getScript(context);
        String languageCode = getLanguageCode(context);
        String countryCode = getCountryCode(context).toUpperCase(Locale.getDefault());

        // Example: language en and country US with no script give en-US, while zh, Hant and TW
        // give zh-Hant-TW.
        if (TextUtils.isEmpty(script)) {
            return languageCode + "-" + countryCode;
        }

        return languageCode + "-" + script + "-" + countryCode;
    }

    /**
     * Leaves out the country, e.g. zh-Hant, or just en when there is no script.
     */
    public static String getLanguageScriptTag(Context context) {
        String script = getScript(context);
        String languageCode = getLanguageCode(context);

        if (TextUtils.isEmpty(script)) {
            return languageCode;
        }

        return languageCode + "-" + script;
    }

    /**
     * Uses the same parts as getFullLocaleTag but joins them with underscores, e.g. en_US or
     * zh_Hant_TW.
     */
    public static String getLocaleId(Context context) {
        String script = getScript(context);
        String languageCode = getLanguageCode(context);
        String countryCode = getCountryCode(context).toUpperCase(Locale.getDefault());

        if (TextUtils.isEmpty(script)) {
            return languageCode + "_" + countryCode;
        }

        return languageCode + "_" + script + "_" + countryCode;

    }

    public static boolean isRegionGroupOne() {
        return RegionCheck.isRegionGroupOne(RegionInfo.getCountryCode());
    }

    public static boolean isRegionGroupTwo() {
        return RegionCheck.isRegionGroupTwo(RegionInfo.getCountryCode());
    }

    public static boolean isKoreaLocale() {
        String twoLetterCode = RegionInfo.getCountryCode();

        // English case rules keep the comparison independent of the device locale, so kr and KR
        // both match.
        return TextUtils.equals(twoLetterCode.toUpperCase(Locale.ENGLISH), KOREA_COUNTRY);
    }

    /**
     * Matches only a value equal to KR ignoring case, so a full tag such as ko-KR returns false.
     */
    public static boolean isKoreaLanguageTag(String languageTag) {
        return TextUtils.equals(languageTag.toUpperCase(Locale.ENGLISH), KOREA_COUNTRY);
    }

    public static boolean isRegionGroupThree() {
        return RegionCheck.isRegionGroupThree(RegionInfo.getCountryCode());
    }

    /**
     * Reads the country code up to twice, once per group check; the second read is skipped when
     * group one already matches.
     */
    public static boolean isRegionGroupOneOrThree() {
        return RegionCheck.isRegionGroupOne(RegionInfo.getCountryCode())
                || RegionCheck.isRegionGroupThree(RegionInfo.getCountryCode());
    }
}
