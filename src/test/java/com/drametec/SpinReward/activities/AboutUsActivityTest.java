/*
 * Checks that AboutUsActivity takes its title and body from the DATA extra. "About Us" shows that
 * title and the about_us string, and "How to Use" shows the how_to_use string.
 */
package com.drametec.SpinReward.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.drametec.SpinReward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * setup drives create, start and resume, so the views are bound and filled before the asserts
     * read them.
     */
    private AboutUsActivity open(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class).putExtra("DATA", data);
        return Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTextThatDataNames() {
        AboutUsActivity about = open("About Us");
        assertEquals("About Us", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(about.getString(R.string.about_us), about.txtAboutUs.getText().toString());

        AboutUsActivity howTo = open("How to Use");
        assertEquals(howTo.getString(R.string.how_to_use), howTo.txtAboutUs.getText().toString());
    }
}
