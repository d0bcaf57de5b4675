/*
 * Checks the TimeUtils conversions between seconds timestamps and date strings. Each test pins the
 * default zone to Asia/Shanghai and the locale to US, and both are restored afterwards, so the
 * expected strings hold on any machine; e.g. 1496246400 is midnight on 2017-06-01 at UTC+8.
 */
package com.ixnevio.yongyin.utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TimeUtilsTest {
    private TimeZone zone;
    private Locale locale;

    @Before
    public void fixZone() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void timeStamp2DateFormatsSecondsAndTreatsMissingAsEmpty() {
        assertEquals("2017-06-01", TimeUtils.timeStamp2Date("1496246400", "yyyy-MM-dd"));
        // An empty pattern gives the full yyyy-MM-dd HH:mm:ss form: 1496277000 is 1800 seconds
        // later, 08:30 that morning.
        assertEquals("2017-06-01 08:30:00", TimeUtils.timeStamp2Date("1496277000", ""));
        assertEquals("", TimeUtils.timeStamp2Date(null, "yyyy-MM-dd"));
        assertEquals("", TimeUtils.timeStamp2Date("", "yyyy-MM-dd"));
        // The text "null" counts as a missing value, just like null and the empty string.
        assertEquals("", TimeUtils.timeStamp2Date("null", "yyyy-MM-dd"));
    }

    @Test
    public void date2TimeStampGivesSecondsThatConvertBackAndEmptyOnFailure() {
        String stamp = TimeUtils.date2TimeStamp("2017-06-01 08:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("1496277000", stamp);
        // A null pattern also gives the full form, so the stamp converts back to the same text.
        assertEquals("2017-06-01 08:30:00", TimeUtils.timeStamp2Date(stamp, null));
        assertEquals("", TimeUtils.date2TimeStamp("6月1日", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void time2StringGivesTheDay() {
        assertEquals("2017-06-01", TimeUtils.Time2String("1496277000"));
    }

    @Test
    public void sting2TimeGivesTheDaysTimestampOrNull() {
        assertEquals("1496246400", TimeUtils.Sting2Time("2017-06-01"));
        // A slash-separated date does not match the pattern and gives null, not the empty string
        // that date2TimeStamp returns.
        assertNull(TimeUtils.Sting2Time("2017/06/01"));
    }
}
