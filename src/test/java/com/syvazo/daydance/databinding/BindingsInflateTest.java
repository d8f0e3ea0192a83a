package com.syvazo.daydance.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.syvazo.daydance.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding in the build inflates its own layout through its own inflate, so a layout that
 * lacks a bound view, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(LayoutCommonTitleBinding.class.getResource("LayoutCommonTitleBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            Class<?> type = Class.forName("com.syvazo.daydance.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = inflate(type, inflater, new FrameLayout(inflater.getContext()));
                if (binding == null) continue;
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals("bindings that fail to inflate", new ArrayList<String>(), failures);
        System.out.println(inflated + " bindings inflated");
    }

    // inflate(inflater, parent, attach) for a layout with a root, inflate(inflater, parent) for a <merge>
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 3) return (ViewBinding) m.invoke(null, inflater, parent, false);
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterTypes().length == 2) {
                return (ViewBinding) m.invoke(null, inflater, parent);
            }
        }
        return null; // bound only through bind(), as an included layout
    }
}
