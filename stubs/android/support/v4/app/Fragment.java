// Stand-in for android.support.v4.app.Fragment: the ARouter annotation processor looks this type up
// by name (see shared/notes/arouter.md). Nothing in the app extends it.
package android.support.v4.app;

public class Fragment {
}
