/*
 * Prints the accepted tickets as prefix, hyphen and number, then Formatter's static counters, so
 * it must run after getTicketNumList has set them.
 */
package app.utils;

import app.Formatter;

import java.util.List;

public class ListUtil {

    public static void printTicketList(List<Integer> ticketNumList) {
        int counter = 0;
        Logger.log(Logger.OUTPUT, "\nTicket list:\n");
        for (Integer ticketNum: ticketNumList) {
            // Printed with println, bypassing Logger, so ticket lines appear at every log level.
            System.out.println(++counter + ". "
                    + Formatter.PREFIX_TICKET + Formatter.STRING_HYPHEN + ticketNum);
        }
        Logger.log(Logger.OUTPUT, "\nDuplicates: " + Formatter.COUNT_DUPLICATES
                + "\tError: " + Formatter.COUNT_ERROR
                + "\tAccepted: " + Formatter.COUNT_ACCEPTED + "\n");
    }

}
