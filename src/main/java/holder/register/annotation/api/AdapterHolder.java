package holder.register.annotation.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an item holder (a BaseItemHolder subclass) for the generated adapter factories in
 * com.nj.baijiayun.processor. group names the adapter the holder is registered in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdapterHolder {
    String group() default "default";
}
