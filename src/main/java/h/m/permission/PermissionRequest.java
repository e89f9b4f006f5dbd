/*
 * Immutable value object recording a permission's name, whether it was granted, and whether a
 * rationale should be shown. equals and hashCode both use all three fields, so two results that
 * differ only in the rationale flag are not equal.
 */
package h.m.permission;

/**
 * 权限申请结果
 *
 */
public class PermissionRequest {

    /**
     * 权限名称
     */
    public final String name;
    /**
     * 权限授权结果
     */
    public final boolean granted;
    /**
     * 该权限是否需要显示授权说明。
     * 需要注意的是：如果这个字段的值为true表示的是我们之前申请这个权限，用户拒绝了。
     */
    public final boolean shouldShowRationale;

    public PermissionRequest(String name, boolean granted) {
        // The rationale flag defaults to false.
        this(name, granted, false);
    }

    public PermissionRequest(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so an instance of a subclass never equals a
        // PermissionRequest.
        if (o == null || PermissionRequest.class != o.getClass()) return false;
        PermissionRequest other = (PermissionRequest) o;
        if (granted != other.granted) return false;
        if (shouldShowRationale != other.shouldShowRationale) return false;
        // A null name throws NullPointerException here and in hashCode.
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads Permission and names the flag shouldShowRequestPermissionRationale, so
        // the output does not match the class and field names.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
