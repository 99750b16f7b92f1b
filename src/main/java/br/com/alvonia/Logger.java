/*
 * Routes log messages to SLF4J when its classes can be loaded at runtime, and to android.util.Log
 * otherwise. Each Logger instance looks up an SLF4J logger once, in its constructor, and every
 * instance method checks that reference to choose a backend. The static log methods repeat the
 * lookup on each call. A shared static flag remembers a failed lookup so that later lookups are
 * skipped. On the Log fallback, the varargs methods expand "{}" placeholders through the private
 * format helper.
 */
package br.com.alvonia;

import android.util.Log;

import java.nio.charset.Charset;

import org.slf4j.LoggerFactory;

public class Logger {

    private String tag;
    private org.slf4j.Logger slf4jLogger;
    /**
     * Shared by every instance and by the static log methods. It starts true and becomes false on
     * the first NoClassDefFoundError, after which no SLF4J lookup is tried again for the life of
     * the class.
     */
    private static boolean slf4jAvailable = true;

    /**
     * Leaves slf4jLogger null when the flag is already false or the lookup fails, which sends
     * every instance method of this object to android.util.Log.
     */
    private Logger(String tag) {
        this.tag = tag;
        slf4jLogger = null;
        if (!slf4jAvailable)
            return;
        try {
            slf4jLogger = org.slf4j.LoggerFactory.getLogger(tag);
        } catch (NoClassDefFoundError e) {
            slf4jAvailable = false;
        }
    }

    /**
     * Fills each "{}" from left to right with String.valueOf of the next argument, so a null
     * argument prints "null". Extra arguments are dropped and surplus placeholders stay literal,
     * e.g. ("a{}b{}", 1) gives "a1b{}". The search resumes after each inserted value, so a "{}"
     * inside an inserted value stays literal.
     */
    private String format(String message, Object... args) {
        StringBuffer format = new StringBuffer(message);
        int from = 0;
        for (Object arg : args) {
            int i = format.indexOf("{}", from);
            if (i >= 0) {
                String value = String.valueOf(arg);
                format.replace(i, i + 2, value);
                from = i + value.length();
            }
        }
        return format.toString();
    }

    /**
     * Returns a new instance on every call with nothing cached, so each call repeats the SLF4J
     * lookup unless the flag is already false.
     */
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    /**
     * Only ERROR, INFO and WARN get their own level. Any other priority, such as Log.VERBOSE or
     * Log.ASSERT, is written at debug level on both backends.
     */
    public static void log(int priority, String tag, String message) {

        org.slf4j.Logger slf4jLogger = null;
        if (slf4jAvailable) try {
            slf4jLogger = org.slf4j.LoggerFactory.getLogger(tag);
        } catch (NoClassDefFoundError e) {
            slf4jAvailable = false;
        }
        if (slf4jLogger != null) {
            switch (priority) {
                case Log.ERROR:
                    slf4jLogger.error(message);
                    break;
                case Log.INFO:
                    slf4jLogger.info(message);
                    break;
                case Log.WARN:
                    slf4jLogger.warn(message);
                    break;
                default:
                    slf4jLogger.debug(message);
                    break;
            }
        } else {
            switch (priority) {
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }
    }

    /**
     * Decodes both arrays as UTF-8 before delegating to the String overload; malformed byte
     * sequences become replacement characters instead of raising an error.
     */
    public static void log(int priority, byte[] tag, byte[] message) {
        log(priority, new String(tag, Charset.forName("UTF-8")), new String(message, Charset.forName("UTF-8")));
    }

    public void debug(String message) {
        if (slf4jLogger != null) {
            slf4jLogger.debug(message);
        } else {
            Log.d(tag, message);
        }
    }

    /**
     * With SLF4J present, placeholder substitution is left to SLF4J; only the Log fallback uses
     * the local format helper.
     */
    public void debug(String format, Object... arguments) {
        if (slf4jLogger != null) {
            slf4jLogger.debug(format, arguments);
        } else {
            Log.d(tag, format(format, arguments));
        }
    }

    public void error(String message) {
        if (slf4jLogger != null) {
            slf4jLogger.error(message);
        } else {
            Log.e(tag, message);
        }
    }

    /**
     * The Log fallback writes only the message under the tag, while the stack trace goes
     * separately to standard error through printStackTrace.
     */
    public void error(String message, Throwable throwable) {
        if (slf4jLogger != null) {
            slf4jLogger.error(message, throwable);
        } else {
            Log.e(tag, message);
            throwable.printStackTrace();
        }
    }

    public void error(String format, Object... arguments) {
        if (slf4jLogger != null) {
            slf4jLogger.error(format, arguments);
        } else {
            Log.e(tag, format(format, arguments));
        }
    }

    public void info(String message) {
        if (slf4jLogger != null) {
            slf4jLogger.info(message);
        } else {
            Log.i(tag, message);
        }
    }

    public void info(String format, Object... arguments) {
        if (slf4jLogger != null) {
            slf4jLogger.info(format, arguments);
        } else {
            Log.i(tag, format(format, arguments));
        }
    }

    public void warn(String message) {
        if (slf4jLogger != null) {
            slf4jLogger.warn(message);
        } else {
            Log.w(tag, message);
        }
    }

    public void warn(String format, Object... arguments) {
        if (slf4jLogger != null) {
            slf4jLogger.warn(format, arguments);
        } else {
            Log.w(tag, format(format, arguments));
        }
    }
}
