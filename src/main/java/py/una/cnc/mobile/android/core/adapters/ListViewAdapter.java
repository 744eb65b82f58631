/*
 * Binds a list of ListItem to rows inflated from list_item. getView reuses the recycled row when
 * Android passes one, then fills its image, title and description from the item at that position.
 * The list is read on every call, so the row count and contents follow the caller's list.
 */
package py.una.cnc.mobile.android.core.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.mobile.android.core.model.ListItem;

/**
 * Una fila list_item por cada ListItem, con titulo, descripcion y, si se pide, su logo.
 */
public class ListViewAdapter extends BaseAdapter {

	private final List<ListItem> itemList;

	/** Indica si cada fila muestra el logo de su elemento. */
	private final boolean mostrarLogo;

	private final LayoutInflater inflater;

	public ListViewAdapter(Context context, List<ListItem> itemList, boolean mostrarLogo) {
		// The Context must really be an Activity; any other Context makes this cast throw
		// ClassCastException.
		inflater = ((Activity) context).getLayoutInflater();
		this.itemList = itemList;
		this.mostrarLogo = mostrarLogo;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids run from 0 to getCount()-1 and change when the
		// list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_item, parent, false);
		}
		ListItem item = itemList.get(position);

		ImageView icon = (ImageView) vi.findViewById(R.id.list_item_image);
		if (mostrarLogo) {
			icon.setImageResource(item.getLogoId());
		} else {
			// mostrarLogo is fixed for the adapter's whole life, so a recycled row whose icon was
			// hidden never needs it shown again.
			icon.setVisibility(View.GONE);
		}

		TextView titulo = (TextView) vi.findViewById(R.id.list_item_title);
		titulo.setText(item.getTitulo());

		TextView descripcion = (TextView) vi.findViewById(R.id.list_item_descrip);
		descripcion.setText(item.getDescripcion());

		return vi;
	}

}
