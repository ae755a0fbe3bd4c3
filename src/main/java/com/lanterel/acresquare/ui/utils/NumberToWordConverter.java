/*
 * Spells out an int in words using localized string resources. convert splits the absolute value
 * into groups of three digits from the lowest, spells each non-zero group with
 * convertLessThanOneThousand and joins it with the scale word for its position. Values below zero
 * also get the negative word in front. The three word arrays are static and refilled from the
 * context at the start of every convert call, so convertLessThanOneThousand works only after
 * convert has filled them.
 */
package com.lanterel.acresquare.ui.utils;

import android.content.Context;

import com.lanterel.acresquare.R;

public final class NumberToWordConverter {

    /**
     * Indexed by three-digit group position: 0 for units, 1 for thousands, 2 for millions and so
     * on; an int needs at most index 3.
     */
    private static String[] specialNames;
    private static String[] tensNames;
    /**
     * Indexed by value from 0 to 19, covering units and the teens directly.
     */
    private static String[] numNames;

    /**
     * Number to words for 0 to 999
     *
     * @param number Contains numbers from 0 to 999
     * @return Number to Words
     */
    private String convertLessThanOneThousand(Context context, int number) {
        String tensWord;
        String unitWord;

        // Values 0 to 19 in the last two digits map straight to numNames; for 315 this picks entry
        // 15 and leaves 3 for the hundreds.
        if (number % 100 < 20) {
            tensWord = numNames[number % 100];
            number /= 100;
        } else {
            // For 347 the unit is entry 7, then the tens digit 4 selects tensNames[4], and 3
            // remains for the hundreds.
            unitWord = numNames[number % 10];
            number /= 10;

            tensWord = tensNames[number % 10];
            tensWord += " " + unitWord;
            number /= 10;
        }
        // Zero left means no hundreds digit; otherwise the hundreds word goes in front, giving for
        // 347 entry 3, the hundred word, then the tens text.
        if (number == 0) {
            return tensWord;
        }
        return numNames[number] + " " + context.getString(R.string.number_hundred) + " " + tensWord;
    }

    /**
     * @param number Number to convert, may be negative
     * @return Number to Words
     */
    public String convert(Context context, int number) {
        // Handled up front because the loop skips zero groups and would return only the prefix.
        if (number == 0) {
            return context.getString(R.string.number_zero);
        }
        String snumber = "";
        String prefix = "";

        if (number < 0) {
            number = -number;
            prefix = context.getString(R.string.number_negative);
        }

        int index = 0;

        specialNames = getSpecialNames(context);
        tensNames = getTensNames(context);
        numNames = getNumNames(context);

        // For 1002003 the groups are 3, 2 and 1 at indexes 0, 1 and 2, each put in front of the
        // text so far, giving the one-million word pair, then two with the thousand word, then
        // three. An all-zero group is skipped but still advances the index.
        do {
            int num = number % 1000;
            if (num != 0) {
                snumber = convertLessThanOneThousand(context, num).trim()
                        + " " + specialNames[index] + " " + snumber;
            }
            index++;
            number /= 1000;
        } while (number > 0);


        // The trim removes the leading space left when there is no negative prefix and the
        // trailing space left after the last group.
        return (prefix + " " + snumber).trim();
    }

    private final String[] getSpecialNames(Context context) {
        return new String[]{
                context.getString(R.string.number_empty),
                context.getString(R.string.number_thousand),
                context.getString(R.string.number_million),
                context.getString(R.string.number_billion),
                context.getString(R.string.number_trillion),
                context.getString(R.string.number_quadrillion),
                context.getString(R.string.number_quintillion)
        };
    }

    /**
     * Indexed by tens digit; entry 1 is never reached because 10 to 19 are taken from numNames.
     */
    private final String[] getTensNames(Context context) {
        return new String[]{
                context.getString(R.string.number_empty),
                context.getString(R.string.number_ten),
                context.getString(R.string.number_twenty),
                context.getString(R.string.number_thirty),
                context.getString(R.string.number_forty),
                context.getString(R.string.number_fifty),
                context.getString(R.string.number_sixty),
                context.getString(R.string.number_seventy),
                context.getString(R.string.number_eighty),
                context.getString(R.string.number_ninety)
        };
    }

    private final String[] getNumNames(Context context){
        return new String[]{
                context.getString(R.string.number_empty),
                context.getString(R.string.number_one),
                context.getString(R.string.number_two),
                context.getString(R.string.number_three),
                context.getString(R.string.number_four),
                context.getString(R.string.number_five),
                context.getString(R.string.number_six),
                context.getString(R.string.number_seven),
                context.getString(R.string.number_eight),
                context.getString(R.string.number_nine),
                context.getString(R.string.number_ten),
                context.getString(R.string.number_eleven),
                context.getString(R.string.number_twelve),
                context.getString(R.string.number_thirteen),
                context.getString(R.string.number_fourteen),
                context.getString(R.string.number_fifteen),
                context.getString(R.string.number_sixteen),
                context.getString(R.string.number_seventeen),
                context.getString(R.string.number_eighteen),
                context.getString(R.string.number_nineteen)
        };
    }
}
