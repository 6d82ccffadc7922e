// Stand-in for Minecraft's PacketByteBuf: bytes in a growing array.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

public class class_2540 {
    byte[] bytes = new byte[64];
    int writer, reader;
    void put(int b) { if (writer == bytes.length) bytes = java.util.Arrays.copyOf(bytes, writer * 2); bytes[writer++] = (byte) b; }
    /**
     * No length limit is checked here, unlike Minecraft's 32767-character maximum.
     */
    public class_2540 method_10814(String string) {
        byte[] s = string.getBytes(UTF_8);
        int n = s.length;
        for (; (n & ~0x7F) != 0; n >>>= 7) put(n & 0x7F | 0x80);
        put(n);
        for (byte b : s) put(b);
        return this;
    }
    public String method_19772() {
        int n = 0, shift = 0, b;
        do { b = bytes[reader++]; n |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
        reader += n;
        return new String(bytes, reader - n, n, UTF_8);
    }
}
