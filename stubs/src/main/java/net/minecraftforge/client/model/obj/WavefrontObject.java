// Stand-in of Forge's WavefrontObject: reads the v, vt, f and g/o lines of an OBJ file through the
// game's resource manager into groups.
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom {
    public final List<GroupObject> groupObjects = new ArrayList<>();

    public WavefrontObject(ResourceLocation resource) {
        List<float[]> vertices = new ArrayList<>();
        List<float[]> uvs = new ArrayList<>();
        GroupObject group = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] tokens = line.trim().split("\\s+");
                // Only v and vt lines are kept, so vn normals, which Forge reads, are dropped.
                if (tokens[0].equals("v") || tokens[0].equals("vt")) {
                    float[] values = new float[tokens.length - 1];
                    for (int i = 0; i < values.length; i++) values[i] = Float.parseFloat(tokens[i + 1]);
                    (tokens[0].equals("v") ? vertices : uvs).add(values);
                } else if (tokens[0].equals("g") || tokens[0].equals("o")) {
                    groupObjects.add(group = new GroupObject(tokens.length > 1 ? tokens[1] : null));
                } else if (tokens[0].equals("f")) {
                    if (group == null) groupObjects.add(group = new GroupObject("default"));
                    float[][] face = new float[tokens.length - 1][];
                    for (int i = 0; i < face.length; i++) {
                        String[] index = tokens[i + 1].split("/");
                        float[] v = vertices.get(Integer.parseInt(index[0]) - 1);
                        float[] uv = index.length > 1 && !index[1].isEmpty() ? uvs.get(Integer.parseInt(index[1]) - 1) : new float[2];
                        face[i] = new float[] {v[0], v[1], v[2], uv[0], uv[1]};
                    }
                    group.faces.add(face);
                }
            }
        } catch (IOException e) {
            // Forge reports read failures as its ModelFormatException instead.
            throw new UncheckedIOException("Cannot read the model " + resource, e);
        }
    }
}
