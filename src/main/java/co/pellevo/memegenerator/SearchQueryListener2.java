package co.pellevo.memegenerator;

import android.support.v7.widget.fu;

/**
 * Both callbacks send the text to the static adapter's filter. Until that adapter is set, the text
 * is dropped but still reported as handled.
 */
class SearchQueryListener2 implements fu {
	final MemeFragment fragment;

	SearchQueryListener2(MemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean a(String text) {
		if (MemeFragment.adapter != null) {
			MemeFragment.adapter.getFilter().filter(text.toString());
		}
		return true;
	}

	@Override
	public boolean b(String query) {
		if (MemeFragment.adapter != null) {
			MemeFragment.adapter.getFilter().filter(query.toString());
		}
		return true;
	}

}
