/*
 * Runs Launcher.main on a temporary input file with System.out captured, then compares the printed
 * text. The tests cover the numbered list, the counter line, the trace that the log-level argument
 * enables, and the two error messages. Launcher.LOG_LEVEL is static and main can change it from
 * the second argument, so each test saves it first and restores it afterwards.
 */
package app;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LauncherTest {

    @TempDir
    Path tempDir;

    private int savedLogLevel;

    @BeforeEach
    void saveLogLevel() {
        savedLogLevel = Launcher.LOG_LEVEL;
    }

    @AfterEach
    void restoreLogLevel() {
        Launcher.LOG_LEVEL = savedLogLevel;
    }

    /**
     * Restoring System.out in finally keeps later tests printing to the console even if main
     * throws; the autoflush stream makes sure every write lands in the buffer.
     */
    private String run(String... args) {
        PrintStream savedOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Launcher.main(args);
        } finally {
            System.setOut(savedOut);
        }
        return out.toString();
    }

    private String ticketFile() throws IOException {
        Path file = tempDir.resolve("tickets.txt");
        // Across three lines the pieces include a bare prefix, a lone "foo" and "123", a repeated
        // 12345 and a piece with a trailing letter, so the file exercises every counter.
        Files.writeString(file, "CACDF-12345 CACDF12346\nfoo CACDF 123 CACDF-12345x\nCACDF99999\n");
        return file.toString();
    }

    @Test
    void printsUniqueTicketsInFirstSeenOrderThenCounters() throws IOException {
        // Each accepted number prints as prefix, hyphen and five digits, numbered in first-seen
        // order, followed by a tab-separated counter line.
        assertEquals("\nTicket list:\n"
                + "1. CACDF-12345\n2. CACDF-12346\n3. CACDF-99999\n"
                + "\nDuplicates: 1\tError: 2\tAccepted: 3\n", run(ticketFile()));
    }

    @Test
    void logLevelLetterSelectsTrace() throws IOException {
        String file = ticketFile();

        // An unknown level letter turns off both the accept/duplicate trace and the split trace.
        String unknown = run(file, "x");
        assertFalse(unknown.contains("ACCEPTED") || unknown.contains("splitString["), unknown);

        // Level "I" shows the accept and duplicate trace but not the split trace.
        String info = run(file, "I");
        assertTrue(info.contains("ACCEPTED >>>> [12345]") && info.contains("DUPLICATE >>> [12345]"), info);
        assertFalse(info.contains("splitString["), info);

        // A lowercase "d" still selects the detailed level, which also prints each split piece.
        assertTrue(run(file, "d").contains("splitString[-12345 ]"));
    }

    @Test
    void rejectsMissingArgumentAndMissingFile() {
        String none = run();
        // No trailing newline is printed after these messages.
        assertEquals("ERROR: 1 argument is required\nInvalid input file", none);

        String missing = run(tempDir.resolve("absent.txt").toString());
        assertEquals("ERROR: Input file is not valid\nInvalid input file", missing);
    }
}
