package co.pellevo.memegenerator.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import co.pellevo.memegenerator.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList items;
	Activity activity;
	/**
	 * The inflater is static, so each new adapter replaces the one every instance uses.
	 */
	private static LayoutInflater inflater = null;

	public StickerGridAdapter(Context ctx, Activity act,
			ArrayList itemsList) {
		context = ctx;
		activity = act;
		items = itemsList;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the HashMap at it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled view is reused and only inflated when none is given.
		if (vi == null)
			vi = inflater.inflate(R.layout.grid_item, null);

		ImageView thumbnail = (ImageView) vi.findViewById(R.id.list_image);
		HashMap<String, Object> map = (HashMap<String, Object>) items.get(position);

		String imageName = (String) map.get("image_url");
		Glide.with(context)
				.load(Uri.parse("file:///android_asset/"
						+ imageName + ".png")).centerCrop()
				.crossFade().into(thumbnail);
		// A new listener is set on each call, so a recycled view returns the name of its current
		// item.
		thumbnail.setOnClickListener(new StickerClickListener(this,imageName));

		return vi;
	}

}
