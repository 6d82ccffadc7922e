// Stand-in for Minecraft's HoverEvent.
package net.minecraft;

public class class_2568 {
    final class_5247<?> action; final Object contents;
    public <T> class_2568(class_5247<T> action, T contents) { this.action = action; this.contents = contents; }
    /**
     * Only a text action exists here, while the game also has item and entity actions.
     */
    public static class class_5247<T> { public static final class_5247<class_2561> field_24342 = new class_5247<>(); }
}
