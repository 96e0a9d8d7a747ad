// Stand-in of GeckoLib's bone.
package software.bernie.geckolib3.core.processor;

/**
 * GeckoLib's bone also has the other rotations, positions, scales and visibility; only the Y
 * rotation exists here.
 */
public interface IBone {
    String getName();

    float getRotationY();

    void setRotationY(float value);
}
