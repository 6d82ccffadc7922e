// Stand-in for Minecraft's SoundEvents: only those the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14709 = new class_3414(class_2960.method_60655("minecraft", "entity.player.levelup"));
    public static final class_3414 field_14958 = new class_3414(class_2960.method_60655("minecraft", "entity.ghast.scream"));
}
