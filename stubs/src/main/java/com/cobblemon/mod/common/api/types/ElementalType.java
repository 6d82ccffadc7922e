// Stand-in for Cobblemon's ElementalType.
package com.cobblemon.mod.common.api.types;

public class ElementalType {
    final String name;
    public ElementalType(String name) { this.name = name; }
    public String getName() { return name; }
}
