// Stand-in for Minecraft's Style: immutable, each with* returns a copy.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null);
    final class_2558 clickEvent; final class_2568 hoverEvent; final class_124 formatting;
    private class_2583(class_2558 c, class_2568 h, class_124 f) { clickEvent = c; hoverEvent = h; formatting = f; }
    public class_2583 method_10958(class_2558 c) { return new class_2583(c, hoverEvent, formatting); }
    public class_2583 method_10949(class_2568 h) { return new class_2583(clickEvent, h, formatting); }
    /**
     * The formatting is kept as given here; Minecraft turns it into a color or modifier.
     */
    public class_2583 method_10977(class_124 f) { return new class_2583(clickEvent, hoverEvent, f); }
}
