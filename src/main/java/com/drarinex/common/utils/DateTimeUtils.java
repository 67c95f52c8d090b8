/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings,
 * build relative-time labels, and map calendar fields to Chinese or English month and weekday
 * names. Each call creates its own SimpleDateFormat, using the default locale and time zone unless
 * Locale.ENGLISH is passed. Most parsing helpers catch failures and return 0, null or the current
 * time instead of throwing. getNetTime takes the current time from an HTTP response's Date header
 * and backs getYearAndMonth and getYearAndMonthFromInternet.
 */
package com.drarinex.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

  /**
   * Durations in milliseconds, each built from the one before. The strings below are relative-time
   * suffixes.
   */
  private static final long   ONE_MINUTE = 60 * 1000;
  private static final long   ONE_HOUR   = 60 * ONE_MINUTE;
  private static final long   ONE_DAY    = 24 * ONE_HOUR;
  private static final long   ONE_WEEK   = 7 * ONE_DAY;
  private static final String ONE_SECOND_AGO = "秒前";
  private static final String ONE_MINUTE_AGO = "分钟前";
  private static final String ONE_HOUR_AGO   = "小时前";
  private static final String ONE_DAY_AGO    = "天前";
  private static final String ONE_MONTH_AGO  = "月前";
  private static final String ONE_YEAR_AGO   = "年前";


  /**
   * Shows hours only when they are non-zero and pads every field below 10 to two digits. For
   * example, 3,725,000 ms is 3725 s, which splits into 1 h, 2 min and 5 s, giving "01:02:05";
   * 65,000 ms gives "01:05".
   */
  public static String formatMs(long ms) {
    // Integer division drops the sub-second remainder before the value is split.
    int time = (int) (ms / 1000);
    String timeStr;
    int second = time % 60;
    int minute = (time / 60) % 60;

    int hour = time / 3600;
    StringBuilder stringBuilder = new StringBuilder("");
    if(hour > 9){
      stringBuilder.append(hour);
      stringBuilder.append(":");
    }else if (hour > 0){
      stringBuilder.append("0");
      stringBuilder.append(hour);
      stringBuilder.append(":");
    }

    if (minute > 9){
      stringBuilder.append(minute);
      stringBuilder.append(":");
    }else if (minute > 0){
      stringBuilder.append("0");
      stringBuilder.append(minute);
      stringBuilder.append(":");
    }else {
      stringBuilder.append("00:");
    }


    if (second > 9){
      stringBuilder.append(second);
    }else if (second > 0){
      stringBuilder.append("0");
      stringBuilder.append(second);
    }else {
      stringBuilder.append("00");
    }

    timeStr = stringBuilder.toString();
    return timeStr;

  }

  public static String getDateTimeFromMillisecond(Long millisecond) {
    return new SimpleDateFormat("yyyy-MM-dd-HHmmssSSS").format(new Date(millisecond));
  }
  public static String timeStamp2Date(long timestamp, String format) {

    if (format == null || format.isEmpty()) {
      format = "yyyy-MM-dd HH:mm:ss";
    }
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.format(new Date(timestamp));
  }

  /**
   * Minutes are not wrapped into hours, so 3,725,000 ms gives 62 min 5 s and returns "62:05". Each
   * field below 10 gets a leading zero.
   */
  public static String formatTime(long milliseconds) {
    long time = milliseconds / 1000;
    int minute = (int) (time / 60);
    int second = (int) (time % 60);

    if (minute < 10) {
      if (second < 10) {
        return "0" + minute + ":0" + second;
      } else {
        return "0" + minute + ":" + second;
      }
    } else {
      if (second < 10) {
        return minute + ":0" + second;
      } else {
        return minute + ":" + second;
      }

    }

  }

  /**
   * Returns epoch seconds truncated to int. Any exception, including one from a null or malformed
   * string, is logged and yields 0.
   */
  public static int date2TimeStamp(String date) {
    int timestamp = 0;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      timestamp = (int) (sdf.parse(date).getTime() / 1000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public static long date2TimeMillis(String date) {
    long timestamp = 0;
    try {
      String format = "yyyy-MM-dd HH:mm:ss";
      // A 'T' separator selects the ISO-style pattern. Both patterns expect seconds and no zone,
      // and any failure yields 0.
      if (date.contains("T")) {
        format = "yyyy-MM-dd'T'HH:mm:ss";
      }
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      timestamp = sdf.parse(date).getTime();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  public static String getToday() {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
    String today = formatter.format(new Date(System.currentTimeMillis()));
    return today;
  }

  /**
   * Truncates toward zero, so 119,999 ms gives 1.
   */
  public static int getMsToMinute(long l) {
    return (int)(l/1000/60);
  }

  /**
   * Moves the date back by distanceDay days, or forward if the value is negative. The lenient
   * Calendar carries a day of month of zero or below into the previous month, so day 3 minus 5
   * becomes day 29 of a preceding 31-day month.
   */
  @SuppressLint("SimpleDateFormat")
  public static String getOldDate(int distanceDay, Date beginDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Date endDate = null;
    Calendar c = Calendar.getInstance();
    c.setTime(beginDate);
    c.set(Calendar.DATE, c.get(Calendar.DATE)
        - distanceDay);
    try {
      // The format/parse round trip only strips the time of day, so the returned string matches
      // formatting c.getTime() directly.
      endDate = sdf.parse(sdf.format(c.getTime()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return sdf.format(endDate);
  }

  public static String getToday1() {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = new Date(System.currentTimeMillis());
    String today = formatter.format(curDate);
    return today;
  }

  public static String getToday2() {
    // "M-d" omits leading zeros, so single-digit months and days stay one character long.
    SimpleDateFormat formatter = new SimpleDateFormat("M-d");
    Date curDate = new Date(System.currentTimeMillis());
    String today = formatter.format(curDate);
    return today;
  }

  /**
   * Reparses a yyyy-MM-dd string and returns only its two-digit day of month. A parse failure
   * returns null.
   */
  public static String getDay(String toDateFormat){
    SimpleDateFormat oldSdf = new SimpleDateFormat("yyyy-MM-dd");
    String newFormatDayStr = null;
    Date d;
    try {
      d = oldSdf.parse(toDateFormat);
      SimpleDateFormat newSdf = new SimpleDateFormat("dd");
      newFormatDayStr = newSdf.format(d);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return newFormatDayStr;
  }
  public static String getWeekDay() {
    final String dayNames[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    Calendar calendar = Calendar.getInstance();
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
    // Sunday-first array.
    return dayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
  }

  public static String getWeekDaySmall() {
    final String dayNames[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    Calendar calendar = Calendar.getInstance();
    return dayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
  }

  public static String getWeekDay(Date date) {
    final String dayNames[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    // Clamps any index below 0 to Sunday so the array lookup stays in range.
    if (index < 0) {
      index = 0;
    }
    return dayNames[index];
  }

  public static String getWeekDay(int year, int month, int day) {
    final String dayNames[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    Calendar calendar = Calendar.getInstance();
    // month is Calendar's 0-based month. The time-of-day fields keep their current values, which
    // does not change the weekday.
    calendar.set(year, month, day);
    int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    if (index < 0) {
      index = 0;
    }
    return dayNames[index];
  }

  public static String getDateToString(long milSecond, String pattern) {
    Date date = new Date(milSecond);
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    return format.format(date);
  }

  /**
   * On a parse failure the method returns the time at which it was called, not 0.
   */
  public static long getStringToDate(String dateString, String pattern) {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    Date date = new Date();
    try {
      date = dateFormat.parse(dateString);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date.getTime();
  }

  /**
   * True when both instants fall on the same calendar day in the default time zone, compared by
   * year and day of year.
   */
  public static boolean equals(long time1, long time2) {
    Calendar mCalendar1 = Calendar.getInstance();
    Calendar mCalendar2 = Calendar.getInstance();
    mCalendar1.setTimeInMillis(time1);
    int y1 = mCalendar1.get(Calendar.YEAR);
    int u1 = mCalendar1.get(Calendar.DAY_OF_YEAR);
    mCalendar2.setTimeInMillis(time2);
    int y2 = mCalendar2.get(Calendar.YEAR);
    int u2 = mCalendar2.get(Calendar.DAY_OF_YEAR);
    return y1 == y2 && u1 == u2;
  }

  public static String getTime() {
    String formattedDate;
    Calendar c = Calendar.getInstance();
    // Gives yesterday's date; add() handles month and year boundaries.
    c.add(Calendar.DAY_OF_MONTH, -1);
    Date m = c.getTime();
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    formattedDate = df.format(m);
    return formattedDate;
  }

  /**
   * The argument sets the hour of today, and minutes, seconds and milliseconds are zeroed. 0 gives
   * today's midnight, and the lenient Calendar turns 24 into tomorrow's midnight.
   */
  public static long getTodayZeroPointTimestamps(int timestamps) {
    Calendar todayStart = Calendar.getInstance();
    todayStart.set(Calendar.HOUR_OF_DAY, timestamps);
    todayStart.set(Calendar.SECOND, 0);
    todayStart.set(Calendar.MINUTE, 0);
    todayStart.set(Calendar.MILLISECOND, 0);
    return todayStart.getTimeInMillis();
  }

  public static String dateTimeFromMillisecond(Long millisecond) {
    return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millisecond));
  }

  public static String getYearAndMonth() {
    // The month comes from getNetTime, so this call can block on the network.
    return new SimpleDateFormat("yyyy-MM", java.util.Locale.ENGLISH).format(getNetTime());
  }

  public static String getDstMonth(int dst) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.MONTH, dst);
    Date m = c.getTime();
    return new SimpleDateFormat("yyyy-MM", java.util.Locale.ENGLISH).format(m);
  }

  public static String getTime(Long millisecond) {
    return new SimpleDateFormat("HH:mm").format(new Date(millisecond));
  }

  public static String getLongToString(long milSecond, String pattern) {
    Date date = new Date(milSecond);
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    return format.format(date);
  }

  public static String getYearAndMonthFromInternet() {
    return new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(getNetTime());
  }

  public static String formatDate(String regx, Date date) {
    return new SimpleDateFormat(regx, java.util.Locale.ENGLISH).format(date);
  }

  // Reads the server date header; falls back to the local clock on failure
  public static Date getNetTime() {

    URL url = null;
    URLConnection uc = null;
    try {
      url = new URL("http://www.baidu.com");
      uc = url.openConnection();
      // Connecting and reading each wait up to 5000 ms. On Android's main thread the network call
      // throws, and the catch turns that into the local-clock fallback.
      uc.setReadTimeout(5000);
      uc.setConnectTimeout(5000);
      uc.connect();
      Date date = new Date(uc.getDate());
      return date;
    } catch (Exception e) {
    } finally {
      // The disconnect runs on success and failure alike, closing the connection opened above.
      if (uc instanceof HttpURLConnection) {
        ((HttpURLConnection) uc).disconnect();
      }
    }
    return Calendar.getInstance().getTime();

  }

  public static int getDaysOfMonth() {
    return getDaysOfMonth(Calendar.getInstance());
  }

  /**
   * Moves the given Calendar to day 1, then rolls the day back once. roll wraps within the month
   * without changing it, so day 1 becomes the last day, for example 30 in a 30-day month. The
   * passed Calendar is left modified.
   */
  public static int getDaysOfMonth(Calendar c) {
    c.set(c.get(Calendar.YEAR),
        c.get(Calendar.MONTH),
        1);
    c.roll(Calendar.DAY_OF_MONTH,
        false);
    return c.get(Calendar.DATE);
  }
  public static Date stringToDate( String string ) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      // Any failure, including a null or malformed string, returns null.
      return sdf.parse(string);
    } catch (Exception ex) {
      return null;

    }
  }

  public static String stringFormat(Date date, String regx) {
    // An invalid pattern or a null date returns "" instead of throwing.
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(regx);
      return sdf.format(date);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * The input is in seconds, and hours are left out of the output, so 3725 gives "02:05".
   */
  public static String transfom(long time) {
    long hour = time / 3600;
    long minute = time % 3600 / 60;
    long second = time % 3600 % 60;
    return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
  }
  /**
   * Parses yyyy-MM-dd'T'HH:mm:ss, then outputs yyyy-MM-dd. Returns null on a parse failure.
   */
  public static String stringToDate1(String strTime) {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    String mTime="";
    try {
      Date d = formatter.parse(strTime);
      mTime = new SimpleDateFormat("yyyy-MM-dd").format(d);
    } catch (ParseException e) {
      e.printStackTrace();
      mTime = null;
    }
    return mTime;
  }

  private static long toMinutes(long date) {
    return toSeconds(date) / 60;
  }

  private static long toSeconds(long date) {
    return date / 1000L;
  }


  /**
   * Builds a relative label. Under a minute, including future times whose difference is negative,
   * gives "刚刚". Under an hour gives whole minutes ago with a minimum of 1; for example, 150,000 ms
   * is 150 s, giving "2分钟前". The same calendar day gives HH:mm, and older dates fall through to
   * the yesterday, same-year and full-date forms.
   */
  public static String formatEx(Date date) {
    long diffCurrent = new Date().getTime() - date.getTime();
    if (diffCurrent < DateUtils.MINUTE_IN_MILLIS) {
      return "刚刚";
    }
    if(diffCurrent < DateUtils.HOUR_IN_MILLIS){
      long minute = toMinutes(diffCurrent);
      return (minute <= 0 ? 1 : minute) + "分钟前";
    }
    String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
    if (TextUtils.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), day)) {
      return new SimpleDateFormat("HH:mm").format(date);
    }
    // Reached only for dates on an earlier calendar day; only the previous calendar day gets this
    // label.
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    if (TextUtils.equals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), day)) {
      return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
    }
    String year = new SimpleDateFormat("yyyy").format(date);
    if (TextUtils.equals(new SimpleDateFormat("yyyy").format(new Date()), year)) {
      return new SimpleDateFormat("MM-dd HH:mm").format(date);
    } else {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
  }

  public static long getMinuteToMs(int l) {
    // The 60L literal promotes the product to long before multiplying, so large minute counts do
    // not overflow int.
    return l * 60L * 1000;
  }

  // month is 1-based (1 = January)
  public static String toMonthEnglish(int mark) {
    // A Calendar.MONTH value is 0-based and needs +1 first. Anything outside 1..12 yields
    // "UNKNOWN".
    String str = "UNKNOWN";
    switch (mark) {
      case 1:
        str = "JAN.";
        break;
      case 2:
        str = "FEB.";
        break;
      case 3:
        str = "MAR.";
        break;
      case 4:
        str = "APR.";
        break;
      case 5:
        str = "MAY.";
        break;
      case 6:
        str = "JUN.";
        break;
      case 7:
        str = "JUL.";
        break;
      case 8:
        str = "AUG.";
        break;
      case 9:
        str = "SEP.";
        break;
      case 10:
        str = "OCT.";
        break;
      case 11:
        str = "NOV.";
        break;
      case 12:
        str = "DEC.";
        break;
    }
    return str;
  }

  // month is 1-based (1 = January)
  public static String toMonthEnglishSmall(int mark) {
    // Same mapping as toMonthEnglish, with title-case abbreviations.
    String str = "UNKNOWN";
    switch (mark) {
      case 1:
        str = "Jan.";
        break;
      case 2:
        str = "Feb.";
        break;
      case 3:
        str = "Mar.";
        break;
      case 4:
        str = "Apr.";
        break;
      case 5:
        str = "May.";
        break;
      case 6:
        str = "Jun.";
        break;
      case 7:
        str = "Jul.";
        break;
      case 8:
        str = "Aug.";
        break;
      case 9:
        str = "Sep.";
        break;
      case 10:
        str = "Oct.";
        break;
      case 11:
        str = "Nov.";
        break;
      case 12:
        str = "Dec.";
        break;
    }
    return str;
  }

  /**
   * mark is a Calendar.DAY_OF_WEEK value from 1 to 7; any other value gives "UNKNOWN".
   */
  public static String toWeekEnglish(int mark) {
    String str = "UNKNOWN";
    switch (mark) {
      case Calendar.SUNDAY:
        str = "SUNDAY";
        break;
      case Calendar.MONDAY:
        str = "MONDAY";
        break;
      case Calendar.TUESDAY:
        str = "TUESDAY";
        break;
      case Calendar.WEDNESDAY:
        str = "WEDNESDAY";
        break;
      case Calendar.THURSDAY:
        str = "THURSDAY";
        break;
      case Calendar.FRIDAY:
        str = "FRIDAY";
        break;
      case Calendar.SATURDAY:
        str = "SATURDAY";
        break;
    }
    return str;
  }

  /**
   * Title-case English names for DAY_OF_WEEK values; any other value gives "Unknown".
   */
  public static String toWeekSmall(int mark) {
    String str = "Unknown";
    switch (mark) {
      case Calendar.SUNDAY:
        str = "Sunday";
        break;
      case Calendar.MONDAY:
        str = "Monday";
        break;
      case Calendar.TUESDAY:
        str = "Tuesday";
        break;
      case Calendar.WEDNESDAY:
        str = "Wednesday";
        break;
      case Calendar.THURSDAY:
        str = "Thursday";
        break;
      case Calendar.FRIDAY:
        str = "Friday";
        break;
      case Calendar.SATURDAY:
        str = "Saturday";
        break;
    }
    return str;
  }

  /**
   * Chinese weekday names for DAY_OF_WEEK values; any other value gives "未知".
   */
  public static String toWeekString(int mark) {
    String str = "未知";
    switch (mark) {
      case Calendar.SUNDAY:
        str = "星期日";
        break;
      case Calendar.MONDAY:
        str = "星期一";
        break;
      case Calendar.TUESDAY:
        str = "星期二";
        break;
      case Calendar.WEDNESDAY:
        str = "星期三";
        break;
      case Calendar.THURSDAY:
        str = "星期四";
        break;
      case Calendar.FRIDAY:
        str = "星期五";
        break;
      case Calendar.SATURDAY:
        str = "星期六";
        break;
    }
    return str;
  }
}
