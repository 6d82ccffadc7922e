// Stand-in for Minecraft's Items: only those the mod shows.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8543 = new class_1792("minecraft:snowball");
    public static final class_1792 field_8371 = new class_1792("minecraft:iron_sword");
    public static final class_1792 field_27025 = new class_1792("minecraft:white_candle");
}
