/*
 * Handles the negative button of the dialog that ImpressumDialogListener builds: any click cancels
 * that dialog.
 */
package de.pw.generator.activity;

import android.content.DialogInterface;

/**
 * Listener für das Ausblenden des Impressum/ EULA Dialogs
 * 
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

	final ImpressumDialogListener impressumListener;
	DismissDialogListener(ImpressumDialogListener impressumListener) {
		this.impressumListener = impressumListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// cancel() also runs any cancel listener before dismissing.
		dialog.cancel();
	}
}
