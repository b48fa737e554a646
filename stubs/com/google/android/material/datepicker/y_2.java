package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Stands in for Material's UtcDates under its R8 name y (package-private there): {@link #d} hands
 * on to its getTodayCalendar, today at UTC midnight.
 */
public final class y_2 {
    private y_2() {
    }

    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
