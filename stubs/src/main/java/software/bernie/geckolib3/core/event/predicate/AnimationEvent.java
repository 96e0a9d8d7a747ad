// Stand-in of GeckoLib's AnimationEvent: what an animation predicate is given; the stand-in
// plays no keyframes, so it keeps nothing.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

public class AnimationEvent<T> {
    /**
     * Every argument is dropped, where GeckoLib keeps them for its getters.
     */
    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
    }
}
