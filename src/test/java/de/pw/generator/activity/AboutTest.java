/*
 * Drives the About activity under Robolectric and checks what a user sees: which panel each
 * navigation tab shows, the version and usage-terms texts, leaving through the home item, and the
 * intents started by the three feedback rows. Each test builds its own activity with setup(), so
 * no state carries from one test to the next.
 */
package de.pw.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void tabsVersionTermsAndUp() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		View feedback = about.findViewById(R.id.feedback);
		View impressum = about.findViewById(R.id.impressum);
		assertEquals(about.getString(R.string.impressum_version) + " 1.0",
				((TextView) about.findViewById(R.id.versionImpressum)).getText().toString());
		assertEquals(View.VISIBLE, feedback.getVisibility());
		assertEquals(View.GONE, impressum.getVisibility());
		// Index 1 selects the second tab, and the following asserts expect the feedback and
		// impressum panels to swap visibility.
		about.getSupportActionBar().setSelectedNavigationItem(1);
		assertEquals(View.VISIBLE, impressum.getVisibility());
		assertEquals(View.GONE, feedback.getVisibility());
		about.findViewById(R.id.nutzungImpressum).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(about.getString(R.string.impressum_nutzung), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// An AlertDialog button dismisses its dialog through a message posted to the main looper,
		// so the queue is idled first; otherwise isShowing would still report true.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The test expects the home item to finish the activity.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	@Test
	public void feedbackRowsStartIntents() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		about.findViewById(R.id.facebookLayout).performClick();
		// getNextStartedActivity hands back the started intents one at a time in order, so reading
		// one right after each click pairs each intent with the row that was clicked.
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.facebook.com/", intent.getDataString());
		about.findViewById(R.id.googleLayout).performClick();
		intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.google.com/", intent.getDataString());
		about.findViewById(R.id.kontaktLayout).performClick();
		intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("feedback@mail.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("text/plain", intent.getType());
	}
}
