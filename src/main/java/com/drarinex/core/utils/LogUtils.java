/*
 * Writes text to logcat in chunks. Each public e, d or i method passes a level constant and an
 * optional tag to toLog, which cuts the content into pieces of at most 3600 characters. toLog
 * hands each piece, with its running index, to toLog2, which picks the matching Log call and
 * builds the tag as the given tag, or Default_Key when it is empty, plus an underscore and the
 * index. A private method appends one timestamped line per call to a daily file.
 */
package com.drarinex.core.utils;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.drarinex.core.CoreApplication;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 系统日志工具类
 */

public class LogUtils {
    /**
     * Tag prefix used whenever the caller's tag is null or empty; the chunk index is still
     * appended, giving for example MitooLog_0.
     */
    public static final String Default_Key = "MitooLog";
    public static final String LOG_E = "e";
    public static final String LOG_D = "d";
    public static final String LOG_I = "i";

    /**
     * 将日志内容分段输出到logcat
     *
     * @param logType 日志类型 LOG_E LOG_D LOG_I
     * @param tag     日志tag
     * @param content 日志内容
     */
    private static void toLog(String logType, String tag, String content) {

        // Content must not be null, since the StringBuilder constructor throws on null; empty
        // content skips the loop and logs nothing.
        StringBuilder sb = new StringBuilder(content);
        int index = 0;
        // 使用循环打印大量的日志,超过就不输出,为了防止出不该出现的情况,按道理上最多打印 3600*1000个字符
        while (sb.length() > 0) {
            //设定（日志内容长度）每次打印的长度如果小于 sb的长度 就取 每次设定长度
            int logSize = Math.min(sb.length(), 3600);
            String sbStr = sb.substring(0, logSize);
            // Deleting the printed prefix is what moves the loop forward; 8000 characters give
            // chunks of 3600, 3600 and 800, tagged _0, _1 and _2.
            sb.delete(0, logSize);
            toLog2(logType, tag, index, sbStr);
            index += 1;
            // The check runs after logging, so chunks 0 through 1000 are printed, at most 1001 ×
            // 3600 characters, and any remainder is dropped.
            if (index > 1000) {
                break;
            }
        }
    }

    /**
     * A logType other than the three constants matches no case and prints nothing; a null logType
     * makes the string switch throw NullPointerException, which the catch below reports.
     */
    private static void toLog2(String logType, String tag, int index, String content) {
        try {
            switch (logType) {
                case LOG_I:
                    if (TextUtils.isEmpty(tag)) {
                        Log.i(Default_Key + "_" + index, content);
                    } else {
                        Log.i(tag + "_" + index, content);
                    }
                    break;
                case LOG_D:
                    if (TextUtils.isEmpty(tag)) {
                        Log.d(Default_Key + "_" + index, content);
                    } else {
                        Log.d(tag + "_" + index, content);
                    }
                    break;
                case LOG_E:
                    if (TextUtils.isEmpty(tag)) {
                        Log.e(Default_Key + "_" + index, content);
                    } else {
                        Log.e(tag + "_" + index, content);
                    }
                    break;
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    public static void e(String content) {
        toLog(LOG_E, null, content);
    }

    public static void e(String tag, String content) {
        toLog(LOG_E, tag, content);
    }

    public static void d(String content) {
        toLog(LOG_D, null, content);
    }

    public static void d(String tag, String content) {
        toLog(LOG_D, tag, content);
    }

    public static void i(String content) {
        toLog(LOG_I, null, content);
    }

    public static void i(String tag, String content) {
        toLog(LOG_I, tag, content);
    }

    public static void i(String tag, String format, Object... args) {
        // Formatting uses the default locale and happens before chunking, so a mismatch between
        // the format and its arguments throws here instead of being logged.
        String content = String.format(format, args);
        toLog(LOG_I, tag, content);
    }

    @SuppressWarnings("unused")
    private static void saveLogToSdcard(String logType, String tag,
                                        String content) {
        try {
            StringBuilder sb = new StringBuilder();
            long now = System.currentTimeMillis();
            // Millisecond timestamp that starts each written line.
            String iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                    .format(now);

            //确定日志目录
            File sdDir = null;
            if (CoreApplication.application.getApplicationContext() != null) {
                sdDir = new File(CoreApplication.application.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/mitoolog/");
            } else {
                sdDir = new File(String.format("/data/data/%s/files/", CoreApplication.application.getApplicationContext().getPackageName()) + "/mitoolog/");
            }
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            // One file per calendar day, named from the year, month and day digits plus .log.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            File filename = new File(sdDir, sdf.format(new Date(now)) + ".log");
            if (!filename.exists()) {
                filename.createNewFile();
            }

            // Opening in append mode keeps the lines already written that day.
            final FileWriter fw = new FileWriter(filename, true);
            fw.flush();
            // Line layout: timestamp, two spaces, process id, dash, thread id, level letter,
            // slash, tag, colon, then the content.
            sb.append(iso).append("  ").append(Process.myPid()).append("-")
                    .append(Process.myTid()).append(" ").append(logType)
                    .append("/").append(tag).append(": ").append(content);
            fw.write(sb.toString() + "\n");
            fw.close();

        } catch (Exception ex) {
            if (ex.getMessage().indexOf("Permission denied") != -1) {
                Log.e(tag, "\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650\n" + Log.getStackTraceString(ex));
            } else {
                ex.printStackTrace();
            }
        }
    }


}
