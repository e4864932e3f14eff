/*
 * Static logging wrapper over android.util.Log that prefixes each message with the caller's class,
 * method, file and line. Two global settings gate every call: isDebug, set by init, turns output
 * off entirely, and LOG_LEVEL, set by setLogLevel, drops priorities below it. Methods without a
 * tag use AppLog.
 */
package com.weather.lowaltitude.toc.utils;

import android.util.Log;

public class LogUtil {
       private static final String DEFAULT_TAG = "AppLog";
    private static boolean isDebug = true;
    /**
     * Compared against the Log priority constants, which rise from VERBOSE (2) to ERROR (6).
     * Example: setLogLevel(Log.WARN) keeps only the w and e calls.
     */
    private static int LOG_LEVEL = Log.VERBOSE; // 默认日志级别

    public static void init(boolean debug) {
        isDebug = debug;
    }

    public static void setLogLevel(int level) {
        LOG_LEVEL = level;
    }

    // 基础日志方法
    public static void v(String msg) {
        if (isDebug && LOG_LEVEL <= Log.VERBOSE) {
            Log.v(DEFAULT_TAG, buildMessage(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug && LOG_LEVEL <= Log.DEBUG) {
            Log.d(DEFAULT_TAG, buildMessage(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug && LOG_LEVEL <= Log.INFO) {
            Log.i(DEFAULT_TAG, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (isDebug && LOG_LEVEL <= Log.WARN) {
            Log.w(DEFAULT_TAG, buildMessage(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug && LOG_LEVEL <= Log.ERROR) {
            Log.e(DEFAULT_TAG, buildMessage(msg));
        }
    }

    public static void e(String msg, Throwable tr) {
        if (isDebug && LOG_LEVEL <= Log.ERROR) {
            Log.e(DEFAULT_TAG, buildMessage(msg), tr);
        }
    }

    // 带自定义 TAG 的日志方法
    public static void v(String tag, String msg) {
        if (isDebug && LOG_LEVEL <= Log.VERBOSE) {
            Log.v(tag, buildMessage(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug && LOG_LEVEL <= Log.DEBUG) {
            Log.d(tag, buildMessage(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug && LOG_LEVEL <= Log.INFO) {
            Log.i(tag, buildMessage(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug && LOG_LEVEL <= Log.WARN) {
            Log.w(tag, buildMessage(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug && LOG_LEVEL <= Log.ERROR) {
            Log.e(tag, buildMessage(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isDebug && LOG_LEVEL <= Log.ERROR) {
            Log.e(tag, buildMessage(msg), tr);
        }
    }

    // 消息构建（包含调用堆栈信息）
    private static String buildMessage(String msg) {
        if (isDebug) {
            // Frame 0 is buildMessage and frame 1 is the public log method, so the search starts
            // at index 2, the code that called LogUtil.
            StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
            String caller = "";
            for (int i = 2; i < stackTrace.length; i++) {
                if (!stackTrace[i].getClass().equals(LogUtil.class)) {
                    caller = stackTrace[i].getClassName().substring(
                            stackTrace[i].getClassName().lastIndexOf('.') + 1
                    );
                    caller = caller.substring(caller.lastIndexOf('$') + 1)
                            + "." + stackTrace[i].getMethodName()
                            + "(" + stackTrace[i].getFileName()
                            + ":" + stackTrace[i].getLineNumber() + ")";
                    break;
                }
            }
            return String.format("[%s] %s", caller, msg);
        }
        return msg;
    }
}
