// Helper of the AndroidX stand-ins (not a real AndroidX class): reads a layout attribute by its name, whatever its namespace,
// so that the stand-in widgets need no styleable arrays of their own.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class AttrValues {
    private AttrValues() {
    }

    /**
     * The match is on the name after any prefix up to its first colon, so android:src and app:src
     * both match "src" and the first in attribute order wins, whereas a styleable array keeps
     * namespaces apart.
     */
    public static int find(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            String attr = attrs.getAttributeName(n);
            if (attr == null) continue;
            int colon = attr.indexOf(':');
            if (colon >= 0) attr = attr.substring(colon + 1);
            if (attr.equals(name)) return n;
        }
        return -1;
    }

    public static String string(Context context, AttributeSet attrs, String name) {
        int n = find(attrs, name);
        if (n < 0) return null;
        int ref = attrs.getAttributeResourceValue(n, 0);
        if (ref != 0) {
            try {
                return context.getResources().getString(ref);
            } catch (Resources.NotFoundException e) {
                return attrs.getAttributeValue(n);
            }
        }
        return attrs.getAttributeValue(n);
    }

    public static int resourceId(AttributeSet attrs, String name) {
        int n = find(attrs, name);
        return n < 0 ? 0 : attrs.getAttributeResourceValue(n, 0);
    }

    public static float dimension(Context context, AttributeSet attrs, String name, float def) {
        int n = find(attrs, name);
        if (n < 0) return def;
        int ref = attrs.getAttributeResourceValue(n, 0);
        Resources res = context.getResources();
        if (ref != 0) {
            try {
                return res.getDimension(ref);
            } catch (Resources.NotFoundException e) {
                return def;
            }
        }
        String v = attrs.getAttributeValue(n);
        if (v == null) return def;
        float density = res.getDisplayMetrics().density;
        float scaled = res.getDisplayMetrics().scaledDensity;
        try {
            // Only dip, dp, sp and px suffixes are read, and a bare number counts as pixels; a
            // value such as 12pt or 1in fails to parse and gives def, where
            // TypedArray.getDimension would convert it.
            if (v.endsWith("dip")) return Float.parseFloat(v.substring(0, v.length() - 3)) * density;
            if (v.endsWith("dp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * density;
            if (v.endsWith("sp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * scaled;
            if (v.endsWith("px")) return Float.parseFloat(v.substring(0, v.length() - 2));
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int color(Context context, AttributeSet attrs, String name, int def) {
        int n = find(attrs, name);
        if (n < 0) return def;
        int ref = attrs.getAttributeResourceValue(n, 0);
        if (ref != 0) {
            try {
                return context.getColor(ref);
            } catch (Resources.NotFoundException e) {
                return def;
            }
        }
        String v = attrs.getAttributeValue(n);
        if (v == null) return def;
        try {
            return android.graphics.Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return attrs.getAttributeIntValue(n, def);
        }
    }

    public static boolean bool(AttributeSet attrs, String name, boolean def) {
        int n = find(attrs, name);
        return n < 0 ? def : attrs.getAttributeBooleanValue(n, def);
    }

    public static int integer(Context context, AttributeSet attrs, String name, int def) {
        int n = find(attrs, name);
        if (n < 0) return def;
        int ref = attrs.getAttributeResourceValue(n, 0);
        if (ref != 0) {
            TypedValue value = new TypedValue();
            try {
                context.getResources().getValue(ref, value, true);
                return value.data;
            } catch (Resources.NotFoundException e) {
                return def;
            }
        }
        return attrs.getAttributeIntValue(n, def);
    }

    public static float fraction(AttributeSet attrs, String name, float def) {
        int n = find(attrs, name);
        if (n < 0) return def;
        String v = attrs.getAttributeValue(n);
        try {
            return v == null ? def : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return attrs.getAttributeFloatValue(n, def);
        }
    }
}
