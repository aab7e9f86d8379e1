/*
 * Robolectric tests that start the app from the splash screen and check the home list, row
 * expansion, sharing, slide animations, JSON failures, the answer screen and how often ads appear.
 * Each test runs against a fresh home activity built from the intent the splash started, and reads
 * list rows through their view holders.
 */
package com.taltelin.vidukathaigal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private SplashActivity splash;
    private Intent homeIntent;
    private HomeActivity home;
    private RecyclerView list;

    // Every test starts the app as a user does: the splash opens the home screen.
    @Before
    public void start() {
        // Clearing the static value means the assertion on the app id checks this launch and not
        // an earlier test.
        MobileAds.applicationId = null;
        splash = Robolectric.setupActivity(SplashActivity.class);
        homeIntent = shadowOf(splash).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        list = home.findViewById(R.id.riddles_recycler_view);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why the tests use only positions 0 to 2.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int options(int position) {
        return row(position).findViewById(R.id.option_layout).getVisibility();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void tap(View view) {
        view.performClick();
        // Idling the main looper runs work posted by the click, such as layout changes or activity
        // starts, before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONArray storedRiddles() throws Exception {
        // Reads the asset straight from the source tree, independent of the app's parser, so its
        // contents can be compared with what the app shows.
        return new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/riddles.json")), "UTF-8"));
    }

    @Test
    public void splashInitialisesAdsAndOpensHome() {
        assertEquals("ca-app-pub-0000000000000000~0000000000", MobileAds.applicationId);
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        // The splash finishes itself, so Back from home does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listsEveryStoredRiddle() throws Exception {
        JSONArray riddles = storedRiddles();
        assertEquals(riddles.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < riddles.length(); i++) {
            assertEquals(riddles.getJSONObject(i).getString("message"), text(row(i).findViewById(R.id.question_text_view)));
        }
    }

    @Test
    public void tappingRowsShowsAndHidesTheirOptions() {
        // Opening row 1 collapses row 0, and tapping an open row closes it again, so at most one
        // row is expanded at a time.
        tap(row(0));
        assertEquals(View.VISIBLE, options(0));
        tap(row(1));
        assertEquals(View.GONE, options(0));
        assertEquals(View.VISIBLE, options(1));
        tap(row(1));
        assertEquals(View.GONE, options(1));
    }

    @Test
    public void shareIconSendsTheRiddleThroughAChooser() {
        tap(row(2).findViewById(R.id.share_icon));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the guess_riddle string followed directly by the question, with no
        // separator added here.
        assertEquals(home.getString(R.string.guess_riddle) + text(row(2).findViewById(R.id.question_text_view)), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void slideUpShowsAndAnimatesAViewAndSlideDownAnimatesIt() {
        RiddlesAdapter adapter = (RiddlesAdapter) list.getAdapter();
        View view = new View(home);
        view.setVisibility(View.GONE);
        adapter.slideUp(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(view.getAnimation());
        // Clearing the animation makes sure the next assertion sees the animation that slideDown
        // set, not the one left over from slideUp.
        view.clearAnimation();
        adapter.slideDown(view);
        assertNotNull(view.getAnimation());
    }

    @Test
    public void unreadableJsonGivesNullAndKeepsTheRows() {
        // The JSON is cut off after a key, so parsing fails and gives null.
        assertNull(Utils.getJsonListParsedData("[{\"message\": ", RiddleEntity.class));
        assertNull(Utils.getRiddleList(home, "missing.json"));
        RiddlesAdapter adapter = (RiddlesAdapter) list.getAdapter();
        int rows = adapter.getItemCount();
        adapter.setData(null);
        assertEquals(rows, adapter.getItemCount());
    }

    private RiddleDetailActivity openAnswer(int position) {
        // Tapping the answer icon only records the started intent, so the detail activity is built
        // from that intent by hand.
        tap(row(position).findViewById(R.id.answer_icon));
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RiddleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void answerIconShowsTheQuestionAndItsAnswer() throws Exception {
        RiddleDetailActivity detail = openAnswer(1);
        assertEquals(storedRiddles().getJSONObject(1).getString("message"), text(detail.findViewById(R.id.question_text_view)));
        assertEquals(storedRiddles().getJSONObject(1).getString("answer"), text(detail.findViewById(R.id.answer_text_view)));
    }

    @Test
    public void onlyEveryThirdAnswerOpeningShowsAnAd() {
        // Starting the counter at 1 means the first two openings show no ad and the third shows
        // one.
        Utils.AdCounter = 1;
        // The count is static and lasts across tests, so only the change from this baseline is
        // checked.
        int shown = InterstitialAd.shownCount;
        openAnswer(0);
        openAnswer(1);
        assertEquals(shown, InterstitialAd.shownCount);
        openAnswer(2);
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }
}
