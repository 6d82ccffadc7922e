// Stand-in for Minecraft's MutableText: a literal, a style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    final String literal;
    final List<class_2561> siblings = new ArrayList<>();
    class_2583 style = class_2583.field_24360;
    class_5250(String literal) { this.literal = literal; }
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    @Override public String getString() { StringBuilder sb = new StringBuilder(literal); for (class_2561 t : siblings) sb.append(t.getString()); return sb.toString(); }
}
