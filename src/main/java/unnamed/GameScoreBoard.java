/*
 * Score-board dialog that lists stored point records, padded with blank rows, and closes through
 * its cancel button. The constructor loads all points from the database into the adapter;
 * buildView then inflates the layout and attaches that adapter to the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dravino.volumebooster.visualizer.R;

import java.util.ArrayList;
import java.util.List;

public class GameScoreBoard extends BaseNotification {

    private List<PointRecord> points = new ArrayList<>(0);
    private AppSettings appSettings;
    private PointAdapter adapter;
    private PointDatabase database;

    public GameScoreBoard(Context context) {
        super(context);

        appSettings = AppSettings.getInstance();
        adapter = new PointAdapter(getContext());
        database = PointDatabase.getInstance();
        points = database.getAllPoints();

        // pad the list with empty rows up to nine entries
        int excess = 9 - points.size();

        // For example, four stored records give five blank rows with zero point and time; nine or
        // more records make the count zero or negative and add none.
        for (int i = 0; i < excess; i++) {
            PointRecord emptyPoint = new PointRecord();

            emptyPoint.point = 0L;
            emptyPoint.time = 0L;

            points.add(emptyPoint);
        }

        adapter.addAll(points);
    }

    @Override
    protected View buildView() {
        // The layout must contain cancel and points.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_score_board, null, false);

        ViewUtils.findView(view, R.id.cancel).setOnClickListener(new CancelClickListener(this));

        ListView listView = (ListView) ViewUtils.findView(view, R.id.points);

        listView.setAdapter(adapter);

        return view;
    }
}
