package de.pw.generator.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

/**
 * Stores EULA acceptance only when the checkbox is ticked; without it the dialog stays open.
 */
class EulaAcceptListener implements View.OnClickListener  {

    final Main main;

    private final CheckBox eulaCheckBox;

    /**
     * {@link SharedPreferences} der Applikation.
     */
    private final SharedPreferences preferences;

    /**
     * Eula-Dialog, der geöffnet werden kann.
     */
    private final Dialog eulaDialog;

    /**
     * Konstruktor
     * 
     * @param eulaCheckBox
     *            {@link CheckBox}, das abstimmt, ob der Nutzer die AGBs
     *            anerkannt hat oder nicht.
     * @param preferences
     *            {@link SharedPreferences} der Applikation.
     * @param eulaDialog
     *            Eula-Dialog, der geöffnet werden kann.
     */
    EulaAcceptListener(Main main,final CheckBox eulaCheckBox, final SharedPreferences preferences, final Dialog eulaDialog) {
        super();
        this.main = main;
        this.eulaCheckBox = eulaCheckBox;
        this.preferences = preferences;
        this.eulaDialog = eulaDialog;
    }

    @Override
    public void onClick(final View v) {
        // Writing false makes Main skip the dialog on later starts.
        if (this.eulaCheckBox.isChecked()) {
            final SharedPreferences.Editor editor = this.preferences.edit();
            editor.putBoolean("eula", false);
            // commit writes synchronously, so the flag is stored before the dialog is dismissed.
            editor.commit();
            this.eulaDialog.dismiss();
        } else {
            // The dialog is not dismissed here, so the user must tick the box or decline.
            this.main.showEulaWarning();
        }
    }

}
