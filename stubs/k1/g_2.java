// Stand-in in stubs/: androidx.sqlite's framework open-helper settings (FrameworkSQLiteOpenHelper), private in the AAR.
package k1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final Context d;
    public final String e;
    /**
     * Only an onCreate function here; androidx.sqlite's helper takes a full
     * SupportSQLiteOpenHelper.Callback.
     */
    public final Function1<SQLiteDatabase, Unit> f;
    public final boolean g;
    public final boolean h;
    public boolean j;

    public g_2(Context context, String name, Function1<SQLiteDatabase, Unit> onCreate, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.d = context;
        this.e = name;
        this.f = onCreate;
        this.g = useNoBackupDirectory;
        this.h = allowDataLossOnRecovery;
    }
}
