/*
 * Non-instantiable class with no members other than its private constructor.
 */
package h.l.a.loading.util;

public final class LoadingUtils {
    private LoadingUtils() {
    }
}
