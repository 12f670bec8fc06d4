/*
 * Drives the app through Robolectric as a user would: each test opens the launcher screen, clicks
 * views found by their text, opens whatever activity the click started, and checks toasts,
 * finishing state, Start's static tallies and the next screen's text. Those tallies and
 * Sreen.votes are static, so reset runs before every test.
 */
package com.veldatia.dlreelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void reset() {
        // Static fields outlive an activity and a test, so without this a vote cast in one test
        // would show in the next. Each tally starts at 1, so the sums asserted below are 4 before
        // a vote and 5 after one.
        Sreen.votes = 0;
        Start.count = Start.count1 = Start.count2 = Start.count3 = 1;
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // Needs an explicit intent, because the class is loaded by the component's name. setup()
        // takes the activity through create, start and resume so that its views can be clicked.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }

    private static ActivityController<? extends Activity> start() throws Exception {
        // The package manager's launcher intent opens the manifest's entry screen, which the first
        // test expects to be Sreen.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.veldatia.dlreelect"));
    }

    /** Opens the screen that the activity last started. */
    private static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // is followed once.
        return open(shadowOf(from).getNextStartedActivity()).get();
    }

    /** The first shown view whose text holds the given text, or null. */
    private static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The match is a case-insensitive substring test over visible views in tree order: Vote
        // also hits Voter List, Result also hits Previous Result, and a hidden button gives null.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Start ballot() throws Exception {
        Activity home = start().get();
        find(home, "Vote").performClick();
        return (Start) follow(home);
    }

    @Test
    public void launcherOpensHomeWithButtonsAndAds() throws Exception {
        ActivityController<? extends Activity> controller = start();
        Sreen home = (Sreen) controller.get();
        for (String label : new String[] {"Vote", "Result", "Previous Result", "Voter List", "Info"})
            assertNotNull(label, find(home, label));
        assertNotNull(home.adView71);
        assertNotNull(home.adView72);
        controller.pause().stop().destroy();
    }

    @Test
    public void voteOpensTheBallotUntilAVoteIsSubmitted() throws Exception {
        Activity home = start().get();
        find(home, "Vote").performClick();
        follow(home).onBackPressed();
        // Leaving with Back casts no vote, so a second click warns but still opens the ballot.
        find(home, "Vote").performClick();
        assertEquals("You can Vote only Once", ShadowToast.getTextOfLatestToast());
        Start start = (Start) follow(home);
        find(start, "AAP").performClick();
        find(start, "Submit").performClick();
        find(home, "Vote").performClick();
        assertEquals("Already you have Submitted your Vote", ShadowToast.getTextOfLatestToast());
        // After a submitted vote the click only warns and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void submitCountsTheCheckedChoiceAndCloses() throws Exception {
        Start start = ballot();
        // Submit stays hidden until a choice is checked.
        assertNull(find(start, "Submit"));
        find(start, "BJP").performClick();
        assertEquals("BJP", ShadowToast.getTextOfLatestToast());
        find(start, "Submit").performClick();
        assertEquals(" Thanx..Your Vote has Submitted.!", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
        // BJP's tally rose from 1 to 2 while the other three stayed at 1 each; a delta of 0
        // compares the doubles exactly.
        assertEquals(2, Start.count1, 0);
        assertEquals(3, Start.count + Start.count2 + Start.count3, 0);
    }

    @Test
    public void clearLeavesNothingToSubmit() throws Exception {
        Start start = ballot();
        find(start, "AAP").performClick();
        find(start, "Clear").performClick();
        assertEquals(-1, ((RadioGroup) start.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        // Clicked by id because the hidden Submit can't be found by text; with nothing checked, no
        // tally changes and the screen stays open.
        start.findViewById(R.id.butt).performClick();
        assertFalse(start.isFinishing());
        assertEquals(4, Start.count + Start.count1 + Start.count2 + Start.count3, 0);
    }

    @Test
    public void exitClosesHomeAndBallot() throws Exception {
        Start start = ballot();
        shadowOf(start).clickMenuItem(R.id.action_exit);
        assertTrue(start.isFinishing());
        Activity home = start().get();
        shadowOf(home).clickMenuItem(R.id.action_exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void resultShowsTalliesAndSharesAsTheyAreNow() throws Exception {
        Activity home = start().get();
        // Set before Result opens, since Result reads the tallies on creation: the total is 5, so
        // AAP's 1 is 20.0% and Others' 2 is 40.0%.
        Start.count3 = 2;
        find(home, "Result").performClick();
        Activity result = follow(home);
        assertNotNull(find(result, "AAP: 1 votes, 20.0%"));
        assertNotNull(find(result, "Others: 2 votes, 40.0%"));
    }

    @Test
    public void homeOpensPreviousInfoAndVoterPages() throws Exception {
        Activity home = start().get();
        find(home, "Previous Result").performClick();
        assertNotNull(find(follow(home), "BJP 31"));
        find(home, "Info").performClick();
        assertNotNull(find(follow(home), "Vote once"));
        find(home, "Voter List").performClick();
        WebView web = (WebView) follow(home).findViewById(R.id.webView);
        assertEquals("http://ceodelhi.gov.in", shadowOf(web).getLastLoadedUrl());
    }
}
