// Stand-in of GeckoLib's AnimatedGeoModel: getModel reads the bones of a .geo.json through the
// game's resource manager; getBone finds one in the model last read. Keyframes are not rebuilt.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private GeoModel currentModel;

    public abstract ResourceLocation getModelLocation(T animatable);

    public abstract ResourceLocation getTextureLocation(T animatable);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /**
     * Each call rereads the file and keeps only bone names, with no cubes or pivots, where
     * GeckoLib returns a cached, fully built model.
     */
    public GeoModel getModel(ResourceLocation location) {
        GeoModel model = new GeoModel();
        try (InputStreamReader reader = new InputStreamReader(
                Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b(), "UTF-8")) {
            JsonObject geometry = new JsonParser().parse(reader).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones"))
                model.bones.add(new Bone(bone.getAsJsonObject().get("name").getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return currentModel = model;
    }

    /**
     * Empty, so bones keep only the rotations set on them directly; GeckoLib applies the animation
     * keyframes here.
     */
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent customPredicate) {}

    public IBone getBone(String boneName) {
        if (currentModel != null)
            for (IBone bone : currentModel.bones)
                if (bone.getName().equals(boneName)) return bone;
        return null;
    }

    private static class Bone implements IBone {
        private final String name;
        private float rotationY;

        Bone(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public float getRotationY() {
            return rotationY;
        }

        @Override
        public void setRotationY(float value) {
            rotationY = value;
        }
    }
}
