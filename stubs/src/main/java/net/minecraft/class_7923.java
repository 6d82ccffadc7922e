// Stand-in for Minecraft's Registries: a direct entry for any value.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = value -> () -> value;
}
