// Stand-in for Minecraft's PlaySoundS2CPacket: keeps the sound only.
package net.minecraft;

public class class_2767 implements class_2596<Object> {
    final class_6880<class_3414> sound;
    public class_2767(class_6880<class_3414> sound, class_3419 category, double x, double y, double z, float volume, float pitch, long seed) { this.sound = sound; }
    public class_6880<class_3414> method_11894() { return sound; }
}
