package de.pw.generator.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import de.pw.generator.password.PasswordGenerator;

/**
 * Hauptactivity, die beim Start der App auf dem Bildschirm gezeigt wird.
 * 
 */
public class Main extends SherlockActivity {

	/**
	 * {@link EditText} fü das Anzeigen des erzeugten Passworts
	 */
	EditText resultText;
	/**
	 * {@link AdView} für das Anzeigen der Werbung
	 */
	private AdView adView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setTitle(R.string.activity_main);
		adView = (AdView) findViewById(R.id.main_adView);
		CheckBox uppercaseBox = (CheckBox) findViewById(R.id.checkBock_Uppercase);
		CheckBox lowercaseBox = (CheckBox) findViewById(R.id.checkBox_LowerCase);
		CheckBox digitsBox = (CheckBox) findViewById(R.id.checkBox_Digitis);
		CheckBox minusBox = (CheckBox) findViewById(R.id.checkBox_Minus);
		CheckBox underlineBox = (CheckBox) findViewById(R.id.checkBox_UnderLine);
		CheckBox specialBox = (CheckBox) findViewById(R.id.chekcBox_Special);
		CheckBox bracketsBox = (CheckBox) findViewById(R.id.checkBox_Brackets);
		// Handle auf das Ausgabe EditText holen
		resultText = (EditText) findViewById(R.id.editTextResult);
		// Handle auf das TextView, das die PW-Länge anzeigt
		TextView lengthLabel = (TextView) findViewById(R.id.textView_length);
		// Handle auf die Seekbar, die mit der PW-Länge korrespondiert
		SeekBar lengthBar = (SeekBar) findViewById(R.id.seekBar_length);
		// Initialwerte der Seekbar festlegen
		lengthBar.setMax(60);
		// Start length of 8 must match the label text set below, since the listener only updates
		// the label on later changes.
		lengthBar.setProgress(8);
		lengthLabel.setText("8");
		// The bar runs from 0 to 60, so a length of 0 can be passed to the generator.
		lengthBar.setOnSeekBarChangeListener(new LengthSeekBarListener(this, lengthLabel));
		// One generator instance is shared by every click on the button.
		PasswordGenerator generator = new PasswordGenerator();
		// Listener am Generate-Button befestigen
		Button generateButton = (Button) findViewById(R.id.button_create);
		generateButton.setOnClickListener(new GenerateClickListener(this, uppercaseBox, 
				lowercaseBox, digitsBox, minusBox, underlineBox, specialBox, bracketsBox, generator,
				lengthBar));
		// The dialog appears while the "eula" flag is missing or true; only the accept listener
		// writes false, so it shows again on each start until then.
		SharedPreferences settings = getSharedPreferences("pwGenerator", MODE_PRIVATE);
		/*
		 * Wenn der Eula-Code in den Preferences auf "true" gesetzt ist, so muss
		 * dieser akzeptiert werden.
		 */
		if (settings.getBoolean("eula", true)) {
			// The listeners get the dialog and preferences so that accepting can dismiss it and
			// store the flag.
			final Dialog eulaDialog = new Dialog(this);
			eulaDialog.setContentView(R.layout.dialog_eula_main);
			eulaDialog.setTitle(R.string.impressum_nutzung);
			final CheckBox eulaCheckBox = (CheckBox) eulaDialog.findViewById(R.id.checkBox_eula);
			Button accept = (Button) eulaDialog.findViewById(R.id.positive_button_eula);
			accept.setText(R.string.dialog_eula_ckeckbox_positiv);
			Button decline = (Button) eulaDialog.findViewById(R.id.negative_button_eula);
			decline.setText(R.string.dialog_eula_ckeckbox_negativ);
			accept.setOnClickListener(new EulaAcceptListener(this, eulaCheckBox, settings, eulaDialog));
			decline.setOnClickListener(new EulaDeclineListener(this, eulaDialog));
			eulaDialog.show();
		}
	}

	/**
	 * Anzeigen, dass die CheckBox angeklickt werden muss, um die APP nutzen zu
	 * können
	 */
	final void showEulaWarning(){
		Toast.makeText(getApplicationContext(), R.string.dialog_eule_checkbox_toast, Toast.LENGTH_SHORT).show(); 
	}
	
	/**
	 * Beenden des Apps
	 */
	final void closeApp() {
		finish();
	}

	/**
	 * Copy des Passwords in die globale ZwischenAblage
	 * 
	 * @param pw
	 *            Passwort, das in die Zwischenablage kopiert werden soll
	 */
	private void copyToClipboard(String pw) {
		// ClipData and the content ClipboardManager exist from Honeycomb on; older devices use the
		// text ClipboardManager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("PW Generator", pw);
			clipboardManager.setPrimaryClip(clip);
		} else {
			android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboardManager.setText(pw);
		}
		Toast.makeText(getApplicationContext(), R.string.toast_clipboard, Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = null;
		switch (item.getItemId()) {
		case R.id.menu_main_copy:
			// Copies whatever the result field holds, which may be empty before the first
			// generation.
			copyToClipboard(resultText.getText().toString());
			break;
		case R.id.menu_main_info:
			intent = new Intent(this, About.class);
			break;
		}
		// Only the info item starts an activity; the copy item leaves intent null.
		if (intent != null) {
			startActivity(intent);
		}
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		/*
		 * Starten der Werbeanzeige beim Start der App --> Anfrage senden, um
		 * die aktuelle Werbeanzeige zu laden.
		 */
		if (adView != null) {
			AdRequest adRequest = new AdRequest();
			// A new ad request is sent on every start, including returns from the background.
			adView.loadAd(adRequest);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		/*
		 * Beim Beenden der Anwendung die Werbeanzeige freigeben.
		 */
		if (adView != null) {
			// Called after super.onDestroy; the view is released when the activity is destroyed.
			adView.destroy();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		/*
		 * Anhalten der Werbeanzeige. Wird die App komplett verlassen, so wird
		 * onDestroy() gecalled; Wird die App nur heruntergesliedet bzw. in den
		 * Hintergrund gezogen, so wird diese Methode gecalled.
		 */
		if (adView != null) {
			// Called on each stop, so ads pause whenever the activity leaves the screen.
			adView.stopLoading();
		}
	}
}
