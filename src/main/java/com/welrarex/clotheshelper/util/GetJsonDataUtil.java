/*
 * Reads a text file from the app's assets as UTF-8 and returns it as one string.
 */
package com.welrarex.clotheshelper.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets中的json文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks and none are added back, so the lines are joined with
                // nothing between them.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or read error, the text read so far is returned, possibly empty,
            // instead of an exception.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
