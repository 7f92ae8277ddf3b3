/*
 * File helpers for the launcher: isPathValid guards the first argument before readFile turns the
 * file into one string per line; writeFile writes strings back out, one per line.
 */
package app.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Checks whether the first runtime argument points to an existing file
     * @param args application runtime arguments
     */
    public static boolean isPathValid(String[] args) {
        boolean isPathValid = false;

        // An empty argument array fails without touching the file system; only existence is
        // checked, so a directory also passes here.
        if (args.length > 0) {
            File inputFile = new File(args[0]);
            if (inputFile.exists()) {
                isPathValid = true;
            } else {
                System.out.println("ERROR: Input file is not valid");
            }
        } else {
            System.out.println("ERROR: 1 argument is required");
        }

        return isPathValid;
    }

    /**
     * Reads contents of input file by a given input path and returns a list of text blocks in a form of string.
     */
    public List<String> readFile(String filePath) {
        List<String> textList = new ArrayList<>();

        File file = new File(filePath);
        // Try-with-resources closes the reader even when readLine throws.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String text;

            while ((text = bufferedReader.readLine()) != null) {
                textList.add(text);
            }

        } catch (FileNotFoundException e) {
            Logger.log(Logger.ERROR, "Error: " + e.getMessage());
        } catch (IOException e) {
            Logger.log(Logger.ERROR, "Error: " + e.getMessage());
        }

        return textList;
    }

    public void writeFile(String filePath, List<String> logList) {
        File file = new File(filePath);

        // FileWriter creates or truncates the file before the null check below, so a null logList
        // leaves an empty file behind.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
            if (logList != null) {
                for (String log : logList) {
                    bufferedWriter.append(log + "\n");
                }
            } else {
                Logger.log(Logger.ERROR, "logList is null");
            }

        } catch (FileNotFoundException e) {
            Logger.log(Logger.ERROR, "Error: " + e.getMessage());
        } catch (IOException e) {
            Logger.log(Logger.ERROR, "Error: " + e.getMessage());
        }
    }

}
