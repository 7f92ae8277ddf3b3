/*
 * Tests how Formatter.getTicketNumList turns space-separated strings into distinct integers and
 * how it sets the static counters COUNT_DUPLICATES, COUNT_ACCEPTED and COUNT_ERROR. Each call sets
 * these counters afresh.
 */
package app;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FormatterTest {

    @Test
    void keepsFiveDigitPiecesWithoutHyphensAndLeadingZeros() {
        Formatter formatter = new Formatter();

        // Five pieces give two numbers, and the counters add up to five: two accepted, one
        // duplicate and two errors.
        assertEquals(List.of(12345, 54321),
                formatter.getTicketNumList(List.of("CACDF1234 CACDF1234x CACDF12-3-45 CACDF0012345 CACDF54321")));
        assertEquals(1, Formatter.COUNT_DUPLICATES);
        assertEquals(2, Formatter.COUNT_ACCEPTED);
        assertEquals(2, Formatter.COUNT_ERROR);
    }

    @Test
    void numberBeyondIntRangeCountsAsErrorAndParsingGoesOn() {
        Formatter formatter = new Formatter();

        // 3000000000 is above Integer.MAX_VALUE (2147483647), so that piece counts as an error
        // while the next piece is still accepted.
        assertEquals(List.of(12345), formatter.getTicketNumList(List.of("CACDF3000000000 CACDF12345")));
        assertEquals(1, Formatter.COUNT_ERROR);
    }

    @Test
    void eachCallResetsCountersAndNullGivesEmptyList() {
        Formatter formatter = new Formatter();
        // This first call leaves a duplicate count behind, and the next call must clear it.
        formatter.getTicketNumList(List.of("CACDF12345 CACDF12345"));

        assertEquals(List.of(11111), formatter.getTicketNumList(List.of("CACDF11111")));
        assertEquals(0, Formatter.COUNT_DUPLICATES);
        assertEquals(0, Formatter.COUNT_ERROR);
        assertEquals(1, Formatter.COUNT_ACCEPTED);

        // A null list gives an empty result and also resets the counters.
        assertEquals(List.of(), formatter.getTicketNumList(null));
        assertEquals(0, Formatter.COUNT_ACCEPTED);
    }
}
