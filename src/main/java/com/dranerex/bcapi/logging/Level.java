/*
 * Pairs each log level with the logback level of the same name, fixed when the constant is created
 * and read back through getLogbackLevel.
 */
package com.dranerex.bcapi.logging;

/**
 * Level of log messages, and its logback level.
 */
public enum Level {
  ERROR(ch.qos.logback.classic.Level.ERROR),
  WARN(ch.qos.logback.classic.Level.WARN),
  INFO(ch.qos.logback.classic.Level.INFO),
  DEBUG(ch.qos.logback.classic.Level.DEBUG),
  TRACE(ch.qos.logback.classic.Level.TRACE),
  /**
   * ALL maps to logback's ALL, which lets every message through.
   */
  ALL(ch.qos.logback.classic.Level.ALL);

  private final ch.qos.logback.classic.Level _logbackLevel;

  private Level(ch.qos.logback.classic.Level logbackLevel) {
    _logbackLevel = logbackLevel;
  }

  public ch.qos.logback.classic.Level getLogbackLevel() {
    return _logbackLevel;
  }
}
