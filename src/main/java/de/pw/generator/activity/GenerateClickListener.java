package de.pw.generator.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Toast;

import de.pw.generator.password.PasswordGenerator;

/**
 * Listener der auf den Generate Button ins Haupt-Layout gesetzt wird.
 * 
 * Wird der Button geklickt wird geprüft, ob mind. eine Zeichenart ausgewählt
 * wurde, die zur Erstellung des PW benötigt wird --> Dann wird ein neues
 * Passwort in das TextView gesetzt.
 * 
 */
class GenerateClickListener implements View.OnClickListener {

	final Main main;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn Großbuchstaben
	 * enthalten sein sollen.
	 */
	private final CheckBox uppercaseBox;
	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn Kleinbuchstaben
	 * verwendet werden sollen.
	 */
	private final CheckBox lowercaseBox;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn Ziffern verwendet
	 * werden sollen.
	 */
	private final CheckBox digitsBox;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn ein vorgegebenes
	 * Sonderzeichen verwendet werden soll.
	 */
	private final CheckBox minusBox;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn ein vorgegebenes
	 * Sonderzeichen verwendet werden soll
	 */
	private final CheckBox underlineBox;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn sonstige Sonderzeichen
	 * enthalten sein sollen
	 */
	private final CheckBox specialBox;

	/**
	 * {@link CheckBox}, das aktuell selektiert ist, wenn Klammern verwendet
	 * werden sollen.
	 */
	private final CheckBox bracketsBox;

	/**
	 * {@link SeekBar}, die die Länge des erstellt PW angibt.
	 */
	private final SeekBar lengthBar;

	/**
	 * Passwort generator.
	 */
	private final PasswordGenerator generator;

	/**
	 * Konstruktor
	 * 
	 * @param uppercaseBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn
	 *            Großbuchstaben enthalten sein sollen.
	 * @param lowercaseBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn
	 *            Kleinbuchstaben enthalten sein sollen.
	 * @param digitsBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn Ziffern
	 *            enthalten sein sollen.
	 * @param minusBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn ein
	 *            vorgegebenes Sonderzeichen verwendet werden soll.
	 * @param underlineBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn ein
	 *            vorgegebenes Sonderzeichen verwendet werden soll
	 * @param specialBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn sonstige
	 *            Sonderzeichen enthalten sein sollen
	 * @param bracketsBox
	 *            {@link CheckBox}, das aktuell selektiert ist, wenn Klammern
	 *            enthalten sein sollen.
	 * @param generator
	 *            Passwort Generator.
	 * @param lengthBar
	 *            {@link SeekBar}, die die Länge des erstellt PW angibt.
	 */
	GenerateClickListener(Main main, final CheckBox uppercaseBox, final CheckBox lowercaseBox,
			final CheckBox digitsBox, final CheckBox minusBox, final CheckBox underlineBox, final CheckBox specialBox,
			final CheckBox bracketsBox, final PasswordGenerator generator, final SeekBar lengthBar) {
		this.main = main;
		this.uppercaseBox = uppercaseBox;
		this.lowercaseBox = lowercaseBox;
		this.digitsBox = digitsBox;
		this.minusBox = minusBox;
		this.underlineBox = underlineBox;
		this.specialBox = specialBox;
		this.bracketsBox = bracketsBox;
		this.generator = generator;
		this.lengthBar = lengthBar;
	}

	/**
	 * Checkbox states are read at click time, not at construction, so later toggles take effect.
	 */
	@Override
	public void onClick(View view) {
		boolean useUpperCase = false;
		boolean useLowerCase = false;
		boolean useDigits = false;
		boolean useMinus = false;
		boolean useUnderline = false;
		boolean useSpecial = false;
		boolean useBrackets = false;
		if (this.uppercaseBox.isChecked()) {
			useUpperCase = true;
		}
		if (this.lowercaseBox.isChecked()) {
			useLowerCase = true;
		}
		if (this.digitsBox.isChecked()) {
			useDigits = true;
		}
		if (this.minusBox.isChecked()) {
			useMinus = true;
		}
		if (this.underlineBox.isChecked()) {
			useUnderline = true;
		}
		if (this.specialBox.isChecked()) {
			useSpecial = true;
		}
		if (this.bracketsBox.isChecked()) {
			useBrackets = true;
		}
		// At least one character class must be chosen; otherwise no call is made, a toast is shown
		// and the previous password remains.
		if (useUpperCase || useLowerCase || useDigits || useMinus || useUnderline || useSpecial || useBrackets) {
			// The length is the raw bar progress, 0 to 60; with progress 8 and only digits
			// checked, an eight-character request for digits is made.
			main.resultText.setText(this.generator.generate(this.lengthBar.getProgress(), useUpperCase, useLowerCase, useDigits, useMinus,
					useUnderline, useSpecial, useBrackets));
		} else {
			Toast.makeText(main, R.string.toast_nocheck, Toast.LENGTH_SHORT).show();
		}
	}
}
