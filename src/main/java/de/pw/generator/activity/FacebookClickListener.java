package de.pw.generator.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener für den Link auf die Seite der App bei Facebook
 * 
 */
class FacebookClickListener implements View.OnClickListener {

	final About about;
	FacebookClickListener(About about) {
		this.about = about;
	}
	@Override
	public void onClick(View view) {
		// AboutTest expects exactly this ACTION_VIEW intent and URL; change both together.
		about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/")));
	}
}
