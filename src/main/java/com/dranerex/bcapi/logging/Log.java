/*
 * Static SLF4J helpers that log a message at one level but attach the throwable only when a second
 * level, carried by ExceptionAt, is enabled on the same logger. For example, a warning can print
 * its text always and its stack trace only when debug is on. Each level has three overloads:
 * message only, message with one argument, and varargs with ExceptionAt as the last element.
 * ExceptionAt.enabled makes the level check in all of them.
 */
package com.dranerex.bcapi.logging;

import org.slf4j.Logger;

public class Log {
  private Log() {
  }
  
  /**
   * For example, error(logger, "failed", ExceptionAt.debug(e)) always logs "failed" at ERROR, and
   * includes e's stack trace only if debug is enabled on logger.
   */
  public static void error(Logger logger, String message, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.error(message, exceptionAt.throwable);
    } else {
      logger.error(message);
    }
  }
  
  public static void error(Logger logger, String message, Object arg1, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.error(message, arg1, exceptionAt.throwable);
    } else {
      logger.error(message, arg1);
    }
  }
  
  /**
   * If the last argument is an ExceptionAt, it is overwritten in the caller's array, either with
   * its throwable or with null when its level is off. SLF4J treats a trailing Throwable as the
   * exception to print. Without an ExceptionAt, the arguments pass through unchanged.
   */
  public static void error(Logger logger, String message, Object... objects) {
    Object object = objects.length > 0 ? objects[objects.length - 1] : null;
    if (object instanceof ExceptionAt) {
      ExceptionAt exceptionAt = (ExceptionAt) object;
      objects[objects.length - 1] = exceptionAt.enabled(logger) ? exceptionAt.throwable : null;
    }
    logger.error(message, objects);
    
  }
  
  /**
   * Same split as the error overloads, with the message logged at WARN.
   */
  public static void warn(Logger logger, String message, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.warn(message, exceptionAt.throwable);
    } else {
      logger.warn(message);
    }
  }
  
  public static void warn(Logger logger, String message, Object arg1, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.warn(message, arg1, exceptionAt.throwable);
    } else {
      logger.warn(message, arg1);
    }
  }
  
  public static void warn(Logger logger, String message, Object... objects) {
    Object object = objects.length > 0 ? objects[objects.length - 1] : null;
    if (object instanceof ExceptionAt) {
      ExceptionAt exceptionAt = (ExceptionAt) object;
      objects[objects.length - 1] = exceptionAt.enabled(logger) ? exceptionAt.throwable : null;
    }
    logger.warn(message, objects);
    
  }
  
  /**
   * Same split as the error overloads, with the message logged at INFO.
   */
  public static void info(Logger logger, String message, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.info(message, exceptionAt.throwable);
    } else {
      logger.info(message);
    }
  }
  
  public static void info(Logger logger, String message, Object arg1, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.info(message, arg1, exceptionAt.throwable);
    } else {
      logger.info(message, arg1);
    }
  }
  
  public static void info(Logger logger, String message, Object... objects) {
    Object object = objects.length > 0 ? objects[objects.length - 1] : null;
    if (object instanceof ExceptionAt) {
      ExceptionAt exceptionAt = (ExceptionAt) object;
      objects[objects.length - 1] = exceptionAt.enabled(logger) ? exceptionAt.throwable : null;
    }
    logger.info(message, objects);
    
  }
  
  /**
   * Same split as the error overloads, with the message logged at DEBUG; a trace-level ExceptionAt
   * here shows the stack trace only when trace is also enabled.
   */
  public static void debug(Logger logger, String message, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.debug(message, exceptionAt.throwable);
    } else {
      logger.debug(message);
    }
  }
  
  public static void debug(Logger logger, String message, Object arg1, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.debug(message, arg1, exceptionAt.throwable);
    } else {
      logger.debug(message, arg1);
    }
  }
  
  public static void debug(Logger logger, String message, Object... objects) {
    Object object = objects.length > 0 ? objects[objects.length - 1] : null;
    if (object instanceof ExceptionAt) {
      ExceptionAt exceptionAt = (ExceptionAt) object;
      objects[objects.length - 1] = exceptionAt.enabled(logger) ? exceptionAt.throwable : null;
    }
    logger.debug(message, objects);
    
  }
  
  /**
   * Same split as the error overloads, with the message logged at TRACE.
   */
  public static void trace(Logger logger, String message, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.trace(message, exceptionAt.throwable);
    } else {
      logger.trace(message);
    }
  }
  
  public static void trace(Logger logger, String message, Object arg1, ExceptionAt exceptionAt) {
    if (exceptionAt.enabled(logger)) {
      logger.trace(message, arg1, exceptionAt.throwable);
    } else {
      logger.trace(message, arg1);
    }
  }
  
  public static void trace(Logger logger, String message, Object... objects) {
    Object object = objects.length > 0 ? objects[objects.length - 1] : null;
    if (object instanceof ExceptionAt) {
      ExceptionAt exceptionAt = (ExceptionAt) object;
      objects[objects.length - 1] = exceptionAt.enabled(logger) ? exceptionAt.throwable : null;
    }
    logger.trace(message, objects);
    
  }
  
  /**
   * Pairs a throwable with the level at which its stack trace should appear. The instance is built
   * only through the per-level factories and is immutable.
   */
  public static class ExceptionAt {
    private final Throwable throwable;
    private final Level level;
    
    public static ExceptionAt error(Throwable e) {
      return new ExceptionAt(e, Level.ERROR);
    }
    
    public static ExceptionAt warn(Throwable e) {
      return new ExceptionAt(e, Level.WARN);
    }
    
    public static ExceptionAt info(Throwable e) {
      return new ExceptionAt(e, Level.INFO);
    }
    
    public static ExceptionAt debug(Throwable e) {
      return new ExceptionAt(e, Level.DEBUG);
    }
    
    public static ExceptionAt trace(Throwable e) {
      return new ExceptionAt(e, Level.TRACE);
    }
    
    private ExceptionAt(Throwable throwable, Level level) {
      this.throwable = throwable;
      this.level = level;
    }
    
    /**
     * Asks the logger whether the stored level is enabled. ALL is always true, and any level not
     * listed here returns false, so its throwable is never attached.
     */
    public boolean enabled(Logger logger) {
      switch (level) {
        case ERROR:
          return logger.isErrorEnabled();
        case WARN:
          return logger.isWarnEnabled();
        case INFO:
          return logger.isInfoEnabled();
        case DEBUG:
          return logger.isDebugEnabled();
        case TRACE:
          return logger.isTraceEnabled();
        case ALL:
          return true;
        default:
          return false;
      }
    }
  }
}
