// Stand-in for dagger.android.support.FragmentKey (dagger-android-support), typed on AndroidX
// fragments: the served artifact is typed on android.support.v4.app.Fragment.
package dagger.android.support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
