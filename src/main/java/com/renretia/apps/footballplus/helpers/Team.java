/*
 * Binds a team's logo to an ImageView from the app cache directory, and falls back to the bundled
 * placeholder.
 */
package com.renretia.apps.footballplus.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.renretia.apps.footballplus.R;

import java.io.File;

public class Team {
	
	/**
	 * Shows the logo cached as "<guid>.png", or the placeholder when there is none.
	 */
	public static void setTeamLogo(Context context, ImageView imageView, String guid) {
		File file = new File(context.getCacheDir(), guid + ".png");
		// A file that exists but cannot be decoded also gives null, so it gets the placeholder
		// too.
		Bitmap logo = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
		if(logo != null) {
			imageView.setImageBitmap(logo);
		} else {
			imageView.setImageResource(R.drawable.team_logo_placeholder);
		}
	}
}
