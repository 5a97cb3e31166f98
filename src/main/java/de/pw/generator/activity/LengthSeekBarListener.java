package de.pw.generator.activity;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Listener für das Anpassen des TextViews, das die PW-Länge anzeigt,
 * anhand der Seekbar, an der die Länge gesetzt wird.
 * 
 */

class LengthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final Main main;
	/**
	 * {@link TextView} Label-Element, das die Länge des PW anzeigen soll
	 */
	private final TextView lengthLabel;

	/**
	 * 
	 * @param main
	 *            {@link Main}
	 * @param lengthLabel
	 *            {@link TextView} Label-Element, das die Länge des PW
	 *            anzeigen soll
	 */
	LengthSeekBarListener(Main main,TextView lengthLabel) {
		this.main = main;
		this.lengthLabel = lengthLabel;
	}

	/**
	 * Updates the label for user drags and programmatic changes alike, so label and bar stay in
	 * step.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Concatenation with an empty string turns the int into its text form, as setText(int)
		// would look up a resource ID instead.
		lengthLabel.setText(progress + "");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
