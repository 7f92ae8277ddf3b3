/*
 * Entry point that checks the first argument names an existing file, sets the log level from an
 * optional second argument, reads the file line by line, turns the lines into unique ticket
 * numbers through Formatter, and prints the list with its counters.
 */
package app;

import app.utils.Const;
import app.utils.FileUtil;
import app.utils.ListUtil;
import app.utils.Logger;

import java.util.List;

public class Launcher {

    // Controls verbosity of log messages
    public static int LOG_LEVEL = Logger.OUTPUT;

    public static void main(String[] args) {
        if (!FileUtil.isPathValid(args)) {
            Logger.log(Logger.OUTPUT, "Invalid input file");
            return;
        }

        // Runs before reading and parsing so that their log calls are filtered by the chosen
        // level; an unknown option keeps the OUTPUT default.
        setLogLevel(args);

        FileUtil fileUtil = new FileUtil();
        String inputFile = args[0];
        List<String> rawTicketList = fileUtil.readFile(inputFile);

        Formatter formatter = new Formatter();
        List<Integer> ticketNumList = formatter.getTicketNumList(rawTicketList);

        ListUtil.printTicketList(ticketNumList);
    }

    private static void setLogLevel(String[] args) {
        if (args.length > 1) { // i.e. argument is exist
            String logLevelOption = args[1]; // 2nd argument (starts from index 1)

            if (Const.LogLevelOption.DEBUG.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.DEBUG;
            } else if (Const.LogLevelOption.INFO.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.INFO;
            } else if (Const.LogLevelOption.OUTPUT.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.OUTPUT;
            }
        }
    }

}
