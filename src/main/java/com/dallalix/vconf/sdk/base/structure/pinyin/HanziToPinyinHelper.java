package com.dallalix.vconf.sdk.base.structure.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音工具
 *
 * "张三" gives pinyin "zhangsan" and acronym "zs": lower case, no tones, no separators, the first
 * reading of a polyphone. Other letters and digits go to both unchanged; anything else is dropped.
 */
public final class HanziToPinyinHelper {

    private HanziToPinyinHelper() {
    }

    // The holder class defers creation until first use, and JVM class initialisation makes that
    // happen once across threads.
    private static class Singleton {
        private static final HanziToPinyinHelper INSTANCE = new HanziToPinyinHelper();
    }

    public static HanziToPinyinHelper getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Called on the main thread and on the database executor. pinyin4j's format object is not
     * thread-safe, so each call builds its own.
     *
     * @return never null; a null or empty text gives "" for both.
     */
    public BundleResult getBundleResult(String text) {
        if (text == null || text.isEmpty()) {
            return new BundleResult("", "");
        }

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        StringBuilder pinyin = new StringBuilder();
        StringBuilder acronym = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Only a tone mark without WITH_U_UNICODE is refused, which is not the case here.
            }
            if (readings != null && readings.length > 0 && !readings[0].isEmpty()) {
                pinyin.append(readings[0]);
                acronym.append(readings[0].charAt(0));
            } else if (Character.isLetterOrDigit(c)) {
                pinyin.append(c);
                acronym.append(c);
            }
        }
        return new BundleResult(pinyin.toString(), acronym.toString());
    }

    public static class BundleResult {
        private final String pinyin;
        private final String acronym;

        public BundleResult(String pinyin, String acronym) {
            this.pinyin = pinyin;
            this.acronym = acronym;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getAcronym() {
            return acronym;
        }
    }
}
