// Stand-in of Minecraft's block: a named kind.
package net.minecraft.block;

/**
 * A block here is only a name, while Minecraft's takes a material.
 */
public class Block {
    public final String name;

    public Block(String name) {
        this.name = name;
    }
}
