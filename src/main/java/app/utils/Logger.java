package app.utils;

import app.Launcher;

/**
 * Controls different levels of logs thru a static variable.
 */
public class Logger {

    // Log levels (inversely ordered by priority)
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int OUTPUT = 3;
    public static final int ERROR = 4;

    /**
     * Prints a message with a given priority according to the log level set in Launcher.
     */
    public static void log(int logPriority, String message) {
        // At the default level 3, OUTPUT and ERROR print while DEBUG and INFO are hidden. No
        // newline is added.
        if (logPriority >= Launcher.LOG_LEVEL) {
            System.out.print(message);
        }
    }

}
