package com.telrivio.gk.english;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * This class provides the adapter for the numbered list of levels.
 */
public class ListViewAdapter extends ArrayAdapter<AppData> {

	protected List<AppData> data;

	protected LayoutInflater inflater;

	/**
	 * Instantiates a new adapter containing the given apps.
	 *
	 * @param activity The activity where the list is present.
	 * @param resource The identifier of the layout resource to use for showing
	 * the entries.
	 * @param objects The list of data to use.
	 */
	public ListViewAdapter(Activity activity, int resource, List<AppData> objects) {
		super(activity, resource, objects);
		// The same list object given to ArrayAdapter, so rows read here by position match the
		// adapter's count.
		this.data = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	 

		// A new row view is inflated for every item
		inflater = (LayoutInflater) getContext().getSystemService(
				Activity.LAYOUT_INFLATER_SERVICE);

		// Passing parent with attachToRoot false lets the row's layout params resolve while the
		// ListView adds the row itself.
		View returned = inflater.inflate(R.layout.item_list, parent, false);

		LinearLayout rowLayout = (LinearLayout) returned.findViewById(R.id.romViewlll);

		// Set the numbered level label for the row
		AppData app = data.get(position);
		((TextView) returned.findViewById(R.id.item_label)).setText(""+(position+1)+". "+app.getLevel());

		// Alternate the row background colours
		if ((position%2)==0){
			// Even positions, shown with labels 1, 3, 5, get white and odd positions get grey.
			rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		}else{
			rowLayout.setBackgroundColor(Color.parseColor("#D3D3D3"));
		}

		return returned;
	}

}
