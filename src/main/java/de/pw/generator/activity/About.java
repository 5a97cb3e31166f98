package de.pw.generator.activity;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.Tab;
import com.actionbarsherlock.app.ActionBar.TabListener;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Activity zum Anzeigen von Informationen wie Impressum/EULA, Feedback
 * 
 */
public class About extends SherlockActivity implements TabListener {

	/**
	 * String, der den übermittelten Versionscode der App beinhaltet
	 */
	private String appVersion;

	/**
	 * {@link RelativeLayout} Container für den Tab, der die Feedback
	 * Informationen anzeigt
	 */
	private RelativeLayout feedbackLayout;

	/**
	 * {@link RelativeLayout} Container für den Tab, der die Impressum / EULA
	 * Informationen anzeigt
	 */
	private RelativeLayout impressumLayout;

	/**
	 * Titel des Tabs, der die Feedback Informationen anzeigt. Wird in der
	 * {@link #onCreate} gesetzt, Dadurch ist es möglich, anhand dieses
	 * {@link String}s festzustellen, ob der aktuell ausgewählte Tab der
	 * Feedback-Tab ist
	 */
	private String feedbackTabTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.activity_info);
		// Versionsnummer der des App bestimmen fü die Anzeige der Versionsnr
		try {
			appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, the version line still shows the label followed by a
			// trailing space and no number.
			appVersion = "";
		}
		// Feedback Layout kennen --> Layout auf die XML setzen, damit via de
		// findViewById auf die Elemente zugegriffen werden kann
		feedbackLayout = (RelativeLayout) findViewById(R.id.feedback);
		// Listener für Kontakt setzen
		feedbackLayout.findViewById(R.id.facebookLayout).setOnClickListener(new FacebookClickListener(this));
		feedbackLayout.findViewById(R.id.googleLayout).setOnClickListener(new GoogleClickListener(this));
		feedbackLayout.findViewById(R.id.kontaktLayout).setOnClickListener(new FeedbackEmailListener(this));
		// Impressum layout kennen --> Layout auf diee XML setzen, damit via der
		// findViewById auf die Elemnte zugegriffen werden kann.
		impressumLayout = (RelativeLayout) findViewById(R.id.impressum);
		// Versionsnummer der App auf dem Screen Anzeigen
		((TextView) impressumLayout.findViewById(R.id.versionImpressum)).setText(getString(R.string.impressum_version) + " " + appVersion);
		// Listener fü das Erfahren Weiterer EULA Informationen setzen
		impressumLayout.findViewById(R.id.nutzungImpressum).setOnClickListener(new ImpressumDialogListener(this));
		// Tab-Navigation erstellen
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Tab order matters: the feedback tab is added first, so it is selected first and its
		// layout is shown first.
		Tab tab = getSupportActionBar().newTab();
		// The title is kept so onTabSelected can tell the tabs apart by text; two tabs with equal
		// text would both count as feedback.
		feedbackTabTitle = getString(R.string.tab_feedback);
		tab.setText(feedbackTabTitle);
		tab.setTabListener(this);
		getSupportActionBar().addTab(tab);
		tab = getSupportActionBar().newTab();
		tab.setText(R.string.tab_impressum);
		tab.setTabListener(this);
		getSupportActionBar().addTab(tab);
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		// Any tab whose text is not the feedback title shows the impressum, so a third tab would
		// fall into that branch.
		if (tab.getText().equals(feedbackTabTitle)) {
			impressumLayout.setVisibility(View.GONE);
			feedbackLayout.setVisibility(View.VISIBLE);
		} else {
			impressumLayout.setVisibility(View.VISIBLE);
			feedbackLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Hiding the previous layout already happens in onTabSelected, so nothing is needed here.
	 */
	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		// Methode ist für die Funktionsweise der App nicht relevant!
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
		// Methode ist für die Funktionsweise der App nicht relevant
	}

	/**
	 * Only the up button is handled; every item is reported as consumed because true is always
	 * returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
