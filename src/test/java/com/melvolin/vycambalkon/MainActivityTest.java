package com.melvolin.vycambalkon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsButtonsAndBanner() {
        assertEquals("Kesim", ((Button) activity.findViewById(R.id.btnKesim)).getText().toString());
        assertEquals("Webapp", ((Button) activity.findViewById(R.id.btnWebapp)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }
}
