/*
 * List adapter that shows each stored score as a numbered line, reusing a row view when the list
 * passes one back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

public class PointAdapter extends BaseArrayAdapter<PointRecord> {
    public PointAdapter(Context context) {
        // getView looks the text view up by id, so the row layout must contain tv_point.
        super(context, R.layout.item_point);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(getViewResourceId(), null, false);
        }

        PointRecord item = getItem(position);

        TextView lbl = (TextView) ViewUtils.findView(convertView, R.id.tv_point);
        // The rank is the 1-based position, so item 0 with point 120 reads "1. 120 pts". The rank
        // follows item order, which is highest first when the items come from getAllPoints.
        lbl.setText((position + 1) + ". " + item.point + " pts");
        return convertView;
    }
}
