/*
 * Stand-in for android.databinding.DynamicUtil, the class the data binding compiler generates into an app (it is
 * not in the 1.3.1 runtime), with the safeUnbox overloads the committed bindings call: a null box gives the
 * type's default value.
 */
package android.databinding;

public class DynamicUtil {

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }
}
