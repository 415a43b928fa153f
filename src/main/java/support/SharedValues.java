/*
 * Wraps one private SharedPreferences file. The key constants below name the values that are
 * stored, reads fall back to "", and boolean writes are applied in the background.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydabex.myschool.parentsapp.R;

/**
 * The signed-in parent's values, kept in the preferences file named by R.string.PREF.
 */
public class SharedValues {

    public static final String schoolId = "SchoolId";
    public static final String branchId = "BranchId";
    public static final String yearId = "YearId";
    public static final String studentId = "StudentId";
    public static final String password = "Password";
    public static final String firstTime = "FirstTime";

    private final SharedPreferences preferences;

    private SharedValues(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.PREF), Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, but Android caches SharedPreferences per file name, so all
     * wrappers see the same values.
     */
    public static SharedValues getInstance(Context context) {
        return new SharedValues(context);
    }

    public String getData(String key) {
        // A missing key yields "", never null, so callers can pass the result straight on as a
        // query value.
        return preferences.getString(key, "");
    }

    public void saveBooleanData(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
