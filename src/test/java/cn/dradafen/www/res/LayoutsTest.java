/*
 * Checks, under Robolectric, the layouts and view bindings found among the compiled classes in
 * target/classes, loading each class by name through reflection. The first test calls every
 * generated binding's static inflate. The second pairs each ButterKnife *_ViewBinding with its
 * target and inflates the layout that the target's bindLayout() names. Both tests collect failures
 * instead of stopping at the first one. They then require a minimum count of checked classes, so a
 * scan that finds nothing cannot pass.
 */
package cn.dradafen.www.res;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.dradafen.www.R;
import cn.dradafen.www.base.IBaseActivity;
import cn.dradafen.www.base.IBaseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout that a view-binding class describes inflates, and its binding finds each bound view under
 * its id with its type (bind() fails on a missing or mistyped view).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets layouts resolve theme attributes while they
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module root
        // after compilation; if the folder is missing, list() gives null and the loop throws.
        File dir = new File("target/classes/cn/dradafen/www/databinding");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            // Only top-level binding classes match: a name such as FooBinding$1.class does not end
            // in Binding.class.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("cn.dradafen.www.databinding." + name.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            try {
                // The receiver is null because inflate is static; an exception thrown inside it
                // arrives wrapped in InvocationTargetException.
                assertTrue(inflate.invoke(null, inflater) != null);
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // This floor keeps a wrong or nearly empty directory from passing with zero failures.
        assertTrue(checked > 700);
        // The assertion message joins every failure, so one run reports all broken layouts.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Every ButterKnife *_ViewBinding finds its views, with their types, in the layout its target sets
     * (bindLayout() of a BaseActivity/BaseFragmentV4 target). Targets whose layout a caller chooses are skipped.
     */
    @Test
    public void everyButterKnifeBindingFindsItsViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The Unsafe instance is read from its private static field, because Unsafe.getUnsafe()
        // refuses ordinary callers.
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        List<String> names = new ArrayList<>();
        collect(new File("target/classes"), "", names);
        List<String> failures = new ArrayList<>();
        int checked = 0, skipped = 0;
        for (String name : names) {
            Class<?> binding = Class.forName(name);
            // The target's name comes from stripping the suffix, e.g.
            // "a.b.MainActivity_ViewBinding" gives "a.b.MainActivity".
            Class<?> target = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
            if (!IBaseActivity.class.isAssignableFrom(target) && !IBaseFragment.class.isAssignableFrom(target)) {
                skipped++;
                continue;
            }
            // allocateInstance runs no constructor or field initialiser, so a target's
            // bindLayout() must return its id without relying on instance state.
            Object t = unsafe.allocateInstance(target);
            int layout = IBaseActivity.class.isAssignableFrom(target)
                    ? ((IBaseActivity) t).bindLayout() : ((IBaseFragment) t).bindLayout();
            Constructor<?> c = binding.getConstructor(target, View.class);
            try {
                // Inflating with a null parent ignores the root's layout params. The binding
                // constructor then looks up each bound view and casts it, so a missing or mistyped
                // view fails inside the constructor.
                c.newInstance(t, inflater.inflate(layout, null));
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failures.add(binding.getSimpleName() + ": " + e);
            }
        }
        System.out.println("ButterKnife bindings checked " + checked + ", skipped " + skipped + ", failed " + failures.size());
        assertTrue(checked > 400);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Recurses depth-first, adding each directory name plus a dot to pkg; from target/classes,
     * cn/x/Foo_ViewBinding.class becomes "cn.x.Foo_ViewBinding".
     */
    private static void collect(File dir, String pkg, List<String> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) collect(f, pkg + f.getName() + ".", out);
            else if (f.getName().endsWith("_ViewBinding.class")) out.add(pkg + f.getName().replace(".class", ""));
        }
    }
}
