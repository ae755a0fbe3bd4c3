package com.lanterel.acresquare.debuglogger;

import android.content.Context;

import com.lanterel.acresquare.R;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

import java.io.File;
import java.io.IOException;

/**
 * Gives the log4j loggers that write the debug log and the exception log into their own files under
 * the app's external files folder. All classes share one logger per file, named after the file.
 */
public class LogConfigLog4j {

    private static final String PATTERN = "%d - [%p::%c] - %m%n";
    private static final long MAX_FILE_SIZE = 5 * 1024 * 1024;

    public static Logger getLogger(Class<?> clazz, Context context) {
        return getFileLogger(context.getExternalFilesDir("") + context.getString(R.string.media_path_log), "logcat.txt");
    }

    public static Logger getLoggerForException(Class<?> clazz, Context context) {
        return getFileLogger(context.getExternalFilesDir("") + context.getString(R.string.media_path_exception), "ExceptionLogcat.txt");
    }

    /**
     * The appender is added once per logger, so calling this before every line is cheap. Where the
     * file was deleted after a backup, the appender starts a new one.
     */
    private static synchronized Logger getFileLogger(String dir, String fileName) {
        Logger logger = Logger.getLogger(fileName);
        if (logger.getAppender(fileName) == null) {
            new File(dir).mkdirs();
            try {
                RollingFileAppender appender = new RollingFileAppender(new PatternLayout(PATTERN), new File(dir, fileName).getAbsolutePath(), true);
                appender.setName(fileName);
                appender.setMaximumFileSize(MAX_FILE_SIZE);
                appender.setMaxBackupIndex(5);
                appender.setImmediateFlush(true);
                logger.addAppender(appender);
                logger.setLevel(Level.DEBUG);
                logger.setAdditivity(false);
            } catch (IOException e) {
                android.util.Log.w("LogConfigLog4j", e);
            }
        } else if (!new File(dir, fileName).exists()) {
            ((RollingFileAppender) logger.getAppender(fileName)).activateOptions();
        }
        return logger;
    }
}
