package de.pw.generator.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener für das zeigen des EULA/Impressum Dialogs
 * 
 */
class ImpressumDialogListener implements View.OnClickListener {

	ImpressumDialogListener(About about) {
		this.about = about;
	}
	final About about;

	@Override
	public void onClick(View view) {
		// Definition des Dialogs und was dadrin passieren soll...
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(about);
		dialogBuilder.setTitle(R.string.impressum_nutzung);
		// Inflated with a null parent, since the dialog builder attaches the view itself.
		final View dialogView = about.getLayoutInflater().inflate(R.layout.dialog_eula, null);
		// The negative button closes the dialog through DismissDialogListener.
		dialogBuilder.setView(dialogView).setNegativeButton(R.string.impressum_dialog_button,
				new DismissDialogListener(this));
		AlertDialog dialog = dialogBuilder.create();
		dialog.show();
	}
}
