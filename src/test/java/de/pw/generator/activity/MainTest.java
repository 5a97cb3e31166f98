/*
 * Tests Main under Robolectric, always started through the launch intent the manifest declares.
 * The tests cover the terms dialog on first start, the length bar and its label, password
 * generation, copying to the clipboard and the info menu entry. Shared preferences persist across
 * start() calls within one test, and the first test relies on this to show that accepted terms are
 * not asked again.
 */
package de.pw.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** Starts what the manifest's launcher names. */
	private Main start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Stops here if the launcher points anywhere but Main, so every test also checks the
		// manifest entry.
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	@Test
	public void startShowsTermsUntilAccepted() throws Exception {
		start();
		Dialog eula = ShadowDialog.getLatestDialog();
		assertTrue(eula.isShowing());
		((CheckBox) eula.findViewById(R.id.checkBox_eula)).setChecked(true);
		eula.findViewById(R.id.positive_button_eula).performClick();
		assertFalse(eula.isShowing());
		// The second start sees the acceptance stored by the first, so the shown-dialog count
		// stays at 1; a second terms dialog would raise it to 2.
		start();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void termsNeedTheBoxAndDecliningCloses() throws Exception {
		Main main = start();
		Dialog eula = ShadowDialog.getLatestDialog();
		// Confirming while the box is unchecked must only show a toast and leave the dialog open.
		eula.findViewById(R.id.positive_button_eula).performClick();
		assertEquals(main.getString(R.string.dialog_eule_checkbox_toast), ShadowToast.getTextOfLatestToast());
		assertTrue(eula.isShowing());
		eula.findViewById(R.id.negative_button_eula).performClick();
		assertFalse(eula.isShowing());
		assertTrue(main.isFinishing());
		// Declining must store nothing under the "eula" key of the "pwGenerator" preferences, so
		// the terms come up again on the next start.
		assertFalse(main.getSharedPreferences("pwGenerator", 0).contains("eula"));
	}

	@Test
	public void lengthLabelFollowsBar() throws Exception {
		Main main = start();
		SeekBar bar = (SeekBar) main.findViewById(R.id.seekBar_length);
		TextView label = (TextView) main.findViewById(R.id.textView_length);
		assertEquals(8, bar.getProgress());
		// The label mirrors the bar's progress as plain digits, starting from 8.
		assertEquals("8", label.getText().toString());
		bar.setProgress(23);
		assertEquals("23", label.getText().toString());
	}

	@Test
	public void generateFillsFieldOrWarns() throws Exception {
		Main main = start();
		CheckBox digits = (CheckBox) main.findViewById(R.id.checkBox_Digitis);
		EditText result = (EditText) main.findViewById(R.id.editTextResult);
		digits.setChecked(true);
		((SeekBar) main.findViewById(R.id.seekBar_length)).setProgress(12);
		main.findViewById(R.id.button_create).performClick();
		String password = result.getText().toString();
		// With only digits checked and the bar at 12, the result must be exactly twelve digits;
		// the password doubles as the failure message.
		assertTrue(password, password.matches("[0-9]{12}"));
		digits.setChecked(false);
		main.findViewById(R.id.button_create).performClick();
		// With no character class checked, creating warns by toast and must leave the earlier
		// password in the field untouched.
		assertEquals(main.getString(R.string.toast_nocheck), ShadowToast.getTextOfLatestToast());
		assertEquals(password, result.getText().toString());
	}

	@Test
	public void copyPutsResultOnClipboard() throws Exception {
		Main main = start();
		((EditText) main.findViewById(R.id.editTextResult)).setText("x7-Q");
		// The field holds a fixed text, so the clipboard content can be compared exactly.
		shadowOf(main).clickMenuItem(R.id.menu_main_copy);
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("x7-Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(main.getString(R.string.toast_clipboard), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void infoStartsAbout() throws Exception {
		Main main = start();
		shadowOf(main).clickMenuItem(R.id.menu_main_info);
		assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
