// Stand-in of GeckoLib's IGeoRenderer: ids, colour and render. GeckoLib's drawing of the bones
// is not rebuilt, so render draws nothing.
package software.bernie.geckolib3.renderers.geo;

import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public interface IGeoRenderer<T> {
    default Integer getUniqueID(T animatable) {
        return animatable.hashCode();
    }

    default Color getRenderColor(T animatable, float partialTicks) {
        return new Color(255, 255, 255, 255);
    }

    /**
     * Draws nothing, where GeckoLib draws each bone's cubes.
     */
    default void render(GeoModel model, T animatable, float partialTicks, float red, float green, float blue, float alpha) {}
}
