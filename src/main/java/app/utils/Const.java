package app.utils;

/**
 * Contains different public constants.
 */
public class Const {

    /**
     * These letters are matched case-insensitively against the second program argument.
     */
    public class LogLevelOption {
        // Log levels are defined in Logger class
        public static final String DEBUG = "D";
        public static final String INFO = "I";
        public static final String OUTPUT = "O";
        public static final String ERROR = "E";
    }

}
