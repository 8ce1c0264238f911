package com.dranerex.bcapi.logging;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.OutputStreamAppender;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import ch.qos.logback.core.util.StatusPrinter;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger configuration.
 */
public class Config {
  /**
   * Sets the minimum level of messages to be logged.
   *
   * @param level the minimum level
   */
  public static void setLevel(Level level) {
    // Changes the root logger, so any logger without its own level inherits this one.
    getRootLogger().setLevel(level.getLogbackLevel());
  }
  
  /**
   * Sets the minimum level of messages to be logged for the specified logger.
   *
   * @param level the minimum level
   */
  public static void setLevel(Logger logger, Level level) {
    ((ch.qos.logback.classic.Logger) logger).setLevel(level.getLogbackLevel());
  }
  
  private static ch.qos.logback.classic.Logger getRootLogger() {
    return (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
  }
  
  /**
   * Stops all log appenders.
   */
  public static void stopOutput() {
    // The appenders are stopped as well as detached, so they cannot be reattached afterwards.
    getRootLogger().detachAndStopAllAppenders();
  }
  
  /**
   * Enables output to console.
   *
   * @return an appender
   */
  public static OutputStreamAppender<ILoggingEvent> logToConsole() {
    // Replaces any appender named "console" so that repeated calls never duplicate console output.
    ch.qos.logback.classic.Logger rootLogger = getRootLogger();
    LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
    
    ConsoleAppender<ILoggingEvent> appender = new ConsoleAppender<>();
    appender.setContext(context);
    appender.setName("console");
    appender.setEncoder(getEncoder(context));
    
    // The old appender is stopped before detaching so that its stream is released.
    ConsoleAppender<ILoggingEvent> existingAppender = (ConsoleAppender<ILoggingEvent>) rootLogger.getAppender("console");
    if (existingAppender != null) {
      existingAppender.stop();
      rootLogger.detachAppender(existingAppender);
    }
    
    appender.start();
    rootLogger.addAppender(appender);
    return appender;
  }
  
  /**
   * Each appender gets its own started encoder, because an encoder is bound to one output stream.
   */
  private static PatternLayoutEncoder getEncoder(LoggerContext context) {
    PatternLayoutEncoder encoder = new PatternLayoutEncoder();
    encoder.setContext(context);
    encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
    encoder.start();
    return encoder;
  }
  
  /**
   * Enables output to file.
   *
   * @param file      the file
   * @param maxHistory the maximum number of log files to keep.
   * @return an appender
   */
  public static FileAppender<ILoggingEvent> logToFile(File file, int maxHistory) {
    // Same replace-by-name rule as logToConsole, here for "file".
    ch.qos.logback.classic.Logger rootLogger = getRootLogger();
    LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
    
    RollingFileAppender<ILoggingEvent> appender = new RollingFileAppender<>();
    appender.setContext(context);
    appender.setFile(file.getAbsolutePath());
    appender.setName("file");
    appender.setEncoder(getEncoder(context));
    
    // Roll-over file every day. Old files are deleted according to setMaxHistory.
    TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<>();
    rollingPolicy.setContext(context);
    // A "%d" date with no format gives daily rollover, producing names such as app.log.2024-01-31
    // next to the active file.
    rollingPolicy.setFileNamePattern(file.getAbsolutePath() + ".%d");
    rollingPolicy.setMaxHistory(maxHistory);
    // The policy needs its parent appender set before start, and it serves as both the rolling and
    // the triggering policy.
    rollingPolicy.setParent(appender);
    rollingPolicy.start();
    appender.setRollingPolicy(rollingPolicy);
    appender.setTriggeringPolicy(rollingPolicy);
    
    FileAppender<ILoggingEvent> existingAppender = (FileAppender<ILoggingEvent>) rootLogger.getAppender("file");
    if (existingAppender != null) {
      existingAppender.stop();
      rootLogger.detachAppender(existingAppender);
    }
    
    appender.start();
    rootLogger.addAppender(appender);
    return appender;
  }
  
  /**
   * Prints internal state of logback.
   */
  public static void status() {
    LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
    // Prints logback's status messages for the current context to standard output.
    StatusPrinter.print(context);
  }
}
