/*
 * Writes three lines with FileUtil, one of them empty, then reads them back and expects exactly
 * the same list, so empty lines and line order survive the round trip.
 */
package app.utils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FileUtilTest {

    @Test
    void writtenLinesReadBack(@TempDir Path tempDir) {
        FileUtil fileUtil = new FileUtil();
        String file = tempDir.resolve("out.txt").toString();
        List<String> lines = List.of("CACDF-12345", "", "second line");

        fileUtil.writeFile(file, lines);

        assertEquals(lines, fileUtil.readFile(file));
    }
}
