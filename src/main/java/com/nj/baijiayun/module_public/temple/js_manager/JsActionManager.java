/*
 * Maps each action name a web page can post to one IJsAction handler. It is kept as a single
 * instance whose constructor fills the table, so every lookup sees the same set of registrations.
 * Callers get the instance, look up a name with getAction and check for null before calling the
 * handler.
 */
package com.nj.baijiayun.module_public.temple.js_manager;

import com.nj.baijiayun.module_public.temple.js_manager.actions.FinishActivityAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.NoOpAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.OpenCourseDetailAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.OpenFilePreviewAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.OpenUrlAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.PostEventAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.ResetStateAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.SetStatusBarColorAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.ShowDialogAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.SwitchHomeTabAction;
import com.nj.baijiayun.module_public.temple.js_manager.actions.ToggleSwitchAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the JS-bridge actions by name. AppRouter.handleJsAction asks it first and falls back
 * to its own handling for names not registered here.
 */
public class JsActionManager {

    /**
     * Created when the class is first loaded, so the built-in registrations happen exactly once.
     */
    private static final JsActionManager INSTANCE = new JsActionManager();

    private final Map<String, IJsAction> actions = new HashMap<>();

    /**
     * Keys are exact, case-sensitive strings that must match the name the page posts, so
     * "CourseDetail" and "courseDetail" are different keys.
     */
    private JsActionManager() {
        register("web", new OpenUrlAction());
        register("closeAppPage", new FinishActivityAction());
        register("pay", new ShowDialogAction());
        register("homePage", new SwitchHomeTabAction());
        register("selectPhoto", new ToggleSwitchAction());
        register("setAppStatusBarColor", new SetStatusBarColorAction());
        register("CourseDetail", new OpenCourseDetailAction());
        register("filePreview", new OpenFilePreviewAction());
        register("postEvent", new PostEventAction());
        register("resetState", new ResetStateAction());
        register("play", new NoOpAction());
    }

    public static JsActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * A second registration under the same name replaces the first, because the map keeps one
     * handler per key.
     */
    public void register(String name, IJsAction action) {
        actions.put(name, action);
    }

    /**
     * null when no action is registered under name.
     */
    public IJsAction getAction(String name) {
        // Matching is an exact map lookup with no trimming or case folding.
        return actions.get(name);
    }
}
