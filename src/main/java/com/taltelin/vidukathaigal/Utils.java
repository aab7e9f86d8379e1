package com.taltelin.vidukathaigal;

import android.content.Context;
import android.content.Intent;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.List;

public class Utils {
    /**
     * Shared by all adapters and counts detail openings for the whole process. It is reset only
     * when the process restarts.
     */
    public static int AdCounter = 1;
    public static int AdInterval = 3;

    // Json Parser to Parse the stored Jsons into the respective Object Model
    public static <E> List<E> getJsonListParsedData(String json, Class<E> jsonObjectClass) {
        List<E> data = null;
        try {
            data = LoganSquare.parseList(json, jsonObjectClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Share content in social media applications. It is handled by Android Operating System.
     *
     * @param context   context used to start the chooser
     * @param content   content which we want to share
     */
    public static void openShareOption(Context context, String content) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, content);
        // A chooser lets the user pick the target app on every share.
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Load List of riddles
     * Stored Riddles are parsed to have the riddles based in List view
     *
     * @param context Activity Reference
     * @return List of Riddles
     */
    public static List<RiddleEntity> getRiddleList(Context context, String jsonFileName) {
        String jsonString = JsonHelper.getJsonString(context, jsonFileName);
        // The result may be null if the JSON cannot be parsed. RiddlesAdapter.setData ignores
        // null.
        return Utils.getJsonListParsedData(jsonString, RiddleEntity.class);
    }
    
}
