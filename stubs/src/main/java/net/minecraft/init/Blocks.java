// Stand-in of Minecraft's block list: air, obsidian and bedrock.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block("air");
    public static final Block field_150343_Z = new Block("obsidian");
    public static final Block field_150357_h = new Block("bedrock");
}
