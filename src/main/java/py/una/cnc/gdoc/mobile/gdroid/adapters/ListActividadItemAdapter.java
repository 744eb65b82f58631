package py.una.cnc.gdoc.mobile.gdroid.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.gdoc.mobile.model.ActividadItem;

/**
 * Clase que hereda a android.widget.ArrayAdapter para crear una Listview con
 * opciones diferentes para cada elemento de la lista.
 *
 * 
 */
public class ListActividadItemAdapter extends ArrayAdapter<ActividadItem> {

    /** El inflater. */
    private final LayoutInflater inflater;

    /** Los Items. */
    List<ActividadItem> objects;

    /**
     * Crea el adapter.
     *
     * @param context
     *            El Activity donde se muestra el contenido.
     * @param inflater
     *            the inflater
     * @param textViewResourceId
     *            El resource ID para el layout file.
     * @param objects
     *            Los objetos que va en la lista.
     */
    public ListActividadItemAdapter(Context context, LayoutInflater inflater,
            int textViewResourceId, List<ActividadItem> objects) {
        // The same list goes to the superclass and to this field, so both see the same items.
        super(context, textViewResourceId, objects);
        this.inflater = inflater;
        this.objects = objects;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ArrayAdapter#getDropDownView(int,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows and normal rows are built by the same method, so they look identical.
        return getCustomView(position, convertView, parent);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ArrayAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Obtener vista personalizada.
     * 
     * @param position La posicion del item en la lista.
     * @param convertView The old view to reuse, if possible.
     * @param parent The parent that this view will eventually be attached to.
     * @return La vista personalizada.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // Passing parent with attachToRoot false applies the parent's layout params, while the row
        // is returned unattached as the adapter expects.
        View row = inflater.inflate(R.layout.actividad_exp_item, parent, false);

        TextView seccion = (TextView) row.findViewById(R.id.text_seccion);
        seccion.setText(objects.get(position).getSeccion());

        TextView orden = (TextView) row.findViewById(R.id.text_nro_actividad);
        // The total is the list size, not a value from the item. Item 3 of a 5-element list shows
        // "Actividad 3/5".
        orden.setText("Actividad " + objects.get(position).getNroActividad() + "/" + objects.size());

        TextView asunto = (TextView) row.findViewById(R.id.text_asunto);
        asunto.setText(objects.get(position).getAsunto());

        ImageView icon = (ImageView) row.findViewById(R.id.list_item_image);
        // getLogoId must hold a valid drawable resource id.
        icon.setImageResource(objects.get(position).getLogoId());

        TextView fechaEntrada = (TextView) row.findViewById(R.id.text_fecha_entrada);
        fechaEntrada.setText(objects.get(position).getFechaEntrada());
        
        TextView fechaSalida = (TextView) row.findViewById(R.id.text_fecha_salida);
        fechaSalida.setText(objects.get(position).getFechaSalida());

        TextView estadoSeccion = (TextView) row.findViewById(R.id.text_estado_seccion);
        estadoSeccion.setText(objects.get(position).getEstadoEnSeccion());

        TextView funcionario = (TextView) row.findViewById(R.id.text_funcionario);
        funcionario.setText(objects.get(position).getFuncionario());
        
        TextView observacion = (TextView) row.findViewById(R.id.text_observaciones);
        observacion.setText(objects.get(position).getObservacion());

        return row;
    }

}
