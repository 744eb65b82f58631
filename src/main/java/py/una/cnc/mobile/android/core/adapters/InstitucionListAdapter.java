/*
 * Turns a list of institutions into list rows: each call to getView fills a row from R.layout.row
 * with the institution's name and description, hides the row's arrow, and starts an asynchronous
 * download of its logo. When that download yields a bitmap, the bitmap goes into the thumbnail;
 * when it yields null or fails, the thumbnail gets the default gdoc_logo. The adapter reads the
 * list it was given and does not copy it, so row count and content follow that list.
 */
package py.una.cnc.mobile.android.core.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.DownloadSimpleImageTask;
import py.una.cnc.mobile.android.core.model.Institucion;

public class InstitucionListAdapter extends BaseAdapter {

	private final List<Institucion> institucionList;
	/** The inflater of the activity that created this adapter. */
	private final LayoutInflater inflater;

	/**
	 * The context must be an Activity, since the cast on the next line throws ClassCastException
	 * for any other context.
	 */
	public InstitucionListAdapter(Context context, List<Institucion> institucionList) {
		inflater = ((Activity) context).getLayoutInflater();
        this.institucionList = institucionList;
    }

	@Override
	public int getCount() {
		return institucionList.size();
	}

	/**
	 * Returns the position itself as the item, the same number getItemId gives, not the
	 * Institucion at that position.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		
		final Institucion institucion =  this.institucionList.get(position);

		// A row is inflated only the first time; a reused convertView still loads this institution's logo.
		if (convertView == null) {
            vi = inflater.inflate(R.layout.row, null);
		}
            // The thumbnail is held in a final local so the callback below can set it once the
            // download finishes.
            final ImageView icon = (ImageView) vi.findViewById(R.id.thumbnail);

            // Load the logo asynchronously, falling back to the default logo
    		DownloadSimpleImageTask dsit = new DownloadSimpleImageTask();
    		dsit.setAsyncCallback(new AsyncCallback<Bitmap>() {
    			
    			@Override
    			public void onSuccess(Bitmap result) {
    				if (result != null){
    					icon.setImageBitmap(result);
    				}else{
    					icon.setImageResource(R.drawable.gdoc_logo);
    				}
    			}
    			
    			@Override
    			public void onFailure(Throwable caught) {
    				icon.setImageResource(R.drawable.gdoc_logo);
    			}
    		});
    		// Each call starts a new download, so a row shown again downloads its logo again.
    		dsit.execute(institucion.getLogoUrl());

		
		
        TextView label = (TextView) vi.findViewById(R.id.title);
        label.setText(institucion.getNombre());

        TextView sub = (TextView) vi.findViewById(R.id.subtitle);
        sub.setText(institucion.getDescripcion());
        
        // The arrow is hidden but keeps its space in the row layout.
        ImageView arrow = (ImageView)  vi.findViewById(R.id.arrow);
        arrow.setVisibility(View.INVISIBLE);

        return vi;
	}

}
