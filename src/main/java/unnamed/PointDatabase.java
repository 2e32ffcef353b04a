/*
 * Keeps the ten best color-game scores in a local SQLite database through one shared helper.
 * savePoint inserts while fewer than ten rows exist, and after that overwrites the lowest row only
 * when the new score beats it. getAllPoints returns all rows highest first, and getMaxPoint
 * returns the best score or 0. Failures are printed and swallowed, never thrown to callers.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravino.volumebooster.visualizer.MyApp;

import java.util.ArrayList;
import java.util.List;

public class PointDatabase extends SQLiteOpenHelper {


    /**
     * Built on the first getInstance call from MyApp.instance, which must already be set at that
     * point.
     */
    private static PointDatabase instance;

    public static PointDatabase getInstance() {
        if (instance == null) {
            instance = new PointDatabase(MyApp.instance);
        }
        return instance;
    }

    public PointDatabase(Context context) {
        // Schema version 1; raising it makes SQLite call onUpgrade.
        super(context, "inapp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The LONG columns get NUMERIC affinity in SQLite, which still stores whole-number scores
        // and times as integers.
        sqLiteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS table_point_2048(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "point LONG, " +
                        "time LONG)");

        sqLiteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS table_point_color(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "point LONG, " +
                        "time LONG)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change discards all saved scores and recreates empty tables.
        if (oldVersion != newVersion) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_point_2048");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_point_color");
            onCreate(sqLiteDatabase);
        }
    }

    public void savePoint(PointRecord pointRecord) {
        try {
            // Ten rows is the cap. Once it is reached, a new score replaces the lowest one only if
            // it is strictly higher. With a lowest score of 40, a new 40 changes nothing, while a
            // new 55 overwrites that row's point and time and keeps its _id.
            if (getCount() >= 10) {
                PointRecord minPoint = getMinPoint();
                System.out.println("minPoint = " + minPoint.point);
                if (minPoint != null && pointRecord.point > minPoint.point) {
                    SQLiteDatabase db = getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("point", pointRecord.point);
                    values.put("time", pointRecord.time);

                    // The update targets the lowest row by _id, so exactly one row changes even
                    // when several rows share the lowest score.
                    db.update("table_point_color", values, "_id = ?", new String[]{String.valueOf(minPoint.rowId)});
                }
            } else {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("point", pointRecord.point);
                values.put("time", pointRecord.time);

                db.insert("table_point_color", null, values);
                db.close();
            }
        } catch (Exception ex) {
            // The score is dropped on any failure.
            ex.printStackTrace();
        }
    }

    public List<PointRecord> getAllPoints() {
        Cursor cursor = null;
        List<PointRecord> result = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try {
            // Sorting in SQL puts the best score first; rows with equal scores come back in no set
            // order.
            cursor = db.rawQuery("SELECT * FROM table_point_color ORDER BY point DESC", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PointRecord pointRecord = new PointRecord();
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. rowId is not read here and stays 0.
                    pointRecord.point = cursor.getLong(cursor
                            .getColumnIndex("point"));
                    pointRecord.time = cursor.getLong(cursor
                            .getColumnIndex("time"));
                    result.add(pointRecord);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Counts rows by fetching them all and reading the cursor's row count. On error it returns 0,
     * which sends savePoint down the insert path.
     */
    private int getCount() {
        int result = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM table_point_color", null);
            result = cursor.getCount();
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    // get maximum point
    public long getMaxPoint() {
        Cursor cursor = null;
        SQLiteDatabase db = getReadableDatabase();
        try {
            cursor = db.rawQuery("SELECT * FROM table_point_color ORDER BY point DESC LIMIT 1", null);
            if (cursor != null && cursor.moveToFirst()) {
                // Returning inside try still runs the finally block, which closes the cursor.
                return cursor.getLong(cursor.getColumnIndex("point"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty table or a failed query gives 0.
        return 0;
    }

    /**
     * Fetches the lowest-scoring row with its _id, which savePoint uses to choose the row to
     * overwrite. Returns null when the table is empty or the query fails.
     */
    private PointRecord getMinPoint() {
        Cursor cursor = null;
        SQLiteDatabase db = getReadableDatabase();
        try {
            cursor = db.rawQuery("SELECT * FROM table_point_color ORDER BY point ASC LIMIT 1", null);
            if (cursor != null && cursor.moveToFirst()) {
                PointRecord pointRecord = new PointRecord();
                pointRecord.point = cursor.getLong(cursor
                        .getColumnIndex("point"));
                pointRecord.time = cursor.getLong(cursor
                        .getColumnIndex("time"));
                pointRecord.rowId = cursor.getInt(cursor
                        .getColumnIndex("_id"));
                return pointRecord;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
