package app;

import app.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Formatter {

    public static final String PREFIX_TICKET = "CACDF";
    public static final String STRING_HYPHEN = "-";

    private static final String STRING_EMPTY = "";
    // Regex meaning a non-digit character
    private static final String REGEX_NON_DIGIT = "\\D";

    // Escaped dollar sign to be used by replaceAll() method
    private static final String STRING_ESCAPE_DOLLAR = "\\$";
    private static final String STRING_DOLLAR = "$";

    private static final String BLOCK_SEPARATOR = "----------------\n";

    // Counters concerning parsing ticket numbers from raw text
    public static int COUNT_ERROR;
    public static int COUNT_DUPLICATES;
    public static int COUNT_ACCEPTED;

    // List of unique ticket numbers parsed from raw text
    private List<Integer> mTicketNumList;
    // Helps to filter out duplicated ticket numbers by using a set data structure
    private Set<Integer> mUniqueSet;
    // Counter of processed raw text blocks
    private int mRawTextCounter;

    /**
     * Receives a list of text blocks with ticket numbers,
     * parses them and returns an "integer list" of ticket numbers
     */
    public List<Integer> getTicketNumList(List<String> rawTicketList) {
        // Collections and the static counters are reset on every call, so the counters describe
        // only the latest call.
        mTicketNumList = new ArrayList<>();
        mUniqueSet = new HashSet<>();

        COUNT_ERROR = 0;
        COUNT_DUPLICATES = 0;
        COUNT_ACCEPTED = 0; // Will be set properly at the end of this method (i.e. after the loop)
        mRawTextCounter = 0;

        if (rawTicketList != null) {
            for (String rawText : rawTicketList) {
                parseRawText(rawText);
            }
        } else {
            // A null input still returns an empty list, never null.
            Logger.log(Logger.ERROR, "rawTicketList is null");
            System.out.println();
        }

        // Accepted means unique numbers, excluding duplicates.
        COUNT_ACCEPTED = mTicketNumList.size();
        return mTicketNumList;
    }

    /**
     * Parses a single text block with a possible duplicates inside.
     */
    private void parseRawText(String rawText) {
        printLog(Logger.INFO, ++mRawTextCounter + ". Text = [" + rawText + "]\n");

        if (rawText != null) {
            // Returns an array of splitted ticket numbers inside the raw text
            String[] splitStrings = rawText.split(PREFIX_TICKET); // may contain also empty elements (blanks)

            if (splitStrings.length > 0) {
                printLog(Logger.DEBUG, "splitStrings" + Arrays.toString(splitStrings) + "\n");
                for (String splitString : splitStrings) {
                    parseSplitString(splitString);
                }
            }
        } else {
            Logger.log(Logger.ERROR, "rawText is null");
        }

        Logger.log(Logger.INFO, BLOCK_SEPARATOR);
    }

    /**
     * Prints logs of a given priority according to actual log level
     */
    private void printLog(int logPriority, String message) {
        if (logPriority >= Launcher.LOG_LEVEL) {
            System.out.print(message);
        }
    }

    /**
     * Parses single ticket number from a given split string.
     * Puts the parsed ticket number into unique ticket list.
     */
    private void parseSplitString(String splitString) {
        // The "--" marker appears only when the level is exactly DEBUG.
        if (Launcher.LOG_LEVEL == Logger.DEBUG) {
            System.out.print("--");
        }

        printLog(Logger.DEBUG, " splitString[" + splitString + "]");

        // Hyphens are dropped anywhere in the piece, not only at the start. So "123-45" joins into
        // "12345".
        splitString = splitString.replace(STRING_HYPHEN, STRING_EMPTY);
        splitString = splitString.trim();

        // Every non-digit character is substituted by "$"
        splitString = splitString.replaceAll(REGEX_NON_DIGIT, STRING_ESCAPE_DOLLAR);
        printLog(Logger.DEBUG, " replaced[" + splitString + "]");

        int nonDigitIndex = splitString.indexOf(STRING_DOLLAR);
        printLog(Logger.DEBUG, " nonDigitIndex=" + nonDigitIndex);

        String ticketNumberString = null;
        // At least five digits must come before the first non-digit. For example, "-12345 x"
        // becomes "12345$$" with index 5, giving "12345". "123 x" has index 3 and is rejected.
        if (nonDigitIndex > 4) {
            ticketNumberString = splitString.substring(0, nonDigitIndex);
        } else if (nonDigitIndex == -1 && splitString.length() > 4) {
            ticketNumberString = splitString;
        }

        if (ticketNumberString != null) {
            // Leading zeros are lost here, so "0012345" and "12345" count as the same ticket. A
            // value above Integer.MAX_VALUE makes parseInt throw, and counts as an error.
            int ticketNumber;
            try {
                ticketNumber = Integer.parseInt(ticketNumberString);
            } catch (NumberFormatException e) {
                COUNT_ERROR++;
                printLog(Logger.DEBUG, " !!! Invalid ticket number\n");
                return;
            }
            String message;

            // Set.add returns false for a number already seen. The list keeps first-seen order
            // without repeats.
            if (mUniqueSet.add(ticketNumber)) {
                mTicketNumList.add(ticketNumber);
                message = " ACCEPTED >>>> ";
            } else {
                COUNT_DUPLICATES++;
                message = " DUPLICATE >>> ";
            }

            if (Launcher.LOG_LEVEL == Logger.INFO) {
                System.out.print("--");
            }

            printLog(Logger.INFO, message + "[" + ticketNumber + "]\n");
        } else {
            // Blank pieces left by the split are not counted as errors
            if (!splitString.isEmpty()) {
                COUNT_ERROR++;
            }
            printLog(Logger.DEBUG, " !!! Invalid ticket number\n");
        }
    }

}
