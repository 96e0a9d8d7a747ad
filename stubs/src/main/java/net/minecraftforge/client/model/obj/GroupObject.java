// Stand-in of Forge's OBJ group: a named list of faces, drawn in immediate mode.
package net.minecraftforge.client.model.obj;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class GroupObject {
    public final String name;
    /** Each face is its vertices, each vertex {x, y, z, u, v}. */
    public final List<float[][]> faces = new ArrayList<>();

    public GroupObject(String name) {
        this.name = name;
    }

    public void render() {
        for (float[][] face : faces) {
            // Faces are drawn as GL polygons with no normals, where Forge draws them through the
            // Tessellator.
            GL11.glBegin(GL11.GL_POLYGON);
            for (float[] vertex : face) {
                GL11.glTexCoord2f(vertex[3], vertex[4]);
                GL11.glVertex3f(vertex[0], vertex[1], vertex[2]);
            }
            GL11.glEnd();
        }
    }
}
