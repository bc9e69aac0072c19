/*
 * Hands the tapped sticker's name back to the calling activity under "sticker_url" with result
 * code -3, then finishes it with a slide-out-right transition.
 */
package co.pellevo.memegenerator.adapter;

import android.content.Intent;
import android.view.View;

import co.pellevo.memegenerator.R;

class StickerClickListener implements View.OnClickListener {
	final StickerGridAdapter adapter;
	final String url;

	StickerClickListener(StickerGridAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("sticker_url", url);
		adapter.activity.setResult(-3, returnIntent);
		adapter.activity.finish();
		adapter.activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

}
