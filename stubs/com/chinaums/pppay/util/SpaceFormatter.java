// Stand-in for the ChinaUMS pay plugin SDK: groups typed digits with a separator.
package com.chinaums.pppay.util;

public class SpaceFormatter {
    /**
     * Drops existing separators, then puts one after the first {@code first} characters and after
     * every {@code step} characters that follow: ("123456", 3, 3, ' ') gives "123 456".
     */
    public static String format(String text, int first, int step, char separator) {
        if (text == null) {
            return "";
        }
        String plain = text.replace(String.valueOf(separator), "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && (i == first || (i > first && (i - first) % step == 0))) {
                sb.append(separator);
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }
}
