/*
 * Non-instantiable class with only a private constructor and no other members.
 */
package h.m.util;

public final class PermissionUtils {
    private PermissionUtils() {
    }
}
