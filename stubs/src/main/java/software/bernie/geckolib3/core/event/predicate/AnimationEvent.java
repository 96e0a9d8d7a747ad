// Stand-in of GeckoLib's AnimationEvent: what an animation predicate is given.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

public class AnimationEvent<T> {
    public final T animatable;
    public final float partialTick;
    public final List<Object> extraData;

    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
        this.animatable = animatable;
        this.partialTick = partialTick;
        this.extraData = extraData;
    }
}
