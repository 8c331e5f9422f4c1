/*
 * Robolectric tests that click MainActivity's buttons and check what gets started. click advances
 * the main looper clock, clicks, and returns any intent started at once. openedAfterAd drains the
 * looper so the stub interstitial's posted dismissal runs, then expects a VIEW intent and returns
 * its URL. Clicks 120,001 ms on should start nothing directly, but one exactly 120,000 ms after an
 * ad should open at once.
 */
package com.melvolin.vycambalkon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(int id, long afterMillis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(afterMillis));
        activity.findViewById(id).performClick();
        // Null means the click started nothing directly.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String openedAfterAd() {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startShowsButtonsAndBanner() {
        assertEquals("Kesim", ((Button) activity.findViewById(R.id.btnKesim)).getText().toString());
        assertEquals("Webapp", ((Button) activity.findViewById(R.id.btnWebapp)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void buttonsOpenTheirPagesAfterTheAd() {
        assertNull(click(R.id.btnKesim, 120_001));
        assertEquals("https://glassbalcony.example/kesim", openedAfterAd());
        assertNull(click(R.id.btnWebapp, 120_001));
        assertEquals("https://glassbalcony.example/webapp", openedAfterAd());
    }

    @Test
    public void aClickExactlyTwoMinutesAfterTheAdOpensAtOnce() {
        click(R.id.btnKesim, 120_001);
        openedAfterAd();
        assertNotNull(click(R.id.btnWebapp, 120_000));
        // One more millisecond, 120,001 in all, is expected to bring the ad back.
        assertNull(click(R.id.btnWebapp, 1));
    }
}
