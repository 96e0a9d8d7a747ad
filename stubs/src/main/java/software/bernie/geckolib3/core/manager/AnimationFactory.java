// Stand-in of GeckoLib's AnimationFactory: makes the animation data once per id.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> dataById = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(Integer id) {
        AnimationData data = dataById.get(id);
        if (data == null) {
            // Kept even if registerControllers then throws; GeckoLib stores it only afterwards.
            dataById.put(id, data = new AnimationData());
            animatable.registerControllers(data);
        }
        return data;
    }
}
