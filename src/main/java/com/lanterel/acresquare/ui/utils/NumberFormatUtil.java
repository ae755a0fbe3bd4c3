/*
 * Parses and formats numbers per locale with zero to two fraction digits, and reports a locale's
 * grouping and decimal separators. A new formatter is built for every call, so no formatter state
 * is shared between calls or threads.
 */
package com.lanterel.acresquare.ui.utils;

import com.lanterel.acresquare.core.logger.LanterelLogger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberFormatUtil {

    private static final int MAXIMUM_FRACTION_DIGITS = 2;
    private static final int MINIMUM_FRACTION_DIGITS = 0;
    //Getting Different symbol for decimal separator in Arabic localization.
    private static final int ARABIC_DECIMAL_SEPARATOR_CODE = 1643;

    private static NumberFormat getNumberFormattor(Locale locale) {
        NumberFormat numberFormat = DecimalFormat.getInstance(locale);
        numberFormat.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
        numberFormat.setMinimumFractionDigits(MINIMUM_FRACTION_DIGITS);
        return numberFormat;
    }

    /**
     * Null, empty or unparseable input yields 0. Parsing stops at the first character that cannot
     * belong to a number, so in an English locale "12abc" gives 12 and "1,234.5" gives 1234.5.
     */
    public static Number getNumber(String num, Locale locale) {
        NumberFormat numberFormat = getNumberFormattor(locale);
        Number calculatedNumber = 0;
        if (num != null && !num.isEmpty()) {
            try {
                calculatedNumber = numberFormat.parse(num);
            } catch (ParseException e) {
                LanterelLogger.logException("ParseException", e);
            }
        }
        return calculatedNumber;
    }

    public static String formatNumber(double num, Locale locale) {
        return getNumberFormattor(locale).format(num);
    }

    /**
     * Parses and then reformats, so in an English locale "1234.567" becomes "1,234.57" and "2.0"
     * becomes "2".
     */
    public static String formatNumber(String num, Locale locale) {
        return getNumberFormattor(locale).format(getNumber(num, locale));
    }

    public static char getGroupingSeparator(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale).getGroupingSeparator();
    }

    public static char getDecimalSeparator(Locale locale) {
        // When the locale's separator equals this code, a comma is returned in its place.
        if (DecimalFormatSymbols.getInstance(locale).getDecimalSeparator() == ARABIC_DECIMAL_SEPARATOR_CODE) {
            return ',';
        } else {
            return DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
        }
    }
}
