// Stand-in in stubs/: androidx.sqlite's framework open helper (FrameworkSQLiteOpenHelper.OpenHelper), private in the AAR.
package k1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 extends SQLiteOpenHelper {
    public final e.a_2 dbRef;
    public final Function1<SQLiteDatabase, Unit> onCreate;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, e.a_2 dbRef, Function1<SQLiteDatabase, Unit> onCreate, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.onCreate = onCreate;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onCreate.invoke(db);
    }

    /**
     * Empty, unlike androidx.sqlite, which forwards upgrades to its callback; at fixed version 1
     * it never runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dbRef.b = db;
    }
}
