package cn.dradafen.www.res;

import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cn.dradafen.www.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each row layout holds the views that its code looks up, with the types the code casts them to. Read from
 * src/main/java: every adapter (a class that extends a list adapter, directly or through another of the app's
 * adapters, and each anonymous one), the layouts that it inflates and that its callers hand it
 * ({@code new FooAdapter(R.layout.x, ...)}, or the layouts the callers of the enclosing method hand it in the int
 * parameter that it passes on), and each {@code R.id} that its code looks up. An id must be in:
 * the layout a variable was inflated from ({@code v = inflate(R.layout.x); v.findViewById(R.id.y)}, in the
 * same method, in any class of the app); else each layout the callers hand the adapter; else the layouts of
 * the methods that reach the lookup (their own inflates, a layout-returning method they call, and
 * getHeaderLayout/getChildLayout/getFooterLayout for onBindHeader/Child/FooterViewHolder); else the layouts
 * the adapter inflates. Where a rule names several layouts (a choice the code makes at run time) the id must
 * be in one of them. Each layout that an adapter inflates or is handed, laid out at its window's width, is no
 * taller than its window.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    private static final Set<String> LIB_ADAPTERS = Set.of("BaseQuickAdapter", "BaseAdapter", "android.widget.BaseAdapter",
            "RecyclerView.Adapter", "BaseExpandableListAdapter", "ArrayAdapter", "PagerAdapter", "CursorAdapter", "SimpleAdapter");
    private static final Pattern CLASS = Pattern.compile("\\b(?:class|interface|enum)\\s+(\\w+)\\s*(?:<[^{]*?>)?\\s*(?:extends\\s+([\\w.]+))?[^{;]*\\{");
    private static final Pattern NEW = Pattern.compile("\\bnew\\s+([\\w.]+)\\s*(?:<[^;{()]*?>)?\\s*\\(");
    private static final Pattern INFLATE = Pattern.compile("(\\w+)\\s*=\\s*[^;=]*?\\binflate\\s*\\(([^;]*)");
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)"), ID = Pattern.compile("R\\.id\\.(\\w+)");
    private static final Pattern CALL = Pattern.compile("\\b(\\w+)\\s*\\(");
    private static final Pattern HEAD = Pattern.compile("(?:\\b(?:class|interface|enum)\\s+(\\w+)|(\\w+)\\s*\\([^()]*(?:\\([^()]*\\)[^()]*)*\\)\\s*(?:throws[\\w\\s,.]*)?$)");

    private final Map<String, String> text = new LinkedHashMap<>();   // file -> code, comments and literals blanked
    private final Map<String, List<int[]>> classes = new HashMap<>(); // simple name -> [file index, body start, body end]
    private final List<String> files = new ArrayList<>();
    private final Map<String, String> ext = new HashMap<>();          // file#start -> extends
    private final Map<String, Object> views = new HashMap<>();        // layout -> inflated root or failure
    private final Set<String> failures = new TreeSet<>();
    private final Set<String> rows = new TreeSet<>();                 // layouts the adapters inflate or are handed
    private LayoutInflater inflater;

    @Test
    public void everyRowLayoutHoldsTheViewsItsCodeLooksUp() throws Exception {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : s.filter(f -> f.toString().endsWith(".java")).sorted().collect(Collectors.toList())) {
                files.add(p.toString());
                text.put(p.toString(), blank(Files.readString(p)));
            }
        }
        for (int f = 0; f < files.size(); f++) {
            String t = text.get(files.get(f));
            for (Matcher m = CLASS.matcher(t); m.find(); ) {
                int b = m.end() - 1;
                classes.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(new int[]{f, b, close(t, b)});
                ext.put(f + "#" + b, m.group(2));
            }
        }
        // adapters: [file, body start, body end] -> layouts their callers hand them
        Map<List<Integer>, Set<String>> adapters = new LinkedHashMap<>();
        for (List<int[]> cs : classes.values())
            for (int[] c : cs) if (isAdapter(c, 0)) adapters.put(List.of(c[0], c[1], c[2]), new TreeSet<>());
        for (int f = 0; f < files.size(); f++) {
            String t = text.get(files.get(f));
            for (Matcher m = NEW.matcher(t); m.find(); ) {
                int a = m.end() - 1, e = close(t, a);
                Set<String> given = all(LAYOUT, t.substring(a, e));
                int[] c = LIB_ADAPTERS.contains(m.group(1)) ? null : resolve(m.group(1), f);
                if (given.isEmpty() && (c == null ? LIB_ADAPTERS.contains(m.group(1)) : isAdapter(c, 0))) given = passed(t, m.start(), t.substring(a, e));
                int b = e + 1;
                while (b < t.length() && Character.isWhitespace(t.charAt(b))) b++;
                if (b < t.length() && t.charAt(b) == '{' && (c == null ? LIB_ADAPTERS.contains(m.group(1)) : isAdapter(c, 0)))
                    adapters.put(List.of(f, b, close(t, b), m.start()), given);
                else if (c != null && isAdapter(c, 0)) adapters.get(List.of(c[0], c[1], c[2])).addAll(given);
            }
        }
        for (Map.Entry<List<Integer>, Set<String>> a : adapters.entrySet()) checkAdapter(a.getKey(), a.getValue(), adapters.keySet());
        for (List<int[]> cs : classes.values())   // rows that any class inflates and looks into itself
            for (int[] c : cs) {
                String t = text.get(files.get(c[0]));
                for (int[] mb : members(t, c[1], c[2])) {
                    Map<String, Set<String>> vars = inflatedVars(t, mb[0], mb[1]);
                    for (Matcher m = ID.matcher(t).region(mb[0], mb[1]); m.find(); ) {
                        String v = receiver(t, m.start());
                        if (v != null && vars.containsKey(v)) check(vars.get(v), m.group(1), type(t, m.start(), c[0]), files.get(c[0]) + " " + v);
                    }
                }
            }
        for (boolean pad : new boolean[]{false, true}) checkHeights(pad);
        System.out.println("row layouts checked: " + adapters.size() + " adapters, " + views.size() + " layouts");
        assertTrue(adapters.size() > 350);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private void checkAdapter(List<Integer> key, Set<String> given, Set<List<Integer>> all) {
        int f = key.get(0), s = key.get(1), e = key.get(2);
        StringBuilder b = new StringBuilder(text.get(files.get(f)).substring(0, e + 1));
        for (List<Integer> o : all)   // an adapter nested in this one is checked on its own
            if (o.get(0) == f && o.get(1) > s && o.get(2) <= e)
                for (int i = o.size() > 3 ? o.get(3) : o.get(1); i <= o.get(2); i++) if (b.charAt(i) != '\n') b.setCharAt(i, ' ');
        String t = b.toString();
        List<int[]> ms = members(t, s, e);
        Map<String, Set<String>> own = new HashMap<>(), lay = new HashMap<>(), calls = new HashMap<>();
        Map<String, Boolean> looks = new HashMap<>();
        for (int[] m : ms) {
            String n = name(t, m), body = t.substring(m[0], m[1]);
            own.computeIfAbsent(n, k -> new TreeSet<>()).addAll(all(LAYOUT, body));
            looks.merge(n, ID.matcher(body).find(), Boolean::logicalOr);
            calls.computeIfAbsent(n, k -> new TreeSet<>()).addAll(all(CALL, body));
        }
        for (Set<String> c : calls.values()) c.retainAll(own.keySet());
        for (String n : own.keySet()) {
            Set<String> l = new TreeSet<>(own.get(n));
            for (String p : calls.get(n)) if (!p.equals(n) && !looks.get(p)) l.addAll(own.get(p));
            for (String r : new String[]{"Header", "Child", "Footer"})
                if (n.equals("onBind" + r + "ViewHolder") && own.containsKey("get" + r + "Layout")) l.addAll(own.get("get" + r + "Layout"));
            lay.put(n, l);
        }
        Set<String> inflated = all(LAYOUT, t.substring(s, e + 1));
        rows.addAll(given);
        rows.addAll(inflated);
        for (int[] m : ms) {
            Map<String, Set<String>> vars = inflatedVars(t, m[0], m[1]);
            for (Matcher id = ID.matcher(t).region(m[0], m[1]); id.find(); ) {
                String v = receiver(t, id.start());
                if (v != null && vars.containsKey(v)) continue;   // checked with the inflated rows of every class
                String where = files.get(f) + ":" + (t.substring(0, s).split("\n").length);
                Class<?> type = type(t, id.start(), f);
                if (!given.isEmpty()) {
                    for (String g : given) check(Set.of(g), id.group(1), type, where);
                    continue;
                }
                Set<String> roots = new TreeSet<>();
                for (String r : lay.keySet())
                    if (!lay.get(r).isEmpty() && (looks.get(r) || !calls.get(r).isEmpty()) && reach(r, calls).contains(name(t, m))) roots.addAll(lay.get(r));
                check(roots.isEmpty() ? inflated : roots, id.group(1), type, where);
            }
        }
    }

    /** The id must be in one of the layouts, and there a view of the type that the code casts it to. */
    private void check(Set<String> layouts, String id, Class<?> type, String where) {
        List<String> has = new ArrayList<>(), typed = new ArrayList<>();
        for (String l : layouts) {
            View v = root(l).findViewById(field(R.id.class, id));
            if (v != null) has.add(l + " (" + v.getClass().getSimpleName() + ")");
            if (v != null && (type == null || type.isInstance(v))) typed.add(l);
        }
        if (!layouts.isEmpty() && has.isEmpty()) failures.add(where + ": " + String.join(" or ", layouts) + " lacks " + id);
        else if (!has.isEmpty() && typed.isEmpty()) failures.add(where + ": " + id + " in " + has + " is no " + type.getSimpleName());
    }

    /** Each row of the window (a pad row's name has "hd", not the one of "birthday"), laid out at its width, is no taller than it. */
    private void checkHeights(boolean pad) {
        RuntimeEnvironment.setQualifiers(pad ? "w1280dp-h800dp-xlarge-land-mdpi" : "w360dp-h640dp-xhdpi");
        LayoutInflater in = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int w = pad ? 1280 : 720, h = pad ? 800 : 1280;
        for (String l : rows) {
            if (l.replace("birthday", "").contains("hd") != pad) continue;
            FrameLayout parent = new FrameLayout(in.getContext());
            View v;
            try {
                v = in.inflate(field(R.layout.class, l), parent, false);
            } catch (InflateException e) {
                v = in.inflate(field(R.layout.class, l), parent, true);
            }
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (v.getMeasuredHeight() > h) failures.add(l + " is " + v.getMeasuredHeight() + " px tall at " + w + " px wide, taller than the window (" + h + " px)");
        }
    }

    private View root(String layout) {
        return (View) views.computeIfAbsent(layout, l -> {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                return inflater.inflate(field(R.layout.class, l), parent, false);
            } catch (InflateException e) {
                try {
                    return inflater.inflate(field(R.layout.class, l), parent, true);
                } catch (RuntimeException e2) {
                    failures.add(l + " does not inflate: " + e2);
                    return parent;
                }
            }
        });
    }

    private boolean isAdapter(int[] c, int depth) {
        String e = ext.get(c[0] + "#" + c[1]);
        if (e == null || depth > 8) return false;
        if (LIB_ADAPTERS.contains(e)) return true;
        int[] sup = resolve(e, c[0]);
        return sup != null && sup != c && isAdapter(sup, depth + 1);
    }

    /** The class a simple name in file f means: one of that name, in f, imported, or in f's package. */
    private int[] resolve(String name, int f) {
        List<int[]> cs = classes.getOrDefault(name.substring(name.lastIndexOf('.') + 1), List.of());
        if (cs.size() < 2) return cs.isEmpty() ? null : cs.get(0);
        String t = text.get(files.get(f));
        Matcher imp = Pattern.compile("import\\s+([\\w.]+)\\." + name + "\\s*;").matcher(t);
        String dir = imp.find() ? imp.group(1).replace('.', '/') : null;
        for (int[] c : cs) if (c[0] == f) return c;
        for (int[] c : cs) {
            String file = files.get(c[0]);
            if (dir != null && (file.endsWith(dir + "/" + name + ".java") || file.endsWith(dir + ".java"))) return c;
        }
        for (int[] c : cs) if (Paths.get(files.get(c[0])).getParent().equals(Paths.get(files.get(f)).getParent())) return c;
        return null;
    }

    /** Top-level members of the class body that opens at s: [start, end]. */
    private static List<int[]> members(String t, int s, int e) {
        List<int[]> out = new ArrayList<>();
        for (int i = s + 1, last = s + 1; i < e; i++) {
            if (t.charAt(i) == '{') {
                int c = close(t, i);
                out.add(new int[]{last, c + 1});
                i = c;
                last = c + 1;
            } else if (t.charAt(i) == ';') last = i + 1;
        }
        return out;
    }

    private static String name(String t, int[] m) {
        String head = t.substring(m[0], t.indexOf('{', m[0])).strip();
        Matcher h = HEAD.matcher(head);
        String n = "?";
        while (h.find()) n = h.group(1) != null ? h.group(1) : h.group(2);
        return n;
    }

    private static Set<String> reach(String n, Map<String, Set<String>> calls) {
        Set<String> out = new LinkedHashSet<>();
        List<String> todo = new ArrayList<>(List.of(n));
        while (!todo.isEmpty()) {
            String x = todo.remove(todo.size() - 1);
            if (out.add(x)) todo.addAll(calls.getOrDefault(x, Set.of()));
        }
        return out;
    }

    /** The layouts that the callers of the method enclosing {@code at} hand it in an int parameter named in args. */
    private static Set<String> passed(String t, int at, String args) {
        Set<String> out = new TreeSet<>();
        String name = null, params = "";
        for (Matcher h = Pattern.compile("(\\w+)\\s*\\(([^()]*)\\)\\s*(?:throws[\\w\\s,.]*)?\\{").matcher(t.substring(0, at)); h.find(); )
            if (!Set.of("if", "for", "while", "switch", "catch", "synchronized").contains(h.group(1))) {
                name = h.group(1);
                params = h.group(2);
            }
        for (Matcher p = Pattern.compile("\\bint\\s+(\\w+)").matcher(params); name != null && p.find(); )
            if (Pattern.compile("\\b" + p.group(1) + "\\b").matcher(args).find())
                for (Matcher c = Pattern.compile("\\b" + name + "\\s*\\(").matcher(t); c.find(); ) out.addAll(all(LAYOUT, t.substring(c.end() - 1, close(t, c.end() - 1))));
        return out;
    }

    private static Map<String, Set<String>> inflatedVars(String t, int s, int e) {
        Map<String, Set<String>> out = new HashMap<>();
        for (Matcher m = INFLATE.matcher(t).region(s, e); m.find(); ) {
            Set<String> l = all(LAYOUT, m.group(2));
            if (!l.isEmpty()) out.computeIfAbsent(m.group(1), k -> new TreeSet<>()).addAll(l);
        }
        return out;
    }

    /** v in {@code v.findViewById(R.id.x)} at the id's position, else null. */
    private static String receiver(String t, int at) {
        Matcher m = Pattern.compile("(\\w+)\\s*\\.\\s*findViewById\\s*\\(\\s*$").matcher(t.substring(Math.max(0, at - 80), at));
        return m.find() ? m.group(1) : null;
    }

    /** The view type the code needs at an id: setText -> TextView, a cast or a typed variable, else null. */
    private Class<?> type(String t, int at, int f) {
        String pre = t.substring(Math.max(0, at - 160), at);
        Matcher m = Pattern.compile("\\.(\\w+)\\s*\\(\\s*$").matcher(pre);
        if (!m.find()) return null;
        String call = m.group(1), before = pre.substring(0, m.start()), type = null;
        if (Set.of("setText", "setTextColor").contains(call)) type = "TextView";
        else if (call.equals("setImageResource")) type = "ImageView";
        else if (Set.of("findViewById", "getView", "get").contains(call)) {
            Matcher c = Pattern.compile("\\(\\s*([A-Z][\\w.]*)\\s*\\)\\s*\\(?\\s*[\\w.()]*$").matcher(before);
            Matcher d = Pattern.compile("\\b([A-Z][\\w.]*)(?:<[^;=]*>)?\\s+\\w+\\s*=\\s*\\(?\\s*[\\w.()]*$").matcher(before);
            if (c.find() && !Pattern.compile("\\)\\s*\\(?\\s*[\\w.()]*$").matcher(before.substring(0, c.start())).find()) type = c.group(1);
            else if (d.find()) type = d.group(1);
        }
        if (type == null) return null;
        Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + type + ")\\s*;").matcher(text.get(files.get(f)));
        String pkg = files.get(f).replaceFirst("^src/main/java/", "").replaceFirst("/[^/]+$", "").replace('/', '.');
        for (String n : new String[]{imp.find() ? imp.group(1) : "", "android.widget." + type, "android.view." + type, pkg + "." + type}) {
            try {
                return Class.forName(n, false, getClass().getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                // next candidate
            }
        }
        return null;
    }

    private static int field(Class<?> r, String name) {
        try {
            return r.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("R has no " + r.getSimpleName() + "." + name);
        }
    }

    private static Set<String> all(Pattern p, String s) {
        Set<String> out = new TreeSet<>();
        for (Matcher m = p.matcher(s); m.find(); ) out.add(m.group(1));
        return out;
    }

    /** Index of the bracket that closes the one at i. */
    private static int close(String t, int i) {
        char o = t.charAt(i), c = o == '{' ? '}' : ')';
        for (int d = 0, j = i; j < t.length(); j++) {
            if (t.charAt(j) == o) d++;
            else if (t.charAt(j) == c && --d == 0) return j;
        }
        return t.length() - 1;
    }

    /** The source with comments and the insides of string and char literals blanked (lines and offsets kept). */
    private static String blank(String s) {
        StringBuilder b = new StringBuilder(s);
        for (int i = 0; i < b.length(); i++) {
            char c = b.charAt(i);
            int end = -1;
            if (c == '"' || c == '\'') {
                int j = i + 1;
                while (j < b.length() && b.charAt(j) != c && b.charAt(j) != '\n') j += b.charAt(j) == '\\' ? 2 : 1;
                for (int k = i + 1; k < j && k < b.length(); k++) b.setCharAt(k, ' ');
                i = j;
                continue;
            }
            if (c == '/' && i + 1 < b.length() && b.charAt(i + 1) == '/') end = s.indexOf('\n', i);
            else if (c == '/' && i + 1 < b.length() && b.charAt(i + 1) == '*') end = s.indexOf("*/", i + 2) + 2;
            else continue;
            if (end < i) end = b.length();
            for (int k = i; k < end; k++) if (b.charAt(k) != '\n') b.setCharAt(k, ' ');
            i = end - 1;
        }
        return b.toString();
    }
}
