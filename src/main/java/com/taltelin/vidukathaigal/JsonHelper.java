/*
 * Reads a whole asset file into one string, so that callers can hand the JSON text to a parser.
 */
package com.taltelin.vidukathaigal;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class JsonHelper {

    /**
     * @return the text of a file in the app's assets, or null if it can't be read
     */
    public static String getJsonString(Context context, String jsonFileName) {
        try (InputStream inputStream = context.getAssets().open(jsonFileName)) {
            // The "\A" delimiter matches only at the start of the input, so next() returns the
            // entire stream as a single token.
            return new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
