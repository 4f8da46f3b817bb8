/*
 * Creates the SQLite file at schema version 1 holding one properties table of name/value rows that
 * PropertyStore uses; upgrades do nothing.
 */
package app.dictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        super(context, "dictionaryBase.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Name and value get no declared type; a failure is reported to Crashlytics, not
            // rethrown.
            db.execSQL(String.format("create table %s( _id integer primary key autoincrement, %s, %s)",
                    "properties",
                    "name",
                    "value"));
        } catch (Throwable t) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
