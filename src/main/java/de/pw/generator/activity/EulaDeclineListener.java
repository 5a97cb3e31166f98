package de.pw.generator.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Listener für den Decline-Button im EULA Screen. Wird der Decline-Button
 * betätigt, so wird die App geschlossen.
 * 
 */
class EulaDeclineListener implements View.OnClickListener {

    final Main main;

    /**
     * EULA-Dialog, der beim Ablehnen geschlossen wird.
     */
    private final Dialog dialog;

    /**
     * Konstruktor
     * 
     * @param dialog
     *            EULA-Dialog, der beim Ablehnen geschlossen wird.
     */
    EulaDeclineListener(Main main,Dialog dialog) {
        super();
        this.main = main;
        this.dialog = dialog;
    }

    /**
     * Declining stores nothing, so the EULA dialog appears again on the next start.
     */
    @Override
    public void onClick(final View v) {
        // Dismissing before finishing keeps the dialog from being left attached to a closing
        // activity.
        this.dialog.dismiss();
        this.main.closeApp();
    }

}
