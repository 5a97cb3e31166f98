/*
 * Opens a plain-text send intent from the About screen's contact row, prefilled with the feedback
 * address, subject and body start.
 */
package de.pw.generator.activity;

import android.content.Intent;
import android.view.View;

/**
 * Listener für die Feedbackmöglichkeiten
 * 
 */
class FeedbackEmailListener implements View.OnClickListener {

	final About about;
	FeedbackEmailListener(About about) {
		this.about = about;
	}
	@Override
	public void onClick(View view) {
		Intent email = new Intent(android.content.Intent.ACTION_SEND);
		email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
		email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback PW Generator:");
		// With text/plain, any app that handles ACTION_SEND for text can receive the intent, not
		// just mail apps.
		email.setType("text/plain");
		email.putExtra(android.content.Intent.EXTRA_TEXT, "Your Feedback: ");
		about.startActivity(email);
	}
}
