// Stand-in of FML's @SideOnly.
package cpw.mods.fml.relauncher;

/**
 * Marked members stay on both sides here, while FML strips them.
 */
public @interface SideOnly {
    Side value();
}
