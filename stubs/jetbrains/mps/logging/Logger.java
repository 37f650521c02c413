/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.logging;

/**
 * The host's logger, writing to a log4j logger.
 */
public final class Logger {
  private final org.apache.log4j.Logger myLogger;

  private Logger(org.apache.log4j.Logger logger) {
    myLogger = logger;
  }

  public static Logger wrap(org.apache.log4j.Logger logger) {
    return new Logger(logger);
  }

  public void debug(String message) {
    myLogger.debug(message);
  }
}
